/*
 * Parceler wrapper that carries a StringParam through an Android Parcel. write and read share an
 * IdentityCollection, so an instance met twice in one parcel is stored once and afterwards
 * referenced by its integer key. Fields go in a fixed order of style, text, then resId, and read
 * must consume them in that order or every later value shifts. CREATOR starts a fresh collection
 * per parcel, so sharing spans only one write and its matching read.
 */
package com.fenteno.util.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.util.style.ParcelableStyle$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class StringParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.util.param.StringParam>
{

    private com.fenteno.util.param.StringParam stringParam$$0;

    public StringParam$$Parcelable(com.fenteno.util.param.StringParam stringParam) {
        stringParam$$0 = stringParam;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(stringParam$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.util.param.StringParam stringParam, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written. A repeat writes only its existing
        // key, so its fields are not written again.
        if (identityCollection.getKey(stringParam) != -1) {
            parcel.writeInt(identityCollection.getKey(stringParam));
        } else {
            parcel.writeInt(identityCollection.put(stringParam));
            ParcelableStyle$$Parcelable.write(stringParam.parcelableStyle, parcel, flags, identityCollection);
            parcel.writeString(stringParam.text);
            parcel.writeInt(stringParam.resId);
        }
    }

    @Override
    public com.fenteno.util.param.StringParam getParcel() {
        return stringParam$$0;
    }

    @Override
    public int describeContents() {
        // Zero, because the flattened content holds no file descriptors.
        return 0;
    }

    public static com.fenteno.util.param.StringParam read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key means this instance was already read; a key that is only reserved means its
        // construction is still unfinished, which is the loop case.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.fenteno.util.param.StringParam) identityCollection.get(identity));
        }
        // The new object is registered under the reserved key before its fields are read, so a
        // nested reference back to it resolves to this same instance.
        int reservedIdentity = identityCollection.reserve();
        com.fenteno.util.param.StringParam stringParam = new com.fenteno.util.param.StringParam();
        identityCollection.put(reservedIdentity, stringParam);
        stringParam.parcelableStyle = ParcelableStyle$$Parcelable.read(parcel, identityCollection);
        stringParam.text = parcel.readString();
        stringParam.resId = parcel.readInt();
        return stringParam;
    }


    public final static Creator$$81 CREATOR = new Creator$$81();

    public static final class Creator$$81 implements Parcelable.Creator<StringParam$$Parcelable> {


        @Override
        public StringParam$$Parcelable createFromParcel(Parcel parcel) {
            return new StringParam$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StringParam$$Parcelable[] newArray(int size) {
            return new StringParam$$Parcelable[size] ;
        }

    }

}
