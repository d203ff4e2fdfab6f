/*
 * Builds a two-level list of region models, each with its child models, from repository code
 * items, and records for every child the region it belongs to. Either requestRegion overload
 * rebuilds the models and parentMap and then calls view.onResponse, after which the view reads
 * getModels. Clicks on child models go through onClickItem so the parent can update from its
 * children. onApply turns the selection into region and metro code arrays on the shared filter and
 * stores them through the repository.
 */
package com.fenteno.latest.features.filter.location;

import com.fenteno.dto.LocationCount;
import com.fenteno.dto.LocationMetro;
import com.fenteno.dto.LocationRegion;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.repository.Repository;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationSelectorPresenterImpl implements LocationSelectorPresenter {
    private static final String TAG = "LocationSelectorPresenterImpl";

    private final LocationSelectorView view;
    private final Repository repository;
    private final SearchResultFilter filter;
    private final List<LocationFilterItemModel> models;
    /**
     * Maps each child model to its region model. Both overloads refill it, and onClickItem reads
     * it.
     */
    private final Map<LocationFilterItemModel, LocationFilterItemModel> parentMap;

    public LocationSelectorPresenterImpl(LocationSelectorView view, Repository repository, SearchResultFilter filter) {
        this.view = view;
        this.repository = repository;
        this.filter = filter;
        this.models = new ArrayList<>();
        this.parentMap = new HashMap<>();
    }

    @Override
    public void requestRegion() {
        LogUtil.d(TAG, "++ requestRegion: ");

        // Both collections are cleared so that repeated requests rebuild from scratch instead of
        // appending duplicates.
        models.clear();
        parentMap.clear();

        List<CodeItem> codeItems = repository.getCodeItems(CodeType.REGION);
        for (CodeItem codeItem : codeItems) {
            // Null or invalid code items are skipped and produce no model.
            if (codeItem != null && codeItem.isValid()) {
                LocationFilterItemModel model = new LocationFilterItemModel(codeItem, filter);

                List<LocationFilterItemModel> child = new ArrayList<>();
                List<CodeItem> metroList = repository.getChildCodeItems(codeItem);
                for (CodeItem item : metroList) {
                    if (item != null && item.isValid()) {
                        LocationFilterItemModel filterItemModel = new LocationFilterItemModel(item, filter);
                        // When the region is already selected, its children start selected as
                        // well, so a whole-region choice shows every child ticked.
                        if (model.isSelected()) {
                            filterItemModel.setSelected(true);
                        }

                        child.add(filterItemModel);
                        parentMap.put(filterItemModel, model);
                    }
                }

                model.setChildList(child);

                models.add(model);
            }
        }

        view.onResponse();
    }

    @Override
    public void requestRegion(LocationCount locationCount) {
        LogUtil.d(TAG, "++ requestRegion(LocationCount): ");

        models.clear();
        parentMap.clear();

        // Unlike the no-argument overload, only regions and metros listed in the count are built.
        // Each code is looked up in the repository, and codes with no valid item are dropped.
        List<LocationRegion> regions = locationCount.getRegions();
        for (LocationRegion region : regions) {
            CodeItem regionCodeItem = repository.getCodeItem(CodeType.REGION, region.getCode());
            if (regionCodeItem != null && regionCodeItem.isValid()) {
                LocationFilterItemModel model = new LocationFilterItemModel(regionCodeItem, filter);

                List<LocationFilterItemModel> child = new ArrayList<>();
                List<LocationMetro> metros = region.getMetros();
                for (LocationMetro metro : metros) {
                    CodeItem metroCodeItem = repository.getCodeItem(CodeType.METRO, metro.getCode());
                    if (metroCodeItem != null && metroCodeItem.isValid()) {
                        LocationFilterItemModel filterItemModel = new LocationFilterItemModel(metroCodeItem, filter);
                        if (model.isSelected()) {
                            filterItemModel.setSelected(true);
                        }

                        child.add(filterItemModel);
                        parentMap.put(filterItemModel, model);
                    }
                }

                model.setChildList(child);

                models.add(model);
            }
        }

        view.onResponse();
    }

    @Override
    public List<LocationFilterItemModel> getModels() {
        return models;
    }

    @Override
    public int getFirstSelectedIndex() {
        // Returns the index of the first region that has a selected child, or 0 if none does. For
        // example, with regions [A, B] where only a child of B is selected, the result is 1.
        for (int i = 0; i < models.size(); i++) {
            for (LocationFilterItemModel child : models.get(i).getChildList()) {
                if (child.isSelected()) {
                    return i;
                }
            }
        }

        return 0;
    }

    @Override
    public boolean isSelected() {
        for (LocationFilterItemModel model : models) {
            // Reports true as soon as any region has a selected count above zero.
            if (model.getSelectedCount() > 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void clear() {
        for (LocationFilterItemModel model : models) {
            // Deselects each region model through the two-argument setter, passing true as the
            // second argument.
            model.setSelected(false, true);
        }
    }

    @Override
    public void onClickItem(LocationFilterItemModel model) {
        // Only child models are keys here, so a click on a region model itself changes nothing in
        // this method.
        if (parentMap.containsKey(model)) {
            LocationFilterItemModel item = parentMap.get(model);
            item.onChangeChildSelected();
        }
    }

    @Override
    public void onApply() {
        List<Integer> regions = new ArrayList<>();
        List<Integer> metros = new ArrayList<>();
        for (LocationFilterItemModel model : models) {
            // A selected region records only its own code and skips its children. Otherwise each
            // selected child is recorded on its own. For example, if region 10 is selected with
            // children 101 and 102, and region 20 is unselected with child 201 selected, the
            // result is regions [10] and metros [201].
            if (model.isSelected()) {
                regions.add(model.getTypeValue());
            } else {
                List<LocationFilterItemModel> children = model.getChildList();
                for (LocationFilterItemModel child : children) {
                    if (child.isSelected()) {
                        metros.add(child.getTypeValue());
                    }
                }
            }
        }

        filter.setRegion_codes(ArrayUtil.intArray(regions, r -> r));
        filter.setMetro_codes(ArrayUtil.intArray(metros, r -> r));
        // The just-written filter codes are saved as the latest region and metro items under the
        // "find" key.
        repository.setLatestCodeItems(CodeType.REGION, "find", filter.getRegion_codes());
        repository.setLatestCodeItems(CodeType.METRO, "find", filter.getMetro_codes());

        CodeItem codeItem = null;
        // The display name comes from the first selected region, or the first metro if no region
        // was selected, or is null when nothing is selected.
        if (!regions.isEmpty()) {
            codeItem = repository.getCodeItem(CodeType.REGION, regions.get(0));
        } else if (!metros.isEmpty()) {
            codeItem = repository.getCodeItem(CodeType.METRO, metros.get(0));
        }

        String locationName = codeItem != null ? codeItem.getDisplayText() : null;
        filter.setLatestLocationName(locationName);
    }
}
