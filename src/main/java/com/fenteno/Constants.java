/*
 * Gathers the app's shared fixed values in one interface: keys for intents, preferences and
 * notification payloads, numeric codes for tabs, activity requests and server statuses, and a few
 * enums that map server integers to enum values and Android resource ids. Most members are
 * compile-time constants. A handful of static helpers compute a value on each call: the S3 URL
 * builders read the current BootResponse default config, MeterRadius builds its option list, and
 * the enum lookups scan values() in order. Lookups treat unknown input differently: most return
 * null, RestaurantState falls back to UNVERIFIED, and ReviewRating falls back to fixed defaults.
 * The only mutable state is the static TmapAuthentication.AUTHENTICATED flag.
 */
package com.fenteno;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringDef;
import androidx.annotation.StringRes;

import com.fenteno.dto.BootResponse;
import com.fenteno.util.StringUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * Types nested in an interface are implicitly public and static, and its fields are implicitly
 * public static final, so every value is reachable as Constants.Group.NAME without an instance.
 * Primitives and Strings set from literals are compile-time constants that the compiler copies
 * into each caller, so after changing one, every user must be recompiled to see the new value.
 */
public interface Constants {
    interface Prefs {
        String DEFAULT = "fenteno";
        String CONFIG = "config";
        String INSTALL = "install_referrer";
    }

    interface PopUp {
        String DFP_MAIN_POPUP = "advertisement";
        String APPSTORE_FEEDBACK = "appstore_feedback";
    }

    interface Tag {
        String POLICY_AGREEMENT = "policy_aggrement";
        String LOCATION_SETTING = "location_setting";
    }

    /**
     * Tab positions run from 0 to 4, and COUNT = 5 is one past the last. Adding a tab needs a new
     * index and a larger COUNT, or loops bounded by COUNT will never reach it.
     */
    interface MainTab {
        int FIND = 0;
        int PICKS = 1;
        int ENGAGEMENT = 2;
        int FEEDS = 3;
        int PROFILE = 4;
        int COUNT = 5;
    }

    /**
     * NONE = -1 lies outside the 0-based range, so it can mean no tab is chosen without colliding
     * with EAT_DEAL at 0.
     */
    interface PickTab {
        int NONE = -1;
        int EAT_DEAL = 0;
        int STORY = 1;
        int TOP_LIST = 2;
    }

    interface SearchTab {
        int POPULAR = 0;
        int HISTORY = 1;
        int PEOPLE = 2;
    }

    interface SearchType {
        String ENTER = "enter";
        String SUGGESTED = "suggested";
        String RECENT = "recent";
    }

    /**
     * Unlike MainTab and SearchTab, these start at 1, so they cannot serve directly as 0-based
     * list positions: ALL = 1 would point at the second entry.
     */
    interface PhotoGalleryTab {
        int ALL = 1;
        int FENTENO = 2;
        int SNS = 3;
    }

    /**
     * These numbers form their own scheme. CHECK_IN is 1 here but 5 in ActionType, while REVIEW is
     * 3 in both, so a value from one group must not be compared with the other.
     */
    interface EngagementType {
        int NONE = 0;
        int CHECK_IN = 1;
        int PHOTO = 2;
        int REVIEW = 3;
        int ADD_RESTAURANT = 4;
        int RESERVATION = 5;
        int EAT_DEAL = 6;
    }

    /**
     * A class rather than an interface, so its fields spell out public static final; the values
     * are short source tags such as "fb" and match only as exact strings.
     */
    class ProfilePictureType {
        public static final String USER_UPLOADED = "user";
        public static final String KAKAO = "kakao";
        public static final String FACEBOOK = "fb";
    }

    /**
     * UPLOAD_SIZE is a bare count of 1024 with no unit attached. UPLOAD_JPEG_QUALITY is on the
     * usual 0 to 100 JPEG quality scale.
     */
    interface Image {
        int UPLOAD_SIZE = 1024;
        int UPLOAD_JPEG_QUALITY = 85;
    }

    class Amazon {
        public static String getS3Endpoint() {
            return String.format("https://s3-%s.amazonaws.com", BootResponse.defaultConfig().getS3Region());
        }

        /**
         * Joins the endpoint, bucket and key with single slashes and no escaping, and reads the
         * config twice, once here and once inside getS3Endpoint. For bucket B and key "a/b.jpg" it
         * gives the endpoint plus "/B/a/b.jpg"; a key that already starts with "/" yields a double
         * slash.
         */
        public static String getS3Url(final String key) {
            return String.format("%s/%s/%s", getS3Endpoint(), BootResponse.defaultConfig().getS3Bucket(), key);
        }
    }

    /**
     * Codes are not in numeric order: FILTER 30 follows REQUEST_CHECK_SETTINGS 50,
     * EMAIL_AUTHORIZATION 88 sits between 79 and 80, and 26, 27 and 53 to 57 come last. A new code
     * must be checked against the whole list; as written, every value is distinct and lies between
     * 10 and 110.
     */
    interface RequestCode {
        int FIRST = 10;
        int SPLASH = 11;
        int PLAY_SERVICE = 12;
        int NOTIFICATION = 13;
        int ADD_RESTAURANT = 14;
        int MANUAL_ADD_RESTAURANT = 15;
        int PICK_IMAGE_ALBUM = 17;
        int PICK_IMAGES = 18;
        int TAKE_PICTURE = 19;
        int RETOUCHING = 20;
        int CHECK_IN = 40;
        int EDIT_INFO = 41;
        int EDIT_LIST = 42;
        int RESTAURANT_DETAIL = 43;
        int FIND_LOCATION_MAP = 44;
        int ENGAGEMENT = 47;
        int PHOTO_VIEWER = 48;
        int FEED_DETAIL = 49;
        int REQUEST_CHECK_SETTINGS = 50;
        int FILTER = 30;
        int LOCATION_FILTER = 31;
        int LOCATION_PERMISSIONS = 60;
        int STORAGE_PERMISSIONS = 61;
        int CAMERA_PERMISSION = 62;
        int MAP = 63;
        int SHARE = 64;
        int CREATE_MY_LIST = 69;
        int SELECT_TO_MY_LIST = 68;
        int MY_LIST_DETAIL = 70;
        int PROFILE_BOOKMARK_TOPLIST_TO_TOPLIST_DETAIL = 71;
        int LOCATION_POLICY = 72;
        int EXTERNAL = 73;
        /**
         * Deprecated but still assigned 75, so that number stays taken while the constant exists.
         */
        @Deprecated int DETECT_CURRENT_LOCATION = 75;
        int REQUEST_LOCATION_SETTINGS = 76;
        int WRITE_MEMO = 77;
        int APPLE_AUTHORIZATION = 78;
        int WECHAT_INSTALL = 79;
        int EMAIL_AUTHORIZATION = 88;
        int SMS_AUTHENTICATION = 80;
        int SCAN_QR_CODE = 81;
        int PURCHASE = 82;
        int DETAIL = 83;
        int RESERVATION = 84;
        int REQUEST_APPLICATION_DETAILS_SETTINGS = 85;
        int CHECK_VALIDATION_VISA_CARD = 86;
        int TOPLIST_DETAIL = 87;
        int LOGIN = 90;
        int TERMS_AND_CONDITION = 91;
        int AGREEMENT_LOCATION_POLICY_CONFIRM = 92;
        int AGREEMENT_LOCATION_POLICY_DETECT = 93;
        int AGREEMENT_MARKETING_PR_CONFIRM = 94;
        int ON_BOARDING = 95;
        int MARKETING_PR_PERMIT = 100;
        int DUMMY = 110;
        int SHOW_PICTURE = 27;
        int REPORT_PHOTO = 26;
        int PHOTO_GALLERY = 55;
        int RESTAURANT_REVIEWS = 57;
        int SEARCH = 53;
        int UPDATE_NOTICE = 54;
        int USER_PROFILE = 56;
    }

