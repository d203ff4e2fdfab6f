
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
public class StoryDetailShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.StoryDetailShareModel>
{

    private com.fenteno.latest.share.model.StoryDetailShareModel storyDetailShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<StoryDetailShareModel$$Parcelable>CREATOR = new Creator<StoryDetailShareModel$$Parcelable>() {


        @Override
        public StoryDetailShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new StoryDetailShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public StoryDetailShareModel$$Parcelable[] newArray(int size) {
            return new StoryDetailShareModel$$Parcelable[size] ;
        }

    }
    ;

    public StoryDetailShareModel$$Parcelable(com.fenteno.latest.share.model.StoryDetailShareModel storyDetailShareModel$$2) {
        storyDetailShareModel$$0 = storyDetailShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(storyDetailShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.StoryDetailShareModel storyDetailShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(storyDetailShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(storyDetailShareModel$$1));
            parcel$$1 .writeString(storyDetailShareModel$$1 .editorName);
            parcel$$1 .writeString(storyDetailShareModel$$1 .subTitle);
            parcel$$1 .writeString(storyDetailShareModel$$1 .pictureUrl);
            parcel$$1 .writeLong(storyDetailShareModel$$1 .id);
            parcel$$1 .writeInt(storyDetailShareModel$$1 .viewCount);
            parcel$$1 .writeInt(storyDetailShareModel$$1 .type);
            parcel$$1 .writeString(storyDetailShareModel$$1 .title);
            parcel$$1 .writeString(storyDetailShareModel$$1 .editorImageUrl);
            parcel$$1 .writeString(storyDetailShareModel$$1 .key);
            parcel$$1 .writeString(storyDetailShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.StoryDetailShareModel getParcel() {
        return storyDetailShareModel$$0;
    }

    public static com.fenteno.latest.share.model.StoryDetailShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.StoryDetailShareModel storyDetailShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            storyDetailShareModel$$4 = new com.fenteno.latest.share.model.StoryDetailShareModel();
            identityMap$$1 .put(reservation$$0, storyDetailShareModel$$4);
            storyDetailShareModel$$4 .editorName = parcel$$3 .readString();
            storyDetailShareModel$$4 .subTitle = parcel$$3 .readString();
            storyDetailShareModel$$4 .pictureUrl = parcel$$3 .readString();
            storyDetailShareModel$$4 .id = parcel$$3 .readLong();
            storyDetailShareModel$$4 .viewCount = parcel$$3 .readInt();
            storyDetailShareModel$$4 .type = parcel$$3 .readInt();
            storyDetailShareModel$$4 .title = parcel$$3 .readString();
            storyDetailShareModel$$4 .editorImageUrl = parcel$$3 .readString();
            storyDetailShareModel$$4 .key = parcel$$3 .readString();
            storyDetailShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.StoryDetailShareModel storyDetailShareModel$$3 = storyDetailShareModel$$4;
            identityMap$$1 .put(identity$$1, storyDetailShareModel$$3);
            return storyDetailShareModel$$3;
        }
    }

}
