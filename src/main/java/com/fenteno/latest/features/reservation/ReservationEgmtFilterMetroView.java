/*
 * Builds a selectable list of metro area chips inside a FlexboxLayout from grouped data and
 * reports taps to a listener. bind clears the old views and adds a title. Then, for each known
 * group, it adds a region header, an optional "all" chip and one chip per item, with dividers
 * between groups. Chips are anonymous ItemView subclasses that route clicks back to
 * onSelectedGroupAll or onSelectedMetro. Those two methods keep a group's "all" chip and its
 * member chips in step through two SparseArrays keyed by the group's string resource id.
 * getSelectMetro and isExistSelected read the selection back from the member chips.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReservationEgmtFilterMetroView extends CustomView {
    private final static String TAG = ReservationEgmtFilterMetroView.class.getSimpleName();

    @BindView(R.id.flexboxLayout) FlexboxLayout flexboxLayout;

    /**
     * Holds the "all" chip of each group, keyed by the group's string resource id. Only groups
     * added with the all option have an entry.
     */
    private SparseArray<ItemView> groupAllViews;
    /**
     * Holds the member chips of each group under the same key, in the order of the model's items.
     * The all chips are kept apart from these lists.
     */
    private SparseArray<List<ItemView>> metroViews;

    private OnSelectedListener onSelectedListener;

    public ReservationEgmtFilterMetroView(Context context) {
        super(context);
    }
    public ReservationEgmtFilterMetroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ReservationEgmtFilterMetroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // bind and clear dereference both maps, so they must be called after inflation has run
        // this.
        groupAllViews = new SparseArray<ItemView>();
        metroViews = new SparseArray<>();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public void bind(List<ReservationMetroGroupModel> groups) {
        LogUtil.d(TAG, "++ bind: ");

        // Resets the chips and maps first, so repeated binds do not stack up old views or stale
        // selections.
        clear();

        flexboxLayout.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_enter_grid_item));
        flexboxLayout.scheduleLayoutAnimation();

        flexboxLayout.addView( createReservableTitleView(flexboxLayout) );

        // With no groups, only the title and an empty message are shown. Both maps stay empty, so
        // no selection is reported.
        if( ListUtil.isEmpty(groups) ) {
            flexboxLayout.addView( createReservableEmptyView(flexboxLayout) );
        } else {
            int size = groups.size();
            for( int i = 0; i < size; i++ ) {
                ReservationMetroGroupModel group = groups.get(i);

                // Group value 1 uses the seoul label and gets an all chip; value 2 uses the
                // other-locations label and gets none. Each label's resource id becomes that
                // group's map key.
                switch( group.getValue() ) {
                    case 1: // 서울
                        addGroup(group, R.string.seoul, true);
                        break;
                    case 2: // 기타
                        addGroup(group, R.string.other_locations, false);
                        break;
                    default:
                        // unknown groups get neither views nor a divider
                        continue;
                }

                // The divider test uses the position in the input list. For two known groups [1,
                // 2], one divider is added, after the first.
                if( i < (size - 1) ) {
                    flexboxLayout.addView(createDividerView(flexboxLayout));
                }
            }
        }
    }

    public void clear() {
        LogUtil.d(TAG, "++ clear: ");

        flexboxLayout.removeAllViews();

        groupAllViews.clear();

        for( int i = 0; i < metroViews.size(); i++ ) {
            metroViews.valueAt(i).clear();
        }
        metroViews.clear();
    }

    /**
     * Returns the item values of the selected member chips, in ascending key order of the groups.
     * The all chips carry resource ids rather than metro values and are never included.
     */
    public List<Integer> getSelectMetro() {
        List<Integer> selected = new ArrayList<>();

        for( int i = 0; i < metroViews.size(); i++ ) {
            for( ItemView view : metroViews.valueAt(i) ) {
                if( view.isSelected() ) {
                    selected.add(view.getValue());
                }
            }
        }

        return selected;
    }

    /**
     * Stops at the first selected member chip. An all chip on its own does not count, though
     * selecting it also selects its members.
     */
    public boolean isExistSelected() {
        for( int i = 0; i < metroViews.size(); i++ ) {
            for( ItemView view : metroViews.valueAt(i) ) {
                if( view.isSelected() ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A group whose item list is empty adds nothing: no header and no entry in either map.
     */
    private void addGroup(ReservationMetroGroupModel group, int resourceId, boolean useViewAll) {
        if( !ListUtil.isNotEmpty(group.getItems()) ) {
            return;
        }

        metroViews.put(resourceId, new ArrayList<>());
        flexboxLayout.addView( createReservableRegionView(flexboxLayout, getResources().getString(resourceId)) );

        if( useViewAll ) {
            // The all chip stores the group's resource id as its value, which onSelectedGroupAll
            // uses to find the members. It shows the group's total count.
            ItemView groupAllView = createReservableGroupAllView(flexboxLayout, getResources().getString(R.string.all), resourceId, group.getCount());
            groupAllViews.put(resourceId, groupAllView);
            flexboxLayout.addView(groupAllView);
        }

        for( ReservationMetroGroupModel.Item item : group.getItems() ) {
            ItemView metroView = createReservableMetroView(flexboxLayout, item.getName(), item.getValue(), item.getCount());
            metroViews.get(resourceId).add(metroView);
            flexboxLayout.addView(metroView);
        }
    }

    private View createReservableTitleView(ViewGroup root) {
        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.view_reservation_egmt_filter_title, root, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.reservable_area);
        return view;
    }

    private View createReservableRegionView(ViewGroup root, String name) {
        View rootView = LayoutInflater.from(root.getContext()).inflate(R.layout.view_reservation_egmt_filter_region_item, root, false);
        TextView tv_benchmark_title = rootView.findViewById(R.id.tv_title);
        tv_benchmark_title.setText(name);
        return rootView;
    }

    private ItemView createReservableGroupAllView(ViewGroup root, String name, int value, int count) {
        // Each chip is an anonymous subclass whose onNotifySelected calls back into this view, so
        // a click reaches the matching group-level handler.
        ItemView itemView = new ItemView(root.getContext()) {
            @Override
            protected void onNotifySelected() {
                onSelectedGroupAll(this);
            }
        };
        itemView.setValue(value);
        itemView.bind(name, count);
        return itemView;
    }

    private ItemView createReservableMetroView(ViewGroup root, String name, int value, int count) {
        ItemView itemView = new ItemView(root.getContext()) {
            @Override
            protected void onNotifySelected() {
                onSelectedMetro(this);
            }
        };
        itemView.setValue(value);
        itemView.bind(name, count);
        return itemView;
    }

    private View createDividerView(ViewGroup root) {
        View dividerView = LayoutInflater.from(root.getContext()).inflate(R.layout.view_reservation_egmt_filter_divider_item, root, false);
        return dividerView;
    }


    private View createReservableEmptyView(ViewGroup root) {
        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.view_reservation_egmt_empty, root, false);

        TextView tv_title = view.findViewById(R.id.tv_title);
        SpannableString title = new SpannableString(getResources().getString(R.string.reservable_area_empty));
        StaticMethods.setColor(title, getResources().getString(R.string.reservable_area_empty_highlight), ContextCompat.getColor(root.getContext(), R.color.mango_gray31));

        tv_title.setText(title);

        return view;
    }

    /**
     * Runs after the all chip has toggled. It copies the chip's new state onto every member of its
     * group, then calls the listener with that state. For example, selecting the seoul all chip
     * selects each seoul metro chip.
     */
    private void onSelectedGroupAll(ItemView view) {
        final int groupResourceId = view.getValue();
        boolean isAnySelected = false;
        boolean isGroupFound = false;

        for( int i = 0; i < metroViews.size(); i++ ) {
            List<ItemView> views = metroViews.valueAt(i);

            final int key = metroViews.keyAt(i);
            if( key != groupResourceId ) {
                for( ItemView metroView : views ) {
                    if( metroView.isSelected() ) {
                        isAnySelected = true;
                        break;
                    }
                }
            } else {
                isAnySelected = view.isSelected();

                isGroupFound = true;
                for( ItemView metroView : views ) {
                    // setSelected does not call onNotifySelected, so this cascade does not
                    // re-enter onSelectedMetro.
                    metroView.setSelected(view.isSelected());
                }
            }

            if( isGroupFound && isAnySelected ) {
                break;
            }
        }

        if( onSelectedListener != null ) {
            onSelectedListener.onSelectedAll(view, view.isSelected());
        }
    }

    /**
     * Recomputes every group's all chip from its members: the all chip is selected only when each
     * member is. For example, with three seoul chips, selecting the third after the other two
     * turns the seoul all chip on, and clearing any one of them turns it off.
     */
    private void onSelectedMetro(ItemView view) {
        for( int i = 0; i < metroViews.size(); i++ ) {
            List<ItemView> views = metroViews.valueAt(i);

            boolean allGroupSelected = true;
            for( ItemView metroView : views ) {
                allGroupSelected &= metroView.isSelected();
            }

            // Groups without an all chip, such as the other-locations group, have no entry and are
            // skipped.
            ItemView groupAllView = groupAllViews.get(metroViews.keyAt(i));
            if( groupAllView != null ) {
                groupAllView.setSelected(allGroupSelected);
            }
        }

        if( onSelectedListener != null ) {
            onSelectedListener.onSelectedMetro(view, view.isSelected(), view.getValue());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_reservation_flexbox;
    }

    public interface OnSelectedListener {
        void onSelectedAll(View view, boolean isSelected);
        void onSelectedMetro(View view, boolean isSelected, int value);
    }

    /**
     * A selectable chip with paired title and count text views; each subclass decides what a click
     * notifies.
     */
    static abstract class ItemView extends CustomView implements View.OnClickListener {
        @BindView(R.id.vg_content) ViewGroup vg_content;

        @BindView(R.id.tv_benchmark_title) TextView tv_benchmark_title;
        @BindView(R.id.tv_benchmark_count) TextView tv_benchmark_count;

        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_count) TextView tv_count;

        private int value;

        public ItemView(Context context) {
            super(context);
        }

        @Override
        protected void onLayoutInflated() {
            setOnClickListener(this);
        }

        void bind(String area, int count) {
            tv_benchmark_title.setText(area);
            // The count is shown in parentheses with US digits, so 12 becomes "(12)".
            tv_benchmark_count.setText(String.format(Locale.US, "(%d)", count));

            // Both text pairs hold the same strings, and setSelected restyles them together.
            tv_title.setText(tv_benchmark_title.getText());
            tv_count.setText(tv_benchmark_count.getText());
        }

        void setValue(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }

        @Override
        public void setSelected(boolean selected) {
            // The old state is read before the framework updates it, so restyling happens only on
            // a real change.
            boolean isSelected = isSelected();

            super.setSelected(selected);

            if( isSelected != selected ) {
                vg_content.setSelected(selected);

                // A selected chip uses orange and an unselected one gray31. Only tv_title and
                // tv_count get the color, while all four texts switch between bold and normal.
                int color = ContextCompat.getColor(getContext(), selected ? R.color.mango_orange : R.color.mango_gray31);

                tv_benchmark_title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
                tv_benchmark_count.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);

                tv_title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
                tv_count.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);

                tv_title.setTextColor(color);
                tv_count.setTextColor(color);
            }
        }


        @Override
        public void onClick(View view) {
            // Toggles from the clicked view's current state; that view is this chip, since the
            // chip is its own click listener.
            boolean selected = !view.isSelected();

            setSelected(selected);

            // The handler is notified after the new state is applied, so it reads the updated
            // isSelected.
            onNotifySelected();
        }

        protected abstract void onNotifySelected();

        @Override
        protected int getLayoutResource() {
            return R.layout.view_reservation_egmt_filter_metro_item;
        }
    }

}
