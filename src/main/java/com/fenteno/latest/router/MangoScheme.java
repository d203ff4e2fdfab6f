/*
 * Lists the app's link routes and both builds and recognises their URIs. Each constant carries a
 * String.format path for building links and a UriMatcher pattern, where * matches one segment.
 * When the class loads, every pattern is registered under the site domain's authority, plus one
 * copy prefixed with each language code except SYSTEM and KOREAN. matchUri maps an incoming URI
 * back to its constant through an integer code taken from the constant's hashCode.
 */
package com.fenteno.latest.router;

import android.content.UriMatcher;
import android.net.Uri;

import com.fenteno.util.UrlUtil;
import com.fenteno.util.locale.Language;

public enum MangoScheme {

    RESTAURANT("restaurants/%s", "restaurants/*"),
    TOP_LIST("top_lists"),
    TOP_LIST_DETAIL("top_lists/%s", "top_lists/*"),
    STORY("mango_picks"),
    STORY_DETAIL("mango_picks/%s", "mango_picks/*"),
    SEARCH("search/%s", "search/*"),
    CAMPAIGNS("campaigns/%s", "campaigns/*"),
    MY_LIST("user_lists/%s", "user_lists/*"),
    EAT_DEALS("eat_deals"),
    EAT_DEAL("eat_deals/%s", "eat_deals/*"),
    EAT_DEAL_PURCHASE("eat_deal_purchases/%s", "eat_deal_purchases/*"),
    RESERVATIONS("reservations/restaurants"),
    RESERVATION("reservations/restaurants/%s/%s", "reservations/restaurants/*/*"),
    MY_RESERVATIONS("reservations"),
    MY_RESERVATION("reservations/%s", "reservations/*"),
    EAT_DEAL_COLLECTION("eat_deal_collections/%s", "eat_deal_collections/*"),
    REVIEW_OF_THE_DAY("reviews/review-of-the-day"),
    WRITE_REVIEW("reviews/create"),
    FEED_DETAIL("reviews/%s", "reviews/*"),
    NOTIFICATION_PAGE("settings/notifications", "settings/notifications"),
    IN_APP_FEED_DETAIL("in-app/reviews/%s", "in-app/reviews/*"),
    NOTIFICATION_MARKETING_PR_PERMIT("settings/agree/marketing_terms", "settings/agree/marketing_terms"),
    IN_APP_NOTIFICATION_MARKETING_PR_PERMIT("in_app/settings/agree/marketing_terms", "in_app/settings/agree/marketing_terms"),
    HOME("home"),
    FEEDS("feeds"),
    IN_APP_BROWSER("in-app/browser"),
    IN_APP_EXTERNAL_BROWSER("in-app/external-browser"),
    ;

    /**
     * Declared before the static block because static initialisers run in source order, so the
     * matcher exists before addURI uses it.
     */
    private static UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The domain is read once when the class loads, so the registered authority stays fixed
        // for the process.
        final String authority = MangoScheme.getDomain().getAuthority();
        addURI(authority, MangoScheme.RESTAURANT);
        addURI(authority, MangoScheme.TOP_LIST);
        addURI(authority, MangoScheme.TOP_LIST_DETAIL);
        addURI(authority, MangoScheme.STORY);
        addURI(authority, MangoScheme.STORY_DETAIL);
        addURI(authority, MangoScheme.SEARCH);
        addURI(authority, MangoScheme.CAMPAIGNS);
        addURI(authority, MangoScheme.MY_LIST);
        addURI(authority, MangoScheme.EAT_DEALS);
        addURI(authority, MangoScheme.EAT_DEAL);
        addURI(authority, MangoScheme.EAT_DEAL_PURCHASE);
        addURI(authority, MangoScheme.RESERVATIONS);
        addURI(authority, MangoScheme.RESERVATION);
        addURI(authority, MangoScheme.MY_RESERVATIONS);
        addURI(authority, MangoScheme.MY_RESERVATION);
        addURI(authority, MangoScheme.EAT_DEAL_COLLECTION);
        addURI(authority, MangoScheme.REVIEW_OF_THE_DAY);
        addURI(authority, MangoScheme.WRITE_REVIEW);
        addURI(authority, MangoScheme.FEED_DETAIL);
        addURI(authority, MangoScheme.NOTIFICATION_PAGE);
        addURI(authority, MangoScheme.IN_APP_FEED_DETAIL);
        addURI(authority, MangoScheme.NOTIFICATION_MARKETING_PR_PERMIT);
        addURI(authority, MangoScheme.IN_APP_NOTIFICATION_MARKETING_PR_PERMIT);
        addURI(authority, MangoScheme.HOME);
        addURI(authority, MangoScheme.FEEDS);
        addURI(authority, MangoScheme.IN_APP_BROWSER);
        addURI(authority, MangoScheme.IN_APP_EXTERNAL_BROWSER);
    }

    private final String matchFormat;
    private final String pathFormat;

    /**
     * With no second argument the path doubles as the match pattern, so these routes have no
     * wildcard and take no format arguments.
     */
    MangoScheme(String pathFormat) {
        this.pathFormat = pathFormat;
        this.matchFormat = pathFormat;
    }

    MangoScheme(String pathFormat, String matchFormat) {
        this.pathFormat = pathFormat;
        this.matchFormat = matchFormat;
    }

    /**
     * Formats the path and appends it already encoded, so slashes split it into segments; e.g.
     * RESERVATION.getUri("12", "34") gives the domain plus reservations/restaurants/12/34. Too few
     * arguments for the %s placeholders makes String.format throw, and extra arguments are
     * ignored.
     */
    public Uri getUri(String... path) {
        return Uri.withAppendedPath(getDomain(), String.format(pathFormat, (Object[]) path));
    }

    private static Uri getDomain() {
        return Uri.parse(UrlUtil.getDomainName());
    }

    private static void addURI(String authority, MangoScheme scheme) {
        sMatcher.addURI(authority, scheme.matchFormat, getCode(scheme));
        for (Language lang : Language.values()) {
            if (lang == Language.SYSTEM || lang == Language.KOREAN)
                continue;
            sMatcher.addURI(authority, lang.getLocale().getLanguage() + "/" + scheme.matchFormat, getCode(scheme));
        }
    }

    /**
     * Returns null for any URI no pattern matches, including a different authority.
     */
    public static MangoScheme matchUri(Uri uri) {
        final int match = sMatcher.match(uri);
        if (match != UriMatcher.NO_MATCH)
            return find(match);
        return null;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the given
     * one.
     */
    private static MangoScheme find(int code) {
        for (MangoScheme each : MangoScheme.values())
            if (getCode(each) == code)
                return each;
        return null;
    }

    /**
     * Keeps the low 28 bits, so the code is never negative and never equals NO_MATCH (-1); e.g.
     * 0x9ABCDEF1 becomes 0x0ABCDEF1. It comes from hashCode, so codes can change from one process
     * run to the next.
     */
    private static int getCode(MangoScheme obj) {
        return obj.hashCode() & 0xFFFFFFF;
    }
}
