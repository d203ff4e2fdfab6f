/*
 * Holds header views, typed items and footer views in three lists, which a RecyclerView shows in
 * that order: headers first, then items, then footers. Each mutator changes one list and calls
 * notifyDataSetChanged, so the whole list rebinds. The position math in getItemViewType, getItem,
 * isHeader, isFooter and getItemPosition relies on this fixed order. Subclasses create and bind
 * the view holders and decode the view types produced here.
 */
package com.fenteno.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<Item> extends RecyclerView.Adapter {

    /**
     * Header and footer types are offsets from these bases, so each header or footer view gets its
     * own view type.
     */
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_ITEM = 2000;
    public static final int TYPE_FOOTER = 3000;

    protected List<View> headerList;
    protected List<Item> itemList;
    protected List<View> footerList;

    public BaseRecyclerViewAdapter() {
        this.headerList = new ArrayList<>();
        this.itemList = new ArrayList<>();
        this.footerList = new ArrayList<>();
    }

    // Thread check is currently disabled.
    private void checkIfMainThread() {
    }

    public void set(final Collection<? extends Item> items) {
        checkIfMainThread();

        // An input that ListUtil.isEmpty rejects leaves the current items in place; use clear to
        // empty the list.
        if (ListUtil.isEmpty(items)) {
            return;
        }

        itemList.clear();
        itemList.addAll(items);

        notifyDataSetChanged();
    }

    public void addHeader(final View header) {
        checkIfMainThread();

        // Headers are not checked for duplicates, unlike footers.
        headerList.add(header);

        notifyDataSetChanged();
    }

    public void addFooter(final View footer) {
        checkIfMainThread();
        if (footerList.contains(footer)) {
            return;
        }

        footerList.add(footer);

        notifyDataSetChanged();
    }

    public void addFooter(final int index, final View footer) {
        checkIfMainThread();
        if (footerList.contains(footer)) {
            return;
        }

        footerList.add(index, footer);

        notifyDataSetChanged();
    }

    public void add(final Item item) {
        // Appends at the end; an equal item already in the list is skipped.
        add(item, itemList.size());
    }

    public void add(final Item item, int index) {
        checkIfMainThread();

        if (itemList.contains(item)) {
            return;
        }

        itemList.add(index, item);

        notifyDataSetChanged();
    }

    public void addAll(final Collection<? extends Item> items) {
        checkIfMainThread();

        if (ListUtil.isEmpty(items)) {
            return;
        }

        itemList.addAll(items);

        notifyDataSetChanged();
    }

    public void removeFooter(final View footer) {
        checkIfMainThread();

        final int index = footerList.indexOf(footer);
        // indexOf gives -1 when the footer is absent, and then nothing is removed or notified.
        if (index > -1) {
            footerList.remove(index);
            notifyDataSetChanged();
        }
    }

    public void removeHeader(Object header) {
        checkIfMainThread();

        final int index = headerList.indexOf(header);
        if (index > -1) {
            headerList.remove(index);
            notifyDataSetChanged();
        }
    }

    public void remove(final Item item) {
        checkIfMainThread();

        final int index = itemList.indexOf(item);
        if (index > -1) {
            itemList.remove(index);
            notifyDataSetChanged();
        }
    }

    public void clearHeader() {
        checkIfMainThread();

        headerList.clear();

        notifyDataSetChanged();
    }

    public void clear() {
        checkIfMainThread();

        itemList.clear();

        notifyDataSetChanged();
    }

    public boolean hasItems() {
        return itemList.size() > 0;
    }

    public boolean isEmpty() {
        return ListUtil.isEmpty(itemList);
    }

    public boolean isHeader(final int position) {
        return position < headerList.size();
    }

    public boolean isFooter(final int position) {
        // True for any position past the last item, including positions beyond the footers.
        return position > getHeaderCount() + getItemListCount() - 1;
    }

    public int getItemPosition(final Object item) {
        // Shifts the item index by the header count; an absent item yields the header count minus
        // one, for example 1 with two headers.
        return itemList.indexOf(item) + headerList.size();
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (ListUtil.isNotEmpty(headerList)) {
            size += headerList.size();
        }
        if (ListUtil.isNotEmpty(itemList)) {
            size += itemList.size();
        }
        if (ListUtil.isNotEmpty(footerList)) {
            size += footerList.size();
        }
        return size;
    }

    public int getHeaderCount() {
        return headerList.size();
    }

    public int getFooterCount() {
        return footerList.size();
    }

    public int getItemListCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            // Example with 2 headers, 3 items and 1 footer: positions 0 and 1 give 1000 and 1001,
            // positions 2 to 4 give 2000, and position 5 gives 3005.
            return TYPE_HEADER + position;
        } else if (position < getHeaderCount() + getItemListCount()) {
            return TYPE_ITEM;
        } else if (position < getHeaderCount() + getItemListCount() + getFooterCount()) {
            // The footer type adds the absolute adapter position, not the index within footerList.
            return TYPE_FOOTER + position;
        }
        // Positions past the end fall back to the default type of RecyclerView.Adapter.
        return super.getItemViewType(position);
    }

    public Object getItem(int position) {
        if (position < getHeaderCount()) {
            // Headers and footers return their View; items return the typed item.
            return headerList.get(position);
        } else if (position < getHeaderCount() + getItemListCount()) {
            try {
                return itemList.get(position - getHeaderCount());
            } catch (Exception e) {
                return null;
            }
        }
        // Positions past the footers make footerList.get throw.
        return footerList.get(position - getHeaderCount() - getItemListCount());
    }

    public List<Item> getItemList() {
        return itemList;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    public Object getLastItem() {
        // Searches from the end of the visible order: last footer, else last item, else last
        // header, else null.
        if (ListUtil.isNotEmpty(footerList)) {
            return footerList.get(footerList.size() - 1);
        } else if (ListUtil.isNotEmpty(itemList)) {
            return itemList.get(itemList.size() - 1);
        } else if (ListUtil.isNotEmpty(headerList)) {
            return headerList.get(headerList.size() - 1);
        } else {
            return null;
        }
    }

}
