/*
 * UI operations the presenter drives: apply, edit and delete button states, paging, tab switching
 * and reloading the model lists it passes in.
 */
package com.fenteno.latest.features.filter.location.regacy;

import com.fenteno.latest.features.filter.location.LocationFilterItemModel;

import java.util.List;

public interface LocationFilterView {

    void disableApplyButton();
    void enableApplyButton();
    void showAllApplyButton();

    void disablePaging();
    void enablePaging();

    /**
     * Three-list form used outside onboarding for the recent, near and region tabs.
     */
    void setModelList(List<LocationFilterItemModel> recentModelList, List<LocationFilterItemModel> nearModelList, List<LocationFilterItemModel> regionModelList);
    /**
     * Two-list form used for type 1 onboarding, with popular metros and regions.
     */
    void setModelList(List<LocationFilterItemModel> popularModelList, List<LocationFilterItemModel> regionModelList);
    void refreshRecentList(List<LocationFilterItemModel> dataSet);

    void reload();
    /**
     * Tab 0 is the recent tab, the only page reloaded while editing.
     */
    void reloadPage(int tabPosition);

    void showRecentTab();
    void showNearTab();

    void showEditButton();
    void hideEditButton();

    void showEditCancelButton();

    void showEnabledDeleteButton();
    void showDisabledDeleteButton();
    void showRemoveMessageToast();

    void showEditTypeItem();
    void hideEditTypeItem();

    void reloadTabCount();
    void reloadRecentTabCount();
}
