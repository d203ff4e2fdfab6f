/*
 * Stores per-device app settings in the default SharedPreferences, with one string key per setting
 * and a getter/setter pair around each key. Every access goes through the nested PrefInstance,
 * which writes each value in its own apply() call and keeps doubles as strings. Session info and
 * the list of pending notifications are kept as JSON strings through JsonParser; each call reads,
 * changes and writes the whole value back. The device id and UUID are created on first read and
 * guarded by one lock. Only the Context constructor makes a usable instance: the no-argument one
 * leaves mPrefInstance null, so every method that reads or writes throws NullPointerException.
 */
package com.fenteno.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.dto.Notification;
import com.fenteno.util.locale.Language;
import com.fenteno.util.session.SessionInfo;

import java.util.ArrayList;
import java.util.List;

public class PersistentData {
    /**
     * The upper-case and lower-case constants are both raw preference key strings; changing a
     * value orphans whatever was already stored under the old key.
     */
    private static final String LATEST_LOCATION_FILTER_NAME = "LATEST_LOCATION_FILTER_NAME";
    private static final String FIND_SEARCH_BY = "FIND_SEARCH_BY";
    private static final String NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED";
    private static final String FIND_LOCATION_FILTER_TUTORIAL = "FIND_LOCATION_FILTER_TUTORIAL";
    private static final String RESTAURANT_MY_LIST_TUTORIAL = "RESTAURANT_MY_LIST_TUTORIAL";
    private static final String NOTIFICATION_PREVIOUS_PUSH = "NOTIFICATION_PREVIOUS_PUSH";

    private static final String MARKETING_SERVICE_AGREED = "marketing_service_allowed";
    private static final String LOCATION_SERVICE_AGREED = "location_service_allowed";
    private static final String EXECUTE_COUNT = "execute_count";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_UUID = "device_uuid";
    private static final String LANGUAGE = "language";
    private static final String AGREED_REQUIRED_TERMS = "agreed_required_terms";
    private static final String LOGIN_RESULT = "login_result";
    private static final String UNREAD_NOTIFICATIONS_COUNT = "unread_notifications_count";
    private static final String IS_SHOWN_NOTIFICATIONS_LIST_PAGE = "is_shown_notifications_list_page";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";
    private static final String NE_LATITUDE = "ne_latitude";
    private static final String NE_LONGITUDE = "ne_longitude";
    private static final String SW_LATITUDE = "sw_latitude";
    private static final String SW_LONGITUDE = "sw_longitude";
    private static final String TOP_LIST_MYLIST_TUTORIAL = "top_list_map_tutorial";
    private static final String RESTAURANT_REVIEW_FILTER_TUTORIAL = "restaurant_review_filter_tutorial";
    private static final String PHOTO_SELECTOR_TUTORIAL = "photo_selector_tutorial";

    private static final String DEBUG_DFP_LOG_SETTING_ENABLE = "debug_dfp_log_setting_enable";
    private static final String DEBUG_API_SERVER = "debug_api_server";

    private static final String SESSION_INFO = "session_info_v1";
    /**
     * Despite its text, this key holds the JSON list used by all new-notification methods,
     * whatever the feed type.
     */
    private static final String NEW_NOTIFICATIONS = "new_like_notifications";

    private final Context mContext;
    private PrefInstance mPrefInstance;
    /**
     * Makes the read-check-create of DEVICE_ID and DEVICE_UUID one step, so two threads cannot
     * each generate and store a different id.
     */
    private final Object mDeviceIdLock = new Object();

    public PersistentData(Context apContext) {
        mContext = apContext;
        // Preferences are opened from the application context; the given context itself is kept
        // only for creating the device id.
        mPrefInstance = new PrefInstance(StaticMethods.getDefaultPrefs(mContext.getApplicationContext()));
    }

    public PersistentData() {
        mContext = null;
        mPrefInstance = null;
    }

    /**
     * Clears the whole default preferences file, not only these keys, so the next getDeviceId()
     * generates a new id and every flag returns to its default.
     */
    public void clear() {
        mPrefInstance.clear();
    }

