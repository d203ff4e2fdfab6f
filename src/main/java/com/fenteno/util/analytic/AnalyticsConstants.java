/*
 * Provides one table of analytics constants, grouped by role into nested interfaces. Target holds
 * bit flags that can be combined, TargetName holds text labels for those flags, Event holds action
 * names, Param holds parameter keys, Screen holds screen names and Info holds three more keys.
 * There are no methods and no mutable state, so callers only read fields and no call order
 * applies. Every field is static final with a literal initializer, so javac copies the value into
 * each class that reads it. A changed value therefore reaches a caller only once that caller is
 * recompiled.
 */
package com.fenteno.util.analytic;

/**
 * Has only static members, so nothing here depends on an instance. Each name is reached through
 * its group, as in AnalyticsConstants.Event.CLICK_CLOSE, so two groups can reuse a field name
 * without clashing.
 */
public class AnalyticsConstants {
    /**
     * Holds the same string, "GA", as TargetName.GA, but the two are independent fields, so
     * editing one leaves the other unchanged.
     */
    public static final String LOG_TAG = "GA";
    /**
     * Interface fields are implicitly public, static and final, which is why no modifiers appear.
     * Each named flag takes one distinct bit, so a set of flags can be built with | and tested
     * with &. For example, MP | FIREBASE is 2 | 8 = 10; then 10 & GA is 0 (GA not chosen) and 10 &
     * MP is 2 (MP chosen).
     */
    public interface Target {
        /**
         * 1 << 1 evaluates to 2. A new flag must take a bit no other flag uses, such as 1 << 4 =
         * 16, or testing it with & would also match the flag it overlaps.
         */
        int MP = 1 << 1;
        /**
         * 1 << 2 evaluates to 4, the bit just above MP.
         */
        int GA = 1 << 2;
        /**
         * 1 << 3 evaluates to 8, the highest bit of the flags defined here.
         */
        int FIREBASE = 1 << 3;
        /**
         * In two's complement, -1 has all 32 bits set. So ALL & X returns X for every flag X,
         * including any flag later added with a higher shift, and ALL | X stays -1. A test written
         * as (mask & X) != 0 is therefore true for each flag when mask is ALL.
         */
        int ALL = -1;
    }
    /**
     * Gives a plain-text label for each Target flag other than ALL, and each value is spelled
     * exactly like its field name. Target holds ints and this group holds Strings, and nothing
     * here links a label to its bit, so any lookup between the two has to be written by the
     * caller.
     */
    public interface TargetName {
        String MP = "MP";
        String GA = "GA";
        String FIREBASE = "FIREBASE";
    }
    /**
     * Event names, stored as string literals, with field names that are unique within the group as
     * Java requires. Two values are String.format templates ending in %d rather than finished
     * names. Many names differ only by a suffix such as _ON/_OFF, _MAIN/_FIXED or
     * _CANCEL/_CONFIRM, and each of these is its own separate string.
     */
    public interface Event {
        /**
         * These first entries are not in alphabetical order; the block that starts at CLICK_AD
         * mostly is. Order has no effect on any value, so a new name may go anywhere, though
         * keeping to the order makes an existing name easier to find.
         */
        String CLICK_CHECKIN = "CLICK_CHECKIN";
        String CLICK_PICTURE = "CLICK_PICTURE";
        String CHANGE_SCREEN = "CHANGE_SCREEN";
        String CLICK_AD = "CLICK_AD";
        String CLICK_ADDED = "CLICk_ADDED";
        String CLICK_ADDRESS = "CLICK_ADDRESS";
        String CLICK_ADDRESS_COPY = "CLICK_ADDRESS_COPY";
        String CLICK_ADDRESSS_AUTO_COMPLETE = "CLICK_ADDRESSS_AUTO_COMPLETE";
        String CLICK_ADD_REVIEW = "CLICK_ADD_REVIEW";
        String CLICK_AGREE = "CLICK_AGREE";
        String CLICK_ALARM_CANCEL = "CLICK_ALARM_CANCEL";
        String CLICK_APPLY = "CLICK_APPLY";
        String CLICK_AROUND_ME_EATDEAL = "CLICK_AROUND_ME_EATDEAL";
        String CLICK_BACK = "CLICK_BACK";
        String CLICK_BACK_CANCEL = "CLICK_BACK_CANCEL";
        String CLICK_BACK_CONFIRM = "CLICK_BACK_CONFIRM";
        String CLICK_BANNER = "CLICK_BANNER";
        String CLICK_BEING_ADDED = "CLICK_BEING_ADDED";
        String CLICK_BLOG_SEARCH = "CLICK_BLOG_SEARCH";
        String CLICK_BOOKMARK_MYLIST = "CLICK_BOOKMARK_MYLIST";
        String CLICK_BOOKMARK_OFF = "CLICK_BOOKMARK_OFF";
        String CLICK_BOOKMARK_ON = "CLICK_BOOKMARK_ON";
        String CLICK_BOOKMARK_STORY = "CLICK_BOOKMARK_STORY";
        String CLICK_BOOKMARK_TOPLIST = "CLICK_BOOKMARK_TOPLIST";
        String CLICK_CAMERA = "CLICK_CAMERA";
        String CLICK_CAMPAIGN = "CLICK_CAMPAIGN";
        String CLICK_CAMPAIGN_LIST = "CLICK_CAMPAIGN_LIST";
        String CLICK_CANCEL = "CLICK_CANCEL";
        String CLICK_CANCEL_ALL = "CLICK_CANCEL_ALL";
        String CLICK_CANCEL_OUTSIDE = "CLICK_CANCEL_OUTSIDE";
        String CLICK_CARD = "CLICK_CARD";
        String CLICK_CHAR_CODE_DOWN = "CLICK_CHAR_CODE_DOWN";
        String CLICK_CHAR_CODE_UP = "CLICK_CHAR_CODE_UP";
        String CLICK_CHECKIN_FIXED = "CLICK_CHECKIN_FIXED";
        String CLICK_CHECKIN_MAIN = "CLICK_CHECKIN_MAIN";
        String CLICK_CLOSE = "CLICK_CLOSE";
        String CLICK_COMMENT = "CLICK_COMMENT";
        String CLICK_COMMENT_COUNT = "CLICK_COMMENT_COUNT";
        String CLICK_COMMENTS = "CLICK_COMMENTS";
        String CLICK_COMPLETE = "CLICK_COMPLETE";
        String CLICK_COMPOSER = "CLICK_COMPOSER";
        String CLICK_CONFIRM = "CLICK_CONFIRM";
        String CLICK_COUPON_CANCEL = "CLICK_COUPON_CANCEL";
        String CLICK_COUPON_CONFIRM = "CLICK_COUPON_CONFIRM";
        String CLICK_CS_NOTIFICATION = "CLICK_CS_NOTIFICATION";
        String CLICK_CURRENT_LOCATION = "CLICK_CURRENT_LOCATION";
        String CLICK_CUSTOMER_SERVICE = "CLICK_CUSTOMER_SERVICE";
        String CLICK_DELETE = "CLICK_DELETE";
        String CLICK_DELETE_ACCOUNT = "CLICK_DELETE_ACCOUNT";
        String CLICK_DELETE_CANCEL = "CLICK_DELETE_CANCEL";
        String CLICK_DELETE_COMMENT = "CLICK_DELETE_COMMENT";
        String CLICK_DELETE_CONFIRM = "CLICK_DELETE_CONFIRM";
        String CLICK_DELETE_RESTAURANT_BUTTON = "CLICK_DELETE_RESTAURANT_BUTTON";
        String CLICK_DELETE_WANNA_GO = "CLICK_DELETE_WANNA_GO";
        String CLICK_DEVICE_NOTI_SETTINGS = "CLICK_DEVICE_NOTI_SETTINGS";
        String CLICK_DIRECTION = "CLICK_DIRECTION";
        String CLICK_DISTANCE = "CLICK_DISTANCE";
        String CLICK_DONE = "CLICK_DONE";
        String CLICK_DUPLICATED = "CLICK_DUPLICATED";
        String CLICK_EATDEAL = "CLICK_EATDEAL";
        String CLICK_EATDEAL_COLLECTION = "CLICK_EATDEAL_COLLECTION";
        String CLICK_EATDEAL_FLOATING = "CLICK_EATDEAL_FLOATING";
        String CLICK_EATDEAL_HISTORY = "CLICK_EATDEAL_HISTORY";
        String CLICK_EATDEAL_LIST = "CLICK_EATDEAL_LIST";
        String CLICK_EATDEAL_LIST_ALL = "CLICK_EATDEAL_LIST_ALL";
        String CLICK_EATDEAL_LIST_POPUP = "CLICK_EATDEAL_LIST_POPUP";
        String CLICK_EATDEAL_PURCHASED = "CLICK_EATDEAL_PURCHASED";
        String CLICK_EDIT = "CLICK_EDIT";
        String CLICK_EDIT_CANCEL = "CLICK_EDIT_CANCEL";
        String CLICK_EDIT_COMMENT = "CLICK_EDIT_COMMENT";
        String CLICK_EDIT_DELETE = "CLICK_EDIT_DELETE";
        String CLICK_EDIT_RESTAURANT_BUTTON = "CLICK_EDIT_RESTAURANT_BUTTON";
        String CLICK_EGG = "CLICK_EGG";
        String CLICK_EMAIL = "CLICK_EMAIL";
        String CLICK_ENGAGEMENT = "CLICK_ENGAGEMENT";
        String CLICK_ESTIMATE = "CLICK_ESTIMATE";
        String CLICK_FACEBOOK = "CLICK_FACEBOOK";
        String CLICK_FEATURED = "CLICK_FEATURED";
        String CLICK_FEED_DETAIL = "CLICK_FEED_DETAIL";
        String CLICK_FEED_LIST = "CLICK_FEED_LIST";
        String CLICK_FEED_MORE = "CLICK_FEED_MORE";
        String CLICK_FEED_OPTION = "CLICK_FEED_OPTION";
        String CLICK_FEED_OPTION_CANCEL = "CLICK_FEED_OPTION_CANCEL";
        String CLICK_FEED_OPTION_EDIT = "CLICK_FEED_OPTION_EDIT";
        String CLICK_FEED_OPTION_REMOVE = "CLICK_FEED_OPTION_REMOVE";
        String CLICK_FEED_OPTION_REPORT = "CLICK_FEED_OPTION_REPORT";
        String CLICK_FILTER = "CLICK_FILTER";
        String CLICK_FIND_LIST = "CLICK_FIND_LIST";
        String CLICK_FOLLOW = "CLICK_FOLLOW";
        String CLICK_HASHTAG = "CLICK_HASHTAG";
        String CLICK_HELP = "CLICK_HELP";
        String CLICK_HOLIC_INFO = "CLICK_HOLIC_INFO";
        String CLICK_IMAGE_BUTTON = "CLICK_IMAGE_BUTTON";
        String CLICK_INFO_MORE = "CLICK_INFO_MORE";
        String CLICK_INQUIRY = "CLICK_INQUIRY";
        String CLICK_INSTAGRAM_URL = "CLICK_INSTAGRAM_URL";
        String CLICK_JUST_BROWSE = "CLICK_JUST_BROWSE";
        String CLICK_KAKAO = "CLICK_KAKAO";
        String CLICK_LANGUAGE = "CLICK_LANGUAGE";
        String CLICK_LATEST = "CLICK_LATEST";
        String CLICK_LIBRARY_ITEM = "CLICK_LIBRARY_ITEM";
        String CLICK_LIKE_BLOG_PHOTO = "CLICK_LIKE_BLOG_PHOTO";
        String CLICK_LIKE_COUNT = "CLICK_LIKE_COUNT";
        String CLICK_LIKE_MP_PHOTO = "CLICK_LIKE_MP_PHOTO";
        String CLICK_LIKE_OFF = "CLICK_LIKE_OFF";
        String CLICK_LIKE_ON = "CLICK_LIKE_ON";
        String CLICK_LINK = "CLICK_LINK";
        String CLICK_LIST = "CLICK_LIST";
        String CLICK_LOCATION_FILTER = "CLICK_LOCATION_FILTER";
        String CLICK_LOCATION_POLICY = "CLICK_LOCATION_POLICY";
        String CLICK_LOCATION_OFF = "CLICK_LOCATION_OFF";
        String CLICK_LOCATION_ON_MAP = "CLICK_LOCATION_ON_MAP";
        String CLICK_LOCATION_RETRY = "CLICK_LOCATION_RETRY";
        String CLICK_LOCATION_SELECTOR = "CLICK_LOCATION_SELECTOR";
        String CLICK_LOCATION_TEXT = "CLICK_LOCATION_TEXT";
        String CLICK_LOGIN = "CLICK_LOGIN";
        String CLICK_LOGOUT = "CLICK_LOGOUT";
        String CLICK_MAP = "CLICK_MAP";
        String CLICK_MAP_MARKER = "CLICK_MAP_MARKER";
        String CLICK_MARKETING_NOTI_OFF = "CLICK_MARKETING_NOTI_OFF";
        String CLICK_MARKETING_NOTI_ON = "CLICK_MARKETING_NOTI_ON";
        String CLICK_MENTIONED_RESTAURANT = "CLICK_MENTIONED_RESTAURANT";
        String CLICK_MENU_MORE = "CLICK_MENU_MORE";
        String CLICK_MENU_PICTURE = "CLICK_MENU_PICTURE";
        String CLICK_MORE_INFO = "CLICK_MORE_INFO";
        String CLICK_MOVE = "CLICK_MOVE";
        String CLICK_MP_CHOICE = "CLICK_MP_CHOICE";
        String CLICK_MYLIST = "CLICK_MYLIST";
        String CLICK_MYLIST_CREATE = "CLICK_MYLIST_CREATE";
        String CLICK_MYLIST_INFO = "CLICK_MYLIST_INFO";
        String CLICK_MYLIST_OTHER = "CLICK_MYLIST_OTHER";
        String CLICK_MY_RESERVATION = "CLICK_MY_RESERVATION";
        String CLICK_NAVI_CANCEL = "CLICK_NAVI_CANCEL";
        String CLICK_NAVI_KAKAO = "CLICK_NAVI_KAKAO";
        String CLICK_NAVI_KT = "CLICK_NAVI_KT";
        String CLICK_NAVI_MAPPY = "CLICK_NAVI_MAPPY";
        String CLICK_NAVI_TMAP = "CLICK_NAVI_TMAP";
        String CLICK_NAVIGATION = "CLICK_NAVIGATION";
        String CLICK_NEAR_ITEM = "CLICK_NEAR_ITEM";
        String CLICK_NEAR_ME = "CLICK_NEAR_ME";
        String CLICK_NEXT = "CLICK_NEXT";
        String CLICK_NOTI_OFF = "CLICK_NOTI_OFF";
        String CLICK_NOTI_OFF_CANCEL = "CLICK_NOTI_OFF_CANCEL";
        String CLICK_NOTI_OFF_CONFIRM = "CLICK_NOTI_OFF_CONFIRM";
        String CLICK_NOTI_ON = "CLICK_NOTI_ON";
        String CLICK_NOTICE = "CLICK_NOTICE";
        String CLICK_NOTIFICATION = "CLICK_NOTIFICATION";
        String CLICK_NOTIFICATION_LIST = "CLICK_NOTIFICATION_LIST";
        String CLICK_NOT_VIEW_AGAIN = "CLICK_NOT_VIEW_AGAIN";
        String CLICK_NOT_VIEW_TODAY = "CLICK_NOT_VIEW_TODAY";
        String CLICK_OK = "CLICK_OK";
        String CLICK_ORDER_BY_TIME = "CLICK_ORDER_BY_TIME";
        String CLICK_PERMISSION_SETTINGS = "CLICK_PERMISSION_SETTINGS";
        String CLICK_PHONE = "CLICK_PHONE";
        String CLICK_PHONE_CALL = "CLICK_PHONE_CALL";
        String CLICK_PHONE_CANCEL = "CLICK_PHONE_CANCEL";
        String CLICK_PHOTO = "CLICK_PHOTO";
        String CLICK_PHOTO_GALLERY = "CLICK_PHOTO_GALLERY";
        String CLICK_PHOTO_GALLERY_INSTAGRAM = "CLICK_PHOTO_GALLERY_INSTAGRAM";
        String CLICK_PHOTO_GALLERY_FENTENO = "CLICK_PHOTO_GALLERY_FENTENO";
        String CLICK_PICK = "CLICK_PICK";
        String CLICK_PICK_TOPLIST = "CLICK_PICK_TOPLIST";
        String CLICK_PICTURE_UPLOAD_FIXED = "CLICK_PICTURE_UPLOAD_FIXED";
        String CLICK_PICTURE_UPLOAD_MAIN = "CLICK_PICTURE_UPLOAD_MAIN";
        String CLICK_PRICE_OFF = "CLICK_PRICE_OFF";
        String CLICK_PRICE_ON = "CLICK_PRICE_ON";
        String CLICK_PROFILE = "CLICK_PROFILE";
        String CLICK_PROFILE_ADDED = "CLICK_PROFILE_ADDED";
        String CLICK_PROFILE_BOOKMARK = "CLICK_PROFILE_BOOKMARK";
        String CLICK_PROFILE_EDITOR = "CLICK_PROFILE_EDITOR";
        String CLICK_PROFILE_FOLLOWER_LIST = "CLICK_PROFILE_FOLLOWER_LIST";
        String CLICK_PROFILE_FOLLOWING_LIST = "CLICK_PROFILE_FOLLOWING_LIST";
        String CLICK_PROFILE_MYLIST = "CLICK_PROFILE_MYLIST";
        String CLICK_PROFILE_TIMELINE = "CLICK_PROFILE_TIMELINE";
        String CLICK_PROFILE_WANNAGO = "CLICK_PROFILE_WANNAGO";
        String CLICK_PUBLIC_RANGE = "CLICK_PUBLIC_RANGE";
        String CLICK_PURCHASE = "CLICK_PURCHASE";
        String CLICK_PURCHASE_CANCEL = "CLICK_PURCHASE_CANCEL";
        String CLICK_PURCHASE_CONFIRM_CANCEL = "CLICK_PURCHASE_CONFIRM_CANCEL";
        String CLICK_RADIUS = "CLICK_RADIUS";
        String CLICK_RADIUS_CANCEL = "CLICK_RADIUS_CANCEL";
        String CLICK_RADIUS_FILTER = "CLICK_RADIUS_FILTER";
        String CLICK_RATE_RESTAURANT = "CLICK_RATE_RESTAURANT";
        String CLICK_RATING = "CLICK_RATING";
        String CLICK_RATING_INFO = "CLICK_RATING_INFO";
        String CLICK_RATING_LATER = "CLICK_RATING_LATER";
        String CLICK_RECOMMENDED = "CLICK_RECOMMENDED";
        String CLICK_REGISTER = "CLICK_REGISTER";
        /**
         * A template to be formatted, not a finished name.
         * String.format(CLICK_RELATED_RESTAURANT_NUMBER, 3) yields "CLICK_RELATED_RESTAURANT_3".
         * The %d conversion needs an integral argument: a String argument throws
         * IllegalFormatConversionException, and no argument at all throws
         * MissingFormatArgumentException. Using the template without formatting leaves the literal
         * characters "%d" in the name.
         */
        String CLICK_RELATED_RESTAURANT_NUMBER = "CLICK_RELATED_RESTAURANT_%d";
        String CLICK_RELATED_STORY = "CLICK_RELATED_STORY";
        String CLICK_REPLY_COMMENT = "CLICK_REPLY_COMMENT";
        String CLICK_REPLY_TO_COMMENT = "CLICK_REPLY_TO_COMMENT";
        String CLICK_REPORT = "CLICK_REPORT";
        String CLICK_REPORT_CANCEL = "CLICK_REPORT_CANCEL";
        String CLICK_REPORT_COMMENT = "CLICK_REPORT_COMMENT";
        String CLICK_REPORT_FEEDBACK = "CLICK_REPORT_FEEDBACK";
        String CLICK_RESERVATION = "CLICK_RESERVATION";
        String CLICK_RESERVATION_CONFIRM = "CLICK_RESERVATION_CONFIRM";
        String CLICK_RESERVATION_LIST = "CLICK_RESERVATION_LIST";
        String CLICK_RESERVATION_METRO = "CLICK_RESERVATION_METRO";
        String CLICK_RESERVATION_RESTAURANT = "CLICK_RESERVATION_RESTAURANT";
        String CLICK_RESERVATION_SEARCH = "CLICK_RESERVATION_SEARCH";
        String CLICK_RESTAURANT = "CLICK_RESTAURANT";
        String CLICK_RESTAURANT_ADD = "CLICK_RESTAURANT_ADD";
        String CLICK_RESTAURANT_ADDED_BY_ME = "CLICK_RESTAURANT_ADDED_BY_ME";
        String CLICK_RESTAURANT_AD = "CLICK_RESTAURANT_AD";
        String CLICK_RESTAURANT_AD_INFO = "CLICK_RESTAURANT_AD_INFO";
        String CLICK_RESTAURANT_COUPON = "CLICK_RESTAURANT_COUPON";
        String CLICK_RESTAURANT_LOCATION = "CLICK_RESTAURANT_LOCATION";
        String CLICK_RESTORE = "CLICK_RESTORE";
        String CLICK_RETURN_TO_LIST = "CLICK_RETURN_TO_LIST";
        String CLICK_REVIEW = "CLICK_REVIEW";
        String CLICK_REVIEW_FIXED = "CLICK_REVIEW_FIXED";
        String CLICK_REVIEW_FOLD = "CLICK_REVIEW_FOLD";
        String CLICK_REVIEW_MAIN = "CLICK_REVIEW_MAIN";
        String CLICK_REVIEW_MORE = "CLICK_REVIEW_MORE";
        String CLICK_REVIEW_SUMMARY_HIGH = "CLICK_REVIEW_SUMMARY_HIGH";
        String CLICK_REVIEW_SUMMARY_LOW = "CLICK_REVIEW_SUMMARY_LOW";
        String CLICK_REVIEW_SUMMARY_MID = "CLICK_REVIEW_SUMMARY_MID";
        String CLICK_SALES_LOCAL = "CLICK_SALES_LOCAL";
        String CLICK_SEARCH = "CLICK_SEARCH";
        String CLICK_SEARCH_BY_GEO_FENCE = "CLICK_SEARCH_BY_GEO_FENCE";
        String CLICK_SEARCH_ITEM = "CLICK_SEARCH_ITEM";
        String CLICK_SEARCH_KEYWORD = "CLICK_SEARCH_KEYWORD";
        String CLICK_SEARCH_PEOPLE = "CLICK_SEARCH_PEOPLE";
        String CLICK_SEARCH_PEOPLE_KEYBOARD = "CLICK_SEARCH_PEOPLE_KEYBOARD";
        String CLICK_SEARCH_PEOPLE_VIEW = "CLICK_SEARCH_PEOPLE_VIEW";
        String CLICK_SEARCH_POPULAR = "CLICK_SEARCH_POPULAR";
        String CLICK_SEARCH_RECENT = "CLICK_SEARCH_RECENT";
        String CLICK_SEE_ALL_PICTURES = "CLICK_SEE_ALL_PICTURES";
        String CLICK_SELECT = "CLICK_SELECT";
        String CLICK_SELECT_ALL = "CLICK_SELECT_ALL";
        String CLICK_SELECT_METRO = "CLICK_SELECT_METRO";
        String CLICK_SELECT_REGION = "CLICK_SELECT_REGION";
        String CLICK_SEND = "CLICK_SEND";
        String CLICK_SETTING_LIST = "CLICK_SETTING_LIST";
        String CLICK_SHARE = "CLICK_SHARE";
        String CLICK_SHARE_BAND = "CLICK_SHARE_BAND";
        String CLICK_SHARE_FACEBOOK = "CLICK_SHARE_FACEBOOK";
        String CLICK_SHARE_KAKAO = "CLICK_SHARE_KAKAO";
        String CLICK_SHARE_KAKAO_EX = "CLICK_SHARE_KAKAO_EX";
        String CLICK_SHARE_KAKAOSTORY = "CLICK_SHARE_KAKAOSTORY";
        String CLICK_SHARE_LINE = "CLICK_SHARE_LINE";
        String CLICK_SHARE_MORE = "CLICK_SHARE_MORE";
        String CLICK_SHARE_OTHERS = "CLICK_SHARE_OTHERS";
        String CLICK_SHARE_TWITTER = "CLICK_SHARE_TWITTER";
        String CLICK_SHARE_URL = "CLICK_SHARE_URL";
        /**
         * CLICK_SIKCHU pairs by name with the PG_SIKCHU screens in Screen, but the two are
         * separate fields in separate groups, and nothing in this code connects them.
         */
        String CLICK_SIKCHU = "CLICK_SIKCHU";
        String CLICK_SKIP = "CLICK_SKIP";
        String CLICK_SORT_FILTER = "CLICK_SORT_FILTER";
        String CLICK_SPECIFIC_RESERVATION_TIME = "CLICK_SPECIFIC_RESERVATION_TIME";
        String CLICK_STOCK_ALARM = "CLICK_STOCK_ALARM";
        String CLICK_STOCK_ALARM_LIST = "CLICK_STOCK_ALARM_LIST";
        String CLICK_STORY = "CLICK_STORY";
        String CLICK_SUBMIT = "CLICK_SUBMIT";
        String CLICK_TABLE_CATEGORY = "CLICK_TABLE_CATEGORY";
        String CLICK_TAB_NEARBY = "CLICK_TAB_NEARBY";
        String CLICK_TAB_POPULAR = "CLICK_TAB_POPULAR";
        String CLICK_TAB_RECENT = "CLICK_TAB_RECENT";
        String CLICK_TAB_REGION = "CLICK_TAB_REGION";
        String CLICK_TAG = "CLICK_TAG";
        String CLICK_TAXI = "CLICK_TAXI";
        String CLICK_TERMS = "CLICK_TERMS";
        String CLICK_TERMS_AND_POLICY = "CLICK_TERMS_AND_POLICY";
        String CLICK_TEXT = "CLICK_TEXT";
        String CLICK_TEXT_BUTTON = "CLICK_TEXT_BUTTON";
        String CLICK_TIME_PARTY_CONFIRM = "CLICK_TIME_PARTY_CONFIRM";
        String CLICK_TOP = "CLICK_TOP";
        String CLICK_TOPLIST = "CLICK_TOPLIST";
        String CLICK_TOPLIST_MAP = "CLICK_TOPLIST_MAP";
        String CLICK_TRANSLATE = "CLICK_TRANSLATE";
        String CLICK_TRANSLATE_UNDO = "CLICK_TRANSLATE_UNDO";
        String CLICK_UNFOLLOW = "CLICK_UNFOLLOW";
        String CLICK_UNSELECT = "CLICK_UNSELECT";
        String CLICK_UNSELECT_METRO = "CLICK_UNSELECT_METRO";
        String CLICK_UNSELECT_REGION = "CLICK_UNSELECT_REGION";
        String CLICK_UPDATE = "CLICK_UPDATE";
        String CLICK_USE = "CLICK_USE";
        String CLICK_USER_PICTURE_ON_PROFILE = "CLICK_USER_PICTURE_ON_PROFILE";
        String CLICK_USE_DEALS = "CLICK_USE_DEALS";
        String CLICK_USE_NOW = "CLICK_USE_NOW";
        /**
         * The WANNAGO toggles come in three forms: a plain _ON/_OFF pair and pairs with _MAIN and
         * _FIXED suffixes, six distinct strings in all. A caller must choose the exact field,
         * because no shared prefix is checked here.
         */
        String CLICK_WANNAGO_OFF = "CLICK_WANNAGO_OFF";
        String CLICK_WANNAGO_OFF_MAIN = "CLICK_WANNAGO_OFF_MAIN";
        String CLICK_WANNAGO_OFF_FIXED = "CLICK_WANNAGO_OFF_FIXED";
        String CLICK_WANNAGO_ON = "CLICK_WANNAGO_ON";
        String CLICK_WANNAGO_ON_MAIN = "CLICK_WANNAGO_ON_MAIN";
        String CLICK_WANNAGO_ON_FIXED = "CLICK_WANNAGO_ON_FIXED";
        String CLICK_WANNA_GO = "CLICK_WANNA_GO";
        String CLICK_WEB_URL = "CLICK_WEB_URL";
        String CLICK_WEBSITE_URL = "CLICK_WEBSITE_URL";
        String CLICK_WECHAT = "CLICK_WECHAT";
        String CLICK_APPLE = "CLICK_APPLE";
        /**
         * HIDE_INFO and SHOW_INFO are two separate names, not one name carrying a state, so a
         * caller chooses between them by the new state.
         */
        String HIDE_INFO = "HIDE_INFO";
        /**
         * The IMPRESSION_ names put that word first. AD_IMPRESSION and VIDEO_IMPRESSION put it
         * last, so a search for the prefix IMPRESSION_ will not find those two.
         */
        String IMPRESSION_CARD = "IMPRESSION_CARD";
        String IMPRESSION_FEATURED = "IMPRESSION_FEATURED";
        String IMPRESSION_OVER_PURCHASE_LIMIT = "IMPRESSION_OVER_PURCHASE_LIMIT";
        String IMPRESSION_RESTAURANT_AD = "IMPRESSION_RESTAURANT_AD";
        String OPEN = "OPEN";
        String PULL_TO_REFRESH = "PULL_TO_REFRESH";
        String REMOVE_PHOTO = "REMOVE_PHOTO";
        String SCROLL_RESTAURANTS = "SCROLL_RESTAURANTS";
        String SCROLL_TAB = "SCROLL_TAB";
        String SHOW_INFO = "SHOW_INFO";
        String SWIPE_NEXT = "SWIPE_NEXT";
        String SWIPE_PAGE = "SWIPE_PAGE";
        String SWIPE_PREV = "SWIPE_PREV";
        /**
         * The VIDEO_ names cover impression, play, enlarge, pause and end, each as its own string.
         * Any parameter for them, such as Param.PAUSED_AT or Param.VIDEO_KEY, is supplied
         * separately by the caller.
         */
        String VIDEO_IMPRESSION = "VIDEO_IMPRESSION";
        String VIDEO_PLAY = "VIDEO_PLAY";
        String VIDEO_ENLARGE = "VIDEO_ENLARGE";
        String VIDEO_PAUSE = "VIDEO_PAUSE";
        String VIDEO_END = "VIDEO_END";
        String SCROLL = "SCROLL";
        String SCROLL_TO_BOTTOM = "SCROLL_TO_BOTTOM";
        /**
         * Negative outcomes are separate names formed by adding _NOT, so SYSTEM_LOCATION_GRANTED
         * and SYSTEM_LOCATION_GRANTED_NOT are two strings. SYSTEM_LOCATION_USE_GRANTED follows the
         * same pattern, and a caller picks one name from each pair.
         */
        String SYSTEM_LOCATION_GRANTED = "SYSTEM_LOCATION_GRANTED";
        String SYSTEM_LOCATION_GRANTED_NOT = "SYSTEM_LOCATION_GRANTED_NOT";
        String SYSTEM_LOCATION_USE_GRANTED = "SYSTEM_LOCATION_USE_GRANTED";
        String SYSTEM_LOCATION_USE_GRANTED_NOT = "SYSTEM_LOCATION_USE_GRANTED_NOT";
        String SYSTEM_NO_EATDEAL_AROUND = "SYSTEM_NO_EATDEAL_AROUND";
        String SYSTEM_LOCATION_NOT_FOUND = "SYSTEM_LOCATION_NOT_FOUND";
        /**
         * The SYSTEM_ names run to SYSTEM_STATUS. The same prefix also appears in
         * Screen.SYSTEM_PUSH_NOTIFICATION, which is a separate constant in a different group.
         */
        String SYSTEM_OPEN = "SYSTEM_OPEN";
        String SYSTEM_OPEN_FROM_WEB = "SYSTEM_OPEN_FROM_WEB";
        String SYSTEM_PUSH_CLICKED = "SYSTEM_PUSH_CLICKED";
        String SYSTEM_PUSH_RECEIVED = "SYSTEM_PUSH_RECEIVED";
        String SYSTEM_SESSION_INFO = "SYSTEM_SESSION_INFO";
        String SYSTEM_OVER_PURCHASE_LIMIT = "SYSTEM_OVER_PURCHASE_LIMIT";
        String SYSTEM_PURCHASE_CONFIRM = "SYSTEM_PURCHASE_CONFIRM";
        String SYSTEM_STATUS = "SYSTEM_STATUS";
        String AD_IMPRESSION = "AD_IMPRESSION";
        /**
         * The second format template: String.format(CLICK_TOP_LIST_NUMBER, 0) yields
         * "CLICK_TOP_LIST_0", and it has the same %d rules as CLICK_RELATED_RESTAURANT_NUMBER. It
         * sits after the SYSTEM_ and AD_ names rather than inside the CLICK_ block, so scanning
         * that block alone misses it.
         */
        String CLICK_TOP_LIST_NUMBER = "CLICK_TOP_LIST_%d";
    }
    /**
     * Parameter keys. Most values are lowercase snake_case and need not match the field name:
     * IS_WANNA_GO maps to "is_wannago", and NOTIFICATION_INFO stays uppercase. Anything matching
     * keys at run time must use the string value, not the field name. These are keys only, and no
     * type, unit or range is fixed here for the values paired with them.
     */
    public interface Param {
        String GENERAL = "general";
        String APP_VERSION = "app_version";
        String EXTRA = "extra";
        String PUSH_ID = "push_id";
        String REGION = "region";
        String RESTAURANT_UUID = "restaurant_uuid";
        String MEMBER_UUID = "member_uuid";
        String LOGIN_MEMBER_UUID = "login_member_uuid";
        /**
         * POSITION, FIRST_VISIBLE_POSITION, LAST_VISIBLE_POSITION, CURRENT_POSITION and
         * PREVIOUS_POSITION are five distinct keys. INDEX, defined further down, is a sixth and
         * separate one.
         */
        String POSITION = "position";
        String FIRST_VISIBLE_POSITION = "first_visible_position";
        String LAST_VISIBLE_POSITION = "last_visible_position";
        String REPORT_ITEM = "report_item";
        String CURRENT_POSITION = "current_position";
        String PREVIOUS_POSITION = "previous_position";
        String TYPE = "type";
        String DEVICE = "device";
        /**
         * This is the only key in Param written in uppercase, so a case-sensitive lookup of
         * "notification_info" would not match it.
         */
        String NOTIFICATION_INFO = "NOTIFICATION_INFO";
        String ID = "id";
        String MANGOPICK_ID = "mangopick_id";
        String COLLECTION_LINK_KEY = "collection_link_key";
        @Deprecated
        String RESTO_UUID = "resto_uuid";
        /**
         * Deprecated like RESTO_UUID. References produce warnings but still resolve to
         * "resto_count".
         */
        @Deprecated
        String RESTO_COUNT = "resto_count";
        String INDEX = "index";
        String ACTION_ID = "action_id";
        String ACTION_TYPE = "action_type";
        String MYLIST_ID = "mylist_id";
        String RESERVATION_ID = "reservation_id";
        String URL = "url";
        String KEYWORD = "keyword";
        String IMAGE = "image";
        String DIRECTION = "direction";
        String DESTINATION = "destination";
        String DESTINATION_KEY = "destination_key";
        String STATUS = "status";
        String VERSION = "version";
        String IS_LOGIN = "is_login";
        String LOGIN = "login";
        /**
         * Deprecated, unlike MEMBER_UUID and LOGIN_MEMBER_UUID, which are undeprecated keys with
         * their own strings.
         */
        @Deprecated
        String MEMBER_ID = "member_id";
        String SEARCH_KEYWORD = "search_keyword";
        String SEARCH_TYPE = "search_type";
        String DURATION = "duration";
        String SCORE = "score";
        String TEXT = "text";
        String TOTAL = "total";
        /**
         * REGIONS and METROS are plural keys distinct from the singular REGION and METRO.
         * METRO_CODE, METRO_VALUE and REGION_VALUE are still further keys, so each caller must
         * pick the exact one it means.
         */
        String REGIONS = "regions";
        String METROS = "metros";
        String IS_EMPTY = "is_empty";
        String EAT_DEAL_PURCHASE_ID = "eat_deal_purchase_id";
        String EAT_DEAL_PURCHASE_STATUS = "eat_deal_purchase_status";
        String EAT_DEAL_STATUS = "eat_deal_status";
        String EAT_DEAL_ID = "eat_deal_id";
        String LOCATION_GRANTED = "location_granted";
        String SHOW_DEAL_IMAGE = "show_deal_image";
        String PARTY_SIZE = "party_size";
        /**
         * TIME, DURATION, PAUSED_AT and STARTED_AT name time-related keys, but this file sets no
         * format or unit for their values. Callers that write and read them must agree on that
         * elsewhere.
         */
        String TIME = "time";
        String PAUSED_AT = "paused_at";
        String METRO = "metro";
        String METRO_CODE = "metro_code";
        String STARTED_AT = "started_at";
        String MARKETING = "marketing";
        String FLOATING_TYPE = "floating_type";
        String LOCATION_FILTER = "location_filter";
        String KAKAOHOME = "kakaohome";
        String CATEGORY = "category";
        String VIDEO_KEY = "video_key";
        String TITLE = "title";
        String SECTION = "section";
        String IS_WANNA_GO = "is_wannago";
        String BADGE = "badge";
        String MEDIA_UUID = "media_uuid";
        String DESCRIPTION = "description";
        String ALARM_STATUS = "alarm_status";
        String TOP_LIST_ID = "top_list_id";
        String METRO_VALUE = "metro_value";
        String REGION_VALUE = "region_value";
        String CAMPAIGN = "campaign";
        String CONTENT_TYPE = "cotent_type";
        String PICTURE_ID = "picture_id";
        String ROD = "rod";
        String STORY_ID = "story_id";
    }
    /**
     * Screen names. Field names carry the prefixes PG_, PU_, SCREEN_ or SYSTEM_, and blank lines
     * split the list into groups. Apart from PG_SPLASH, each value is spelled exactly like its
     * field name.
     */
    public interface Screen {
        /**
         * The only Screen name with the SCREEN_ prefix.
         */
        String SCREEN_UPDATE_NOTICE = "SCREEN_UPDATE_NOTICE";
        String PG_ENGAGEMENT_SELECTOR = "PG_ENGAGEMENT_SELECTOR";
        String PG_ENGAGEMENT_CHECKIN_COMPOSER = "PG_ENGAGEMENT_CHECKIN_COMPOSER";
        String PG_ENGAGEMENT_REVIEW_COMPOSER = "PG_ENGAGEMENT_REVIEW_COMPOSER";
        String PG_ENGAGEMENT_CHECKIN_TEXT_COMPOSER = "PG_ENGAGEMENT_CHECKIN_TEXT_COMPOSER";
        String PG_ENGAGEMENT_REVIEW_TEXT_COMPOSER = "PG_ENGAGEMENT_REVIEW_TEXT_COMPOSER";
        String PG_ENGAGEMENT_PHOTO_UPLOAD_COMPOSER = "PG_ENGAGEMENT_PHOTO_UPLOAD_COMPOSER";
        String PG_ENGAGEMENT_COMPLETE = "PG_ENGAGEMENT_COMPLETE";
        String PG_ENGAGEMENT_RESTAURANT_SELECTOR = "PG_ENGAGEMENT_RESTAURANT_SELECTOR";
        String PU_REVIEWDRAFT_LOAD = "PU_REVIEWDRAFT_LOAD";
        String PG_EGMT_PHOTO_EDITOR = "PG_EGMT_PHOTO_EDITOR";

