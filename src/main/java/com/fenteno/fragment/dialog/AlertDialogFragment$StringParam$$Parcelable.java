/*
 * Converts an AlertDialogFragment.StringParam to and from a Parcel as an identity key followed by
 * its text and resId. The Param converter also calls the static write and read with its shared
 * IdentityCollection, so a StringParam reachable from several Param fields is stored once. The
 * wrapper's own writeToParcel and CREATOR each start a fresh collection.
 */
package com.fenteno.fragment.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertDialogFragment$StringParam$$Parcelable implements Parcelable, ParcelWrapper<AlertDialogFragment.StringParam> {

    public static final Creator$$22 CREATOR = new Creator$$22();
    private AlertDialogFragment.StringParam stringParam$$0;

    public AlertDialogFragment$StringParam$$Parcelable (AlertDialogFragment.StringParam stringParam$$04){
        this.stringParam$$0 = stringParam$$04;
    }

    @Override
    public void writeToParcel (Parcel parcel$$0, int flags){
        AlertDialogFragment$StringParam$$Parcelable.write(stringParam$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write (AlertDialogFragment.StringParam stringParam$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0){
        // A repeated instance writes only its existing key, which read resolves to the object it
        // has already built.
        if (identityMap$$0.getKey(stringParam$$1) != -1) {
            parcel$$1.writeInt(identityMap$$0.getKey(stringParam$$1));
            return;
        }
        parcel$$1.writeInt(identityMap$$0.put(stringParam$$1));
        // text is written before resId, and read takes them in that same order.
        parcel$$1.writeString(stringParam$$1.text);
        parcel$$1.writeInt(stringParam$$1.resId);
    }

    @Override
    public int describeContents (){
        return 0;
    }

    @Override
    public AlertDialogFragment.StringParam getParcel (){
        return this.stringParam$$0;
    }

    public static AlertDialogFragment.StringParam read (Parcel parcel$$2, IdentityCollection identityMap$$1){
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled has no instance to return, so reading
            // stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlertDialogFragment.StringParam) identityMap$$1.get(identity$$1);
        }
        // The new object is stored under its reserved key before its fields are read, so later
        // references to that key resolve to it.
        int reservation$$0 = identityMap$$1.reserve();
        AlertDialogFragment.StringParam stringParam$$2 = new AlertDialogFragment.StringParam();
        identityMap$$1.put(reservation$$0, stringParam$$2);
        stringParam$$2.text = parcel$$2.readString();
        stringParam$$2.resId = parcel$$2.readInt();
        return stringParam$$2;
    }

    public static final class Creator$$22 implements Parcelable.Creator<AlertDialogFragment$StringParam$$Parcelable> {

        @Override
        public AlertDialogFragment$StringParam$$Parcelable createFromParcel (Parcel parcel$$3){
            return new AlertDialogFragment$StringParam$$Parcelable(AlertDialogFragment$StringParam$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public AlertDialogFragment$StringParam$$Parcelable[] newArray (int size){
            return new AlertDialogFragment$StringParam$$Parcelable[size];
        }
    }
}