    /**
     * Callers must hold mDeviceIdLock; the id is generated once and reused until the key is
     * removed or cleared.
     */
    private String _getDeviceId() {
        String deviceId = mPrefInstance.getString(DEVICE_ID, null);

        if (StringUtil.isEmpty(deviceId)) {
            deviceId = DeviceUtil.createDeviceUniqueIdentifier(mContext);
            mPrefInstance.putString(DEVICE_ID, deviceId);
        }

        return deviceId;
    }

    public String getDeviceId() {
        synchronized (mDeviceIdLock) {
            return _getDeviceId();
        }
    }

    private String _getDeviceUuid() {
        String deviceId = mPrefInstance.getString(DEVICE_ID, null);

        if (StringUtil.isEmpty(deviceId)) {
            deviceId = DeviceUtil.createDeviceUniqueIdentifier(mContext);
            mPrefInstance.putString(DEVICE_ID, deviceId);
        }

        return deviceId;
    }

    /**
     * The UUID is derived from the device id and cached; it calls the unlocked helper because this
     * block already holds mDeviceIdLock.
     */
    public String getDeviceUuid() {
        synchronized (mDeviceIdLock) {
            String deviceUuid = mPrefInstance.getString(DEVICE_UUID, null);

            if (StringUtil.isEmpty(deviceUuid)) {
                deviceUuid = DeviceUtil.convertToUuid(_getDeviceId());
                mPrefInstance.putString(DEVICE_UUID, deviceUuid);
            }

            return deviceUuid;
        }
    }

    public void setAccessToken(String token) {
        mPrefInstance.putString(ACCESS_TOKEN, token);
    }

    public String getAccessToken() {
        return mPrefInstance.getString(ACCESS_TOKEN, null);
    }

    /**
     * True until didExecute() has run once; the count defaults to 0 when the key is absent.
     */
    public boolean isFirstExecution() {
        return getExecuteCount() == 0;
    }

    public int getExecuteCount() {
        return mPrefInstance.getInt(EXECUTE_COUNT, 0);
    }

    /**
     * Example: a stored count of 4 becomes 5, and with no key the count goes from 0 to 1.
     */
    public void didExecute() {
        int executeCount = getExecuteCount();
        mPrefInstance.putInt(EXECUTE_COUNT, ++executeCount);
    }

    public void setLanguage(Language language) {
        // Stores the enum constant's name, which getLanguage() feeds back to valueOf, so renaming
        // a Language constant loses the saved choice.
        mPrefInstance.putString(LANGUAGE, language.name());
    }

    /**
     * A missing key gives valueOf(null), which throws NullPointerException, and an unknown name
     * throws IllegalArgumentException; both are caught and fall back to Language.SYSTEM.
     */
    public Language getLanguage() {
        try {
            return Language.valueOf(mPrefInstance.getString(LANGUAGE, null));
        } catch (Exception ignored) {

        }

        return Language.SYSTEM;
    }

    /**
     * 위치 서비스 동의 여부 제거
     */
    public void removeLocationServiceAgreed() {
        mPrefInstance.remove(LOCATION_SERVICE_AGREED);
    }

    /**
     * 위치 서비스 동의 여부 존재유무
     *
     * @return 존재하면 true, 존재하지 않으면 false
     */
    public boolean existLocationServiceAgreed() {
        return mPrefInstance.contains(LOCATION_SERVICE_AGREED);
    }

    /**
     * 위치 서비스 동의 여부 저장
     *
     * @param value 동의(true) 혹은 거부 (false)
     */
    public void setLocationServiceAgreed(boolean value) {
        mPrefInstance.putBoolean(LOCATION_SERVICE_AGREED, value);
    }

    /**
     * 위치 서비스 동의 기록 확인
     *
     * @return 동의 했었다면 true, 거절 했었다면 false, 설정 알수 없는 경우 false
     */
    public boolean isLocationServiceAgreed() {
        return mPrefInstance.getBoolean(LOCATION_SERVICE_AGREED, false);
    }

