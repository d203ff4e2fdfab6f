/*
 * Binds one text row in an Epoxy list from a content text model. The holder caches the row and its
 * text view, and bind copies text, horizontal padding and text appearance onto that view. Unset
 * appearance values fall back to the shared default appearance.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;

public abstract class ContentTextEpoxyModel extends EpoxyModelWithHolder<ContentTextEpoxyModel.ItemEpoxyHolder> {

    public int spanSize;
    public ContentTextModel model;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores the grid's total span count. For example, spanSize 2 in a four-span grid fills
        // half a row.
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // model must be set before bind, because its getters are called without a null check.
        Context context = holder.itemView.getContext();

        // Text takes priority over the resource id. The empty-string branch clears text that a
        // recycled view kept from an earlier row.
        if (StringUtil.isNotEmpty(model.getText())) {
            holder.tv_text.setText(model.getText());
        } else if (model.getTextResId() != 0) {
            holder.tv_text.setText(model.getTextResId());
        } else {
            holder.tv_text.setText("");
        }
        // Only left and right padding come from the model, converted from dip to pixels. Top and
        // bottom are always zero.
        holder.tv_text.setPadding(
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingLeft()),
                0,
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingRight()),
                0);

        // This local shadows the field, so model below means the appearance, not the content.
        ContentTextAppearanceModel model = this.model.getTextAppearanceModel() == null ? ContentTextAppearanceModel.DEFAULT : this.model.getTextAppearanceModel();
        holder.tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.getTextSize());
        if (model.getTextColorResId() != 0) {
            holder.tv_text.setTextColor(ContextCompat.getColor(context, model.getTextColorResId()));
        } else {
            // A color id of 0 means unset, and the default appearance's color is used instead.
            holder.tv_text.setTextColor(ContextCompat.getColor(context, ContentTextAppearanceModel.DEFAULT.getTextColorResId()));
        }
        // Extra spacing is converted from dip, and the view's current multiplier is kept.
        holder.tv_text.setLineSpacing(ScreenUtil.getPixelFromDip(context, model.getLineSpacingExtra()), holder.tv_text.getLineSpacingMultiplier());
        // A null typeface together with a style applies that style to the default typeface.
        holder.tv_text.setTypeface(null, model.getStyle());
    }

    public static class ItemEpoxyHolder extends EpoxyHolder {
        TextView tv_text;
        View itemView;

        @Override
        protected void bindView(View itemView) {
            // The view lookup happens once per holder, and bind reuses the cached text view.
            this.itemView = itemView;
            tv_text = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
