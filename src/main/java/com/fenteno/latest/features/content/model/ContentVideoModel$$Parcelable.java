/*
 * Writes a ContentVideoModel into an Android Parcel and rebuilds it, using Parceler's identity
 * scheme. write sends an instance id. On the first occurrence only, it then sends the square flag,
 * the thumbnail failure set, the key, the ratio and the inherited padding, which goes through
 * ContentPaddingModel$$Parcelable. read must mirror write value for value, because the parcel
 * carries no field names. One IdentityCollection is shared by a top-level write or read and its
 * nested calls, so a repeated instance is stored once and restored as one object.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import java.util.HashSet;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentVideoModel$$Parcelable implements Parcelable, ParcelWrapper<ContentVideoModel>
{
    private ContentVideoModel contentVideoModel;
    public static final Creator$$42 CREATOR = new Creator$$42();
    
    public ContentVideoModel$$Parcelable(final ContentVideoModel contentVideoModel) {
        this.contentVideoModel = contentVideoModel;
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        // Each top-level write starts a new IdentityCollection, so the ids it assigns mean
        // something only inside this one parcel.
        write(this.contentVideoModel, parcel, n, new IdentityCollection());
    }
    
    public static void write(final ContentVideoModel contentVideoModel, final Parcel parcel, final int flags, final IdentityCollection identityCollection) {
        if (identityCollection.getKey(contentVideoModel) != -1) {
            parcel.writeInt(identityCollection.getKey(contentVideoModel));
            return;
        }
        final int put = identityCollection.put(contentVideoModel);
        parcel.writeInt(put);
        int n;
        // square is written as an int, true as 1 and false as 0, and read treats only 1 as true.
        if (contentVideoModel.square) {
            n = 1;
        }
        else {
            n = 0;
        }
        parcel.writeInt(n);
        // A count of -1 marks a null set, which is distinct from an empty set written as 0. For a
        // set of two strings, the parcel gets 2 and then the two strings in the set's iteration
        // order.
        if (contentVideoModel.thumbnailLoadFailHistory == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(contentVideoModel.thumbnailLoadFailHistory.size());
            final Iterator<String> iterator = contentVideoModel.thumbnailLoadFailHistory.iterator();
            while (iterator.hasNext()) {
                parcel.writeString(iterator.next());
            }
        }
        parcel.writeString(contentVideoModel.key);
        parcel.writeFloat(contentVideoModel.ratio);
        ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentVideoModel), parcel, flags, identityCollection);
    }
    
    public ContentVideoModel getParcel() {
        return this.contentVideoModel;
    }
    
    public static ContentVideoModel read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // A known id returns the object already rebuilt. An id that is still only reserved means a
        // cycle, and reading stops with ParcelerRuntimeException.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContentVideoModel)identityCollection.get(int1);
        }
        else {
            final int reserve = identityCollection.reserve();
            final ContentVideoModel contentVideoModel = new ContentVideoModel();
            // The empty model is registered before its fields are read, so any nested reference
            // back to it resolves to this instance.
            identityCollection.put(reserve, contentVideoModel);
            contentVideoModel.square = (parcel.readInt() == 1);
            final int int2 = parcel.readInt();
            HashSet<String> thumbnailLoadFailHistory;
            // Any negative count, not just -1, restores null. Otherwise the strings go into a
            // HashSet sized to the count, whatever Set type was written, so no iteration order is
            // kept.
            if (int2 < 0) {
                thumbnailLoadFailHistory = null;
            }
            else {
                thumbnailLoadFailHistory = new HashSet<>(int2);
                for (int i = 0; i < int2; ++i) {
                    thumbnailLoadFailHistory.add(parcel.readString());
                }
            }
            contentVideoModel.thumbnailLoadFailHistory = thumbnailLoadFailHistory;
            contentVideoModel.key = parcel.readString();
            contentVideoModel.ratio = parcel.readFloat();
            ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentVideoModel, ContentPaddingModel$$Parcelable.read(parcel, identityCollection));
            return contentVideoModel;
        }
    }
    
    public static final class Creator$$42 implements Parcelable.Creator<ContentVideoModel$$Parcelable>
    {
        public ContentVideoModel$$Parcelable[] newArray(final int size) {
            return new ContentVideoModel$$Parcelable[size];
        }
        
        public ContentVideoModel$$Parcelable createFromParcel(final Parcel parcel) {
            return new ContentVideoModel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
}