    /**
     * 마케팅 수신동의 여부 제거
     */
    public void removeMarketingServiceAgreed() {
        mPrefInstance.remove(MARKETING_SERVICE_AGREED);
    }

    /**
     * 마케팅 수신동의 여부 존재유무
     *
     * @return 존재하면 true, 존재하지 않으면 false
     */
    public boolean existMarketingServiceAgreed() {
        return mPrefInstance.contains(MARKETING_SERVICE_AGREED);
    }

    /**
     * 마케팅 수신 동의 여부 저장
     *
     * @param value 동의(true) 혹은 거부 (false)
     */
    public void setMarketingServiceAgreed(boolean value) {
        mPrefInstance.putBoolean(MARKETING_SERVICE_AGREED, value);
    }

    /**
     * 마케팅 수신동의 동의 기록 확인 (초기값 : false)
     *
     * @return 동의 했었다면 true, 거절 했었다면 false
     */
    public boolean isMarketingServiceAgreed() {
        return mPrefInstance.getBoolean(MARKETING_SERVICE_AGREED, false);
    }


    /**
     * 알림 저장 여부 (True / False)
     */
    public boolean existsNotificationEnable() {
        // Lets callers tell an unset value from false, since isNotificationEnable() returns false
        // for both.
        return mPrefInstance.contains(NOTIFICATION_ENABLED);
    }

    public void setNotificationEnable(boolean value) {
        mPrefInstance.putBoolean(NOTIFICATION_ENABLED, value);
    }

    public boolean isNotificationEnable() {
        return mPrefInstance.getBoolean(NOTIFICATION_ENABLED, false);
    }

    /**
     * 필수약관 동의 여부 (True / False)
     */
    public void setAgreedRequiredTerms(boolean value) {
        mPrefInstance.putBoolean(AGREED_REQUIRED_TERMS, value);
    }

    public boolean isAgreedRequiredTerms() {
        return mPrefInstance.getBoolean(AGREED_REQUIRED_TERMS, false);
    }

    public void setLoginResult(String loginResult) {
        // Saving a login result drops the stored notification choice, so
        // existsNotificationEnable() is false again until setNotificationEnable() runs.
        mPrefInstance.remove(NOTIFICATION_ENABLED);
        mPrefInstance.putString(LOGIN_RESULT, loginResult);
    }

    public String getLoginResult() {
        return mPrefInstance.getString(LOGIN_RESULT, null);
    }

    public int getUnreadNotificationsCount() {
        return mPrefInstance.getInt(UNREAD_NOTIFICATIONS_COUNT, 0);
    }

    public void setUnreadNotificationsCount(int count) {
        mPrefInstance.putInt(UNREAD_NOTIFICATIONS_COUNT, count);
    }

    public boolean isShownNotificationsListPage() {
        return mPrefInstance.getBoolean(IS_SHOWN_NOTIFICATIONS_LIST_PAGE, false);
    }

    public void setShownNotificationsListPage(boolean value) {
        mPrefInstance.putBoolean(IS_SHOWN_NOTIFICATIONS_LIST_PAGE, value);
    }

    /**
     * Returns a Location only when both stored values are above zero; the -1 default and the 0
     * written for null both yield null. The Location is built with an empty provider name.
     */
    public Location getLocation() {
        double latitude = mPrefInstance.getDouble(LATITUDE, -1);
        double longitude = mPrefInstance.getDouble(LONGITUDE, -1);

        if (latitude > 0 && longitude > 0) {
            Location location = new Location("");
            location.setLongitude(longitude);
            location.setLatitude(latitude);

            return location;
        }

        return null;
    }

    public void setLocation(Location location) {
        if (location != null) {
            mPrefInstance.putDouble(LONGITUDE, location.getLongitude());
            mPrefInstance.putDouble(LATITUDE, location.getLatitude());
        } else {
            // Zero, not removal, marks a cleared location, and getLocation() treats it as absent.
            mPrefInstance.putDouble(LATITUDE, 0);
            mPrefInstance.putDouble(LONGITUDE, 0);
        }
    }

