// Stand-in for the SK T map SDK for Android (TMap API, com.skt.Tmap), which no registry serves: the map view. Map tiles come from SK's service, so none are
// drawn; the view keeps its centre and the user's location point (which starts at the default centre).
package com.skt.Tmap;

import android.content.Context;
import android.widget.FrameLayout;

public class TMapView extends FrameLayout {

	private static final TMapPoint DEFAULT_CENTER = new TMapPoint(37.566474, 126.985022);

	private volatile TMapPoint centerPoint = DEFAULT_CENTER;
	/**
	 * Final, so the location point always stays at the default centre.
	 */
	private final TMapPoint locationPoint = DEFAULT_CENTER;

	public TMapView(Context context) {
		super(context);
	}

	/**
	 * Takes longitude first and swaps them into TMapPoint's order.
	 */
	public void setCenterPoint(double longitude, double latitude) {
		centerPoint = new TMapPoint(latitude, longitude);
	}

	public TMapPoint getLocationPoint() {
		return locationPoint;
	}
}
