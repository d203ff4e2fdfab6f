/*
 * A map overlay that shows either a loading layout or a back-to-list button, never both, and asks
 * for the list to be shown when the button is clicked. Views come from view binding, and
 * AnalyticsHelper is injected in onLayoutInflated. A MapPresenter set through setPresenter takes
 * the click first; otherwise a ShowListEvent is posted on the view's bus. bind is empty, so the
 * bound model does not change what is displayed.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.event.ShowListEvent;
import com.fenteno.latest.presenter.MapPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.widget.base.BaseEventCustomView;

import javax.inject.Inject;

public class MapRestaurantLoadingView extends BaseEventCustomView<RestaurantModel> {

    @BindView(R.id.loading_layout)
    LinearLayout mLoadingLayout;

    @BindView(R.id.back_to_list_button)
    LinearLayout mBackToListButton;

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    private MapPresenter mPresenter;

    public MapRestaurantLoadingView(Context context) {
        super(context);
    }

    public MapRestaurantLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRestaurantLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_map_restaurant_loading;
    }

    @Override
    protected void onLayoutInflated() {
        // mAnalyticsHelper stays null until this runs after inflation. goToList calls it
        // unconditionally.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public void setPresenter(MapPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void bind() {

    }

    /**
     * true hides the loading layout and shows the button; false does the reverse. The two are
     * always switched together.
     */
    public void showListButton(boolean show) {
        if (show) {
            mLoadingLayout.setVisibility(GONE);
            mBackToListButton.setVisibility(VISIBLE);
        } else {
            mBackToListButton.setVisibility(GONE);
            mLoadingLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The click is tracked first. With neither a presenter nor a bus, tracking is the only effect.
     */
    @OnClick(R.id.back_to_list_button)
    void goToList() {
        mAnalyticsHelper.trackEvent("CLICK_RETURN_TO_LIST");
        if (mPresenter != null) {
            mPresenter.onClickViewList();
        } else if (getBus() != null) {
            getBus().post(new ShowListEvent());
        }
    }
}
