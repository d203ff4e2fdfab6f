/*
 * Removes rows without animation: each removal is reported finished at once, while adds, moves and
 * changes keep DefaultItemAnimator's behaviour.
 */
package com.fenteno.latest.features.find;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class RestaurantListAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return true;
    }
}
