/*
 * Writes a ContentImageModel into an Android Parcel and rebuilds it, with Parceler's
 * IdentityCollection shared by this model and its base-class padding model so that repeated
 * instances are stored as ids. writeToParcel and the Creator each start with an empty map. The
 * static write and read then carry the same sequence: identity id, affiliateText, affiliateUrl,
 * fixed, url, ratio, padding. This sequence is not the declaration order of the fields, so any new
 * field must be placed identically in both methods.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentImageModel$$Parcelable implements Parcelable, ParcelWrapper<ContentImageModel> {

    /**
     * Android requires this static CREATOR field to restore the wrapper from a Parcel.
     */
    public static final Creator$$34 CREATOR = new Creator$$34();
    private ContentImageModel contentImageModel$$0;

    public ContentImageModel$$Parcelable(ContentImageModel contentImageModel$$0) {
        this.contentImageModel$$0 = contentImageModel$$0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(contentImageModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContentImageModel contentImageModel, android.os.Parcel parcel,
                             int flags, IdentityCollection identityMap) {
        // An instance already written in this pass goes out as its id only, and read returns the
        // earlier object for that id.
        if (identityMap.getKey(contentImageModel) != -1) {
            parcel.writeInt(identityMap.getKey(contentImageModel));
        } else {
            parcel.writeInt(identityMap.put(contentImageModel));
            parcel.writeString(contentImageModel.affiliateText);
            parcel.writeString(contentImageModel.affiliateUrl);
            // fixed is written as int 1 or 0, and read restores it with == 1.
            parcel.writeInt(contentImageModel.fixed ? 1 : 0);
            // writeString accepts null, so a missing url or affiliate text round-trips as null.
            parcel.writeString(contentImageModel.url);
            parcel.writeFloat(contentImageModel.ratio);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentImageModel), parcel, flags, identityMap);
        }
    }

    public ContentImageModel getParcel() {
        return contentImageModel$$0;
    }

    public static ContentImageModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An id still marked reserved has no instance to return yet, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentImageModel) identityMap.get(identity);
        } else {
            // The id is reserved and then bound to the new instance before any field is read, so
            // back-references made during the padding read resolve to this image.
            int reservation = identityMap.reserve();
            ContentImageModel contentImageModel = new ContentImageModel();
            identityMap.put(reservation, contentImageModel);
            contentImageModel.affiliateText = parcel.readString();
            contentImageModel.affiliateUrl = parcel.readString();
            contentImageModel.fixed = parcel.readInt() == 1;
            contentImageModel.url = parcel.readString();
            contentImageModel.ratio = parcel.readFloat();
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentImageModel, ContentPaddingModel$$Parcelable.read(parcel, identityMap));
            return contentImageModel;
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator$$34 implements android.os.Parcelable.Creator<ContentImageModel$$Parcelable> {

        @Override
        public ContentImageModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read starts with a fresh identity map, so ids from other parcels
            // never match.
            return new ContentImageModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContentImageModel$$Parcelable[] newArray(int size) {
            return new ContentImageModel$$Parcelable[size];
        }
    }

}
