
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
public class StoryDetailRestaurantTitleModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel>
{

    private com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel storyDetailRestaurantTitleModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<StoryDetailRestaurantTitleModel$$Parcelable>CREATOR = new Creator<StoryDetailRestaurantTitleModel$$Parcelable>() {


        @Override
        public StoryDetailRestaurantTitleModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new StoryDetailRestaurantTitleModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public StoryDetailRestaurantTitleModel$$Parcelable[] newArray(int size) {
            return new StoryDetailRestaurantTitleModel$$Parcelable[size] ;
        }

    }
    ;

    public StoryDetailRestaurantTitleModel$$Parcelable(com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel storyDetailRestaurantTitleModel$$2) {
        storyDetailRestaurantTitleModel$$0 = storyDetailRestaurantTitleModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(storyDetailRestaurantTitleModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel storyDetailRestaurantTitleModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(storyDetailRestaurantTitleModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(storyDetailRestaurantTitleModel$$1));
            parcel$$1 .writeInt((storyDetailRestaurantTitleModel$$1 .closed? 1 : 0));
            parcel$$1 .writeString(storyDetailRestaurantTitleModel$$1 .location);
            parcel$$1 .writeString(storyDetailRestaurantTitleModel$$1 .title);
            parcel$$1 .writeLong(storyDetailRestaurantTitleModel$$1 .uuid);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel getParcel() {
        return storyDetailRestaurantTitleModel$$0;
    }

    public static com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel storyDetailRestaurantTitleModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            storyDetailRestaurantTitleModel$$4 = new com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel();
            identityMap$$1 .put(reservation$$0, storyDetailRestaurantTitleModel$$4);
            storyDetailRestaurantTitleModel$$4 .closed = (parcel$$3 .readInt() == 1);
            storyDetailRestaurantTitleModel$$4 .location = parcel$$3 .readString();
            storyDetailRestaurantTitleModel$$4 .title = parcel$$3 .readString();
            storyDetailRestaurantTitleModel$$4 .uuid = parcel$$3 .readLong();
            com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel storyDetailRestaurantTitleModel$$3 = storyDetailRestaurantTitleModel$$4;
            identityMap$$1 .put(identity$$1, storyDetailRestaurantTitleModel$$3);
            return storyDetailRestaurantTitleModel$$3;
        }
    }

}
