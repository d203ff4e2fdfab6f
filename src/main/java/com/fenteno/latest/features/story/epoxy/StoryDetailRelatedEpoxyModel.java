/*
 * Binds one related-content item: it shows the thumbnail and title and forwards a tap to the story
 * listener with the item's post id. The holder finds its views once, and bind fills them from the
 * model and listener fields, which the builder's setters assign.
 */
package com.fenteno.latest.features.story.epoxy;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import com.fenteno.latest.features.story.model.StoryDetailRelatedModel;
import com.fenteno.util.image.MpImageView;

public abstract class StoryDetailRelatedEpoxyModel extends EpoxyModelWithHolder<StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> {

    /**
     * Read only when the item is tapped, so it may still be unset during bind.
     */
    StoryDetailEpoxyControllerListener listener;

    /**
     * Read on every bind for the thumbnail URL, title and post id.
     */
    StoryDetailRelatedModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.iv_image.load(model.getThumbnailUrl());
        holder.tv_title.setText(model.getTitle());

        // The lambda reads model and listener at click time rather than bind time, so it reports
        // whatever the fields hold when tapped.
        holder.v_action.setOnClickListener(v ->
                listener.onClickedRelateContent(model.getPostId()));
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        MpImageView iv_image;
        TextView tv_title;
        View v_action;

        @Override
        protected void bindView(View view) {
            this.itemView = view;
            iv_image = (MpImageView) view.findViewById(R.id.iv_image);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            v_action = view.findViewById(R.id.v_action);
            // Long titles end in a trailing ellipsis; this is set once per holder rather than on
            // every bind.
            tv_title.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
