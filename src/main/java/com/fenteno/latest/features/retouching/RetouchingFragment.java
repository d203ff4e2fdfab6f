/*
 * Runs a crop-and-rotate editor for one image URI passed in the fragment arguments, built on a
 * uCrop UCropView, and reports the outcome to a host that implements Listener. onViewCreated reads
 * the source URI, an optional saved meta and a fixed ratio, styles the overlay and starts loading;
 * transformImageListener then restores the saved matrix and ratio or applies the fixed ratio
 * before fading the view in. Rotate and reset fade the overlay out, animate the image by posting a
 * BaseRunnable subclass frame by frame, then fade it back; picking an aspect ratio does the same
 * around a direct ratio change. The isChanged and isOriginal flags, set by touches and these
 * actions, decide on confirm whether to crop into a cache file, return the source as is, or
 * cancel.
 */
package com.fenteno.latest.features.retouching;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.activity.BottomSheetSelectorActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.util.CubicEasing;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class RetouchingFragment extends BaseFragment {

  private static final String TAG = "RetouchingTAG";

  /**
   * Android rotation is clockwise-positive, so -90 turns the image a quarter turn counterclockwise
   * on each tap.
   */
  private static final float ROTATE_90 = -90f;
  private static final float ENABLE_ALPHA = 1f;
  private static final float DISABLE_ALPHA = .3f;

  private static final String CACHED_DIRECTORY_NAME = "retouching";

  @BindView(R.id.toolbar) PopupToolbar toolbar;
  @BindView(R.id.ucropView) UCropView ucropView;
  @BindView(R.id.tv_reset) TextView tv_reset;
  @BindView(R.id.iv_rotate_90) ImageView iv_rotate_90;
  @BindView(R.id.iv_aspect_ratio) ImageView iv_aspect_ratio;
  @BindView(R.id.v_header) View v_header;
  @BindView(R.id.v_touch) View v_touch;

  GestureCropImageView gestureCropImageView;

  OverlayView overlayView;

  /**
   * Set only when the attaching context implements Listener; every callback is guarded by a null
   * check, so results are silently dropped otherwise.
   */
  private Listener listener;

  private Uri sourceUri;
  /**
   * 0 means a free ratio. It is read from the arguments only when no meta was passed, so when
   * restoring an edit it stays at its default of 0.
   */
  private float fixedRatio;
  /**
   * Crop state from an earlier edit; non-null switches load and confirm into restore mode.
   */
  private RetouchingItemMeta meta;

  /**
   * isChanged becomes true after any touch, rotate, reset or ratio pick. isOriginal is true when
   * confirming should hand back the untouched source.
   */
  private boolean isChanged;
  private boolean isOriginal;

  private List<String> aspectRatioTexts;
  private List<Float> aspectRatios;
  private int areaFocusColor;
  private int areaDimColor;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof Listener) {
      this.listener = (Listener) context;
    }
  }

  @Override
  public void onDetach() {
    this.listener = null;

    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_retouching, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both error paths return before the toolbar listeners are wired, leaving the screen without
    // working buttons.
    if (getArguments() == null) {
      if (listener != null) {
        listener.onErrorRetouching(new IllegalArgumentException("getArguments() may not be null"));
      }
      return;
    }

    sourceUri = getArguments().getParcelable("extra_input_uri");
    if (sourceUri == null) {
      if (listener != null) {
        listener.onErrorRetouching(new IllegalArgumentException("sourceUri may not be null"));
      }
      return;
    }

    toolbar.setOnLeftClickListener(() -> {
      if (listener != null) {
        listener.onCancelRetouching();
      }
    });

    toolbar.setOnRightClickListener(() -> onClickedConfirm());

    // Computed before loading because setImageUri takes the crop output location up front.
    Uri destinationUri = createDestinationUri(requireContext());

    meta = Parcels.unwrap(getArguments().getParcelable("extra_meta"));
    if (meta == null) {
      fixedRatio = getArguments().getFloat("extra_fixed_ratio", 0f);
    }

    isChanged = false;
    // A fresh image counts as original; a restored edit does not, so confirming it untouched
    // cancels rather than discarding the earlier crop.
    isOriginal = meta == null;

    // The same gray with two alpha factors: .5 while a finger is down on v_touch and .9 otherwise,
    // applied to both the header and the overlay's dimmed area.
    areaFocusColor = StaticMethods.adjustAlpha(ContextCompat.getColor(requireContext(), R.color.mango_gray20), .5f);
    areaDimColor = StaticMethods.adjustAlpha(ContextCompat.getColor(requireContext(), R.color.mango_gray20), .9f);

    // v_touch sits over the crop view and forwards every event to ucropView, so any gesture also
    // marks the image as changed.
    v_touch.setOnTouchListener(onTouchListener);

    gestureCropImageView = ucropView.getCropImageView();
    overlayView = ucropView.getOverlayView();
    gestureCropImageView.setTransformImageListener(transformImageListener);

    overlayView.setShowCropFrame(true);
    overlayView.setCropFrameColor(ContextCompat.getColor(requireContext(), R.color.white));
    overlayView.setCropFrameStrokeWidth(ScreenUtil.getPixelFromDip(requireContext(), 1f));
    overlayView.setShowCropGrid(true);
    overlayView.setCropGridRowCount(2);
    overlayView.setCropGridColumnCount(2);
    overlayView.setCropGridColor(ContextCompat.getColor(requireContext(), R.color.mango_gray86));
    overlayView.setCropGridStrokeWidth(ScreenUtil.getPixelFromDip(requireContext(), .5f));

    v_header.setBackgroundColor(areaDimColor);
    overlayView.setDimmedColor(areaDimColor);

    // 0 is the same value the Original option maps to; a fixed or saved ratio is applied later in
    // onLoadComplete.
    gestureCropImageView.setTargetAspectRatio(0f);

    aspectRatioTexts = new ArrayList<>();
    aspectRatios = new ArrayList<>();

    // With a fixed ratio, choosing another ratio is not offered.
    if (fixedRatio != 0) {
      iv_aspect_ratio.setEnabled(false);
      iv_aspect_ratio.setAlpha(DISABLE_ALPHA);
    }

    // Exceptions thrown here are only printed; failures reported during loading arrive through
    // onLoadFailure instead.
    try {
      gestureCropImageView.setImageUri(sourceUri, destinationUri);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 83 is the request code onClickedAspectRatio uses to open the selector.
    switch (requestCode) {
      case 83: {
        if (resultCode == Activity.RESULT_OK) {
          onResponseAspectRatio(data);
        }
        break;
      }

      default: {
        super.onActivityResult(requestCode, resultCode, data);
        break;
      }
    }
  }

  @OnClick(R.id.iv_rotate_90)
  void onClickedRotate() {
    LogUtil.v(TAG, "++ onClickedRotate  : ");

    // Disabled for the whole fade, rotate and fade sequence so a second tap cannot start another
    // RotateRunnable on top of the first; the runnable's done listener re-enables it.
    iv_rotate_90.setEnabled(false);
    iv_rotate_90.setAlpha(DISABLE_ALPHA);

    onChanged();

    // The runnable is constructed inside the fade-out end action, so its start time, angle and
    // scale are captured only once the overlay is hidden.
    animateOverlayView(false, () ->
      new RotateRunnable(ucropView, ROTATE_90).listener(() -> {
        iv_rotate_90.setEnabled(true);
        iv_rotate_90.setAlpha(ENABLE_ALPHA);

        animateOverlayView(true, null);
      }).run()
    );
  }

  @OnClick(R.id.tv_reset)
  void onClickedReset() {
    LogUtil.d(TAG, "++ onClickedReset: ");

    // Flags are set before the animation starts, so confirming mid-reset already takes the reset
    // path.
    onReset();

    animateOverlayView(false, () ->
      new ResetRunnable(ucropView, fixedRatio == 0 ? 0 : fixedRatio).listener(() -> {
        animateOverlayView(true, null);
      }).run()
    );
  }

  @OnClick(R.id.iv_aspect_ratio)
  void onClickedAspectRatio() {
    LogUtil.v(TAG, "++ onClickedAspectRatio  : ");

    // The lists are rebuilt on every open, and index 0 is always Original mapped to 0f. If the
    // image has not loaded, the method returns after adding Original without opening the selector.
    aspectRatioTexts.clear();
    aspectRatios.clear();

    aspectRatioTexts.add(getString(R.string.original));
    aspectRatios.add(0f);

    if (gestureCropImageView.getDrawable() == null) {
      LogUtil.w(TAG, "\t>> image is not loaded yet");
      return;
    }

    // The arrays swap roles by orientation. For example, if the horizontal array held 16 and the
    // vertical one 9 at some index, a 4000x3000 image (ratio 1.33) would get "16:9" = 1.78, while
    // a portrait image would get "9:16" = 0.5625.
    float imageRatio = (float) gestureCropImageView.getDrawable().getIntrinsicWidth() / gestureCropImageView.getDrawable().getIntrinsicHeight();
    int[] aspectRatioHorizontal = getResources().getIntArray(imageRatio >= 1 ? R.array.aspect_ratio_horizontal : R.array.aspect_ratio_vertical);
    int[] aspectRatioVertical = getResources().getIntArray(imageRatio >= 1 ? R.array.aspect_ratio_vertical : R.array.aspect_ratio_horizontal);

    // When the array lengths differ, only Original is offered.
    if (aspectRatioHorizontal.length == aspectRatioVertical.length) {
      for (int i = 0; i < aspectRatioHorizontal.length; i++) {
        aspectRatioTexts.add(String.format(Locale.US, "%d:%d", aspectRatioHorizontal[i], aspectRatioVertical[i]));
        aspectRatios.add((float) aspectRatioHorizontal[i] / aspectRatioVertical[i]);
      }
    }

    String[] strings = new String[aspectRatioTexts.size()];
    aspectRatioTexts.toArray(strings);

    // The selector returns the chosen index as the "position" extra, which indexes aspectRatios in
    // onResponseAspectRatio.
    startActivityForResult(BottomSheetSelectorActivity.intent(requireContext(), strings), 83);
  }

  /**
   * Without meta, a fixed ratio always crops; otherwise the image is cropped only if changed, else
   * the edit is cancelled. A reset still crops here, because onReset sets isChanged. With meta,
   * isOriginal (set only by reset) returns the source as both URIs with null meta; otherwise a
   * change crops and no change cancels.
   */
  void onClickedConfirm() {
    LogUtil.d(TAG, "++ onClickedConfirm: ");
    LogUtil.v(TAG, "\t>> meta : " + meta);
    LogUtil.v(TAG, "\t>> isOriginal : " + isOriginal);
    LogUtil.v(TAG, "\t>> isChanged : " + isChanged);

    if (meta == null) {
      if (fixedRatio != 0) {
        cropAndSaveImage();

      } else if (isChanged) {
        cropAndSaveImage();

      } else {
        LogUtil.v(TAG, "\t>> not changed");

        if (listener != null) {
          listener.onCancelRetouching();
        }
      }

    } else {
      if (isOriginal) {
        onResult(sourceUri, sourceUri, null);

      } else if (isChanged) {
        cropAndSaveImage();

      } else {
        LogUtil.v(TAG, "\t>> not changed");

        if (listener != null) {
          listener.onCancelRetouching();
        }
      }
    }
  }

  private void onResponseAspectRatio(Intent data) {
    LogUtil.d(TAG, "++ onResponseAspectRatio: ");

    if (data == null) {
      LogUtil.w(TAG, "\t>> data may not be null");
      return;
    }

    // -1 is the default when the extra is missing, and the range check rejects it.
    int position = data.getIntExtra("position", -1);
    if (position < 0 || position >= aspectRatios.size()) {
      LogUtil.w(TAG, "\t>> position is out of range");
      return;
    }

    setAspectRatio(aspectRatios.get(position));

    onChanged();
  }

  /**
   * Produces cache/retouching/<current millis>.jpg; only the file path is built here, and the crop
   * later writes into it.
   */
  private Uri createDestinationUri(Context context) {
    long millis = System.currentTimeMillis();
    File directory = new File(context.getCacheDir(), CACHED_DIRECTORY_NAME);
    if (!directory.exists()) {
      directory.mkdir();
    }
    String filename = String.format(Locale.US, "%d.jpg", millis);
    File file = new File(directory, filename);
    LogUtil.d(TAG, "++ createDestinationUri: " + file.toString());
    return Uri.fromFile(file);
  }

  private void cropAndSaveImage() {
    LogUtil.d(TAG, "++ cropAndSaveImage: ");

    // Caps the output at the longer side of the view bitmap, for both width and height. For a
    // 3000x2000 bitmap, both limits become 3000.
    if (gestureCropImageView.getViewBitmap() != null) {
      int size = Math.max(gestureCropImageView.getViewBitmap().getWidth(), gestureCropImageView.getViewBitmap().getHeight());
      gestureCropImageView.setMaxResultImageSizeX(size);
      gestureCropImageView.setMaxResultImageSizeY(size);
    } else {
      LogUtil.w(TAG, "\t>> gestureCropImageView.getViewBitmap() may not be null");
    }

    gestureCropImageView.cropAndSaveImage(Retouching.Compress.FORMAT, 100, new BitmapCropCallback() {
      @Override
      public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
        LogUtil.d(TAG, "++ onBitmapCropped: ");
        LogUtil.v(TAG, "\t>> aspectRatio : " + gestureCropImageView.getTargetAspectRatio());
        LogUtil.v(TAG, "\t>> imageWidth : " + imageWidth);
        LogUtil.v(TAG, "\t>> imageHeight : " + imageHeight);
        LogUtil.v(TAG, "\t>> ImageMatrix : " + gestureCropImageView.getImageMatrix().toString());

        // Records what onLoadComplete needs to restore this crop when the fragment is reopened
        // with the meta: target ratio, output size and the image matrix.
        RetouchingItemMeta meta = new RetouchingItemMeta();
        meta.setAspectRatio(gestureCropImageView.getTargetAspectRatio());
        meta.setImageWidth(imageWidth);
        meta.setImageHeight(imageHeight);
        meta.setImageMatrix(gestureCropImageView.getImageMatrix());
        onResult(sourceUri, resultUri, meta);
      }

      @Override
      public void onCropFailure(Throwable t) {
        onResultError(t);
      }
    });
  }

  /**
   * Hiding animates alpha from 1 to 0 and showing from 0 to 1. endAction runs from onAnimationEnd,
   * which Android also calls when an animator is cancelled.
   */
  private void animateOverlayView(boolean show, Runnable endAction) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(overlayView, View.ALPHA, show ? 0 : 1, show ? 1 : 0);
    objectAnimator.setInterpolator(new FastOutSlowInInterpolator());
    objectAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
    objectAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
          endAction.run();
        }
      }
    });
    objectAnimator.start();
  }

  private void setAspectRatio(float aspectRatio) {
    // The ratio is changed while the overlay is hidden, and setImageToWrapCropBounds refits the
    // image to the new crop box.
    animateOverlayView(false, () -> {
      gestureCropImageView.setTargetAspectRatio(aspectRatio);
      gestureCropImageView.setImageToWrapCropBounds();

      animateOverlayView(true, null);
    });
  }

  private void onChanged() {
    isChanged = true;
    isOriginal = false;

    tv_reset.setEnabled(true);
  }

  /**
   * Disables reset until the next change re-enables it through onChanged.
   */
  private void onReset() {
    isChanged = true;
    isOriginal = true;

    tv_reset.setEnabled(false);
  }

  private void onResult(Uri sourceUri, Uri resultUri, RetouchingItemMeta resultMeta) {
    LogUtil.d(TAG, "++ onResult: ");
    LogUtil.v(TAG, "\t>> sourceUri : " + sourceUri.toString());
    LogUtil.v(TAG, "\t>> destinationUri : " + resultUri.toString());
    LogUtil.v(TAG, "\t>> resultMeta : " + resultMeta);

    if (listener != null) {
      RetouchingItem result = new RetouchingItem();
      result.setSourceUri(sourceUri);
      result.setDestinationUri(resultUri);
      result.setMeta(resultMeta);

      listener.onCompleteRetouching(result);
    }
  }

  private void onResultError(Throwable t) {
    if (listener != null) {
      listener.onErrorRetouching(t);
    }
  }

  /**
   * Only DOWN and UP swap the dim colors; every other action is just forwarded. Returning true
   * keeps v_touch receiving the rest of the gesture.
   */
  private View.OnTouchListener onTouchListener = (view, event) -> {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        v_header.setBackgroundColor(areaFocusColor);
        overlayView.setDimmedColor(areaFocusColor);
        overlayView.invalidate();
        break;
      }

      case MotionEvent.ACTION_UP: {
        v_header.setBackgroundColor(areaDimColor);
        overlayView.setDimmedColor(areaDimColor);
        overlayView.invalidate();
        break;
      }
    }

    onChanged();

    ucropView.dispatchTouchEvent(event);
    return true;
  };

  private TransformImageView.TransformImageListener transformImageListener = new TransformImageView.TransformImageListener() {
    @Override
    public void onLoadComplete() {
      LogUtil.d(TAG, "++ onLoadComplete: ");

      // Flags are reset here because applying the saved or fixed state below is not a user change.
      isChanged = false;
      isOriginal = meta == null;

      // Reset starts enabled only when a saved edit was restored.
      tv_reset.setEnabled(!isOriginal);

      if (meta == null) {
        if (fixedRatio != 0) {
          // Posted so the ratio is applied after the loading pass that triggered this callback has
          // returned.
          gestureCropImageView.post(() -> {
            gestureCropImageView.setTargetAspectRatio(fixedRatio);
            gestureCropImageView.setImageToWrapCropBounds();

            onLoadCompleted();
          });

        } else {
          onLoadCompleted();
        }

      } else {
        gestureCropImageView.post(() -> {
          // The saved matrix is applied before the ratio, so the wrap step refits the restored
          // position to the saved crop box.
          gestureCropImageView.setImageMatrix(meta.getImageMatrix());
          gestureCropImageView.setTargetAspectRatio(meta.getAspectRatio());
          gestureCropImageView.setImageToWrapCropBounds();

          onLoadCompleted();
        });
      }
    }

    @Override
    public void onLoadFailure(Exception e) {
      onResultError(e);
    }

    @Override
    public void onRotate(float currentAngle) {}

    @Override
    public void onScale(float currentScale) {}

    private void onLoadCompleted() {
      // Fades the whole crop view to full alpha once the initial state is in place.
      ucropView.animate().alpha(1).setDuration(getResources().getInteger(R.integer.animation_duration_normal)).setInterpolator(new AccelerateDecelerateInterpolator());
    }
  };

  /**
   * The host's callbacks. The completed item carries the source URI, the result URI and the meta,
   * which is null when the untouched source is returned.
   */
  public interface Listener {
    void onCompleteRetouching(RetouchingItem result);
    void onCancelRetouching();
    void onErrorRetouching(Throwable throwable);
  }

  /**
   * Frame loop for image animations: each run computes the elapsed time, applies one step and
   * reposts itself until the duration has passed, then finishes and calls the listener. The start
   * time is taken in the constructor, so an instance must be run right after it is built. The view
   * is held weakly, and a pending post stops once the view is collected.
   */
  private static abstract class BaseRunnable implements Runnable {

    private Runnable runnable;

    final WeakReference<UCropView> ucropViewReference;
    final long startTimeMs;
    long durationMs;

    private BaseRunnable(UCropView ucropView) {
      ucropViewReference = new WeakReference<>(ucropView);
      startTimeMs = System.currentTimeMillis();
      // The default duration matches the overlay fade; durationMs() can override it before run.
      durationMs = ucropView.getResources().getInteger(R.integer.animation_duration_normal);
    }

    protected abstract void onRun(UCropView ucropView, float currentMs);

    protected abstract void onDone(UCropView ucropView);

    public BaseRunnable durationMs(long durationMs) {
      this.durationMs = durationMs;
      return this;
    }

    public BaseRunnable listener(Runnable runnable) {
      this.runnable = runnable;
      return this;
    }

    @Override
    public final void run() {
      UCropView ucropView = ucropViewReference.get();
      if (ucropView == null) {
        return;
      }

      long now = System.currentTimeMillis();
      // Elapsed time is clamped to the duration. With a 300 ms duration, 120 ms elapsed calls
      // onRun(120) and reposts; 350 ms clamps to 300 and goes to onDone.
      float currentMs = Math.min(durationMs, now - startTimeMs);

      if (currentMs < durationMs) {
        onRun(ucropView, currentMs);
        ucropView.post(this);

      } else {
        onDone(ucropView);

        if (runnable != null) {
          runnable.run();
        }
      }
    }

  }

  /**
   * Rotates the image by deltaRotate while zooming so the crop box with the swapped aspect ratio
   * stays covered, then makes that inverse ratio the new target.
   */
  private static class RotateRunnable extends BaseRunnable {

    /**
     * Tracks the eased angle already applied, so each frame rotates only by the increment since
     * the previous frame.
     */
    private float postRotate;
    private final float oldRotate;
    private final float deltaRotate;
    private final float ratio;

    private final float oldScale;
    private final float deltaScale;

    private RotateRunnable(UCropView ucropView, float deltaRotate) {
      super(ucropView);

      LogUtil.v(TAG, "++ RotateRunnable");

      CropImageView cropImageView = ucropView.getCropImageView();
      OverlayView overlayView = ucropView.getOverlayView();
      this.postRotate = 0f;
      this.oldRotate = cropImageView.getCurrentAngle();
      this.deltaRotate = deltaRotate;

      float viewWidth = overlayView.getMeasuredWidth() - overlayView.getPaddingLeft() - overlayView.getPaddingRight();
      float viewHeight = overlayView.getMeasuredHeight() - overlayView.getPaddingTop() - overlayView.getPaddingBottom();
      float newAspectRatio = cropImageView.getTargetAspectRatio();
      // The rotated crop box has the inverse ratio; for example, a 4:3 target (1.33) becomes 0.75.
      this.ratio = 1 / newAspectRatio;

      float newCropWidth = overlayView.getCropViewRect().width();
      float newCropHeight = overlayView.getCropViewRect().height();

      // Fit the rotated crop area into the view bounds
      float rw = viewWidth / ratio;
      // Shrinks the view box to the largest box of the new ratio. For a 1000x1500 view and ratio
      // 0.75: rw = 1000 / 0.75 = 1333, which is less than 1500, so the height becomes 1333.
      if (rw < viewHeight)
        viewHeight = rw;
      else {
        rw = viewHeight * ratio;
        if (rw < viewWidth)
          viewWidth = rw;
      }

      oldScale = cropImageView.getCurrentScale();
      // The old crop's width and height are swapped after rotation, so the extra zoom is the
      // larger of the two fill factors. With a 1000x750 crop: max(1000/750, 1333/1000) = 1.33, so
      // deltaScale = oldScale * 0.33.
      deltaScale = oldScale * (Math.max(viewWidth / newCropHeight, viewHeight / newCropWidth) - 1);
    }

    @Override
    protected void onRun(UCropView ucropView, float currentMs) {
      CropImageView cropImageView = ucropView.getCropImageView();
      float currentAngle = CubicEasing.easeInOut(currentMs, 0, deltaRotate, durationMs);
      float currentScale = CubicEasing.easeInOut(currentMs, 0, deltaScale, durationMs);
      cropImageView.zoomInImage(oldScale + currentScale);
      // postRotate is relative, so only the difference from the previous frame's eased angle is
      // applied.
      cropImageView.postRotate(currentAngle - postRotate);
      postRotate = currentAngle;
    }

    @Override
    protected void onDone(UCropView ucropView) {
      CropImageView cropImageView = ucropView.getCropImageView();
      cropImageView.zoomInImage(oldScale + deltaScale);
      // Adds whatever rotation is still missing, so the total turn equals deltaRotate exactly,
      // regardless of how many frames ran.
      cropImageView.postRotate(deltaRotate - (cropImageView.getCurrentAngle() - oldRotate));
      cropImageView.setTargetAspectRatio(ratio);
      cropImageView.setImageToWrapCropBounds();
    }

  }

  /**
   * Animates the image from its current matrix back to an unrotated fit-center placement, then
   * restores the given target ratio. The drawable must already be loaded, because the constructor
   * reads its size directly.
   */
  private static class ResetRunnable extends BaseRunnable {

    private final float oldRotate;
    private final float deltaRotate;

    private final float oldX;
    private final float deltaX;

    private final float oldY;
    private final float deltaY;

    private final float oldScale;
    private final float deltaScale;

    private final float resetAspectRatio;

    private final Matrix matrix;

    private ResetRunnable(UCropView ucropView, float resetAspectRatio) {
      super(ucropView);

      LogUtil.v(TAG, "++ ResetRunnable");

      CropImageView cropImageView = ucropView.getCropImageView();
      OverlayView overlayView = ucropView.getOverlayView();

      float imageWidth = cropImageView.getDrawable().getIntrinsicWidth();
      float imageHeight = cropImageView.getDrawable().getIntrinsicHeight();

      float imageRatio = imageWidth / imageHeight;

      int viewWidth = overlayView.getMeasuredWidth() - overlayView.getPaddingLeft() - overlayView.getPaddingRight();
      int viewHeight = overlayView.getMeasuredHeight() - overlayView.getPaddingTop() - overlayView.getPaddingBottom();

      float drawWidth;
      float drawHeight;

      // Fit-center size: a 4000x3000 image (ratio 1.33) in a 1000x1500 view gives h = 750, which
      // is less than 1500, so it draws at 1000x750.
      float h = viewWidth / imageRatio;
      if (h < viewHeight) {
        drawWidth = viewWidth;
        drawHeight = h;
      } else {
        float w = viewHeight * imageRatio;
        if (w < viewWidth) {
          drawWidth = w;
          drawHeight = viewHeight;
        } else {
          drawWidth = viewWidth;
          drawHeight = viewHeight;
        }
      }

      Matrix currentImageMatrix = cropImageView.getImageMatrix();
      float[] currentImageValues = new float[9];
      currentImageMatrix.getValues(currentImageValues);

      this.oldRotate = cropImageView.getCurrentAngle();
      this.deltaRotate = -this.oldRotate;

      this.oldX = currentImageValues[Matrix.MTRANS_X];
      this.oldY = currentImageValues[Matrix.MTRANS_Y];

      // Centers the drawn image. For the example above, the target translation is (0, 375), and
      // the deltas are those targets minus the current translation.
      this.deltaX = (viewWidth - drawWidth) * 0.5f - this.oldX;
      this.deltaY = (viewHeight - drawHeight) * 0.5f - this.oldY;

      this.oldScale = cropImageView.getCurrentScale();
      // The target scale maps the intrinsic size to the draw size; for the example, max(1000/4000,
      // 750/3000) = 0.25.
      this.deltaScale = Math.max(drawWidth / imageWidth,
        drawHeight / imageHeight) - this.oldScale;

      this.resetAspectRatio = resetAspectRatio;

      this.matrix = new Matrix();
    }

    @Override
    protected void onRun(UCropView ucropView, float currentMs) {
      CropImageView cropImageView = ucropView.getCropImageView();

      float currentX = CubicEasing.easeInOut(currentMs, 0, deltaX, durationMs);
      float currentY = CubicEasing.easeInOut(currentMs, 0, deltaY, durationMs);
      float currentRotate = CubicEasing.easeInOut(currentMs, 0, deltaRotate, durationMs);
      float currentScale = CubicEasing.easeInOut(currentMs, 0, deltaScale, durationMs);

      // The matrix is rebuilt from scratch each frame: scale, then rotate about the origin, then
      // translate. This keeps the intermediate steps from compounding.
      matrix.reset();
      matrix.postScale(oldScale + currentScale, oldScale + currentScale);
      matrix.postRotate(oldRotate + currentRotate);
      matrix.postTranslate(oldX + currentX, oldY + currentY);

      cropImageView.setImageMatrix(matrix);
    }

    @Override
    protected void onDone(UCropView ucropView) {
      CropImageView cropImageView = ucropView.getCropImageView();
      cropImageView.setTargetAspectRatio(resetAspectRatio);
      cropImageView.setImageToWrapCropBounds();
    }

  }

}
