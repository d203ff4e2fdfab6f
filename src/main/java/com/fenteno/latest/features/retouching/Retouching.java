/*
 * Shared constants for the retouching feature: intent extra keys, output JPEG settings, and the
 * colors and sizes for the crop frame and its grid overlay.
 */
package com.fenteno.latest.features.retouching;

import android.graphics.Bitmap;

import com.fenteno.R;

public class Retouching {

    static final String TAG = "RetouchingTAG";

    /**
     * RetouchingBundleBuilder.fixedRatio only stores values above zero, so passing this ratio
     * leaves FIXED_RATIO out of the bundle.
     */
    public static final float ORIGINAL_RATIO = 0;

    public static final int IMAGE_MATRIX_COUNT = 9;

    public interface Extra {
        String INPUT_URI = "extra_input_uri";

        String META = "extra_meta";

        /**
         * float
         */
        String FIXED_RATIO = "extra_fixed_ratio";

        String RESULT = "extra_result";
        String PARAM = "extra_param";
        String ERROR = "extra_error";
    }

    public interface Compress {
        Bitmap.CompressFormat FORMAT = Bitmap.CompressFormat.JPEG;

        /**
         * values 0 - 100
         */
        int QUALITY = 100;
    }

    public interface Frame {
        int GRID_ROW = 3;
        int GRID_COL = 3;

        /**
         * Evaluates to 1.0, and the grid stroke below to 0.5.
         */
        float FRAME_STROKE_WIDTH = .5f * 2;
        float GRID_STROKE_WIDTH = FRAME_STROKE_WIDTH / 2;

        int FRAME_COLOR = R.color.white;
        int GRID_COLOR = R.color.mango_gray86;

        int AREA_FOCUS_COLOR = R.color.mango_gray20;
        float AREA_FOCUS_ALPHA_FACTOR = 0.5f;

        int AREA_DIM_COLOR = R.color.mango_gray20;
        float AREA_DIM_ALPHA_FACTOR = 0.9f;
    }
}
