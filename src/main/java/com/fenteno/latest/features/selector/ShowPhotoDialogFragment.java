/*
 * Shows one photo in a blurred dialog: the photo grows out of the thumbnail the user pressed and
 * shrinks back into it on close. create stores the URI and the source view's screen bounds as
 * arguments, and onCreate reads them. Once the content area is measured, the image is loaded; its
 * first ready call sizes the view and starts the zoom-in. Every animation frame goes through
 * update, which moves translation, scale and layout size between a start state matching the source
 * bounds and an end state that fits the screen. dismiss plays the zoom backwards from the current
 * ratio and only then closes the dialog.
 */
package com.fenteno.latest.features.selector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.blur.BlurDialogEngine;
import com.fenteno.util.image.Painter;

public class ShowPhotoDialogFragment extends BaseDialogFragment {
    private static final String TAG = ShowPhotoDialogFragment.class.getSimpleName();

    /**
     * Gap in dp kept on each side of the full-size image; onCreate converts it to pixels in
     * margin.
     */
    private static final int MARGIN = 10;

    @BindView(R.id.vg_content) View vg_content;
    @BindView(R.id.iv_image) ImageView iv_image;

    private Uri uri;
    /**
     * Screen bounds of the pressed view; null when create got no source view.
     */
    private RectF rectF;
    /**
     * Screen bounds of vg_content, set once it is measured.
     */
    private RectF contentRectF;
    private Animator zoomInAnimator;

    private int margin;
    /**
     * The end size fits the image in the content area. The start size multiplied by 1/viewScale
     * equals the source bounds, and srcTranslation moves the view centre onto the source centre.
     */
    private int viewEndWidth;
    private int viewEndHeight;
    private float viewScale;
    private float srcTranslationX;
    private float srcTranslationY;
    private int viewStartWidth;
    private int viewStartHeight;

    // blur
    private BlurDialogEngine blurEngine;

    // animation
    private float currentRatio;

    /**
     * Set by whichever of dismiss and onDismiss runs first, so the blur engine is dismissed only
     * once.
     */
    private boolean isBlurEngineDismiss;

    public static ShowPhotoDialogFragment create(Uri uri, View srcView) {
        LogUtil.d(TAG, "++ create: ");
        ShowPhotoDialogFragment fragment = new ShowPhotoDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("picture", uri);

        // Without a source view no bounds are stored, and the photo grows from zero size with no
        // offset.
        if (srcView != null) {
            int[] viewLocations = new int[2];
            srcView.getLocationOnScreen(viewLocations);

            RectF rectF = new RectF(viewLocations[0],
                    viewLocations[1],
                    viewLocations[0] + srcView.getWidth(),
                    viewLocations[1] + srcView.getHeight());

            LogUtil.v(TAG, "\t>> rectF : " + rectF.toString());
            bundle.putParcelable("argument", rectF);
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "++ onCreate: ");

        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);

        blurEngine = new BlurDialogEngine(getActivity());
        blurEngine.setBlurRadius(8);
        blurEngine.setDownScaleFactor(8.0f);
        blurEngine.setBlurActionBar(true);
        blurEngine.setUseRenderScript(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1);

        if (getArguments() != null) {
            uri = getArguments().getParcelable("picture");
            rectF = getArguments().getParcelable("argument");

            // On Lollipop and later the source bounds are moved down by the status bar height;
            // setLayoutSizeChanged later subtracts the same height in srcTranslationY.
            if (rectF != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rectF.offset(0, ScreenUtil.getStatusBarHeight(getActivity()));
            }
        }

