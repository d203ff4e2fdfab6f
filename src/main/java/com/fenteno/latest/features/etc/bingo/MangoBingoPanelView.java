/*
 * Lays out a square bingo board of grid × grid cells, three to six per side, as horizontal row
 * layouts stacked in a vertical root, and keys each cell by its position row × grid + column.
 * Tapping a cell toggles its selection, recounts full rows, columns and both diagonals, and
 * reports the change to OnChangedListener, while long presses and touch releases go to
 * OnLongPressListener. initialize must run before any cell exists, setCheck restores a saved
 * selection without notifying anyone, and setEnabled shows or hides every cell's touch layer.
 */
package com.fenteno.latest.features.etc.bingo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenteno.R;
import com.fenteno.util.LogUtil;

import java.util.Arrays;
import java.util.Collection;

public class MangoBingoPanelView extends FrameLayout {
    private static final String TAG = MangoBingoPanelView.class.getSimpleName();
    private LinearLayout rootLayout;
    /**
     * Maps each position to its cell; filled by initialize and read by checkBingo, setCheck and
     * setEnableItemView.
     */
    private SparseArray<ItemView> bingoMap;
    /**
     * Side length of the board; 0 until initialize succeeds, and reset to 0 when initialize
     * rejects its argument.
     */
    private int grid;
    private OnChangedListener onChangedListener;
    private OnLongPressListener onLongPressListener;
    /**
     * Line count after the last toggle or setCheck, compared with the new count to decide whether
     * onChangedBingoCount fires.
     */
    private int prevBingoCount;

    public MangoBingoPanelView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MangoBingoPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MangoBingoPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grid = 0;
        bingoMap = new SparseArray<>();
        prevBingoCount = 0;

        // The layout editor preview gets a 3 × 3 board.
        if (isInEditMode())
            initialize(3);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Cells created later take the current enabled state in initialize.
        setEnableItemView(enabled);
        super.setEnabled(enabled);
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    public void setOnLongPressListener(OnLongPressListener onLongPressListener) {
        this.onLongPressListener = onLongPressListener;
    }

