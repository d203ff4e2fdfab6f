/*
 * Receives lifecycle, tab, item, button and location events from the location filter screen and
 * its pages. The activity forwards location detection results and location service state here.
 * onClickItem carries both a parent position and a page position.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.location.Location;

import com.fenteno.latest.features.filter.location.LocationFilterItemModel;

public interface LocationFilterPresenter {

    void onReady();
    void onDestroy();
    
    void onSelectTab(int position);
    void onClickItem(LocationFilterItemModel model, int parentPosition, int pagePosition);
    void onClickEditButton();
    void onClickDeleteButton();

    void onClickResetButton();
    void onClickApplyButton();
    void onClickLocationButton();

    void onDetectCurrentLocation(Location location);

    // 현재 위치 정보
    void detectCurrentLocation(boolean goSettingPage);
    // 현재 위치 퍼미션 정보
    void requestCurrentLocation(boolean applySetting);
    void onDetectLocationServiceState(int detectedState);
}
