/*
 * Frame layout that inflates a layout holding a recycler plus two empty-state views and shows
 * items in a two-column vertical grid. Every constructor ends in init, which injects the analytics
 * helper, inflates and binds the views, then sets up the grid. setup and reload take the models,
 * presenter and tab position, and the protected layout manager and init are open to subclasses.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.features.filter.location.LocationFilterItemDecoration;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.util.analytic.AnalyticsHelper;

import java.util.List;

import javax.inject.Inject;

public class LocationRecyclerView extends FrameLayout {

    protected GridLayoutManager mLayoutManager;

    @Inject AnalyticsHelper mAnalyticsHelper;

    @BindView(R.id.recycler) RecyclerView mRecyclerView;

    @BindView(R.id.empty_layout) View mEmptyLayout;
    @BindView(R.id.nearest_empty_layout) View mNearestEmptyLayout;

    public LocationRecyclerView(Context context) {
        super(context);

        init(context);
    }

    public LocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public LocationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Order matters: the layout must be inflated and attached before ButterKnife.bind, because the
     * bound views come from it.
     */
    protected void init(Context context) {

        Injector.INSTANCE.getApplicationComponent().inject(this);

        LayoutInflater.from(context).inflate(R.layout.view_location_recycler, this, true);
        ButterKnife.bind(this);

        // Two spans, so items fill two per row.
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // Decoration is added before the layout manager is set; both apply to the one recycler.
        mRecyclerView.addItemDecoration(new LocationFilterItemDecoration());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setup(List<LocationFilterItemModel> modelList, LocationFilterPresenter presenter, int tabPosition) {
    }

    public void setup(LocationFilterItemModel regionModel, LocationFilterPresenter presenter, int tabPosition) {
    }

    public void reload() {
    }
}
