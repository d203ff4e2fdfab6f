/*
 * Uses the three toggles' selected flags as the only filter state. setRating writes the flags from
 * outside, while each click handler flips one flag, reads all three back in the order 3, 2, 1 and
 * builds the list it reports. After any click at least one toggle is on, because an emptied set is
 * undone before the listener hears of it.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Three toggles that filter reviews by their rating: 3 tasty, 2 ok, 1 not good. Each change goes to
 * the listener with the ratings left on, or null when all three are on. Turning off the last one
 * is refused and reported with onNotChanged.
 */
public class ReviewRatingFilterView extends CustomView {

    public interface Listener {
        void onUpdateRatings(@Nullable int[] ratings);

        void onNotChanged();
    }

    private static final int TASTY = 3;
    private static final int OK = 2;
    private static final int NOT_GOOD = 1;

    @BindView(R.id.tv_rating_tasty) TextView tv_rating_tasty;
    @BindView(R.id.tv_rating_ok) TextView tv_rating_ok;
    @BindView(R.id.tv_rating_not_good) TextView tv_rating_not_good;

    /**
     * May stay null; clicks then still flip the toggles but report nothing.
     */
    private Listener mListener;

    public ReviewRatingFilterView(Context context) {
        super(context);
    }

    public ReviewRatingFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewRatingFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Starts with every rating on, which is the unfiltered state.
        setRating(null);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Turns on the given ratings and off the others; null or empty turns all three on. Does not call
     * the listener.
     */
    public void setRating(@Nullable int[] ratings) {
        // A non-empty array that holds none of 1, 2 or 3 leaves all three toggles off.
        final boolean all = ratings == null || ratings.length == 0;
        bindToggle(tv_rating_tasty, all || contains(ratings, TASTY));
        bindToggle(tv_rating_ok, all || contains(ratings, OK));
        bindToggle(tv_rating_not_good, all || contains(ratings, NOT_GOOD));
    }

    @OnClick(R.id.tv_rating_tasty)
    void onClickTasty() {
        toggle(tv_rating_tasty);
    }

    @OnClick(R.id.tv_rating_ok)
    void onClickOk() {
        toggle(tv_rating_ok);
    }

    @OnClick(R.id.tv_rating_not_good)
    void onClickNotGood() {
        toggle(tv_rating_not_good);
    }

    private void toggle(TextView toggle) {
        // The view's selected flag is the state itself, so it is flipped first and then read back
        // together with the other two.
        bindToggle(toggle, !toggle.isSelected());

        final List<Integer> selected = new ArrayList<>();
        if (tv_rating_tasty.isSelected()) selected.add(TASTY);
        if (tv_rating_ok.isSelected()) selected.add(OK);
        if (tv_rating_not_good.isSelected()) selected.add(NOT_GOOD);

        // Reached only when the tapped toggle was the last one on. It is switched back on before
        // the callback, so the listener never sees an empty set.
        if (selected.isEmpty()) {
            bindToggle(toggle, true);
            if (mListener != null) {
                mListener.onNotChanged();
            }
            return;
        }

        if (mListener != null) {
            // setRating treats this null as all three on, so the reported value can be passed
            // straight back to it.
            if (selected.size() == 3) {
                mListener.onUpdateRatings(null);
            } else {
                // Example: with tasty off and the other two on, the result is {2, 1}. The order
                // comes from the checks above, not from the order of taps.
                final int[] ratings = new int[selected.size()];
                for (int i = 0; i < ratings.length; i++) {
                    ratings[i] = selected.get(i);
                }
                mListener.onUpdateRatings(ratings);
            }
        }
    }

    /**
     * The selected flag and the colour are always set together here, so the text colour shows the
     * same state that toggle reads.
     */
    private void bindToggle(TextView toggle, boolean on) {
        toggle.setSelected(on);
        toggle.setTextColor(ContextCompat.getColor(getContext(), on ? R.color.mango_orange : R.color.mango_gray80));
    }

    /**
     * Linear scan; duplicates in the array change nothing.
     */
    private static boolean contains(int[] ratings, int rating) {
        for (int value : ratings) {
            if (value == rating) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_review_rating_filter;
    }
}
