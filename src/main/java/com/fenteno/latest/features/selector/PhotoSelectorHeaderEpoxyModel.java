package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

/**
 * Section title above a group of photos in the selector grid, spanning the whole row.
 */
@EpoxyModelClass(layout = R.layout.viewholder_photo_selector_header_view)
public abstract class PhotoSelectorHeaderEpoxyModel extends EpoxyModelWithHolder<PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> {
    @EpoxyAttribute
    PhotoSelectorPresenter presenter;

    @EpoxyAttribute
    String title;

    @Override
    protected TitleEpoxyHolder createNewHolder() {
        return new TitleEpoxyHolder();
    }

    @Override
    public void bind(TitleEpoxyHolder holder) {
        holder.tv_title.setText(title);
    }

    /**
     * Always 4, the column count of the selector grid, so the title fills its own row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // This ignores totalSpanCount. Keep it equal to the grid's column count, or the title will
        // share a row with photos.
        return 4;
    }

    /**
     * Holds the views of one header row. bindView runs once per inflated view, so each later bind
     * only sets the text.
     */
    static class TitleEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_title;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
