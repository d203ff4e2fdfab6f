/*
 * Wraps a user item view for a list; the constructor casts the given view to the search user item
 * type, so any other view type fails there, then sets full width, wrapped height and follow mode.
 */
package com.fenteno.widget.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.widget.item.SearchUserItemView;

public class UserItemViewHolder extends RecyclerView.ViewHolder {

    private SearchUserItemView mItemView;

    public UserItemViewHolder(View itemView) {
        super(itemView);
        mItemView = (SearchUserItemView) itemView;
        mItemView.setLayoutParams(new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
        mItemView.setFollowMode(true);
    }

    public SearchUserItemView getItemView() {
        return mItemView;
    }

}
