/*
 * Runs the marketing-notification consent screen. It shows the terms on request, sends the agree
 * or refuse choice through MarketingPrPermitPresenter, and logs analytics. On a reply it shows a
 * result dialog. When that dialog is dismissed, or registration fails, the screen finishes with
 * RESULT_OK. The presenter calls back through MarketingPrPermitView, and its subscriptions are
 * cleared in onDestroy.
 */
package com.fenteno.latest.features.policy.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.Revision;
import com.fenteno.dto.TermsAgreements;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.settings.NotificationDelegate;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.style.StyleUtil;

import org.joda.time.DateTime;

/**
 * Acts both as the presenter's view and as the result dialog's dismiss listener, which finishes
 * the screen.
 */
public class MarketingPrPermitActivity extends BaseActivity implements MarketingPrPermitView,
        MarketingPrPermitResultDialogFragment.OnDismissListener {
    private MarketingPrPermitPresenter presenter;

    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_negative)
    TextView tv_negative;
    @BindView(R.id.tv_positive)
    TextView tv_positive;
    @BindView(R.id.progress)
    View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the view means callbacks reach this activity until onDestroy clears
        // subscriptions.
        presenter = new MarketingPrPermitPresenter(this, getRepository());
        setCurrentScreen("PG_MARKETING_NOTI_AGREEMENT");
        setContentView(R.layout.activity_marketing_pr_permit);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        StyleUtil.setUnderline(tv_link);
        // Bolds the highlight string inside the description text.
        StyleUtil.setBold(tv_desc, getString(R.string.marketing_policy_desc_highlight));

        getRepository().putDataPreference("IS_SHOWN_POLICY", true);
    }

    @Override
    protected void onDestroy() {
        // Clears pending requests before teardown so no callback touches a destroyed activity.
        presenter.clearSubscription();
        super.onDestroy();
    }

    @OnClick(R.id.tv_link)
    public void onClickLink() {
        // With no agreements, the URL path is used and its analytics event is sent in
        // onResponseLatestRevision(String); otherwise the revision ID is tracked here.
        TermsAgreements agreements = getSessionManager().getMarketingTermsAgreements();
        if (agreements == null) {
            presenter.requestLatestRevision(getPersistentData().getLanguage());
        } else {
            trackEvent("CLICK_TERMS", AnalyticsParamBuilder.create()
                    .put("marketing", String.valueOf(agreements.getRevisionID()))
                    .get());
            presenter.requestLatestRevision(agreements);
        }
    }

    @OnClick(R.id.tv_positive)
    void onClickPositive() {
        trackMarketingEvent("CLICK_AGREE", true);
        // Hides and disables both buttons so a second choice cannot be sent while the first is
        // pending.
        onPreProgress();
        // Uses the revision ID held by the session manager for the marketing terms.
        presenter.requestAgree(getSessionManager().getMarketingTermsRevisionId());
    }

    @OnClick(R.id.tv_negative)
    void onClickNegative() {
        trackMarketingEvent("CLICK_CANCEL", false);
        onPreProgress();
        // Refusal still goes to the server, not just closing the screen.
        presenter.requestDisagree(getSessionManager().getMarketingTermsRevisionId());
    }

    @Override
    public void onResponseLatestRevision(String url) {
        // Logs the URL as the marketing parameter, matching the revision-ID event from the other
        // branch.
        trackEvent("CLICK_TERMS", AnalyticsParamBuilder.create()
                .put("marketing", url)
                .get());
        startActivity(WebSiteActivity.intent(this
                , new WebSiteRequest(
                        getString(R.string.terms_of_receive_marketing_notification)
                        , url
                        , "PG_TERMS")));
    }

    @Override
    public void onResponseLatestRevision(Revision revision) {
        startActivity(WebSiteActivity.intent(this, new WebSiteRequest.Builder(revision.getTitle())
                .content(revision.getContent())
                .eventCategory("PG_TERMS")
                .build()));
    }

    @Override
    public void onErrorLatestRevision(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void onResponseAgree() {
        // Passes true for agreement and the current time in milliseconds; the screen stays open
        // until the dialog is dismissed.
        MarketingPrPermitResultDialogFragment.create(true, DateTime.now().getMillis(), true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onResponseDisagree() {
        MarketingPrPermitResultDialogFragment.create(false, DateTime.now().getMillis(), true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onErrorRegister(Throwable throwable) {
        StaticMethods.showError(this, throwable);
        // Even after an error the screen ends with RESULT_OK, the same result as a dismissed
        // dialog.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDismiss(MarketingPrPermitResultDialogFragment fragment) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled; the user has to agree or disagree.
    }

    /**
     * The buttons are never shown again here; the screen always ends by finishing.
     */
    private void onPreProgress() {
        tv_negative.setVisibility(View.INVISIBLE);
        tv_positive.setVisibility(View.INVISIBLE);
        tv_negative.setEnabled(false);
        tv_positive.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Example: agreeing while logged in with notifications on gives marketing "true", device
     * "true", is_login "true" and the user ID.
     */
    private void trackMarketingEvent(String eventName, boolean agree) {
        trackEvent(eventName, AnalyticsParamBuilder.create()
                .put("marketing", String.valueOf(agree))
                .put("device", String.valueOf(NotificationDelegate.areNotificationsEnabled(this)))
                .put("is_login", String.valueOf(getSessionManager().isLoggedIn()))
                .put("member_uuid", String.valueOf(getSessionManager().getUserID()))
                .get());
    }

    public static Intent intent(Context context) {
        return new Intent(context, MarketingPrPermitActivity.class);
    }
}
