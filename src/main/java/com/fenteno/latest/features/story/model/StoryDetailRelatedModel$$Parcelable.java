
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
public class StoryDetailRelatedModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.story.model.StoryDetailRelatedModel>
{

    private com.fenteno.latest.features.story.model.StoryDetailRelatedModel storyDetailRelatedModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<StoryDetailRelatedModel$$Parcelable>CREATOR = new Creator<StoryDetailRelatedModel$$Parcelable>() {


        @Override
        public StoryDetailRelatedModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new StoryDetailRelatedModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public StoryDetailRelatedModel$$Parcelable[] newArray(int size) {
            return new StoryDetailRelatedModel$$Parcelable[size] ;
        }

    }
    ;

    public StoryDetailRelatedModel$$Parcelable(com.fenteno.latest.features.story.model.StoryDetailRelatedModel storyDetailRelatedModel$$2) {
        storyDetailRelatedModel$$0 = storyDetailRelatedModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(storyDetailRelatedModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.story.model.StoryDetailRelatedModel storyDetailRelatedModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(storyDetailRelatedModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(storyDetailRelatedModel$$1));
            parcel$$1 .writeLong(storyDetailRelatedModel$$1 .postId);
            parcel$$1 .writeInt(storyDetailRelatedModel$$1 .position);
            parcel$$1 .writeString(storyDetailRelatedModel$$1 .title);
            parcel$$1 .writeString(storyDetailRelatedModel$$1 .thumbnailUrl);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.story.model.StoryDetailRelatedModel getParcel() {
        return storyDetailRelatedModel$$0;
    }

    public static com.fenteno.latest.features.story.model.StoryDetailRelatedModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.story.model.StoryDetailRelatedModel storyDetailRelatedModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            storyDetailRelatedModel$$4 = new com.fenteno.latest.features.story.model.StoryDetailRelatedModel();
            identityMap$$1 .put(reservation$$0, storyDetailRelatedModel$$4);
            storyDetailRelatedModel$$4 .postId = parcel$$3 .readLong();
            storyDetailRelatedModel$$4 .position = parcel$$3 .readInt();
            storyDetailRelatedModel$$4 .title = parcel$$3 .readString();
            storyDetailRelatedModel$$4 .thumbnailUrl = parcel$$3 .readString();
            com.fenteno.latest.features.story.model.StoryDetailRelatedModel storyDetailRelatedModel$$3 = storyDetailRelatedModel$$4;
            identityMap$$1 .put(identity$$1, storyDetailRelatedModel$$3);
            return storyDetailRelatedModel$$3;
        }
    }

}
