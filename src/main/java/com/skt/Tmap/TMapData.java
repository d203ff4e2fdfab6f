// Stand-in for the SK T map SDK for Android (TMap API, com.skt.Tmap), which no registry serves: the calls to SK's map server. Key checks and usage
// statistics are SK's services, so these are plain stand-ins: a key check answers that the key could not
// be verified (so MapUtils.isVerifyApiKey stays false), and a statistics call is accepted and dropped.
package com.skt.Tmap;

public class TMapData {

	public interface CheckKeyResultListenerCallback {
		void onCheckKeyResult(String msg);
	}

	public static void checkApiKey(String type, final CheckKeyResultListenerCallback listener) {
		// The listener is called on a new background thread, not the caller's; it must post to the
		// UI thread itself.
		new Thread(() -> listener.onCheckKeyResult("The API key could not be verified: the T map server is not reachable")).start();
	}

	/**
	 * Always reports success, whatever the code or isAsync.
	 */
	public static boolean invokeStatistics(String code, boolean isAsync) {
		return true;
	}
}
