/*
 * Horizontal pager of header images, with one OverlayHeaderView per URL, that follows an outer
 * vertical scroll. bind() supplies the URL list and refreshes the pager. onScrollY() stores the
 * scroll offset and pushes it to every page currently attached, and new pages read the stored
 * offset when they are created. Page selection and page clicks are reported to one optional
 * Listener, with selection reported together with the total page count.
 */
package com.fenteno.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenteno.R;

import java.util.List;

public class OverlayHeaderPagerView extends CustomView {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> urls;
    private Listener listener;
    /**
     * Last vertical offset from onScrollY, reused when a page is instantiated later.
     */
    private int scrollY;

    public OverlayHeaderPagerView(Context context) {
        super(context);
    }

    public OverlayHeaderPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayHeaderPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // The adapter is set only here, and the other methods check getAdapter() for null before
        // touching pages.
        scrollY = 0;
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager.getAdapter() != null) {
                    OverlayHeaderPagerView.this.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_overlay_header_pager;
    }

    public interface Listener {
        void onPageSelected(int position, int total);
        void onItemClicked(int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void onScrollY(int scrollY) {
        this.scrollY = scrollY;

        if(viewPager.getAdapter() == null) {
            return;
        }

        for (int i = 0; i < viewPager.getChildCount(); i++) {
            final View child = viewPager.getChildAt(i);
            // Only OverlayHeaderView children receive the offset; any other child is skipped.
            if(child instanceof OverlayHeaderView == false) {
                continue;
            }

            ((OverlayHeaderView) child).onScroll(scrollY, child.getHeight());
        }
    }

    public void bind(List<String> urls) {
        this.urls = urls;

        // Without an adapter only the list is stored, and the adapter reads it later through
        // getCount().
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            // After the refresh, page 0 is reported with the new count; for example, three URLs
            // give onPageSelected(0, 3).
            onPageSelected(0);
        }
    }

    private void onPageSelected(int position) {
        if (listener == null) {
            return;
        }

        listener.onPageSelected(position, viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
    }

    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A null list counts as zero pages, so instantiateItem is never asked for a position.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a new URL
            // list never shows stale images.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final String url = urls.get(position);

            OverlayHeaderView view = new OverlayHeaderView(container.getContext());
            view.load(url);
            // Applies the stored offset at once, using the container height because the new view
            // has no height of its own yet.
            view.onScroll(scrollY, container.getHeight());

            view.setOnClickListener(v -> {
                if (listener != null) {
                    // position is captured per page, so a click reports the index the page was
                    // created for.
                    listener.onItemClicked(position);
                }
            });

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