        /**
         * Restaurant screens and their related PU_ names, grouped together. PG_RP_INFO and
         * PG_RP_MENU keep their short names, and their values are those same strings.
         */
        String PG_RESTAURANT = "PG_RESTAURANT";
        String PG_RESTAURANT_REVIEWS = "PG_RESTAURANT_REVIEWS";
        String PG_RESTAURANT_MAP = "PG_RESTAURANT_MAP";
        String PG_RESTAURANT_AD_INFO = "PG_RESTAURANT_AD_INFO";
        String PG_RESTAURANT_WEBSITE = "PG_RESTAURANT_WEBSITE";
        String PG_RESTAURANT_BLOG_SEARCH = "PG_RESTAURANT_BLOG_SEARCH";
        String PG_RP_INFO = "PG_RP_INFO";
        String PG_RP_MENU = "PG_RP_MENU";
        String PU_MAIN_AD = "PU_MAIN_AD";
        String PU_PHONE = "PU_PHONE";
        String PU_RESTAURANT_COUPON = "PU_RESTAURANT_COUPON";
        String PU_SHARE_RESTAURANT = "PU_SHARE_RESTAURANT";

        /**
         * The FIND, TOPLIST and MYLIST selector names. PG_TOPLIST, defined further down, is a
         * separate string from PG_TOPLIST_LIST and PG_TOPLIST_MAP.
         */
        String PG_FIND_LIST = "PG_FIND_LIST";
        String PG_FIND_MAP = "PG_FIND_MAP";
        String PU_SHARE_TOP_LIST = "PU_SHARE_TOP_LIST";
        String PU_SHARE_EATDEAL = "PU_SHARE_EATDEAL";
        String PU_SHARE_EATDEAL_COLLECTION = "PU_SHARE_EATDEAL_COLLECTION";
        String PG_TOPLIST_LIST = "PG_TOPLIST_LIST";
        String PG_TOPLIST_MAP = "PG_TOPLIST_MAP";
        String PG_MYLIST_RESTAURANT_SELECTOR = "PG_MYLIST_RESTAURANT_SELECTOR";
        String PG_MYLIST_RESTAURANT_SEARCH = "PG_MYLIST_RESTAURANT_SEARCH";

