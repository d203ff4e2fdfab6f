/*
 * Carries a ReportPhoto through an Android Parcel, writing its type and its params map of string
 * pairs and reading them back into a new ReportPhoto. Both directions go through an
 * IdentityCollection. writeToParcel and createFromParcel create one per call and pass it to the
 * static write and read, which tie each instance to an int id. Any field added to the photo report
 * has to be written and read at the same position in both methods.
 */
package com.fenteno.latest.features.report.vo;

public class ReportPhoto$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.fenteno.latest.features.report.vo.ReportPhoto> {

	private com.fenteno.latest.features.report.vo.ReportPhoto reportPhoto;

	public ReportPhoto$$Parcelable(com.fenteno.latest.features.report.vo.ReportPhoto reportPhoto) {
		this.reportPhoto = reportPhoto;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
		write(reportPhoto, parcel, flags, identityMap);
	}

	public static void write(com.fenteno.latest.features.report.vo.ReportPhoto reportPhoto, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// Second and later encounters of this object in the same collection write only the id.
		if (identityMap.getKey(reportPhoto) != -1) {
			parcel.writeInt(identityMap.getKey(reportPhoto));
		} else {
			int id = identityMap.put(reportPhoto);
			parcel.writeInt(id);
			parcel.writeInt(reportPhoto.type);
			if (reportPhoto.params == null) {
				parcel.writeInt(-1);
			} else {
				// For example, a photo report with restaurant_uuid 3 and media_uuid 9 writes the
				// id, then 2 as the type, then 2 as the count, then four strings in HashMap
				// iteration order.
				parcel.writeInt(reportPhoto.params.size());
				for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : reportPhoto.params.entrySet()) {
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
	public com.fenteno.latest.features.report.vo.ReportPhoto getParcel() {
		return reportPhoto;
	}

	public static final Creator$$56 CREATOR = new Creator$$56();
	public static final class Creator$$56 implements android.os.Parcelable.Creator<ReportPhoto$$Parcelable> {
		@Override
		public com.fenteno.latest.features.report.vo.ReportPhoto$$Parcelable createFromParcel(android.os.Parcel parcel) {
			org.parceler.IdentityCollection identityMap = new org.parceler.IdentityCollection();
			// The returned wrapper holds the rebuilt ReportPhoto, which getParcel returns.
			return new ReportPhoto$$Parcelable(read(parcel, identityMap));
		}

		@Override
		public com.fenteno.latest.features.report.vo.ReportPhoto$$Parcelable[] newArray(int size) {
			return new ReportPhoto$$Parcelable[size];
		}
	}

	public static com.fenteno.latest.features.report.vo.ReportPhoto read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		com.fenteno.latest.features.report.vo.ReportPhoto reportPhoto;
		int id = parcel.readInt();
		int identity = id;
		if (identityMap.containsKey(identity)) {
			// A reserved id with no instance yet means a reference into an object that is still
			// being built, so reading stops with ParcelerRuntimeException.
			if (identityMap.isReserved(id)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			reportPhoto = (com.fenteno.latest.features.report.vo.ReportPhoto) identityMap.get(id);
		} else {
			int reservedId = identityMap.reserve();
			reportPhoto = new com.fenteno.latest.features.report.vo.ReportPhoto();
			identityMap.put(reservedId, reportPhoto);
			reportPhoto.type = parcel.readInt();
			java.util.HashMap<java.lang.String, java.lang.String> params;
			int size = parcel.readInt();
			// Any negative count restores params as null. write emits -1 only for that case.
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
			reportPhoto.params = params;
		}
		return reportPhoto;
	}
}
