package tv.melsadex.sdk.android.engine.web.playservices;

import android.content.Context;
import android.os.AsyncTask;

import androidx.core.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import tv.melsadex.logger.ConsoleLog;

/**
 * Retrieve the AdvertisingId and limit ad tracking status in a background thread.
 */
class AdvertisingInfoTask extends AsyncTask<Context, Void, Pair<String, Boolean>> {

    private static final String TAG = "AdvertisingInfoTask";

    @Override
    protected Pair<String, Boolean> doInBackground(Context... params) {
        // The advertising id lookup blocks, so it stays on this background thread.
        return fetchAdvertisingInfo(params);
    }

    @Override
    protected void onPostExecute(Pair<String, Boolean> stringBooleanPair) {
        deliverResult(stringBooleanPair);
    }

    private AdvertisingInfoTask.Listener listener;

    public AdvertisingInfoTask(Listener listener) {
        this.listener = listener;
    }

    /**
     * Retrieve AdvertisingId and limit ad tracking status
     * @param params - a non-empty array which contains Context
     * @return a Pair which contains AdvertisingId and limit ad tracking status.
     */
    protected Pair<String, Boolean> fetchAdvertisingInfo(Context... params) {
        // Defaults returned on any failure: an empty id and tracking not limited.
        String mAdvertisingId = "";
        Boolean mLat = false;
        // Params must hold at least one Context; an empty array throws here, outside the try.
        final Context context = params[0];

        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if(idInfo != null) {
                mAdvertisingId = idInfo.getId();
                mLat = idInfo.isLimitAdTrackingEnabled();
            } else {
                // Thrown only to reach the catch below, so a null Info also ends in the defaults.
                throw new NullPointerException("Unable to retrieve AdvertisingId, null IdInto");
            }
        } catch (Throwable t) {
            // Throwable is caught because a missing Play Services library surfaces as an Error,
            // not an Exception.
            if (t instanceof NoClassDefFoundError || t instanceof ClassNotFoundException) {
            ConsoleLog.e(TAG, "Google Play Services is not available, did you forget to add it to your dependencies?", t);
            } else {
                ConsoleLog.e(TAG, "Exception while getting AdvertisingId", t);
            }
        }
        return new Pair<>(mAdvertisingId, mLat);
    }

    /**
     * Deliver the result of the advertising info fetch task
     *
     * @param result - a pair which contains the Advertising Id and if have limit ad tracking.
     */
    protected void deliverResult(Pair<String, Boolean> result) {
        super.onPostExecute(result);

        Boolean mLat = false;
        // The listener takes a primitive boolean, so a null flag is mapped to false rather than
        // unboxed.
        if (result.second != null) {
            mLat = result.second;
        }

        // Reached through onPostExecute, this runs on the main thread; listener must be non-null.
        listener.onInfoReceived(result.first, mLat);
    }

    public interface Listener {
        /**
         * Called when advertising id info is received</br>
         *
         * @param advertisingId the string value of advertising id
         * @param lat           if limit ad tracking is enabled
         */
        void onInfoReceived(String advertisingId, boolean lat);
    }
}
