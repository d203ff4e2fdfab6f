/*
 * Supplies the selector's pages, one region page view per top-level model. Item clicks are passed
 * back through its Callback with the page position added. Views are cached by position in viewMap
 * and reused when the pager asks for a page again. setModels() drops that cache, and refresh()
 * reloads the cached pages that are still attached.
 */
package com.fenteno.latest.features.filter.location;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LocationSelectorPagerAdapter extends PagerAdapter {

    private Callback callback;

    private List<LocationFilterItemModel> models;

    private final SparseArray<LocationSelectorPagerItemView> viewMap = new SparseArray<>();

    @Override
    public int getCount() {
        // Before setModels, or with a null list, the pager has zero pages.
        return models == null ? 0 : models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // destroyItem only detaches a view and keeps it cached, so a page scrolled back into range
        // reuses it. The addView below runs only when the view has no parent.
        LocationSelectorPagerItemView view = viewMap.get(position);

        if (view == null) {
            view = new LocationSelectorPagerItemRegionView(container.getContext());
            viewMap.put(position, view);
        }

        // The callback is set again on every instantiation, so clicks report this page's position
        // to the current callback. With no callback set, clicks do nothing.
        view.setCallback((model, childPosition)-> {
            if(callback != null) {
                callback.onClickItem(model, position, childPosition);
            }
        });
        // update() rebinds the model each time, so a cached view shows the current selection.
        view.update(this.models.get(position));
        if (view.getParent() == null)
            container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles come from the model's display text, which is empty for a model built without
        // a code item.
        return this.models.get(position).getDisplayText();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setModels(List<LocationFilterItemModel> models) {
        this.models = models;

        // Cached views belong to the old models, so they are dropped and new views are built on
        // demand.
        this.viewMap.clear();
    }

    public List<LocationFilterItemModel> getModels() {
        return models;
    }

    public LocationFilterItemModel getModel(int position) {
        return models.get(position);
    }

    public void refresh() {
        for(int i = 0; i < viewMap.size(); i++) {
            LocationSelectorPagerItemView view = viewMap.valueAt(i);
            // Pages no longer in a container are skipped; instantiateItem updates them again when
            // they return.
            if (view != null && view.getParent() != null)
                view.reload();
        }
    }

    public interface Callback {
        void onClickItem(LocationFilterItemModel model, int position, int childPosition);
    }
}
