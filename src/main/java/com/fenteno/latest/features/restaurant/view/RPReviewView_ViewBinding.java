/*
 * Binds RPReviewView's review list, empty-review text, title, summary and four clickable text
 * views from a source view. Each clickable view is looked up once, cast to TextView and stored in
 * its field. It is also kept in one of the fields view7f090a81 to view7f090a84 and given a
 * debouncing listener that calls one method on the target. unbind clears all nine fields and then
 * detaches the four listeners. It can run only once, since a second call finds target null and
 * throws.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPReviewView, as Butterknife generates it.
 */
public class RPReviewView_ViewBinding implements Unbinder {
  private RPReviewView target;

  /**
   * Kept only so unbind can remove the listener set on the recommend text.
   */
  private View view7f090a81;

  private View view7f090a82;

  private View view7f090a83;

  private View view7f090a84;

  @UiThread
  public RPReviewView_ViewBinding(RPReviewView target) {
    this(target, target);
  }

  @UiThread
  public RPReviewView_ViewBinding(final RPReviewView target, View source) {
    this.target = target;

    // Reused for each clickable view, so one reference serves the field, the kept view and the
    // listener.
    View view;
    // Plain lookups for the views without a click handler; each fails, naming its field, if the
    // layout lacks the view.
    target.mReviewView = Utils.findRequiredViewAsType(source, R.id.review, "field 'mReviewView'", LinearLayout.class);
    target.mEmptyReviewTextView = Utils.findRequiredViewAsType(source, R.id.empty_review_text, "field 'mEmptyReviewTextView'", TextView.class);
    target.mReviewTitleView = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'mReviewTitleView'", TextView.class);
    target.mSummaryView = Utils.findRequiredView(source, R.id.summary, "field 'mSummaryView'");
    target.mSummaryPointView = Utils.findRequiredView(source, R.id.review_count_info_point, "field 'mSummaryPointView'");
    view = Utils.findRequiredView(source, R.id.recommend_text, "field 'mRecommendTextView' and method 'onClickRecommendButton'");
    // castView checks that the found view is a TextView and otherwise fails, naming the field, so
    // a wrong widget type in the layout is caught at bind time.
    target.mRecommendTextView = Utils.castView(view, R.id.recommend_text, "field 'mRecommendTextView'", TextView.class);
    view7f090a81 = view;
    // The debouncing listener drops further taps until the main thread has handled the first one,
    // so a quick double tap calls onClickRecommendButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommendButton();
      }
    });
    // Same pattern as the recommend text, routed to onClickOkbutton.
    view = Utils.findRequiredView(source, R.id.ok_text, "field 'mOkTextView' and method 'onClickOkbutton'");
    target.mOkTextView = Utils.castView(view, R.id.ok_text, "field 'mOkTextView'", TextView.class);
    view7f090a82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkbutton();
      }
    });
    // Same pattern, routed to onClickDoNotRecommend.
    view = Utils.findRequiredView(source, R.id.do_not_recommend_text, "field 'mDoNotRecommendTextView' and method 'onClickDoNotRecommend'");
    target.mDoNotRecommendTextView = Utils.castView(view, R.id.do_not_recommend_text, "field 'mDoNotRecommendTextView'", TextView.class);
    view7f090a83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoNotRecommend();
      }
    });
    // Same pattern, routed to onClickMoreReviews.
    view = Utils.findRequiredView(source, R.id.more_reviews, "field 'mMoreReviewsTextView' and method 'onClickMoreReviews'");
    target.mMoreReviewsTextView = Utils.castView(view, R.id.more_reviews, "field 'mMoreReviewsTextView'", TextView.class);
    view7f090a84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreReviews();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RPReviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewView = null;
    target.mEmptyReviewTextView = null;
    target.mReviewTitleView = null;
    target.mSummaryView = null;
    target.mSummaryPointView = null;
    target.mRecommendTextView = null;
    target.mOkTextView = null;
    target.mDoNotRecommendTextView = null;
    target.mMoreReviewsTextView = null;

    // The kept references still hold the views after the fields are cleared, so the listeners can
    // be detached last.
    view7f090a81.setOnClickListener(null);
    view7f090a81 = null;
    view7f090a82.setOnClickListener(null);
    view7f090a82 = null;
    view7f090a83.setOnClickListener(null);
    view7f090a83 = null;
    view7f090a84.setOnClickListener(null);
    view7f090a84 = null;
  }
}
