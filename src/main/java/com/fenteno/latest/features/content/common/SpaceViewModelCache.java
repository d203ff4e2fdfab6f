/*
 * A ContentCache that acts as its own callback, so each Integer key yields one TYPE_SPACE view
 * model wrapping ContentSpaceModel.create(key), built on first get and then reused.
 */
package com.fenteno.latest.features.content.common;

import com.fenteno.latest.features.content.model.ContentSpaceModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;

public class SpaceViewModelCache extends ContentCache<Integer, ParcelableViewModel> implements ContentCache.Callback<Integer, ParcelableViewModel> {

    public SpaceViewModelCache() {
        super();
        setCallback(this);
    }

    @Override
    public ParcelableViewModel create(Integer key) {
        ContentSpaceModel data = ContentSpaceModel.create(key);
        return ParcelableViewModel.create(ContentType.TYPE_SPACE, data);
    }
}
