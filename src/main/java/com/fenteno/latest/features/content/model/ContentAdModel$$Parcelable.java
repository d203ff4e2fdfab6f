/*
 * Packs a ContentAdModel into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an instance already handled in the same pass is written or read as a
 * bare id. writeToParcel and the Creator each start a fresh identity map and then hand off to the
 * static write and read methods. Those two methods must agree on the field order: identity id,
 * spaceWeight, tag, then the padding model from the base class. Nested models share the caller's
 * map, so one padding instance referenced twice is stored once.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentAdModel$$Parcelable implements Parcelable, ParcelWrapper<ContentAdModel> {

    /**
     * Android looks up this static field named CREATOR to rebuild the wrapper when the Parcel is
     * read back.
     */
    public static final Creator$$30 CREATOR = new Creator$$30();
    private ContentAdModel contentAdModel$$0;

    public ContentAdModel$$Parcelable(ContentAdModel contentAdModel$$0) {
        this.contentAdModel$$0 = contentAdModel$$0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(contentAdModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContentAdModel contentAdModel, android.os.Parcel parcel, int flags,
                             IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet seen in this pass. For a seen object only its
        // earlier id is written, and read maps that id back to the same instance.
        if (identityMap.getKey(contentAdModel) != -1) {
            parcel.writeInt(identityMap.getKey(contentAdModel));
        } else {
            // put assigns a new id and records the object before its fields go out, so any later
            // reference to it in this pass becomes a back-reference.
            parcel.writeInt(identityMap.put(contentAdModel));
            parcel.writeInt(contentAdModel.spaceWeight);
            parcel.writeString(contentAdModel.tag);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentAdModel), parcel, flags, identityMap);
        }
    }

    public ContentAdModel getParcel() {
        return contentAdModel$$0;
    }

    public static ContentAdModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentAdModel) identityMap.get(identity);
        } else {
            // The id is reserved before construction and filled with the new instance right after
            // it. Nested reads that point back at this model then get this instance rather than
            // tripping the loop check above.
            int reservation = identityMap.reserve();
            ContentAdModel contentAdModel = new ContentAdModel();
            identityMap.put(reservation, contentAdModel);
            contentAdModel.spaceWeight = parcel.readInt();
            contentAdModel.tag = parcel.readString();
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentAdModel, ContentPaddingModel$$Parcelable.read(parcel, identityMap));
            return contentAdModel;
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator$$30 implements android.os.Parcelable.Creator<ContentAdModel$$Parcelable> {

        @Override
        public ContentAdModel$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new ContentAdModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public ContentAdModel$$Parcelable[] newArray(int size) {
            return new ContentAdModel$$Parcelable[size];
        }
    }

}
