/*
 * Moves a ContentLineModel across an Android Parcel. writeToParcel and the CREATOR's
 * createFromParcel each start a fresh IdentityCollection and pass it to the static write and read.
 * Those two methods emit and consume the fields in one fixed order. The collection gives each
 * instance an int key, so an object met twice in one pass has its fields written once and
 * afterwards only its key. The padding model goes last, through ContentPaddingModel$$Parcelable
 * with the same collection.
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

public class ContentLineModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContentLineModel>
{

    /**
     * The wrapped model that writeToParcel serializes and getParcel hands back; the constructor
     * stores it as given.
     */
    private ContentLineModel contentLineModel$$0;
    public static final Creator$$35 CREATOR = new Creator$$35();

    public ContentLineModel$$Parcelable(ContentLineModel contentLineModel)
    {
        contentLineModel$$0 = contentLineModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(contentLineModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ContentLineModel contentLineModel, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an instance not yet seen in this pass. An instance already seen is
        // written as its key alone, with no fields after it.
        if(identityCollection.getKey(contentLineModel) != -1)
            parcel.writeInt(identityCollection.getKey(contentLineModel));
        else
        {
            // put assigns the next key, and that key is written ahead of the fields. The stream is
            // then key, weight float, colorResId int, padding record, and read must consume it in
            // exactly that order.
            parcel.writeInt(identityCollection.put(contentLineModel));
            parcel.writeFloat(contentLineModel.weight);
            parcel.writeInt(contentLineModel.colorResId);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentLineModel), parcel, i, identityCollection);
        }
    }

    public ContentLineModel getParcel()
    {
        return contentLineModel$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public static ContentLineModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        ContentLineModel contentLineModel;
        ContentPaddingModel paddingModel;
        int i = parcel.readInt();
        // A key already present is a back-reference. A reserved slot that is not yet filled means
        // a loop and throws; otherwise the instance built earlier is returned and shared.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ContentLineModel)identityCollection.get(i);
        }
        // The slot is reserved and filled before any field is read, so a nested reference back to
        // this model resolves to it. The key comes from reserve(), not from i, so the keys only
        // line up when reads mirror the write order.
        int j = identityCollection.reserve();
        contentLineModel = new ContentLineModel();
        identityCollection.put(j, contentLineModel);
        contentLineModel.weight = parcel.readFloat();
        contentLineModel.colorResId = parcel.readInt();
        paddingModel = ContentPaddingModel$$Parcelable.read(parcel, identityCollection);

        ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentLineModel, paddingModel);
        return contentLineModel;
    }

    public static final class Creator$$35
        implements Parcelable.Creator<ContentLineModel$$Parcelable>
    {

        public ContentLineModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts with an empty collection, matching the fresh one writeToParcel
            // uses.
            return new ContentLineModel$$Parcelable(ContentLineModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContentLineModel$$Parcelable[] newArray(int i)
        {
            return new ContentLineModel$$Parcelable[i];
        }
    }
}
