/*
 * Moves a ReportEatDeal through an Android Parcel as its id, its int type, and then its params map
 * as a count followed by key and value string pairs. writeToParcel and createFromParcel each build
 * a new IdentityCollection. The static write and read accept one from a caller, so a shared object
 * graph keeps one instance per id. A change to this layout has to be made in write and read
 * together, or every later read in the parcel is misaligned.
 */
package com.fenteno.latest.features.report.vo;

public class ReportEatDeal$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportEatDeal> {

	private com.fenteno.latest.features.report.vo.ReportEatDeal reportEatDeal;

	public ReportEatDeal$$Parcelable(com.fenteno.latest.features.report.vo.ReportEatDeal reportEatDeal) {
		this.reportEatDeal = reportEatDeal;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportEatDeal, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportEatDeal reportEatDeal, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		if (identityMap.getKey(reportEatDeal) != -1) {
			parcel.writeInt(identityMap.getKey(reportEatDeal));
		} else {
			// put registers the object before its fields are written, so a reference reached later
			// in the same collection is written as this id alone.
			int id = identityMap.put(reportEatDeal);
			parcel.writeInt(id);
			parcel.writeInt(reportEatDeal.type);
			if (reportEatDeal.params == null) {
				parcel.writeInt(-1);
			} else {
				// For example, params {"eat_deal_id":"42"} with type 7 writes the id, then 7, 1,
				// "eat_deal_id" and "42".
				parcel.writeInt(reportEatDeal.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportEatDeal.params.entrySet()) {
					parcel.writeString(entry.getKey());
					parcel.writeString(entry.getValue());
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.fenteno.latest.features.report.vo.ReportEatDeal getParcel() {
		return reportEatDeal;
	}

	public static final Creator$$52 CREATOR = new Creator$$52();
	public static final class Creator$$52 implements android.os.Parcelable.Creator<ReportEatDeal$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportEatDeal$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			return new ReportEatDeal$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportEatDeal$$Parcelable[] newArray(int size) {
			return new ReportEatDeal$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportEatDeal read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportEatDeal reportEatDeal;
		int id = parcel.readInt();
		int identity = id;
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportEatDeal = (com.fenteno.latest.features.report.vo.ReportEatDeal) identityMap.get(id);
		} else {
			// The new instance is stored under a reserved id before its fields are read, so a
			// later read of the same id returns it instead of building another.
			int reservedId = identityMap.reserve();
			reportEatDeal = new com.fenteno.latest.features.report.vo.ReportEatDeal();
			identityMap.put(reservedId, reportEatDeal);
			reportEatDeal.type = parcel.readInt();
			java.util.HashMap<java.lang.String, java.lang.String> params;
			int size = parcel.readInt();
			// A negative count, which write emits for a null map, restores params as null. A count
			// of zero gives an empty map.
			if (size < 0) {
				params = null;
			} else {
				java.util.HashMap<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>(size);
				for (int i = 0; i < size; i++) {
					java.lang.String key = parcel.readString();
					java.lang.String value = parcel.readString();
					map.put(key, value);
				}
				params = map;
			}
			reportEatDeal.params = params;
		}
		return reportEatDeal;
	}
}
