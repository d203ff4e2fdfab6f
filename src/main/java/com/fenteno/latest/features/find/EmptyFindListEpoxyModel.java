package com.fenteno.latest.features.find;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;

/**
 * Row shown in place of the restaurants when the find list came back empty. Its button opens the
 * filter, since an empty list here means the filter or the area left nothing.
 */
@EpoxyModelClass(layout = R.layout.view_find_empty_list)
public abstract class EmptyFindListEpoxyModel extends EpoxyModel<FrameLayout> {
    @EpoxyAttribute
    FindPresenter presenter;

    @Override
    public void bind(FrameLayout view) {
        super.bind(view);
        // The presenter is read at click time; with none set, the button does nothing.
        view.findViewById(R.id.bt_change_filter).setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onClickFilter();
            }
        });
    }

    @Override
    public void unbind(FrameLayout view) {
        // Removing the listener keeps a recycled view from calling this model's presenter.
        view.findViewById(R.id.bt_change_filter).setOnClickListener(null);
        super.unbind(view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Two spans, the full row when the grid has two columns.
        return 2;
    }
}
