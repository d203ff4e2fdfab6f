/*
 * Copies a SearchResultFilter into an Android Parcel and rebuilds it, using Parceler's
 * ParcelWrapper contract. writeToParcel and the nested Creator each start a fresh
 * IdentityCollection and hand off to the static write and read. A Parcel carries no field names,
 * so write and read must handle the same fields in the same order with the same types. Each object
 * is preceded by an int identity: on first sight its fields follow, and on a repeat only the
 * identity is written, so the reader returns the instance it already built. Int arrays go out as a
 * length and then their elements, with -1 for null, and the sort enum goes out as its name.
 */
package com.fenteno.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchResultFilter$$Parcelable implements Parcelable, ParcelWrapper<com.fenteno.dto.SearchResultFilter> {

  /**
   * Android looks up this static field by name to rebuild the wrapper from a Parcel; see
   * Creator$$16 for how it reads.
   */
  public static final Creator$$16 CREATOR = new Creator$$16();

  private com.fenteno.dto.SearchResultFilter searchResultFilter$$0;

  public SearchResultFilter$$Parcelable(com.fenteno.dto.SearchResultFilter searchResultFilter$$2) {
    searchResultFilter$$0 = searchResultFilter$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write means identity numbering restarts for every
    // parcel written through this wrapper.
    write(searchResultFilter$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenteno.dto.SearchResultFilter searchResultFilter$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An object already recorded in this write gets only its key, with no fields, so a filter
    // referenced twice is not written twice.
    if (identityMap$$0.getKey(searchResultFilter$$1) != -1) {
      parcel$$1.writeInt(identityMap$$0.getKey(searchResultFilter$$1));
    } else {
      // put assigns the next key and returns it; the key is written before any field so read can
      // register the instance before reading its contents.
      parcel$$1.writeInt(identityMap$$0.put(searchResultFilter$$1));
      // Null and empty arrays stay distinct: null is written as -1 and an empty array as 0; a
      // two-element array {4, 7} becomes 2, 4, 7.
      if (searchResultFilter$$1.subcuisine_codes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.subcuisine_codes.length);
        for (int int$$0 : searchResultFilter$$1.subcuisine_codes) {
          parcel$$1.writeInt(int$$0);
        }
      }
      parcel$$1.writeString(searchResultFilter$$1.mLatestLocationName);
      parcel$$1.writeInt(searchResultFilter$$1.mRadius);
      if (searchResultFilter$$1.subaction_types == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.subaction_types.length);
        for (int int$$1 : searchResultFilter$$1.subaction_types) {
          parcel$$1.writeInt(int$$1);
        }
      }
      // The boolean is stored as an int; read maps only 1 back to true.
      parcel$$1.writeInt(searchResultFilter$$1.is_parking_available ? 1 : 0);
      parcel$$1.writeParcelable(searchResultFilter$$1.mGeoFence, flags$$0);
      parcel$$1.writeParcelable(searchResultFilter$$1.mLocation, flags$$0);
      parcel$$1.writeInt(searchResultFilter$$1.mCollectionFilterActionType);
      parcel$$1.writeInt(searchResultFilter$$1.mUserFilterType);
      if (searchResultFilter$$1.price_codes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.price_codes.length);
        for (int int$$2 : searchResultFilter$$1.price_codes) {
          parcel$$1.writeInt(int$$2);
        }
      }
      parcel$$1.writeString(searchResultFilter$$1.mLocationText);
      parcel$$1.writeInt(searchResultFilter$$1.mRestaurantReviewFilterType);
      parcel$$1.writeInt(searchResultFilter$$1.mCategoryFilterActionType);
      if (searchResultFilter$$1.cuisine_codes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.cuisine_codes.length);
        for (int int$$3 : searchResultFilter$$1.cuisine_codes) {
          parcel$$1.writeInt(int$$3);
        }
      }
      if (searchResultFilter$$1.metro_codes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.metro_codes.length);
        for (int int$$4 : searchResultFilter$$1.metro_codes) {
          parcel$$1.writeInt(int$$4);
        }
      }
      parcel$$1.writeInt(searchResultFilter$$1.mSearchBy);
      // The enum is stored by name(), so renaming a SortBy constant makes older parcels fail in
      // Enum.valueOf on read; null is written as a null string.
      parcel$$1.writeString(searchResultFilter$$1.mSortBy == null ? null : searchResultFilter$$1.mSortBy.name());
      if (searchResultFilter$$1.region_codes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.region_codes.length);
        for (int int$$5 : searchResultFilter$$1.region_codes) {
          parcel$$1.writeInt(int$$5);
        }
      }
      if (searchResultFilter$$1.actions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(searchResultFilter$$1.actions.length);
        for (int int$$6 : searchResultFilter$$1.actions) {
          parcel$$1.writeInt(int$$6);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.fenteno.dto.SearchResultFilter getParcel() {
    return searchResultFilter$$0;
  }

  /**
   * Consumes values in exactly the order write produced them; reading one value of the wrong type
   * shifts every field that follows.
   */
  public static com.fenteno.dto.SearchResultFilter read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$2.readInt();
    // A known identity returns the instance built earlier in this read, which keeps shared
    // references shared.
    if (identityMap$$2.containsKey(identity$$2)) {
      // An identity that is reserved but has no object yet means the object is still being built
      // and refers back to itself, which cannot be resolved here, so reading stops with an
      // exception.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenteno.dto.SearchResultFilter) identityMap$$2.get(identity$$2);
    }
    // The empty instance is registered under a reserved id before its fields are read, so any
    // nested reference back to it resolves to this same object.
    int TEMP_ID = identityMap$$2.reserve();
    com.fenteno.dto.SearchResultFilter searchResultFilter$$3 = new com.fenteno.dto.SearchResultFilter();
    identityMap$$2.put(TEMP_ID, searchResultFilter$$3);
    int int$$7 = parcel$$2.readInt();
    int[] int$$8;
    // A negative length restores null, and 0 restores an empty array; this mirrors the -1 marker
    // used in write.
    if (int$$7 < 0) {
      int$$8 = null;
    } else {
      int$$8 = new int[int$$7];
      for (int int$$9 = 0; int$$9 < int$$7; int$$9++) {
        int$$8[int$$9] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.subcuisine_codes = int$$8;
    searchResultFilter$$3.mLatestLocationName = parcel$$2.readString();
    searchResultFilter$$3.mRadius = parcel$$2.readInt();
    int int$$10 = parcel$$2.readInt();
    int[] int$$11;
    if (int$$10 < 0) {
      int$$11 = null;
    } else {
      int$$11 = new int[int$$10];
      for (int int$$12 = 0; int$$12 < int$$10; int$$12++) {
        int$$11[int$$12] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.subaction_types = int$$11;
    searchResultFilter$$3.is_parking_available = parcel$$2.readInt() == 1;
    // readParcelable needs a class loader that can see the stored class, so each type's own loader
    // is passed.
    searchResultFilter$$3.mGeoFence = (com.google.android.gms.maps.model.LatLngBounds) parcel$$2.readParcelable(com.google.android.gms.maps.model.LatLngBounds.class.getClassLoader());
    searchResultFilter$$3.mLocation = (android.location.Location) parcel$$2.readParcelable(android.location.Location.class.getClassLoader());
    searchResultFilter$$3.mCollectionFilterActionType = parcel$$2.readInt();
    searchResultFilter$$3.mUserFilterType = parcel$$2.readInt();
    int int$$13 = parcel$$2.readInt();
    int[] int$$14;
    if (int$$13 < 0) {
      int$$14 = null;
    } else {
      int$$14 = new int[int$$13];
      for (int int$$15 = 0; int$$15 < int$$13; int$$15++) {
        int$$14[int$$15] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.price_codes = int$$14;
    searchResultFilter$$3.mLocationText = parcel$$2.readString();
    searchResultFilter$$3.mRestaurantReviewFilterType = parcel$$2.readInt();
    searchResultFilter$$3.mCategoryFilterActionType = parcel$$2.readInt();
    int int$$16 = parcel$$2.readInt();
    int[] int$$17;
    if (int$$16 < 0) {
      int$$17 = null;
    } else {
      int$$17 = new int[int$$16];
      for (int int$$18 = 0; int$$18 < int$$16; int$$18++) {
        int$$17[int$$18] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.cuisine_codes = int$$17;
    int int$$19 = parcel$$2.readInt();
    int[] int$$20;
    if (int$$19 < 0) {
      int$$20 = null;
    } else {
      int$$20 = new int[int$$19];
      for (int int$$21 = 0; int$$21 < int$$19; int$$21++) {
        int$$20[int$$21] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.metro_codes = int$$20;
    searchResultFilter$$3.mSearchBy = parcel$$2.readInt();
    String string$$0 = parcel$$2.readString();
    // A null string restores a null sort, while any other string must match a current SortBy
    // constant name.
    searchResultFilter$$3.mSortBy = string$$0 == null ? null : (com.fenteno.Constants.SortBy) Enum.valueOf(com.fenteno.Constants.SortBy.class, string$$0);
    int int$$22 = parcel$$2.readInt();
    int[] int$$23;
    if (int$$22 < 0) {
      int$$23 = null;
    } else {
      int$$23 = new int[int$$22];
      for (int int$$24 = 0; int$$24 < int$$22; int$$24++) {
        int$$23[int$$24] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.region_codes = int$$23;
    int int$$25 = parcel$$2.readInt();
    int[] int$$26;
    if (int$$25 < 0) {
      int$$26 = null;
    } else {
      int$$26 = new int[int$$25];
      for (int int$$27 = 0; int$$27 < int$$25; int$$27++) {
        int$$26[int$$27] = parcel$$2.readInt();
      }
    }
    searchResultFilter$$3.actions = int$$26;
    return searchResultFilter$$3;
  }

  public static final class Creator$$16 implements Parcelable.Creator<SearchResultFilter$$Parcelable> {


    @Override
    public SearchResultFilter$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each call reads one top-level filter with its own identity map, matching the fresh map
      // used in writeToParcel.
      return new SearchResultFilter$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SearchResultFilter$$Parcelable[] newArray(int size) {
      return new SearchResultFilter$$Parcelable[size];
    }
  }

}
