/*
 * Collects bitmap transformations and encode settings through chained calls, then turns them into
 * a single Glide RequestOptions through transform(). Each transformation call appends to a list in
 * call order. Encode format and quality are single values, so a later call overwrites an earlier
 * one. The list is never cleared, so calling transform() more than once yields options with the
 * same transformations each time.
 */
package com.fenteno.util.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.Collection;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@SuppressWarnings("all")
public class PainterOptions {
    /**
     * Static factory, because the constructor is private; every new instance starts with no
     * transformations, no format and quality -1.
     */
    public static PainterOptions create() {
        return new PainterOptions();
    }

    /**
     * Duplicates are kept, so calling centerCrop() twice adds two crops that run one after the
     * other.
     */
    private final Collection<Transformation<Bitmap>> bitmapTransformations = new ArrayList<>();
    private Bitmap.CompressFormat format = null;
    /**
     * -1 means unset: transform() skips encodeQuality for exactly this value, so encodeQuality(-1)
     * has the same effect as never calling it.
     */
    private int quality = -1;

    private PainterOptions() {

    }

    public PainterOptions centerCrop() {
        this.bitmapTransformations.add(new CenterCrop());
        return this;
    }

    public PainterOptions roundedCorners(final int radius) {
        this.bitmapTransformations.add(new RoundedCorners(radius));
        return this;
    }

    public PainterOptions roundedTopCorners(final int radius) {
        // Rounds only the two top corners; the 0 is the transformation's margin argument.
        this.bitmapTransformations.add(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP));
        return this;
    }

    public PainterOptions blur() {
        this.bitmapTransformations.add(new BlurTransformation());
        return this;
    }

    public PainterOptions blur(final int radius) {
        this.bitmapTransformations.add(new BlurTransformation(radius));
        return this;
    }

    public PainterOptions blur(final int radius, final int sampling) {
        this.bitmapTransformations.add(new BlurTransformation(radius, sampling));
        return this;
    }

    public PainterOptions encodeFormat(final Bitmap.CompressFormat newFormat) {
        this.format = newFormat;
        return this;
    }

    public PainterOptions encodeQuality(final int newQuality) {
        this.quality = newQuality;
        return this;
    }

    @SuppressWarnings("ConstantConditions")
    public RequestOptions transform() {
        // Encode format and quality are applied whether or not any bitmap transformation was added.
        // MultiTransformation applies each transformation to the output of the one before, e.g.
        // centerCrop().roundedCorners(8) crops first and then rounds the cropped bitmap.
        final RequestOptions options = ListUtil.isEmpty(this.bitmapTransformations)
                ? new RequestOptions()
                : RequestOptions.bitmapTransform(new MultiTransformation<>(this.bitmapTransformations));

        if(this.format != null) {
            options.encodeFormat(this.format);
        }

        if(this.quality != -1) {
            options.encodeQuality(this.quality);
        }

        return options;
    }
}
