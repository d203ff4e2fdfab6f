/*
 * Stores an AlertDialogFragment2.Param in an Android Parcel and rebuilds it, using Parceler's
 * identity-tracking format. The wrapper holds one Param. writeToParcel starts a fresh
 * IdentityCollection and calls write, and CREATOR's createFromParcel calls read with another fresh
 * collection. Each object is written as an int key and then its fields in a fixed order, and read
 * must consume them in exactly that order. StringParam fields are passed to
 * StringParam$$Parcelable with the same identity map, so an object referenced twice is written
 * once and read back as one shared instance.
 */
package com.fenteno.fragment.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.util.param.StringParam$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertDialogFragment2$Param$$Parcelable implements Parcelable, ParcelWrapper<AlertDialogFragment2.Param> {

    /**
     * The wrapped value. getParcel hands it back unchanged.
     */
    private AlertDialogFragment2.Param param;

    public AlertDialogFragment2$Param$$Parcelable(AlertDialogFragment2.Param p) {
        param = p;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(param, parcel, flags, new IdentityCollection());
    }

    public static void write(AlertDialogFragment2.Param param, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already written to this parcel is written as its key alone, so repeated
        // references become back-references rather than copies.
        if(identityMap.getKey(param) != -1) {
            parcel.writeInt(identityMap.getKey(param));
        } else {
            // For a new object, put assigns the next key and that key is written first. The fields
            // follow in an order that read mirrors line for line, so adding or reordering a field
            // means changing both methods.
            parcel.writeInt(identityMap.put(param));
            StringParam$$Parcelable.write(param.negative, parcel, flags, identityMap);
            // Booleans go out as int 1 or 0, since the fields are written as ints here.
            parcel.writeInt(param.cancelable ? 1 : 0);
            StringParam$$Parcelable.write(param.etc, parcel, flags, identityMap);
            parcel.writeInt(param.dim ? 1 : 0);
            StringParam$$Parcelable.write(param.positive, parcel, flags, identityMap);
            parcel.writeString(param.screenName);
            StringParam$$Parcelable.write(param.title, parcel, flags, identityMap);
            StringParam$$Parcelable.write(param.message, parcel, flags, identityMap);
            StringParam$$Parcelable.write(param.info, parcel, flags, identityMap);
        }
    }

    @Override
    public AlertDialogFragment2.Param getParcel() {
        return param;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator$$23 CREATOR = new Creator$$23();
    /**
     * Reads an int key, then either returns an instance already built under that key or creates a
     * new Param and fills it in the same order write used.
     */
    public static AlertDialogFragment2.Param read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        
        // A known key is a back-reference to an object already read from this parcel, so that same
        // instance is returned instead of reading more data.
        if (identityMap.containsKey(key)) {
            // A key that is reserved but has no built instance yet refers to an object still under
            // construction, so the reference cannot be resolved.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlertDialogFragment2.Param) identityMap.get(key);
        }

        // The empty Param is reserved and stored before its fields are read, so a nested
        // back-reference to it resolves to this instance.
        int tempKey = identityMap.reserve();
        AlertDialogFragment2.Param param = new AlertDialogFragment2.Param();
        identityMap.put(tempKey, param);
        param.negative = StringParam$$Parcelable.read(parcel, identityMap);
        // Only the value 1 reads as true, and any other int reads as false.
        param.cancelable = parcel.readInt() == 1;
        param.etc = StringParam$$Parcelable.read(parcel, identityMap);
        param.dim = parcel.readInt() == 1;
        param.positive = StringParam$$Parcelable.read(parcel, identityMap);
        param.screenName = parcel.readString();
        param.title = StringParam$$Parcelable.read(parcel, identityMap);
        param.message = StringParam$$Parcelable.read(parcel, identityMap);
        param.info = StringParam$$Parcelable.read(parcel, identityMap);
        return param;
    }

    public static final class Creator$$23 implements Parcelable.Creator<AlertDialogFragment2$Param$$Parcelable> {

        public Creator$$23() {
        }

        @Override
        public AlertDialogFragment2$Param$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level unparcel uses its own identity map, so keys are only meaningful
            // within one parcel.
            return new AlertDialogFragment2$Param$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AlertDialogFragment2$Param$$Parcelable[] newArray(int size) {
            return new AlertDialogFragment2$Param$$Parcelable[size];
        }
    }
}
