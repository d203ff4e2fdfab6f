/*
 * Describes a page to show: a title, a URL or inline content, a navigation-enabled flag and an
 * event category. The main constructor normalizes the URL, and the shorter constructors and the
 * Builder all go through it. WebSiteRequest$$Parcelable copies the package-private fields directly
 * when parcelling.
 */
package com.fenteno.dto;

import com.fenteno.util.StringUtil;

import org.parceler.Parcel;

@Parcel
public class WebSiteRequest {
    String mTitle;
    String mUrl;
    String mContent;
    /**
     * The true default only lasts on the no-argument path. Every other constructor sets it, and
     * the three-argument constructor and Builder.build pass false.
     */
    boolean mIsNavigationEnabled = true;
    String mEventCategory;

    public WebSiteRequest() {
    }

    public WebSiteRequest(String title, String url, String content, String eventCategory, boolean isNavigationEnabled) {
        mTitle = title;
        if (StringUtil.isNotEmpty(url)) {
            if (url.startsWith("file:///")) {
                mUrl = url;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                mUrl = url;
            } else {
                mUrl = "http://" + url;
            }
        }
        mContent = content;
        mEventCategory = eventCategory;
        mIsNavigationEnabled = isNavigationEnabled;
    }

    public WebSiteRequest(String title, String url, String eventCategory) {
        this(title, url, null, eventCategory, false);
    }

    public WebSiteRequest(String title, String url, String eventCategory, boolean isNavigationEnabled) {
        this(title, url, null, eventCategory, isNavigationEnabled);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Unlike the constructor, this stores the URL as given, with no prefix added.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    public boolean isNavigationEnabled() {
        return mIsNavigationEnabled;
    }

    public String getEventCategory() {
        return mEventCategory;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * True when either a URL or content is present, so a content-only request still counts as
     * non-empty.
     */
    public boolean isNotEmpty() {
        return StringUtil.isNotEmpty(mUrl) || StringUtil.isNotEmpty(mContent);
    }

    public static class Builder {
        final String mTitle;
        String mEventCategory;
        /**
         * Starts as an empty string rather than null, so a built request with no content set
         * carries empty content.
         */
        String mContent = "";
        String mUrl;


        public Builder(String title) {
            mTitle = title;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder eventCategory(String eventCategory) {
            mEventCategory = eventCategory;
            return this;
        }

        public WebSiteRequest build() {
            // Requests from build() always have navigation disabled.
            return new WebSiteRequest(mTitle, mUrl, mContent, mEventCategory, false);
        }

    }
}
