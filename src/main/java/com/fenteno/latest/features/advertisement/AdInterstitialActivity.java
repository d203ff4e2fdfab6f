package com.fenteno.latest.features.advertisement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;

/**
 * The start-up interstitial ad of the "init_popup" slot, for an ad unit (articleID) and a
 * presentation rule (1 at most once a day, 2 only once). A shown ad would be recorded with
 * setDfpHistory so the rule holds. This build links no ad network: the interstitial request never
 * fills, so the screen closes at once without a transition and records nothing, and the main
 * screen goes on as without an ad.
 */
public class AdInterstitialActivity extends BaseActivity {
    private static final String TAG = "AdInterstitialActivity";

    /**
     * presentation is 1 for at most once a day and 2 for only once.
     */
    public static Intent intent(Context context, String articleId, int presentation) {
        Intent intent = new Intent(context, AdInterstitialActivity.class);
        intent.putExtra("article_id", articleId);
        intent.putExtra("presentation", presentation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String articleId = getIntent().getStringExtra("article_id");
        LogUtil.d(TAG, "\t>> interstitial " + articleId + " not filled");
        // Finishing inside onCreate means nothing is drawn and no history is recorded.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // No exit animation, so the main screen shows through at once.
        overridePendingTransition(0, 0);
    }
}