    /**
     * Each corner coordinate is a separate apply(); null writes -1 to all four keys.
     */
    public void setLatLngBounds(LatLngBounds latLngBounds) {
        if (latLngBounds != null) {
            LatLng northeast = latLngBounds.northeast;
            mPrefInstance.putDouble(NE_LATITUDE, northeast.latitude);
            mPrefInstance.putDouble(NE_LONGITUDE, northeast.longitude);

            LatLng southwest = latLngBounds.southwest;
            mPrefInstance.putDouble(SW_LATITUDE, southwest.latitude);
            mPrefInstance.putDouble(SW_LONGITUDE, southwest.longitude);
        } else {
            mPrefInstance.putDouble(NE_LATITUDE, -1);
            mPrefInstance.putDouble(NE_LONGITUDE, -1);
            mPrefInstance.putDouble(SW_LATITUDE, -1);
            mPrefInstance.putDouble(SW_LONGITUDE, -1);
        }
    }

    public LatLngBounds getLatLngBounds() {
        double neLatitude = mPrefInstance.getDouble(NE_LATITUDE, -1);
        double neLongitude = mPrefInstance.getDouble(NE_LONGITUDE, -1);
        double swLatitude = mPrefInstance.getDouble(SW_LATITUDE, -1);
        double swLongitude = mPrefInstance.getDouble(SW_LONGITUDE, -1);

        // Any coordinate at or below -1, including the -1 written for null or left as the default,
        // makes the result null. LatLngBounds takes the southwest corner first.
        if (neLatitude > -1 && neLongitude > -1 && swLatitude > -1 && swLongitude > -1) {
            LatLng northeast = new LatLng(neLatitude, neLongitude);
            LatLng southwest = new LatLng(swLatitude, swLongitude);

            return new LatLngBounds(southwest, northeast);
        }

        return null;
    }

    /**
     * A stored JSON value that parses is renewed and returned without being written back here. An
     * empty or unparseable value is replaced by a new SessionInfo, which is saved before it is
     * returned, so this method never returns null.
     */
    public SessionInfo getSessionInfo() {
        String sessionInfoJson = mPrefInstance.getString(SESSION_INFO, "");

        if (StringUtil.isNotEmpty(sessionInfoJson)) {
            SessionInfo sessionInfo = JsonParser.parse(sessionInfoJson, SessionInfo.class);

            if (sessionInfo != null) {
                sessionInfo.renew();
                return sessionInfo;
            }
        }

        SessionInfo sessionInfo = new SessionInfo();
        setSessionInfo(sessionInfo);
        return sessionInfo;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        if (sessionInfo == null) {
            // An empty string is what getSessionInfo() treats as no session.
            mPrefInstance.putString(SESSION_INFO, "");
        } else {
            String value = JsonParser.serialize(sessionInfo);
            mPrefInstance.putString(SESSION_INFO, value);
        }
    }

    public int getNewNotificationsCount() {
        // Counts all pending notifications whatever their type; each call parses the stored JSON
        // again.
        List<Notification> newNotifications = getNewNotifications();
        return newNotifications.size();
    }

    /**
     * Re-reads and parses the stored list, then counts the entries whose feed type, resolved with
     * the given context, is NOTI_LIKE.
     */
    public int getNewLikeNotificationsCount(Context context) {
        List<Notification> newNotifications = getNewNotifications();
        int ret = 0;

        for (Notification notification : newNotifications) {
            if (notification.getFeedType(context) == Notification.NotificationFeedType.NOTI_LIKE)
                ret++;
        }

        return ret;
    }

    public int getNewReplyNotificationsCount(Context context) {
        List<Notification> newNotifications = getNewNotifications();
        int ret = 0;

        for (Notification notification : newNotifications) {
            if (notification.getFeedType(context) == Notification.NotificationFeedType.NOTI_REPLY)
                ret++;
        }

        return ret;
    }

