/*
 * Attaches the photo viewer's views to the activity's fields by id and wires seven buttons to
 * activity methods through ButterKnife. The constructor looks each view up under the source view
 * and casts it to the field's type. For each clickable view it keeps a private reference so unbind
 * can later remove the listener. unbind nulls every activity field first and then clears those
 * listeners, after which the binding cannot be used again.
 */
package com.fenteno.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.ImageViewTouchViewPager;
import com.fenteno.widget.imageview.UserImageView;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  private PhotoViewerActivity target;

  /**
   * Each of these seven fields holds the raw clickable view whose listener unbind must detach; the
   * activity's own field may hold the same view cast to a narrower type, and it is nulled
   * separately.
   */
  private View backButtonView;

  private View reportPhotoButtonView;

  private View likeButtonView;

  private View moreButtonView;

  private View moreShareButtonView;

  private View galleryButtonView;

  private View translateButtonView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set or
   * the required lookups throw.
   */
  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewerActivity_ViewBinding(final PhotoViewerActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup: the view is found once with
    // findRequiredView, then stored both on the activity and in the matching private field.
    View view;
    // The description string names the field and the method, and it appears in the exception
    // message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'goBack'");
    target.mBackButton = view;
    backButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.mImageViewTouchViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mImageViewTouchViewPager'", ImageViewTouchViewPager.class);
    view = Utils.findRequiredView(source, R.id.report_photo, "field 'mReportPhotoButton' and method 'onClickReportPhoto'");
    // castView checks the view already found against ImageView and throws with the given
    // description if the layout uses another type; the uncast view is the one that keeps the
    // listener.
    target.mReportPhotoButton = Utils.castView(view, R.id.report_photo, "field 'mReportPhotoButton'", ImageView.class);
    reportPhotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReportPhoto();
      }
    });
    // Views without click handlers are looked up and cast in one step and need no private
    // reference, since unbind only has to null the activity field.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.restaurant_name_text, "field 'mTitleTextView'", TextView.class);
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImageView'", UserImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'mUserNameTextView'", TextView.class);
    target.iv_holic_tag = Utils.findRequiredViewAsType(source, R.id.iv_holic_tag, "field 'iv_holic_tag'", ImageView.class);
    target.mReviewCountView = Utils.findRequiredViewAsType(source, R.id.review_count, "field 'mReviewCountView'", TextView.class);
    target.mFollowerCountView = Utils.findRequiredViewAsType(source, R.id.follower_count, "field 'mFollowerCountView'", TextView.class);
    target.tv_fenteno_user = Utils.findRequiredViewAsType(source, R.id.tv_fenteno_user, "field 'tv_fenteno_user'", TextView.class);
    target.mWebUrlTextView = Utils.findRequiredViewAsType(source, R.id.web_url, "field 'mWebUrlTextView'", TextView.class);
    target.mInstagramIdView = Utils.findRequiredViewAsType(source, R.id.instagram_id, "field 'mInstagramIdView'", TextView.class);
    target.mInstagramUrlView = Utils.findRequiredViewAsType(source, R.id.instagram_url, "field 'mInstagramUrlView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_button, "field 'mLikeButton' and method 'likePhoto'");
    target.mLikeButton = Utils.castView(view, R.id.like_button, "field 'mLikeButton'", ImageView.class);
    likeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likePhoto();
      }
    });
    target.mReviewTextView = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'mReviewTextView'", TextView.class);
    target.mCreatedAtView = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'mCreatedAtView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "field 'mMoreButton' and method 'toggle'");
    target.mMoreButton = Utils.castView(view, R.id.more_button, "field 'mMoreButton'", TextView.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_share_button, "field 'mMoreShareButton' and method 'shareMoreSharePopup'");
    target.mMoreShareButton = view;
    moreShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMoreSharePopup();
      }
    });
    target.mAnimateLikeIcon = Utils.findRequiredViewAsType(source, R.id.animated_like, "field 'mAnimateLikeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gallery_button, "field 'mGalleryButton' and method 'clickGallery'");
    target.mGalleryButton = view;
    galleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGallery();
      }
    });
    // Container panels are bound as plain View, so any view type in the layout satisfies them.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mUserAndBlogInfoView = Utils.findRequiredView(source, R.id.user_blog_view, "field 'mUserAndBlogInfoView'");
    target.mInstagramView = Utils.findRequiredView(source, R.id.instagram_view, "field 'mInstagramView'");
    target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    target.mReviewSectionBorder = Utils.findRequiredView(source, R.id.review_section_border, "field 'mReviewSectionBorder'");
    view = Utils.findRequiredView(source, R.id.translate_button, "field 'mTranslateButton' and method 'onClickTranslateButton'");
    target.mTranslateButton = Utils.castView(view, R.id.translate_button, "field 'mTranslateButton'", TextView.class);
    translateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTranslateButton();
      }
    });
    // Each lookup is independent of the others, so the order of these bindings does not matter.
    target.mReviewSection = Utils.findRequiredView(source, R.id.review_section, "field 'mReviewSection'");
    target.mReviewSectionBackground = Utils.findRequiredView(source, R.id.review_section_background, "field 'mReviewSectionBackground'");
  }

  @Override
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // target is a local copy, so these writes still reach the activity after this.target was
    // cleared; activity fields are nulled before the listeners are removed.
    target.mBackButton = null;
    target.mImageViewTouchViewPager = null;
    target.mReportPhotoButton = null;
    target.mTitleTextView = null;
    target.mUserImageView = null;
    target.mUserNameTextView = null;
    target.iv_holic_tag = null;
    target.mReviewCountView = null;
    target.mFollowerCountView = null;
    target.tv_fenteno_user = null;
    target.mWebUrlTextView = null;
    target.mInstagramIdView = null;
    target.mInstagramUrlView = null;
    target.mLikeButton = null;
    target.mReviewTextView = null;
    target.mCreatedAtView = null;
    target.mMoreButton = null;
    target.mMoreShareButton = null;
    target.mAnimateLikeIcon = null;
    target.mGalleryButton = null;
    target.mTopView = null;
    target.mUserAndBlogInfoView = null;
    target.mInstagramView = null;
    target.mBottomView = null;
    target.mReviewSectionBorder = null;
    target.mTranslateButton = null;
    target.mReviewSection = null;
    target.mReviewSectionBackground = null;

    // Removing each listener drops the anonymous class's reference to the activity, held through
    // the final target parameter, so the view no longer retains it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    reportPhotoButtonView.setOnClickListener(null);
    reportPhotoButtonView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    moreShareButtonView.setOnClickListener(null);
    moreShareButtonView = null;
    galleryButtonView.setOnClickListener(null);
    galleryButtonView = null;
    translateButtonView.setOnClickListener(null);
    translateButtonView = null;
  }
}