        String PG_EATDEAL_LIST = "PG_EATDEAL_LIST";
        String PG_EATDEAL = "PG_EATDEAL";

        /**
         * Sign-in and terms screens. PG_TERMS and PG_TERMS_AND_POLICY are distinct names, as are
         * PG_LOGIN, PG_FIRST_LOGIN and, at the end of the group, PG_APPLE_LOGIN.
         */
        String PG_FIRST_LOGIN = "PG_FIRST_LOGIN";
        String PG_TERMS_AND_POLICY = "PG_TERMS_AND_POLICY";
        String PG_TERMS = "PG_TERMS";
        String PG_AGREEMENT = "PG_AGREEMENT";
        String PG_LOGIN = "PG_LOGIN";

        String PG_PERSONAL_MESSAGE = "PG_PERSONAL_MESSAGE";
        String PG_RESERVATION = "PG_RESERVATION";
        String PG_RESERVATION_RESTAURANT = "PG_RESERVATION_RESTAURANT";
        String PG_RESERVATION_LIST = "PG_RESERVATION_LIST";
        String PG_RESERVATION_SEARCH_RESULT = "PG_RESERVATION_SEARCH_RESULT";

        String PG_STOCK_ALARM_LIST = "PG_STOCK_ALARM_LIST";

        String PG_SETTING = "PG_SETTING";
        String PG_SETTING_HELP = "PG_SETTING_HELP";
        String PG_SETTING_NOTI = "PG_SETTING_NOTI";
        String PG_SETTING_NOTICE = "PG_SETTING_NOTICE";
        String PG_TOPLIST = "PG_TOPLIST";
        String PG_SIKCHU = "PG_SIKCHU";
        String PG_SIKCHU_COMPLETE = "PG_SIKCHU_COMPLETE";
        String PG_SIKCHU_LIST = "PG_SIKCHU_LIST";
        String PG_SIKCHU_MAP = "PG_SIKCHU_MAP";
        String PG_PROFILE_WANNAGO = "PG_PROFILE_WANNAGO";
        String PU_FILTER_FIND_MAP = "PU_FILTER_FIND_MAP";
        String PU_FILTER_FIND_LIST = "PU_FILTER_FIND_LIST";
        String PG_FEED_LIST_REVIEWER = "PG_FEED_LIST_REVIEWER";
        String PG_FEED_LIST_HOLIC = "PG_FEED_LIST_HOLIC";
        /**
         * The PU_LOCATION_FILTER_ names add a suffix naming the screen they belong to, giving one
         * string per place, nine in all. Adding a new place means adding a new field.
         */
        String PU_LOCATION_FILTER_FEED_LIST_REVIEWER = "PU_LOCATION_FILTER_FEED_LIST_REVIEWER";
        String PU_LOCATION_FILTER_PROFILE = "PU_LOCATION_FILTER_PROFILE";
        String PU_LOCATION_FILTER_SEARCH_RESULT_MAP = "PU_LOCATION_FILTER_SEARCH_RESULT_MAP";
        String PU_LOCATION_FILTER_SEARCH_RESULT_LIST = "PU_LOCATION_FILTER_SEARCH_RESULT_LIST";
        String PU_LOCATION_FILTER_FEED_LIST_HOLIC = "PU_LOCATION_FILTER_FEED_LIST_HOLIC";
        String PU_LOCATION_FILTER_FEED_LIST_FOLLOWING = "PU_LOCATION_FILTER_FEED_LIST_FOLLOWING";
        String PU_LOCATION_FILTER_FIND_LIST = "PU_LOCATION_FILTER_FIND_LIST";
        String PU_LOCATION_FILTER_FIND_MAP = "PU_LOCATION_FILTER_FIND_MAP";
        String PU_LOCATION_FILTER_ONBOARDING = "PU_LOCATION_FILTER_ONBOARDING";

