/*
 * Epoxy row for one keyword suggestion. Its text is styled through StaticMethods.setColor with the
 * current keyword and the mango_orange color. A tap passes the suggestion and its position to the
 * listener.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.util.StaticMethods;

abstract class MyListSearchRestaurantsSuggestItemEpoxyModel extends EpoxyModelWithHolder<MyListSearchRestaurantsSuggestItemEpoxyModel.ItemEpoxyHolder> {
    SearchKeyword model;
    String keyword;
    MyListSearchRestaurantsSuggestionEpoxyListener listener;

    int position;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    /**
     * model must be set before bind because its keyword is read without a check. The listener is
     * read when the tap happens, so a null listener makes the tap do nothing.
     */
    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        SpannableString s = new SpannableString(model.getKeyword());
        StaticMethods.setColor(s, keyword, ContextCompat.getColor(context, R.color.mango_orange));
        holder.tv_text.setText(s);

        holder.v_content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedItem(model, position);
            }
        });
    }

    /**
     * Looks up the two views once per inflated view so that bind can reuse them.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View v_content;
        TextView tv_text;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            v_content = itemView.findViewById(R.id.v_content);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
