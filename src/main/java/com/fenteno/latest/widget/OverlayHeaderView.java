/*
 * Header image with a cover layer above it whose opacity and offset follow a scroll position.
 * load() starts the image load and clears the cover. onScroll() moves both layers up at half the
 * scroll speed and fades the cover in, reaching full opacity once the scroll reaches half the
 * given height.
 */
package com.fenteno.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.util.LogUtil;
import com.fenteno.util.image.MpImageView;

public class OverlayHeaderView extends CustomView {
    private static final String TAG = OverlayHeaderView.class.getSimpleName();
    /**
     * Fraction of the height at which the cover alpha reaches 1.
     */
    private static final float FULL_BLUR_RATIO = 0.5f;

    @BindView(R.id.iv_image) MpImageView iv_image;
    @BindView(R.id.v_cover) View v_cover;

    public OverlayHeaderView(Context context) {
        super(context);
    }

    public OverlayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_overlay_header;
    }

    public void enableCover(boolean enable) {
        v_cover.setVisibility(enable ? VISIBLE : GONE);
    }

    public void load(String thumbnailUrl) {
        LogUtil.d(TAG, "++ load: " + thumbnailUrl);

        v_cover.setAlpha(0f);
        iv_image.load(thumbnailUrl);
    }

    public void onScroll(int scrollY, int height) {
        float translationY = scrollY / -2f;
        iv_image.setTranslationY(translationY);
        v_cover.setTranslationY(translationY);
        // Example: scrollY 100 with height 400 gives a translation of -50 and alpha 100/400*2 =
        // 0.5. scrollY 300 gives 1.5, which is clamped to 1 below.
        float alpha = (((float) Math.abs(scrollY) / (float) height) * (1 / FULL_BLUR_RATIO));
        alpha = Math.min(alpha, 1);
        alpha = Math.max(alpha, 0);
        v_cover.setAlpha(alpha);
    }
}