    /**
     * FORCE_FINISH is 1, the value Android defines as Activity.RESULT_FIRST_USER, so it cannot be
     * mistaken for RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    interface ResultCode {
        int FORCE_FINISH = 1;
    }

    /**
     * Bundle keys are case-sensitive, and some entries share a value. COMMENT and
     * NOTI_FEEDBACK_MESSAGE are both "comment", RESTAURANT_UUID and NOTI_RESTAURANT_ID are both
     * "restaurant_uuid", and RESTAURANT_NAME and NOTI_RESTAURANT_NAME are both "restaurant_name".
     * Putting both keys of a pair into one Intent keeps only the value written last.
     */
    interface Extra {
        String ACTION = "action";
        String ACTION_ID = "action_id";
        String ACTION_VALUE = "action_value";
        String ARGUMENT = "argument";
        String AUTH_KEY = "auth_key";
        String BUCKET = "bucket";
        String CAMPAIGN = "campaign";
        String CANCELED_REGISTERING = "CANCELED_REGISTERING";
        String COMMENT = "comment";
        String COMMENT_ID = "comment_id";
        String COUPON = "coupon";
        String DESCRIPTION = "description";
        String EAT_DEAL = "eat_deal";
        String EAT_DEAL_ID = "eat_deal_id";
        String EAT_DEAL_PURCHASE = "eat_deal_purchase";
        String EAT_DEAL_PURCHASE_ID = "eat_deal_purchase_id";
        String EMAIL = "email";
        String EXTERNAL_BROWSER = "external_browser";
        String FILTER = "filter";
        String FROM = "from";
        String FROM_LOGIN = "from_login";
        String HAS_MORE_ITEMS = "has_more_items";
        String HEIGHT = "height";
        /**
         * Holds "referrer", which differs from the "install_referrer" of Prefs.INSTALL and
         * BranchParam.INSTALL_REFERRER. A value written under one key cannot be read back under
         * the other.
         */
        String INSTALL_REFERRER = "referrer";
        String INVENTORY = "inventory";
        String JSON = "json";
        String KEYWORD = "keyword";
        String LATITUDE = "latitude";
        String LIKE = "like";
        String LINK_KEY = "link_key";
        String LOCAL_ADD_ARRAY = "LOCAL_ADD_ARRAY";
        String LOCATION = "location";
        String LOCATION_ADDRESS = "location_address";
        String LOCATION_SERVICE_STATE = "location_service_state";
        String LONGITUDE = "longitude";
        String MANGO_PICK_POST_ID = "mango_pick_post_id";
        String MANGO_PICK_RESTAURANT = "mango_pick_restaurant";
        String MEMBER_UUID = "member_uuid";
        String MESSAGE = "message";
        String MODE = "mode";
        String MORE = "more";
        String MY_LIST_DELETE_ITEM_ID = "my_list_delete_item_id";
        String MY_LIST_ITEM_COUNT = "my_item_list_item_count";
        String MY_LIST_ITEM_ID = "my_item_list_id";
        String MY_LIST_ITEM_LINK_KEY = "my_item_list_link_key";
        String NOTICE = "notice";
        String NOTIFICATION = "notification";
        String NOTI_CAMPAIGN_ID = "campaign_id";
        String NOTI_FEEDBACK_MESSAGE = "comment";
        String NOTI_MANGO_PICK_POST_ID = "post_id";
        String NOTI_RESTAURANT_ID = "restaurant_uuid";
        String NOTI_RESTAURANT_NAME = "restaurant_name";
        String ON_BACK_PRESSED = "on_back_pressed";
        String PAGE_NAME = "page_name";
        String PARTNER_ID = "reservation_partner_id";
        String PARTNER_RESTAURANT_ID = "partner_restaurant_id";
        String PERSONAL_MESSAGE_ID = "personal_message_id";
        String PHONE_NUMBER = "phone_number";
        String PHOTOS_MODEL = "picture_model";
        String PHOTO_LIST = "photo_list";
        @Deprecated
        String PHOTO_TYPE = "photo_type";
        String PICK_PAGE_TAB = "pick_page_tab";
        String PICTURE = "picture";
        String POSITION = "position";
        String RESERVATION_ID = "reservation_id";
        String RESTAURANT = "restaurant";
        String RESTAURANT_ID = "restaurant_id";
        String RESTAURANT_ID_ARRAY = "RESTAURANT_ID_ARRAY";
        String RESTAURANT_KEY = "restaurant_key";
        String RESTAURANT_MODEL = "restaurant_model";
        String RESTAURANT_NAME = "restaurant_name";
        String RESTAURANT_UUID = "restaurant_uuid";
        String RESTOCK = "restock";
        String REVIEW_RATING = "review_rating";
        String SEARCH_TAB = "search_tab";
        String SELECTED_IMAGES = "selected_images";
        String SELECTED_RESTAURANT_ID = "SELECTED_RESTAURANT_ID";
        String SHOULD_SHOW_TOAST = "SHOULD_SHOW_TOAST";
        String SKIP = "skip";
        String STATUS = "status";
        String TITLE = "title";
        String TOP_LIST_ID = "top_list_id";
        String TOP_LIST_NAME = "top_list_name";
        @Deprecated
        String TOTAL_PHOTO_COUNT = "total_photo_count";
        String URIS = "uris";
        String URL = "url";
        String USER = "user";
        String USER_ID = "user_id";
        String WANNA_GO = "wanna_go";
        String WEB_REQUEST = "web_request";
    }

    /**
     * TITLE is "title", the same as Extra.TITLE, but MESSAGE is "msg" rather than Extra.MESSAGE's
     * "message", so these payload names and the Extra keys do not line up key for key.
     */
    interface NotificationParam {
        public static final String ID = "notification_id";
        public static final String TITLE = "title";
        public static final String MESSAGE = "msg";
        public static final String PICTURE = "picture_url";
        public static final String IS_CHECKED = "is_checked";
        public static final String MANUAL = "manual";
        public static final String DESTINATION = "dst";
        public static final String PERSONALIZE_MESSAGE_ID = "personalize_message_id";
        public static final String IS_POPUP = "is_popup";
        public static final String EXTRA = "extra";
    }

