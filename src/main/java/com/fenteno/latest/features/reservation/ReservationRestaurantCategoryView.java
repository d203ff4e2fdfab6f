/*
 * Shows reservation categories as full-width selectable rows in a flexbox, below a title view.
 * bind() clears and rebuilds the rows from the data and records them in itemViews, a list that
 * select() and onNotifySelected() also use. Clicking an enabled, unselected row marks it selected.
 * The outer view then deselects the other rows and reports the category id and text to the
 * listener. Non-reservable categories are disabled, greyed and shown without a check box, so a
 * click on them is ignored.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenteno.R;
import com.fenteno.dto.ReservationCategory;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ReservationRestaurantCategoryView extends CustomView {
    private static final String TAG = ReservationRestaurantCategoryView.class.getSimpleName();

    @BindView(R.id.flexboxLayout) FlexboxLayout flexboxLayout;

    public interface OnSelectedListener {
        void onSelectedCategory(View v, long categoryId, String categoryText);
    }

    private OnSelectedListener onSelectedListener;
    /**
     * Rows from the last bind(), in data order, excluding the title view; this is the only set the
     * single-selection logic scans.
     */
    private List<ItemView> itemViews;

    public ReservationRestaurantCategoryView(Context context) {
        super(context);
    }

    public ReservationRestaurantCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReservationRestaurantCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // itemViews is created only here; clear(), bind() and select() all dereference it.
        itemViews = new ArrayList<>();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void bind(List<ReservationCategory> reservationCategories) {
        LogUtil.d(TAG, "++ bind: ");

        // Rebuilding from scratch drops any current selection, since the new rows start
        // unselected.
        clear();

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_enter_grid_item);
        flexboxLayout.setLayoutAnimation(animation);
        flexboxLayout.scheduleLayoutAnimation();

        // The title is added to the flexbox but not to itemViews, so selection never touches it.
        flexboxLayout.addView(createReservableTitleView(flexboxLayout));

        if(ListUtil.isNotEmpty(reservationCategories)) {
            // Reads the measured width now, so the flexbox should already be laid out; e.g. 1080
            // wide with 24 padding per side gives 1032 per row, one row per line.
            int width = flexboxLayout.getMeasuredWidth() - flexboxLayout.getPaddingLeft() - flexboxLayout.getPaddingRight();
            for (ReservationCategory reservationCategory : reservationCategories) {
                ItemView itemView = createReservableItemView(flexboxLayout, reservationCategory);
                itemViews.add(itemView);
                flexboxLayout.addView(itemView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public void clear() {
        LogUtil.d(TAG, "++ clear: ");

        itemViews.clear();
        flexboxLayout.removeAllViews();
    }

    /**
     * Matches on category id only. The click is posted to run later and goes through onClick, so a
     * disabled or already selected row does nothing there. The method still returns true because a
     * matching row exists.
     */
    public boolean select(ReservationCategory category) {
        for (ItemView itemView : itemViews) {
            if(itemView.getCategoryId() != category.getId()) continue;

            post(() -> itemView.performClick());
            return true;
        }

        return false;
    }

    private View createReservableTitleView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_reservation_restaurant_category_title, parent, false);
    }

    private ItemView createReservableItemView(ViewGroup parent, ReservationCategory reservationCategory) {
        ItemView itemView = new ItemView(parent.getContext());
        itemView.bind(reservationCategory.getId(), reservationCategory.getName(), reservationCategory.isReservable());
        return itemView;
    }

    /**
     * Called by a row after it selected itself. Rows are matched by identity, and every other row
     * is deselected. The listener fires only when v is one of the current rows and a listener is
     * set.
     */
    private void onNotifySelected(View v) {
        ItemView selectedView = null;

        for (ItemView itemView : itemViews) {
            if(v == itemView) {
                selectedView = itemView;
            } else {
                // Deselection goes through ItemView.setSelected, which restyles only enabled rows.
                itemView.setSelected(false);
            }
        }

        if(onSelectedListener != null && selectedView != null) {
            onSelectedListener.onSelectedCategory(v, selectedView.getCategoryId(), selectedView.getCategoryText());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_reservation_flexbox;
    }

    class ItemView extends CustomView implements  View.OnClickListener {
        @BindView(R.id.tv_text) TextView tv_text;
        @BindView(R.id.checkBox) CheckBox checkBox;

        private long categoryId;
        private String categoryText;

        ItemView(Context context) {
            super(context);
        }

        @Override
        protected void onLayoutInflated() {
            setOnClickListener(this);
        }

        void bind(long categoryId, String categoryText, boolean reservable) {
            this.categoryId = categoryId;
            this.categoryText = categoryText;

            // A disabled row is skipped by onClick, and setSelected leaves its grey styling alone.
            setEnabled(reservable);

            tv_text.setText(categoryText);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), reservable ? R.color.mango_gray31 : R.color.mango_gray86));
            // GONE removes the check box from layout entirely for non-reservable rows rather than
            // just hiding it.
            checkBox.setVisibility(reservable ? VISIBLE : GONE);
        }

        long getCategoryId() {
            return categoryId;
        }

        public String getCategoryText() {
            return categoryText;
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);

            // Disabled rows keep the grey text colour chosen in bind() whatever their selected
            // state.
            if(isEnabled()) {
                tv_text.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.mango_orange : R.color.mango_gray31));
                checkBox.setChecked(selected);
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping a selected row does not deselect it, so there is always at most one
            // selection once one is made, and the listener fires once per change.
            if(isEnabled() && !isSelected()) {
                setSelected(true);
                onNotifySelected(this);
            }
        }

        @Override
        protected int getLayoutResource() {
            return R.layout.view_reservation_restaurant_category;
        }
    }
}
