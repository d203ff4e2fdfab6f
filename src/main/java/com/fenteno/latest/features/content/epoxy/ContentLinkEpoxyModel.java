/*
 * Displays one link card, with a thumbnail, title, optional subtitle and the link's domain, and
 * opens the link when the card is tapped. bind sets the horizontal padding from the model, fills
 * the views cached by ItemEpoxyHolder, and attaches a click handler. On each tap the handler first
 * reports a CLICK_LINK event to the listener, then lets the scheme router claim the URI, and
 * otherwise opens it either in an outside app or in WebSiteActivity.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentLinkModel;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.image.MpImageView;

@EpoxyModelClass
public abstract class ContentLinkEpoxyModel extends EpoxyModelWithHolder<ContentLinkEpoxyModel.ItemEpoxyHolder> {
    /**
     * In dp; the tap area is inset from the frame padding by this amount.
     */
    private static final int ACTION_PADDING = 8;

    /**
     * Returned as-is from getSpanSize; when it is never set it stays 0.
     */
    @EpoxyAttribute int spanSize;

    @EpoxyAttribute ContentLinkModel model;
    /**
     * May be null, in which case taps still navigate but no event is reported.
     */
    @EpoxyAttribute ContentEventListener eventListener;

    /**
     * Ignores the grid's total span count and the position; the item always takes spanSize spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    /**
     * model must be non-null here, because every branch dereferences it.
     */
    @Override
    public void bind(ItemEpoxyHolder holder) {
        final Context context = holder.itemView.getContext();

        // A missing padding model means no horizontal padding on either side.
        final int leftPadding = (model.getPaddingModel() == null) ? 0 : model.getPaddingModel().getPaddingLeft();
        final int rightPadding = (model.getPaddingModel() == null) ? 0 : model.getPaddingModel().getPaddingRight();

        // A zero value skips the dp-to-pixel conversion and sets 0 directly.
        holder.v_frame.setPadding(
            leftPadding == 0 ? 0 : ScreenUtil.getPixelFromDip(context, leftPadding),
            0,
            rightPadding == 0 ? 0 : ScreenUtil.getPixelFromDip(context, rightPadding),
            0
        );

        // The tap area gets the frame padding minus 8 dp, never less than zero. For example, a
        // left padding of 20 gives the frame 20 dp and the tap area 12 dp, while a padding of 8 or
        // less gives the tap area 0.
        holder.v_action.setPadding(
            leftPadding <= ACTION_PADDING ? 0 : ScreenUtil.getPixelFromDip(context, leftPadding - ACTION_PADDING),
            0,
            rightPadding <= ACTION_PADDING ? 0 : ScreenUtil.getPixelFromDip(context, rightPadding - ACTION_PADDING),
            0
        );

        holder.iv_image.load(model.getThumbnailUrl());
        holder.tv_title.setText(model.getTitle());

        if (StringUtil.isEmpty(model.getSubTitle())) {
            holder.tv_sub_title.setVisibility(View.GONE);
        } else {
            holder.tv_sub_title.setVisibility(View.VISIBLE);
            holder.tv_sub_title.setText(model.getSubTitle());
        }

        if (model.getLinkUri() == null) {
            holder.tv_domain.setVisibility(View.GONE);
        } else {
            holder.tv_domain.setVisibility(View.VISIBLE);
            // If the URI has no authority, the full URI text is shown instead of just the host
            // part.
            if (StringUtil.isEmpty(model.getLinkUri().getAuthority())) {
                holder.tv_domain.setText(model.getLinkUri().toString());
            } else {
                holder.tv_domain.setText(model.getLinkUri().getAuthority());
            }
        }

        // The handler reads model when the tap happens, not when bind runs.
        holder.v_action.setOnClickListener(v -> {
            if (eventListener != null) {
                // Null fields are sent as empty strings, so the event always carries all four
                // keys.
                eventListener.onContentEvent(
                        "CLICK_LINK",
                        AnalyticsParamBuilder.create()
                                .put("url", model.getLinkUri() == null ? "" : model.getLinkUri().toString())
                                .put("title", model.getTitle() == null ? "" : model.getTitle())
                                .put("description", model.getSubTitle() == null ? "" : model.getSubTitle())
                                .put("image", model.getThumbnailUrl() == null ? "" : model.getThumbnailUrl())
                                .get()
                );
            }

            // No navigation happens when there is no URI or when the router reports that it
            // handled the URI itself.
            if (model.getLinkUri() == null || MangoSchemeRouter.shouldOverrideUrlLoading(context, model.getLinkUri())) {
                return;
            } else if (model.isExternal()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, model.getLinkUri());
                // NEW_TASK lets the start succeed even when the view's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                context.startActivity(
                        WebSiteActivity.intent(context, new WebSiteRequest("", model.getLinkUri().toString(), null))
                );
            }
        });
    }


    /**
     * Holds each child view, looked up once in bindView and then reused on every bind.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        MpImageView iv_image;
        TextView tv_title;
        TextView tv_sub_title;
        TextView tv_domain;
        View v_frame;
        View v_action;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            tv_domain = itemView.findViewById(R.id.tv_domain);
            v_frame = itemView.findViewById(R.id.v_frame);
            v_action = itemView.findViewById(R.id.v_action);
        }
    }
}
