/*
 * Moves a ContentTextButtonModel across an Android Parcel. writeToParcel and createFromParcel each
 * open a fresh IdentityCollection and delegate to the static write and read, which share one field
 * order. Keys in the collection ensure an instance met twice in a pass is written once and then
 * referenced by key. Padding goes last through ContentPaddingModel$$Parcelable with the same
 * collection.
 */
package com.fenteno.latest.features.content.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentTextButtonModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContentTextButtonModel>
{

    private ContentTextButtonModel contentTextButtonModel$$0;
    public static final Creator$$39 CREATOR = new Creator$$39();

    public ContentTextButtonModel$$Parcelable(ContentTextButtonModel contentTextButtonModel)
    {
        contentTextButtonModel$$0 = contentTextButtonModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(contentTextButtonModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ContentTextButtonModel contentTextButtonModel, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // An instance already keyed in this pass is written as that key alone.
        if(identityCollection.getKey(contentTextButtonModel) != -1)
            parcel.writeInt(identityCollection.getKey(contentTextButtonModel));
        else
        {
            // The order is key, isExternal as 1 or 0, content, linkUri, then padding. A null
            // content string or null Uri is recorded as null and comes back as null.
            parcel.writeInt(identityCollection.put(contentTextButtonModel));
            parcel.writeInt(contentTextButtonModel.isExternal ? 1 : 0);
            parcel.writeString(contentTextButtonModel.content);
            parcel.writeParcelable(contentTextButtonModel.linkUri, i);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentTextButtonModel), parcel, i, identityCollection);
        }
    }

    public ContentTextButtonModel getParcel()
    {
        return contentTextButtonModel$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public static ContentTextButtonModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        ContentTextButtonModel contentTextButtonModel;
        ContentPaddingModel paddingModel;
        int i = parcel.readInt();
        // A known key is either a reserved, unfilled slot, which signals a loop and throws, or an
        // instance already built, which is shared.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ContentTextButtonModel)identityCollection.get(i);
        }
        // The instance is registered before its fields are read so inner references reach it. The
        // reserved key matches the written one only while reads follow write's order.
        int j = identityCollection.reserve();
        contentTextButtonModel = new ContentTextButtonModel();
        identityCollection.put(j, contentTextButtonModel);
        boolean flag;
        // Only the int 1 reads as true; any other value reads as false.
        if(parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        contentTextButtonModel.isExternal = flag;
        contentTextButtonModel.content = parcel.readString();
        // Uri's class loader lets readParcelable resolve the Uri type in the stream.
        contentTextButtonModel.linkUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        paddingModel = ContentPaddingModel$$Parcelable.read(parcel, identityCollection);

        ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentTextButtonModel, paddingModel);
        return contentTextButtonModel;
    }

    public static final class Creator$$39
        implements Parcelable.Creator<ContentTextButtonModel$$Parcelable>
    {

        public ContentTextButtonModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel uses an empty collection, matching writeToParcel's fresh one.
            return new ContentTextButtonModel$$Parcelable(ContentTextButtonModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContentTextButtonModel$$Parcelable[] newArray(int i)
        {
            return new ContentTextButtonModel$$Parcelable[i];
        }
    }
}
