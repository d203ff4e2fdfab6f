/*
 * Writes a ContentDividerModel into an Android Parcel and reads it back, with Parceler's
 * IdentityCollection tracking which instances were already handled in the current pass. Each
 * top-level writeToParcel or createFromParcel call starts its own identity map. Nested writes and
 * reads, such as the base-class padding model, receive that same map. The stream holds the
 * identity id, then resId, then the padding model, and read consumes them in exactly that order.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentDividerModel$$Parcelable
        implements Parcelable, ParcelWrapper<ContentDividerModel> {

    /**
     * Android requires this static CREATOR field to turn a Parcel back into the wrapper.
     */
    public static final Creator$$31 CREATOR = new Creator$$31();
    private ContentDividerModel contentDividerModel$$0;

    public ContentDividerModel$$Parcelable(ContentDividerModel contentDividerModel$$0) {
        this.contentDividerModel$$0 = contentDividerModel$$0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(contentDividerModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContentDividerModel contentDividerModel, android.os.Parcel parcel,
                             int flags, IdentityCollection identityMap) {
        // An object already written in this pass (getKey not -1) is emitted as its id alone, so
        // shared references are not duplicated.
        if (identityMap.getKey(contentDividerModel) != -1) {
            parcel.writeInt(identityMap.getKey(contentDividerModel));
        } else {
            parcel.writeInt(identityMap.put(contentDividerModel));
            // resId is the only own field and goes out as a plain int before the padding. Adding a
            // field means adding it at the same position in both write and read, or every later
            // value is misread.
            parcel.writeInt(contentDividerModel.resId);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentDividerModel), parcel, flags, identityMap);
        }
    }

    public ContentDividerModel getParcel() {
        return contentDividerModel$$0;
    }

    public static ContentDividerModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An id that is still only reserved has no finished instance yet, so it cannot be
            // returned and reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentDividerModel) identityMap.get(identity);
        } else {
            // The reservation is replaced by the real instance before any field is read, so a
            // back-reference met while reading the padding resolves to this divider.
            int reservation = identityMap.reserve();
            ContentDividerModel contentDividerModel = new ContentDividerModel();
            identityMap.put(reservation, contentDividerModel);
            contentDividerModel.resId = parcel.readInt();
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentDividerModel, ContentPaddingModel$$Parcelable.read(parcel, identityMap));
            return contentDividerModel;
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator$$31 implements android.os.Parcelable.Creator<ContentDividerModel$$Parcelable> {

        @Override
        public ContentDividerModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh identity map per top-level read keeps ids from separate parcels apart.
            return new ContentDividerModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContentDividerModel$$Parcelable[] newArray(int size) {
            return new ContentDividerModel$$Parcelable[size];
        }
    }

}
