
package com.fenteno.latest.features.story.model;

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
public class StoryDetailHeaderInfoModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel>
{

    private com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel storyDetailHeaderInfoModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<StoryDetailHeaderInfoModel$$Parcelable>CREATOR = new Creator<StoryDetailHeaderInfoModel$$Parcelable>() {


        @Override
        public StoryDetailHeaderInfoModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new StoryDetailHeaderInfoModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public StoryDetailHeaderInfoModel$$Parcelable[] newArray(int size) {
            return new StoryDetailHeaderInfoModel$$Parcelable[size] ;
        }

    }
    ;

    public StoryDetailHeaderInfoModel$$Parcelable(com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel storyDetailHeaderInfoModel$$2) {
        storyDetailHeaderInfoModel$$0 = storyDetailHeaderInfoModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(storyDetailHeaderInfoModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel storyDetailHeaderInfoModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(storyDetailHeaderInfoModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(storyDetailHeaderInfoModel$$1));
            parcel$$1 .writeString(storyDetailHeaderInfoModel$$1 .editorName);
            parcel$$1 .writeString(storyDetailHeaderInfoModel$$1 .subTitle);
            parcel$$1 .writeString(storyDetailHeaderInfoModel$$1 .publishedAt);
            parcel$$1 .writeInt((storyDetailHeaderInfoModel$$1 .sponsored? 1 : 0));
            parcel$$1 .writeInt(storyDetailHeaderInfoModel$$1 .viewCount);
            parcel$$1 .writeString(storyDetailHeaderInfoModel$$1 .title);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel getParcel() {
        return storyDetailHeaderInfoModel$$0;
    }

    public static com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel storyDetailHeaderInfoModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            storyDetailHeaderInfoModel$$4 = new com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel();
            identityMap$$1 .put(reservation$$0, storyDetailHeaderInfoModel$$4);
            storyDetailHeaderInfoModel$$4 .editorName = parcel$$3 .readString();
            storyDetailHeaderInfoModel$$4 .subTitle = parcel$$3 .readString();
            storyDetailHeaderInfoModel$$4 .publishedAt = parcel$$3 .readString();
            storyDetailHeaderInfoModel$$4 .sponsored = (parcel$$3 .readInt() == 1);
            storyDetailHeaderInfoModel$$4 .viewCount = parcel$$3 .readInt();
            storyDetailHeaderInfoModel$$4 .title = parcel$$3 .readString();
            com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel storyDetailHeaderInfoModel$$3 = storyDetailHeaderInfoModel$$4;
            identityMap$$1 .put(identity$$1, storyDetailHeaderInfoModel$$3);
            return storyDetailHeaderInfoModel$$3;
        }
    }

}
