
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
public class StoryDetailRestaurantLinkModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel>
{

    private com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel storyDetailRestaurantLinkModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<StoryDetailRestaurantLinkModel$$Parcelable>CREATOR = new Creator<StoryDetailRestaurantLinkModel$$Parcelable>() {


        @Override
        public StoryDetailRestaurantLinkModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new StoryDetailRestaurantLinkModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public StoryDetailRestaurantLinkModel$$Parcelable[] newArray(int size) {
            return new StoryDetailRestaurantLinkModel$$Parcelable[size] ;
        }

    }
    ;

    public StoryDetailRestaurantLinkModel$$Parcelable(com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel storyDetailRestaurantLinkModel$$2) {
        storyDetailRestaurantLinkModel$$0 = storyDetailRestaurantLinkModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(storyDetailRestaurantLinkModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel storyDetailRestaurantLinkModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(storyDetailRestaurantLinkModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(storyDetailRestaurantLinkModel$$1));
            parcel$$1 .writeInt((storyDetailRestaurantLinkModel$$1 .wannaGo? 1 : 0));
            parcel$$1 .writeInt((storyDetailRestaurantLinkModel$$1 .closed? 1 : 0));
            parcel$$1 .writeString(storyDetailRestaurantLinkModel$$1 .location);
            parcel$$1 .writeString(storyDetailRestaurantLinkModel$$1 .title);
            parcel$$1 .writeLong(storyDetailRestaurantLinkModel$$1 .uuid);
            parcel$$1 .writeInt((storyDetailRestaurantLinkModel$$1 .beenHere? 1 : 0));
            parcel$$1 .writeString(storyDetailRestaurantLinkModel$$1 .thumbnailUrl);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel getParcel() {
        return storyDetailRestaurantLinkModel$$0;
    }

    public static com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel storyDetailRestaurantLinkModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            storyDetailRestaurantLinkModel$$4 = new com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel();
            identityMap$$1 .put(reservation$$0, storyDetailRestaurantLinkModel$$4);
            storyDetailRestaurantLinkModel$$4 .wannaGo = (parcel$$3 .readInt() == 1);
            storyDetailRestaurantLinkModel$$4 .closed = (parcel$$3 .readInt() == 1);
            storyDetailRestaurantLinkModel$$4 .location = parcel$$3 .readString();
            storyDetailRestaurantLinkModel$$4 .title = parcel$$3 .readString();
            storyDetailRestaurantLinkModel$$4 .uuid = parcel$$3 .readLong();
            storyDetailRestaurantLinkModel$$4 .beenHere = (parcel$$3 .readInt() == 1);
            storyDetailRestaurantLinkModel$$4 .thumbnailUrl = parcel$$3 .readString();
            com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel storyDetailRestaurantLinkModel$$3 = storyDetailRestaurantLinkModel$$4;
            identityMap$$1 .put(identity$$1, storyDetailRestaurantLinkModel$$3);
            return storyDetailRestaurantLinkModel$$3;
        }
    }

}
