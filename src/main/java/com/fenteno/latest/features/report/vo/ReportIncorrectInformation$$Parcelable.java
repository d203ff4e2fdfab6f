/*
 * Converts a ReportIncorrectInformation to and from an Android Parcel. The object is written as an
 * identity id, then its int type, then its params map as a count plus key and value strings. read
 * follows the same sequence and rebuilds a fresh instance. The static write and read take an
 * IdentityCollection so an enclosing serializer can share one across objects. writeToParcel and
 * createFromParcel each use a new, empty collection.
 */
package com.fenteno.latest.features.report.vo;

public class ReportIncorrectInformation$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportIncorrectInformation> {

	private com.fenteno.latest.features.report.vo.ReportIncorrectInformation reportIncorrectInformation;

	public ReportIncorrectInformation$$Parcelable(com.fenteno.latest.features.report.vo.ReportIncorrectInformation reportIncorrectInformation) {
		this.reportIncorrectInformation = reportIncorrectInformation;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportIncorrectInformation, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportIncorrectInformation reportIncorrectInformation, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// getKey yields -1 when this collection has not seen the object. Any other value is its
		// earlier id.
		if (identityMap.getKey(reportIncorrectInformation) != -1) {
			parcel.writeInt(identityMap.getKey(reportIncorrectInformation));
		} else {
			// The object is registered before its fields are written, so a reference met while
			// writing them would be emitted as this id only.
			int id = identityMap.put(reportIncorrectInformation);
			parcel.writeInt(id);
			parcel.writeInt(reportIncorrectInformation.type);
			if (reportIncorrectInformation.params == null) {
				parcel.writeInt(-1);
			} else {
				// With params {"restaurant_uuid":"10"} this emits 1, then "restaurant_uuid" and
				// "10". With two entries it would emit 2 followed by four strings.
				parcel.writeInt(reportIncorrectInformation.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportIncorrectInformation.params.entrySet()) {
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
	public com.fenteno.latest.features.report.vo.ReportIncorrectInformation getParcel() {
		return reportIncorrectInformation;
	}

	public static final Creator$$55 CREATOR = new Creator$$55();
	public static final class Creator$$55 implements android.os.Parcelable.Creator<ReportIncorrectInformation$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportIncorrectInformation$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			return new ReportIncorrectInformation$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportIncorrectInformation$$Parcelable[] newArray(int size) {
			return new ReportIncorrectInformation$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportIncorrectInformation read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportIncorrectInformation reportIncorrectInformation;
		int id = parcel.readInt();
		int identity = id;
		// The id is checked before anything else is read, because a back-reference carries no
		// further data in the parcel.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportIncorrectInformation = (com.fenteno.latest.features.report.vo.ReportIncorrectInformation) identityMap.get(id);
		} else {
			int reservedId = identityMap.reserve();
			// The no-arg constructor sets type 5, and the type read from the parcel replaces it
			// straight after.
			reportIncorrectInformation = new com.fenteno.latest.features.report.vo.ReportIncorrectInformation();
			identityMap.put(reservedId, reportIncorrectInformation);
			reportIncorrectInformation.type = parcel.readInt();
			java.util.HashMap<java.lang.String, java.lang.String> params;
			int size = parcel.readInt();
			if (size < 0) {
				params = null;
			} else {
				// A count of 0 yields an empty map rather than null.
				java.util.HashMap<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>(size);
				for (int i = 0; i < size; i++) {
					java.lang.String key = parcel.readString();
					java.lang.String value = parcel.readString();
					map.put(key, value);
				}
				params = map;
			}
			reportIncorrectInformation.params = params;
		}
		return reportIncorrectInformation;
	}
}