        String PU_FILTER_SEARCH_RESULT_MAP = "PU_FILTER_SEARCH_RESULT_MAP";
        String PU_FILTER_SEARCH_RESULT = "PU_FILTER_SEARCH_RESULT";
        String PG_FEED_LIST_FOLLOWING = "PG_FEED_LIST_FOLLOWING";
        String PG_FEED_DETAIL = "PG_FEED_DETAIL";
        String PG_FEED_LIKED_USERS = "PG_FEED_LIKED_USERS";
        String PG_CAMPAIGN_LIST = "PG_CAMPAIGN_LIST";
        String PG_CAMPAIGN = "PG_CAMPAIGN";
        String PG_MARKETING_NOTI_AGREEMENT = "PG_MARKETING_NOTI_AGREEMENT";
        String PU_MARKETING_NOTI_ON = "PU_MARKETING_NOTI_ON";
        String PU_SHARE_CAMPAIGN = "PU_SHARE_CAMPAIGN";
        String PG_MYLIST = "PG_MYLIST";
        String PG_MYLIST_CREATE = "PG_MYLIST_CREATE";
        String PG_MYLIST_MAP = "PG_MYLIST_MAP";
        String PG_MYLIST_SELECT = "PG_MYLIST_SELECT";
        String PG_MYLIST_EDIT_LIST = "PG_MYLIST_EDIT_LIST";
        String PG_MYLIST_EDIT_INFO = "PG_MYLIST_EDIT_INFO";
        String PG_MYLIST_OTHER = "PG_MYLIST_OTHER";
        String PG_LOCATION_FILTER_EATDEAL_LIST = "PG_LOCATION_FILTER_EATDEAL_LIST";
        String PG_EATDEAL_COLLECTION = "PG_EATDEAL_COLLECTION";
        String PG_EATDEAL_PURCHASED = "PG_EATDEAL_PURCHASED";
        String PG_EATDEAL_APPLY = "PG_EATDEAL_APPLY";
        String PG_EATDEAL_HISTORY = "PG_EATDEAL_HISTORY";
        String PG_LOCATION_AGREEMENT = "PG_LOCATION_AGREEMENT";
        String PU_LOCATION_AGREEMENT = "PU_LOCATION_AGREEMENT";
        String PU_LOCATION_PERMISSION = "PU_LOCATION_PERMISSION";
        String PG_STORY = "PG_STORY";
        String PG_STORY_LIST = "PG_STORY_LIST";
        String PU_SHARE_REVIEW = "PU_SHARE_REVIEW";
        String PU_SHARE_PHOTO_VIEWER = "PU_SHARE_PHOTO_VIEWER";
        String PG_PROFILE = "PG_PROFILE";
        String PG_PROFILE_EDITOR = "PG_PROFILE_EDITOR";
        String PG_PROFILE_BOOKMARK = "PG_PROFILE_BOOKMARK";
        String PG_PROFILE_TIMELINE = "PG_PROFILE_TIMELINE";
        String PG_PROFILE_MYLIST = "PG_PROFILE_MYLIST";
        String PG_PROFILE_FOLLOWING_LIST = "PG_PROFILE_FOLLOWING_LIST";
        String PG_PROFILE_FOLLOWER_LIST = "PG_PROFILE_FOLLOWER_LIST";
        String PU_FILTER_PROFILE_TIMELINE = "PU_FILTER_PROFILE_TIMELINE";
        String PU_FILTER_PROFILE_WANNAGO = "PU_FILTER_PROFILE_WANNAGO";
        String PG_PROFILE_NOT_SIGNED_UP = "PG_PROFILE_NOT_SIGNED_UP";

