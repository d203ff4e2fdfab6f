/*
 * Drives RecyclerView drag-to-reorder and swipe-to-dismiss for an ItemTouchHelper, passing each
 * move and swipe to an ItemTouchHelperAdapter by adapter position. Both gestures start enabled and
 * can be switched off through the two setters. While swiping, the row fades and lags behind the
 * finger. On selection and on release, rows implementing ItemTouchHelperViewHolder are notified,
 * and clearView restores full opacity. A custom drop-target choice picks the closest row in the
 * drag direction once the dragged row passes a threshold.
 */
package com.fenteno.util.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ItemTouchHelper callback
 * <p>
 * Will support swipe to delete and long press gesture to initiate a drag
 *
 * @see ItemTouchHelper
 * @see ItemTouchHelper.Callback
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Opacity of an untouched row; swipe progress is subtracted from it, and clearView resets the
     * row to it.
     */
    private static final float ALPHA_FULL = 1.0f;
    private final ItemTouchHelperAdapter mAdapter;
    /**
     * Both flags start true and are returned as they stand by the two overridden query methods
     * below.
     */
    private boolean longPressDragEnabled = true;
    private boolean itemViewSwipeEnabled = true;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every row may be dragged up or down and swiped either way horizontally; the holder is
        // not inspected, so no row type is exempt.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.END | ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A dragged row never swaps with a row of another view type; returning false leaves the
        // item where it is.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The move is reported as accepted whatever onItemMove returns.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is not read, so a swipe either way dismisses the row at its current
        // adapter position.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            final float progress = Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            // Progress is the swiped fraction of the row width: dX -270 on a 1080 px row gives
            // progress 0.25 and alpha 0.75, and alpha reaches 0 at one full width.
            final float alpha = ALPHA_FULL - progress;

            viewHolder.itemView.setAlpha(alpha);
            // The row moves less than the finger: at progress 0.25 the factor is 1 - 1/sqrt(1.25),
            // about 0.106, so dX -270 becomes about -29 px.
            viewHolder.itemView.setTranslationX(dX * getTensionFactor(progress));
        } else {
            // Drag and idle states fall back to the default drawing, which applies dX and dY
            // directly.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Yields 0 at progress 0 and grows slowly, reaching about 0.29 at progress 1 (1 - 1/sqrt 2).
     */
    private float getTensionFactor(float progress) {
        return (float) (1f - 1 / (Math.pow(progress + 1f, 0.5f)));
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Only holders implementing ItemTouchHelperViewHolder get the selection hook; the
            // default handling below still runs for the rest.
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                // Let the view holder know that this item is being moved or dragged
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        // Runs for every state, idle included, so the default selection handling is never skipped.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Undoes the alpha lowered during a swipe so a returned or reused row is not left faded.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            // Tell the view holder it's time to restore the idle state
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder viewHolder, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        // Where the dragged row's bottom edge sits at the current y.
        int bottom = curY + viewHolder.itemView.getHeight();
        RecyclerView.ViewHolder winner = null;
        int winnerScore = Integer.MAX_VALUE;

        // The sign gives the drag direction relative to the row's laid-out top: negative is
        // upward, positive downward, and zero matches no target.
        int dy = curY - viewHolder.itemView.getTop();

        // Distance, as the getMoveThreshold fraction of row height, that the dragged edge must
        // come within before a target qualifies.
        float threshold = viewHolder.itemView.getHeight() * getMoveThreshold(viewHolder);

        int targetsSize = dropTargets.size();

        for (int i = 0; i < targetsSize; i++) {
            RecyclerView.ViewHolder target = dropTargets.get(i);

            if (dy < 0) {
                // Upward: with height 100 and threshold 50, a target whose top is 200 qualifies
                // once the dragged top reaches 240 (diff -40), not at 260 (diff -60); the smallest
                // |diff| wins.
                int diff = target.itemView.getTop() - curY;

                if (diff > -threshold && target.itemView.getTop() < viewHolder.itemView.getTop()) {
                    final int score = Math.abs(diff);
                    if (score < winnerScore) {
                        winnerScore = score;
                        winner = target;
                    }
                }
            }
            if (dy > 0) {
                // Downward mirror: a target below qualifies once its bottom lies less than
                // threshold below the dragged row's projected bottom.
                int diff = target.itemView.getBottom() - bottom;

                if (diff < threshold && target.itemView.getBottom() > viewHolder.itemView.getBottom()) {
                    final int score = Math.abs(diff);
                    if (score < winnerScore) {
                        winnerScore = score;
                        winner = target;
                    }
                }
            }
        }

        // Null when nothing qualifies, including a zero dy or an empty target list.
        return winner;
    }
}