    /**
     * The constant names double as the destination strings that findByValue accepts, so renaming
     * or removing a constant changes which incoming values resolve.
     */
    enum NotificationDestination {
        RESTAURANT,
        FEED,
        FEED_MAIN,
        PROFILE,
        NOTICE,
        WEB,
        POST,
        CAMPAIGN_LIST,
        CAMPAIGN,
        CLOSED_FEEDBACK,
        MORE_INFO_FEEDBACK,
        UPDATED_FEEDBACK,
        TOP_LIST,
        EDIT_PROFILE,
        TOP_LIST_MAIN,
        MY_LIST,
        PROFILE_MY_LIST,
        POST_MAIN,
        SEARCH,
        EAT_DEALS,
        EAT_DEAL,
        EAT_DEAL_PURCHASE,
        RESERVATIONS,
        RESERVATION,
        MY_RESERVATIONS,
        MY_RESERVATION,
        STORE;

        /** 대소문자 구분 없이 이름으로 찾음 */
        public static NotificationDestination findByValue(final String value) {
            // A value that StringUtil.isEmpty reports as empty returns null before the scan, so
            // callers get null both here and for names that match nothing.
            if (StringUtil.isEmpty(value)) {
                return null;
            }
            // Scans in declaration order and compares the whole name, ignoring case. "eat_deal"
            // gives EAT_DEAL and "Eat_Deals" gives EAT_DEALS, but "eat-deal" or "eat deal" match
            // nothing and end at the final null.
            for (final NotificationDestination destination : values()) {
                if (destination.name().equalsIgnoreCase(value)) {
                    return destination;
                }
            }
            return null;
        }
    }

    interface BranchParam {
        /**
         * The leading plus is part of the key string and must be kept when reading this parameter.
         */
        public static final String IS_FIRST_SESSION = "+is_first_session";
        public static final String INSTALL_REFERRER = "install_referrer";
        public static final String DESTINATION = "destination";
        public static final String EXTRA = "extra";
    }

    /**
     * Declaration order and server codes differ: DISTANCE is declared fourth but has code 1.
     * ordinal() therefore does not equal getServerCode(), and only the server code identifies a
     * sort choice to the server.
     */
    enum SortBy {
        BEST(0),
        RATING(2),
        REVIEW(3),
        DISTANCE(1),
        TIME(4);

        private final int mServerCode;

        SortBy(final int serverCode) {
            mServerCode = serverCode;
        }

        public int getServerCode() {
            return mServerCode;
        }

        /**
         * A null sortBy returns "" without touching context; any non-null value needs a non-null
         * context. Every constant has its own case, so the default branch, which also gives "", is
         * reached only by a constant added without a matching case.
         */
        public static String getText(final SortBy sortBy, final Context context) {
            if (sortBy != null) {
                switch (sortBy) {
                    case BEST:
                        return context.getString(R.string.filter_sortby_best);
                    case DISTANCE:
                        return context.getString(R.string.filter_sortby_distance);
                    case RATING:
                        return context.getString(R.string.filter_sortby_rating);
                    case REVIEW:
                        return context.getString(R.string.filter_sortby_review);
                    case TIME:
                        return context.getString(R.string.filter_sortby_latest);
                    default:
                        break;
                }
            }
            return "";
        }
    }

    enum KeywordType {
        /**
         * ENTER uses -1, which keeps it apart from the non-negative codes that NONE, REGION and
         * CUISINE carry.
         */
        ENTER(-1),
        NONE(0),
        REGION(1),
        CUISINE(2);

        private final int mServerCode;

        KeywordType(final int serverCode) {
            mServerCode = serverCode;
        }

        public int getServerCode() {
            return mServerCode;
        }

        /**
         * Scans values() for an equal code: 2 gives CUISINE, -1 gives ENTER, and any other value,
         * such as 3, gives null rather than NONE.
         */
        public static KeywordType findByServerCode(final int serverCode) {
            for (final KeywordType type : values()) {
                if (type.getServerCode() == serverCode) {
                    return type;
                }
            }
            return null;
        }
    }

    interface ShareScope {
        int PUBLIC = 1;
        int PRIVATE = 2;
    }

    /**
     * These numbers equal the type values of the Cuisine enum (KOREAN 1 through BAR 8), so a
     * CuisineCode can be passed straight to Cuisine.findByTypeValue.
     */
    interface CuisineCode {
        int KOREAN = 1;
        int CHINESE = 2;
        int JAPANESE = 3;
        int WESTERN = 4;
        int WORLD = 5;
        int BUFFET = 6;
        int CAFE = 7;
        int BAR = 8;
    }

    enum Cuisine {
        /**
         * Each constant passes, in order, its type value, then the plain, white, gray and red
         * icons, the add-restaurant selector, the normal and pressed button images, and the blank
         * placeholder. Constants are declared as Korean, Japanese, Chinese, Buffet, Western,
         * World, Cafe, Bar, which is not type-value order, so values() does not run from 1 to 8.
         */
        KOREAN(1, R.drawable.icon_cuisine_korean,
                R.drawable.icon_cuisine_korean_white,
                R.drawable.icon_cuisine_korean_gray,
                R.drawable.icon_cuisine_korean_red,
                R.drawable.selector_add_restaurant_cuisine_korean,
                R.drawable.btn_common_cuisine_korean_normal,
                R.drawable.btn_common_cuisine_korean_pressed,
                R.drawable.ic_find_blank_korean),
        JAPANESE(3, R.drawable.icon_cuisine_japanese,
                R.drawable.icon_cuisine_japanese_white,
                R.drawable.icon_cuisine_japanese_gray,
                R.drawable.icon_cuisine_japanese_red,
                R.drawable.selector_add_restaurant_cuisine_japanese,
                R.drawable.btn_common_cuisine_japanese_normal,
                R.drawable.btn_common_cuisine_japanese_pressed,
                R.drawable.ic_find_blank_japanese),
        CHINESE(2, R.drawable.icon_cuisine_chinese,
                R.drawable.icon_cuisine_chinese_white,
                R.drawable.icon_cuisine_chinese_gray,
                R.drawable.icon_cuisine_chinese_red,
                R.drawable.selector_add_restaurant_cuisine_chinese,
                R.drawable.btn_common_cuisine_chinese_normal,
                R.drawable.btn_common_cuisine_chinese_pressed,
                R.drawable.ic_find_blank_chinese),
        BUFFET(6, R.drawable.icon_cuisine_buffet,
                R.drawable.icon_cuisine_buffet_white,
                R.drawable.icon_cuisine_buffet_gray,
                R.drawable.icon_cuisine_buffet_red,
                R.drawable.selector_add_restaurant_cuisine_buffet,
                R.drawable.btn_common_cuisine_buffet_normal,
                R.drawable.btn_common_cuisine_buffet_pressed,
                R.drawable.ic_find_blank_buffet),
        WESTERN(4, R.drawable.icon_cuisine_western,
                R.drawable.icon_cuisine_western_white,
                R.drawable.icon_cuisine_western_gray,
                R.drawable.icon_cuisine_western_red,
                R.drawable.selector_add_restaurant_cuisine_western,
                R.drawable.btn_common_cuisine_western_normal,
                R.drawable.btn_common_cuisine_western_pressed,
                R.drawable.ic_find_blank_western),
        WORLD(5, R.drawable.icon_cuisine_world,
                R.drawable.icon_cuisine_world_white,
                R.drawable.icon_cuisine_world_gray,
                R.drawable.icon_cuisine_world_red,
                R.drawable.selector_add_restaurant_cuisine_world,
                R.drawable.btn_common_cuisine_worldwide_normal,
                R.drawable.btn_common_cuisine_worldwide_pressed,
                R.drawable.ic_find_blank_worldwide),
        CAFE(7, R.drawable.icon_cuisine_cafe,
                R.drawable.icon_cuisine_cafe_white,
                R.drawable.icon_cuisine_cafe_gray,
                R.drawable.icon_cuisine_cafe_red,
                R.drawable.selector_add_restaurant_cuisine_cafe,
                R.drawable.btn_common_cuisine_cafe_normal,
                R.drawable.btn_common_cuisine_cafe_pressed,
                R.drawable.ic_find_blank_cafe),
        BAR(8, R.drawable.icon_cuisine_bar,
                R.drawable.icon_cuisine_bar_white,
                R.drawable.icon_cuisine_bar_gray,
                R.drawable.icon_cuisine_bar_red,
                R.drawable.selector_add_restaurant_cuisine_bar,
                R.drawable.btn_common_cuisine_bar_normal,
                R.drawable.btn_common_cuisine_bar_pressed,
                R.drawable.ic_find_blank_bar);

