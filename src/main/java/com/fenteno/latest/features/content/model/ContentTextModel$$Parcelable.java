/*
 * Writes a ContentTextModel into an Android Parcel and rebuilds it, using Parceler's identity
 * scheme. write sends an instance id. On the first occurrence of an instance only, it then sends
 * the text resource id, the nested text appearance (passed to
 * ContentTextAppearanceModel$$Parcelable), the text, and the inherited padding (passed to
 * ContentPaddingModel$$Parcelable). read takes the same values back in the same order. One
 * IdentityCollection is shared by each top-level call and its nested calls, so a repeated instance
 * is stored once and comes back as one object.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentTextModel$$Parcelable implements Parcelable, ParcelWrapper<ContentTextModel>
{
    private ContentTextModel contentTextModel;
    public static final Creator$$40 CREATOR = new Creator$$40();
    
    public ContentTextModel$$Parcelable(final ContentTextModel contentTextModel) {
        this.contentTextModel = contentTextModel;
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * Each call starts a new IdentityCollection, so shared instances are deduplicated only within
     * this one parcel write.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.contentTextModel, parcel, n, new IdentityCollection());
    }
    
    public static void write(final ContentTextModel contentTextModel, final Parcel parcel, final int n, final IdentityCollection identityCollection) {
        // An instance already written in this pass goes out as its id alone; getKey gives -1 for
        // an instance not yet seen.
        if (identityCollection.getKey(contentTextModel) != -1) {
            parcel.writeInt(identityCollection.getKey(contentTextModel));
            return;
        }
        final int put = identityCollection.put(contentTextModel);
        parcel.writeInt(put);
        // This order is the wire format: read must take textResId, appearance, text, then padding
        // in exactly this sequence, or every later value is misread.
        parcel.writeInt(contentTextModel.textResId);
        ContentTextAppearanceModel$$Parcelable.write(contentTextModel.textAppearanceModel, parcel, n, identityCollection);
        parcel.writeString(contentTextModel.text);
        ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentTextModel), parcel, n, identityCollection);
    }
    
    public ContentTextModel getParcel() {
        return this.contentTextModel;
    }
    
    public static ContentTextModel read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // A known id means the object was already rebuilt earlier in this parcel. An id that is
        // still only reserved means a reference cycle, and deserialization stops with
        // ParcelerRuntimeException.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentTextModel)identityCollection.get(int1);
        }
        else {
            // The empty model is registered under its reserved id before its fields are read, so a
            // nested value that refers back to it resolves to this same instance.
            final int reserve = identityCollection.reserve();
            final ContentTextModel contentTextModel = new ContentTextModel();
            identityCollection.put(reserve, contentTextModel);
            contentTextModel.textResId = parcel.readInt();
            contentTextModel.textAppearanceModel = ContentTextAppearanceModel$$Parcelable.read(parcel, identityCollection);
            contentTextModel.text = parcel.readString();
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentTextModel, ContentPaddingModel$$Parcelable.read(parcel, identityCollection));
            return contentTextModel;
        }
    }
    
    public static final class Creator$$40 implements Parcelable.Creator<ContentTextModel$$Parcelable>
    {
        public ContentTextModel$$Parcelable[] newArray(final int size) {
            return new ContentTextModel$$Parcelable[size];
        }
        
        public ContentTextModel$$Parcelable createFromParcel(final Parcel parcel) {
            return new ContentTextModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
}