        margin = ScreenUtil.getPixelFromDip(requireContext(), MARGIN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_show_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a URI there is nothing to show; dismiss then runs the zoom-out with currentRatio
        // still 0, so it takes no time.
        if (uri == null) {
            dismiss();
        } else {
            load();
        }
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);

        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.windowAnimations = R.style.dialogAnimation;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The blur engine follows the dialog's lifecycle: it is resumed here, dismissed once, and
        // detached in onDetach.
        blurEngine.onResume(getRetainInstance());
    }

    @Override
    public void dismiss() {
        LogUtil.d(TAG, "++ dismiss");

        // Stopping the zoom-in leaves currentRatio where it stopped, so the zoom-out starts from
        // there.
        if (zoomInAnimator != null && zoomInAnimator.isRunning()) {
            zoomInAnimator.cancel();
        }

        if (!isBlurEngineDismiss) {
            isBlurEngineDismiss = true;
            blurEngine.onDismiss();
        }

        // Both end and cancel lead to the real dismissal, so the dialog closes even if the
        // zoom-out is cut short.
        startZoomOutAnimator(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                requestDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                requestDismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (!isBlurEngineDismiss) {
            isBlurEngineDismiss = true;
            blurEngine.onDismiss();
        }
    }

    @Override
    public void onDetach() {
        blurEngine.onDetach();
        super.onDetach();
    }

    private void load() {
        // Waits for vg_content to be measured before onLoad reads its on-screen bounds.
        StaticMethods.onMeasureSize(vg_content)
                .subscribe(content -> onLoad());
    }

    private void onLoad() {
        LogUtil.d(TAG, "++ onLoad: ");

        int[] viewLocations = new int[2];
        vg_content.getLocationOnScreen(viewLocations);

        contentRectF = new RectF(viewLocations[0],
                viewLocations[1],
                viewLocations[0] + vg_content.getWidth(),
                viewLocations[1] + vg_content.getHeight());

        Painter.with(requireContext())
                .load(uri)
                .thumbnail(0.125f)
                .dontAnimate()
                .onReady((drawable, dataSource, isFirstResource) -> {
                    // Only the ready call flagged isFirstResource sizes the view and starts the
                    // zoom-in, so a later ready call doesn't restart it.
                    if (isFirstResource) {
                        setLayoutSizeChanged(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        startZoomInAnimator();
                    }
                })
                .into(iv_image);
    }

    private void setLayoutSizeChanged(int imageWidth, int imageHeight) {
        LogUtil.d(TAG, "++ setLayoutSizeChanged: " + imageWidth + ", " + imageHeight);
        int statusHeight = ScreenUtil.getStatusBarHeight(requireContext());

        LogUtil.v(TAG, "\t>> statusHeight : " + statusHeight);

        // E.g. content 1080x1920, margin 30 and status bar 75 with a 2000x1500 image: the width
        // scale is 1020/2000 = 0.51 and the height scale is 1785/1500 = 1.19, so the smaller 0.51
        // gives an end size of 1020x765.
        float imageWidthScale = (contentRectF.width() - margin * 2) / imageWidth;
        float imageHeightScale = (contentRectF.height() - margin * 2 - statusHeight) / imageHeight;

        LogUtil.v(TAG, "\t>> imageWidthScale: " + imageWidthScale + ", imageHeightScale: " + imageHeightScale);

        float imageScale = Math.min(imageWidthScale, imageHeightScale);

        LogUtil.v(TAG, "\t>> imageScale : " + imageScale);

        viewEndWidth = (int) (imageWidth * imageScale);
        viewEndHeight = (int) (imageHeight * imageScale);

        LogUtil.v(TAG, "\t>> viewEndWidth: " + viewEndWidth + ", viewEndHeight: " + viewEndHeight);

        // With no usable source bounds, the scale is 1 and the start size is zero, so the image
        // grows from nothing in place.
        if (rectF == null || rectF.width() == 0 || rectF.height() == 0) {
            viewScale = 1f;
            viewStartWidth = 0;
            viewStartHeight = 0;
            srcTranslationX = 0;
            srcTranslationY = 0;
        } else {
            float srcScaleX = viewEndWidth / rectF.width();
            float srcScaleY = viewEndHeight / rectF.height();
            // Continuing the example, a 300x300 source gives 3.4 and 2.55; the smaller 2.55 makes
            // the start size 765x765, shown at scale 1/2.55 as 300x300.
            viewScale = Math.min(srcScaleX, srcScaleY);

            LogUtil.v(TAG, "\t>> srcScaleX: " + srcScaleX + ", srcScaleY: " + srcScaleY);
            LogUtil.v(TAG, "\t>> rectF.centerX(): " + rectF.centerX() + ", rectF.centerY(): " + rectF.centerY());

            // Offset of the source centre from the content centre, so at ratio 0 the image sits
            // over the pressed view.
            srcTranslationX = (rectF.centerX() - (contentRectF.width() / 2.f));
            srcTranslationY = rectF.centerY() - (contentRectF.height() / 2.f) - statusHeight;

            viewStartWidth = (int) (rectF.width() * viewScale);
            viewStartHeight = (int) (rectF.height() * viewScale);
        }

        LogUtil.v(TAG, "\t>> viewScale: " + viewScale);
        LogUtil.v(TAG, "\t>> srcTranslationX: " + srcTranslationX + ", srcTranslationY: " + srcTranslationY);
        LogUtil.v(TAG, "\t>> viewStartWidth: " + viewStartWidth + ", viewStartHeight: " + viewStartHeight);

        // Applies the ratio-0 state directly, so the first frame already matches the source view.
        iv_image.getLayoutParams().width = viewStartWidth;
        iv_image.getLayoutParams().height = viewStartHeight;
        iv_image.setScaleX(1f / viewScale);
        iv_image.setScaleY(1f / viewScale);
        iv_image.setTranslationX(srcTranslationX);
        iv_image.setTranslationY(srcTranslationY);

        // Where outline clipping is available, the image is clipped to a rounded frame shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            GradientDrawable mask = (GradientDrawable) ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_20_frame);
            iv_image.setBackground(mask);
            iv_image.setClipToOutline(true);
        }

        iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void startZoomInAnimator() {
        LogUtil.d(TAG, "++ startZoomInAnimator");
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(getResources().getInteger(R.integer.animation_duration_short));

        animator.addUpdateListener(animation -> update((float) animation.getAnimatedValue()));

        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();

        zoomInAnimator = animator;
    }

    private void startZoomOutAnimator(AnimatorListenerAdapter animatorListener) {
        LogUtil.d(TAG, "++ startZoomOutAnimator");
        // Runs from the current ratio to 0, with the duration scaled to match: stopped at 0.4, it
        // takes 0.4 of the short duration.
        ValueAnimator animator = ValueAnimator.ofFloat(currentRatio, 0.0f);
        animator.setDuration((long) (getResources().getInteger(R.integer.animation_duration_short) * currentRatio));

        animator.addUpdateListener(animation -> update((float) animation.getAnimatedValue()));

        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * Saves ratio for a later zoom-out. At ratio 0 the view shows the source state; at 1 the
     * translation is 0, the scale is 1 and the size is the end size.
     */
    private void update(float ratio) {
        this.currentRatio = ratio;

        float translationX = srcTranslationX;
        float translationY = srcTranslationY;

        iv_image.setTranslationX(translationX * (1f - ratio));
        iv_image.setTranslationY(translationY * (1f - ratio));

        // viewScale stays 0 until setLayoutSizeChanged runs, so scaling is skipped then rather
        // than dividing by zero.
        if (viewScale == 0) {
            LogUtil.e(TAG, "++ update: viewScale may not be 0.0");
        } else {
            float viewDefaultScale = 1f / viewScale;
            // E.g. with viewScale 2.55 the scale goes from about 0.392 at ratio 0 to 0.696 at 0.5
            // and 1 at 1.
            float viewScale = viewDefaultScale + (1f - viewDefaultScale) * ratio;
            iv_image.setScaleX(viewScale);
            iv_image.setScaleY(viewScale);
        }

        // E.g. start 765 and end 1020 give a width of 892 at ratio 0.5.
        float imageWidth = viewStartWidth + (this.viewEndWidth - viewStartWidth) * ratio;
        float imageHeight = viewStartHeight + (this.viewEndHeight - viewStartHeight) * ratio;

        iv_image.getLayoutParams().width = (int) imageWidth;
        iv_image.getLayoutParams().height = (int) imageHeight;
        iv_image.requestLayout();
    }

    private void requestDismiss() {
        // Calls the base dismiss after a short delay; this bypasses the override above, so the
        // zoom-out isn't started again.
        iv_image.postDelayed(() -> super.dismiss(), getResources().getInteger(R.integer.animation_duration_moment));
    }
}