        /**
         * Field order differs from the constructor's parameter order: mIcBlankResId is declared
         * before the normal and pressed fields but passed last. Each field is tied to its argument
         * only by the assignments in the constructor, not by position.
         */
        private final int mTypeValue;
        private final int mIconImageResId;
        private final int mWhiteIconImageResId;
        private final int mGrayImageResId;
        /**
         * Receives the fourth drawable argument, the *_red icon, and is what getRedImageResId
         * returns.
         */
        private final int mYellowImageResId;
        private final int mAddRestaurantResId;
        private final int mIcBlankResId;
        private final int mNormalImageResId;
        private final int mPressedImageResId;

        /**
         * Linear scan on type value: 3 returns JAPANESE even though it is declared second, and a
         * value outside 1 to 8, such as 0, returns null.
         */
        public static Cuisine findByTypeValue(final int typeValue) {
            for (final Cuisine cuisine : values()) {
                if (cuisine.getTypeValue() == typeValue) {
                    return cuisine;
                }
            }
            return null;
        }

        Cuisine(final int typeValue,
                final int iconImageResId,
                final int whiteIconImageResId,
                final int grayImageResId,
                final int yellowImageResId,
                final int addRestaurantResId,
                final int normalImageResId,
                final int pressedImageResId,
                final int icBlankResId) {
            mTypeValue = typeValue;
            mIconImageResId = iconImageResId;
            mWhiteIconImageResId = whiteIconImageResId;
            mGrayImageResId = grayImageResId;
            mYellowImageResId = yellowImageResId;
            mAddRestaurantResId = addRestaurantResId;
            mIcBlankResId = icBlankResId;
            mNormalImageResId = normalImageResId;
            mPressedImageResId = pressedImageResId;
        }

        public int getTypeValue() {
            return mTypeValue;
        }

        public int getWhiteIconImageResId() {
            return mWhiteIconImageResId;
        }

        public int getIconImageResId() {
            return mIconImageResId;
        }

        public int getGrayImageResId() {
            return mGrayImageResId;
        }

        public int getRedImageResId() {
            return mYellowImageResId;
        }

        public int getAddRestaurantResId() {
            return mAddRestaurantResId;
        }

        public int getIcBlankResId() {
            return mIcBlankResId;
        }

        public int getNormalImageResId() {
            return mNormalImageResId;
        }

        public int getPressedImageResId() {
            return mPressedImageResId;
        }
    }

    /**
     * Each constant carries a 0-based index into the R.array.prices string array, a 1-based code
     * that is one more than that index, and normal and pressed button images. MORE_THAN_40K reuses
     * the cost_4 images of AROUND_30K, so the two look the same wherever only these images are
     * shown.
     */
    enum Price {
        LESS_THAN_10K(0, 1, R.drawable.btn_common_cost_1_normal,
                R.drawable.btn_common_cost_1_pressed),
        AROUND_10K(1, 2, R.drawable.btn_common_cost_2_normal,
                R.drawable.btn_common_cost_2_pressed),
        AROUND_20K(2, 3, R.drawable.btn_common_cost_3_normal,
                R.drawable.btn_common_cost_3_pressed),
        AROUND_30K(3, 4, R.drawable.btn_common_cost_4_normal,
                R.drawable.btn_common_cost_4_pressed),
        MORE_THAN_40K(4, 5, R.drawable.btn_common_cost_4_normal,
                R.drawable.btn_common_cost_4_pressed);

        private final int mTextIndex;
        private final int mCode;
        private final int mNormalImageResId;
        private final int mPressedImageResId;

        Price(final int textIndex,
                final int code,
                final int normalImageResId,
                final int pressedImageResId) {
            mTextIndex = textIndex;
            mCode = code;
            mNormalImageResId = normalImageResId;
            mPressedImageResId = pressedImageResId;
        }

        public int getCode() {
            return mCode;
        }

