/*
 * Wraps Glide around a weakly held Context, and each with() call makes a new instance. The load
 * and as* methods wrap Glide request builders in Painter builder types for callers to chain. The
 * cache and memory methods look up the Context first and skip Glide when it has been collected;
 * clearCache then emits false instead.
 */
package com.fenteno.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.firebase.FirebaseCrashlyticsWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;

public class Painter {
	private WeakReference<Context> reference;

	/**
	 * The weak reference keeps this helper from holding the Context alive.
	 */
	public static Painter with(Context context) {
		return new Painter(context);
	}

	private Painter(Context context) {
		reference = new WeakReference<>(context);
	}

	public <T> PainterRequestBuilder<T> as(Class<T> resourceClass) {
		return new PainterRequestBuilder<>(Glide.with(reference.get()).as(resourceClass));
	}

	public PainterRequestBuilder<Bitmap> asBitmap() {
		return new PainterRequestBuilder<>(Glide.with(reference.get()).asBitmap());
	}

	public PainterRequestBuilder<File> asFile() {
		return new PainterRequestBuilder<>(Glide.with(reference.get()).asFile());
	}

	public PainterDrawableRequestBuilder<GifDrawable> asGif() {
		return new PainterDrawableRequestBuilder<>(Glide.with(reference.get()).asGif());
	}

	public PainterDrawableRequestBuilder<Drawable> load(Object model) {
		return new PainterDrawableRequestBuilder<>(Glide.with(reference.get()).load(model));
	}

	public void clearCache() {
		clearCache(new EmptySubscriber());
	}

	/**
	 * The disk cache is cleared on the io scheduler and the memory cache on the main thread, which
	 * matches Glide's threading rules for those calls. On success the subscriber receives true.
	 * Errors are recorded before they reach the subscriber.
	 */
	public void clearCache(DisposableObserver<Boolean> subscriber) {
		Context context = reference.get();
		if (context != null) {
			Observable.just(context)
				.map(Glide::get)
				.doOnNext(Glide::clearDiskCache)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(Glide::clearMemory)
				.map(glide -> true)
				.doOnError(FirebaseCrashlyticsWrapper::recordException)
				.subscribe(subscriber);
		} else {
			// With the context gone, the subscriber gets false without any cache work.
			Observable.just(false)
				.subscribe(subscriber);
		}

	}

	/**
	 * Any exception from Glide while clearing is swallowed, so clearing never fails for the
	 * caller.
	 */
	public void clear(ImageView target) {
		Context context = reference.get();
		if (context != null) {
			try {
				Glide.with(context).clear(target);
			} catch (Exception ignore) {
				//ignore
			}
		}
	}

	/**
	 * Passes the trim level to Glide's shared instance when the context is still alive.
	 */
	public void onTrimMemory(int level) {
		Context context = reference.get();
		if (context != null) {
			Glide.get(context).onTrimMemory(level);
		}
	}

	public void onLowMemory() {
		Context context = reference.get();
		if (context != null) {
			Glide.get(context).onLowMemory();
		}
	}
}
