/*
 * Wraps a PhotoSelectorParam as an Android Parcelable using Parceler's identity tracking. write
 * emits an identity key and then, only for an object not seen before in this parcel, every field
 * in a fixed order; read consumes the key and the fields in that same order and rebuilds the
 * object. CREATOR rebuilds the wrapper from a parcel, and getParcel returns the wrapped value, so
 * write and read must stay in step field by field.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoSelectorParam$$Parcelable implements Parcelable, ParcelWrapper<com.fenteno.latest.features.selector.PhotoSelectorParam>
{

  private com.fenteno.latest.features.selector.PhotoSelectorParam param;

  public PhotoSelectorParam$$Parcelable(com.fenteno.latest.features.selector.PhotoSelectorParam param)
  {
    this.param = param;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(param, parcel, flags, new IdentityCollection());
  }

  public static void write(com.fenteno.latest.features.selector.PhotoSelectorParam param, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // An instance already written to this parcel is written again only as its key, so a shared
    // instance is stored once.
    if (identityMap.getKey(param) != -1)
    {
      parcel.writeInt(identityMap.getKey(param));
    }
    else
    {
      // put gives the object a new key, written ahead of the fields so read can register the
      // instance under it.
      parcel.writeInt(identityMap.put(param));
      parcel.writeInt((param.hasBack) ? 1 : 0);
      parcel.writeInt((param.allowEmptySelect) ? 1 : 0);
      parcel.writeInt(param.skipResId);
      parcel.writeDouble(param.latitude);
      parcel.writeInt((param.canSkip) ? 1 : 0);
      parcel.writeInt((param.skipNeedSelect) ? 1 : 0);
      parcel.writeString(param.title);
      parcel.writeInt((param.isLatLong) ? 1 : 0);
      // A null list is marked by size -1, which read turns back into null; an empty list writes 0
      // and returns as an empty list.
      if (param.selectUris == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(param.selectUris.size());
        for (Uri uri : param.selectUris)
        {
          parcel.writeParcelable(uri, flags);
        }
      }
      parcel.writeInt((param.directSelect) ? 1 : 0);
      parcel.writeInt(param.selectCount);
      parcel.writeInt(param.confirmResId);
      parcel.writeDouble(param.longitude);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.fenteno.latest.features.selector.PhotoSelectorParam getParcel()
  {
    return param;
  }

  public static com.fenteno.latest.features.selector.PhotoSelectorParam read(Parcel parcel, IdentityCollection identityMap)
  {
    int key = parcel.readInt();
    // A known key returns the instance already built; a key that is only reserved belongs to an
    // object still being read, so meeting it again is a loop and throws.
    if (identityMap.containsKey(key))
    {
      if (identityMap.isReserved(key))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenteno.latest.features.selector.PhotoSelectorParam) identityMap.get(key);
    }
    // The key is reserved and the new object stored under it before its fields are read, so later
    // references to the same key resolve to this instance.
    int reservedKey = identityMap.reserve();
    com.fenteno.latest.features.selector.PhotoSelectorParam param = new com.fenteno.latest.features.selector.PhotoSelectorParam();
    identityMap.put(reservedKey, param);
    param.hasBack = (parcel.readInt() == 1);
    param.allowEmptySelect = (parcel.readInt() == 1);
    param.skipResId = parcel.readInt();
    param.latitude = parcel.readDouble();
    param.canSkip = (parcel.readInt() == 1);
    param.skipNeedSelect = (parcel.readInt() == 1);
    param.title = parcel.readString();
    param.isLatLong = (parcel.readInt() == 1);
    int size = parcel.readInt();
    java.util.List<Uri> list;
    if (size < 0)
    {
      list = null;
    }
    else
    {
      list = new ArrayList<Uri>(size);
      for (int i = 0; i < size; i++)
      {
        // Read with the Uri class loader to match the writeParcelable call in write.
        Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        list.add(uri);
      }
    }
    param.selectUris = list;
    param.directSelect = (parcel.readInt() == 1);
    param.selectCount = parcel.readInt();
    param.confirmResId = parcel.readInt();
    param.longitude = parcel.readDouble();
    return param;
  }

  public static final Parcelable.Creator<PhotoSelectorParam$$Parcelable> CREATOR = new Parcelable.Creator<PhotoSelectorParam$$Parcelable>()
  {

    @Override
    public PhotoSelectorParam$$Parcelable createFromParcel(Parcel parcel)
    {
      return new PhotoSelectorParam$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoSelectorParam$$Parcelable[] newArray(int size)
    {
      return new PhotoSelectorParam$$Parcelable[size];
    }

  };
}