        /**
         * Looks the label up in R.array.prices by mTextIndex on every call. If the array has fewer
         * than five entries, the index throws; that or any other exception is printed and turned
         * into "".
         */
        public String getText(final Context context) {
            try {
                return context.getResources().getStringArray(R.array.prices)[mTextIndex];
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public int getNormalImageResId() {
            return mNormalImageResId;
        }

        public int getPressedImageResId() {
            return mPressedImageResId;
        }

        /**
         * Matches on the 1-based code, not the text index: findByCode(1) is LESS_THAN_10K and
         * findByCode(0) is null.
         */
        public static Price findByCode(final int code) {
            for (final Price price : values()) {
                if (price.getCode() == code) {
                    return price;
                }
            }
            return null;
        }
    }

    /**
     * Codes skip 3, so a server value of 3 has no constant of its own.
     */
    enum RestaurantState {
        UNVERIFIED(0),
        VERIFIED(1),
        CLOSED(2),
        DUPLICATED(4),
        NEED_MORE_INFORMATION(5);

        private final int serverCode;

        RestaurantState(final int serverCode) {
            this.serverCode = serverCode;
        }

        /**
         * Unlike the other lookups here, this never returns null. Any unmatched code, for example
         * 3 or -1, falls back to UNVERIFIED, so the result alone does not show whether the server
         * actually sent 0.
         */
        public static RestaurantState findByServerCode(final int serverCode) {
            for (final RestaurantState state : values()) {
                if (state.serverCode == serverCode) {
                    return state;
                }
            }
            return UNVERIFIED;
        }

        public int getServerCode() {
            return serverCode;
        }
    }

    /**
     * After ALL, the codes run opposite to declaration order: DO_NOT_RECOMMEND is 1, OK is 2 and
     * RECOMMEND is 3. These match ReviewRating's LOW, MIDDLE and HIGH values and use the same
     * string resources.
     */
    enum ActionValue {
        ALL(0, R.string.all),
        RECOMMEND(3, R.string.rate_tasty),
        OK(2, R.string.rate_soso),
        DO_NOT_RECOMMEND(1, R.string.rate_not_good);

        private final int serverCode;
        private final int textResId;

        ActionValue(final int serverCode, final int textResId) {
            this.serverCode = serverCode;
            this.textResId = textResId;
        }

        /**
         * Unmatched codes such as 4 return null; 0 returns ALL.
         */
        public static ActionValue findByServerCode(final int serverCode) {
            for (final ActionValue state : values()) {
                if (state.serverCode == serverCode) {
                    return state;
                }
            }
            return null;
        }

        public int getServerCode() {
            return serverCode;
        }

        public int getTextResId() {
            return textResId;
        }
    }

    /**
     * Here CHECK_IN is 5. CategoryFilterActionType below reuses 2, 3 and 5 for pictures, reviews
     * and check-ins, matching PHOTO, REVIEW and CHECK_IN in this group.
     */
    interface ActionType {
        int NONE = 0;
        int RESTAURANT = 1;
        int PHOTO = 2;
        int REVIEW = 3;
        int WANNAGO = 4;
        int CHECK_IN = 5;
    }

    /**
     * Ratings use 1 for low, 2 for middle and 3 for high. DEFAULT_RATING equals HIGH_RATING, so
     * missing or unrecognised input counts as the top rating.
     */
    class ReviewRating {
        public static final int LOW_RATING = 1;
        public static final int MIDDLE_RATING = 2;
        public static final int HIGH_RATING = 3;
        public static final int DEFAULT_RATING = 3;

        public static final String HIGH_RATING_ACTION = "RECOMMEND";
        public static final String LOW_RATING_ACTION = "DO_NOT_RECOMMEND";
        public static final String MIDDLE_RATING_ACTION = "ITS_OK";

        public static int getRating(final String action) {
            // The null check must come first because a switch on a null String throws
            // NullPointerException.
            if (action == null) {
                return DEFAULT_RATING;
            }

            // String cases match with equals, so the comparison is case-sensitive: "ITS_OK" gives
            // 2, while "its_ok" or ActionValue's name "OK" fall to the default 3.
            switch (action) {
                case HIGH_RATING_ACTION:
                    return HIGH_RATING;
                case MIDDLE_RATING_ACTION:
                    return MIDDLE_RATING;
                case LOW_RATING_ACTION:
                    return LOW_RATING;
                default:
                    return DEFAULT_RATING;

            }
        }

        @DrawableRes
        public static int getIconResId(final int ratingValue) {
            // The drawable numbering runs opposite to the rating: HIGH_RATING (3) maps to
            // selector_egmt_review_rating_1 and LOW_RATING (1) to rating_3. Any other int, such as
            // 0, falls back to the middle image, rating_2.
            switch (ratingValue) {
                case HIGH_RATING:
                    return R.drawable.selector_egmt_review_rating_1;
                case MIDDLE_RATING:
                    return R.drawable.selector_egmt_review_rating_2;
                case LOW_RATING:
                    return R.drawable.selector_egmt_review_rating_3;
                default:
                    return R.drawable.selector_egmt_review_rating_2;
            }
        }

        @StringRes
        public static int getTextResId(final int ratingValue) {
            // Unknown values, such as 0, give the middle label rate_soso. getRating instead maps
            // unknown actions to 3, so a rating that passed through getRating shows rate_tasty.
            switch (ratingValue) {
                case HIGH_RATING:
                    return R.string.rate_tasty;
                case MIDDLE_RATING:
                    return R.string.rate_soso;
                case LOW_RATING:
                    return R.string.rate_not_good;
                default:
                    return R.string.rate_soso;
            }
        }
    }

    /**
     * The radius list and default live in methods, not fields. values() builds a new array on each
     * call, so a caller that edits its copy does not change what the next caller sees.
     */
    class MeterRadius {
        public static int defaultValue() {
            // defaultPosition() is 3, so this returns values()[3], which is 1000 metres.
            return values()[defaultPosition()];
        }

        public static int[] values() {
            return new int[]{100, 300, 500, 1000, 3000, 5000};
        }

        /**
         * Below 1000 it prints whole metres, so 500 gives "500m". From 1000 up it divides by 1000
         * and formats with no decimals using half-up rounding, so 1000 gives "1km", 1500 gives
         * "2km" and 3000 gives "3km". Locale.US keeps ASCII digits whatever the device locale is.
         */
        public static String textOf(final int meter) {
            if (meter < 1000) {
                return String.format(Locale.US, "%dm", meter);
            } else {
                return String.format(Locale.US, "%.0fkm", meter / 1000.0f);
            }
        }

        public static int defaultPosition() {
            // Must stay a valid index into values(); with six entries, that means 0 to 5.
            return 3;
        }
    }

    interface MangoPickPostType {
        // 맛집이야기
        int MANGO_PICK_STORY_POST = 3;

        // 이 주의 맛집
        int MANGO_PICK_RESTAURANTS_POST = 2;

        // Pick 맛집
        int MANGO_PICK_RESTAURANT_POST = 1;
    }

    /**
     * Uses the same numbers 0, 1 and 2 as CampaignStat below, under different names, so either
     * group's value can be compared with the other only as a plain int.
     */
    interface CampaignStatus {
        int PREPARE = 0;
        /** 진행 중 */
        int PROGRESS = 1;
        int END = 2;
    }

    interface AdditionalRestaurantInfo {
        /** 최근 방문한 유저 정보 */
        String VISITED_USERS = "visited_users";
        /** 키워드 정보 */
        String KEYWORDS = "keywords";
        /** 블로그 방문기 */
        String BLOG_REVIEWS = "blog_reviews";
        /** 메뉴 사진 */
        String MENU_PICTURES = "menu_pictures";
        /** 인기 많은 맛집 */
        String NEAR_POPULAR_RESTAURANTS = "near_popular_restaurants";
        /** 비슷한 맛집 */
        String SIMILAR_RESTAURANTS = "similar_restaurants";
        /** 연관 PICK */
        String RELATED_PICKS = "related_mango_picks";
        /** 포함된 목록 */
        String RELATED_LIST = "related_list";
        /** 최근 방문한 유저 수 */
        String VISITED_USER_COUNT = "visited_user_count";
    }

    /**
     * TOP = -1 lies outside the 1 to 7 content codes, so it can never be confused with a real
     * content type.
     */
    interface MainContentType {
        /** PICK */
        int FEATURED = 1;
        /** NEW */
        int NEW = 2;
        /** HOT */
        int HOT = 3;
        /** 이벤트 */
        int EVENT = 4;
        /** 스폰서 */
        int SPONSORED = 5;
        /** 광고 */
        int AD = 6;
        /** 오늘의 리뷰 */
        int REVIEW_OF_A_DAY = 7;

        /** for logging */
        int TOP = -1;
    }

    interface LatestCodeItemSource {
        String FIND = "find";
    }

    interface LocationFilterTab {
        int REGION = 1;
        int RECENT = 2;
        int NEAR = 3;
        int POPULAR = 4;
    }

    /**
     * SearchBy and SearchRequestType below both use 0 for NONE and 2 for a geofence. SearchBy's 1
     * is a location filter, while SearchRequestType's 1 is a keyword search, so the two groups are
     * not interchangeable.
     */
    interface SearchBy {
        int NONE = 0;
        /** 위치 필터 */
        int LOCATION_FILTER = 1;
        /** 지오펜스 좌표 */
        int GEOFENCE = 2;
        /** 고급 필터의 위치 필터 (행정구역) */
        int LOCATION = 3;
    }

    interface SearchRequestType {
        int NONE = 0;
        int BY_KEYWORD = 1;
        int BY_GEOFENCE = 2;
    }

    /**
     * The deprecated FEED_STYLE still occupies 2, so the numbers 0 to 6 are all taken and a new
     * style would start at 7.
     */
    interface FilterStyle {
        int FIND_STYLE = 0;
        int SEARCH_STYLE = 1;

        @Deprecated
        int FEED_STYLE = 2;
        int TIMELINE_STYLE = 3;
        int WANNAGO_STYLE = 4;
        int RESTAURANT_REVIEW_STYLE = 5;
        int FIND_SORT_STYLE = 6;
    }

    interface CategoryFilterActionType {
        int ALL = 0;
        int UPLOAD_PICTURE = 2;
        int REVIEW = 3;
        /** 체크인 */
        int CHECK_IN = 5;
    }

    interface UserFilterType {
        int ALL = 0;
        /** 팔로잉만 */
        int FOLLOWING = 1;
        /** 홀릭만 */
        int HOLIC = 2;
    }

    interface CampaignStat {
        int PREVIEW_STAT = 0;
        /** 진행 중 */
        int ACTIVE_STAT = 1;
        /** 마감 */
        int CLOSED_STAT = 2;
    }

    interface FeedItemViewType {
        int FEED_LIST = 1;
        int FEED_DETAIL = 2;
        int RESTAURANT_REVIEW = 3;
        int REVIEW_OF_A_DAY = 4;
    }

    /**
     * Each broadcast action string equals its own constant name, so the bare name is the whole
     * match key, with no package prefix.
     */
    interface ReceiverAction {
        String FINISH_ACTION = "FINISH_ACTION";

        String PROFILE_DATA_CHANGED_ACTION = "PROFILE_DATA_CHANGED_ACTION";
        String PROFILE_STORY_BOOKMARK_CHANGED_ACTION = "PROFILE_STORY_BOOKMARK_CHANGED_ACTION";

        /** 예약 프로세스 플로우 관련 리시버 */
        String RESERVATION_ACTION = "RESERVATION_ACTION";

        // Eat deal

        /** 나의 교환권 > 옵션 > 환불하기 */
        String EAT_DEAL_CANCEL_RESTOCK_ACTION = "EAT_DEAL_CANCEL_RESTOCK_ACTION";

        /** 입고 알림 요청 */
        String EAT_DEAL_REQUEST_RESTOCK_ACTION = "EAT_DEAL_REQUEST_RESTOCK_ACTION";

        /** Eat deal 구매 완료 */
        String EAT_DEAL_PURCHASED_ACTION = "EAT_DEAL_PURCHASED_ACTION";

        String UPDATE_TOOLTIP_ACTION = "UPDATE_TOOLTIP_ACTION";

    }

    interface MenuCodeType {
        int SPECIAL = 1;
        int NORMAL = 2;
    }

    interface PictureType {
        int RESTAURANT_PHOTO = 0;
        int RESTAURANT_MENU = 1;
        int USER_UPLOADED_PHOTO = 2;

    }

    interface RestaurantReviewFilterType {
        /** 평가 */
        int RECOMMEND = 1;
        /** 시간 */
        int TIME = 2;
    }

    /**
     * Codes skip 3; the remaining values are independent numbers, not flags to combine.
     */
    interface ReportType {
        /** Feedback */
        int FEEDBACK = 1;
        int PHOTO = 2;
        int CLOSED_RESTAURANT = 4;
        int INCORRECT_INFORMATION = 5;
        int FEED = 6;
        int EAT_DEAL = 7;
        int COMMENT = 8;
    }

    interface LocationFilterType {
        /** 인트로 지역 필터 */
        int FIRST_LOCATION_FILTER = 1;
        /** 공통 지역 필터 */
        int COMMON_LOCATION_FILTER = 2;
        /** 발견 탭 지역 필터 */
        int FIND_LIST_LOCATION_FILTER = 3;
        /** 지도뷰 화면 지도 필터 */
        int FIND_MAP_LOCATION_FILTER = 4;
        /** 피드 > 리뷰어 */
        int FEED_REVIEWER_LOCATION_FILTER = 5;
        /** 피드 > 팔로잉 중 */
        int FEED_FOLLOWING_LOCATION_FILTER = 6;
        /** 피드 > 홀릭 */
        int FEED_HOLIC_LOCATION_FILTER = 7;
        /** 마이 프로필 */
        int PROFILE_LOCATION_FILTER = 8;
        /** 검색결과 지도뷰 지도 필터 */
        int SEARCH_RESULT_MAP_LOCATION_FILTER = 9;
        /** 검색결과 지역 필터 */
        int SEARCH_RESULT_LIST_LOCATION_FILTER = 10;
    }

    interface Naver {
        /** 지도 초기 줌 레벨 */
        int MAP_ZOOM_LEVEL = 15;
        /**
         * The base address ends in "/" so relative paths can be appended to it directly.
         */
        String API_URL = "https://naveropenapi.apigw.ntruss.com/";
    }

    interface Google {
        String SCOPE = "FCM";
        /**
         * This map starts one zoom level closer, 16, than the MAP_ZOOM_LEVEL of 15 in Naver above.
         */
        int MAP_ZOOM_LEVEL = 16;
        /** FCM Project Number */
        String PROJECT_ID = "YOUR_FCM_PROJECT_NUMBER";
        /**
         * Google 번역 URL
         */
        String TRANSLATE_URL = "https://translate-api.example/prod/v1/translate";

    }

    /**
     * Stored as float, whose spacing near 37.5 is about 4e-6 degrees and near 127 about 8e-6. The
     * coordinates are therefore kept only to within roughly half that, well under a metre on the
     * ground.
     */
    interface Loc {
        /** 기본값 - 위도 정보 (강남역) */
        float DEFAULT_LATITUDE = 37.497944f;
        /** 기본값 - 경도 정보 (강남역) */
        float DEFAULT_LONGITUDE = 127.025430f;
    }

    /**
     * AUTHENTICATED is a mutable static with no initialiser. It starts false in each new process
     * and is shared by all code in that process until something assigns it.
     */
    class TmapAuthentication {
        /**
         * TMAP 인증 여부
         */
        public static boolean AUTHENTICATED;
    }

    /**
     * The first five are the standard HTTP status numbers for their names. 911 and the five-digit
     * values are not HTTP statuses and are compared only as plain ints.
     */
    interface ResponseType {
        int OK = 200;
        int NotFound = 404;
        int InternalServerError = 500;
        int Unauthorized = 401;
        int Forbidden = 403;
        int Inspection = 911;

        // 구매확정되지 않은 교환권이 있는 경우
        int RequireFurtherConfirmation = 40540;
        // 후기가 작성되지 않은 교환권이 있는 경우
        int NotUsedEatDeal = 40541;
    }

    /**
     * Here 510 and 520 mean canceled and error, but in EAT_DEAL_STATUS the same numbers mean
     * before-sales and out-of-order, so a status can only be read against the group it came from.
     */
    interface EAT_DEAL_PURCHASE_STATUS {
        int CREATED = 0;
        int PURCHASED = 100;
        int CANCELED = 510;
        int ERROR = 520; // eat deal 내부 실패
    }

    interface EAT_DEAL_STATUS {
        int CAN_PURCHASE = 100;
        int BEFORE_SALES = 510; // 판매 시작전
        int OUT_OF_ORDER = 520;
        int SALES_END = 530;    // 판매 종료
        int EXCEEDED_INDIVIDUAL_HOLD_COUNT = 540;    // 개별 재고 구매 가능 수량 초과
        int EXCEEDED_INDIVIDUAL_PURCHASE_COUNT = 550;    // 개별 총 구매 가능 수량 초과
    }

    /**
     * Values rise in the listed order from 0 to 1520. CANCELED and ERROR here are 1510 and 1520,
     * not the 510 and 520 of the purchase status.
     */
    interface EAT_DEAL_ITEM_USAGE_STATUS {
        int NONE = 0;
        int CANT_USE_YET = 500; // 사용전
        int CAN_USE = 1000; // 사용가능
        int USED = 1100;    // 사용완료
        int EXPIRED = 1200; // 사용 만료

        int CANCELED = 1510;
        int ERROR = 1520; // eat deal 내부 실패
    }

    /**
     * 이용기간
     */
    interface EAT_DEAL_USAGE_TYPE {
        int PERIOD = 1;
        int REMAIN = 2;
    }

    interface EAT_DEAL_RELATED_PAGE_TYPE {
        String ON_SALE_DETAIL = "eat_deal_detail";
        String PURCHASED_DETAIL = "eat_deal_purchase_detail";
        String PURCHASE_RESULT = "eat_deal_purchase_confirmed";
    }

    interface USER_FIELD_NAME {
        String EMAIL = "email";
        String NICKNAME = "nickname";
        String PICTURE_URL = "picture_url";
    }

    @StringDef({USER_FIELD_NAME.EMAIL, USER_FIELD_NAME.NICKNAME, USER_FIELD_NAME.PICTURE_URL})
    @Retention(RetentionPolicy.SOURCE)
    @interface UserFieldType {
    }

    interface SIGN_UP_TYPE {
        int FACEBOOK = 1;
        int KAKAOTALK = 2;
        int EMAIL = 3;
        int WECHAT = 4;
        int APPLE = 5;
    }

    interface RESERVATION_PARTNER {
        int UNKNOWN = 0;
        int TABLE_MANAGER = 1;
    }

    interface RESERVATION_STATUS {
        int UPCOMMING = 0;
        int COMPLETED = 1;
        int CANCELED = 2;
    }

    interface EAT_DEAL_USE_ERROR_CODE {
        /**
         * INTERNAL is -1, a value a server status can never take, which keeps local failures
         * apart. SERVER equals ResponseType.InternalServerError.
         */
        int INTERNAL = -1;
        int SERVER = 500;
        int WRONG_CODE = 40531; // cant find eatDealPurchaseItem when eatDealPurchaseItem was created
        int EXPIRED = 40532; // use item when eatDealPurchaseItem was expired
        int BEFORE_SALES = 40533; // use item when eatDealPurchaseItem was not started sales
        int CANCELED = 40534; // use item when eatDealPurchaseItem was  refunded
        int ALREADY_USED = 40535; // 이미 사용된 아이템
    }

    interface RESTAURANT_FROM {
        // 아무 곳에서나
        int DONT_CARE = 0;
        // 예약시스템 중계자에서 온 맛집
        int RESERVATION_EGMT = 1;
    }

    /**
     * Each scheme pairs with the package name below it: ISP with PACKAGE_ISP and BANKPAY with
     * PACKAGE_BANKPAY. The scheme strings carry no "://".
     */
    interface PaymentScheme {
        String ISP = "ispmobile";
        String BANKPAY = "kftc-bankpay";

        String PACKAGE_ISP = "kvp.jjy.MispAndroid320";
        String PACKAGE_BANKPAY = "com.kftc.bankpay.android";
    }

    interface MEMO_REFERENCE {
        String WANNA_GO = "WANNA_GO";
    }

    interface RELATED_CONTENT_TYPE {
        String EAT_DEAL_COLLECTION = "eat_deal_collection";
        String MANGO_PICK = "mango_pick";
        String TOP_LIST = "top_list";
    }

    interface KILL_SWITCH {
        String RESERVATION = "reservation_tm";
    }

    interface AD_CONTENTS_TYPE {
        /** 앱 메인 화면에서 진입 시 팝업 */
        String MAIN_POPUP = "main_popup";
    }

    interface AD_CONTENTS_MAIN_POPUP_TYPE {
        /**
         * 0 means the user made no choice, which keeps it apart from the two dismissal options.
         */
        int NONE = 0;
        /** 오늘 하루만 보지 않기 */
        int DO_NOT_SHOW_TODAY = 1;
        /** 다시 보지 않기 */
        int DO_NOT_SHOW_AGAIN = 2;
    }

    interface LAB_PREFERENCE_KEY {
        /**
         * Each key is an upper-case string equal to its own constant name.
         */
        String SUPPORT_WANNA_GO_MAP = "SUPPORT_WANNA_GO_MAP";
        String FEED_DETAIL_ACTION = "FEED_DETAIL_ACTION";
    }

    /**
     * Key strings mix camelCase and upper-case styles, so each must be copied exactly. If a value
     * changes, anything saved under the old string is no longer reached through this constant.
     */
    interface PREFERENCE_KEY {
        String ENABLE_DEBUG_MODE = "enableDebugMode";
        String RESERVATION_SEARCH_HISTORY = "reservationSearchHistory";
        String RESERVATION_SEARCH_RESULT = "reservationSearchResult";

        String ENABLE_SEND_GA_TO_SLACK = "enableSendGAToSlack";
        String SEND_GA_TO_SLACK_CHANNEL = "sendGAToSlackChannel";

        String IS_SHOWN_POLICY = "IS_SHOWN_POLICY";

        String FEED_REVIEW_FILTER = "FEED_REVIEW_FILTER";
        String TIMELINE_REVIEW_FILTER = "TIMELINE_REVIEW_FILTER";

        String IS_SHOWN_RP_TUTORIAL = "isShownRPTutorial";
        String IS_SHOWN_FEED_DETAIL_TUTORIAL = "isShownFeedDetailTutorial";
        String IS_SHOWN_EAT_DEAL_COLLECTION_FILTER_TUTORIAL = "IS_SHOWN_EAT_DEAL_COLLECTION_FILTER_TUTORIAL";

        String TOOLTIP = "tooltip";

        // ---------------for admin ------------------------
        String LATEST_ADMIN_USER_UUID = "LATEST_ADMIN_USER_UUID";
        String LATEST_ADMIN_WEB_URL = "LATEST_ADMIN_WEB_URL";
        String LATEST_ADMIN_STORY_LINK_KEY = "LATEST_ADMIN_STORY_LINK_KEY";
        String LATEST_TEST_RESTAURANT_KEY = "LATEST_TEST_RESTAURANT_KEY";
        String LATEST_TEST_MANGO_PICK_KEY = "LATEST_TEST_MANGO_PICK_KEY";
        String LATEST_TEST_TOP_LIST_KEY = "LATEST_TEST_TOP_LIST_KEY";

        String LATEST_ADMIN_RESTAURANT_ID = "LATEST_ADMIN_RESTAURANT_ID";
        String LATEST_ADMIN_COLLECTION_LINK_KEY = "LATEST_ADMIN_COLLECTION_LINK_KEY";
        String LATEST_ADMIN_TOP_LIST_ID = "LATEST_ADMIN_TOP_LIST_ID";
        String LATEST_TEST_COLLECTION_KEY = "LATEST_TEST_COLLECTION_KEY";
        String LATEST_MANGO_PICK_ID = "latestMangoPickId";
        // ---------------for admin ------------------------
    }

    interface PREFERENCE_TYPE {
        // default cache
        int CACHE = 0;
        // 데이터 보존해야 할 때.
        int DATA = 1;
    }

    interface Slack {
        String DEFAULT_CHANNEL = "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_DEFAULT";
        String CHANNEL_1 = "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_1";
        String CHANNEL_2 = "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_2";
        String CHANNEL_3 = "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_3";
    }

    interface BOOT_TEST_VALUE {
        String MANGO_PICK_TAB_TEXT = "MANGO_PICK_TAB_TEXT";
    }

    /**
     * 이 값보다 같거나 작을 때, 스크롤 로딩과 상관 없이 자동 리스트 요청
     */
    int REQUEST_MORE_THRESHOLD = 10;

    /**
     * 초기 화면 로딩 개수
     */
    @Deprecated
    int REQUEST_INIT_COUNT = 4;

    /**
     * 일반 API(1회 최대) 요청 개수
     */
    int REQUEST_COUNT = 20;

    /**
     * 요청 시간 초과
     */
    int REQUEST_TIMEOUT_SECOND = 20;

    /**
     * 밀리초
     */
    long MILLIS_TO_SECOND = 1000;

    /**
     * 밀리초
     */
    long MILLIS_TO_MINUTE = MILLIS_TO_SECOND * 60;

    /**
     * 밀리초
     */
    long MILLIS_TO_HOUR = MILLIS_TO_MINUTE * 60;

    /**
     * 밀리초
     */
    long MILLIS_TO_DAY = MILLIS_TO_HOUR * 24;

    /**
     * 밀리초
     */
    long MILLIS_TO_WEEK = MILLIS_TO_DAY * 7;

    /**
     * 세션 유지 시간
     */
    long SESSION_TIME_OUT = 30 * MILLIS_TO_MINUTE;

    /**
     * 검색 목록을 가져오는 시간간격
     */
    long SEARCH_INTERRUPT_DURATION = 400;

    /**
     * 운영 계정의 uuid
     */
    int FENTENO_MEMBER_UUID = 1;

    /**
     * 맛집 식당 정보 페이지의 썸네일 기본 축소(스케일) 설정 (1/8)
     */
    float THUMBNAIL_SCALE = 1f / 8f;

    /**
     * 맛집 식당 정보 페이지에서 미리 보여줄 식당 사진 개수
     */
    int RESTAURANT_PICTURE_PREVIEW_COUNT = 5;

    /**
     * 근방 지역 요청개수
     */
    int NEAREST_METRO_COUNT = 4;

    /**
     * 인기 지역 개수
     */
    int POPULAR_METRO_COUNT = 8;

    /**
     * 신뢰성있는 위치 정보를 받기위한 정확도 기준 (미터)
     */
    float MIN_LOCATION_ACCURACY = 50;
    /**
     * Equals 4 × MILLIS_TO_SECOND, or 4,000 ms. The MILLIS_TO_* chain is declared long:
     * MILLIS_TO_DAY is 86,400,000 and SESSION_TIME_OUT is 30 × 60,000 = 1,800,000.
     */
    long LOCATION_TIMEOUT = 4 * MILLIS_TO_SECOND;

    /**
     * 키워드 서치 이력 리스트 한계
     */
    int SEARCH_KEYWORD_HISTORY_LIST_LIMIT = 20;

    int FIND_REFRESH_WHEEL_ITEM_COUNT = 10;
    /**
     * A charset name passed as a string; "UTF-8" is one of the charsets every Java platform must
     * support.
     */
    String ENC = "UTF-8";

    int NUMBER_OF_CLUSTERS_IN_NOTIFICATIONS = 5;

    String SERVICE_DOMAIN = "food-guide.example";
    /**
     * The same string as this file's Java package name.
     */
    String STORE_PACKAGE_NAME = "com.fenteno";

    int NUDGING_ADD_RESTAURANT_INDEX = 40;

    /**
     * DEVICE_TYPE and TRACKING_DEVICE_TYPE are separate strings for the same platform, so swapping
     * them changes what each receiver gets.
     */
    String DEVICE_TYPE = "android";
    String TRACKING_DEVICE_TYPE = "App_Android";

    interface LIKE_HISTORY_TYPE {
        String FEED = "feed";
        String PHOTO = "photo";
    }

    String WEB_CLOSE_URL = "http://" + Constants.SERVICE_DOMAIN + "/api/close.html";
}
