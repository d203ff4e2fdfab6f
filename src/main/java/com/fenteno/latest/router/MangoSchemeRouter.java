/*
 * Turns app-scheme URIs into screen launches. matchUri maps a Uri onto a MangoScheme constant, and
 * shouldOverrideUrlLoading switches on that constant. Each case pulls an id, path segments or
 * query parameters out of the Uri and starts the matching activity on the given Context. The
 * boolean result reports whether the router claimed the URI; false leaves it unhandled. One case
 * re-enters the router with a URI taken from a query parameter, and no state is kept between
 * calls.
 */
package com.fenteno.latest.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.activity.PickPageActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionActivity;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.eatdeal.detail.EatDealPurchasedDetailActivity;
import com.fenteno.latest.features.eatdeal.list.EatDealOnSaleListActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.feed.ReviewOfTheDayActivity;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.features.reservation.ReservationEgmtActivity;
import com.fenteno.latest.features.reservation.ReservationLinkActivity;
import com.fenteno.latest.features.reservation.ReservationListActivity;
import com.fenteno.latest.features.reservation.ReservationRestaurantActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.settings.NotificationPermitDelegateActivity;
import com.fenteno.latest.features.settings.NotificationSettingActivity;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;

import java.util.List;

public class MangoSchemeRouter {

    /**
     * A null Uri short-circuits to null without reaching MangoScheme.matchUri. A null result from
     * either path means the Uri is not one of the app's schemes.
     */
    public static MangoScheme matchUri(Uri uri) {
        return uri == null ? null : MangoScheme.matchUri(uri);
    }

    /**
     * Same routing with nothing excluded.
     */
    public static boolean shouldOverrideUrlLoading(Context context, Uri uri) {
        return shouldOverrideUrlLoading(context, uri, null);
    }

