/*
 * Lets a WebSiteRequest travel in an Android Parcel by wrapping it for Parceler. write puts an
 * identity key and, the first time an object is seen, its five fields. read mirrors that order and
 * returns the earlier object when a key repeats, and CREATOR rebuilds the wrapper from a parcel.
 * write and read must keep the same field order, since a Parcel holds values by position only.
 */
package com.fenteno.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// NOTE THIS IS AN AUTO GENERATED FILE.  DO NOT MODIFY!!
public class WebSiteRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.WebSiteRequest>
{

  private com.fenteno.dto.WebSiteRequest webSiteRequest$$0;

  public WebSiteRequest$$Parcelable(com.fenteno.dto.WebSiteRequest request) {
    webSiteRequest$$0 = request;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(webSiteRequest$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.fenteno.dto.WebSiteRequest request, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // An object already in identityMap is written as its key alone, so a repeated reference is
    // stored only once.
    if (identityMap.getKey(request) != -1) {
      parcel.writeInt(identityMap.getKey(request));
    } else {
      parcel.writeInt(identityMap.put(request));
      parcel.writeString(request.mUrl);
      parcel.writeString(request.mEventCategory);
      parcel.writeString(request.mContent);
      // The boolean is written as an int, 1 for true and 0 for false, which read turns back by
      // comparing with 1.
      parcel.writeInt(request.mIsNavigationEnabled ? 1 : 0);
      parcel.writeString(request.mTitle);
    }
  }

  @Override
  public com.fenteno.dto.WebSiteRequest getParcel() {
    return webSiteRequest$$0;
  }

  public static final Creator$$18 CREATOR = new Creator$$18();
  public static com.fenteno.dto.WebSiteRequest read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the instance already built for it instead of reading fields again.
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet bound to an instance means that instance is still being
      // built, which read treats as a loop and aborts.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenteno.dto.WebSiteRequest) identityMap.get(identity);
    } else {
      // The new instance is bound to its key before any field is read, so the key is already
      // resolvable while the fields are filled in.
      int reserved = identityMap.reserve();
      com.fenteno.dto.WebSiteRequest request = new com.fenteno.dto.WebSiteRequest();
      identityMap.put(reserved, request);
      request.mUrl = parcel.readString();
      request.mEventCategory = parcel.readString();
      request.mContent = parcel.readString();
      request.mIsNavigationEnabled = parcel.readInt() == 1;
      request.mTitle = parcel.readString();
      return request;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class Creator$$18
      implements Parcelable.Creator<com.fenteno.dto.WebSiteRequest$$Parcelable>
  {


    @Override
    public com.fenteno.dto.WebSiteRequest$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Every top-level read starts with a fresh IdentityCollection, so keys only have meaning
      // within one parcel.
      return new com.fenteno.dto.WebSiteRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.fenteno.dto.WebSiteRequest$$Parcelable[] newArray(int size) {
      return new com.fenteno.dto.WebSiteRequest$$Parcelable[size];
    }
  }
}
