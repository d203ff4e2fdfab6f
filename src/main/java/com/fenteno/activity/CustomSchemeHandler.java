/*
 * Routes an incoming deep-link Intent to an app screen. handleUri rejects an intent that lacks
 * data, scheme or host, then tries each opener in a fixed order. The first opener whose query
 * parameter is present and whose screen starts wins, and a referral is tracked from that URI. When
 * no opener matches, a web-scheme URI, or a kakao-scheme URI with a query, is reduced to a link
 * and passed to MangoSchemeRouter, which tracks a referral only if the router takes it. The
 * analytics helper is injected in the constructor, so it exists before handleUri runs.
 */
package com.fenteno.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.find.FindFragment;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.features.main.MainPageAdapter;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.model.UtmModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;
import com.fenteno.util.analytic.AnalyticsHelper;

import javax.inject.Inject;

public class CustomSchemeHandler {

    private static final String LOG_TAG = CustomSchemeHandler.class.getSimpleName();

    /**
     * Used both to read parameter names from string resources and to start the target screens.
     */
    private Activity mActivity;
    /**
     * Page 0 of this adapter is expected to be the FindFragment that receives nearby-restaurant
     * requests.
     */
    private MainPageAdapter mPageAdapter;
    /**
     * Null until the inject call in the constructor fills it, and trackReferral dereferences it.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    public CustomSchemeHandler(Activity activity, MainPageAdapter pageAdapter) {
        mActivity = activity;
        mPageAdapter = pageAdapter;

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    /**
     * Returns false only when the intent, its data, its scheme or its host is missing or empty.
     * Any URI that gets past those checks returns true, even if nothing was opened. For example, a
     * custom scheme that is not kakao and matches no opener makes getValidLinkUri return null, so
     * the method returns true with no referral tracked.
     */
    public boolean handleUri(Intent intent) {
        LogUtil.i(LOG_TAG, "++ handleUri() : " + intent);

        if (intent == null) {
            onException();
            return false;
        }

        Uri uri = intent.getData();
        LogUtil.i(LOG_TAG, "\t>> uri : " + uri);

        if (uri == null) {
            onException();
            return false;
        }


        if (StringUtil.isEmpty(uri.getScheme())) {
            onException();
            return false;
        }

        if (StringUtil.isEmpty(uri.getHost())) {
            onException();
            return false;
        }

        // The short-circuit order decides priority: a URI that carries both a restaurant id and a
        // key opens by id, and a later opener is never tried. An opener that fails, such as one
        // given a non-numeric id, returns false, so the chain moves on to the next one.
        boolean handle = openRestaurant(uri) ||
                openRestaurantUsingKey(uri) ||
                openMangoPickPostPage(uri) ||
                openTopListPage(uri) ||
                openProfilePage(uri) ||
                openCampaignPage(uri) ||
                openSearchResultPage(uri) ||
                showNearbyRestaurants(uri) ||
                openFeedDetailPage(uri) ||
                openMyListPage(uri);

        if (handle) {
            trackReferral(uri);
            return true;
        }

        Uri validUri = getValidLinkUri(uri);
        if (validUri == null) {
            return true;
        }

        // The referral is tracked from the unwrapped link rather than from the incoming URI.
        boolean shouldOverride = MangoSchemeRouter.shouldOverrideUrlLoading(mActivity, validUri);
        if (shouldOverride) {
            trackReferral(validUri);
        }
        return true;
    }

    private void trackReferral(Uri uri) {
        mAnalyticsHelper.trackReferral(new UtmModel(uri));
    }