        /**
         * Photo, search, sort, radius and bookmark screens. The _FIND_LIST and _FIND_MAP variants
         * of sort and radius are four separate strings.
         */
        String PG_PHOTO_SELECTOR = "PG_PHOTO_SELECTOR";
        String PG_PHOTO_VIEWER = "PG_PHOTO_VIEWER";
        String PG_SEARCH_RECENT = "PG_SEARCH_RECENT";
        String PG_SEARCH_PEOPLE = "PG_SEARCH_PEOPLE";
        String PG_SEARCH_POPULAR = "PG_SEARCH_POPULAR";
        String PG_SEARCH_RESULT = "PG_SEARCH_RESULT";
        String PG_SEARCH_RESULT_MAP = "PG_SEARCH_RESULT_MAP";
        String PU_SORT_FIND_LIST = "PU_SORT_FIND_LIST";
        String PU_SORT_FIND_MAP = "PU_SORT_FIND_MAP";
        String PU_RADIUS_FIND_LIST = "PU_RADIUS_FIND_LIST";
        String PU_RADIUS_FIND_MAP = "PU_RADIUS_FIND_MAP";
        String PU_SHARE_SEARCH_RESULT = "PU_SHARE_SEARCH_RESULT";
        String PG_NOTIFICATION_LIST = "PG_NOTIFICATION_LIST";
        String PG_BOOKMARK_LIST_TOPLIST = "PG_BOOKMARK_LIST_TOPLIST";
        String PG_BOOKMARK_LIST_STORY = "PG_BOOKMARK_LIST_STORY";
        String PG_BOOKMARK_LIST_MYLIST = "PG_BOOKMARK_LIST_MYLIST";
        String PG_PHOTO_GALLERY = "PG_PHOTO_GALLERY";
        /**
         * The value "PG_SPLASH_ANDROID" is longer than the field name. An exact search of recorded
         * strings for "PG_SPLASH" will not find it, and code that derives a name from the field
         * name would produce a different string.
         */
        String PG_SPLASH = "PG_SPLASH_ANDROID";
        String PU_SORT_RESTAURANT_REVIEWS = "PU_SORT_RESTAURANT_REVIEWS";

