/*
 * Runs the location selection screen: a bottom tab strip over a pager of region pages, with Apply
 * and Clear buttons. onCreate reads the page name and a LocationSelectorParam from the intent and
 * sets the content view. That leads to onContentChanged, which builds the presenter, tabs and
 * adapter and asks the presenter for regions. The presenter answers through onResponse. After
 * that, each item click or clear goes to the presenter first and is followed by refreshing the tab
 * badges and the Clear button. Apply hands the param's filter back as the activity result.
 */
package com.fenteno.latest.features.filter.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.realm.CodeType;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.SlidingTabLayout;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.fenteno.widget.viewpager.SwipeableViewPager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class LocationSelectorActivity extends BaseActivity implements LocationSelectorView, LocationSelectorPagerAdapter.Callback {
    private static final String TAG = LocationSelectorActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    PopupToolbar toolbar;

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.viewPager)
    SwipeableViewPager viewPager;

    @BindView(R.id.tv_apply)
    TextView tv_apply;

    @BindView(R.id.tv_clear)
    TextView tv_clear;

    private LocationSelectorPresenter presenter;

    private LocationSelectorPagerAdapter pagerAdapter;

    /**
     * Maps each page model to its tab view, filled as the tab strip builds tabs. refreshTabStatus
     * looks up every adapter model here, so each one needs an entry.
     */
    private Map<LocationFilterItemModel, LocationFilterTabView> tabViewMap = new HashMap<>();

    private String pageName;

    private LocationSelectorParam param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero animations here for entering, and in finish() for leaving, make the screen open and
        // close without a transition.
        overridePendingTransition(0, 0);

        pageName = getIntent() == null ? null : getIntent().getStringExtra("page_name");
        // param must be read before setContentView, because Android calls onContentChanged from
        // setContentView, and that method uses param at once.
        param = getIntent() == null ? null : Parcels.unwrap(getIntent().getParcelableExtra("argument"));

        if (StringUtil.isNotEmpty(pageName)) {
            setCurrentScreen(pageName);
        }

        setContentView(R.layout.activity_location_selector);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // The presenter receives the same filter object that onApply later wraps into the result.
        presenter = new LocationSelectorPresenterImpl(this, getRepository(), param.getFilter());

        toolbar.setOnRightClickListener(()-> {
            trackEvent("CLICK_CANCEL");
            onBackPressed();
        });

        slidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.mango_orange));
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setIsBottomTab(true);
        // The tab factory reads pagerAdapter when a tab is built, not when it is registered. The
        // adapter is assigned below, before onResponse hands the pager to the tab layout. Each tab
        // it creates is recorded in tabViewMap for later badge updates.
        slidingTabLayout.setTabViewAdapter(index -> {
            LocationFilterTabView view = new LocationFilterTabView(this);
            tabViewMap.put(pagerAdapter.getModel(index), view);
            view.setTitleText(pagerAdapter.getPageTitle(index));
            return view;
        });
        slidingTabLayout.setTabSelectListener(index->{
            trackEvent("CLICK_TAB_REGION");
        });
        slidingTabLayout.setPagingEnabled();

        pagerAdapter = new LocationSelectorPagerAdapter();
        pagerAdapter.setCallback(this);
        viewPager.setAdapter(pagerAdapter);

        // A preloaded LocationCount is passed straight to the presenter; otherwise requestRegion()
        // is called without one.
        if(param.getLocationCount() == null) {
            presenter.requestRegion();
        } else {
            presenter.requestRegion(param.getLocationCount());
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResponse() {
        // The adapter gets its models before the tab layout is attached to the pager, so the tab
        // factory finds a model for each index. The pager then moves to the first selected page,
        // and the badges and Clear state follow the loaded selection.
        pagerAdapter.setModels(presenter.getModels());
        pagerAdapter.notifyDataSetChanged();

        slidingTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(presenter.getFirstSelectedIndex());

        refreshTabStatus();
        refreshButtonStatus();
    }

    @Override
    public void onClickItem(LocationFilterItemModel model, int position, int childPosition) {
        LogUtil.d(TAG, "++ onClickItem: " + position + ", " + childPosition);
        // Only a click on a model whose isSelected() is true at this point is tracked: as a region
        // selection for region codes, and as a metro selection for any other code type.
        if(model.isSelected()) {
            if(CodeType.REGION.isMatch(model.getCodeItem())) {
                trackEvent("CLICK_SELECT_REGION");
            } else {
                trackEvent("CLICK_SELECT_METRO");
            }

        }

        presenter.onClickItem(model);

        refreshTabStatus();
        refreshButtonStatus();
    }

    @OnClick(R.id.tv_apply)
    void onApply() {
        LogUtil.d(TAG, "++ onApply: ");
        // presenter.onApply runs first, so the logged region and metro codes and the returned
        // filter both reflect what it did.
        presenter.onApply();

        Map<String, String> map = new HashMap<>();
        // Arrays.toString yields "[a, b]", and removing whitespace turns it into "[a,b]" for the
        // event parameters.
        map.put("regions", StringUtil.removeWhiteSpace(Arrays.toString(param.getFilter().getRegion_codes())));
        map.put("metros", StringUtil.removeWhiteSpace(Arrays.toString(param.getFilter().getMetro_codes())));
        trackEvent("CLICK_APPLY", map);

        Intent intent = new Intent();
        intent.putExtra("filter", Parcels.wrap(param.getFilter()));
        // RESULT_OK with the filter under the "filter" extra is the only result set in this class.
        // Leaving through the toolbar or back press sets none here.
        setResult(RESULT_OK, intent);

        finish();
    }

    @OnClick(R.id.tv_clear)
    void onClear() {
        trackEvent("CLICK_SELECT_ALL");
        // After clearing, refresh() reloads only the pages currently attached, and the badges and
        // Clear button are recomputed from the presenter.
        presenter.clear();
        pagerAdapter.refresh();

        refreshTabStatus();
        refreshButtonStatus();
    }

    private void refreshTabStatus() {
        List<LocationFilterItemModel> models = pagerAdapter.getModels();
        for(LocationFilterItemModel model : models) {
            // Each badge uses the model's getSelectedCount(), so a fully selected region shows its
            // child count.
            tabViewMap.get(model).setCount(model.getSelectedCount());
        }
    }

    private void refreshButtonStatus() {
        boolean selected = presenter.isSelected();
        // Clear is enabled only while the presenter reports some selection.
        tv_clear.setEnabled(selected);
    }

    /**
     * Builds the launch intent. The param always travels wrapped under "argument". The page name
     * is added only when non-empty, and onCreate calls setCurrentScreen only for a non-empty name.
     */
    public static class Builder {
        private String pageName;
        private LocationSelectorParam param;

        public Builder() {
            param = new LocationSelectorParam();
        }

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder filter(SearchResultFilter filter) {
            param.setFilter(filter);
            return this;
        }

        public Builder locationCount(LocationCount locationCount) {
            param.setLocationCount(locationCount);
            return this;
        }

        public Intent intent(Context context) {
            Intent intent = new Intent(context, LocationSelectorActivity.class);
            if (StringUtil.isNotEmpty(this.pageName)) {
                intent.putExtra("page_name", this.pageName);
            }
            intent.putExtra("argument", Parcels.wrap(this.param));

            return intent;
        }
    }
}
