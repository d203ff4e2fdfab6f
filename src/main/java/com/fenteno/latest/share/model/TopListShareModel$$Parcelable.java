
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
public class TopListShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.TopListShareModel>
{

    private com.fenteno.latest.share.model.TopListShareModel topListShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<TopListShareModel$$Parcelable>CREATOR = new Creator<TopListShareModel$$Parcelable>() {


        @Override
        public TopListShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new TopListShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public TopListShareModel$$Parcelable[] newArray(int size) {
            return new TopListShareModel$$Parcelable[size] ;
        }

    }
    ;

    public TopListShareModel$$Parcelable(com.fenteno.latest.share.model.TopListShareModel topListShareModel$$2) {
        topListShareModel$$0 = topListShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(topListShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.TopListShareModel topListShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(topListShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(topListShareModel$$1));
            if (topListShareModel$$1 .itemContents == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(topListShareModel$$1 .itemContents.size());
                for (java.lang.String string$$0 : topListShareModel$$1 .itemContents) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            if (topListShareModel$$1 .itemTitles == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(topListShareModel$$1 .itemTitles.size());
                for (java.lang.String string$$1 : topListShareModel$$1 .itemTitles) {
                    parcel$$1 .writeString(string$$1);
                }
            }
            parcel$$1 .writeString(topListShareModel$$1 .title);
            if (topListShareModel$$1 .itemPictureUrls == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(topListShareModel$$1 .itemPictureUrls.size());
                for (java.lang.String string$$2 : topListShareModel$$1 .itemPictureUrls) {
                    parcel$$1 .writeString(string$$2);
                }
            }
            parcel$$1 .writeString(topListShareModel$$1 .key);
            parcel$$1 .writeString(topListShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.TopListShareModel getParcel() {
        return topListShareModel$$0;
    }

    public static com.fenteno.latest.share.model.TopListShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.TopListShareModel topListShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            topListShareModel$$4 = new com.fenteno.latest.share.model.TopListShareModel();
            identityMap$$1 .put(reservation$$0, topListShareModel$$4);
            int int$$0 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<java.lang.String>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    list$$0 .add(parcel$$3 .readString());
                }
            }
            topListShareModel$$4 .itemContents = list$$0;
            int int$$2 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<java.lang.String>(int$$2);
                for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                    list$$1 .add(parcel$$3 .readString());
                }
            }
            topListShareModel$$4 .itemTitles = list$$1;
            topListShareModel$$4 .title = parcel$$3 .readString();
            int int$$4 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<java.lang.String>(int$$4);
                for (int int$$5 = 0; (int$$5 <int$$4); int$$5 ++) {
                    list$$2 .add(parcel$$3 .readString());
                }
            }
            topListShareModel$$4 .itemPictureUrls = list$$2;
            topListShareModel$$4 .key = parcel$$3 .readString();
            topListShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.TopListShareModel topListShareModel$$3 = topListShareModel$$4;
            identityMap$$1 .put(identity$$1, topListShareModel$$3);
            return topListShareModel$$3;
        }
    }

}
