
package com.fenteno.latest.share.model;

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
public class FeedDetailShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.FeedDetailShareModel>
{

    private com.fenteno.latest.share.model.FeedDetailShareModel feedDetailShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<FeedDetailShareModel$$Parcelable>CREATOR = new Creator<FeedDetailShareModel$$Parcelable>() {


        @Override
        public FeedDetailShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new FeedDetailShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FeedDetailShareModel$$Parcelable[] newArray(int size) {
            return new FeedDetailShareModel$$Parcelable[size] ;
        }

    }
    ;

    public FeedDetailShareModel$$Parcelable(com.fenteno.latest.share.model.FeedDetailShareModel feedDetailShareModel$$2) {
        feedDetailShareModel$$0 = feedDetailShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(feedDetailShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.FeedDetailShareModel feedDetailShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(feedDetailShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(feedDetailShareModel$$1));
            if (feedDetailShareModel$$1 .pictureUrls == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(feedDetailShareModel$$1 .pictureUrls.size());
                for (java.lang.String string$$0 : feedDetailShareModel$$1 .pictureUrls) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeString(feedDetailShareModel$$1 .title);
            parcel$$1 .writeString(feedDetailShareModel$$1 .message);
            parcel$$1 .writeString(feedDetailShareModel$$1 .userName);
            parcel$$1 .writeString(feedDetailShareModel$$1 .userThumbnail);
            parcel$$1 .writeString(feedDetailShareModel$$1 .key);
            parcel$$1 .writeString(feedDetailShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.FeedDetailShareModel getParcel() {
        return feedDetailShareModel$$0;
    }

    public static com.fenteno.latest.share.model.FeedDetailShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.FeedDetailShareModel feedDetailShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            feedDetailShareModel$$4 = new com.fenteno.latest.share.model.FeedDetailShareModel();
            identityMap$$1 .put(reservation$$0, feedDetailShareModel$$4);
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
            feedDetailShareModel$$4 .pictureUrls = list$$0;
            feedDetailShareModel$$4 .title = parcel$$3 .readString();
            feedDetailShareModel$$4 .message = parcel$$3 .readString();
            feedDetailShareModel$$4 .userName = parcel$$3 .readString();
            feedDetailShareModel$$4 .userThumbnail = parcel$$3 .readString();
            feedDetailShareModel$$4 .key = parcel$$3 .readString();
            feedDetailShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.FeedDetailShareModel feedDetailShareModel$$3 = feedDetailShareModel$$4;
            identityMap$$1 .put(identity$$1, feedDetailShareModel$$3);
            return feedDetailShareModel$$3;
        }
    }

}
