
package com.fenteno.dto;

import java.util.ArrayList;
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
public class DescriptionSection$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.DescriptionSection>
{

    private com.fenteno.dto.DescriptionSection descriptionSection$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<DescriptionSection$$Parcelable>CREATOR = new Creator<DescriptionSection$$Parcelable>() {


        @Override
        public DescriptionSection$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new DescriptionSection$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DescriptionSection$$Parcelable[] newArray(int size) {
            return new DescriptionSection$$Parcelable[size] ;
        }

    }
    ;

    public DescriptionSection$$Parcelable(com.fenteno.dto.DescriptionSection descriptionSection$$2) {
        descriptionSection$$0 = descriptionSection$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(descriptionSection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.DescriptionSection descriptionSection$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(descriptionSection$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(descriptionSection$$1));
            if (descriptionSection$$1 .contents == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(descriptionSection$$1 .contents.size());
                for (java.lang.String string$$0 : descriptionSection$$1 .contents) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeString(descriptionSection$$1 .title);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.DescriptionSection getParcel() {
        return descriptionSection$$0;
    }

    public static com.fenteno.dto.DescriptionSection read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.DescriptionSection descriptionSection$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            descriptionSection$$4 = new com.fenteno.dto.DescriptionSection();
            identityMap$$1 .put(reservation$$0, descriptionSection$$4);
            int int$$0 = parcel$$3 .readInt();
            ArrayList<java.lang.String> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<java.lang.String>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    list$$0 .add(parcel$$3 .readString());
                }
            }
            descriptionSection$$4 .contents = list$$0;
            descriptionSection$$4 .title = parcel$$3 .readString();
            com.fenteno.dto.DescriptionSection descriptionSection$$3 = descriptionSection$$4;
            identityMap$$1 .put(identity$$1, descriptionSection$$3);
            return descriptionSection$$3;
        }
    }

}
