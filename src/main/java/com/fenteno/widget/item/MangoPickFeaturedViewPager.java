/*
 * A ViewPager that creates and owns its adapter, and shows each MangoPickPost as a
 * MangoPickFeaturedItemView page. bind stores the list shared by the pager and its inner adapter,
 * then forces every page to be rebuilt. Tapping a page passes that page's post to the Consumer set
 * by setOnClickItemListener. The listener is read at tap time, so it may be set before or after
 * bind.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenteno.dto.MangoPickPost;

import java.util.List;

public class MangoPickFeaturedViewPager extends ViewPager {

    /**
     * bind stores the caller's list reference. Changing that list without calling bind again does
     * not notify the adapter.
     */
    private List<MangoPickPost> items;
    private Consumer<MangoPickPost> onClickItemListener;

    private MangoPickFeaturedListAdapter adapter;

    public MangoPickFeaturedViewPager(Context context) {
        super(context);
        init();
    }

    public MangoPickFeaturedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Set up in both constructors, so the pager has an adapter showing zero pages until bind
        // is called.
        adapter = new MangoPickFeaturedListAdapter();
        setAdapter(adapter);
    }

    public void bind(List<MangoPickPost> items) {
        this.items = items;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnClickItemListener(Consumer<MangoPickPost> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    private void onClickItem(int position) {
        // Taps are ignored when no listener is set or the position is negative.
        if (onClickItemListener != null && position >= 0) {
            onClickItemListener.accept(items.get(position));
        }
    }

    private class MangoPickFeaturedListAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MangoPickFeaturedItemView view = new MangoPickFeaturedItemView(getContext());
            view.bind(items.get(position));
            // The position is captured when the page is created. Every data change rebuilds all
            // pages through POSITION_NONE, so the captured index always refers to the current
            // list.
            view.setOnClickListener(v -> onClickItem(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((MangoPickFeaturedItemView)object);
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so each
            // new list is shown in full.
            return POSITION_NONE;
        }
    }
}
