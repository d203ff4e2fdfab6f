/*
 * A FrameLayout holding two ImageViews: iv_mp_image shows the loaded picture, and
 * iv_mp_image_state lays a loading or error drawable over it. load() rewrites non-GIF URLs through
 * MpImageUtil for the configured quality and shows the placeholder colour and loading state. It
 * then starts a Painter request with the configured scale type. The request's onReady and onError
 * callbacks swap the overlay and notify the listeners. Attributes are read once in init; the
 * setters only affect later load() calls.
 */
package com.fenteno.util.image;

import static com.fenteno.util.image.MpImageUtil.QUALITY_ORIGINAL;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenteno.R;
import com.fenteno.util.UrlUtil;
import com.fenteno.util.image.MpImageUtil.Quality;

import java.util.ArrayList;
import java.util.List;

public class MpImageView extends FrameLayout {

	private static final int DEFAULT_PLACEHOLDER_COLOR = R.color.mango_gray95;
	private static final ScaleType DEFAULT_IMAGE_SCALE_TYPE = ScaleType.CENTER_CROP;
	private static final ScaleType DEFAULT_LOADING_SCALE_TYPE = ScaleType.CENTER;
	private static final ScaleType DEFAULT_ERROR_SCALE_TYPE = ScaleType.CENTER;

	/**
	 * Called after the view's own ready handling, with the data source Glide reports.
	 */
	public interface OnReadyListener {
		void onReady(Drawable drawable, DataSource dataSource, boolean isFirstResource);
	}

	// nativeInt mirrors the values of android.widget.ImageView.ScaleType
	public enum ScaleType {
		FIT_CENTER(3, ImageView.ScaleType.FIT_CENTER)
		, CENTER(5, ImageView.ScaleType.CENTER)
		, CENTER_CROP(6, ImageView.ScaleType.CENTER_CROP)
		, CENTER_INSIDE(7, ImageView.ScaleType.CENTER_INSIDE)
		;
		/**
		 * Matched by findScaleType against the integer read from the XML attribute.
		 */
		final int nativeInt;
		final ImageView.ScaleType scaleType;

		ScaleType(int nativeInt, ImageView.ScaleType scaleType) {
			this.nativeInt = nativeInt;
			this.scaleType = scaleType;
		}
	}

	@BindView(R.id.iv_mp_image) protected ImageView iv_mp_image;
	@BindView(R.id.iv_mp_image_state) protected ImageView iv_mp_image_state;

	/**
	 * While either of these is null, the overlay stays hidden for that state.
	 */
	private StateResource loadingStateResource;
	private StateResource errorStateResource;

	/**
	 * Chooses the Glide transformation in _load. CENTER has no case there, so it adds none.
	 */
	private ScaleType imgScaleType;
	private int imgQuality;
	private int placeholderColor;
	private long requestTime;
	private List<String> responses;

	/**
	 * When both are set, the runnable runs before the listener.
	 */
	private Runnable onReadyRunnable;
	private OnReadyListener onReadyListener;
	private Consumer<Throwable> onErrorListener;

	public MpImageView(@NonNull Context context) {
		super(context);
		init(context, null);
	}