        String PU_STOCK_ALARM_CANCEL = "PU_STOCK_ALARM_CANCEL";

        String PU_EATDEAL_PICTURE = "PU_EATDEAL_PICTURE";

        /**
         * Shares the SYSTEM_ prefix with Event names such as SYSTEM_PUSH_CLICKED, but it lives in
         * Screen, and only the group qualifier tells them apart in source.
         */
        String SYSTEM_PUSH_NOTIFICATION = "SYSTEM_PUSH_NOTIFICATION";

        String PU_RESERVATION_FULL = "PU_RESERVATION_FULL";
        String PU_RESERVATION_TIMEOUT = "PU_RESERVATION_TIMEOUT";

        String PU_DELETE_COMMENT = "PU_DELETE_COMMENT";

        String PU_MYLIST_DELETE = "PU_MYLIST_DELETE";
        String PU_MYLIST_EDIT_INFO_CANCEL = "PU_MYLIST_EDIT_INFO_CANCEL";
        String PU_MYLIST_EDIT_LIST_CANCEL = "PU_MYLIST_EDIT_LIST_CANCEL";

        String PU_MARKETING_NOTI_OFF = "PU_MARKETING_NOTI_OFF";

        String PU_DEVICE_NOTI = "PU_DEVICE_NOTI";

