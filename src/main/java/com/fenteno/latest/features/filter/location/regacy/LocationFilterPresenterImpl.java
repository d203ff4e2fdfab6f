/*
 * Drives a location filter screen. onReady builds a region model for each valid region code item,
 * each with a child list of its valid metro models, and indexes them by code in two sparse arrays
 * plus a metro-to-region map. It then fills a popular list for type 1 or a recent list for other
 * types. Item clicks toggle selection and update the apply or delete buttons, and edit mode saves
 * and later restores selections so recent items can be marked for deletion. Applying writes the
 * selected codes to the filter and repository and closes through the router, and onReady must run
 * before any click handler because it fills the maps they read.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.location.Location;
import android.util.SparseArray;

import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.dto.MetroInfo;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.realm.RecentCodeItem;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationFilterPresenterImpl extends PresenterImpl implements LocationFilterPresenter {

    @Inject AnalyticsHelper mAnalyticsHelper;
    @Inject Repository mRepository;
    @Inject PersistentData mPersistentData;

    /**
     * View and router are held for the presenter's lifetime; every UI update and navigation goes
     * through them.
     */
    private final LocationFilterView mView;
    private final LocationFilterRouter mRouter;
    private final List<LocationFilterItemModel> mRegionModelList = new ArrayList<>();
    private final List<LocationFilterItemModel> mRecentModelList = new ArrayList<>();
    private final List<LocationFilterItemModel> mNearModelList = new ArrayList<>();
    private final List<LocationFilterItemModel> mPopularModelList = new ArrayList<>();
    /**
     * Region models keyed by their code item's type value; SparseArray iterates keys in ascending
     * order, which fixes the order of codes produced on apply.
     */
    private final SparseArray<LocationFilterItemModel> mRegionMap = new SparseArray<>();
    /**
     * Metro models keyed by type value across all regions; a metro value seen under two regions
     * keeps only the later model.
     */
    private final SparseArray<LocationFilterItemModel> mMetroMap = new SparseArray<>();
    /**
     * Maps each metro model to its region model, so selecting a region can suppress its metros on
     * apply and a metro click can notify its region.
     */
    private final Map<LocationFilterItemModel, LocationFilterItemModel> mParentMap = new HashMap<>();

    /**
     * Selections saved when edit mode starts, restored when it ends, because edit mode reuses the
     * same model instances to mark recent items for deletion.
     */
    private final Set<LocationFilterItemModel> mEditSelectedModels = new HashSet<>();
    private SearchResultFilter mFilter;
    private int mLocationFilterType;
    private PublishSubject<Boolean> publishSubject;
    private boolean mIsEditMode;

    private Disposable disposable;

    public LocationFilterPresenterImpl(LocationFilterView view, LocationFilterRouter router,
                                       SearchResultFilter filter, int locationFilterType) {

        // Injection must precede trackPageScreen below, which reads mAnalyticsHelper.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        this.mView = view;
        this.mRouter = router;
        this.mFilter = filter;
        this.mLocationFilterType = locationFilterType;

        publishSubject = PublishSubject.create();
        // throttleFirst passes the first tap and drops others for one second: taps at 0, 300 and
        // 1200 ms reach detectCurrentLocation at 0 and 1200 only, each with current = true.
        addSubscription(publishSubject
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::detectCurrentLocation));

        trackPageScreen();
    }

    private void trackPageScreen() {

        // Filter types without a case keep this initial name.
        String screenName = "";
        switch (mLocationFilterType) {

            case 1:
                screenName = "PU_LOCATION_FILTER_ONBOARDING";
                break;
            case 3:

                screenName = "PU_LOCATION_FILTER_FIND_LIST";
                break;

            case 4:

                screenName = "PU_LOCATION_FILTER_FIND_MAP";
                break;

            case 5:

                screenName = "PU_LOCATION_FILTER_FEED_LIST_REVIEWER";
                break;

            case 6:

                screenName = "PU_LOCATION_FILTER_FEED_LIST_FOLLOWING";
                break;

            case 7:

                screenName = "PU_LOCATION_FILTER_FEED_LIST_HOLIC";
                break;

            case 8:

                screenName = "PU_LOCATION_FILTER_PROFILE";
                break;

            case 9:

                screenName = "PU_LOCATION_FILTER_SEARCH_RESULT_MAP";
                break;

            case 10:

                screenName = "PU_LOCATION_FILTER_SEARCH_RESULT_LIST";
                break;
        }

        mAnalyticsHelper.trackScreen(screenName);
    }

    @Override
    public void onReady() {

        List<CodeItem> regionCodeItems = mRepository.getCodeItems(CodeType.REGION);
        for (CodeItem codeItem : regionCodeItems) {

            // Invalid region items are skipped entirely, so their metros never enter any map
            // either.
            if (!codeItem.isValid()) continue;

            LocationFilterItemModel regionModel = new LocationFilterItemModel(codeItem, mFilter);
            List<LocationFilterItemModel> metroModelList = new ArrayList<>();

            List<CodeItem> metroCodeItems = mRepository.getChildCodeItems(codeItem);
            for (CodeItem metroCodeItem : metroCodeItems) {

                if (!metroCodeItem.isValid()) continue;

                LocationFilterItemModel metroModel = new LocationFilterItemModel(metroCodeItem, mFilter);
                mParentMap.put(metroModel, regionModel);
                mMetroMap.put(metroCodeItem.getTypeValue(), metroModel);

                // A metro under an already selected region starts selected too, keeping the child
                // list consistent with its parent.
                if (regionModel.isSelected()) {

                    metroModel.setSelected(true);
                }

                metroModelList.add(metroModel);
            }

            regionModel.setChildList(metroModelList);

            mRegionMap.put(codeItem.getTypeValue(), regionModel);
            mRegionModelList.add(regionModel);
        }

        // Type 1 loads popular metros asynchronously and shows a two-list layout; other types load
        // recent items from the repository synchronously.
        if (mLocationFilterType == 1) {

            requestPopularModelList();
        } else {

            reloadRecentModelList();
        }

        // Sets the initial apply button state from the selections restored by the model
        // constructors.
        reloadApplyButton();
    }

    @Override
    public void onDestroy() {

        clearSubscription();
    }

    @Override
    public void onClickLocationButton() {

        publishSubject.onNext(true);
    }

    @Override
    public void onDetectCurrentLocation(Location location) {

        // Without a location the screen falls back to the recent tab; calling onSelectTab(0) also
        // sets the edit button for that tab.
        if (location == null) {
            mView.setModelList(mRecentModelList, mNearModelList, mRegionModelList);
            mView.showRecentTab();
            onSelectTab(0);
        } else {
            // Nearest metros are fetched on the io scheduler and delivered on the main thread; on
            // error the failure is only logged and the view keeps its current lists.
            addSubscription(mRepository.getNearestMetro()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(metroInfos -> {
                        initNearModelList(metroInfos);
                        mView.setModelList(mRecentModelList, mNearModelList, mRegionModelList);
                        mView.showNearTab();
                    }, LogUtil::e));
        }
    }

    @Override
    public void onDetectLocationServiceState(int objectType) {

        mView.setModelList(mRecentModelList, mNearModelList, mRegionModelList);
        mView.showRecentTab();
        onSelectTab(0);
    }

    @Override
    public void requestCurrentLocation(boolean current) {

        mRouter.openRequestCurrentLocation(current);
    }

    @Override
    public void detectCurrentLocation(boolean current) {

        mRouter.openDetectCurrentLocation(current);
    }

    private void initNearModelList(List<MetroInfo> metroInfoList) {

        // Cleared first, so a null or empty result leaves the near tab empty rather than stale.
        mNearModelList.clear();

        if(ListUtil.isEmpty(metroInfoList)) return;

        for (MetroInfo metroInfo : metroInfoList) {

            // Reuses the metro model from mMetroMap, so a selection made on the near tab is the
            // same object shown under its region; codes not loaded in onReady are skipped.
            LocationFilterItemModel nearModel = mMetroMap.get(metroInfo.getMetro_code());
            if (nearModel == null) continue;

            mNearModelList.add(nearModel);
        }
    }

    @Override
    public void onClickItem(LocationFilterItemModel model, int regionCode, int metroCode) {

        if (model == null) return;

        CodeItem selectedCodeItem = model.getCodeItem();
        if (selectedCodeItem == null || !selectedCodeItem.isValid()) return;

        boolean isRegion = CodeType.REGION.isMatch(selectedCodeItem);
        String eventName;
        Map<String, String> params = new HashMap<>();

        // Both branches send the region value; metro items add the metro value as well.
        if (isRegion) {
            params.put("region_value", String.valueOf(regionCode));
        } else {
            params.put("region_value", String.valueOf(regionCode));
            params.put("metro_value", String.valueOf(metroCode));
        }

        if (model.isSelected()) {

            eventName = isRegion ? "CLICK_UNSELECT_REGION" : "CLICK_UNSELECT_METRO";
            mAnalyticsHelper.trackEvent(eventName, params);

            model.setSelected(false, !mIsEditMode);

            // Cleared on unselect so onClickApplyButton derives a name from whatever remains
            // selected.
            mFilter.setLatestLocationName(null);

            if (mIsEditMode) {

                // In edit mode the delete button stays enabled only while some recent item is
                // still marked.
                if (isAnySelected(mRecentModelList)) {

                    mView.showEnabledDeleteButton();
                } else {

                    mView.showDisabledDeleteButton();
                }
            } else {
                reloadApplyButton();
            }
        } else {

            eventName = isRegion ? "CLICK_SELECT_REGION" : "CLICK_SELECT_METRO";
            mAnalyticsHelper.trackEvent(eventName, params);

            model.setSelected(true, !mIsEditMode);

            mFilter.setLatestLocationName(selectedCodeItem.getDisplayText());

            if (mIsEditMode) {
                mView.showEnabledDeleteButton();
            } else {
                mView.enableApplyButton();
            }
        }

        // The parent region is notified only outside edit mode, where a change is a real filter
        // selection.
        if (!mIsEditMode) {

            LocationFilterItemModel parentModel = mParentMap.get(model);
            if (parentModel != null) {
                parentModel.onChangeChildSelected();
            }
        }

        // Edit mode only touches the recent tab, so only page 0 is reloaded.
        if (mIsEditMode) {
            mView.reloadPage(0);
        } else {
            mView.reload();
        }
    }

    @Override
    public void onClickResetButton() {

        mAnalyticsHelper.trackEvent("CLICK_CANCEL_ALL");

        for (LocationFilterItemModel regionModel : mRegionModelList) {
            regionModel.setSelected(false);
        }

        mFilter.setLatestLocationName(null);

        reloadApplyButton();

        mView.reload();
    }

    @Override
    public void onClickApplyButton() {

        mAnalyticsHelper.trackEvent("CLICK_APPLY");

        // getSelectedArray drops metros whose region is selected: with region 10 selected over
        // metros 101 and 102, and metro 205 selected under unselected region 20, regions are [10]
        // and metros [205].
        int[] regionCodes = getSelectedArray(mRegionMap);
        mRepository.setRecentCodeItems(CodeType.REGION, regionCodes);
        mFilter.setRegion_codes(regionCodes);

        int[] metroCodes = getSelectedArray(mMetroMap);
        mRepository.setRecentCodeItems(CodeType.METRO, metroCodes);
        mFilter.setMetro_codes(metroCodes);

        mRepository.setLatestCodeItems(CodeType.REGION, "find", regionCodes);
        mRepository.setLatestCodeItems(CodeType.METRO, "find", metroCodes);

        // With no name from the last click, the name comes from the last code, which is the
        // highest because SparseArray keys ascend: regions [10, 30] give region 30's text; metros
        // are used only when no region is selected.
        if (StringUtil.isEmpty(mFilter.getLatestLocationName())) {

            CodeItem tempCodeItem = null;

            if (regionCodes.length > 0) {
                tempCodeItem = mRepository.getCodeItem(CodeType.REGION, regionCodes[regionCodes.length - 1]);
            } else if (metroCodes.length > 0) {
                tempCodeItem = mRepository.getCodeItem(CodeType.METRO, metroCodes[metroCodes.length - 1]);
            }

            if (tempCodeItem != null) {
                mFilter.setLatestLocationName(tempCodeItem.getDisplayText());
                mPersistentData.setLatestLocationFilterName(tempCodeItem.getDisplayText());
            } else {
                // Nothing is selected here, so the persisted name is the filter's current empty or
                // null value.
                mPersistentData.setLatestLocationFilterName(mFilter.getLatestLocationName());
            }
        } else {
            mPersistentData.setLatestLocationFilterName(mFilter.getLatestLocationName());
        }

        mRouter.close(mFilter);
    }

    @Override
    public void onClickEditButton() {

        // Toggles the mode; entering saves selections and clears recent marks, leaving restores
        // the saved selections.
        mIsEditMode = !mIsEditMode;

        if (mIsEditMode) {

            mAnalyticsHelper.trackEvent("CLICK_EDIT");

            mView.disablePaging();
            mView.showEditTypeItem();
            mView.showEditCancelButton();
            mView.showDisabledDeleteButton();

            restoreEditMode();
        } else {

            mAnalyticsHelper.trackEvent("CLICK_EDIT_CANCEL");

            mView.enablePaging();
            mView.hideEditTypeItem();
            mView.showEditButton();
            mView.enableApplyButton();

            restoreDefaultMode();
        }

        mView.reloadPage(0);
        mView.reloadRecentTabCount();
    }

    @Override
    public void onClickDeleteButton() {

        // Builds a RecentCodeItem from each marked recent model's type name and value, then
        // deletes them, rebuilds the recent list and leaves edit mode on the main thread.
        addSubscription(Observable.fromIterable(mRecentModelList)
                .filter(LocationFilterItemModel::isSelected)
                .map(locationFilterItemModel -> {

                    RecentCodeItem recentCodeItem = new RecentCodeItem();
                    recentCodeItem.setTypeName(locationFilterItemModel.getTypeName());
                    recentCodeItem.setTypeValue(locationFilterItemModel.getTypeValue());

                    return recentCodeItem;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentCodeItems -> {

                    mAnalyticsHelper.trackEvent("CLICK_EDIT_DELETE");

                    mRepository.deleteRecentCodeItems(recentCodeItems);
                    reloadRecentModelList();

                    mView.refreshRecentList(mRecentModelList);
                    mView.reloadPage(0);

                    mView.reloadRecentTabCount();

                    mView.showRemoveMessageToast();

                    // Toggles edit mode off, which restores the selections saved on entry and
                    // refreshes the buttons.
                    onClickEditButton();
                }));
    }

    @Override
    public void onSelectTab(int tabPosition) {

        // The edit button is only offered on the recent tab, and never during onboarding
        if (mLocationFilterType != 1 && tabPosition == 0) {
            mView.showEditButton();
        } else {
            mView.hideEditButton();
        }

        mView.reloadPage(tabPosition);
    }

    /**
     * Null entries are skipped; returns true on the first selected model.
     */
    private boolean isAnySelected(SparseArray<LocationFilterItemModel> map) {

        for (int i = 0, size = map.size(); i < size; i++) {

            LocationFilterItemModel model = map.get(map.keyAt(i));
            if (model == null) continue;

            if (model.isSelected()) return true;
        }

        return false;
    }

    private boolean isAnySelected(List<LocationFilterItemModel> list) {

        for (LocationFilterItemModel model : list) {

            if (model.isSelected()) return true;
        }

        return false;
    }

    /**
     * A model is kept only when it is selected and has no selected parent, so a selected region
     * stands for its whole metro list.
     */
    private int[] getSelectedArray(SparseArray<LocationFilterItemModel> map) {

        List<LocationFilterItemModel> selectedModelList = new ArrayList<>();

        for (int i = 0, size = map.size(); i < size; i++) {

            LocationFilterItemModel model = map.get(map.keyAt(i));
            if (model == null) continue;

            LocationFilterItemModel parentModel = mParentMap.get(model);
            if (parentModel != null && parentModel.isSelected()) continue;

            if (model.isSelected()) {
                selectedModelList.add(model);
            }
        }

        // Converts the kept models to their type values in key order.
        return ArrayUtil.intArray(selectedModelList, LocationFilterItemModel::getTypeValue);
    }

    private void restoreEditMode() {

        mEditSelectedModels.clear();

        for (int i = 0, size = mRegionMap.size(); i < size; i++) {
            LocationFilterItemModel model = mRegionMap.get(mRegionMap.keyAt(i));
            if (model.isSelected()) {
                mEditSelectedModels.add(model);
            }
        }

        for (int i = 0, size = mMetroMap.size(); i < size; i++) {
            LocationFilterItemModel model = mMetroMap.get(mMetroMap.keyAt(i));
            if (model.isSelected()) {
                mEditSelectedModels.add(model);
            }
        }

        // Recent models are shared with the region and metro maps, so clearing them here is undone
        // later by restoreDefaultMode from the saved set.
        for (LocationFilterItemModel model : mRecentModelList) {
            model.setSelected(false);
        }
    }

    /**
     * Every region and metro is set back to its saved state, so selections changed while marking
     * recent items are discarded.
     */
    private void restoreDefaultMode() {

        for (int i = 0, size = mRegionMap.size(); i < size; i++) {
            LocationFilterItemModel model = mRegionMap.get(mRegionMap.keyAt(i));
            model.setSelected(mEditSelectedModels.contains(model));

            // A latest name matching any region or metro text is cleared so apply re-derives it
            // from the restored selections.
            if (model.getCodeItem().getDisplayText().equals(mFilter.getLatestLocationName())) {
                mFilter.setLatestLocationName(null);
            }
        }

        for (int i = 0, size = mMetroMap.size(); i < size; i++) {
            LocationFilterItemModel model = mMetroMap.get(mMetroMap.keyAt(i));
            model.setSelected(mEditSelectedModels.contains(model));

            if (model.getCodeItem().getDisplayText().equals(mFilter.getLatestLocationName())) {
                mFilter.setLatestLocationName(null);
            }
        }

        mEditSelectedModels.clear();

        reloadApplyButton();

        mView.reload();
    }

    /**
     * Rebuilds the recent list in repository order, mapping each valid item to the existing model
     * with the same type name and value; items not loaded in onReady are dropped.
     */
    private void reloadRecentModelList() {

        mRecentModelList.clear();

        List<RecentCodeItem> recentCodeItems = mRepository.getRecentCodeItems();
        for (RecentCodeItem recentCodeItem : recentCodeItems) {

            if (!recentCodeItem.isValid()) continue;

            if (CodeType.REGION.isMatch(recentCodeItem.getTypeName())) {

                LocationFilterItemModel regionModel = mRegionMap.get(recentCodeItem.getTypeValue());
                if(regionModel != null) {
                    mRecentModelList.add(regionModel);
                }
            } else if (CodeType.METRO.isMatch(recentCodeItem.getTypeName())) {

                LocationFilterItemModel metroModel = mMetroMap.get(recentCodeItem.getTypeValue());
                if(metroModel != null) {
                    mRecentModelList.add(metroModel);
                }
            }
        }
    }

    private void requestPopularModelList() {

        addSubscription(mRepository.getPopularMetro()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(metroInfoList -> {
                    initPopularModelList(metroInfoList);
                    // Uses the two-list form of setModelList, showing popular and region tabs
                    // only.
                    mView.setModelList(mPopularModelList, mRegionModelList);
                }, LogUtil::e));
    }

    private void initPopularModelList(List<MetroInfo> metroInfoList) {

        mPopularModelList.clear();

        if(ListUtil.isEmpty(metroInfoList)) return;

        for (MetroInfo metroInfo : metroInfoList) {

            LocationFilterItemModel popularModel = mMetroMap.get(metroInfo.getMetro_code());
            if (popularModel == null) continue;

            mPopularModelList.add(popularModel);
        }
    }

    private void reloadApplyButton() {

        // With nothing selected, types 3, 4 and 1 disable apply, while other types show the "all"
        // apply state instead.
        if (isAnySelected(mRegionMap) || isAnySelected(mMetroMap)) {
            mView.enableApplyButton();
        } else {

            if (mLocationFilterType == 3
                    || mLocationFilterType == 4
                    || mLocationFilterType == 1) {

                mView.disableApplyButton();
            } else {

                mView.showAllApplyButton();
            }
        }
    }
}
