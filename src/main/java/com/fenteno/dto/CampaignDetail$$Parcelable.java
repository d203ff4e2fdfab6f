/*
 * Moves a CampaignDetail across an Android Parcel for the Parceler library. write and read walk
 * the same fields in the same order. An IdentityCollection lets an object already seen in one
 * parcel be written as just its integer key and read back as the same instance. writeToParcel and
 * Creator.createFromParcel each start a fresh IdentityCollection, while the static write and read
 * take one as an argument so a caller can share it across objects.
 */
package com.fenteno.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CampaignDetail$$Parcelable implements Parcelable, ParcelWrapper<CampaignDetail> {

	public static final CampaignDetail$$Parcelable.Creator CREATOR = new CampaignDetail$$Parcelable.Creator();
	private CampaignDetail campaignDetail;

	public CampaignDetail$$Parcelable(CampaignDetail detail) {
		campaignDetail = detail;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(campaignDetail, parcel, flags, new IdentityCollection());
	}

	public static void write(CampaignDetail detail, Parcel parcel, int flags, IdentityCollection identityMap) {
		// The object was already written in this parcel, so only its key is emitted and repeated
		// references do not duplicate data.
		if (identityMap.getKey(detail) != -1) {
			parcel.writeInt(identityMap.getKey(detail));
		} else {
			// put assigns a new key, which is written before the fields; read consumes this int
			// first to choose between a lookup and a full decode.
			parcel.writeInt(identityMap.put(detail));
			// This field order is the wire format. read must consume exactly this sequence, so a
			// new field has to go at the same position in both methods.
			parcel.writeString(detail.summary);
			parcel.writeInt(detail.remain_day);
			parcel.writeInt(detail.is_done);
			parcel.writeString(detail.blog_url);
			// Booleans go out as 1 or 0 ints, and read treats only 1 as true.
			parcel.writeInt(detail.is_participated ? 1 : 0);
			parcel.writeString(detail.extra);
			parcel.writeString(detail.url);
			parcel.writeInt(detail.is_read ? 1 : 0);
			parcel.writeLong(detail.remaining_time);
			parcel.writeString(detail.picture_url);
			parcel.writeInt(detail.no_end_date ? 1 : 0);
			// Joda DateTime values travel through writeSerializable and are cast back to DateTime
			// on read.
			parcel.writeSerializable(detail.endDate);
			parcel.writeLong(detail.id);
			parcel.writeString(detail.title);
			parcel.writeSerializable(detail.startDate);
			parcel.writeInt(detail.event_status);
		}
	}

	public CampaignDetail getParcel() {
		return campaignDetail;
	}

	public int describeContents() {
		return 0;
	}

	public static CampaignDetail read(Parcel parcel, IdentityCollection identityMap) {
		CampaignDetail detail;
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			detail = (CampaignDetail) identityMap.get(identity);
		} else {
			// The key is reserved and the empty object registered before any field is read,
			// matching write's key-then-fields order. A key found still reserved when it comes up
			// again triggers the loop error above.
			int reservedKey = identityMap.reserve();
			detail = new CampaignDetail();
			identityMap.put(reservedKey, detail);
			detail.summary = parcel.readString();
			detail.remain_day = parcel.readInt();
			detail.is_done = parcel.readInt();
			detail.blog_url = parcel.readString();
			detail.is_participated = parcel.readInt() == 1;
			detail.extra = parcel.readString();
			detail.url = parcel.readString();
			detail.is_read = parcel.readInt() == 1;
			detail.remaining_time = parcel.readLong();
			detail.picture_url = parcel.readString();
			detail.no_end_date = parcel.readInt() == 1;
			detail.endDate = (DateTime) parcel.readSerializable();
			detail.id = parcel.readLong();
			detail.title = parcel.readString();
			detail.startDate = (DateTime) parcel.readSerializable();
			detail.event_status = parcel.readInt();
		}
		return detail;
	}

	public static final class Creator implements Parcelable.Creator<CampaignDetail$$Parcelable> {


		public CampaignDetail$$Parcelable createFromParcel(Parcel parcel) {
			// Each incoming parcel gets its own identity map, so keys never carry over between
			// parcels.
			return new CampaignDetail$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CampaignDetail$$Parcelable[] newArray(int size) {
			return new CampaignDetail$$Parcelable[size];
		}

	}

}
