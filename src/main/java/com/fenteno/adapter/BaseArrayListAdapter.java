/*
 * Keeps a list of items for a ListView-style BaseAdapter and sends every change through
 * runOnUiThread, so the list is changed and the views are notified on the main thread. Items are
 * grouped into rows of columnCount. getCount therefore reports rows, not items, and getView gives
 * subclasses a row position. Subclasses supply createItemView to build a row and configureItemView
 * to fill it, whether the row is new or recycled.
 */
package com.fenteno.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseArrayListAdapter<Item> extends PullableListAdapter {

    protected List<Item> list;

    /**
     * Items per row; it must be positive, since getRowCount divides by it.
     */
    private final int columnCount;

    /**
     * Bound to the main looper, so runnables posted from other threads run on the UI thread.
     */
    private Handler handler;

    public BaseArrayListAdapter() {
        this(1);
    }

    public BaseArrayListAdapter(final int columnCount) {
        this.columnCount = columnCount;

        list = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public void add(final Item item) {
        runOnUiThread(() -> {
            // Duplicates are found by equals and skipped, so adding the same item twice keeps one
            // entry.
            if (list.contains(item)) {
                return;
            }

            list.add(item);

            updateOnUiThread();
        });
    }

    public void add(final Item item, final int position) {
        runOnUiThread(() -> {
            if (list.contains(item)) {
                return;
            }

            // position must lie between 0 and the list size at the moment the runnable runs, or
            // ArrayList throws.
            list.add(position, item);

            updateOnUiThread();
        });
    }

    public void addAll(final Collection<? extends Item> items) {
        if (ListUtil.isNotEmpty(items)) {
            // Copied on the caller's thread, so later changes to the caller's collection do not
            // reach the posted runnable; unlike add, no duplicate check is made.
            final List<Item> copy = new ArrayList<>(items);
            runOnUiThread(() -> {
                list.addAll(copy);
                updateOnUiThread();
            });
        }
    }

    public void replace(final Item oldItem, final Item newItem) {
        runOnUiThread(() -> {
            // oldItem must be present: otherwise indexOf returns -1 and remove(-1) throws.
            final int index = list.indexOf(oldItem);
            list.remove(index);
            list.add(index, newItem);

            updateOnUiThread();
        });
    }

    public void replaceAll(final Collection<? extends Item> items) {
        final List<Item> copy = new ArrayList<>(items);
        runOnUiThread(() -> {
            list.clear();
            list.addAll(copy);

            // Invalidated rather than changed, because the whole data set has been swapped.
            invalidateOnUiThread();
        });
    }

    public void remove(final Item item) {
        runOnUiThread(() -> {
            list.remove(item);

            updateOnUiThread();
        });
    }

    private void updateOnUiThread() {
        // Callers already run on the main thread, so this runs inline instead of being posted a
        // second time.
        runOnUiThread(() -> notifyDataSetChanged());
    }

    private void invalidateOnUiThread() {
        runOnUiThread(() -> notifyDataSetInvalidated());
    }

    private void runOnUiThread(final Runnable r) {
        // On the main thread the change runs at once; from any other thread it is queued, so a
        // read right after a background add may not see it yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }


    public void clear() {
        runOnUiThread(() -> {
            list.clear();

            invalidateOnUiThread();
        });
    }

    public int getIndex(final Item item) {
        return list.indexOf(item);
    }

    public Iterable<Item> getIterable() {
        return list;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view;
        // A recycled view is reused as it is, so configureItemView has to reset every field it
        // sets.
        if (convertView != null) {
            view = convertView;
        } else {
            view = createItemView(position);
        }

        configureItemView(position, view);

        return view;
    }

    protected abstract View createItemView(final int position);

    protected abstract void configureItemView(final int position, final View view);

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return getRowCount();
    }

    @Override
    public Object getItem(int position) {
        return getTypedItem(position);
    }

    public Item getTypedItem(final int position) {
        try {
            // Out-of-range positions are caught and give null instead of an exception.
            return list.get(position);
        } catch (final Exception e) {
            return null;
        }
    }

    public Object getLastItem() {
        // The list must not be empty; on an empty list get(-1) throws.
        return list.get(list.size() - 1);
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        final int itemCount = getItemCount();
        final int count;
        if (itemCount > 0) {
            // Rounds up so that a partial last row counts: 7 items in 3 columns give ceil(2.33) =
            // 3 rows.
            count = (int) Math.ceil(((float) itemCount / columnCount));
        } else {
            // Zero items give zero rows without dividing.
            count = itemCount;
        }
        return count;
    }

    public int getItemCount() {
        return (list == null) ? 0 : list.size();
    }

}
