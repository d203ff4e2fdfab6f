/*
 * An Epoxy holder that shows a list of featured items in an auto-scrolling pager with a page
 * indicator, and reports the item on screen to a FindPresenter as an impression. bindView binds
 * the views and then configures the pager through setAdapter. After that, bind(list) passes the
 * items to the inner adapter, restores the remembered page, hides the progress bar and reports an
 * impression. mCurrentPosition is shared by the page-change listener, bind and onImpression. bind
 * needs bindView to have run first, because it uses the mAdapter that setAdapter creates.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.util.LogUtil;
import com.fenteno.widget.PageIndicatorView;
import com.fenteno.widget.viewpager.AutoScrollViewPager;

import java.util.List;

public class FindFeaturedViewHolder extends EpoxyHolder {
    private static final String LOG_TAG = FindFeaturedViewHolder.class.getSimpleName();

    /**
     * Created on the first setAdapter call and reused on later calls, so items already set on it
     * survive a clear and a new setAdapter.
     */
    private FindFeaturedListAdapter mAdapter;
    /**
     * Remembered page index. It starts at 0, only onPageSelected changes it, bind restores it and
     * onImpression uses it to pick the item.
     */
    private int mCurrentPosition;

    @BindView(R.id.view_pager)
    AutoScrollViewPager mViewPager;

    @BindView(R.id.page_indicator)
    PageIndicatorView mPageIndicatorView;

    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    private FindPresenter mPresenter;

    /**
     * The presenter receives impression calls and is also handed to every page view the adapter
     * creates.
     */
    public FindFeaturedViewHolder(FindPresenter presenter) {
        mPresenter = presenter;
        mCurrentPosition = 0;
    }

    @Override
    protected void bindView(final View itemView) {
        LogUtil.i(LOG_TAG, "++ bindView()");
        // Must run before setAdapter, which calls methods on mViewPager and mPageIndicatorView.
        ButterKnife.bind(this, itemView);

        // Setup the viewpager
        setAdapter();
    }

    /**
     * Each call registers one more page-change listener. Listeners from earlier calls stay
     * registered.
     */
    public void setAdapter() {
        LogUtil.i(LOG_TAG, "++ setAdapter()");
        if (mAdapter == null) {
            mAdapter = new FindFeaturedListAdapter();
        }
        mViewPager.setAdapter(mAdapter);
        // 8 * 1000 = 8000 is passed to the custom pager as its auto-scroll interval.
        mViewPager.setInterval(8 * 1000);
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.startAutoScroll();

        // Page indicator config
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, ViewPager reports the first page that is currently visible, so
                // the indicator follows the finger before a page is selected.
                mPageIndicatorView.setCurrentIndex(position);
            }

            @Override
            public void onPageSelected(int position) {
                mPageIndicatorView.setCurrentIndex(position);
                // Only a selected page changes the remembered position. Partial drags do not
                // change which item is reported.
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The impression is sent once scrolling settles, not on every selection.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    onImpression();
                }
            }
        });
    }

    /**
     * A null modelList gives the adapter zero pages, and onImpression then returns without
     * reporting.
     */
    public void bind(List<FindFeaturedItem> modelList) {
        LogUtil.d(LOG_TAG, "++ bind(" + mCurrentPosition + ") modelList : " + modelList);

        // Bind with model item
        mAdapter.setFeaturedItems(modelList);
        mPageIndicatorView.setCount(mAdapter.getCount());
        // ViewPager clamps the index to the new page count, so a remembered position past the end
        // still yields a valid page.
        mViewPager.setCurrentItem(mCurrentPosition);
        mPageIndicatorView.setCount(mAdapter.getCount());
        mProgressBar.setVisibility(View.GONE);

        // Reports the first page right away, because no scroll settles when the data first
        // arrives.
        onImpression();
    }

    /**
     * Detaching the adapter makes the pager destroy its page views. mAdapter keeps its items for
     * the next setAdapter.
     */
    public void clear() {
        mViewPager.setAdapter(null);
    }

    public void setAutoScroll(boolean autoScroll) {
        LogUtil.d(LOG_TAG, "++ setAutoScroll() autoScroll : " + autoScroll);

        if (autoScroll) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    private void startAutoScroll() {
        LogUtil.d(LOG_TAG, "++ startAutoScroll()");
        // The null check allows this to be called before bindView has bound the pager.
        if (mViewPager != null) {
            mViewPager.startAutoScroll();
        }
    }

    private void stopAutoScroll() {
        LogUtil.d(LOG_TAG, "++ stopAutoScroll()");
        if (mViewPager != null) {
            mViewPager.stopAutoScroll();
        }

        // Stopping auto-scroll also hides the progress bar.
        mProgressBar.setVisibility(View.GONE);
    }

    private void onImpression() {
        List<FindFeaturedItem> items = mAdapter.getFeaturedItems();
        // Nothing is reported when there is no list yet, or when the remembered index is past the
        // end. For example, position 5 with a 3-item list returns here.
        if (items == null || mCurrentPosition >= items.size()) {
            return;
        }
        FindFeaturedItem item = items.get(mCurrentPosition);
        mPresenter.onImpressionFeaturedItem(item, mCurrentPosition);
    }

    /**
     * A non-static inner class, so it can pass the holder's mPresenter to each page view.
     */
    private class FindFeaturedListAdapter extends PagerAdapter {

        private List<FindFeaturedItem> findFeaturedItems;
        private void setFeaturedItems(List<FindFeaturedItem> findFeaturedItems) {
            this.findFeaturedItems = findFeaturedItems;
            // Together with POSITION_NONE in getItemPosition, this makes the pager rebuild every
            // page from the new list.
            notifyDataSetChanged();
        }

        public List<FindFeaturedItem> getFeaturedItems() {
            return findFeaturedItems;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtil.i(LOG_TAG, "++ instantiateItem() position : " + position);
            // position is always below getCount, so the list is non-null here.
            FindFeaturedItem item = findFeaturedItems.get(position);

            // Every page gets a new view. Views are not recycled between pages.
            FindFeaturedItemView view = new FindFeaturedItemView(container.getContext());
            view.bind(mPresenter, item, position);

            // The added view is returned as the page key. destroyItem removes it, and
            // isViewFromObject matches it by identity.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            LogUtil.i(LOG_TAG, "++ destroyItem() position : " + position);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return findFeaturedItems == null ? 0 : findFeaturedItems.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged all
            // pages are destroyed and created again with the current items.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
