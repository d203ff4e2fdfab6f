/*
 * Shows the location-terms consent screen and hands its three taps to a LocationPolicyPresenter.
 * The presenter opens the terms page or finishes this activity with a result for the caller.
 */
package com.fenteno.latest.features.policy.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.style.StyleUtil;

public class LocationPolicyActivity extends BaseActivity {

    private LocationPolicyPresenter mPolicyGuidePresenter;

    @BindView(R.id.tv_link)
    TextView tv_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built before setContentView, which triggers onContentChanged.
        mPolicyGuidePresenter = new LocationPolicyPresenterImpl();
        setCurrentScreen("PG_LOCATION_AGREEMENT");
        setContentView(R.layout.activity_location_policy_guide);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        StyleUtil.setUnderline(tv_link);
        // Records that a policy screen was shown; this runs each time content is set, not only on
        // a button tap.
        getRepository().putDataPreference("IS_SHOWN_POLICY", true);
    }

    @OnClick(R.id.tv_link)
    public void onClickLink() {
        mPolicyGuidePresenter.onClickLink(getApplicationContext());
    }

    @OnClick(R.id.tv_positive)
    public void onClickPositive() {
        mPolicyGuidePresenter.onAgree(LocationPolicyActivity.this);
    }

    @OnClick(R.id.tv_negative)
    public void onClickNegative() {
        mPolicyGuidePresenter.onDisagree(LocationPolicyActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled; the user has to agree or disagree.
    }

    /**
     * Explicit intent for this screen; callers that need the result must start it for a result.
     */
    public static Intent intent(Context context) {
        return new Intent(context, LocationPolicyActivity.class);
    }
}
