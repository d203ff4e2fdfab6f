/*
 * Epoxy model that shows a tappable image sized by the aspect ratio in its
 * ContentImageButtonModel. bind loads the picture into the holder's image view and sets a click
 * handler. The handler first reports a CLICK_IMAGE_BUTTON event to the optional listener, then
 * offers the link to MangoSchemeRouter. If the router does not handle it, the link opens in an
 * external app or in WebSiteActivity. The holder finds both views once in bindView, and model must
 * be set before bind.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentImageButtonModel;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.image.Painter;

public abstract class ContentImageButtonEpoxyModel extends EpoxyModelWithHolder<ContentImageButtonEpoxyModel.ItemEpoxyHolder> {

    /**
     * Used when the model's ratio is zero or negative, which gives a square image.
     */
    private static final float DEFAULT_RATIO = 1f;

    @EpoxyAttribute
    ContentImageButtonModel model;
    @EpoxyAttribute
    int spanSize;
    @EpoxyAttribute
    ContentEventListener eventListener;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The grid span comes only from the spanSize attribute; the total span count, position and
        // item count are ignored.
        return spanSize;
    }

    @NonNull
    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        // For example, a ratio of 0 or -2 becomes 1.0 and the layout param gets "1.0", while 1.5
        // stays and gives "1.5". The cast needs the image view's parent to be a ConstraintLayout.
        float ratio = model.getRatio() <= 0 ? DEFAULT_RATIO : model.getRatio();

        ((ConstraintLayout.LayoutParams) holder.iv_image.getLayoutParams()).dimensionRatio = String.valueOf(ratio);
        Painter.with(holder.itemView.getContext())
                .load(model.getPictureUrl())
                .fitCenter()
                .placeholder(R.drawable.bg_rect_gray95)
                .error(R.drawable.bg_rect_gray95)
                .into(holder.iv_image);
        // The handler reads model at tap time, not at bind time, and each bind replaces the
        // previous handler on the reused view.
        holder.v_action.setOnClickListener(v -> {
            Context context = v.getContext();

            if (null != eventListener) {
                // A null link or picture URL is sent as an empty string, and the event fires even
                // when there is no link to open.
                eventListener.onContentEvent("CLICK_IMAGE_BUTTON",
                        AnalyticsParamBuilder.create()
                                .put("url", model.getLinkUri() == null ? "" : model.getLinkUri().toString())
                                .put("image", model.getPictureUrl() == null ? "" : model.getPictureUrl())
                                .get());
            }

            if (model.getLinkUri() == null) {
                //NOOP
            } else if (MangoSchemeRouter.shouldOverrideUrlLoading(context, model.getLinkUri())) {
                //NOOP
            } else {
                if (model.isExternal()) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, model.getLinkUri());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context
                    // is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                } else {
                    context.startActivity(WebSiteActivity.intent(context,
                            new WebSiteRequest("", model.getLinkUri().toString(), null)));
                }
            }
        });
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        ImageView iv_image;
        View v_action;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;

            // Both ids must exist in the inflated layout; otherwise these fields stay null and
            // bind fails when it uses them.
            iv_image = itemView.findViewById(R.id.iv_image);
            v_action = itemView.findViewById(R.id.v_action);
        }
    }
}
