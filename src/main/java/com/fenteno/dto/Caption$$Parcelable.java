
package com.fenteno.dto;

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
public class Caption$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.Caption>
{

    private com.fenteno.dto.Caption caption$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<Caption$$Parcelable>CREATOR = new Creator<Caption$$Parcelable>() {


        @Override
        public Caption$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Caption$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Caption$$Parcelable[] newArray(int size) {
            return new Caption$$Parcelable[size] ;
        }

    }
    ;

    public Caption$$Parcelable(com.fenteno.dto.Caption caption$$2) {
        caption$$0 = caption$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(caption$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.Caption caption$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(caption$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(caption$$1));
            parcel$$1 .writeString(caption$$1 .picture_url);
            parcel$$1 .writeString(caption$$1 .description);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.Caption getParcel() {
        return caption$$0;
    }

    public static com.fenteno.dto.Caption read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.Caption caption$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            caption$$4 = new com.fenteno.dto.Caption();
            identityMap$$1 .put(reservation$$0, caption$$4);
            caption$$4 .picture_url = parcel$$3 .readString();
            caption$$4 .description = parcel$$3 .readString();
            com.fenteno.dto.Caption caption$$3 = caption$$4;
            identityMap$$1 .put(identity$$1, caption$$3);
            return caption$$3;
        }
    }

}
