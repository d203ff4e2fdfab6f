/*
 * Sends a ReportComment through an Android Parcel by writing its type code and its string params
 * map in a fixed order, then reading them back. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those two methods also accept a
 * collection from a caller that is serializing a larger object graph. Within one collection an
 * instance is written in full once, and any later reference to it is written as its id alone. read
 * must consume exactly what write produced: the id, the type, the entry count (or -1 for null),
 * then the key and value strings.
 */
package com.fenteno.latest.features.report.vo;

public class ReportComment$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportComment> {

	/**
	 * The report that writeToParcel serializes and getParcel returns; only the constructor assigns
	 * it.
	 */
	private com.fenteno.latest.features.report.vo.ReportComment reportComment;

	public ReportComment$$Parcelable(com.fenteno.latest.features.report.vo.ReportComment reportComment) {
		this.reportComment = reportComment;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportComment, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportComment reportComment, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// getKey returns -1 for an object this collection has not yet written. For any other value
		// only the earlier id is emitted, and read returns the instance it already built.
		if (identityMap.getKey(reportComment) != -1) {
			parcel.writeInt(identityMap.getKey(reportComment));
		} else {
			int id = identityMap.put(reportComment);
			parcel.writeInt(id);
			parcel.writeInt(reportComment.type);
			// A null map is written as count -1 so that read can restore null. An empty map is
			// written as 0 with no pairs.
			if (reportComment.params == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(reportComment.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportComment.params.entrySet()) {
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
	public com.fenteno.latest.features.report.vo.ReportComment getParcel() {
		return reportComment;
	}

	public static final Creator$$51 CREATOR = new Creator$$51();
	public static final class Creator$$51 implements android.os.Parcelable.Creator<ReportComment$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportComment$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			return new ReportComment$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportComment$$Parcelable[] newArray(int size) {
			return new ReportComment$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportComment read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportComment reportComment;
		int id = parcel.readInt();
		int identity = id;
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportComment = (com.fenteno.latest.features.report.vo.ReportComment) identityMap.get(id);
		} else {
			int reservedId = identityMap.reserve();
			// The no-arg constructor runs ReportFeed's setType(6) and then setType(8), but the
			// type read next overwrites both.
			reportComment = new com.fenteno.latest.features.report.vo.ReportComment();
			identityMap.put(reservedId, reportComment);
			reportComment.type = parcel.readInt();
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
			reportComment.params = params;
		}
		return reportComment;
	}
}
