/*
 * Epoxy row that shows related search content in a SearchRelatedContentView built in code, spans
 * two columns and supplies its own bottom gap. The presenter is applied once when the view is
 * created, while the content list is passed in again on every bind.
 */
package com.fenteno.latest.features.search.list;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.dto.RelatedContent;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.SearchRelatedContentView;

import java.util.List;

public class SearchResultFeaturedEpoxyModel extends EpoxyModelWithView<SearchRelatedContentView> implements EpoxyModelOffsetListener {

    /**
     * DoNotHash keeps both fields out of the model hash, so changing only the list does not make
     * the diff rebind this row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) List<RelatedContent> relatedContents;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) SearchResultListPresenter presenter;

    @Override
    public void bind(SearchRelatedContentView relatedContentLayout) {
        relatedContentLayout.bind(relatedContents);
    }

    @Override
    protected SearchRelatedContentView buildView(@NonNull ViewGroup parent) {
        // The presenter is set only here, so a later presenter change does not reach a view that
        // was already built.
        SearchRelatedContentView relatedContentLayout = new SearchRelatedContentView(parent.getContext());
        relatedContentLayout.setPresenter(presenter);
        return relatedContentLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is set; the other sides of outRect keep their incoming values.
        outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
    }
}