    /**
     * Each pending entry's system notification is cancelled by its id cast to int, which keeps
     * only the low 32 bits of the long id; the stored list is then emptied.
     */
    public void clearNewNotifications(Context context) {
        List<Notification> newNotifications = getNewNotifications();

        if (newNotifications == null || newNotifications.size() == 0)
            return;

        for (Notification notification : newNotifications) {
            // The NotificationManager is looked up inside the loop; when it is null, cancelling is
            // skipped but the list is still emptied.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null)
                notificationManager.cancel((int) notification.getId());
        }

        mPrefInstance.putString(NEW_NOTIFICATIONS, "");
    }

    /**
     * Never returns null: an empty stored string or a failed parse both give a new empty
     * ArrayList. Callers change the returned list and serialize it back, so the store changes only
     * on that write.
     */
    public List<Notification> getNewNotifications() {
        String newNotificationJson = mPrefInstance.getString(NEW_NOTIFICATIONS, "");

        if (newNotificationJson.isEmpty())
            return new ArrayList<>();

        List<Notification> notifications = JsonParser.parseList(newNotificationJson, Notification.class);

        return notifications == null ? new ArrayList<>() : notifications;
    }

    /**
     * Removes only the first entry whose id matches, comparing ids rather than object identity,
     * then rewrites the whole list; a null argument or an empty list returns without writing.
     */
    public void removeNewNotification(Notification notification) {
        if (notification == null)
            return;

        List<Notification> newNotifications = getNewNotifications();

        if (newNotifications == null || newNotifications.size() == 0)
            return;

        Notification toRemove = null;

        for (Notification item : newNotifications) {
            if (item.getId() == notification.getId()) {
                toRemove = item;
                break;
            }
        }

        // When no id matched, toRemove is still null and is passed to remove() as is.
        newNotifications.remove(toRemove);

        String newNotificationJson = JsonParser.serialize(newNotifications);
        mPrefInstance.putString(NEW_NOTIFICATIONS, newNotificationJson);
    }

    /**
     * Appends without checking ids, so adding the same notification twice stores it twice and
     * counts it twice.
     */
    public void addNewNotification(Notification notification) {
        if (notification == null)
            return;

        List<Notification> newNotifications = getNewNotifications();
        newNotifications.add(notification);

        String newNotificationJson = JsonParser.serialize(newNotifications);
        mPrefInstance.putString(NEW_NOTIFICATIONS, newNotificationJson);

        getNewNotifications();
    }

    /**
     * Tutorial flags default to true; only the matching didShow method sets this one to false, and
     * only clear() brings it back.
     */
    public boolean shouldShowTopListMyListTutorial() {
        return mPrefInstance.getBoolean(TOP_LIST_MYLIST_TUTORIAL, true);
    }

    public void didShowTopListMyListTutorial() {
        mPrefInstance.putBoolean(TOP_LIST_MYLIST_TUTORIAL, false);
    }

    public boolean shouldShowRestaurantReviewFilterTutorial() {
        return mPrefInstance.getBoolean(RESTAURANT_REVIEW_FILTER_TUTORIAL, true);
    }

    public void didShowRestaurantReviewFilterTutorial() {
        mPrefInstance.putBoolean(RESTAURANT_REVIEW_FILTER_TUTORIAL, false);
    }

    public boolean shouldShowRestaurantMyListTutorial() {
        return mPrefInstance.getBoolean(RESTAURANT_MY_LIST_TUTORIAL, true);
    }

    public void didShowRestaurantMyListTutorial() {
        mPrefInstance.putBoolean(RESTAURANT_MY_LIST_TUTORIAL, false);
    }

    public void setLatestLocationFilterName(String name) {
        mPrefInstance.putString(LATEST_LOCATION_FILTER_NAME, name);
    }

    public String getLatestLocationFilterName() {
        return mPrefInstance.getString(LATEST_LOCATION_FILTER_NAME, null);
    }

