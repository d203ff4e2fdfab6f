/*
 * Wraps a StoryDetailHeaderImageModel so it can be passed through an Android Parcel, as three
 * strings behind an int identity key. writeToParcel and Creator.createFromParcel each start a new
 * IdentityCollection and hand off to the static write and read. Within one pass, an instance is
 * written in full only the first time; any later reference writes just its key. read must take
 * values in the same order write puts them: key, then affiliateText, affiliateUrl and url.
 */
package com.fenteno.latest.features.story.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StoryDetailHeaderImageModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel> {

    /**
     * The model given at construction or rebuilt by the Creator; getParcel returns this same
     * reference.
     */
    private com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel storyDetailHeaderImageModel$$0;
    /**
     * Android looks up this public static field named CREATOR when it rebuilds the wrapper from a
     * Parcel.
     */
    public static final Creator$$63 CREATOR = new Creator$$63();

    public StoryDetailHeaderImageModel$$Parcelable(
            com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel storyDetailHeaderImageModel$$2) {
        storyDetailHeaderImageModel$$0 = storyDetailHeaderImageModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(storyDetailHeaderImageModel$$0, parcel$$0, flags,
                new org.parceler.IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel storyDetailHeaderImageModel$$1, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // An instance already written in this pass is sent as its existing key alone, so read can
        // return the same object again.
        if (identityMap$$0.getKey(storyDetailHeaderImageModel$$1) != -1) {
            parcel$$2.writeInt(identityMap$$0.getKey(storyDetailHeaderImageModel$$1));
        } else {
            // put assigns a new key and returns it. The key goes before the fields so read can
            // register the instance before it reads them.
            parcel$$2.writeInt(identityMap$$0.put(storyDetailHeaderImageModel$$1));
            // This field order must match the order in read, or each string lands in the wrong
            // field.
            parcel$$2.writeString(storyDetailHeaderImageModel$$1.affiliateText);
            parcel$$2.writeString(storyDetailHeaderImageModel$$1.affiliateUrl);
            parcel$$2.writeString(storyDetailHeaderImageModel$$1.url);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel getParcel() {
        return storyDetailHeaderImageModel$$0;
    }

    public static com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        // A known key is either a finished instance or a reservation that is still pending.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means an object was referenced while it
            // was still being built, so reading stops.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel) identityMap$$1.get(identity$$1);
        } else {
            // The new instance is registered under its reserved key before its fields are read, so
            // any later reference to that key resolves to it.
            int reservation$$0 = identityMap$$1.reserve();
            com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel storyDetailHeaderImageModel$$3 = new com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel();
            identityMap$$1.put(reservation$$0, storyDetailHeaderImageModel$$3);
            storyDetailHeaderImageModel$$3.affiliateText = parcel$$4.readString();
            storyDetailHeaderImageModel$$3.affiliateUrl = parcel$$4.readString();
            storyDetailHeaderImageModel$$3.url = parcel$$4.readString();
            return storyDetailHeaderImageModel$$3;
        }
    }

    public static final class Creator$$63
            implements android.os.Parcelable.Creator<com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel$$Parcelable> {
        @Override
        public com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel$$Parcelable createFromParcel(
                android.os.Parcel parcel$$1) {
            // Each unparcel uses a fresh IdentityCollection, so keys only mean something within
            // one parcelled value.
            return new com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel$$Parcelable(
                    read(parcel$$1, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel$$Parcelable[] newArray(
                int size) {
            // The array starts with all elements null, as Parcelable.Creator expects.
            return new com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel$$Parcelable[size];
        }
    }
}
