/*
 * Turns a CurrentLocationParam into Parcel data and back so it can travel in an Intent extra.
 * write puts an identity key and then the four flags as ints in a fixed order:
 * resolveWhenPossible, needHighAccuracy, showProgress, onBoarding. read consumes them in that same
 * order. The IdentityCollection lets an instance that has already been written be sent as just its
 * key, and CREATOR rebuilds the wrapper with a fresh collection for each parcel.
 */
package com.fenteno.latest.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentLocationParam$$Parcelable
  implements Parcelable, ParcelWrapper<CurrentLocationParam>
{
  private CurrentLocationParam param;
  public static final CurrentLocationParam$$Parcelable.Creator$$24 CREATOR = new CurrentLocationParam$$Parcelable.Creator$$24();

  public CurrentLocationParam$$Parcelable(CurrentLocationParam currentLocationParam)
  {
    this.param = currentLocationParam;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.param, parcel, flags, new IdentityCollection());
  }

  public static void write(CurrentLocationParam currentLocationParam, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A key of -1 means the instance has not been written yet. A repeat instance writes only its
    // key.
    if (identityMap.getKey(currentLocationParam) != -1)
    {
      parcel.writeInt(identityMap.getKey(currentLocationParam));
    }
    else
    {
      parcel.writeInt(identityMap.put(currentLocationParam));
      // Example: the Builder defaults write 1, 0, 1, 0 after the key. Changing this order without
      // changing read would swap the flags.
      parcel.writeInt(currentLocationParam.resolveWhenPossible ? 1 : 0);
      parcel.writeInt(currentLocationParam.needHighAccuracy ? 1 : 0);
      parcel.writeInt(currentLocationParam.showProgress ? 1 : 0);
      parcel.writeInt(currentLocationParam.onBoarding ? 1 : 0);
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public CurrentLocationParam getParcel()
  {
    return this.param;
  }

  public static CurrentLocationParam read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A key that is already known returns the object read earlier. A key that is still only
    // reserved means an object refers back to itself while being built, so reading stops with an
    // exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (CurrentLocationParam)identityMap.get(identity);
    }
    // The slot is reserved before the object is filled in, so that a nested reference to the same
    // identity would be detected.
    int reservation = identityMap.reserve();
    CurrentLocationParam currentLocationParam = new CurrentLocationParam();
    identityMap.put(reservation, currentLocationParam);
    currentLocationParam.resolveWhenPossible = (parcel.readInt() == 1);
    currentLocationParam.needHighAccuracy = (parcel.readInt() == 1);
    currentLocationParam.showProgress = (parcel.readInt() == 1);
    currentLocationParam.onBoarding = (parcel.readInt() == 1);
    return currentLocationParam;
  }

  public static final class Creator$$24
    implements Parcelable.Creator<CurrentLocationParam$$Parcelable>
  {
    public CurrentLocationParam$$Parcelable createFromParcel(Parcel parcel)
    {
      return new CurrentLocationParam$$Parcelable(CurrentLocationParam$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public CurrentLocationParam$$Parcelable[] newArray(int size)
    {
      return new CurrentLocationParam$$Parcelable[size];
    }
  }
}