        String PU_EATDEAL_FINISH = "PU_EATDEAL_FINISH";

        /**
         * PU_APPRATING and PU_APPRATING_FEEDBACK are separate names. The feedback name relates by
         * naming only to Event.CLICK_REPORT_FEEDBACK and Screen.PG_REPORT_FEEDBACK, which are
         * different strings.
         */
        String PU_APPRATING = "PU_APPRATING";
        String PU_APPRATING_FEEDBACK = "PU_APPRATING_FEEDBACK";

        String PU_NOTI_OFF = "PU_NOTI_OFF";

        String PG_EGMT_PHOTO_EDITOR_LIST = "PG_EGMT_PHOTO_EDITOR_LIST";

        String PG_DELETE_ACCOUNT = "PG_DELETE_ACCOUNT";

        String PU_SHARE_MYLIST = "PU_SHARE_MYLIST";

        /**
         * Ten report-screen names. PG_REPORT_CLOSE, PG_REPORT_CLOSED_POPUP and
         * PG_NOTICE_CLOSED_RESTAURANT below are three different strings, so each caller must use
         * the exact field it means.
         */
        String PG_REPORT = "PG_REPORT";
        String PG_REPORT_RESTAURANT = "PG_REPORT_RESTAURANT";
        String PG_REPORT_INCORRECT = "PG_REPORT_INCORRECT";
        String PG_REPORT_CLOSE = "PG_REPORT_CLOSE";
        String PG_REPORT_PICTURE = "PG_REPORT_PICTURE";
        String PG_REPORT_COMMENT = "PG_REPORT_COMMENT";
        String PG_REPORT_CLOSED_POPUP = "PG_REPORT_CLOSED_POPUP";
        String PG_REPORT_MODIFY_INFO_POPUP = "PG_REPORT_MODIFY_INFO_POPUP";
        String PG_REPORT_FEEDBACK = "PG_REPORT_FEEDBACK";
        String PG_REPORT_FEED = "PG_REPORT_FEED";

