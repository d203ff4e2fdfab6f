package com.fenteno.util.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a scroll-to-top button once the list has been scrolled down by more than the given
 * number of screen heights, and hides it again above that. The button's click is handled by its
 * owner.
 */
public class ScrollTopOnScrollListener extends RecyclerView.OnScrollListener {

    private final View mButton;
    private final int mScreenCount;

    public ScrollTopOnScrollListener(View button, int screenCount) {
        mButton = button;
        mScreenCount = screenCount;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        final int height = recyclerView.getHeight();
        // Before the first layout the height is 0, and any offset above 0 would count as past the
        // threshold.
        if (height == 0) {
            return;
        }

        // With a 1000 px tall list and screenCount 2, the button shows past 2000 px of scroll.
        final boolean show = recyclerView.computeVerticalScrollOffset() > height * mScreenCount;
        final int visibility = show ? View.VISIBLE : View.GONE;
        if (mButton.getVisibility() != visibility) {
            mButton.setVisibility(visibility);
        }
    }
}
