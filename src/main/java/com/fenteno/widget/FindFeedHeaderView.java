package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

/**
 * Header of the find list, the find map and the feed: the current location, which opens the
 * location filter, and, by style, a search button and a button to switch between list and map.
 */
public class FindFeedHeaderView extends CustomView {

    /**
     * This receives the header's clicks. Without a presenter, the header ignores them.
     */
    public interface FeedHeaderPresenter {
        void onClickLocation();

        void onClickMap();

        void onClickSearch();

        /**
         * Hands over the location text once the header has its presenter; the find list waits for
         * its size before it shows the server's pop-up or the location tutorial.
         */
        default void onMeasuredLocationTextViewSize(View locationText) {
        }
    }

    @BindView(R.id.tv_location) TextView tv_location;
    @BindView(R.id.bt_search) View bt_search;
    @BindView(R.id.bt_map) TextView bt_map;
    @BindView(R.id.tv_tutorial) View tv_tutorial;

    private FeedHeaderPresenter mPresenter;

    public FindFeedHeaderView(Context context) {
        super(context);
    }

    public FindFeedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindFeedHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null detaches the presenter: later clicks are ignored and no size callback is made.
     */
    public void setPresenter(FeedHeaderPresenter presenter) {
        mPresenter = presenter;
        if (presenter != null) {
            // This is called for every non-null presenter, even when the same one is set again, so
            // tv_location must already be bound.
            presenter.onMeasuredLocationTextViewSize(tv_location);
        }
    }

    public void setLocationText(String locationText) {
        tv_location.setText(locationText);
    }

    /**
     * The find list: search, and a button that opens the map.
     */
    public void showListStyle() {
        bt_search.setVisibility(VISIBLE);
        bt_map.setVisibility(VISIBLE);
        // The button is labelled with where it leads, which is the map from the list.
        bt_map.setText(R.string.find_feed_header_map);
    }

    /**
     * The find map: search, and a button that goes back to the list.
     */
    public void showMapStyle() {
        bt_search.setVisibility(VISIBLE);
        bt_map.setVisibility(VISIBLE);
        // From the map, the same button is relabelled to lead back to the list.
        bt_map.setText(R.string.find_feed_header_list);
    }

    /**
     * The feed: the location alone.
     */
    public void showFeedStyle() {
        // GONE removes the buttons from the layout as well as from view.
        bt_search.setVisibility(GONE);
        bt_map.setVisibility(GONE);
    }

    /**
     * Points out that the location can be changed; a tap on the hint or on the location hides it.
     */
    public void showTutorial() {
        tv_tutorial.setVisibility(VISIBLE);
    }

    @OnClick(R.id.tv_location)
    void onClickLocation() {
        // Tapping the location dismisses the hint even when no presenter is set.
        tv_tutorial.setVisibility(GONE);
        if (mPresenter != null) {
            mPresenter.onClickLocation();
        }
    }

    @OnClick(R.id.tv_tutorial)
    void onClickTutorial() {
        tv_tutorial.setVisibility(GONE);
    }

    @OnClick(R.id.bt_search)
    void onClickSearch() {
        if (mPresenter != null) {
            mPresenter.onClickSearch();
        }
    }

    @OnClick(R.id.bt_map)
    void onClickMap() {
        if (mPresenter != null) {
            mPresenter.onClickMap();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_find_feed_header;
    }
}
