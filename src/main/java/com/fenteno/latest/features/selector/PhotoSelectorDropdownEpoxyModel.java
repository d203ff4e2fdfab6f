/*
 * Epoxy model for the album dropdown header: bind shows title and sends taps to
 * presenter.onClickDropDownItem(). The holder caches the root view and its tv_title TextView.
 */
package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

public abstract class PhotoSelectorDropdownEpoxyModel extends EpoxyModelWithHolder<PhotoSelectorDropdownEpoxyModel.DropdownEpoxyHolder> {

    String title;

    PhotoSelectorPresenter presenter;

    @Override
    protected DropdownEpoxyHolder createNewHolder() {
        return new DropdownEpoxyHolder();
    }

    @Override
    public void bind(DropdownEpoxyHolder holder) {
        holder.itemView.setOnClickListener(view -> presenter.onClickDropDownItem());

        holder.tv_title.setText(title);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always 4, whatever the grid's total span count.
        return 4;
    }

    static class DropdownEpoxyHolder extends EpoxyHolder {

        View itemView;
        TextView tv_title;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