    public void initialize(@IntRange(from = 3, to = 6) int grid) {
        // The old board is cleared before validation, so an out-of-range grid leaves no cells,
        // grid set to 0 and an IllegalArgumentException.
        rootLayout.removeAllViews();
        bingoMap.clear();

        if (grid < 3 || grid > 6) {
            this.grid = 0;
            throw new IllegalArgumentException("grid count must be (3 ~ 6)");
        }

        this.grid = grid;

        Context context = getContext();

        for (int i = 0; i < grid; i++) {

            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rootLayout.addView(rowLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            for (int j = 0; j < grid; j++) {
                // Numbering is row-major: with grid 4, row 2 column 1 is position 9, which is also
                // the label shown on the cell.
                int position = i * grid + j;
                ItemView itemView = new ItemView(context);
                itemView.setPosition(position);
                setEventListener(itemView);
                // Zero width with weight 1 splits each row's width equally among its cells.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1f;
                rowLayout.addView(itemView, params);
                bingoMap.put(position, itemView);
            }
        }

        // New cells otherwise keep their default action visibility even on a disabled panel.
        setEnableItemView(isEnabled());
    }

    /**
     * Selects exactly the cells whose positions are in checks and clears all others. Listeners are
     * not notified; prevBingoCount is set to the line count of the restored board.
     */
    public void setCheck(Collection<Integer> checks) {
        // Positions in checks that are not on the board are ignored; e.g. on a 3 × 3 board, checks
        // {0, 4, 8, 9} selects the main diagonal and prevBingoCount becomes 1.
        for (int i = 0; i < bingoMap.size(); i++) {
            int key = bingoMap.keyAt(i);
            ItemView value = bingoMap.valueAt(i);
            value.setSelected(checks.contains(key));
        }
        prevBingoCount = checkBingo();
    }

    private void setEventListener(ItemView itemView) {
        itemView.v_action.setOnClickListener(v -> {
            if (itemView.position != -1)
                onClickedItemView(itemView);
        });

        itemView.v_action.setOnLongClickListener(v -> {
            if (itemView.position != -1)
                onLongPressItem(itemView);
            // Returning true marks the long click as handled, so lifting the finger afterwards
            // does not also toggle the cell.
            return true;
        });

        itemView.v_action.setOnTouchListener((v, event) -> {
            if (itemView.position != -1) {
                // ACTION_MASK strips the pointer index bits; onTouchUpItem fires on every release,
                // whether or not a long press happened.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                    onTouchUpItem(itemView);
            }
            // Returning false lets v_action's own click and long-click detection still see the
            // event.
            return false;
        });
    }

    private void setEnableItemView(boolean enabled) {
        for (int i = 0; i < bingoMap.size(); i++) {
            ItemView itemView = bingoMap.valueAt(i);
            // GONE hides the touch layer, so a disabled board gets no taps or long presses.
            itemView.v_action.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    private void onClickedItemView(ItemView itemView) {
        itemView.setSelected(!itemView.isSelected());
        // The count is taken after the toggle so it can be compared against prevBingoCount.
        int newBingoCount = checkBingo();

        if (onChangedListener != null) {
            if (itemView.isSelected())
                onChangedListener.onSelectItem(itemView.position);
            else
                onChangedListener.onUnSelectItem(itemView.position);

            // The select or unselect callback comes first, then the count change only when the
            // count differs; prevBingoCount is updated below even when no listener is set.
            if (newBingoCount != prevBingoCount)
                onChangedListener.onChangedBingoCount(prevBingoCount, newBingoCount);
        }

        prevBingoCount = newBingoCount;
    }

    /**
     * Counts selected cells per line and returns how many lines are full. Position p is on the
     * main diagonal when p % (grid + 1) == 0, and on the anti-diagonal when grid - 1 ≤ p < grid² -
     * 2 and p % (grid - 1) == 0; for grid 3 these give 0, 4, 8 and 2, 4, 6, and for grid 4 they
     * give 0, 5, 10, 15 and 3, 6, 9, 12.
     */
    private int checkBingo() {
        int[] rows = new int[grid];
        int[] cols = new int[grid];
        int[] diagonal = new int[2];

        int entire = grid * grid;

        for (int i = 0; i < entire; i++) {
            ItemView itemView = bingoMap.get(i);
            if (itemView == null)
                continue;
            if (itemView.isSelected()) {
                int position = itemView.getPosition();
                int col = position % grid;
                int row = position / grid;

                // rows is indexed by column and cols by row; each array still holds one count per
                // line, so the total of full lines is the same.
                rows[col] += 1;
                cols[row] += 1;

                /* Start Point (0, 0) */
                if (position % (grid + 1) == 0)
                    diagonal[0] += 1;
                /* Anti-diagonal: from the top-right to the bottom-left corner */
                if (position + 1 >= grid && position < entire - 2)
                    if (position % (grid - 1) == 0)
                        diagonal[1] += 1;
            }
        }

        LogUtil.v(TAG, "++ checkBingo");
        LogUtil.v(TAG, "\t>> rows : " + Arrays.toString(rows));
        // A line counts when all grid of its cells are selected; e.g. on a 3 × 3 board with 0, 1,
        // 2, 4 and 8 selected, the top row and the main diagonal give 2.
        int bingo = 0;
        for (int i = 0; i < grid; i++) {
            if (rows[i] == grid) {
                bingo++;
            }
        }

        LogUtil.v(TAG, "\t>> cols : " + Arrays.toString(cols));
        for (int i = 0; i < grid; i++) {
            if (cols[i] == grid) {
                bingo++;
            }
        }

        LogUtil.v(TAG, "\t>> diagonals : " + Arrays.toString(diagonal));
        for (int i = 0; i < diagonal.length; i++) {
            if (diagonal[i] == grid) {
                bingo++;
            }
        }

        LogUtil.v(TAG, "\t>> result : " + bingo);

        return bingo;
    }

    void onLongPressItem(ItemView itemView) {
        if (onLongPressListener != null) {
            // requestDisallowInterceptTouchEvent passes up through the ancestors and keeps any
            // scrolling parent from taking the gesture during the long press, and onTouchUpItem
            // lifts it again; neither happens when no listener is set.
            itemView.getParent().requestDisallowInterceptTouchEvent(true);
            onLongPressListener.onLongPressItem(itemView, itemView.getPosition());
        }
    }

    void onTouchUpItem(ItemView itemView) {
        if (onLongPressListener != null) {
            itemView.getParent().requestDisallowInterceptTouchEvent(false);
            onLongPressListener.onTouchUpItem();
        }
    }

    /**
     * One cell of the board: v_action receives the touches, tv_text shows the position and
     * iv_selected mirrors the selected state.
     */
    static class ItemView extends ConstraintLayout {

        View v_action;
        TextView tv_text;
        ImageView iv_selected;
        private int position;

        ItemView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            LayoutInflater.from(context).inflate(R.layout.view_mango_bingo_panel_item, this, true);
            v_action = findViewById(R.id.v_action);
            tv_text = findViewById(R.id.tv_text);
            iv_selected = findViewById(R.id.iv_selected);

            iv_selected.setVisibility(isSelected() ? View.VISIBLE : View.GONE);
            // -1 marks a cell with no position yet, and the touch listeners ignore it until
            // setPosition runs.
            position = -1;
        }

        void setPosition(int position) {
            this.position = position;
            tv_text.setText(String.valueOf(position));
        }

        int getPosition() {
            return this.position;
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            iv_selected.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called only for user taps, never from setCheck.
     */
    public interface OnChangedListener {
        void onSelectItem(int position);

        void onUnSelectItem(int position);

        void onChangedBingoCount(int prevCount, int newCount);
    }

    /**
     * onTouchUpItem is called on any finger release over a cell, not only after onLongPressItem.
     */
    public interface OnLongPressListener {
        void onLongPressItem(View view, int position);

        void onTouchUpItem();
    }
}
