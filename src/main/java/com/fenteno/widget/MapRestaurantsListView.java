package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.presenter.MapPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.widget.base.BaseCustomView;
import com.fenteno.widget.item.MapRestaurantItemView;
import com.fenteno.widget.item.MapRestaurantLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Cards of the restaurants shown on a map, swiped sideways one at a time under the map. The
 * restaurant swiped to is selected on the map through the presenter. After the last card comes a
 * card that loads the next page when reached, or leads back to the list once there is no more.
 */
public class MapRestaurantsListView extends BaseCustomView {
    @BindView(R.id.view_pager) ViewPager mViewPager;

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    private RestaurantPagerAdapter mAdapter;
    private MapPresenter mPresenter;
    private boolean mShowListButton;

    public MapRestaurantsListView(Context context) {
        super(context);
    }

    public MapRestaurantsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRestaurantsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_map_restaurants_list;
    }

    @Override
    protected void onLayoutInflated() {
        // Must run before the first page is selected, since onSelectPage uses the injected helper.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mAdapter = new RestaurantPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        // Reports page changes from a swipe and also those made by moveRestaurant, so a marker tap
        // reaches the presenter and analytics the same way a swipe does.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onSelectPage(position);
            }
        });
    }

    public void setPresenter(MapPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Replaces the cards with the given restaurants, keeping the card in view where it still
     * exists.
     */
    public void addRestaurants(List<RestaurantModel> restaurants) {
        mAdapter.setRestaurants(restaurants);
    }

    /**
     * Turns to the card of the given restaurant, for example after its marker was tapped.
     */
    public void moveRestaurant(RestaurantModel model) {
        final int position = mAdapter.indexOf(model);
        // A restaurant not among the cards, or one already in view, leaves the pager as it is.
        if (position >= 0 && position != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(position, true);
        }
    }

    /**
     * true once every restaurant is loaded: the last card then leads back to the list instead of
     * loading more.
     */
    public void showListButton(boolean isVisible) {
        mShowListButton = isVisible;
        // Updates the loading cards already built; cards built later read the flag when they are
        // created.
        mAdapter.bindLoadingViews();
    }

    private void onSelectPage(int position) {
        // Before a presenter is set, page changes are neither tracked nor reported.
        if (mPresenter == null) {
            return;
        }
        // Positions from the restaurant count upward belong to the trailing card.
        if (position < mAdapter.getRestaurantCount()) {
            mAnalyticsHelper.trackEvent("SWIPE_RESTAURANT");
            mPresenter.onSelectRestaurant(mAdapter.getRestaurant(position));
        } else if (!mShowListButton) {
            mPresenter.onShowRequestMore();
        }
    }

    private class RestaurantPagerAdapter extends PagerAdapter {
        /**
         * The adapter keeps its own copy of the list, so it changes only through setRestaurants.
         */
        private final List<RestaurantModel> mRestaurants = new ArrayList<>();
        private final List<MapRestaurantLoadingView> mLoadingViews = new ArrayList<>();

        void setRestaurants(List<RestaurantModel> restaurants) {
            mRestaurants.clear();
            if (restaurants != null) {
                mRestaurants.addAll(restaurants);
            }
            notifyDataSetChanged();
        }

        int getRestaurantCount() {
            return mRestaurants.size();
        }

        RestaurantModel getRestaurant(int position) {
            return mRestaurants.get(position);
        }

        int indexOf(RestaurantModel model) {
            for (int i = 0; i < mRestaurants.size(); i++) {
                // Matches by ID, not by equals; model must not be null.
                if (mRestaurants.get(i).getID() == model.getID()) {
                    return i;
                }
            }
            return -1;
        }

        void bindLoadingViews() {
            for (MapRestaurantLoadingView view : mLoadingViews) {
                view.showListButton(mShowListButton);
            }
        }

        @Override
        public int getCount() {
            // The last card loads more or leads back to the list; there is none without
            // restaurants.
            return mRestaurants.isEmpty() ? 0 : mRestaurants.size() + 1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final View view;
            if (position < mRestaurants.size()) {
                final MapRestaurantItemView itemView = new MapRestaurantItemView(container.getContext());
                // Presenter and bus are read when a card is built; a later setPresenter reaches
                // only cards built after it.
                itemView.setPresenter(mPresenter);
                itemView.setBus(getBus());
                itemView.bind(mRestaurants.get(position), position);
                view = itemView;
            } else {
                final MapRestaurantLoadingView loadingView = new MapRestaurantLoadingView(container.getContext());
                loadingView.setPresenter(mPresenter);
                loadingView.setBus(getBus());
                loadingView.showListButton(mShowListButton);
                // Tracked so showListButton can update cards already on screen; destroyItem
                // removes them again.
                mLoadingViews.add(loadingView);
                view = loadingView;
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Has no effect for restaurant cards, which are never in this list.
            mLoadingViews.remove(object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every card is rebuilt after a change, so each shows its restaurant's new position.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view.
            return view == object;
        }
    }
}
