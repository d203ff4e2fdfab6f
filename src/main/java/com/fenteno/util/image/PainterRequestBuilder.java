/*
 * Wraps a Glide RequestBuilder so callers can chain load and display settings, a PainterOptions
 * object and success or failure callbacks, then start the load with into() or get(). Most setters
 * forward straight to the wrapped builder. The options and callbacks are only stored, and
 * prepare() attaches them; each terminal call runs prepare() first. Whether a listener is
 * registered is decided in prepare(), so at least one callback must be set before into() or get().
 * The listener reads the callback fields only when Glide calls it.
 */
package com.fenteno.util.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

@SuppressWarnings("all")
public class PainterRequestBuilder<T> {
    /**
     * Receives the loaded resource together with its data source and first-resource flag, for
     * callers that need more than the resource itself.
     */
    public interface OnResourceReadyListener<T> {
        void onReady(@NonNull final T resource, @NonNull final DataSource dataSource, final boolean isFirstResource);
    }

    protected RequestBuilder<T> requestBuilder;

    public PainterRequestBuilder(final RequestBuilder<T> request) {
        this.requestBuilder = request;
    }

    public PainterRequestBuilder<T> load(@Nullable final Object model) {
        this.requestBuilder.load(model);
        return this;
    }

    public PainterRequestBuilder<T> thumbnail(final float sizeMultiplier) {
        this.requestBuilder.thumbnail(sizeMultiplier);
        return this;
    }

    public PainterRequestBuilder<T> skipMemoryCache(final boolean skipMemoryCache) {
        this.requestBuilder.skipMemoryCache(skipMemoryCache);
        return this;
    }

    public PainterRequestBuilder<T> diskCacheStrategy(@NonNull final DiskCacheStrategy strategy) {
        this.requestBuilder.diskCacheStrategy(strategy);
        return this;
    }

    public PainterRequestBuilder<T> dontAnimate() {
        this.requestBuilder.dontAnimate();
        return this;
    }

    public PainterRequestBuilder<T> fitCenter() {
        this.requestBuilder.fitCenter();
        return this;
    }

    public PainterRequestBuilder<T> centerCrop() {
        this.requestBuilder.centerCrop();
        return this;
    }

    public PainterRequestBuilder<T> centerInside() {
        this.requestBuilder.centerInside();
        return this;
    }

    public PainterRequestBuilder<T> transition() {
        return this;
    }

    public PainterRequestBuilder<T> circleCrop() {
        this.requestBuilder.circleCrop();
        return this;
    }

    /**
     * Stored rather than applied at once; prepare() applies its transform() result after every
     * setting already made on the wrapped builder.
     */
    private PainterOptions painterOptions;

    public PainterRequestBuilder<T> apply(final PainterOptions options) {
        this.painterOptions = options;
        return this;
    }

    public PainterRequestBuilder<T> error(@DrawableRes int resourceId) {
        this.requestBuilder.error(resourceId);
        return this;
    }

    public PainterRequestBuilder<T> error(@Nullable final Drawable drawable) {
        this.requestBuilder.error(drawable);
        return this;
    }

    public PainterRequestBuilder<T> placeholder(@DrawableRes int resourceId) {
        this.requestBuilder.placeholder(resourceId);
        return this;
    }

    public PainterRequestBuilder<T> placeholder(@Nullable final Drawable drawable) {
        this.requestBuilder.placeholder(drawable);
        return this;
    }

    /**
     * Optional callbacks; if any one of them is non-null, prepare() registers a single
     * RequestListener that dispatches to them.
     */
    private Consumer<Throwable> onLoadFailedConsumer;
    private Consumer<T> onResourceReadyConsumer;
    private OnResourceReadyListener<T> onResourceReadyListener;

    public PainterRequestBuilder<T> onError(final Consumer<Throwable> onError) {
        this.onLoadFailedConsumer = onError;
        return this;
    }

    public PainterRequestBuilder<T> onReady(final Consumer<T> onReady) {
        this.onResourceReadyConsumer = onReady;
        return this;
    }

    /**
     * Stored in a separate field from the Consumer overload, so both can be set; on success the
     * Consumer runs first, then this listener.
     */
    public PainterRequestBuilder<T> onReady(final OnResourceReadyListener<T> onReady) {
        this.onResourceReadyListener = onReady;
        return this;
    }

    @SuppressWarnings("unchecked")
    private void prepare() {
        // Null when apply() was never called, in which case the wrapped builder keeps only its own
        // settings.
        if(this.painterOptions != null) {
            this.requestBuilder.apply(this.painterOptions.transform());
        }

        // With no callbacks set, no listener is registered here.
        if(this.onLoadFailedConsumer != null || this.onResourceReadyConsumer != null || this.onResourceReadyListener != null) {
            this.requestBuilder.listener(new RequestListener<T>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<T> target, boolean isFirstResource) {
                    if(PainterRequestBuilder.this.onLoadFailedConsumer != null) {
                        // The GlideException may be null, and it is passed to the consumer as is.
                        PainterRequestBuilder.this.onLoadFailedConsumer.accept(e);
                    }

                    // Returning false lets Glide carry on with its normal failure handling, such
                    // as showing the drawable set through error().
                    return false;
                }

                @Override
                public boolean onResourceReady(@Nullable T resource, @Nullable Object model, @Nullable Target<T> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                    if(PainterRequestBuilder.this.onResourceReadyConsumer != null) {
                        PainterRequestBuilder.this.onResourceReadyConsumer.accept(resource);
                    }

                    if(PainterRequestBuilder.this.onResourceReadyListener != null) {
                        PainterRequestBuilder.this.onResourceReadyListener.onReady(resource, dataSource, isFirstResource);
                    }

                    // Returning false lets Glide deliver the resource to its target as usual, so
                    // the callbacks observe the result without replacing its display.
                    return false;
                }
            });
        }
    }

    /**
     * prepare() must run first so the stored options and callbacks are on the request before Glide
     * starts loading into the view.
     */
    public void into(final ImageView view) {
        this.prepare();

        this.requestBuilder.into(view);
    }

    /**
     * Blocks the calling thread until the load completes or fails; a failure is thrown as an
     * ExecutionException.
     */
    public T get() throws ExecutionException, InterruptedException {
        this.prepare();

        return this.requestBuilder.submit().get();
    }

    /**
     * Same as get(), but the resource is requested at the given width and height in pixels.
     */
    public T get(final int newWidth, final int newHeight) throws ExecutionException, InterruptedException {
        this.prepare();

        return this.requestBuilder.submit(newWidth, newHeight).get();
    }
}
