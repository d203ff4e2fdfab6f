package com.fenteno.activity;

import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Notice;
import com.fenteno.fragment.dialog.AlertDialogFragment;
import com.fenteno.util.IntentUtil;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The start-up work that MainActivity runs first (request code 11): the boot configuration, the
 * code table, the update notice and, for a logged-in user, the user verification. It answers
 * RESULT_OK when the app may go on; any other result ends MainActivity.
 */
public class SplashActivity extends BaseActivity implements AlertDialogFragment.Listener {
    private static final String LOG_TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_splash);
        requestBoot();
    }

    @Override
    protected void inject() {
        getApplicationComponent().inject(this);
    }

    /**
     * Boot, code table and update notice run in this order, as in the prototype NewSplashPresenter.
     * A failure skips the rest of the chain and goes on, since the boot config then falls back to
     * the saved one or the bundled asset. An error 911 gives no item at all: RestApiImpl has
     * already opened the maintenance notice, which closes this task.
     */
    private void requestBoot() {
        // setBootResponse runs on the io thread, before the code table request starts.
        addSubscription(getRepository().requestBoot()
                .doOnNext(BootResponse::setBootResponse)
                .flatMap(response -> getRepository().updateCodeTable())
                .flatMap(updated -> getRepository().getUpdateNotice())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notice -> onResponseUpdateNotice(notice.get()), error -> {
                    // A failed chain still goes on to the user verification.
                    LogUtil.w(LOG_TAG, "\t>> requestBoot onError : " + error);
                    verifyUserIfNeeded();
                }));
    }

    /**
     * A forced update can only be accepted; an optional one can be put off.
     */
    private void onResponseUpdateNotice(Notice notice) {
        // No notice means no update is pending, and the start goes on.
        if (notice == null) {
            verifyUserIfNeeded();
            return;
        }

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder()
                .title(notice.getTitle())
                .desc(notice.getMessage())
                .positive(R.string.splash_update)
                .cancelable(!notice.isForcing());
        // A forced notice has no "later" button and cannot be cancelled, so only the store button
        // leaves it.
        if (!notice.isForcing()) {
            builder.negative(R.string.splash_update_later);
        }
        // The start waits here until one of the listener callbacks below runs.
        builder.build().show(getSupportFragmentManager());
    }

    private void verifyUserIfNeeded() {
        // A logged-out user has nothing to verify.
        if (getSessionManager().isLoggedOut()) {
            onReady();
            return;
        }

        // A successful verification logs the user in again (RestApiImpl.verifyUser). A failed one
        // does not hold the start-up back; a 401 has already started the logout.
        addSubscription(getRepository().verifyUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResult -> onReady(), error -> {
                    LogUtil.w(LOG_TAG, "\t>> verifyUser onError : " + error);
                    onReady();
                }));
    }

    private void onReady() {
        // Several paths end here. Once the activity is finishing, no result is set.
        if (isFinishing()) {
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    //
    //  AlertDialogFragment.Listener
    //

    /**
     * Updating leaves the app for the store, without RESULT_OK, so MainActivity ends too.
     */
    @Override
    public void onClickedPositive(AlertDialogFragment fragment) {
        IntentUtil.openMarket(this, getPackageName());
        finish();
    }

    @Override
    public void onClickedNegative(AlertDialogFragment fragment) {
        // Putting the update off goes on with the start, as a cancel does.
        verifyUserIfNeeded();
    }

    @Override
    public void onCancel(AlertDialogFragment fragment) {
        verifyUserIfNeeded();
    }
}
