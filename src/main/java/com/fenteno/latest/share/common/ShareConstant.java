/*
 * Holds shared constants for the share feature: a Kakao text length limit, messenger package names
 * and URL templates, UTM query keys and values, Kakao argument keys, and the TYPE enum that picks
 * a share delegate. A TYPE value travels to ShareActivity as a Serializable intent extra, where
 * NONE, like a missing value, is rejected.
 */
package com.fenteno.latest.share.common;

public interface ShareConstant {
    int LIMIT_KAKAO_TEXT_LENGTH         = 100;
    String PACKAGE_LINE                 = "jp.naver.line.android";
    String PACKAGE_FACEBOOK_MESSENGER   = "com.facebook.orca";
    /**
     * Each template holds one %s placeholder for format-style substitution.
     */
    String CUSTOM_SCHEME_LINE           = "line://msg/text/?%s";
    String CUSTOM_SCHEME_FACEBOOK_MESSENGER = "fb-messenger://share?link=%s";

    /**
     * The *_KEY fields are the standard UTM query parameter names; the other fields are values for
     * them, with SOURCE_* naming a source per share target.
     */
    interface UTM {
        String SOURCE                       = "";
        String SOURCE_KAKAO_TALK            = "kkt";
        String SOURCE_FACEBOOK_MESSENGER    = "fb";
        String SOURCE_LINE                  = "line";
        String SOURCE_URL                   = "url";
        String CONTENT_FACEBOOK_MESSENGER   = "messenger";
        String MEDIUM_KEY                   = "utm_medium";
        String SOURCE_KEY                   = "utm_source";
        String TERM_KEY                     = "utm_term";
        String CONTENT_KEY                  = "utm_content";
        String CAMPAIGN_KEY                 = "utm_campaign";
        String TERM                         = "v3_android";
    }

    interface KAKAO_ARGUMENT_KEY {
        String TITLE            = "title";
        String DESCRIPTION      = "description";
        String IMAGE            = "image";
        String HEADER_TITLE     = "header_title";
        String RESOURCE         = "resource";
        String USER_IMAGE       = "user_image";
        String USER_NAME        = "user_name";
        String VIEW_COUNT       = "view_count";
        String EDITOR_IMAGE     = "editor_image";
        String EDITOR_NAME      = "editor_name";
        String CONTENT          = "content";
        String BUTTON_NAME      = "button_name";
        String EXEC_PARAMS      = "exec_params";
        String MESSAGE          = "message";
        String SUB_TITLE        = "subtitle";
        String PATH             = "path";
        String URL              = "url";
    }

    /**
     * Each constant carries a medium string returned by getMedium. ShareDelegateFactory maps every
     * constant except NONE to a delegate; a new constant needs an entry there, or ShareActivity
     * reports an error.
     */
    enum TYPE {
        NONE(""),
        EAT_DEAL("eatdeal"),
        EAT_DEAL_COLLECTION("eatdeal_collection"),
        STORY_DETAIL("story"),
        FEED_DETAIL("review"),
        MY_LIST_DETAIL("mylist"),
        RESTAURANT("restaurant"),
        TOP_LIST("toplist"),
        CAMPAIGN("campaign"),
        PICTURE("picture"),
        SEARCH_RESULT("search");

        private final String medium;

        TYPE(String medium) {
            this.medium = medium;
        }
        public String getMedium() {
            return medium;
        }
    }
}
