/*
 * Lets Android carry a ContentModel through a Parcel by handing its single paddingModel field to
 * ContentPaddingModel$$Parcelable. write and read share an IdentityCollection that gives each
 * object an integer key. The first time an instance is written, a new key is emitted before its
 * fields. Later occurrences of the same instance emit only that key, so read can return the
 * instance it already rebuilt. read consumes exactly what write produces: the key, then the
 * padding data. writeToParcel and CREATOR each start a fresh IdentityCollection for one top-level
 * object.
 */
package com.fenteno.latest.features.content.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ContentModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContentModel>
{

  @SuppressWarnings("UnusedDeclaration")
  public final static Creator$$29 CREATOR = new Creator$$29();
  private ContentModel contentModel;

  public ContentModel$$Parcelable(ContentModel contentModel) {
    this.contentModel = contentModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(contentModel, parcel, flags, new IdentityCollection());
  }

  public static void write(ContentModel contentModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key other than -1 means this instance was already written in the same pass, so only its
    // key goes out and its fields are not repeated.
    if (identityCollection.getKey(contentModel) != -1) {
      parcel.writeInt(identityCollection.getKey(contentModel));
    } else {
      parcel.writeInt(identityCollection.put(contentModel));
      ContentPaddingModel$$Parcelable.write(contentModel.paddingModel, parcel, flags, identityCollection);
    }
  }

  @Override
  public ContentModel getParcel() {
    return contentModel;
  }

  public static ContentModel read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A key that is present but only reserved has no finished instance behind it yet, so reading
      // stops with an exception rather than returning one.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ContentModel) identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    ContentModel contentModel = new ContentModel();
    // The new instance is registered under its reserved key before its padding is read. Any nested
    // reference to the same key then resolves to this instance instead of rebuilding it.
    identityCollection.put(reservation, contentModel);
    contentModel.paddingModel = ContentPaddingModel$$Parcelable.read(parcel, identityCollection);
    return contentModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class Creator$$29
      implements Parcelable.Creator<ContentModel$$Parcelable>
  {


    @Override
    public ContentModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ContentModel$$Parcelable(read(parcel, new IdentityCollection()) );
    }

    @Override
    public ContentModel$$Parcelable[] newArray(int size) {
      return new ContentModel$$Parcelable[size] ;
    }

  }

}
