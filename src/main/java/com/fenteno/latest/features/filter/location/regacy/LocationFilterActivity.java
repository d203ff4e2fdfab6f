/*
 * Runs a location filter screen. It reads a filter and a mode from its launch intent, then builds
 * a presenter that uses this activity as both its view and its router, and gives that presenter to
 * the selection view that holds the pages. The presenter drives the screen through the view
 * methods, and almost all of them forward to the selection view. It ends the screen through cancel
 * or close, which return a result to the caller. Location results from the base activity are
 * stored and then passed to the presenter. In mode 1 a guide area replaces the toolbar, and the
 * back key is ignored.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.widget.toolbar.PopupToolbar;

import java.util.List;

import org.parceler.Parcels;

/**
 * Because it implements both interfaces, one object takes the presenter's UI updates and its
 * navigation requests.
 */
public class LocationFilterActivity extends BaseActivity implements LocationFilterView, LocationFilterRouter {

    @BindView(R.id.v_guide)
    View v_guide;
    @BindView(R.id.toolbar)
    PopupToolbar toolbar;
    @BindView(R.id.location_selector)
    LocationSelectionView mLocationSelectionView;

    private LocationFilterPresenter mPresenter;

    /**
     * The mode read from the intent. The presenter and the selection view both receive it, and the
     * value 1 also changes the toolbar and back-key handling below.
     */
    private int mLocationFilterType;

    /**
     * Stores the filter, wrapped with Parceler, under "filter" and the mode under "mode". These
     * are the same keys onContentChanged reads back.
     */
    public static Intent intent (Context context, SearchResultFilter filter, int mode) {
        Intent intent = new Intent(context, LocationFilterActivity.class);
        intent.putExtra("filter", Parcels.wrap(filter));
        intent.putExtra("mode", mode);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing zero for both animations turns off the open transition. finish does the same for
        // closing.
        overridePendingTransition(0, 0);

        setContentView(R.layout.activity_location_filter);
    }

