/*
 * Looks up the six recommend and time widgets by id inside a source view, assigns them into the
 * package-private fields of a RestaurantReviewFilterView, and clears them again on unbind. One
 * binding instance serves one target, and unbind may run only once.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RestaurantReviewFilterView_ViewBinding implements Unbinder {
    private RestaurantReviewFilterView target;

    /**
     * Uses the view itself as the search root, for a view that inflates its own layout.
     */
    public RestaurantReviewFilterView_ViewBinding(RestaurantReviewFilterView target) {
        this(target, target);
    }

    public RestaurantReviewFilterView_ViewBinding(RestaurantReviewFilterView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or has another widget
        // type, so a layout missing any of the six ids fails here instead of at the first tap.
        target.mRecommendButton = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'mRecommendButton'", FrameLayout.class);
        target.mRecommendBackgroundView = Utils.findRequiredViewAsType(source, R.id.recommend_background, "field 'mRecommendBackgroundView'", ImageView.class);
        target.mRecommendTextView = Utils.findRequiredViewAsType(source, R.id.recommend_text, "field 'mRecommendTextView'", TextView.class);
        target.mTimeButton = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeButton'", FrameLayout.class);
        target.mTimeBackgroundView = Utils.findRequiredViewAsType(source, R.id.time_background, "field 'mTimeBackgroundView'", ImageView.class);
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RestaurantReviewFilterView target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, bind or a tap handler of the view would dereference these null fields.
        target.mRecommendButton = null;
        target.mRecommendBackgroundView = null;
        target.mRecommendTextView = null;
        target.mTimeButton = null;
        target.mTimeBackgroundView = null;
        target.mTimeTextView = null;
    }
}
