/*
 * Shows an advertisement slot as a row in an Epoxy list. The controller sets listener, spanSize
 * and model, and bind() asks the listener for an AdvertisementProvider. With no provider, bind()
 * hides the ad view and the bottom spacer. With a provider, it sizes the spacer from the model's
 * space weight and binds the ad for the model's tag. The model registers itself as the
 * AdvertisementView callback, so onLoaded and onHide toggle the spacer through the holder kept in
 * bindHolder, and unbind clears that holder first so later callbacks do nothing.
 */
package com.fenteno.latest.features.content.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.advertisement.AdvertisementProvider;
import com.fenteno.latest.features.advertisement.AdvertisementView;
import com.fenteno.latest.features.content.listener.ContentAdListener;
import com.fenteno.latest.features.content.model.ContentAdModel;
import com.fenteno.util.ScreenUtil;

@Deprecated
public abstract class ContentAdEpoxyModel
        extends EpoxyModelWithHolder<ContentAdEpoxyModel.ItemEpoxyHolder> implements AdvertisementView.Callback {
    /**
     * Supplies the AdvertisementProvider on each bind; when null, bind only hides the spacer.
     */
    ContentAdListener listener;
    int spanSize;
    ContentAdModel model;

    /**
     * Returns the configured span as is, whatever the grid's total span, position or item count; a
     * span of 0 comes back unchanged.
     */
    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    /**
     * Holder of the row this model is currently bound to, or null after unbind; onLoaded and
     * onHide read it to reach the spacer.
     */
    ContentAdEpoxyModel.ItemEpoxyHolder bindHolder;

    @Override
    public void bind(ItemEpoxyHolder bindHolder) {
        this.bindHolder = bindHolder;

        // Without a listener only the spacer is hidden; the ad view keeps whatever visibility and
        // provider the reused holder last had.
        if (listener == null)
            onHide();
        else {
            AdvertisementProvider provider = listener.getAdvertisementProvider();
            // The callback is attached before the provider check, so load and hide events from the
            // view reach this model in both branches.
            bindHolder.advertisementView.setCallback(this);

            if (provider == null) {
                bindHolder.advertisementView.setAdvertisementProvider(null);
                bindHolder.advertisementView.setVisibility(View.GONE);
                bindHolder.v_margin_bottom.setVisibility(View.GONE);
            }
            else {
                // The spacer height comes from the model's space weight, converted with the row's
                // context; its visibility is not set here and stays as it was until onLoaded or
                // onHide runs.
                bindHolder.v_margin_bottom.getLayoutParams().height
                        = ScreenUtil.getPixelFromDip(this.bindHolder.itemView.getContext(), model.getSpaceWeight());

                // The provider is attached before the view is made visible and bound to the tag,
                // so bind(tag) runs with a provider in place.
                bindHolder.advertisementView.setAdvertisementProvider(provider);
                bindHolder.advertisementView.setVisibility(View.VISIBLE);
                bindHolder.advertisementView.bind(model.getTag());
            }
        }
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        // Cleared before the view is torn down, so a late onLoaded or onHide cannot touch a holder
        // that may already serve another row.
        bindHolder = null;
        holder.advertisementView.unbind();
        holder.advertisementView.setAdvertisementProvider(null);
        holder.advertisementView.setCallback(null);
    }

    @Override
    public void onLoaded() {
        // Ignored when the row is no longer bound.
        if (bindHolder != null)
            bindHolder.v_margin_bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        if (bindHolder != null)
            bindHolder.v_margin_bottom.setVisibility(View.GONE);
    }

    /**
     * Looks up the ad view and the bottom spacer once per inflated row by their ids in the row
     * layout.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        AdvertisementView advertisementView;
        View v_margin_bottom;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.advertisementView = itemView.findViewById(R.id.advertisementView);
            this.v_margin_bottom = itemView.findViewById(R.id.v_margin_bottom);
        }
    }
}
