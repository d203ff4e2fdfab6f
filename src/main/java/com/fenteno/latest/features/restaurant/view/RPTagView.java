/*
 * Shows a title, made visible by setTitle, over a wrapping group of tag views, one per string,
 * that setItems builds from an item layout. Each tag's click handler reads the listener only when
 * tapped, so setOnItemClickListener may be called before or after the tags are built.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

import java.util.List;

/**
 * Tags (keywords) laid out in wrapping rows under an optional title; a tap on a tag goes to the
 * listener with the tag and its index.
 */
public class RPTagView extends CustomView {

    public interface OnItemClickListener {
        void onItemClick(String item, int index);
    }

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.vg_tags) FlexboxLayout vg_tags;

    private OnItemClickListener onItemClickListener;

    public RPTagView(Context context) {
        super(context);
    }

    public RPTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_tag;
    }

    public void setTitle(int resId) {
        tv_title.setVisibility(VISIBLE);
        tv_title.setText(resId);
    }

    /**
     * Rebuilds the tags; null shows none.
     */
    public void setItems(List<String> items) {
        // Old tags go first, so repeated calls replace the tags instead of adding to them.
        vg_tags.removeAllViews();
        if (items == null) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.size(); i++) {
            final String item = items.get(i);
            // Copies for the lambda; for items ["a", "b"], tapping the second tag reports ("b",
            // 1). Equal strings still each get their own index.
            final int index = i;
            // Inflated against vg_tags for its layout params but not attached, since addView below
            // adds it; the item layout's root must be a TextView for this cast to hold.
            final TextView tagView = (TextView) inflater.inflate(R.layout.view_restaurant_tag_item, vg_tags, false);
            tagView.setText(item);
            tagView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, index);
                }
            });
            vg_tags.addView(tagView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
