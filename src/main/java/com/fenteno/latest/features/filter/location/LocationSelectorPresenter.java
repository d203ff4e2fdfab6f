/*
 * Operations the location selector relies on: loading region models, querying and clearing the
 * selection, reporting clicks, and writing the selection to the filter.
 */
package com.fenteno.latest.features.filter.location;

import com.fenteno.dto.LocationCount;

import java.util.List;

public interface LocationSelectorPresenter {
    void requestRegion();

    void requestRegion(LocationCount locationCount);

    List<LocationFilterItemModel> getModels();

    int getFirstSelectedIndex();

    boolean isSelected();

    void clear();

    void onClickItem(LocationFilterItemModel model);

    void onApply();
}
