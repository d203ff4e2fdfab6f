/*
 * Handles the location-terms screen: it opens the terms content, finishes the screen on agree or
 * cancel, and logs analytics for each action. Dependencies are injected in the constructor. When
 * the session has location terms agreements, the terms page is built from the latest revision for
 * that ID. Otherwise a language-specific policy URL is used.
 */
package com.fenteno.latest.features.policy.location;

import android.app.Activity;
import android.content.Context;

import com.fenteno.R;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.TermsAgreements;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LocationPolicyPresenterImpl implements LocationPolicyPresenter {
    private static final String LOG_TAG = LocationPolicyPresenterImpl.class.getSimpleName();

    @Inject
    SessionManager mSessionManager;
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    Repository mRepository;
    @Inject
    PersistentData mPersistentData;

    public LocationPolicyPresenterImpl() {
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    @Override
    public void onClickLink(Context context) {
        LogUtil.i(LOG_TAG, "++ onClickLocationPolicyText() : " + context);

        TermsAgreements agreements = mSessionManager.getLocationTermsAgreements();

        // The location parameter is the revision ID when agreements exist, else the policy URL.
        mAnalyticsHelper.trackEvent("CLICK_TERMS", getEventParamsMap(agreements));

        if (agreements != null) {
            LogUtil.i(LOG_TAG, "\t >> locationRevisionId : " + agreements.getRevisionID());
            // Success opens the revision title and content in WebSiteActivity; any error is shown
            // through StaticMethods.showError.
            mRepository.getLatestRevision(agreements.getRevisionID())
                    .subscribe(revision -> context.startActivity(WebSiteActivity.intent(context, new WebSiteRequest.Builder(revision.getTitle())
                            .content(revision.getContent())
                            .eventCategory("PG_TERMS")
                            .build())), e -> StaticMethods.showError(context, e));
        } else {
            // No stored agreements, so the page is loaded from a URL chosen by the saved language.
            String url = mRepository.getLocationPolicyUrl(mPersistentData.getLanguage());
            LogUtil.i(LOG_TAG, "\t >> locationPolicyUrl : " + url);
            context.startActivity(WebSiteActivity.intent(context, new WebSiteRequest(
                    context.getString(R.string.terms_of_location_based_service)
                    , url
                    , "PG_TERMS")));
        }
    }

    @Override
    public void onAgree(Activity activity) {
        trackEvent("CLICK_AGREE", true);

        // Skips the result if the activity is gone or already finishing, so finish is not
        // repeated.
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onDisagree(Activity activity) {
        trackEvent("CLICK_CANCEL", false);

        if (activity != null && !activity.isFinishing()) {
            // RESULT_CANCELED lets the caller tell a refusal from an agreement.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    private void trackEvent(String event, boolean agree) {
        mAnalyticsHelper.trackEvent(event, getEventParamsMap(agree));
    }

    /**
     * Example: a revision ID of 7 gives {location: "7"}; null agreements give {location: the
     * policy URL}.
     */
    private Map<String, String> getEventParamsMap(TermsAgreements agreements) {
        Map<String, String> paramsMap = new HashMap<>();
        if (agreements != null) {
            paramsMap.put("location", String.valueOf(agreements.getRevisionID()));
        } else {
            paramsMap.put("location", mRepository.getLocationPolicyUrl(mPersistentData.getLanguage()));
        }
        return paramsMap;
    }

    /**
     * Example: agree true while logged out gives {location: "true", is_login: "false"}.
     */
    private Map<String, String> getEventParamsMap(boolean agree) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("location", String.valueOf(agree));
        paramsMap.put("is_login", String.valueOf(mSessionManager.isLoggedIn()));
        return paramsMap;
    }
}
