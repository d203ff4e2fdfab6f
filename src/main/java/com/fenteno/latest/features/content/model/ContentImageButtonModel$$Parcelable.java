/*
 * Writes a ContentImageButtonModel into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so that repeated instances in one pass are stored once. writeToParcel and the
 * Creator each start with an empty map, and the nested padding model shares it. The stream order
 * is identity id, isExternal, pictureUrl, ratio, linkUri, then the padding. This order differs
 * from the field declaration order, and read must follow it exactly.
 */
package com.fenteno.latest.features.content.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentImageButtonModel$$Parcelable
        implements Parcelable, ParcelWrapper<ContentImageButtonModel> {

    /**
     * Android finds this static CREATOR field when restoring the wrapper from a Parcel.
     */
    public static final Creator$$33 CREATOR = new Creator$$33();
    private ContentImageButtonModel contentImageButtonModel$$0;

    public ContentImageButtonModel$$Parcelable(ContentImageButtonModel contentImageButtonModel$$0) {
        this.contentImageButtonModel$$0 = contentImageButtonModel$$0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(contentImageButtonModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContentImageButtonModel contentImageButtonModel, android.os.Parcel parcel,
                             int flags, IdentityCollection identityMap) {
        // If this instance was already written in the current pass, only its id is written, so the
        // reader can hand back the earlier object.
        if (identityMap.getKey(contentImageButtonModel) != -1) {
            parcel.writeInt(identityMap.getKey(contentImageButtonModel));
        } else {
            parcel.writeInt(identityMap.put(contentImageButtonModel));
            // isExternal is written as int 1 or 0. Read turns it back with == 1, so any other int
            // would read as false.
            parcel.writeInt(contentImageButtonModel.isExternal ? 1 : 0);
            parcel.writeString(contentImageButtonModel.pictureUrl);
            parcel.writeFloat(contentImageButtonModel.ratio);
            // writeParcelable writes a null marker when linkUri is null, and readParcelable then
            // returns null.
            parcel.writeParcelable(contentImageButtonModel.linkUri, flags);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentImageButtonModel), parcel, flags, identityMap);
        }
    }

    public ContentImageButtonModel getParcel() {
        return contentImageButtonModel$$0;
    }

    public static ContentImageButtonModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentImageButtonModel) identityMap.get(identity);
        } else {
            // The reserved id is filled with the new instance before its fields are read, so a
            // back-reference met while reading the padding resolves to this button.
            int reservation = identityMap.reserve();
            ContentImageButtonModel contentImageButtonModel = new ContentImageButtonModel();
            identityMap.put(reservation, contentImageButtonModel);
            contentImageButtonModel.isExternal = parcel.readInt() == 1;
            contentImageButtonModel.pictureUrl = parcel.readString();
            contentImageButtonModel.ratio = parcel.readFloat();
            // Uri's class loader lets readParcelable resolve the Uri creator named in the stream.
            contentImageButtonModel.linkUri = parcel.readParcelable(Uri.class.getClassLoader());
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentImageButtonModel, ContentPaddingModel$$Parcelable.read(parcel, identityMap));
            return contentImageButtonModel;
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator$$33 implements android.os.Parcelable.Creator<ContentImageButtonModel$$Parcelable> {

        @Override
        public ContentImageButtonModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A new identity map per top-level read keeps ids local to this one parcel.
            return new ContentImageButtonModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContentImageButtonModel$$Parcelable[] newArray(int size) {
            return new ContentImageButtonModel$$Parcelable[size];
        }
    }

}
