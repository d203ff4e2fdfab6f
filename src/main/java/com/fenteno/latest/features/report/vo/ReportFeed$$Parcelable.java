/*
 * Serializes a ReportFeed into an Android Parcel and rebuilds it, keeping object identity through
 * an IdentityCollection. writeToParcel starts a fresh collection and calls write, and
 * CREATOR.createFromParcel does the same for read and wraps the result. On the wire the fields
 * come in this order: the id, the type, the params count (-1 when null), and then one key and one
 * value string per entry. read consumes them in exactly that order.
 */
package com.fenteno.latest.features.report.vo;

public class ReportFeed$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportFeed> {

	private com.fenteno.latest.features.report.vo.ReportFeed reportFeed;

	public ReportFeed$$Parcelable(com.fenteno.latest.features.report.vo.ReportFeed reportFeed) {
		this.reportFeed = reportFeed;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportFeed, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportFeed reportFeed, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// An object already seen in this collection costs one int, its id, and none of its fields
		// are repeated.
		if (identityMap.getKey(reportFeed) != -1) {
			parcel.writeInt(identityMap.getKey(reportFeed));
		} else {
			int id = identityMap.put(reportFeed);
			parcel.writeInt(id);
			// The type is written as is. On reading, it overwrites the 6 that ReportFeed's
			// constructor sets.
			parcel.writeInt(reportFeed.type);
			if (reportFeed.params == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(reportFeed.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportFeed.params.entrySet()) {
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
	public com.fenteno.latest.features.report.vo.ReportFeed getParcel() {
		return reportFeed;
	}

	public static final Creator$$53 CREATOR = new Creator$$53();
	public static final class Creator$$53 implements android.os.Parcelable.Creator<ReportFeed$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportFeed$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			return new ReportFeed$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportFeed$$Parcelable[] newArray(int size) {
			return new ReportFeed$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportFeed read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportFeed reportFeed;
		int id = parcel.readInt();
		int identity = id;
		if (identityMap.containsKey(identity)) {
			// An id that is reserved but not yet filled means the parcel refers back to an
			// instance still under construction. This reader cannot resolve that, so it throws
			// ParcelerRuntimeException.
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportFeed = (com.fenteno.latest.features.report.vo.ReportFeed) identityMap.get(id);
		} else {
			int reservedId = identityMap.reserve();
			reportFeed = new com.fenteno.latest.features.report.vo.ReportFeed();
			identityMap.put(reservedId, reportFeed);
			reportFeed.type = parcel.readInt();
			java.util.HashMap<java.lang.String, java.lang.String> params;
			int size = parcel.readInt();
			if (size < 0) {
				params = null;
			} else {
				// For a count of 2 the loop reads four strings, key then value twice. The map is
				// presized to the count, and the same pairs come back, though iteration order may
				// differ.
				java.util.HashMap<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>(size);
				for (int i = 0; i < size; i++) {
					java.lang.String key = parcel.readString();
					java.lang.String value = parcel.readString();
					map.put(key, value);
				}
				params = map;
			}
			reportFeed.params = params;
		}
		return reportFeed;
	}
}
