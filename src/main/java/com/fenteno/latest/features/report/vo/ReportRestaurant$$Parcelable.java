/*
 * Writes a ReportRestaurant into an Android Parcel and rebuilds it, covering only the type and
 * params fields. The static write emits an identity id. For an object not yet in the
 * IdentityCollection it also emits the type, the params count and each key and value. The static
 * read reverses those steps and caches the result by id. writeToParcel and the CREATOR each start
 * from an empty collection, while callers that serialize a larger graph can pass their own.
 */
package com.fenteno.latest.features.report.vo;

public class ReportRestaurant$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportRestaurant> {

	/**
	 * The report held by this wrapper; only the constructor assigns it, and getParcel returns it
	 * unchanged.
	 */
	private com.fenteno.latest.features.report.vo.ReportRestaurant reportRestaurant;

	public ReportRestaurant$$Parcelable(com.fenteno.latest.features.report.vo.ReportRestaurant reportRestaurant) {
		this.reportRestaurant = reportRestaurant;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportRestaurant, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportRestaurant reportRestaurant, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		if (identityMap.getKey(reportRestaurant) != -1) {
			parcel.writeInt(identityMap.getKey(reportRestaurant));
		} else {
			int id = identityMap.put(reportRestaurant);
			parcel.writeInt(id);
			// The type is copied as is. ReportRestaurant sets no type itself, so this is whatever
			// value the object holds when it is written.
			parcel.writeInt(reportRestaurant.type);
			// Null and empty maps are kept apart: -1 is written for null and 0 for empty.
			if (reportRestaurant.params == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(reportRestaurant.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportRestaurant.params.entrySet()) {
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
	public com.fenteno.latest.features.report.vo.ReportRestaurant getParcel() {
		return reportRestaurant;
	}

	public static final Creator$$57 CREATOR = new Creator$$57();
	public static final class Creator$$57 implements android.os.Parcelable.Creator<ReportRestaurant$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportRestaurant$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			return new ReportRestaurant$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportRestaurant$$Parcelable[] newArray(int size) {
			return new ReportRestaurant$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportRestaurant read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportRestaurant reportRestaurant;
		int id = parcel.readInt();
		int identity = id;
		// For a known id the cached instance is returned, unless its slot is only reserved. A
		// reserved slot marks an instance still being built, and reading ends with
		// ParcelerRuntimeException.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportRestaurant = (com.fenteno.latest.features.report.vo.ReportRestaurant) identityMap.get(id);
		} else {
			int reservedId = identityMap.reserve();
			// After the no-arg constructor runs, type and params are overwritten from the parcel,
			// so any type or params the constructors set are replaced.
			reportRestaurant = new com.fenteno.latest.features.report.vo.ReportRestaurant();
			identityMap.put(reservedId, reportRestaurant);
			reportRestaurant.type = parcel.readInt();
			java.util.HashMap<java.lang.String, java.lang.String> params;
			int size = parcel.readInt();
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
			reportRestaurant.params = params;
		}
		return reportRestaurant;
	}
}