    public void setFindSearchBy(int findSearchBy) {
        mPrefInstance.putInt(FIND_SEARCH_BY, findSearchBy);
    }

    /**
     * Returns -1 when no choice has been saved.
     */
    public int getFindSearchBy() {
        return mPrefInstance.getInt(FIND_SEARCH_BY, -1);
    }

    public boolean shouldShowFindLocationFilterTutorial() {
        return mPrefInstance.getBoolean(FIND_LOCATION_FILTER_TUTORIAL, true);
    }

    public void didShowFindLocationFilterTutorial() {
        mPrefInstance.putBoolean(FIND_LOCATION_FILTER_TUTORIAL, false);
    }

    /**
     * The inverse of the shouldShow flags: false means the tutorial has not been shown yet.
     */
    public boolean isShownPhotoSelectorTutorial() {
        return mPrefInstance.getBoolean(PHOTO_SELECTOR_TUTORIAL, false);
    }

    public void setShownPhotoSelectorTutorial(boolean shown) {
        mPrefInstance.putBoolean(PHOTO_SELECTOR_TUTORIAL, shown);
    }

    public String getPreviousPush() {
        return mPrefInstance.getString(NOTIFICATION_PREVIOUS_PUSH, null);
    }

    public void setPreviousPush(String value) {
        mPrefInstance.putString(NOTIFICATION_PREVIOUS_PUSH, value);
    }

    public void setEnableDfpLogSetting(boolean enable) {
        mPrefInstance.putBoolean(DEBUG_DFP_LOG_SETTING_ENABLE, enable);
    }

    public boolean isEnableDfpLogSetting() {
        return false;
    }

    public String getDebugApiServer() {
        return mPrefInstance.getString(DEBUG_API_SERVER, null);
    }

    public void setDebugApiServer(String debugApiServer) {
        mPrefInstance.putString(DEBUG_API_SERVER, debugApiServer);
    }

    /**
     * Thin wrapper over SharedPreferences. Every put opens its own Editor and calls apply(), so
     * multi-key updates are not written together and reach disk asynchronously, while reads on the
     * same preferences see the new value at once.
     */
    private static class PrefInstance {
        private final SharedPreferences mPrefs;

        PrefInstance(SharedPreferences prefs) {
            this.mPrefs = prefs;
        }

        boolean contains(String key) {
            return mPrefs.contains(key);
        }

        void remove(String key) {
            mPrefs.edit().remove(key).apply();
        }

        void clear() {
            mPrefs.edit().clear().apply();
        }

        void putInt(String key, int value) {
            mPrefs.edit().putInt(key, value).apply();
        }

        int getInt(String key, int otherwise) {
            return mPrefs.getInt(key, otherwise);
        }

        void putString(String key, String value) {
            mPrefs.edit().putString(key, value).apply();
        }

        String getString(String key, String otherwise) {
            return mPrefs.getString(key, otherwise);
        }

        void putBoolean(String key, boolean value) {
            mPrefs.edit().putBoolean(key, value).apply();
        }

        boolean getBoolean(String key, boolean otherwise) {
            return mPrefs.getBoolean(key, otherwise);
        }

        void putLong(String key, long value) {
            mPrefs.edit().putLong(key, value).apply();
        }

        long getLong(String key, long otherwise) {
            return mPrefs.getLong(key, otherwise);
        }

        /**
         * SharedPreferences has no double type, so the value is kept as its string form, e.g. 37.5
         * becomes "37.5", which keeps full double precision.
         */
        void putDouble(String key, double value) {
            mPrefs.edit().putString(key, value + "").apply();
        }

        /**
         * The default is also turned into a string and parsed, e.g. -1 goes through "-1.0". A
         * non-numeric string (NumberFormatException) or a key stored with another type
         * (ClassCastException from getString) is caught, and the method returns otherwise.
         */
        double getDouble(String key, double otherwise) {
            try {
                return Double.parseDouble(mPrefs.getString(key, otherwise + ""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return otherwise;
        }
    }
}