    private void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    /**
     * A non-numeric id such as "12a" makes Long.parseLong throw, and the catch turns that into
     * false so the next opener is tried.
     */
    @Deprecated
    private boolean openRestaurant(Uri uri) {
        String restaurantId = uri.getQueryParameter(mActivity.getString(R.string.param_restaurant_id));

        if (StringUtil.isNotEmpty(restaurantId)) {
            try {
                mActivity.startActivityForResult(RestaurantActivity
                        .intent(mActivity, Long.parseLong(restaurantId)), 43);
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    /**
     * The key is passed through as a string, so only a failure while building or starting the
     * screen reaches the catch.
     */
    private boolean openRestaurantUsingKey(Uri uri) {
        String key = uri.getQueryParameter(mActivity.getString(R.string.param_key));

        if (StringUtil.isNotEmpty(key)) {
            try {
                mActivity.startActivityForResult(RestaurantActivity
                        .intent(mActivity, key), 43);
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    private boolean openMangoPickPostPage(Uri uri) {
        String mangoPickId = uri.getQueryParameter(mActivity.getString(R.string.param_mango_pick_id));

        if (StringUtil.isNotEmpty(mangoPickId)) {
            try {
                mActivity.startActivity(new Intent(StoryDetailActivity
                        .intent(mActivity, Long.parseLong(mangoPickId))));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    /**
     * Goes through the startActivity helper, which delegates to the activity without a request
     * code.
     */
    private boolean openProfilePage(Uri uri) {
        String userId = uri.getQueryParameter(mActivity.getString(R.string.param_user_id));

        if (StringUtil.isNotEmpty(userId)) {
            try {
                startActivity(UserProfileActivity
                        .intent(mActivity, Long.parseLong(userId)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    private boolean openCampaignPage(Uri uri) {
        String eventId = uri.getQueryParameter(mActivity.getString(R.string.param_campaign_id));
        if (StringUtil.isNotEmpty(eventId)) {
            try {
                mActivity.startActivity(CampaignDetailActivity
                        .intent(mActivity, Long.parseLong(eventId)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    /**
     * The link name is passed on unparsed, and the screen is started for a result.
     */
    private boolean openTopListPage(Uri uri) {
        String linkName = uri.getQueryParameter(mActivity.getString(R.string.param_link_name));

        if (StringUtil.isNotEmpty(linkName)) {
            try {
                mActivity.startActivityForResult(TopListActivity
                        .intent(mActivity, linkName), 87);
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    private boolean openMyListPage(Uri uri) {
        String linkKey = uri.getQueryParameter(mActivity.getString(R.string.param_my_list_link_key));

        if (StringUtil.isNotEmpty(linkKey)) {
            try {
                startActivity(MyListDetailActivity
                        .intent(mActivity, linkKey));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    private boolean openSearchResultPage(Uri uri) {
        String keyword = uri.getQueryParameter(mActivity.getString(R.string.param_search_keyword));

        if (StringUtil.isNotEmpty(keyword)) {
            try {
                startActivity(SearchActivity.intent(mActivity, keyword));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    private boolean openFeedDetailPage(Uri uri) {
        String feedId = uri.getQueryParameter(mActivity.getString(R.string.param_feed_id));

        // Passes the common_feed resource string together with the parsed numeric id.
        if (StringUtil.isNotEmpty(feedId)) {
            try {
                startActivity(FeedDetailActivity
                        .intent(mActivity, mActivity.getString(R.string.common_feed), Long
                                .parseLong(feedId)));
                return true;
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return false;
    }

    /**
     * All three query names are fixed literals, not resources, and all three must be non-empty.
     * Their values are handed to the request as raw strings and are not parsed here. If page 0 is
     * not a FindFragment, the cast throws, and the catch returns false.
     */
    private boolean showNearbyRestaurants(Uri uri) {
        String latitude = uri.getQueryParameter("latitude");
        if (StringUtil.isEmpty(latitude)) return false;

        String longitude = uri.getQueryParameter("longitude");
        if (StringUtil.isEmpty(longitude)) return false;

        String radius = uri.getQueryParameter("radius");
        if (StringUtil.isEmpty(radius)) return false;

        try {
            FindFragment fragment = (FindFragment) mPageAdapter.getItem(0);
            fragment.setNearbyRequest(new FindPresenter
                    .NearbyRequest(latitude, longitude, radius));

            return true;
        } catch (Exception e) {
            LogUtil.e(e);
            return false;
        }
    }

    private Uri getValidLinkUri(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) return null;

        if (UrlUtil.isWebScheme(scheme)) return uri;

        if (scheme.equals(mActivity.getString(R.string.kakao_scheme)) && StringUtil.isNotEmpty(uri.getQuery())) {
            if (StringUtil.isNotEmpty(uri.getQueryParameter("url"))) {
                return Uri.parse(uri.getQueryParameter("url"));
            }
            return Uri.parse(uri.getQuery());
        }
        return null;
    }


    private void onException() {
    }
}
