/*
 * Fills the restaurant info view from a cached restaurant model and turns clicks into router
 * navigation and analytics events. The constructor injects its dependencies, looks the model up by
 * id and pushes each value to the view once. A missing model is reported through the view's oops
 * and leaves the view unfilled. Handlers that need the model repeat the same check, so with no
 * model they report the error again and do nothing else.
 */
package com.fenteno.latest.features.restaurant.info;

import com.fenteno.dagger.Injector;
import com.fenteno.dto.User;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import javax.inject.Inject;

public class RestaurantInfoDetailPresenterImpl extends PresenterImpl implements RestaurantInfoDetailPresenter {
    @Inject ModelCache mModelCache;
    @Inject SessionManager mSessionManager;
    @Inject AnalyticsHelper mAnalyticsHelper;

    private RestaurantInfoDetailView mView;
    private RestaurantInfoDetailRouter mRouter;

    private RestaurantModel mModel;

    public RestaurantInfoDetailPresenterImpl(RestaurantInfoDetailView view, RestaurantInfoDetailRouter router, long restaurantId) {
        // Must run first: the model cache used below is null until injection fills it.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mView = view;
        mRouter = router;

        // Can be null, which the validity check below handles.
        mModel = mModelCache.getRestaurantModel(restaurantId);

        if (!isValidRestaurantModel()) {
            return;
        }

        mView.setTitle(mModel.getName());
        mView.setLastValidatedDateText(mModel.getLastValidatedAt());
        mView.setBreakTimeText(mModel.getbreakTime());
        mView.setBusinessHourText(mModel.getBusinessHour());
        mView.setLastOrderText(mModel.getLastOrder());
        mView.setOffDayText(mModel.getDayOff());
        mView.setCostAndCorkageText(mModel.getPriceText(), mModel.getCorkageText(), mModel.getCorkageDetail());
        mView.setParkingText(mModel.getParkingText(), mModel.getParkingDetailText());

        CodeItem cuisineCodeItem = mModel.getCuisineCodeItem();
        // With no usable cuisine item the view's cuisine text is never set and keeps whatever it
        // started with.
        if (cuisineCodeItem != null && cuisineCodeItem.isValid()) {
            mView.setCuisineText(cuisineCodeItem.getDisplayText());
        }

        String webSite = mModel.getWebSite();
        // An empty or missing address skips setWebsiteUrl entirely.
        if (StringUtil.isNotEmpty(webSite)) {
            mView.setWebsiteUrl(webSite);
        }

        // With no discoverer, the empty layout is shown instead of an image and a name.
        if (mModel.getDiscoverer() != null) {
            mView.setDiscovererImage(mModel.getDiscoverer());
            mView.setDiscovererName(mModel.getDiscoverer().getName());
        } else {
            mView.showEmptyDiscovererLayout();
        }
    }

    @Override
    public void onClickBackButton() {
        mRouter.close();
    }

    @Override
    public void onClickUserProfile() {
        if (!isValidRestaurantModel()) {
            return;
        }

        User discoverer = mModel.getDiscoverer();
        if (discoverer != null) {
            mAnalyticsHelper.trackEvent("CLICK_PROFILE_ADDED");
            mRouter.openUserProfile(discoverer.getMember_uuid());
        }
    }

    @Override
    public void onClickTellUsButton() {
        // The login check comes before the model check, so a logged-out user is sent to login even
        // when the model is missing.
        if (mSessionManager.isLoggedOut()) {
            mRouter.openLogin();
        } else {
            if (!isValidRestaurantModel()) {
                return;
            }

            mAnalyticsHelper.trackEvent("CLICK_REPORT");
            mRouter.openRestaurantFeedback(mModel.getID());
        }
    }

    @Override
    public void onClickWebsite(String website) {
        if (!isValidRestaurantModel()) {
            return;
        }

        mAnalyticsHelper.trackEvent("CLICK_WEBSITE_URL");
        // Sends the restaurant name together with the url passed in by the view, not the model's
        // own website value.
        mRouter.openWebsite(mModel.getName(), website);
    }

    /**
     * Returns false and calls the view's oops on every call where the model is null, so each
     * rejected click shows the error again.
     */
    private boolean isValidRestaurantModel() {
        if (mModel == null) {
            mView.oops(new NullPointerException("model may not be null"));
            return false;
        }
        return true;
    }
}
