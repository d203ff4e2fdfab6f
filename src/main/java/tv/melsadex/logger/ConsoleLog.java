// Stand-in for the Melsadex ad SDK's logger (tv.melsadex.logger), which no registry serves: writes to the
// Android log.
package tv.melsadex.logger;

import android.util.Log;

public class ConsoleLog {

    /**
     * Tag and message go to android.util.Log unchanged.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
