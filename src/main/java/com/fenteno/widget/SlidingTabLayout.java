/*
 * Keeps a horizontally scrolling LinearLayout of tab views in step with a ViewPager. setViewPager
 * attaches an internal page listener and builds one tab per page. As pages scroll, that listener
 * moves the strip's selection line and the scroll position, marks the selected tab, and then
 * forwards each callback to the listener set with setOnPageChangeListener. Tab taps go first to
 * the optional select listener and then to the pager. The tab view adapter and even distribution
 * are read only while tabs are built, so they must be set before setViewPager.
 */
package com.fenteno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenteno.util.ScreenUtil;

/**
 * Scrollable row of tabs for a ViewPager, with a line under (or over) the selected tab that
 * follows the pager while it is swiped. Tabs come from the TabViewAdapter, or are plain
 * texts of the page titles. A tap on a tab selects its page, unless paging is disabled.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabViewAdapter {
        View getTabView(int position);
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    public interface ScrollChangeListener {
        /**
         * @param scrollPosition the horizontal scroll offset in pixels
         * @param firstVisible   the first tab that is at least partly visible
         * @param lastVisible    the last tab that is at least partly visible
         */
        void onScrollChanged(int scrollPosition, int firstVisible, int lastVisible);
    }

    /**
     * Distance kept free to the left of a tab that is scrolled to.
     */
    private static final int TITLE_OFFSET_DP = 24;
    private static final int INDICATOR_THICKNESS_DP = 2;
    private static final int TAB_PADDING_DP = 16;

    /**
     * The only direct child of this scroll view; all tab views live in it.
     */
    private final SlidingTabStrip mTabStrip;
    private final int mTitleOffset;

    private ViewPager mViewPager;
    private boolean mDistributeEvenly;
    /**
     * When false, tab taps are ignored entirely; swipes on the pager are not affected here.
     */
    private boolean mPagingEnabled = true;

    @Nullable private TabViewAdapter mTabViewAdapter;
    @Nullable private TabSelectListener mTabSelectListener;
    @Nullable private ScrollChangeListener mScrollChangeListener;
    @Nullable private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to at least the visible width, which even distribution needs in
        // order to fill the row.
        setFillViewport(true);

        // Computed once here from TITLE_OFFSET_DP; scrollToTab subtracts it.
        mTitleOffset = ScreenUtil.getPixelFromDip(context, TITLE_OFFSET_DP);
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Colours are used in turn by tab position; a null or empty list keeps the current ones.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * true gives every tab the same width, filling the row; false lets each tab wrap its content.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * true draws the selection line along the bottom edge of the selected tab, false along its top
     * edge.
     */
    public void setIsBottomTab(boolean isBottomTab) {
        mTabStrip.setIndicatorOnBottom(isBottomTab);
    }

    public void setTabViewAdapter(@Nullable TabViewAdapter tabViewAdapter) {
        mTabViewAdapter = tabViewAdapter;
    }

    public void setTabSelectListener(@Nullable TabSelectListener tabSelectListener) {
        mTabSelectListener = tabSelectListener;
    }

    public void setScrollChangeListener(@Nullable ScrollChangeListener scrollChangeListener) {
        mScrollChangeListener = scrollChangeListener;
    }

    /**
     * Receives the pager's page changes through this layout, which listens to the pager itself.
     */
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    public void setPagingEnabled() {
        mPagingEnabled = true;
    }

    public void setPagingDisabled() {
        mPagingEnabled = false;
    }

    /**
     * Builds one tab per page of the pager's current adapter; call again after the pages changed.
     */
    public void setViewPager(@Nullable ViewPager viewPager) {
        if (mViewPager != null) {
            // Detached from the old pager so that pager no longer drives this strip.
            mViewPager.removeOnPageChangeListener(mInternalPageChangeListener);
        }
        // Old tabs are removed in every case, so passing null leaves an empty row.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mInternalPageChangeListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        // A pager without an adapter yields no tabs until setViewPager is called again.
        final PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            final View tabView;
            if (mTabViewAdapter != null) {
                tabView = mTabViewAdapter.getTabView(i);
            } else {
                final TextView textView = new TextView(getContext());
                final int padding = ScreenUtil.getPixelFromDip(getContext(), TAB_PADDING_DP);
                textView.setPadding(padding, padding, padding, padding);
                textView.setText(adapter.getPageTitle(i));
                tabView = textView;
            }

            // Width 0 with weight 1 splits the strip's width equally; otherwise each tab takes its
            // own width.
            final LinearLayout.LayoutParams lp = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Copied to a final local so the lambda gets this tab's index.
            final int position = i;
            tabView.setOnClickListener(v -> onClickTab(position));
            // Marks the current page's tab, so the selected states are right before any page event
            // arrives.
            tabView.setSelected(i == mViewPager.getCurrentItem());
            mTabStrip.addView(tabView, lp);
        }
        // Puts the line under the current page's tab with no partial offset.
        mTabStrip.onViewPagerPageChanged(mViewPager.getCurrentItem(), 0f);
    }

    private void onClickTab(int position) {
        // Ignored taps reach neither the select listener nor the pager.
        if (!mPagingEnabled || mViewPager == null) {
            return;
        }
        if (mTabSelectListener != null) {
            // Called before setCurrentItem, so the listener learns of the tab before the pager
            // changes page.
            mTabSelectListener.onTabSelected(position);
        }
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            // Scrolls the current page's tab into view each time the layout is attached.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener == null || mTabStrip.getChildCount() == 0) {
            return;
        }

        int firstVisible = -1;
        int lastVisible = -1;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            final View child = mTabStrip.getChildAt(i);
            // A tab counts as visible when any part of it overlaps the window from l to l plus the
            // width. Example: a width of 360 and l of 100 make the window 100 to 460, so a tab
            // from 50 to 150 counts but one from 460 to 560 does not.
            if (child.getRight() > l && child.getLeft() < l + getWidth()) {
                if (firstVisible == -1) {
                    firstVisible = i;
                }
                lastVisible = i;
            }
        }
        // Both indices stay -1 if no tab overlaps the window.
        mScrollChangeListener.onScrollChanged(l, firstVisible, lastVisible);
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // An index out of range, which includes any index while the strip is empty, does nothing.
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        final View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Example: tab 2 with a left of 300, an offset of 0 and a title offset of 48 pixels
            // scrolls to 252, while tab 0 at offset 0 scrolls to its left edge with no title
            // offset. HorizontalScrollView clamps the target to the scrollable range.
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // Leaves part of the previous tab in view, so the row reads as scrollable.
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= mTitleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.OnPageChangeListener() {
        // The last state from onPageScrollStateChanged; it starts at 0, which is
        // ViewPager.SCROLL_STATE_IDLE.
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final int tabStripChildCount = mTabStrip.getChildCount();
            // Events for positions that have no tab are ignored and are not forwarded either.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            final View selectedTitle = mTabStrip.getChildAt(position);
            // positionOffset is the fraction of the way from this page to the next, so the row
            // scrolls by the same fraction of this tab's width. Example: a 200 pixel tab at offset
            // 0.5 adds 100 pixels.
            final int extraOffset = selectedTitle != null
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            // Forwarded only after the strip has been updated.
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A page chosen without a swipe (a tap or setCurrentItem) gets no scroll callbacks, so
            // the line and the row are moved here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // The selected state is set for every tab, whatever the scroll state.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    };

    /**
     * The row of tab views; draws the selection line between the selected tab and the next one
     * while the pager is between pages.
     */
    private static class SlidingTabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;

        /**
         * Opaque black until colours are set.
         */
        private int[] mIndicatorColors = {0xFF000000};
        private boolean mIndicatorOnBottom = true;
        /**
         * The tab the line starts from; with mSelectionOffset, the fraction of the way toward the
         * next tab, from 0 to 1.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;

        SlidingTabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so without this the line would never be drawn.
            setWillNotDraw(false);
            mIndicatorThickness = ScreenUtil.getPixelFromDip(context, INDICATOR_THICKNESS_DP);
        }

        void setSelectedIndicatorColors(int... colors) {
            if (colors != null && colors.length > 0) {
                // Stores the caller's array itself, not a copy.
                mIndicatorColors = colors;
            }
            invalidate();
        }

        void setIndicatorOnBottom(boolean indicatorOnBottom) {
            mIndicatorOnBottom = indicatorOnBottom;
            invalidate();
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            final int childCount = getChildCount();
            // A selected position beyond the current tabs draws nothing.
            if (childCount == 0 || mSelectedPosition >= childCount) {
                return;
            }

            final View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Colours repeat by position: with two colours, tabs 0, 2 and 4 use the first one.
            int color = mIndicatorColors[mSelectedPosition % mIndicatorColors.length];

            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                final View nextTitle = getChildAt(mSelectedPosition + 1);
                // Linear interpolation between this tab and the next. Example: at offset 0.25,
                // with the current tab spanning 0 to 100 and the next 100 to 250, the line runs
                // from 25 to 137.
                left = (int) (mSelectionOffset * nextTitle.getLeft() + (1f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() + (1f - mSelectionOffset) * right);
                final int nextColor = mIndicatorColors[(mSelectedPosition + 1) % mIndicatorColors.length];
                // Blended only when the colours differ; at offset 0 the result is the current
                // colour, and at 1 it is the next colour.
                if (color != nextColor) {
                    color = blendColors(nextColor, color, mSelectionOffset);
                }
            }

            mIndicatorPaint.setColor(color);
            final int height = getHeight();
            // The thickness is measured inward from the chosen edge.
            if (mIndicatorOnBottom) {
                canvas.drawRect(left, height - mIndicatorThickness, right, height, mIndicatorPaint);
            } else {
                canvas.drawRect(left, 0, right, mIndicatorThickness, mIndicatorPaint);
            }
        }

        /**
         * Mixes two colours channel by channel; ratio 1 gives color1, ratio 0 gives color2.
         */
        private static int blendColors(int color1, int color2, float ratio) {
            final float inverseRatio = 1f - ratio;
            // Example: a ratio of 0.5 between black 0xFF000000 and white 0xFFFFFFFF gives alpha
            // 255 and 127 for each colour channel, 0xFF7F7F7F, since each sum is truncated.
            final int a = (int) (((color1 >>> 24) & 0xFF) * ratio + ((color2 >>> 24) & 0xFF) * inverseRatio);
            final int r = (int) (((color1 >> 16) & 0xFF) * ratio + ((color2 >> 16) & 0xFF) * inverseRatio);
            final int g = (int) (((color1 >> 8) & 0xFF) * ratio + ((color2 >> 8) & 0xFF) * inverseRatio);
            final int b = (int) ((color1 & 0xFF) * ratio + (color2 & 0xFF) * inverseRatio);
            // Each channel is already within 0 to 255, so shifting them back into place needs no
            // masks.
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
}
