/*
 * Collects the extras handed to RetouchingActivity and from there to its fragment: the input URI
 * on creation, then optional meta and a fixed ratio in any order.
 */
package com.fenteno.latest.features.retouching;

import android.net.Uri;
import android.os.Bundle;

import org.parceler.Parcels;

public class RetouchingBundleBuilder {

    private Bundle cropOptionsBundle = new Bundle();

    public static RetouchingBundleBuilder of(Uri inputUri) {
        return new RetouchingBundleBuilder(inputUri);
    }

    private RetouchingBundleBuilder(Uri inputUri) {
        cropOptionsBundle.putParcelable(Retouching.Extra.INPUT_URI, inputUri);
    }

    public RetouchingBundleBuilder meta(RetouchingItemMeta meta) {
        // A null meta leaves the key absent rather than storing null.
        if (meta != null) cropOptionsBundle.putParcelable(Retouching.Extra.META, Parcels.wrap(meta));
        return this;
    }

    public RetouchingBundleBuilder fixedRatio(float fixedRatio) {
        if (fixedRatio > 0f) cropOptionsBundle.putFloat(Retouching.Extra.FIXED_RATIO, fixedRatio);
        return this;
    }

    public Bundle get() {
        // Returns the same bundle instance, so later builder calls still change it.
        return cropOptionsBundle;
    }

}
