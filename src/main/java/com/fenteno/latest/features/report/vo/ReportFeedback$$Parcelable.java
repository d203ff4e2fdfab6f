/*
 * Lets a ReportFeedback be passed in an Android Parcel by writing its type and params map and
 * reading them back into a new instance. The public constructor and getParcel wrap and unwrap the
 * report. writeToParcel and the CREATOR are the entry points Android calls, and both delegate to
 * the static write and read with a new IdentityCollection. Because of identity tracking, an
 * instance reached twice is written once and read back as the same object.
 */
package com.fenteno.latest.features.report.vo;

public class ReportFeedback$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportFeedback> {

	private com.fenteno.latest.features.report.vo.ReportFeedback reportFeedback;

	public ReportFeedback$$Parcelable(com.fenteno.latest.features.report.vo.ReportFeedback reportFeedback) {
		this.reportFeedback = reportFeedback;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportFeedback, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportFeedback reportFeedback, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		if (identityMap.getKey(reportFeedback) != -1) {
			// This is a back-reference: only the id goes out, and read looks it up in its
			// collection instead of creating a new object.
			parcel.writeInt(identityMap.getKey(reportFeedback));
		} else {
			int id = identityMap.put(reportFeedback);
			parcel.writeInt(id);
			parcel.writeInt(reportFeedback.type);
			if (reportFeedback.params == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(reportFeedback.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportFeedback.params.entrySet()) {
					parcel.writeString(entry.getKey());
					parcel.writeString(entry.getValue());
				}
			}
		}
	}

	@Override
	public int describeContents() {
		// Zero tells Android that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public com.fenteno.latest.features.report.vo.ReportFeedback getParcel() {
		return reportFeedback;
	}

	/**
	 * Android finds the creator through this public static CREATOR field when it unmarshals a
	 * ReportFeedback$$Parcelable.
	 */
	public static final Creator$$54 CREATOR = new Creator$$54();
	public static final class Creator$$54 implements android.os.Parcelable.Creator<ReportFeedback$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportFeedback$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			return new ReportFeedback$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportFeedback$$Parcelable[] newArray(int size) {
			// Returns an array of nulls of the requested length, as Parcelable.Creator requires.
			return new ReportFeedback$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportFeedback read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportFeedback reportFeedback;
		int id = parcel.readInt();
		int identity = id;
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportFeedback = (com.fenteno.latest.features.report.vo.ReportFeedback) identityMap.get(id);
		} else {
			int reservedId = identityMap.reserve();
			// The constructor sets type 1, which the type read from the parcel then replaces.
			reportFeedback = new com.fenteno.latest.features.report.vo.ReportFeedback();
			identityMap.put(reservedId, reportFeedback);
			reportFeedback.type = parcel.readInt();
			java.util.HashMap<java.lang.String, java.lang.String> params;
			int size = parcel.readInt();
			// Count -1 from write means a null map, and any negative count is treated the same
			// way.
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
			reportFeedback.params = params;
		}
		return reportFeedback;
	}
}
