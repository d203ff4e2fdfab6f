
package com.fenteno.latest.share.model;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class MyListDetailShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.MyListDetailShareModel>
{

    private com.fenteno.latest.share.model.MyListDetailShareModel myListDetailShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<MyListDetailShareModel$$Parcelable>CREATOR = new Creator<MyListDetailShareModel$$Parcelable>() {


        @Override
        public MyListDetailShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new MyListDetailShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public MyListDetailShareModel$$Parcelable[] newArray(int size) {
            return new MyListDetailShareModel$$Parcelable[size] ;
        }

    }
    ;

    public MyListDetailShareModel$$Parcelable(com.fenteno.latest.share.model.MyListDetailShareModel myListDetailShareModel$$2) {
        myListDetailShareModel$$0 = myListDetailShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(myListDetailShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.MyListDetailShareModel myListDetailShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(myListDetailShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(myListDetailShareModel$$1));
            parcel$$1 .writeString(myListDetailShareModel$$1 .pictureUrl);
            parcel$$1 .writeLong(myListDetailShareModel$$1 .id);
            parcel$$1 .writeString(myListDetailShareModel$$1 .title);
            parcel$$1 .writeString(myListDetailShareModel$$1 .userName);
            parcel$$1 .writeLong(myListDetailShareModel$$1 .userId);
            parcel$$1 .writeString(myListDetailShareModel$$1 .desc);
            parcel$$1 .writeString(myListDetailShareModel$$1 .userThumbnail);
            parcel$$1 .writeString(myListDetailShareModel$$1 .key);
            parcel$$1 .writeString(myListDetailShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.MyListDetailShareModel getParcel() {
        return myListDetailShareModel$$0;
    }

    public static com.fenteno.latest.share.model.MyListDetailShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.MyListDetailShareModel myListDetailShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            myListDetailShareModel$$4 = new com.fenteno.latest.share.model.MyListDetailShareModel();
            identityMap$$1 .put(reservation$$0, myListDetailShareModel$$4);
            myListDetailShareModel$$4 .pictureUrl = parcel$$3 .readString();
            myListDetailShareModel$$4 .id = parcel$$3 .readLong();
            myListDetailShareModel$$4 .title = parcel$$3 .readString();
            myListDetailShareModel$$4 .userName = parcel$$3 .readString();
            myListDetailShareModel$$4 .userId = parcel$$3 .readLong();
            myListDetailShareModel$$4 .desc = parcel$$3 .readString();
            myListDetailShareModel$$4 .userThumbnail = parcel$$3 .readString();
            myListDetailShareModel$$4 .key = parcel$$3 .readString();
            myListDetailShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.MyListDetailShareModel myListDetailShareModel$$3 = myListDetailShareModel$$4;
            identityMap$$1 .put(identity$$1, myListDetailShareModel$$3);
            return myListDetailShareModel$$3;
        }
    }

}
