/*
 * Adds lookup helpers to an Epoxy controller for finding models by child view, by adapter
 * position, or among the currently bound view holders, and routes item offsets to models.
 * getItemOffsets lets a model implementing EpoxyModelOffsetListener fill the rect itself;
 * otherwise it asks the overridable hook and empties the rect when the hook returns false.
 */
package com.fenteno.util.epoxy;

import android.graphics.Rect;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public abstract class BaseEpoxyController extends EpoxyController {
    protected EpoxyModel<?> getEpoxyModel(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A negative result such as RecyclerView.NO_POSITION gives null instead of an index error.
        if(position < 0) {
            return null;
        }
        
        return getAdapter().getModelAtPosition(position);
    }
    
    protected void foreachBoundViewHolders(Consumer<EpoxyModel<?>> consumer) {
        // The always-true predicate visits the model of every bound holder.
        foreachBoundViewHolders(consumer, model -> true);
    }

    protected void foreachBoundViewHolders(Consumer<EpoxyModel<?>> consumer, Function<EpoxyModel<?>, Boolean> predicate) {
        // Only holders bound right now are visited, so models without a bound view are skipped.
        for (EpoxyViewHolder holder : getAdapter().getBoundViewHolders()) {
            EpoxyModel<?> model = holder.getModel();
            
            if(predicate.apply(model)) {
                consumer.accept(model);
            }
        }
    }

    /**
     * Stops at the first match and reports whether any model was handled.
     */
    protected boolean actionBoundViewHolders(Consumer<EpoxyModel<?>> consumer, Function<EpoxyModel<?>, Boolean> predicate) {
        for (EpoxyViewHolder holder : getAdapter().getBoundViewHolders()) {
            EpoxyModel<?> model = holder.getModel();
            
            if(predicate.apply(model)) {
                consumer.accept(model);
                return true;
            }
        }
  
        return false;
    }
    
    protected int findPosition(Function<EpoxyModel<?>, Boolean> predicate) {
        // Scans adapter positions in order and returns the first matching index, or -1; cost grows
        // linearly with item count.
        for (int index = 0; index < getAdapter().getItemCount(); index++) {
            EpoxyModel<?> model = getAdapter().getModelAtPosition(index);
    
            if(predicate.apply(model)) {
                return index;
            }
        }
    
        return -1;
    }
    
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        EpoxyModel<?> model = getEpoxyModel(view, parent);
        
        if(model == null) {
            return;
        }

        if(model instanceof EpoxyModelOffsetListener) {
            ((EpoxyModelOffsetListener) model).getItemOffsets(outRect, view, parent, state);
        }else if(!getItemOffsets(outRect, view, parent, state, model)) {
            // Leaves zero offsets when neither the model nor the hook supplied any.
            outRect.setEmpty();
        }
    }
    
    /**
     * The default supplies nothing; an override fills outRect and returns true to keep it.
     */
    protected boolean getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, EpoxyModel<?> model) {
        return false;
    }
}
