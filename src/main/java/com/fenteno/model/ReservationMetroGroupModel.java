package com.fenteno.model;

import java.util.List;

/**
 * A group of metros of the reservation search (value 1 Seoul, 2 other locations) with the number
 * of reservable restaurants in each metro.
 */
public class ReservationMetroGroupModel {
    private final int mValue;
    private List<Item> mItems;

    public ReservationMetroGroupModel(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public List<Item> getItems() {
        return mItems;
    }

    public void setItems(List<Item> items) {
        // The list is kept as given, so getCount reflects later changes to it.
        mItems = items;
    }

    /**
     * Reservable restaurants in the whole group.
     */
    public int getCount() {
        // Recomputed on every call. For example, items counting 120 and 35 give 155; a null or
        // empty list gives 0.
        int count = 0;
        if (mItems != null) {
            for (Item item : mItems) {
                count += item.getCount();
            }
        }
        return count;
    }

    /**
     * One metro: its code, name and number of reservable restaurants.
     */
    public static class Item {
        private final int mValue;
        private final String mName;
        private final int mCount;

        public Item(int value, String name, int count) {
            mValue = value;
            mName = name;
            mCount = count;
        }

        public int getValue() {
            return mValue;
        }

        public String getName() {
            return mName;
        }

        public int getCount() {
            return mCount;
        }
    }
}
