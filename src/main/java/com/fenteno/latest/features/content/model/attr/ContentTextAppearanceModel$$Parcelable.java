/*
 * Writes a ContentTextAppearanceModel into an Android Parcel and rebuilds it, using Parceler's
 * identity scheme. write sends an instance id and, on the first occurrence only, four ints; read
 * takes them back in the same order. ContentTextModel$$Parcelable also calls write and read with
 * its own IdentityCollection. An appearance object shared by several text models in one parcel is
 * therefore stored once and restored as a single shared object.
 */
package com.fenteno.latest.features.content.model.attr;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentTextAppearanceModel$$Parcelable implements Parcelable, ParcelWrapper<ContentTextAppearanceModel>
{
    private ContentTextAppearanceModel contentTextAppearanceModel;
    public static final Creator$$28 CREATOR = new Creator$$28();
    
    public ContentTextAppearanceModel$$Parcelable(final ContentTextAppearanceModel contentTextAppearanceModel) {
        this.contentTextAppearanceModel = contentTextAppearanceModel;
    }
    
    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.contentTextAppearanceModel, parcel, n, new IdentityCollection());
    }
    
    public static void write(final ContentTextAppearanceModel contentTextAppearanceModel, final Parcel parcel, final int n, final IdentityCollection identityCollection) {
        // A repeat of an instance seen in this pass writes only its id, one int instead of five.
        if (identityCollection.getKey(contentTextAppearanceModel) != -1) {
            parcel.writeInt(identityCollection.getKey(contentTextAppearanceModel));
            return;
        }
        final int put = identityCollection.put(contentTextAppearanceModel);
        parcel.writeInt(put);
        // The order is textSize, lineSpacingExtra, style, textColorResId, which is not declaration
        // order; read must keep this same sequence.
        parcel.writeInt(contentTextAppearanceModel.textSize);
        parcel.writeInt(contentTextAppearanceModel.lineSpacingExtra);
        parcel.writeInt(contentTextAppearanceModel.style);
        parcel.writeInt(contentTextAppearanceModel.textColorResId);
    }
    
    public ContentTextAppearanceModel getParcel() {
        return this.contentTextAppearanceModel;
    }
    
    public static ContentTextAppearanceModel read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // A known id returns the instance built earlier. A still-reserved id means a cycle and
        // aborts with ParcelerRuntimeException.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentTextAppearanceModel)identityCollection.get(int1);
        }
        else {
            final int reserve = identityCollection.reserve();
            // The plain constructor is used here, not the Builder, so the Builder's style preset
            // does not apply; style comes from the parcel instead.
            final ContentTextAppearanceModel contentTextAppearanceModel = new ContentTextAppearanceModel();
            identityCollection.put(reserve, contentTextAppearanceModel);
            contentTextAppearanceModel.textSize = parcel.readInt();
            contentTextAppearanceModel.lineSpacingExtra = parcel.readInt();
            contentTextAppearanceModel.style = parcel.readInt();
            contentTextAppearanceModel.textColorResId = parcel.readInt();
            return contentTextAppearanceModel;
        }
    }
    
    public static final class Creator$$28 implements Parcelable.Creator<ContentTextAppearanceModel$$Parcelable>
    {
        public ContentTextAppearanceModel$$Parcelable[] newArray(final int size) {
            return new ContentTextAppearanceModel$$Parcelable[size];
        }
        
        public ContentTextAppearanceModel$$Parcelable createFromParcel(final Parcel parcel) {
            return new ContentTextAppearanceModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
}
