/*
 * Screen where a logged-in member reads the account-deletion terms, ticks each one and asks for
 * the account to be deleted. The presenter loads the data and calls back onResponseInfo or
 * onErrorInfo. update() then copies the presenter's user, info and agreed positions into the Epoxy
 * controller, which rebuilds the list. Ticking a row goes through setAgreed to the presenter and
 * back through update(). Dialogs are told apart by their fragment tag, and onClickedPositive
 * routes each button press by that tag: confirm sends the delete request, success leads to logout,
 * and the two failure dialogs open customer service or the purchased deal list.
 */
package com.fenteno.latest.features.settings;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.fragment.dialog.AlertDialogFragment;
import com.fenteno.latest.features.eatdeal.list.EatDealPurchasedListActivity;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportFeedback;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.widget.toolbar.CommonToolbar;

public class DeleteAccountActivity extends BaseActivity implements DeleteAccountView, DeleteAccountEpoxyListener, AlertDialogFragment.Listener {
    private static final String TAG = "DeleteAccountActivity";

    /**
     * Fragment tags for the four dialogs. onClickedPositive switches on them, so each must stay
     * distinct.
     */
    private static final String COMPLETED_DELETE_ACCOUNT = "COMPLETED_DELETE_ACCOUNT";
    private static final String REQUEST_DELETE_ACCOUNT = "REQUEST_DELETE_ACCOUNT";
    private static final String REQUIRED_FURTHER_CONFIRMATION = "REQUIRED_FURTHER_CONFIRMATION";
    private static final String EXIST_UNUSED_EAT_DEAL = "EXIST_UNUSED_EAT_DEAL";

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.progress) ProgressBar progress;

    private DeleteAccountPresenter presenter;
    private DeleteAccountEpoxyController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For a logged-out user the activity finishes before setContentView, so onContentChanged
        // and its info request never run and presenter stays null.
        if (!getSessionManager().isLoggedIn()) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        presenter = new DeleteAccountPresenter(this, getRepository());
        controller = new DeleteAccountEpoxyController(this);

        setCurrentScreen("PG_DELETE_ACCOUNT");
        // setContentView triggers onContentChanged, where the list is set up and the first request
        // is made.
        setContentView(R.layout.activity_delete_account);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_enter_list_item));
        recyclerView.setAdapter(controller.getAdapter());

        // Each time the content changes, the info is requested again, and progress shows until a
        // callback hides it.
        requestInfo();
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate returned early for a logged-out user.
        if (presenter != null) {
            presenter.clearSubscription();
        }
        super.onDestroy();
    }

    @Override
    public void onResponseInfo() {
        progress.setVisibility(View.GONE);
        update();
    }

    @Override
    public void onErrorInfo(Throwable error) {
        progress.setVisibility(View.GONE);
        StaticMethods.showError(this, error);
        // Without the info the screen has nothing to show, so it closes.
        finish();
    }

    @Override
    public void onResponseDelete() {
        progress.setVisibility(View.GONE);
        // The dialog can't be cancelled, so the only way out is OK, which onClickedPositive turns
        // into a logout.
        new AlertDialogFragment.Builder()
            .title(R.string.delete_account)
            .desc(R.string.completed_delete_account)
            .positive(R.string.common_ok)
            .cancelable(false)
            .build()
            .show(getSupportFragmentManager(), COMPLETED_DELETE_ACCOUNT);
    }

    @Override
    public void onResponseDelete(int status) {
        progress.setVisibility(View.GONE);

        final int title = R.string.delete_account;
        int desc;
        int positive;
        String tag;
        switch (status) {
            case 40541:
                desc = R.string.failed_delete_account_for_eat_deal;
                positive = R.string.use_deals;
                tag = EXIST_UNUSED_EAT_DEAL;
                break;
            default:
                desc = R.string.failed_delete_account;
                positive = R.string.report_cs_title;
                tag = REQUIRED_FURTHER_CONFIRMATION;
        }

        new AlertDialogFragment.Builder()
            .title(title)
            .desc(desc)
            .positive(positive)
            .negative(R.string.common_close)
            .build()
            .show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onErrorDelete(Throwable error) {
        progress.setVisibility(View.GONE);
        // Unlike onErrorInfo, the screen stays open here, so the user can try again.
        StaticMethods.showError(this, error);
    }

    @Override
    public void setAgreed(int position, boolean agreed) {
        // The presenter owns the agreed set, and update() rebuilds the list so the checkbox and
        // the footer button reflect it.
        presenter.setAgreed(position, agreed);
        update();
    }

    @Override
    public void onClickRequestDeleteAccount() {
        trackEvent("CLICK_DELETE_ACCOUNT");
        new AlertDialogFragment.Builder()
            .title(R.string.delete_account)
            .desc(R.string.confirm_delete_account)
            .positive(R.string.delete_account)
            .negative(R.string.common_cancel)
            .build()
            .show(getSupportFragmentManager(), REQUEST_DELETE_ACCOUNT);
    }

    @Override
    public void onClickedPositive(AlertDialogFragment dialog) {
        // Dialogs without a tag are ignored.
        String tag = dialog.getTag();
        if (tag == null) {
            return;
        }

        switch (tag) {
            case REQUEST_DELETE_ACCOUNT:
                trackEvent("CLICK_DELETE_CONFIRM");
                // Progress is not shown here. The result comes back through onResponseDelete or
                // onErrorDelete.
                presenter.requestDeleteAccount(getSessionManager().getUserID());
                break;
            case COMPLETED_DELETE_ACCOUNT:
                progress.setVisibility(View.VISIBLE);
                // The deletion has already succeeded, so logging out ends the local session.
                new LogoutExecutor(this).execute();
                break;
            case REQUIRED_FURTHER_CONFIRMATION:
                trackEvent("CLICK_CUSTOMER_SERVICE");
                startActivity(ReportActivity.intent(this, new ReportFeedback()));
                break;
            case EXIST_UNUSED_EAT_DEAL:
                trackEvent("CLICK_USE_DEALS");
                startActivity(EatDealPurchasedListActivity.intent(this));
                break;
        }
    }

    /**
     * Dismissing a dialog by back press or an outside touch needs no action.
     */
    @Override
    public void onCancel(AlertDialogFragment dialog) {

    }

    @Override
    public void onClickedNegative(AlertDialogFragment dialog) {
        // This runs for the negative button of any dialog, confirm or failure alike, because the
        // tag is not checked.
        trackEvent("CLICK_DELETE_CANCEL");
    }

    /**
     * Pushes the presenter's current state to the controller and schedules a rebuild. The
     * controller renders nothing until user and info are both non-null.
     */
    private void update() {
        controller.setUser(presenter.getUser());
        controller.setDeleteAccountInfo(presenter.getDeleteAccountInfo());
        controller.setAgreeSet(presenter.getAgreeSet());
        controller.requestModelBuild();
    }

    private void requestInfo() {
        progress.setVisibility(View.VISIBLE);
        presenter.requestInfo(getSessionManager().getUserID());
    }

    @Override
    protected void trackEvent(String event) {
        super.trackEvent(event, AnalyticsParamBuilder.create()
            .put("member_uuid", String.valueOf(getSessionManager().getUserID()))
            .get());
    }
}