        String PU_SHARE_MANGO_PICK = "PU_SHARE_MANGO_PICK";

        String PG_NOTICE_CLOSED_RESTAURANT = "PG_NOTICE_CLOSED_RESTAURANT";
        String PG_NOTICE_MODIFY_RESTAURANT = "PG_NOTICE_MODIFY_RESTAURANT";

        /**
         * The last Screen name. Event.CLICK_APPLE is a separate constant with a different string.
         */
        String PG_APPLE_LOGIN = "PG_APPLE_LOGIN";
    }

    /**
     * Three more keys. They are uppercase like Param.NOTIFICATION_INFO, not lowercase like most
     * Param keys. They sit in their own group, so Info.EVENT_INFO and Param.NOTIFICATION_INFO do
     * not collide, though both end in _INFO.
     */
    public interface Info {
        /**
         * "CURRENT_SCREEN" is uppercase and differs from Param.CURRENT_POSITION
         * ("current_position") in both case and wording.
         */
        String CURRENT_SCREEN = "CURRENT_SCREEN";
        /**
         * PREVIOUS_SCREEN pairs with CURRENT_SCREEN by name, as Param.PREVIOUS_POSITION pairs with
         * CURRENT_POSITION.
         */
        String PREVIOUS_SCREEN = "PREVIOUS_SCREEN";
        /**
         * EVENT_INFO is the last constant. Its value equals its field name, like every key in
         * Info.
         */
        String EVENT_INFO = "EVENT_INFO";
    }
}
