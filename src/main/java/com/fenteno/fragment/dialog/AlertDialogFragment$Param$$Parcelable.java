/*
 * Converts an AlertDialogFragment.Param to and from an Android Parcel using Parceler's identity
 * tracking. write emits an identity key and then the fields, passing nested StringParam and
 * ParcelableStyle values to their own converters with the same IdentityCollection. read consumes
 * the same values in the same order to rebuild a Param. Each wrapper instance holds one Param,
 * which writeToParcel writes and getParcel returns. CREATOR rebuilds a wrapper from a parcel,
 * starting each top-level pass with a fresh IdentityCollection.
 */
package com.fenteno.fragment.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.util.style.ParcelableStyle$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertDialogFragment$Param$$Parcelable implements Parcelable, ParcelWrapper<AlertDialogFragment.Param> {

    /**
     * Android finds this static field by name to recreate the wrapper when a Parcel is read.
     */
    public static final Creator$$21 CREATOR = new Creator$$21();
    private AlertDialogFragment.Param param$$0;

    public AlertDialogFragment$Param$$Parcelable (AlertDialogFragment.Param param$$04){
        this.param$$0 = param$$04;
    }

    @Override
    public void writeToParcel (Parcel parcel$$0, int flags){
        AlertDialogFragment$Param$$Parcelable.write(param$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write (AlertDialogFragment.Param param$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0){
        // An object already written in this pass is emitted as its key alone. For example, if
        // title and desc are the same StringParam instance, desc costs one int, and read hands
        // back the same object for both.
        if (identityMap$$0.getKey(param$$1) != -1) {
            parcel$$1.writeInt(identityMap$$0.getKey(param$$1));
            return;
        }
        parcel$$1.writeInt(identityMap$$0.put(param$$1));
        // The field order here is the wire format: read must consume negative, iconResId,
        // cancelable, descStyle, positive, screenName, title and desc in exactly this sequence, or
        // every later value is misread.
        AlertDialogFragment$StringParam$$Parcelable.write(param$$1.negative, parcel$$1, flags, identityMap$$0);
        parcel$$1.writeInt(param$$1.iconResId);
        // The boolean travels as 1 or 0 through writeInt, and read turns it back by comparing with
        // 1.
        parcel$$1.writeInt(param$$1.cancelable ? 1 : 0);
        ParcelableStyle$$Parcelable.write(param$$1.descStyle, parcel$$1, flags, identityMap$$0);
        AlertDialogFragment$StringParam$$Parcelable.write(param$$1.positive, parcel$$1, flags, identityMap$$0);
        parcel$$1.writeString(param$$1.screenName);
        AlertDialogFragment$StringParam$$Parcelable.write(param$$1.title, parcel$$1, flags, identityMap$$0);
        AlertDialogFragment$StringParam$$Parcelable.write(param$$1.desc, parcel$$1, flags, identityMap$$0);
    }

    @Override
    public int describeContents (){
        return 0;
    }

    @Override
    public AlertDialogFragment.Param getParcel (){
        return this.param$$0;
    }

    public static AlertDialogFragment.Param read (Parcel parcel$$2, IdentityCollection identityMap$$1){
        int identity$$1 = parcel$$2.readInt();
        // A key seen before names either a finished instance, which is returned as shared, or a
        // reserved slot still being filled, which signals a cycle that cannot be resolved.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlertDialogFragment.Param) identityMap$$1.get(identity$$1);
        }
        // The empty Param is reserved and stored before its fields are read, so nested values that
        // refer back to this key resolve to it.
        int reservation$$0 = identityMap$$1.reserve();
        AlertDialogFragment.Param param$$2 = new AlertDialogFragment.Param();
        identityMap$$1.put(reservation$$0, param$$2);
        param$$2.negative = AlertDialogFragment$StringParam$$Parcelable.read(parcel$$2, identityMap$$1);
        param$$2.iconResId = parcel$$2.readInt();
        param$$2.cancelable = (parcel$$2.readInt() == 1);
        param$$2.descStyle = ParcelableStyle$$Parcelable.read(parcel$$2, identityMap$$1);
        param$$2.positive = AlertDialogFragment$StringParam$$Parcelable.read(parcel$$2, identityMap$$1);
        param$$2.screenName = parcel$$2.readString();
        param$$2.title = AlertDialogFragment$StringParam$$Parcelable.read(parcel$$2, identityMap$$1);
        param$$2.desc = AlertDialogFragment$StringParam$$Parcelable.read(parcel$$2, identityMap$$1);
        return param$$2;
    }

    public static final class Creator$$21 implements Parcelable.Creator<AlertDialogFragment$Param$$Parcelable> {

        @Override
        public AlertDialogFragment$Param$$Parcelable createFromParcel (Parcel parcel$$3){
            return new AlertDialogFragment$Param$$Parcelable(AlertDialogFragment$Param$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public AlertDialogFragment$Param$$Parcelable[] newArray (int size){
            return new AlertDialogFragment$Param$$Parcelable[size];
        }
    }
}
