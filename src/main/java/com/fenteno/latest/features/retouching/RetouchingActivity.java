/*
 * Hosts RetouchingFragment and turns its callbacks into an activity result. Callers build the
 * intent from a Bundle, and the fragment is added once the content view is set. Completion and
 * failure both return RESULT_OK, and the RESULT boolean tells them apart. Cancel finishes without
 * setting a result.
 */
package com.fenteno.latest.features.retouching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;

import org.parceler.Parcels;

public class RetouchingActivity extends BaseActivity implements RetouchingFragment.Listener {

    public static Intent intent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RetouchingActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing before setContentView also skips onContentChanged, so no fragment is added.
        if (getIntent() == null) {
            finish();
            return;
        }

        setCurrentScreen("PG_EGMT_PHOTO_EDITOR");

        setContentView(R.layout.activity_retouching);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs after each setContentView, so every call adds another fragment. commitNow attaches
        // it synchronously.
        RetouchingFragment retouchingFragment = new RetouchingFragment();
        retouchingFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, retouchingFragment)
                .commitNow();
    }

    @Override
    public void onCompleteRetouching(RetouchingItem item) {
        setResult(RESULT_OK, new Intent()
            .putExtra(Retouching.Extra.RESULT, true)
            .putExtra(Retouching.Extra.PARAM, Parcels.wrap(item)));

        finish();
    }

    @Override
    public void onErrorRetouching(Throwable t) {
        // The throwable travels as a Serializable extra.
        setResult(RESULT_OK, new Intent()
            .putExtra(Retouching.Extra.RESULT, false)
            .putExtra(Retouching.Extra.ERROR, t));

        finish();
    }

    @Override
    public void onCancelRetouching() {
        finish();
    }
}
