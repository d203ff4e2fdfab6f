// Stand-in for the SK T map SDK for Android (TMap API, com.skt.Tmap), which no registry serves: a position in degrees.
package com.skt.Tmap;

/**
 * Immutable; no range is checked on either value.
 */
public class TMapPoint {

	private final double latitude;
	private final double longitude;

	/**
	 * Latitude first, unlike TMapView.setCenterPoint.
	 */
	public TMapPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
