/*
 * Flattens an EatDeal into an Android Parcel and rebuilds it. The static write and read methods
 * walk the same fields in one fixed order. Nested Caption and DescriptionSection lists are passed
 * to their own write and read methods, which share a single IdentityCollection, so an object met
 * twice is written once and afterwards referred to by its key. writeToParcel and
 * CREATOR.createFromParcel are the Parcelable entry points, and each starts a fresh
 * IdentityCollection, so sharing is tracked only within one parcel.
 */
package com.fenteno.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EatDeal$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.EatDeal>
{

  /**
   * The wrapped deal; it is set by the constructor and returned unchanged by getParcel.
   */
  private com.fenteno.dto.EatDeal eatDeal$$0;

  public EatDeal$$Parcelable(com.fenteno.dto.EatDeal eatDeal$$2) {
    eatDeal$$0 = eatDeal$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write keeps keys local to this parcel;
    // createFromParcel starts its own on the reading side to match.
    write(eatDeal$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Each value is written at a position that read consumes in the same order. That order is not
   * the declaration order of EatDeal, so swapping or inserting a line here without mirroring it in
   * read shifts every later field.
   */
  public static void write(com.fenteno.dto.EatDeal eatDeal$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // If this instance was already written earlier in the same parcel, only its key is emitted,
    // which also stops endless recursion on cycles.
    if (identityCollection$$0 .getKey(eatDeal$$1) != -1) {
      parcel$$1 .writeInt(identityCollection$$0 .getKey(eatDeal$$1));
    } else {
      // On first sighting the instance is registered and its new key is written ahead of its
      // fields, so read can tell a full record from a back-reference.
      parcel$$1 .writeInt(identityCollection$$0 .put(eatDeal$$1));
      parcel$$1 .writeInt(eatDeal$$1.original_price);
      parcel$$1 .writeInt(eatDeal$$1.max_sales_count);
      parcel$$1 .writeString(eatDeal$$1.picture_url);
      // Booleans travel as the ints 1 or 0.
      parcel$$1 .writeInt((eatDeal$$1.show_available_sales_count ? 1 : 0));
      parcel$$1 .writeInt(eatDeal$$1.discount_price);
      parcel$$1 .writeInt(eatDeal$$1.display_order);
      parcel$$1 .writeInt((eatDeal$$1.additionalHoldCountExceeded ? 1 : 0));
      parcel$$1 .writeString(eatDeal$$1.description);
      parcel$$1 .writeString(eatDeal$$1.language);
      parcel$$1 .writeInt((eatDeal$$1.immediately ? 1 : 0));
      parcel$$1 .writeString(eatDeal$$1.title);
      parcel$$1 .writeFloat(eatDeal$$1.discount_rate);
      parcel$$1 .writeSerializable(eatDeal$$1.usage_end_date);
      // Lists use a length prefix: -1 for null, otherwise the size followed by each element, so a
      // null list and an empty list (size 0) stay distinct.
      List<com.fenteno.dto.Caption> captionList$$0 = eatDeal$$1.pictures;
      if (captionList$$0 == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(captionList$$0 .size());
        for (com.fenteno.dto.Caption data$$0: captionList$$0) {
          // Each element goes through Caption's own write with the same IdentityCollection, so a
          // Caption reached twice within this parcel is written once.
          Caption$$Parcelable.write(data$$0, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      parcel$$1 .writeInt((eatDeal$$1.isStockNotification ? 1 : 0));
      parcel$$1 .writeLong(eatDeal$$1.restaurant_uuid);
      parcel$$1 .writeInt((eatDeal$$1.noRefund ? 1 : 0));
      parcel$$1 .writeLong(eatDeal$$1.id);
      parcel$$1 .writeInt((eatDeal$$1.free ? 1 : 0));
      parcel$$1 .writeInt(eatDeal$$1.available_sales_count);
      parcel$$1 .writeSerializable(eatDeal$$1.usage_start_date);
      List<com.fenteno.dto.DescriptionSection> descriptionSectionList$$0 = eatDeal$$1.sections;
      if (descriptionSectionList$$0 == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(descriptionSectionList$$0 .size());
        for (com.fenteno.dto.DescriptionSection data$$1: descriptionSectionList$$0) {
          DescriptionSection$$Parcelable.write(data$$1, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      parcel$$1 .writeString(eatDeal$$1.badge);
      parcel$$1 .writeInt(eatDeal$$1.usage_period_type);
      parcel$$1 .writeInt(eatDeal$$1.sales_price);
      parcel$$1 .writeInt(eatDeal$$1.individual_max_sales_count);
      parcel$$1 .writeString(eatDeal$$1.detail);
      parcel$$1 .writeInt(eatDeal$$1.usage_expiration_days);
      parcel$$1 .writeInt((eatDeal$$1.holicOnly ? 1 : 0));
      parcel$$1 .writeInt((eatDeal$$1.targetUser ? 1 : 0));
      parcel$$1 .writeInt(eatDeal$$1.status);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so the contents flag is 0.
    return 0;
  }

  @Override
  public com.fenteno.dto.EatDeal getParcel() {
    return eatDeal$$0;
  }

  /**
   * Mirrors write: the leading int is either a key already seen in this parcel or a new key
   * followed by a full record.
   */
  public static com.fenteno.dto.EatDeal read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int value = parcel$$2 .readInt();
    // A key already in the collection means a back-reference, so the existing instance is returned
    // and shared objects stay shared after reading.
    if (identityCollection$$1 .containsKey(value)) {
      // A key that is still only reserved has no finished instance behind it, so deserialization
      // stops with an exception instead of returning a missing object.
      if (identityCollection$$1 .isReserved(value)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.fenteno.dto.EatDeal) identityCollection$$1 .get(value));
    } else {
      // The key is reserved and the empty EatDeal is registered under it before any field is read,
      // so a nested reference to this deal during the reads below resolves to this same instance.
      int key$$0 = identityCollection$$1 .reserve();
      com.fenteno.dto.EatDeal eatDeal$$3 = new com.fenteno.dto.EatDeal();
      identityCollection$$1 .put(key$$0, eatDeal$$3);
      eatDeal$$3.original_price = parcel$$2 .readInt();
      eatDeal$$3.max_sales_count = parcel$$2 .readInt();
      eatDeal$$3.picture_url = parcel$$2 .readString();
      // Only the exact value 1 reads as true; any other int gives false.
      eatDeal$$3.show_available_sales_count = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.discount_price = parcel$$2 .readInt();
      eatDeal$$3.display_order = parcel$$2 .readInt();
      eatDeal$$3.additionalHoldCountExceeded = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.description = parcel$$2 .readString();
      eatDeal$$3.language = parcel$$2 .readString();
      eatDeal$$3.immediately = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.title = parcel$$2 .readString();
      eatDeal$$3.discount_rate = parcel$$2 .readFloat();
      // DateTime fields come back through readSerializable and are cast to org.joda.time.DateTime.
      eatDeal$$3.usage_end_date = ((org.joda.time.DateTime) parcel$$2 .readSerializable());
      int int$$0 = parcel$$2 .readInt();
      List<com.fenteno.dto.Caption> captionList$$1;
      // A negative count restores null, and 0 gives an empty list. For example, if write emitted 2
      // followed by two Caption records, this loop reads exactly two captions.
      if (int$$0 < 0) {
        captionList$$1 = null;
      } else {
        captionList$$1 = new ArrayList<com.fenteno.dto.Caption>(int$$0);
        for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          captionList$$1 .add(Caption$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      eatDeal$$3.pictures = captionList$$1;
      eatDeal$$3.isStockNotification = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.restaurant_uuid = parcel$$2 .readLong();
      eatDeal$$3.noRefund = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.id = parcel$$2 .readLong();
      eatDeal$$3.free = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.available_sales_count = parcel$$2 .readInt();
      eatDeal$$3.usage_start_date = ((org.joda.time.DateTime) parcel$$2 .readSerializable());
      int int$$2 = parcel$$2 .readInt();
      List<com.fenteno.dto.DescriptionSection> descriptionSectionList$$1;
      if (int$$2 < 0) {
        descriptionSectionList$$1 = null;
      } else {
        descriptionSectionList$$1 = new ArrayList<com.fenteno.dto.DescriptionSection>(int$$2);
        for (int i$$1 = 0; i$$1 < int$$2; i$$1++) {
          descriptionSectionList$$1 .add(DescriptionSection$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      eatDeal$$3.sections = descriptionSectionList$$1;
      eatDeal$$3.badge = parcel$$2 .readString();
      eatDeal$$3.usage_period_type = parcel$$2 .readInt();
      eatDeal$$3.sales_price = parcel$$2 .readInt();
      eatDeal$$3.individual_max_sales_count = parcel$$2 .readInt();
      eatDeal$$3.detail = parcel$$2 .readString();
      eatDeal$$3.usage_expiration_days = parcel$$2 .readInt();
      eatDeal$$3.holicOnly = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.targetUser = (parcel$$2 .readInt()) == 1;
      eatDeal$$3.status = parcel$$2 .readInt();
      return eatDeal$$3;
    }
  }

  /**
   * Android finds this static CREATOR field by name when it recreates the wrapper.
   */
  public static final Creator$$5 CREATOR = new Creator$$5();

  public static final class Creator$$5 implements Parcelable.Creator<com.fenteno.dto.EatDeal$$Parcelable> {

    @Override
    public com.fenteno.dto.EatDeal$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Reads with a fresh IdentityCollection, matching the fresh one used in writeToParcel, and
      // wraps the result.
      return new com.fenteno.dto.EatDeal$$Parcelable(com.fenteno.dto.EatDeal$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.fenteno.dto.EatDeal$$Parcelable[] newArray(int size) {
      // Returns an array of nulls of the requested size.
      return new com.fenteno.dto.EatDeal$$Parcelable[size];
    }
  }
}
