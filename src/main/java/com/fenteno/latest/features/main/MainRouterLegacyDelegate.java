/*
 * Opens a detail screen for URIs carrying one of several known query parameters. The constructor
 * builds an ordered handler list, and handleIntent runs the handlers in that order until one
 * starts an activity. Each handler reads one parameter whose name comes from a string resource,
 * and acts only when that value is non-empty. Numeric ids go through Long.parseLong; any exception
 * from parsing or startActivity is logged and turns into false, so the next handler gets its turn.
 */
package com.fenteno.latest.features.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenteno.R;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MainRouterLegacyDelegate {
    /**
     * Order decides priority: a URI with both a restaurant id and a key opens by id, and falls to
     * the key handler only if the id is not a valid long.
     */
    private final List<LegacySchemeHandler> legacySchemeHandlers = new ArrayList<>();

    MainRouterLegacyDelegate() {
        legacySchemeHandlers.add((context, uri) -> openRestaurant(context, uri));
        legacySchemeHandlers.add((context, uri) -> openRestaurantUsingKey(context, uri));
        legacySchemeHandlers.add((context, uri) -> openMangoPickPostPage(context, uri));
        legacySchemeHandlers.add((context, uri) -> openProfilePage(context, uri));
        legacySchemeHandlers.add((context, uri) -> openCampaignPage(context, uri));
        legacySchemeHandlers.add((context, uri) -> openTopListPage(context, uri));
        legacySchemeHandlers.add((context, uri) -> openMyListPage(context, uri));
        legacySchemeHandlers.add((context, uri) -> openSearchResultPage(context, uri));
        legacySchemeHandlers.add((context, uri) -> openFeedDetailPage(context, uri));
    }

    /**
     * Returns false when no handler starts an activity; with a match, later handlers are not
     * called.
     */
    public boolean handleIntent(Context context, Uri uri) {
        boolean result = false;
        for (LegacySchemeHandler handler : legacySchemeHandlers) {
            result = handler.handle(context, uri);
            if (result) {
                break;
            }
        }
        return result;
    }

    // Restaurant
    private boolean openRestaurant(Context context, Uri uri) {
        // Example: a value "12a" makes Long.parseLong throw NumberFormatException, which is logged
        // and reported as false instead of crashing routing.
        String parameter = uri.getQueryParameter(context.getString(R.string.param_restaurant_id));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                context.startActivity(RestaurantActivity.intent(context, Long.parseLong(parameter)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    private boolean openRestaurantUsingKey(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_key));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // The key is passed as the raw string, so only startActivity failures land in the
                // catch.
                context.startActivity(RestaurantActivity.intent(context, parameter));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    // Mango Pick Detail
    private boolean openMangoPickPostPage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_mango_pick_id));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // Opens StoryDetailActivity with the numeric id.
                context.startActivity(StoryDetailActivity.intent(context, Long.parseLong(parameter)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    private boolean openProfilePage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_user_id));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // The user id must parse as a long; otherwise the campaign and later handlers
                // still get a chance.
                context.startActivity(UserProfileActivity.intent(context, Long.parseLong(parameter)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    private boolean openCampaignPage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_campaign_id));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // Same pattern as the other numeric handlers: parse failure or launch failure
                // yields false.
                context.startActivity(CampaignDetailActivity.intent(context, Long.parseLong(parameter)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    // Top list
    private boolean openTopListPage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_link_name));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // The link name is passed unparsed to TopListActivity.
                context.startActivity(TopListActivity.intent(context, parameter));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    // My List
    private boolean openMyListPage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_my_list_link_key));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // The list link key is passed unparsed to MyListDetailActivity.
                context.startActivity(MyListDetailActivity.intent(context, parameter));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    // Search
    private boolean openSearchResultPage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_search_keyword));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // The keyword is passed as-is; an empty value never reaches here because of the
                // isNotEmpty check.
                context.startActivity(SearchActivity.intent(context, parameter));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    // Feed Detail
    private boolean openFeedDetailPage(Context context, Uri uri) {
        String parameter = uri.getQueryParameter(context.getString(R.string.param_feed_id));
        if (StringUtil.isNotEmpty(parameter)) {
            try {
                // The screen title comes from the common_feed string resource, and the id is
                // parsed as a long.
                Intent intent = FeedDetailActivity.intent(context, context.getString(R.string.common_feed), Long.parseLong(parameter));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }
        return false;
    }

    /**
     * One routing attempt: returns true only when it started an activity for the URI.
     */
    private interface LegacySchemeHandler {
        boolean handle(Context context, Uri uri);
    }
}
