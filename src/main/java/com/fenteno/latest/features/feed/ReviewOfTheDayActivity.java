/*
 * Fades in, loads the review-of-the-day feed on an IO thread, and opens the detail screen for its
 * first item on the main thread. It finishes itself after any result, including an empty list or
 * an error.
 */
package com.fenteno.latest.features.feed;

import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.model.FeedModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ReviewOfTheDayActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, 0);
        setContentView(R.layout.activity_review_of_the_day);
        request();
    }

    /**
     * Calling overridePendingTransition after super.finish() replaces the exit animation with the
     * fade-out.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void request() {
        addSubscription(getRepository().getReviewOfTheDayFeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onResponse(list), e -> onError(e)));
    }

    private void onResponse(List<FeedModel> list) {
        // An empty list leaves feedModel null, so no detail screen opens and the activity just
        // closes.
        FeedModel feedModel = list.isEmpty() ? null : list.get(0);
        if (feedModel != null) {
            startActivity(FeedDetailActivity.intent(this, getString(R.string.common_feed), feedModel.getAction().getAction_id()));
        }
        finish();
    }

    private void onError(Throwable e) {
        finish();
    }
}
