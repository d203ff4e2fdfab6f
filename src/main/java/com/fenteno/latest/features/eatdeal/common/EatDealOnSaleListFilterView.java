/*
 * A filter header shows a location summary and a clickable action area, and switches between two
 * indicators: a near-by-me label and a refresh icon. setFilter with a filter object writes a
 * location summary and brings in the label. The no-argument setFilter writes the near-me text and
 * brings in the icon. Each show first runs the other indicator's hide animation and starts its own
 * fade and scale in only from that hide's end callback. Two flags, seeded from the inflated
 * layout, record which indicator is shown and change only when an animation ends. Taps on the
 * location text and the action area go to the optional Callback.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.widget.CustomView;

public class EatDealOnSaleListFilterView extends CustomView {

    /**
     * Receives the two click events; when null, taps are ignored.
     */
    private Callback callback;

    /**
     * True only while the matching indicator is fully shown. Set to true when a show animation
     * ends and to false when a hide animation ends.
     */
    private boolean isShowNearByMe;
    private boolean isShowRefresh;

    @BindView(R.id.tv_location)     TextView tv_location;
    @BindView(R.id.tv_near_by_me)   TextView tv_near_by_me;
    @BindView(R.id.iv_refresh)      ImageView iv_refresh;
    @BindView(R.id.vg_action)       View vg_action;

    public EatDealOnSaleListFilterView(Context context) {
        super(context);
    }

    public EatDealOnSaleListFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EatDealOnSaleListFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // The click handlers read callback when tapped, so setCallback can be called before or
        // after inflation.
        tv_location.setOnClickListener(v -> {
            if ( callback != null ) callback.onClickedLocationText();
        });

        vg_action.setOnClickListener(v -> {
            if ( callback != null ) callback.onClickedAction();
        });

        // Seeding from the bound views makes the first show or hide call agree with what the
        // layout already displays, so it knows whether an animation is needed.
        isShowNearByMe = tv_near_by_me.getVisibility() == View.VISIBLE;
        isShowRefresh = iv_refresh.getVisibility() == View.VISIBLE;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_eat_deal_on_sale_filter;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * f and both of its code arrays must be non-null, since their lengths are read directly.
     */
    public void setFilter(com.fenteno.dto.SearchResultFilter f) {
        // Regions and metros are counted together. Example: two region codes and one metro code
        // give 3, so the text becomes n_locations formatted with 3. Exactly 1 uses the latest
        // location name, and 0 shows the select-location prompt.
        int regionCount = f.getRegion_codes().length + f.getMetro_codes().length;
        String text;
        if (regionCount == 0) {
            text = getContext().getString(R.string.select_location);
        } else if ( regionCount == 1) {
            text = f.getLatestLocationName();
        } else {
            text = getContext().getString(R.string.n_locations, regionCount);
        }

        tv_location.setText(text);

        showNearByMe();
    }

    /**
     * The no-argument form switches to near-me mode: fixed text plus the refresh icon.
     */
    public void setFilter() {
        tv_location.setText(R.string.find_map_near_me);

        showRefresh();
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, and affects only the action area.
     */
    public void setActionVisibility(int visibility) {
        vg_action.setVisibility(visibility);
    }

    private void showNearByMe() {
        // Already shown: returns without touching the refresh icon.
        if ( isShowNearByMe ) return;

        // The label is shown only in the end callback of the refresh hide, so it grows in after
        // the icon has shrunk away. When the icon is already hidden, that callback runs at once.
        hideRefresh(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tv_near_by_me.setVisibility(View.VISIBLE);
                // The starting values match the animators' from values, so the label does not
                // appear at full size before the animation starts.
                tv_near_by_me.setAlpha(0f);
                tv_near_by_me.setScaleX(0f);
                tv_near_by_me.setScaleY(0f);

                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(tv_near_by_me, View.ALPHA, 0f, 1f),
                        ObjectAnimator.ofFloat(tv_near_by_me, View.SCALE_X, 0f, 1f),
                        ObjectAnimator.ofFloat(tv_near_by_me, View.SCALE_Y, 0f, 1f)
                );
                set.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The flag flips only when the grow animation finishes, not when it
                        // starts.
                        isShowNearByMe = true;
                    }
                });

                set.start();
            }
        });
    }

    /**
     * listener runs after the shrink finishes, or synchronously when the label is already hidden.
     */
    private void hideNearByMe(AnimatorListenerAdapter listener) {
        if ( !isShowNearByMe ) {
            // Called with a null Animator; the listeners this class passes in do not read the
            // argument.
            if ( listener != null ) listener.onAnimationEnd(null);
            return;
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(tv_near_by_me, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(tv_near_by_me, View.SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(tv_near_by_me, View.SCALE_Y, 1f, 0f)
        );
        set.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tv_near_by_me.setVisibility(View.GONE);
                isShowNearByMe = false;
            }
        });

        // Added after the internal listener, so GONE and the cleared flag are applied before the
        // caller's follow-up show begins.
        if ( listener != null ) set.addListener(listener);

        set.start();
    }

    /**
     * Same as showNearByMe with the roles swapped: shrink the label away, then grow the refresh
     * icon in.
     */
    private void showRefresh() {
        if ( isShowRefresh ) return;

        hideNearByMe(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv_refresh.setVisibility(View.VISIBLE);
                iv_refresh.setAlpha(0f);
                iv_refresh.setScaleX(0f);
                iv_refresh.setScaleY(0f);

                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(iv_refresh, View.ALPHA, 0f, 1f),
                        ObjectAnimator.ofFloat(iv_refresh, View.SCALE_X, 0f, 1f),
                        ObjectAnimator.ofFloat(iv_refresh, View.SCALE_Y, 0f, 1f)
                );
                set.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isShowRefresh = true;
                    }
                });

                set.start();
            }
        });
    }

    /**
     * Same contract as hideNearByMe, applied to the refresh icon and its flag.
     */
    private void hideRefresh(AnimatorListenerAdapter listener) {
        if ( !isShowRefresh ) {
            if ( listener != null ) listener.onAnimationEnd(null);
            return;
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(iv_refresh, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(iv_refresh, View.SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(iv_refresh, View.SCALE_Y, 1f, 0f)
        );
        set.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv_refresh.setVisibility(View.GONE);
                isShowRefresh = false;
            }
        });

        if ( listener != null ) set.addListener(listener);

        set.start();
    }

    /**
     * onClickedLocationText fires for taps on the location text and onClickedAction for taps on
     * the vg_action view.
     */
    public interface Callback {

        void onClickedLocationText();
        void onClickedAction();
    }
}
