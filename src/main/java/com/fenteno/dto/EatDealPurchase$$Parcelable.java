/*
 * Writes an EatDealPurchase into an Android Parcel and reads it back. write emits an identity key,
 * then sends the nested restaurant, deal, payment, items and snapshot through their own static
 * write methods alongside the scalar fields. All of these share one IdentityCollection, so an
 * object reached twice is written once, and read consumes the same sequence in the same order. The
 * error field is not part of the sequence, so it is null after a round trip.
 */
package com.fenteno.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EatDealPurchase$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.EatDealPurchase>
{

  private com.fenteno.dto.EatDealPurchase eatDealPurchase$$0;

  public EatDealPurchase$$Parcelable(com.fenteno.dto.EatDealPurchase eatDealPurchase$$2) {
    eatDealPurchase$$0 = eatDealPurchase$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write begins with an empty identity collection.
    write(eatDealPurchase$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Nested objects are written inline at their position in the sequence, using the shared identity
   * collection. read must call the matching read methods in exactly this order: restaurant, deal,
   * review flag, payment, id, items, snapshot, status.
   */
  public static void write(com.fenteno.dto.EatDealPurchase eatDealPurchase$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // A purchase already written in this parcel is emitted as its key alone.
    if (identityCollection$$0 .getKey(eatDealPurchase$$1) != -1) {
      parcel$$1 .writeInt(identityCollection$$0 .getKey(eatDealPurchase$$1));
    } else {
      parcel$$1 .writeInt(identityCollection$$0 .put(eatDealPurchase$$1));
      SuggestedRestaurant$$Parcelable.write(eatDealPurchase$$1.restaurant, parcel$$1, flags$$0, identityCollection$$0);
      // The deal goes through EatDeal$$Parcelable.write, which leaves out the deal's transient
      // restaurant.
      EatDeal$$Parcelable.write(eatDealPurchase$$1.eatDeal, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1 .writeInt((eatDealPurchase$$1.review_required ? 1 : 0));
      Payment$$Parcelable.write(eatDealPurchase$$1.payment, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1 .writeLong(eatDealPurchase$$1.id);
      // The items list uses the same length prefix as EatDeal's lists: -1 for null, otherwise the
      // size followed by each item.
      List<com.fenteno.dto.EatDealPurchaseItem> eatDealPurchaseItemList$$0 = eatDealPurchase$$1.items;
      if (eatDealPurchaseItemList$$0 == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(eatDealPurchaseItemList$$0 .size());
        for (com.fenteno.dto.EatDealPurchaseItem data$$0: eatDealPurchaseItemList$$0) {
          EatDealPurchaseItem$$Parcelable.write(data$$0, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      EatDealPurchaseSnapshot$$Parcelable.write(eatDealPurchase$$1.snapshot, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1 .writeInt(eatDealPurchase$$1.status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.fenteno.dto.EatDealPurchase getParcel() {
    return eatDealPurchase$$0;
  }

  /**
   * The first int decides the path: a known key returns the purchase already built, and a new key
   * starts a full record.
   */
  public static com.fenteno.dto.EatDealPurchase read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int value = parcel$$2 .readInt();
    if (identityCollection$$1 .containsKey(value)) {
      // A key that is still only reserved has no finished object behind it, so reading cannot
      // continue and throws.
      if (identityCollection$$1 .isReserved(value)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.fenteno.dto.EatDealPurchase) identityCollection$$1 .get(value));
    } else {
      // The empty purchase is registered before its nested reads, so a nested object that refers
      // back to this purchase gets this same instance.
      int key$$0 = identityCollection$$1 .reserve();
      com.fenteno.dto.EatDealPurchase eatDealPurchase$$3 = new com.fenteno.dto.EatDealPurchase();
      identityCollection$$1 .put(key$$0, eatDealPurchase$$3);
      eatDealPurchase$$3.restaurant = SuggestedRestaurant$$Parcelable.read(parcel$$2, identityCollection$$1);
      eatDealPurchase$$3.eatDeal = EatDeal$$Parcelable.read(parcel$$2, identityCollection$$1);
      // 1 reads as true; anything else reads as false.
      eatDealPurchase$$3.review_required = (parcel$$2 .readInt()) == 1;
      eatDealPurchase$$3.payment = Payment$$Parcelable.read(parcel$$2, identityCollection$$1);
      eatDealPurchase$$3.id = parcel$$2 .readLong();
      int int$$0 = parcel$$2 .readInt();
      List<com.fenteno.dto.EatDealPurchaseItem> eatDealPurchaseItemList$$1;
      // A negative count means the list was null. For example, a count of 3 reads exactly three
      // items in order.
      if (int$$0 < 0) {
        eatDealPurchaseItemList$$1 = null;
      } else {
        eatDealPurchaseItemList$$1 = new ArrayList<com.fenteno.dto.EatDealPurchaseItem>(int$$0);
        for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          eatDealPurchaseItemList$$1 .add(EatDealPurchaseItem$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      eatDealPurchase$$3.items = eatDealPurchaseItemList$$1;
      eatDealPurchase$$3.snapshot = EatDealPurchaseSnapshot$$Parcelable.read(parcel$$2, identityCollection$$1);
      eatDealPurchase$$3.status = parcel$$2 .readInt();
      return eatDealPurchase$$3;
    }
  }

  /**
   * The static CREATOR that Android uses to rebuild the wrapper.
   */
  public static final Creator$$6 CREATOR = new Creator$$6();

  public static final class Creator$$6 implements Parcelable.Creator<com.fenteno.dto.EatDealPurchase$$Parcelable> {

    @Override
    public com.fenteno.dto.EatDealPurchase$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Uses a fresh IdentityCollection for each parcel, matching writeToParcel.
      return new com.fenteno.dto.EatDealPurchase$$Parcelable(com.fenteno.dto.EatDealPurchase$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.fenteno.dto.EatDealPurchase$$Parcelable[] newArray(int size) {
      return new com.fenteno.dto.EatDealPurchase$$Parcelable[size];
    }
  }
}
