/*
 * Marks a list adapter that must be able to clear all its data.
 */
package com.fenteno.adapter;

import android.widget.BaseAdapter;

public abstract class PullableListAdapter extends BaseAdapter {

    public abstract void clear();

}
