package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.PersistentData;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Bottom tab bar of the main screen: find (0), picks (1), feed (3) and profile (4), with the
 * button that starts writing (an engagement) in the middle, at position 2. A tap on a tab goes to
 * the callback with the tab shown before and the tab tapped; the owner then shows the page and
 * marks the tab with setCurrentPage.
 */
public class MainTabBarView extends CustomView {

    /**
     * Gets tab taps and the middle button's tap. Positions follow the layout 0, 1, 3, 4, with 2
     * left for the middle button.
     */
    public interface Callback {
        /**
         * prevIndex equals nextIndex when the tab already shown was tapped again.
         */
        void onClickTab(int prevIndex, int nextIndex);

        void onClickEgmt();
    }

    @BindView(R.id.tab_find) TabBarItemView tab_find;
    @BindView(R.id.tab_pick) TabBarItemView tab_pick;
    @BindView(R.id.tab_feed) TabBarItemView tab_feed;
    @BindView(R.id.tab_profile) TabBarItemView tab_profile;

    @Inject
    Bus mBus;
    @Inject
    PersistentData persistentData;

    private Callback mCallback;
    /**
     * -1 means no tab is marked yet, so the first tap reports prevIndex -1.
     */
    private int mCurrentPage = -1;

    public MainTabBarView(Context context) {
        super(context);
    }

    public MainTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Marks the tab of the page shown; position 2 (the middle button) marks none.
     */
    public void setCurrentPage(int position) {
        // Any position other than 0, 1, 3 or 4 unmarks every tab.
        mCurrentPage = position;
        tab_find.setSelected(position == 0);
        tab_pick.setSelected(position == 1);
        tab_feed.setSelected(position == 3);
        tab_profile.setSelected(position == 4);
    }

    @OnClick(R.id.tab_find)
    void onClickFind() {
        onClickTab(0);
    }

    @OnClick(R.id.tab_pick)
    void onClickPick() {
        onClickTab(1);
    }

    /**
     * The middle button leaves the current page and the marked tab as they are.
     */
    @OnClick(R.id.bt_egmt)
    void onClickEgmt() {
        if (mCallback != null) {
            mCallback.onClickEgmt();
        }
    }

    @OnClick(R.id.tab_feed)
    void onClickFeed() {
        onClickTab(3);
    }

    @OnClick(R.id.tab_profile)
    void onClickProfile() {
        onClickTab(4);
    }

    private void onClickTab(int position) {
        // Read before setCurrentPage overwrites it.
        final int prev = mCurrentPage;
        // The tab is marked before the callback runs. An owner that then calls setCurrentPage with
        // the same position only sets the same state again.
        setCurrentPage(position);
        if (mCallback != null) {
            mCallback.onClickTab(prev, position);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_main_tab_bar;
    }
}
