/*
 * Keeps three tab labels styled by selectTab and turns taps into bus events. Taps never change
 * mSelectedTab or the labels' styles. The bus must be set before taps arrive, because taps made
 * without one are dropped, not kept.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.event.ClickPeopleTabEvent;
import com.fenteno.event.ClickPopularTabEvent;
import com.fenteno.event.ClickRecentTabEvent;
import com.fenteno.latest.widget.CustomView;
import com.squareup.otto.Bus;

/**
 * Tabs of the search start page: 0 popular keywords, 1 recent keywords, 2 people. A tap posts the
 * tab's click event on the bus; the page then selects the tab with selectTab. No tab is selected
 * until then.
 */
public class SearchTabBarView extends CustomView {
    @BindView(R.id.tv_tab_popular) TextView tv_tab_popular;
    @BindView(R.id.tv_tab_recent) TextView tv_tab_recent;
    @BindView(R.id.tv_tab_people) TextView tv_tab_people;

    private Bus mBus;
    private int mSelectedTab = -1;

    public SearchTabBarView(Context context) {
        super(context);
    }

    public SearchTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBus(Bus bus) {
        mBus = bus;
    }

    /**
     * The selected tab, or -1 before any was selected.
     */
    public int getSelectedTab() {
        return mSelectedTab;
    }

    /**
     * A position other than 0, 1 or 2 leaves all three labels unselected, yet getSelectedTab still
     * returns it.
     */
    public void selectTab(int position) {
        mSelectedTab = position;
        bindTab(tv_tab_popular, position == 0);
        bindTab(tv_tab_recent, position == 1);
        bindTab(tv_tab_people, position == 2);
    }

    @OnClick(R.id.tv_tab_popular)
    void onClickPopularTab() {
        // The selection does not change here, and a tap on the tab that is already selected still
        // posts its event.
        post(new ClickPopularTabEvent());
    }

    @OnClick(R.id.tv_tab_recent)
    void onClickRecentTab() {
        post(new ClickRecentTabEvent());
    }

    @OnClick(R.id.tv_tab_people)
    void onClickPeopleTab() {
        post(new ClickPeopleTabEvent());
    }

    private void bindTab(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.mango_orange : R.color.mango_gray50));
    }

    private void post(Object event) {
        // Taps made before setBus are lost, not queued.
        if (mBus != null) {
            mBus.post(event);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_search_tab_bar;
    }
}
