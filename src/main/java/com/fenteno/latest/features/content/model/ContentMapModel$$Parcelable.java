/*
 * Moves a ContentMapModel across an Android Parcel. writeToParcel and createFromParcel open a
 * fresh IdentityCollection and hand off to the static write and read, which must agree on field
 * order. The pin list is stored as a count followed by its entries, and -1 preserves a null list.
 * The collection keys each model instance so a repeat within one pass is written only as its key.
 * Padding is serialized last through ContentPaddingModel$$Parcelable with the same collection.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;
import com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentMapModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContentMapModel>
{

    private ContentMapModel contentMapModel$$0;
    public static final Creator$$37 CREATOR = new Creator$$37();

    public ContentMapModel$$Parcelable(ContentMapModel contentMapModel)
    {
        contentMapModel$$0 = contentMapModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(contentMapModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ContentMapModel contentMapModel, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // Unseen instances get -1 from getKey; a seen one is written as its key and nothing more.
        if(identityCollection.getKey(contentMapModel) != -1)
            parcel.writeInt(identityCollection.getKey(contentMapModel));
        else
        {
            // The order is key, square as 1 or 0, pin count and pins, latLng, ratio, then padding.
            parcel.writeInt(identityCollection.put(contentMapModel));
            parcel.writeInt(contentMapModel.square ? 1 : 0);
            // A null list is written as -1 so read can tell null from empty. An empty list writes
            // 0 and no entries. Two pins write 2 and then two LatLng parcelables.
            if(contentMapModel.pins == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(contentMapModel.pins.size());
                // Every pin goes through writeParcelable, so a null entry is recorded as null and
                // read back as null.
                Iterator<LatLng> iterator = contentMapModel.pins.iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    LatLng latlng = iterator.next();
                    parcel.writeParcelable(latlng, i);
                } while(true);
            }
            parcel.writeParcelable(contentMapModel.latLng, i);
            parcel.writeFloat(contentMapModel.ratio);
            ContentPaddingModel$$Parcelable.write(ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentMapModel), parcel, i, identityCollection);
        }
    }

    public ContentMapModel getParcel()
    {
        return contentMapModel$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public static ContentMapModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        ContentMapModel contentMapModel;
        ArrayList<LatLng> arraylist;
        ContentPaddingModel paddingModel;
        int i = parcel.readInt();
        // A reserved key that is still unfilled means a reference loop and throws; a filled one
        // returns the shared instance.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ContentMapModel)identityCollection.get(i);
        }
        // The model is registered before its fields are read so nested references resolve to it.
        // The key from reserve() equals the written key only while read follows write's order.
        int j = identityCollection.reserve();
        contentMapModel = new ContentMapModel();
        identityCollection.put(j, contentMapModel);
        boolean flag;
        // Only 1 gives true; any other int gives false.
        if(parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        contentMapModel.square = flag;
        // j is reused here as the pin count, now that the reserved key has been stored.
        j = parcel.readInt();
        // a negative size marks a null list
        arraylist = null;
        if(j >= 0)
        {
            // The list is rebuilt as an ArrayList of that size, whatever List type was written. A
            // count of 0 yields an empty list, not null.
            arraylist = new ArrayList<>(j);
            for(int k = 0; k < j; k++)
                arraylist.add((LatLng)parcel.readParcelable(LatLng.class.getClassLoader()));

        }
        contentMapModel.pins = arraylist;
        // latLng is read after the pins because write emitted it after them.
        contentMapModel.latLng = (LatLng)parcel.readParcelable(LatLng.class.getClassLoader());
        contentMapModel.ratio = parcel.readFloat();
        paddingModel = ContentPaddingModel$$Parcelable.read(parcel, identityCollection);

        ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentMapModel, paddingModel);
        return contentMapModel;
    }

    public static final class Creator$$37
        implements Parcelable.Creator<ContentMapModel$$Parcelable>
    {

        public ContentMapModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ContentMapModel$$Parcelable(ContentMapModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContentMapModel$$Parcelable[] newArray(int i)
        {
            return new ContentMapModel$$Parcelable[i];
        }
    }
}
