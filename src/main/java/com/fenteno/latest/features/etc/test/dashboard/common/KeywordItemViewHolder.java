/*
 * Row view holder for one search keyword: create inflates the row layout, and bind shows the
 * keyword and makes a tap open the search result screen for that keyword.
 */
package com.fenteno.latest.features.etc.test.dashboard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.latest.features.etc.test.dashboard.search.NewSearchResultActivity;

public class KeywordItemViewHolder extends RecyclerView.ViewHolder {
    private final TextView tv_text;

    public static KeywordItemViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_test_keyword_item, parent, false);
        return new KeywordItemViewHolder(itemView);
    }

    private KeywordItemViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_text = itemView.findViewById(R.id.tv_text);
    }

    public void bind(String keyword) {
        tv_text.setText(keyword);
        // The listener is replaced on every bind, so a recycled row launches the keyword it now
        // shows, not one captured by an earlier bind.
        itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            context.startActivity(NewSearchResultActivity.intent(context, keyword));
        });
    }
}
