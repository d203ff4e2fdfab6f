/*
 * Turns one Content record into zero or more ParcelableViewModel entries appended to a caller's
 * list. setContent parses the record's extra JSON into the class given to the constructor and
 * keeps it in a field, so it must run before isValid or addTo. Both of those require that field to
 * be non-null and to pass onCheckObject. Subclasses shape the output through the two hooks, and
 * the space cache is set afterwards through its setter.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import com.fenteno.dto.Content;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.util.JsonParser;

import java.util.List;

public abstract class ContentBuilder<T> {
    private final Class<T> clazz;
    /**
     * Last parsed record; each setContent call replaces it, and it is null when the content or its
     * extra was null.
     */
    private T object;

    private SpaceViewModelCache spaceViewModelCache;

    protected ContentBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected final void setContent(Content content) {
        if (content != null && content.getExtra() != null) {
            object = JsonParser.parse(content.getExtra(), clazz);
        } else {
            object = null;
        }
    }

    /**
     * Wraps the given object with the given view type through ParcelableViewModel.create before
     * appending it.
     */
    protected final void addViewModel(List<ParcelableViewModel> viewModels, int viewType, Object object) {
        addViewModel(viewModels, ParcelableViewModel.create(viewType, object));
    }

    protected final void addViewModel(List<ParcelableViewModel> viewModels, ParcelableViewModel viewModel) {
        viewModels.add(viewModel);
    }

    protected boolean onCheckObject(T object) {
        return true;
    }

    /**
     * The default adds nothing and returns false, so addTo reports false for any subclass that
     * does not override this hook.
     */
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, T object) {
        return false;
    }

    public SpaceViewModelCache getSpaceViewModelCache() {
        return spaceViewModelCache;
    }

    public void setSpaceViewModelCache(SpaceViewModelCache spaceViewModelCache) {
        this.spaceViewModelCache = spaceViewModelCache;
    }

    public final boolean isValid() {
        return object != null && onCheckObject(object);
    }

    /**
     * Short-circuit order matters: onAddTo runs only after the same checks as isValid pass, so
     * hooks never see a null record.
     */
    public final boolean addTo(List<ParcelableViewModel> viewModels) {
        return object != null && onCheckObject(object) && onAddTo(viewModels, object);
    }
}
