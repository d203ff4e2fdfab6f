package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

/**
 * Top row of the home list: the search bar. A tap hands the bar to the listener, which opens the
 * search screen with the bar as the shared element.
 */
@EpoxyModelClass(layout = R.layout.view_test_home_toolbar)
public abstract class HomeToolbarEpoxyModel extends EpoxyModelWithHolder<HomeToolbarEpoxyModel.ItemEpoxyHolder> {
    /**
     * DoNotHash keeps the listener out of model equality. A new listener instance alone therefore
     * does not count as a change and does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) HomeToolbarEpoxyListener listener;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        // Same name as in the search screens, so the transition pairs the two bars.
        ViewCompat.setTransitionName(holder.search, "search");
        // The listener must be set before the row is bound. If it is null, the tap throws a
        // NullPointerException.
        holder.search.setOnClickListener(view -> listener.onClickSearch(view));
    }

    @Override
    public void unbind(@NonNull ItemEpoxyHolder holder) {
        // Cleared so a recycled view no longer calls into this model's listener.
        holder.search.setOnClickListener(null);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View search;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            search = itemView.findViewById(R.id.search);
        }
    }
}
