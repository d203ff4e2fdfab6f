/*
 * Shows one featured item for FindPresenter: a background image with a loading spinner, a
 * content-type badge, a title, a subtitle and a text overlay. bind stores the presenter, model and
 * position, then redraws from them. The click listener, set once after inflation, reads those
 * fields at tap time, so it reports the most recently bound item. A null model hides the view but
 * keeps its space.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;

public class FindFeaturedItemView extends CustomView {
  @BindView(R.id.background_image) MpImageView mBackgroundImageView;
  @BindView(R.id.content_type_image) ImageView mContentTypeImageView;
  @BindView(R.id.content_type_image_right) ImageView mRightContentTypeImageView;
  @BindView(R.id.sub_title) TextView mSubTitleView;
  @BindView(R.id.title) TextView mTitleView;
  @BindView(R.id.progress) ProgressBar mProgressBar;
  @BindView(R.id.overlay) View mOverlayView;

  private FindPresenter mPresenter;
  private FindFeaturedItem mModel;
  /**
   * Stays -1 until the first bind; before then no presenter is set either, so a click never sends
   * this value.
   */
  private int mPosition = -1;

  public FindFeaturedItemView(Context context) {
    super(context);
  }
  public FindFeaturedItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public FindFeaturedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onLayoutInflated() {
    // Registered once after inflation; it does nothing until bind supplies a presenter, and it
    // reads mModel and mPosition when the tap happens.
    setOnClickListener(v -> {
      if(mPresenter == null) return;
      mPresenter.onClickFeaturedItem(mModel, mPosition);
    });
  }

  public void bind(FindPresenter presenter, FindFeaturedItem model, int position) {
    mPresenter = presenter;
    mModel = model;
    mPosition = position;

    bind();
  }

  private void bind() {
    if (mModel == null) {
      setVisibility(INVISIBLE);
      return;
    }

    setVisibility(VISIBLE);
    // set content type image
    switch (mModel.getContent_type()) {
      case -1:
        mContentTypeImageView.setImageResource(R.drawable.ic_top_orange);
        break;
      case 1:
        mContentTypeImageView.setImageResource(R.drawable.ic_common_featured);
        break;
      case 2:
        mContentTypeImageView.setImageResource(R.drawable.ic_common_feature_new);
        break;
      case 3:
        mContentTypeImageView.setImageResource(R.drawable.ic_common_feature_hot);
        break;
      case 4:
        mContentTypeImageView.setImageResource(R.drawable.ic_common_feature_event);
        break;
      case 5:
        mContentTypeImageView.setImageResource(R.drawable.ic_common_feature_sponsored);
        break;
      case 6:
        mContentTypeImageView.setImageResource(R.drawable.ad_badge_top);
        break;

      case 7:
        mRightContentTypeImageView.setImageResource(R.drawable.ic_featured_review_of_the_day_orange);
        break;

      default:
        mContentTypeImageView.setVisibility(INVISIBLE);
        mRightContentTypeImageView.setVisibility(INVISIBLE);
        break;
    }

    // set background image
    String url = mModel.getBackground_image_url();
    // The spinner shows while the image loads and is hidden by either the ready callback or the
    // error callback.
    if (StringUtil.isNotEmpty(url)){
      mProgressBar.setVisibility(VISIBLE);
      mBackgroundImageView.setOnReadyRunnable(() -> mProgressBar.setVisibility(GONE));
      mBackgroundImageView.setOnErrorListener(e -> mProgressBar.setVisibility(GONE));
      mBackgroundImageView.load(url);
    } else {
      // With no URL there is nothing to wait for, so the spinner is hidden and any callbacks set
      // by an earlier bind are cleared.
      mProgressBar.setVisibility(GONE);
      mBackgroundImageView.setOnReadyRunnable(null);
      mBackgroundImageView.setOnErrorListener(null);
    }

    // set text
    if (StringUtil.isNotEmpty(mModel.getSub_title())) {
      mSubTitleView.setText(mModel.getSub_title());
    }
    if (StringUtil.isNotEmpty(mModel.getTitle())) {
      mTitleView.setText(mModel.getTitle());
    }

    // The overlay shows when either text passes StringUtil.isNotEmpty: a title with an empty
    // subtitle still shows it, and only two empty values hide it.
    boolean shouldShowOverlay = StringUtil.isNotEmpty(mModel.getTitle()) || StringUtil.isNotEmpty(mModel.getSub_title());
    mOverlayView.setVisibility(shouldShowOverlay ? VISIBLE : GONE);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.view_find_featured_item;
  }
}
