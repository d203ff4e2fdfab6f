/*
 * Binds PopUpFragment's view fields to views looked up by id under a root view, and makes a click
 * on the background image call goBack. The constructor fills every field. unbind nulls them again
 * and removes the click listener. unbind works only once: a second call finds target already null
 * and throws IllegalStateException. The background view is also kept in its own field, because the
 * fragment field is cleared before the listener has to be detached.
 */
package com.fenteno.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PopUpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether the bindings are still live.
   */
  private PopUpFragment target;

  /**
   * Holds the background image view so that unbind can remove its click listener.
   */
  private View view7f09007c;

  public PopUpFragment_ViewBinding(final PopUpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id. The description text only appears in that error message and
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.background_image, "field 'mBackgroundImageView' and method 'goBack'");
    target.mBackgroundImageView = view;
    view7f09007c = view;
    // The debouncing listener drops clicks that come in before it resets, so a quick double tap
    // calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    // Also checks the view's class and throws if, for example, this id is not a LinearLayout.
    target.mVerticalButtonLayout = Utils.findRequiredViewAsType(source, R.id.vertical_button_layout, "field 'mVerticalButtonLayout'", LinearLayout.class);
    target.mFirstVerticalButton = Utils.findRequiredViewAsType(source, R.id.first_vertical_button, "field 'mFirstVerticalButton'", TextView.class);
    target.mSecondVerticalButton = Utils.findRequiredViewAsType(source, R.id.second_vertical_button, "field 'mSecondVerticalButton'", TextView.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", TextView.class);
    target.mHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_layout, "field 'mHorizontalLayout'", RelativeLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleTextView'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mFirstHorizontalButton = Utils.findRequiredViewAsType(source, R.id.first_horizontal_button, "field 'mFirstHorizontalButton'", TextView.class);
    target.mSecondHorizontalButton = Utils.findRequiredViewAsType(source, R.id.second_horizontal_button, "field 'mSecondHorizontalButton'", TextView.class);
    target.mOneButtonLayout = Utils.findRequiredViewAsType(source, R.id.one_button_layout, "field 'mOneButtonLayout'", RelativeLayout.class);
    target.mOneTitleTextView = Utils.findRequiredViewAsType(source, R.id.one_title_text, "field 'mOneTitleTextView'", TextView.class);
    target.mOneButton = Utils.findRequiredViewAsType(source, R.id.one_button, "field 'mOneButton'", TextView.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'mDoneButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopUpFragment target = this.target;
    // Guards against a second unbind, which would otherwise leave the checks below running on a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundImageView = null;
    target.mVerticalButtonLayout = null;
    target.mFirstVerticalButton = null;
    target.mSecondVerticalButton = null;
    target.mCancelButton = null;
    target.mHorizontalLayout = null;
    target.mTitleTextView = null;
    target.mContentText = null;
    target.mFirstHorizontalButton = null;
    target.mSecondHorizontalButton = null;
    target.mOneButtonLayout = null;
    target.mOneTitleTextView = null;
    target.mOneButton = null;
    target.mDoneButton = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
