/*
 * Moves a ContentSpaceModel across an Android Parcel. writeToParcel and createFromParcel each open
 * a fresh IdentityCollection and delegate to the static write and read. Those methods emit and
 * consume the integer weight and then the padding record, with the padding going through
 * ContentPaddingModel$$Parcelable on the same collection. Repeated instances within one pass are
 * written once and afterwards only by key.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentSpaceModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContentSpaceModel>
{

    private ContentSpaceModel contentSpaceModel$$0;
    public static final Creator$$38 CREATOR = new Creator$$38();

    public ContentSpaceModel$$Parcelable(ContentSpaceModel contentSpaceModel)
    {
        contentSpaceModel$$0 = contentSpaceModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(contentSpaceModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ContentSpaceModel contentSpaceModel, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // If getKey finds the instance, only its key is written as a back-reference.
        if(identityCollection.getKey(contentSpaceModel) != -1)
            parcel.writeInt(identityCollection.getKey(contentSpaceModel));
        else
        {
            // The stream is key, weight as an int, then padding. This weight is an int, unlike the
            // float weight of the line model, so read pairs it with readInt.
            parcel.writeInt(identityCollection.put(contentSpaceModel));
            parcel.writeInt(contentSpaceModel.weight);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentSpaceModel), parcel, i, identityCollection);
        }
    }

    public ContentSpaceModel getParcel()
    {
        return contentSpaceModel$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public static ContentSpaceModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        ContentSpaceModel contentSpaceModel;
        ContentPaddingModel paddingModel;
        int i = parcel.readInt();
        // A reserved but unfinished key signals a loop and throws; a finished one returns the
        // instance built earlier.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ContentSpaceModel)identityCollection.get(i);
        }
        // The model is registered before reading, and new ContentSpaceModel() starts with weight 0
        // until the parceled value replaces it.
        int j = identityCollection.reserve();
        contentSpaceModel = new ContentSpaceModel();
        identityCollection.put(j, contentSpaceModel);
        contentSpaceModel.weight = parcel.readInt();
        paddingModel = ContentPaddingModel$$Parcelable.read(parcel, identityCollection);

        ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentSpaceModel, paddingModel);
        return contentSpaceModel;
    }

    public static final class Creator$$38
        implements Parcelable.Creator<ContentSpaceModel$$Parcelable>
    {

        public ContentSpaceModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh collection per unparcel mirrors the one writeToParcel opens.
            return new ContentSpaceModel$$Parcelable(ContentSpaceModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContentSpaceModel$$Parcelable[] newArray(int i)
        {
            return new ContentSpaceModel$$Parcelable[i];
        }
    }
}