    @Override
    public void onContentChanged() {
        // This runs when setContentView in onCreate installs the layout, so all setup that uses
        // the view fields is done here and not in onCreate.
        super.onContentChanged();

        // The right toolbar button logs a cancel event and then acts like the back key. Outside
        // mode 1 that ends the activity with no result set.
        toolbar.setOnRightClickListener(() -> {
            getAnalyticsHelper().trackEvent("CLICK_CANCEL");
            onBackPressed();
        });

        Intent intent = getIntent();
        SearchResultFilter filter = Parcels.unwrap(intent.getParcelableExtra("filter"));
        // If the mode is missing it defaults to 2, which takes the toolbar branch below.
        int mode = intent.getIntExtra("mode", 2);

        mLocationFilterType = mode;
        // The activity is passed twice: once as the view the presenter updates and once as the
        // router it navigates through.
        LocationFilterPresenterImpl presenter = new LocationFilterPresenterImpl(this, this, filter, mLocationFilterType);
        mPresenter = presenter;

        // 뷰와 프레젠터 연결
        mLocationSelectionView.setPresenter(presenter, mLocationFilterType);
        // 그 후 Paging기능 활성화
        mLocationSelectionView.enablePaging();

        // onReady is called after the selection view already has the presenter and paging is on.
        // Any lists the presenter pushes back through setModelList therefore reach a view that is
        // ready for them.
        mPresenter.onReady();

        // 모드 1에서는 툴바 대신 가이드 영역을 보여줌
        if(mLocationFilterType == 1){
            v_guide.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        }else{
            v_guide.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the activity is destroyed before onContentChanged
        // created a presenter.
        if(mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void openRequestCurrentLocation(boolean goApplySettingsPage) {
        requestCurrentLocation(goApplySettingsPage);
    }

    @Override
    public void openDetectCurrentLocation(boolean goSettingPage) {
        detectCurrentLocation(goSettingPage);
    }

    @Override
    public void cancel() {
        // A cancel returns no data, so the caller keeps its previous filter.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void close(SearchResultFilter filter) {
        Intent intent = new Intent();
        // The result uses the same "filter" key and Parceler wrapping as the launch intent, so the
        // caller unwraps it the same way.
        intent.putExtra("filter", Parcels.wrap(filter));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {

        // In mode 1 the back key does nothing, and the screen closes only through cancel or close.
        if(mLocationFilterType != 1) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDetectCurrentLocation(Location location) {
        // The location is saved to persistent data before the presenter hears of it.
        getPersistentData().setLocation(location);
        mPresenter.onDetectCurrentLocation(location);
    }

    @Override
    protected void onDetectLocationServiceState(int state) {
        mPresenter.onDetectLocationServiceState(state);
    }
    
    
    /**
     * Like the two-list overload below, this reloads the tab counts after setting the lists, so
     * the tab labels match the new data.
     */
    @Override
    public void setModelList(List<LocationFilterItemModel> regionModelList, List<LocationFilterItemModel> otherModelList, List<LocationFilterItemModel> recentModelList) {
        // 1. 모델리스트를 셋팅함.
        mLocationSelectionView.setModelList(regionModelList, otherModelList, recentModelList);
        mLocationSelectionView.reloadTabCounts();
    }
    @Override
    public void setModelList(List<LocationFilterItemModel> regionModelList, List<LocationFilterItemModel> otherModelList) {
        // 1. 모델리스트를 셋팅함.
        mLocationSelectionView.setModelList(regionModelList, otherModelList);
        mLocationSelectionView.reloadTabCounts();
    }

    @Override
    public void refreshRecentList(List<LocationFilterItemModel> recentModelList) {
        // 1. 최근목록 갱신
        mLocationSelectionView.refreshRecentList(recentModelList);
    }

    @Override
    public void showAllApplyButton() {
        mLocationSelectionView.showAllApplyButton();
    }

    @Override
    public void enableApplyButton() {
        mLocationSelectionView.enableApplyButton();
    }

    @Override
    public void disableApplyButton() {
        mLocationSelectionView.disableApplyButton();
    }

    @Override
    public void showDisabledDeleteButton() {
        mLocationSelectionView.showDisabledDeleteButton();
    }

    @Override
    public void showEnabledDeleteButton() {
        mLocationSelectionView.showEnabledDeleteButton();
    }

    @Override
    public void showEditButton() {
        mLocationSelectionView.showEditButton();
    }

    @Override
    public void hideEditButton() {
        mLocationSelectionView.hideEditButton();
    }

    @Override
    public void showEditCancelButton() {
        mLocationSelectionView.showEditCancelButton();
    }

    @Override
    public void showEditTypeItem() {
        mLocationSelectionView.showEditTypeItem();
    }

    @Override
    public void hideEditTypeItem() {
        mLocationSelectionView.hideEditTypeItem();
    }

    @Override
    public void disablePaging() {
        mLocationSelectionView.disablePaging();
    }
    @Override
    public void enablePaging() {
        mLocationSelectionView.enablePaging();
    }

    @Override
    public void reloadPage(int position) {
        mLocationSelectionView.reloadPage(position);
    }

    @Override
    public void reloadTabCount() {
        mLocationSelectionView.reloadTabCounts();
    }

    @Override
    public void reloadRecentTabCount() {
        mLocationSelectionView.reloadRecentTabCounts();
    }
    @Override
    public void reload() {
        mLocationSelectionView.reload();
        // The pages refresh first, and then the tab counts are recalculated from them.
        reloadTabCount();
    }

    @Override
    public void showRemoveMessageToast() {
        // Shows the removal message briefly as a short toast.
        Toast.makeText(LocationFilterActivity.this, getString(R.string.location_filter_toast_remove), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNearTab() {
        mLocationSelectionView.showNearTab();
    }

    @Override
    public void showRecentTab() {
        mLocationSelectionView.showRecentTab();
    }

}
