package com.fenteno.widget.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.widget.RequestMoreView;

/**
 * Footer holder of a list that loads more rows as it scrolls; its view shows a spinner while a page
 * is loading.
 */
public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    private final RequestMoreView mLoadMoreView;

    /**
     * The footer view is always created here, so callers never supply one.
     */
    public LoadMoreViewHolder(Context context) {
        this(new RequestMoreView(context));
    }

    private LoadMoreViewHolder(RequestMoreView view) {
        super(view);
        mLoadMoreView = view;
        // Set unconditionally, since the view was just created and has no params: full list width,
        // height of the spinner.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public RequestMoreView getLoadMoreView() {
        return mLoadMoreView;
    }
}
