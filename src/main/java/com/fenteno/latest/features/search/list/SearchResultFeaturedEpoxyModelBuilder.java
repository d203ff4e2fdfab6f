/*
 * Declares the chainable setter contract for the featured search-result list model built on the
 * Epoxy library, where each method sets one property or callback and returns the builder so calls
 * can chain. The listeners receive the concrete SearchResultFeaturedEpoxyModel_ together with the
 * SearchRelatedContentView it is bound to. relatedContents and presenter supply what the row shows
 * and acts on, while layout, the id overloads and spanSizeOverride decide how the model is drawn,
 * identified and sized in the list.
 */
package com.fenteno.latest.features.search.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.RelatedContent;
import com.fenteno.widget.SearchRelatedContentView;

import java.util.List;

public interface SearchResultFeaturedEpoxyModelBuilder {

    SearchResultFeaturedEpoxyModelBuilder onBind(
            OnModelBoundListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> listener
    );

    SearchResultFeaturedEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> listener
    );

    SearchResultFeaturedEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchResultFeaturedEpoxyModel_,
                    SearchRelatedContentView>
                    listener
    );

    SearchResultFeaturedEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchResultFeaturedEpoxyModel_,
                    SearchRelatedContentView>
                    listener
    );

    /**
     * The implementing class compares this list with List.equals in its equals method, so two
     * models holding equal lists count as the same content.
     */
    SearchResultFeaturedEpoxyModelBuilder relatedContents(List<RelatedContent> relatedContents);

    SearchResultFeaturedEpoxyModelBuilder presenter(SearchResultListPresenter presenter);

    SearchResultFeaturedEpoxyModelBuilder layout(int layoutRes);

    SearchResultFeaturedEpoxyModelBuilder id(long id);

    /**
     * Each id overload returns the builder type rather than a plain EpoxyModel, which keeps the
     * chain typed for the calls that follow.
     */
    SearchResultFeaturedEpoxyModelBuilder id(Number... ids);

    SearchResultFeaturedEpoxyModelBuilder id(long id1, long id2);

    SearchResultFeaturedEpoxyModelBuilder id(CharSequence key);

    SearchResultFeaturedEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    SearchResultFeaturedEpoxyModelBuilder id(CharSequence key, long id);

    SearchResultFeaturedEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
