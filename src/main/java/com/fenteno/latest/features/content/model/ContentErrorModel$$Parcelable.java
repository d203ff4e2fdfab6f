/*
 * Writes a ContentErrorModel into an Android Parcel and rebuilds it, with Parceler's
 * IdentityCollection used for this model and its padding. The model's only own field is an
 * arbitrary Parcelable, so that field goes through Android's writeParcelable and readParcelable
 * rather than a Parceler helper. The order in the stream is identity id, the nested Parcelable,
 * then the padding model. Read must follow that order.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentErrorModel$$Parcelable
        implements Parcelable, ParcelWrapper<ContentErrorModel> {

    /**
     * Android locates this static CREATOR field to recreate the wrapper from a Parcel.
     */
    public static final Creator$$32 CREATOR = new Creator$$32();
    private ContentErrorModel contentErrorModel$$0;

    public ContentErrorModel$$Parcelable(ContentErrorModel contentErrorModel$$0) {
        this.contentErrorModel$$0 = contentErrorModel$$0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(contentErrorModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContentErrorModel contentErrorModel, android.os.Parcel parcel,
                             int flags, IdentityCollection identityMap) {
        // A model seen earlier in this pass is written as its id only, and read returns the
        // instance already built for that id.
        if (identityMap.getKey(contentErrorModel) != -1) {
            parcel.writeInt(identityMap.getKey(contentErrorModel));
        } else {
            parcel.writeInt(identityMap.put(contentErrorModel));
            // writeParcelable records the nested object's class name and then its data, so
            // whatever wrapper it holds travels along. identityMap is not passed into it, so
            // instances inside it are tracked apart from this pass.
            parcel.writeParcelable(contentErrorModel.parcelable, flags);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentErrorModel), parcel, flags, identityMap);
        }
    }

    public ContentErrorModel getParcel() {
        return contentErrorModel$$0;
    }

    public static ContentErrorModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentErrorModel) identityMap.get(identity);
        } else {
            // Reserving the id before construction and storing the instance straight after lets
            // back-references made during the nested reads resolve to this model.
            int reservation = identityMap.reserve();
            ContentErrorModel contentErrorModel = new ContentErrorModel();
            identityMap.put(reservation, contentErrorModel);
            // Uses the app's class loader to find the nested class.
            contentErrorModel.parcelable = parcel.readParcelable(ContentErrorModel$$Parcelable.class.getClassLoader());
            // The padding model is read last, matching its position in write.
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentErrorModel, ContentPaddingModel$$Parcelable.read(parcel, identityMap));
            return contentErrorModel;
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator$$32 implements android.os.Parcelable.Creator<ContentErrorModel$$Parcelable> {

        @Override
        public ContentErrorModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read starts with an empty identity map, so ids never carry over
            // between parcels.
            return new ContentErrorModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContentErrorModel$$Parcelable[] newArray(int size) {
            return new ContentErrorModel$$Parcelable[size];
        }
    }

}
