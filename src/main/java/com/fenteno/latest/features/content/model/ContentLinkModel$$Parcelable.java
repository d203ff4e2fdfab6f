/*
 * Moves a ContentLinkModel across an Android Parcel. writeToParcel and createFromParcel each open
 * a fresh IdentityCollection and delegate to the static write and read. Those methods share one
 * field order, and the collection ensures an instance met twice in a pass is written once and then
 * only referenced by key. Padding is handled last by ContentPaddingModel$$Parcelable with the same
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

public class ContentLinkModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContentLinkModel>
{

    private ContentLinkModel contentLinkModel$$0;
    public static final Creator$$36 CREATOR = new Creator$$36();

    public ContentLinkModel$$Parcelable(ContentLinkModel contentLinkModel)
    {
        contentLinkModel$$0 = contentLinkModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(contentLinkModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ContentLinkModel contentLinkModel, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // -1 from getKey means this instance is unseen. Otherwise only its existing key is
        // written, as a back-reference.
        if(identityCollection.getKey(contentLinkModel) != -1)
            parcel.writeInt(identityCollection.getKey(contentLinkModel));
        else
        {
            // The order is key, subTitle, isExternal as 1 or 0, title, thumbnailUrl, linkUri, then
            // padding. Null strings and a null Uri are recorded as null by writeString and
            // writeParcelable, and the matching reads return null.
            parcel.writeInt(identityCollection.put(contentLinkModel));
            parcel.writeString(contentLinkModel.subTitle);
            parcel.writeInt(contentLinkModel.isExternal ? 1 : 0);
            parcel.writeString(contentLinkModel.title);
            parcel.writeString(contentLinkModel.thumbnailUrl);
            parcel.writeParcelable(contentLinkModel.linkUri, i);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentLinkModel), parcel, i, identityCollection);
        }
    }

    public ContentLinkModel getParcel()
    {
        return contentLinkModel$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public static ContentLinkModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        ContentLinkModel contentLinkModel;
        ContentPaddingModel paddingModel;
        int i = parcel.readInt();
        // A known key is either a reserved, unfinished slot, which signals a loop and throws, or a
        // finished instance that is returned as-is.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ContentLinkModel)identityCollection.get(i);
        }
        // The instance is registered before its fields are read so inner references can reach it.
        // The reserved key matches the written one only if reads follow write's order step for
        // step.
        int j = identityCollection.reserve();
        contentLinkModel = new ContentLinkModel();
        identityCollection.put(j, contentLinkModel);
        contentLinkModel.subTitle = parcel.readString();
        // Only 1 reads as true; 0 or any other int reads as false.
        boolean flag = parcel.readInt() == 1;
        contentLinkModel.isExternal = flag;
        contentLinkModel.title = parcel.readString();
        contentLinkModel.thumbnailUrl = parcel.readString();
        // Uri's class loader is passed so readParcelable can resolve the Uri type it finds in the
        // stream.
        contentLinkModel.linkUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        paddingModel = ContentPaddingModel$$Parcelable.read(parcel, identityCollection);

        ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentLinkModel, paddingModel);
        return contentLinkModel;
    }

    public static final class Creator$$36
        implements Parcelable.Creator<ContentLinkModel$$Parcelable>
    {

        public ContentLinkModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per unparcel matches the one writeToParcel opens, so keys
            // from different parcels never mix.
            return new ContentLinkModel$$Parcelable(ContentLinkModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContentLinkModel$$Parcelable[] newArray(int i)
        {
            return new ContentLinkModel$$Parcelable[i];
        }
    }
}