    /**
     * Returns false when no scheme matches, the match is excluded, a numeric id fails to parse, a
     * RESERVATION path is too short, or the scheme has no case. Otherwise it returns true once the
     * case finishes, even when a guard skipped startActivity, such as RESTAURANT with an empty
     * last segment.
     */
    public static boolean shouldOverrideUrlLoading(Context context, Uri uri, MangoScheme[] exceptScheme) {
        final MangoScheme target = matchUri(uri);
        if (target == null)
            return false;

        // A null or empty array excludes nothing. Exclusion compares enum constants with equals,
        // so a caller can keep chosen schemes for its own handling.
        if (exceptScheme != null) {
            for (MangoScheme each : exceptScheme)
                if (target.equals(each))
                    return false;
        }

        // Scratch variables shared by all cases; each case assigns them before reading.
        String value, action, argument;
        switch (target) {
            case RESTAURANT: {
                // getLastPathSegment takes the text after the final slash, so a path ending in
                // /abc passes "abc". An empty or missing segment starts nothing but still returns
                // true.
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment()))
                    context.startActivity(RestaurantActivity.intent(context, value));
            } break;
            case TOP_LIST: {
                // TOP_LIST and STORY open the same activity and differ only in the int passed (2
                // here, 1 for STORY).
                context.startActivity(PickPageActivity.intent(context, 2));
            } break;
            case TOP_LIST_DETAIL:{
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment()))
                    context.startActivity(TopListActivity.intent(context, value));
            } break;
            case STORY: {
                context.startActivity(PickPageActivity.intent(context, 1));
            } break;
            case STORY_DETAIL: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment())) {
                    try {
                        // The id must parse as a long. The "argument" query parameter is optional
                        // and defaults to 0, but when present it must also parse. Either failure
                        // jumps to the catch and returns false without starting anything.
                        long id = Long.parseLong(value);
                        action = uri.getQueryParameter("action");
                        argument = uri.getQueryParameter("argument");
                        long argumentValue = 0;
                        if (argument != null)
                            argumentValue = Long.parseLong(argument);
                        Intent intent = StoryDetailActivity.intent(context, id, action, argumentValue);
                        intent = new Intent(intent);
                        context.startActivity(intent);
                    } catch (NumberFormatException e) {
                        LogUtil.e(e);
                        return false;
                    }
                }
            } break;
            case SEARCH: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment()))
                    context.startActivity(SearchActivity.intent(context, value));
            } break;
            case CAMPAIGNS: {
                // Here a non-numeric last segment, such as "abc", throws NumberFormatException and
                // makes the call return false instead of opening a screen.
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment())) {
                    try {
                        long id = Long.parseLong(value);
                        context.startActivity(CampaignDetailActivity.intent(context, id));
                    } catch (NumberFormatException e) {
                        LogUtil.e(e);
                        return false;
                    }
                }
            } break;
            case MY_LIST: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment()))
                    context.startActivity(MyListDetailActivity.intent(context, value));
            } break;
            case EAT_DEALS: {
                context.startActivity(EatDealOnSaleListActivity.intent(context));
            } break;
            case EAT_DEAL: {
                // The whole Uri is handed to the activity, which does its own parsing, so this
                // case always returns true.
                context.startActivity(EatDealOnSaleDetailActivity.intent(context, uri));
            } break;
            case EAT_DEAL_PURCHASE: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment())) {
                    try {
                        long id = Long.parseLong(value);
                        context.startActivity(EatDealPurchasedDetailActivity.intent(context, id));
                    } catch (NumberFormatException e) {
                        LogUtil.e(e);
                        return false;
                    }
                }
            } break;
            case RESERVATIONS: {
                context.startActivity(ReservationEgmtActivity.intent(context, 1));
            } break;
            case RESERVATION: {
                // Only the last two path segments are read: the second-to-last becomes an int id
                // and the last becomes the action. For example, segments [..., "42", "book"] give
                // id 42 and action "book". An id outside the int range also throws
                // NumberFormatException and returns false.
                List<String> paths = uri.getPathSegments();
                if (paths != null && paths.size() >= 2) {
                    try {
                        action = paths.get(paths.size() - 1);
                        context.startActivity(ReservationRestaurantActivity.intent(context
                                , Integer.parseInt(paths.get(paths.size() - 2))
                                , action));
                    } catch (NumberFormatException e) {
                        LogUtil.e(e);
                        return false;
                    }
                } else {
                    // Fewer than two segments, or a null segment list, is logged and reported as
                    // unhandled.
                    LogUtil.e(new Throwable("RESERVATION uri is wrong : " + uri.toString()));
                    return false;
                }
            } break;
            case MY_RESERVATIONS: {
                context.startActivity(ReservationListActivity.intent(context));
            } break;
            case MY_RESERVATION: {
                // The same long-id pattern as CAMPAIGNS: a parse failure returns false, while an
                // empty segment returns true without starting anything.
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment())) {
                    try {
                        long id = Long.parseLong(value);
                        context.startActivity(ReservationLinkActivity.intent(context, id));
                    } catch (NumberFormatException e) {
                        LogUtil.e(e);
                        return false;
                    }
                }
            } break;
            case EAT_DEAL_COLLECTION: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment()))
                    context.startActivity(EatDealCollectionActivity.intent(context, value));
            } break;
            case FEED_DETAIL: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment())) {
                    // Unlike IN_APP_FEED_DETAIL, the segment is passed as a raw string and no
                    // numeric parse is attempted.
                    Intent intent = FeedDetailActivity.intent(context, context.getString(R.string.common_feed), value);
                    context.startActivity(intent);
                }
            } break;
            case NOTIFICATION_PAGE: {
                context.startActivity(new Intent(context, NotificationSettingActivity.class));
            } break;
            // This is the only single-segment case where an empty last segment makes the call
            // return false.
            case IN_APP_FEED_DETAIL: {
                if (StringUtil.isNotEmpty(value = uri.getLastPathSegment())) {
                    try {
                        long id = Long.parseLong(value);
                        action = uri.getQueryParameter("action");
                        argument = uri.getQueryParameter("argument");
                        long argumentValue = 0;
                        if (argument != null)
                            argumentValue = Long.parseLong(argument);
                        context.startActivity(FeedDetailActivity.intent(context, context.getString(R.string.common_feed), id, action, argumentValue));
                    } catch (NumberFormatException e) {
                        LogUtil.e(e);
                        return false;
                    }
                } else {
                    return false;
                }
            } break;
            case NOTIFICATION_MARKETING_PR_PERMIT: {
                context.startActivity(new NotificationPermitDelegateActivity.Builder()
                        .proceedSignIn(true)
                        .mode("MODE_PERMIT")
                        .build(context));
            } break;
            case IN_APP_NOTIFICATION_MARKETING_PR_PERMIT: {
                // The "url" parameter is routed again through the two-argument overload, so no
                // exclusions apply. The nested boolean is ignored and this case returns true
                // either way. If the inner URL matches no scheme, nothing opens.
                String url = uri.getQueryParameter("url");
                if (StringUtil.isNotEmpty(url)) {
                    shouldOverrideUrlLoading(context, Uri.parse(url));
                }
            } break;
            case HOME: {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and finishes
                // the activities above it instead of stacking a new copy.
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The data is the scheme's own Uri from MangoScheme.HOME, not the incoming one, so
                // any query parameters on the incoming Uri are not forwarded.
                intent.setData(MangoScheme.HOME.getUri());
                context.startActivity(intent);
            } break;
            case FEEDS: {
                // This mirrors HOME, except the FEEDS Uri is attached as the data.
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(MangoScheme.FEEDS.getUri());
                context.startActivity(intent);
            } break;
            case REVIEW_OF_THE_DAY: {
                context.startActivity(new Intent(context, ReviewOfTheDayActivity.class));
            } break;
            case WRITE_REVIEW: {
                context.startActivity(EgmtNavActivity.of(Constants.EngagementType.REVIEW).build(context));
            } break;
            case IN_APP_BROWSER: {
                String url = uri.getQueryParameter("url");
                // The request is built with an empty first argument and a null third argument;
                // only the url comes from the incoming Uri.
                if (StringUtil.isNotEmpty(url))
                    context.startActivity(WebSiteActivity.intent(context, new WebSiteRequest("", url, null)));
            } break;
            case IN_APP_EXTERNAL_BROWSER: {
                String url = uri.getQueryParameter("url");
                if (StringUtil.isNotEmpty(url)) {
                    // ACTION_VIEW hands the url to whatever app the system resolves for it, rather
                    // than to an in-app screen.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // FLAG_ACTIVITY_NEW_TASK launches the external app in its own task. Android
                    // requires this flag when the Context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } break;
            // A matched scheme with no case here is reported as unhandled.
            default: return false;
        }

        return true;
    }

}
