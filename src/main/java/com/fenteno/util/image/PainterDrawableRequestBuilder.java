/*
 * A request builder for Drawable results whose transition() applies Glide's cross-fade. It returns
 * this typed builder so chaining keeps the drawable-specific methods.
 */
package com.fenteno.util.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PainterDrawableRequestBuilder<T extends Drawable> extends PainterRequestBuilder<T> {
    public PainterDrawableRequestBuilder(RequestBuilder<T> requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public PainterDrawableRequestBuilder<T> transition() {
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        return this;
    }
}