	public MpImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public MpImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Inflating and binding must come first, because every other step may touch the bound image
	 * views. Styleable indexes: 0/1 are the error drawable and its scale, 2 is quality, 3 is image
	 * scale, 4/5 are the loading drawable and its scale, and 6 is the placeholder colour.
	 */
	@CallSuper
	protected void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.view_mp_image, this, true);
		ButterKnife.bind(this);

		ScaleType imgScaleType = DEFAULT_IMAGE_SCALE_TYPE;
		this.imgScaleType = imgScaleType;

		int imgQuality = QUALITY_ORIGINAL;
		int placeholderColor = ContextCompat.getColor(context, DEFAULT_PLACEHOLDER_COLOR);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MpImageView, 0, 0);
			// An integer that matches no ScaleType keeps the default.
			if (a.hasValue(3)) {
				this.imgScaleType = findScaleType(a.getInt(3, imgScaleType.nativeInt), imgScaleType);
			}
			imgQuality = a.getInt(2, QUALITY_ORIGINAL);
			placeholderColor = a.getColor(6, placeholderColor);

			// The drawable must be set before its scale type, because setLoadingScaleType does
			// nothing while there is no resource.
			if (a.hasValue(4)) {
				setLoadingDrawable(a.getDrawable(4));
				ScaleType scaleType = DEFAULT_LOADING_SCALE_TYPE;
				scaleType = findScaleType(a.getInt(5, scaleType.nativeInt), scaleType);
				setLoadingScaleType(scaleType);
			}

			if (a.hasValue(0)) {
				setErrorDrawable(a.getDrawable(0));
				ScaleType scaleType = DEFAULT_ERROR_SCALE_TYPE;
				scaleType = findScaleType(a.getInt(1, scaleType.nativeInt), scaleType);
				setErrorScaleType(scaleType);
			}

			// The TypedArray is recycled only after every attribute has been read.
			a.recycle();
		}
		setImgQuality(imgQuality);
		setPlaceHolderColor(placeholderColor);

		responses = new ArrayList<>();
	}

	/**
	 * A null URL cancels the pending request, blanks the image and goes through the error path, so
	 * the error overlay and listener still fire.
	 */
	public void load(String url) {
		if (url == null) {
			clear();
			iv_mp_image.setImageDrawable(null);
			onError(new NullPointerException());
		} else {
			_load(url);
		}
	}

	/**
	 * Cancels any Glide request on the image view. It is skipped when there is no context.
	 */
	public void clear() {
		Context context = getContext();
		if (context != null) {
			Painter.with(context).clear(iv_mp_image);
		}
	}

	public void setImgQuality(@Quality int imgQuality) {
		this.imgQuality = imgQuality;
	}

	public void setPlaceHolderColor(@ColorInt int color) {
		placeholderColor = color;
	}

	public void setOnReadyRunnable(Runnable r) {
		onReadyRunnable = r;
	}

	public void setOnReadyListener(OnReadyListener listener) {
		onReadyListener = listener;
	}

	public void setOnErrorListener(Consumer<Throwable> listener) {
		onErrorListener = listener;
	}

	/**
	 * A null drawable removes the whole resource, including its scale type. A later drawable
	 * starts again with the default scale.
	 */
	public void setLoadingDrawable(Drawable drawable) {
		if (drawable == null) {
			loadingStateResource = null;
		} else {
			if (loadingStateResource == null) {
				loadingStateResource = new StateResource();
				loadingStateResource.scaleType = DEFAULT_LOADING_SCALE_TYPE;
			}
			loadingStateResource.drawable = drawable;
		}
	}

	/**
	 * Ignored while no loading drawable is set; null restores the default.
	 */
	public void setLoadingScaleType(ScaleType scaleType) {
		if (loadingStateResource != null) {
			loadingStateResource.scaleType = scaleType == null ? DEFAULT_LOADING_SCALE_TYPE : scaleType;
		}
	}

	public void setErrorDrawable(Drawable drawable) {
		if (drawable == null) {
			errorStateResource = null;
		} else {
			if (errorStateResource == null) {
				errorStateResource = new StateResource();
				errorStateResource.scaleType = DEFAULT_ERROR_SCALE_TYPE;
			}
			errorStateResource.drawable = drawable;
		}
	}

	/**
	 * Ignored while no error drawable is set; null restores the default.
	 */
	public void setErrorScaleType(ScaleType scaleType) {
		if (errorStateResource != null) {
			errorStateResource.scaleType = scaleType == null ? DEFAULT_ERROR_SCALE_TYPE : scaleType;
		}
	}

	/**
	 * The placeholder colour stays as the background until onReady clears it.
	 */
	private void onLoading(String url) {
		iv_mp_image.setBackgroundColor(placeholderColor);
		if (loadingStateResource != null) {
			iv_mp_image_state.setVisibility(VISIBLE);
			iv_mp_image_state.setImageDrawable(loadingStateResource.drawable);
			iv_mp_image_state.setScaleType(loadingStateResource.scaleType.scaleType);
		} else {
			iv_mp_image_state.setVisibility(GONE);
		}
	}

	/**
	 * Clearing the background and hiding the overlay uncovers the loaded picture.
	 */
	private void onReady(Drawable drawable, DataSource dataSource, boolean isFirstResource) {
		iv_mp_image.setBackground(null);
		iv_mp_image_state.setVisibility(GONE);

		if (onReadyRunnable != null) {
			onReadyRunnable.run();
		}
		if (onReadyListener != null) {
			onReadyListener.onReady(drawable, dataSource, isFirstResource);
		}
	}

	/**
	 * The placeholder background is restored before the listener hears of the failure.
	 */
	private void onError(Throwable e) {
		iv_mp_image.setBackgroundColor(placeholderColor);
		if (errorStateResource != null) {
			iv_mp_image_state.setVisibility(VISIBLE);
			iv_mp_image_state.setImageDrawable(errorStateResource.drawable);
			iv_mp_image_state.setScaleType(errorStateResource.scaleType.scaleType);
		} else {
			iv_mp_image_state.setVisibility(GONE);
		}

		if (onErrorListener != null) {
			onErrorListener.accept(e);
		}
	}

	@NonNull
	private ScaleType findScaleType(int nativeInt, ScaleType defaultValue) {
		for (ScaleType imageScaleType : ScaleType.values()) {
			if (imageScaleType.nativeInt == nativeInt) {
				return imageScaleType;
			}
		}
		return defaultValue;
	}

	/**
	 * GIF URLs skip the rewrite, which would otherwise replace their query with jpg output
	 * parameters.
	 */
	private void _load(String url) {
		boolean isGif = UrlUtil.isGif(url);
		if (!isGif) {
			url = MpImageUtil.getMpImageUrl(imgQuality, url);
		}

		onLoading(url);
		if (url == null) {
			iv_mp_image.setImageDrawable(null);
			onError(new NullPointerException());
		} else {
			PainterRequestBuilder<Drawable> build = Painter.with(getContext()).load(url)
				.diskCacheStrategy(isGif ? DiskCacheStrategy.DATA : DiskCacheStrategy.ALL)
			;
			switch (imgScaleType) {
			case FIT_CENTER:
				build.fitCenter();
				break;
			case CENTER_CROP:
				build.centerCrop();
				break;
			case CENTER_INSIDE:
				build.centerInside();
				break;
			}

			// Only GIFs keep their animation; other images appear without a transition.
			if (!isGif) {
				build.dontAnimate();
			}
			build.onReady(this::onReady)
				.onError(this::onError)
				.into(iv_mp_image);
		}
	}

	/**
	 * Holds an overlay drawable together with the scale type used to show it.
	 */
	private static class StateResource {
		private Drawable drawable;
		private ScaleType scaleType;
	}
}
