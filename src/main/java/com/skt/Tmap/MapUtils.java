// Stand-in for the SK T map SDK for Android (TMap API, com.skt.Tmap), which no registry serves: the SDK's shared state: the app's context
// and API key, and whether SK's server has verified that key.
package com.skt.Tmap;

import android.content.Context;

public class MapUtils {

	public static boolean isVerifyApiKey = false;

	public static String mApiKey = null;

	static Context mContext;

	public static void setInitMap(Context context) {
		// The application context is preferred so an activity passed in is not held by this static
		// field.
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}
}
