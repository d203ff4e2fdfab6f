/*
 * Binds a tappable text button in a content grid. Its padding and label come from a
 * ContentTextButtonModel, and a tap reports an analytics event and then opens the model's link.
 * The holder caches the root view and the tv_action label once, and bind reads model on every
 * call, so model must be set before binding. Links go first to MangoSchemeRouter; only when it
 * declines are they opened outside the app or in WebSiteActivity.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentTextButtonModel;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;

public abstract class ContentTextButtonEpoxyModel extends EpoxyModelWithHolder<ContentTextButtonEpoxyModel.ItemEpoxyHolder> {

    /**
     * Set through the builder. eventListener may be null, in which case taps still navigate but
     * report nothing.
     */
    ContentEventListener eventListener;
    int spanSize;
    ContentTextButtonModel model;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returned as is, ignoring totalSpanCount, position and itemCount.
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // Only horizontal padding is applied, converted from dp to pixels, and with no padding
        // model both sides become 0. Top and bottom are always set to 0, so a recycled view keeps
        // no old vertical padding.
        holder.itemView.setPadding(
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(holder.itemView.getContext(), model.getPaddingModel().getPaddingLeft()),
                0,
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(holder.itemView.getContext(), model.getPaddingModel().getPaddingRight()),
                0
        );

        holder.tv_action.setText(model.getContent());
        holder.tv_action.setOnClickListener(view -> {
            Context context = view.getContext();
            if (eventListener != null) {
                // A null link or content is sent as an empty string, so both keys are always
                // present.
                eventListener.onContentEvent("CLICK_TEXT_BUTTON", AnalyticsParamBuilder.create()
                .put("url", model.getLinkUri() == null ? "" : model.getLinkUri().toString())
                .put("title", model.getContent() == null ? "" : model.getContent())
                .get());
            }
            if (model.getLinkUri() != null) {
                // The router gets the first chance to handle the link; only when it returns false
                // does this code open the link itself.
                if (!MangoSchemeRouter.shouldOverrideUrlLoading(view.getContext(), model.getLinkUri())) {
                    if (model.isExternal()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, model.getLinkUri());
                        // NEW_TASK lets the view's context, which need not be an activity, start
                        // the external viewer.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        context.startActivity(WebSiteActivity.intent(
                            context,
                            new WebSiteRequest(
                                    "",
                                    model.getLinkUri().toString(),
                                    null
                            )
                        ));
                    }
                }
            }
        });
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        TextView tv_action;

        @Override
        protected void bindView(View itemView) {
            // Views are looked up once, when the holder binds its view, and reused for every later
            // bind.
            this.itemView = itemView;
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }
}
