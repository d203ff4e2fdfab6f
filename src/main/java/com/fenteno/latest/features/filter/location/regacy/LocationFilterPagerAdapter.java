/*
 * Supplies ViewPager pages for the location filter. A fixed set of leading pages is chosen by
 * filter type: a popular page alone for type 1, otherwise a recent page followed by a near page.
 * One page per region model follows them. Each page is a recycler view created on first request,
 * cached by position and given its model data and the presenter, which receives its item events.
 * The setters replace the stored lists, while reload, refreshRecentList and setEditable push
 * changes into pages that are already cached.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.fenteno.R;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterPagerAdapter extends PagerAdapter {

    private static final String LOG_TAG = LocationFilterPagerAdapter.class.getSimpleName();
    private final Context mContext;
    private final LocationFilterPresenter mPresenter;
    
    /**
     * Page views keyed by pager position. Entries are only ever added, so a position that is
     * instantiated again reuses its earlier view.
     */
    private SparseArray<LocationRecyclerView> mViewMap;
    
    private List<LocationFilterItemModel> mRegionModelList;
    private List<LocationFilterItemModel> mRecentModelList;
    private List<LocationFilterItemModel> mNearModelList;
    private List<LocationFilterItemModel> mPopularModelList;

    /**
     * The category constants of the leading pages. Its size is the offset between a pager position
     * and an index in the region list.
     */
    private List<Integer> mFixedPageCategories;

    /*****************************/
    // region Adapter Function
    /*****************************/
    public LocationFilterPagerAdapter(Context context, LocationFilterPresenter presenter, int filterType) {
        mContext = context;
        mPresenter = presenter;

        // 타입 1이면 인기 지역, 그 외에는 최근검색 + 가까운 맛집.
        mFixedPageCategories = new ArrayList<>();

        if(filterType == 1) {
            mFixedPageCategories.add(LocationFilterItemModel.CATEGORY_TYPE_POPULAR);
        }else{
            mFixedPageCategories.add(LocationFilterItemModel.CATEGORY_TYPE_RECENT);
            mFixedPageCategories.add(LocationFilterItemModel.CATEGORY_TYPE_NEAR);
        }

        mRecentModelList = new ArrayList<>();
        mNearModelList = new ArrayList<>();
        mRegionModelList = new ArrayList<>();
        mPopularModelList = new ArrayList<>();
        
        mViewMap = new SparseArray<>();
    }

    /**
     * Clears and refills the same list instance. A null or empty input leaves it empty, and
     * getCount follows this list's size.
     */
    public void setRegionModelList(List<LocationFilterItemModel> list) {
        LogUtil.i(LOG_TAG, "++ setRegionModelList list : " + list);
        mRegionModelList.clear();
        if (ListUtil.isNotEmpty(list))
            mRegionModelList.addAll(list);
    }

    public List<LocationFilterItemModel> getRegionModelList() {
        return mRegionModelList;
    }

    /**
     * Keeps the existing list instance, clearing it and refilling it from the input.
     */
    public void setRecentModelList(List<LocationFilterItemModel> list) {
        LogUtil.i(LOG_TAG, "++ setRecentModelList list : " + list);
        if (mRecentModelList == null)
            mRecentModelList = new ArrayList<>();
        else
            mRecentModelList.clear();

        if (ListUtil.isNotEmpty(list))
            mRecentModelList.addAll(list);
    }

    public List<LocationFilterItemModel> getRecentModelList() {
        return mRecentModelList;
    }

    /**
     * Allocates a new list instead of clearing the old one. A near page that is already set up
     * keeps the previous list until instantiateItem calls setup again with this one.
     */
    public void setNearModelList(List<LocationFilterItemModel> list) {
        LogUtil.i(LOG_TAG, "++ setNearModelList list : " + list);
        mNearModelList = new ArrayList<>();

        if (ListUtil.isNotEmpty(list))
            mNearModelList.addAll(list);
    }

    public List<LocationFilterItemModel> getNearModelList() {
        return mNearModelList;
    }

    public List<LocationFilterItemModel> getPopularModelList() {
        return mPopularModelList;
    }

    public void setPopularModelList(List<LocationFilterItemModel> list) {
        LogUtil.i(LOG_TAG, "++ setPopularModelList list : " + list);
        mPopularModelList.clear();

        if (ListUtil.isNotEmpty(list))
            mPopularModelList.addAll(list);
    }

    /**
     * Position 0 is the recent page when the filter type is not 1. If no view is cached there yet,
     * only the stored list changes, and the page picks it up when it is created.
     */
    public void refreshRecentList(List<LocationFilterItemModel> modelList) {
        LogUtil.i(LOG_TAG, "++ refreshRecentList list : " + modelList);
        setRecentModelList(modelList);

        RecentLocationRecyclerView v = (RecentLocationRecyclerView) getItem(0);
        if (v != null) {
            v.setRecentList(modelList);
        }
    }

    public LocationRecyclerView getItem(int position) {
        return mViewMap.get(position);
    }

    /**
     * Subtracts the fixed-page count from the position. With two fixed pages, position 2 maps to
     * region index 0 and position 5 to index 3.
     */
    public LocationFilterItemModel getModel(int position) {
        return mRegionModelList.get((position - mFixedPageCategories.size()));
    }

    public void reload() {
        LogUtil.i(LOG_TAG, "++ reload()");
        int size = mViewMap.size();
        int key;
        // keyAt walks the sparse keys, so only pages that have been created are reloaded.
        for (int i = 0; i < size; i++) {
            key = mViewMap.keyAt(i);
            mViewMap.get(key).reload();
        }
    }

    public void reload(int position) {
        LogUtil.i(LOG_TAG, "++ reload() position : " + position);
        // Does nothing if the page at that position has not been created yet.
        LocationRecyclerView view = getItem(position);
        if (view != null)
            view.reload();
    }

    public void setEditable(boolean editable) {
        LogUtil.i(LOG_TAG, "++ setEditable() editable : " + editable);

        // Only the recent page at position 0 supports editing, and the call is skipped if that
        // page does not exist yet.
        RecentLocationRecyclerView view = (RecentLocationRecyclerView) getItem(0);
        if (view != null)
            view.setEditable(editable);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        LogUtil.i(LOG_TAG, "++ setPrimaryItem() position : " + position + ", object : " + object);

        super.setPrimaryItem(container, position, object);
    }

    /*****************************/
    // endregion
    /*****************************/


    /*****************************/
    // region ViewPager Function
    /*****************************/

    @Override
    public int getCount() {
        // For example, a filter type other than 1 with 10 regions gives 2 + 10 = 12 pages.
        int count = mFixedPageCategories.size() + mRegionModelList.size();
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned from instantiateItem is the page view itself, so identity is the
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // On the first visit a view is created, cached and attached. A cached near page is set up
        // again with the current near list and reloaded, because setNearModelList swaps the list
        // instance. Other cached pages are reused as they are.
        int filterType = getType(position);
        LocationRecyclerView view = mViewMap.get(position);
        if (view == null) {
            view = createFilterView(filterType, position);
            mViewMap.put(position, view);
            container.addView(view);
        }else{

            if(filterType == LocationFilterItemModel.CATEGORY_TYPE_NEAR){
                view.setup(mNearModelList, mPresenter, position);
                view.reload();
            }

        }
        // A cached view may have been detached by destroyItem. Checking for a parent reattaches it
        // and also stops a freshly added view from being added twice.
        if(view.getParent() == null){
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only region pages are detached. Fixed pages stay in the container once they are added.
        if(object instanceof RegionLocationRecyclerView) {
            container.removeView((RegionLocationRecyclerView) object);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Any exception during the title lookup falls through to the empty string at the end.
        try {

            int type = getType(position);

            LogUtil.i(LOG_TAG, "++ getPageTitle() position : " + position + ", type : " + type);

            switch (type) {
                case LocationFilterItemModel.CATEGORY_TYPE_RECENT:  // 최근 검색
                    return mContext.getResources().getString(R.string.location_filter_tab_recent);
                case LocationFilterItemModel.CATEGORY_TYPE_NEAR:    // 가까운 맛집
                    return mContext.getResources().getString(R.string.find_map_near_me);
                case LocationFilterItemModel.CATEGORY_TYPE_REGION:  // 일반 지역
                    // A region tab shows its model's display text. A null model breaks out of the
                    // switch and gets the empty title.
                    if(getModel(position) != null)
                        return getModel(position).getDisplayText();
                    break;
                case LocationFilterItemModel.CATEGORY_TYPE_POPULAR:  // 인기 지역
                    return mContext.getResources().getString(R.string.location_filter_tab_popular);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /*****************************/
    // endregion
    /*****************************/


    // region Utility
    public int getType(int position) {
        // With type 1, position 0 is popular and positions 1 and up are regions. Otherwise 0 is
        // recent, 1 is near and 2 and up are regions.
        int type;
        if (position < mFixedPageCategories.size()) {
            // 고정페이지
            type = mFixedPageCategories.get(position);
        } else {
            type = LocationFilterItemModel.CATEGORY_TYPE_REGION;
        }
        return type;
    }

    /**
     * Each branch builds the matching view, sets it up with its data and the presenter, and
     * reloads it before returning. An unknown type yields null.
     */
    private LocationRecyclerView createFilterView(int filterType, int position) {
        switch (filterType) {
            // 최근검색
            case LocationFilterItemModel.CATEGORY_TYPE_RECENT:
                RecentLocationRecyclerView recentRecyclerView = new RecentLocationRecyclerView(mContext);
                recentRecyclerView.setup(mRecentModelList, mPresenter, position);
                recentRecyclerView.reload();
                return recentRecyclerView;
            // 가까운 맛집
            case LocationFilterItemModel.CATEGORY_TYPE_NEAR:
                NearLocationRecyclerView nearRecyclerView = new NearLocationRecyclerView(mContext);
                nearRecyclerView.setup(mNearModelList, mPresenter, position);
                nearRecyclerView.reload();
                return nearRecyclerView;
            // 인기 지역
            case LocationFilterItemModel.CATEGORY_TYPE_POPULAR:
                PopularLocationRecyclerView popularRecyclerView = new PopularLocationRecyclerView(mContext);
                popularRecyclerView.setup(mPopularModelList, mPresenter, position);
                popularRecyclerView.reload();
                return popularRecyclerView;
            // 일반
            case LocationFilterItemModel.CATEGORY_TYPE_REGION:
                RegionLocationRecyclerView regionRecyclerView = new RegionLocationRecyclerView(mContext);
                // A region page receives the single model for its position rather than a list.
                regionRecyclerView.setup(getModel(position), mPresenter, position);
                regionRecyclerView.reload();
                return regionRecyclerView;
            default:
                return null;
        }
    }
    // endregion
}
