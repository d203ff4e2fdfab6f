/*
 * Builds the flat, ordered list of view models for an eat-deal collection screen. The list holds
 * an optional header, then content entries framed by a spacer and a divider line, then either a
 * filter with its spacer or three default spacers, then one entry per deal. Setters replace each
 * section on its own. getViewModels, count, findListPosition and findFilterPosition all derive
 * from the same section sizes, so they must change together. Content entries come from a
 * ContentBuilderFactory, with cached spacers inserted between them.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.fenteno.R;
import com.fenteno.dto.Content;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealCollectionHeader;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;
import com.fenteno.latest.features.content.model.ContentLineModel;
import com.fenteno.latest.features.content.model.ContentUpdateModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.builder.ContentBuilder;
import com.fenteno.latest.features.eatdeal.collection.content.builder.ContentBuilderFactory;
import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

class EatDealCollectionViewModelAdapter {

    private SpaceViewModelCache spaceViewModelCache = new SpaceViewModelCache();
    private ParcelableViewModel headerViewModel = null;
    private List<ParcelableViewModel> contentsViewModels = new ArrayList<>();
    /**
     * Fixed entries reused across rebuilds; clear leaves them in place.
     */
    private ParcelableViewModel lineMarginViewModel = spaceViewModelCache.get(40);
    private ParcelableViewModel lineViewModel = ParcelableViewModel.create(42, ContentLineModel.create()
            .weight(0.5f)
            .paddingModel(ContentPaddingModel.create(16))
            .colorResId(R.color.mango_gray91)
            .get());

    private ParcelableViewModel filterMarginViewModel = spaceViewModelCache.get(10);
    private ParcelableViewModel filterViewModel = null;
    /**
     * Filled once by the constructor with three spacer entries, which are shown only while no
     * filter is set.
     */
    private List<ParcelableViewModel> itemMarginViewModels = new ArrayList<>();
    private List<ParcelableViewModel> itemViewModels = new ArrayList<>();
    private ContentBuilderFactory contentBuilderFactory;

    EatDealCollectionViewModelAdapter() {
        addViewModel(itemMarginViewModels, spaceViewModelCache.get(10));
        addViewModel(itemMarginViewModels, spaceViewModelCache.get(10));
        addViewModel(itemMarginViewModels, spaceViewModelCache.get(10));
        contentBuilderFactory = new ContentBuilderFactory();
    }

    public List<ParcelableViewModel> getViewModels() {
        List<ParcelableViewModel> viewModels = new ArrayList<>();

        if (hasHeader()) {
            viewModels.add(headerViewModel);
        }

        // Computed once so that the spacer before the contents and the line after them are both
        // added or both skipped.
        boolean hasLine = hasLine();

        if (hasLine) {
            viewModels.add(lineMarginViewModel);
        }

        viewModels.addAll(contentsViewModels);

        if (hasLine) {
            viewModels.add(lineViewModel);
        }

        // A filter replaces the three item spacers, so the two never appear together.
        if (hasFilter()) {
            viewModels.add(filterMarginViewModel);
            viewModels.add(filterViewModel);
        } else {
            viewModels.addAll(itemMarginViewModels);
        }

        viewModels.addAll(itemViewModels);

        return viewModels;
    }

    public void clear() {
        // Resets the header, contents, filter and deals; the item spacers, the line spacer and the
        // line stay for the next build.
        headerViewModel = null;
        contentsViewModels.clear();
        filterViewModel = null;
        itemViewModels.clear();
    }

    /**
     * Must match getViewModels entry for entry. Example: a header, 3 content entries, no filter
     * and 5 deals give 1 + 3 + 2 + 3 + 5 = 14.
     */
    public int count() {
        return (hasHeader() ? 1 : 0)
                + getContentCount()
                + (hasLine() ? 2 : 0)
                + (!hasFilter() ? getItemMarginCount() : 2)
                + getItemCount();
    }

    private boolean hasHeader() {
        return headerViewModel != null;
    }

    private boolean hasLine() {
        // True when any content entry exists or a filter is set, so a filter alone still brings in
        // the spacer and the line.
        return getContentCount()>0 || hasFilter();
    }

    private boolean hasFilter() {
        return filterViewModel != null;
    }

    private int getItemMarginCount() {
        return itemMarginViewModels.size();
    }

    private void addViewModel(List<ParcelableViewModel> viewModels, int type, Object data) {
        addViewModel(viewModels, ParcelableViewModel.create(type, data));
    }

    private void addViewModel(List<ParcelableViewModel> viewModels, ParcelableViewModel viewModel) {
        viewModels.add(viewModel);
    }

    /**
     * Index of the entry just after the divider line: the filter spacer when a filter is set,
     * otherwise the first item spacer. Example: a header plus 3 content entries gives 1 + 3 + 2 =
     * 6.
     */
    int findListPosition() {
        return (hasHeader() ? 1 : 0) + getContentCount() + (hasLine() ? 2 : 0);
    }

    int findFilterPosition() {
        // The filter sits right after its spacer, so in the example above it is at index 7.
        if (hasFilter()) {
            return findListPosition() + 1;
        } else {
            return -1;
        }
    }

    EatDealCollectionHeaderModel getHeaderModel() {
        // Null unless the header exists, has type 101 and holds an EatDealCollectionHeaderModel.
        return headerViewModel != null
                && headerViewModel.getType() == 101
                && headerViewModel.getData() instanceof EatDealCollectionHeaderModel ? ((EatDealCollectionHeaderModel) headerViewModel.getData()) : null;
    }

    void setHeader(EatDealCollectionHeader header) {
        EatDealCollectionHeaderModel model = new EatDealCollectionHeaderModel();
        model.setLinkKey(header.getLinkKey());
        model.setTitle(header.getTitle());
        model.setDescription(header.getDescription());
        model.setSponsored(header.isSponsored());
        model.setPictureUrl(header.getPictureUrl());
        model.setBadgeUrl(header.getBadgeUrl());
        // The FAB flag is true only when the header's own contents list is non-empty.
        model.setHasFab(ListUtil.isNotEmpty(header.getContents()));
        headerViewModel = ParcelableViewModel.create(101, model);
    }

    void setContents(List<Content> contents) {
        contentsViewModels.clear();
        // A null or empty list leaves the section empty, which also removes the line unless a
        // filter is set.
        if (ListUtil.isEmpty(contents)) {
            return;
        }

        boolean validContents = true;
        // A single unsupported content swaps the whole section for the update prompt below.
        for (Content content : contents) {
            if (!contentBuilderFactory.isSupportContent(content)) {
                validContents = false;
                break;
            }
        }

        if (validContents) {
            int size = contents.size();

            Content prevContent = null;
            for (Content content : contents) {
                ContentBuilder contentBuilder = contentBuilderFactory.getContentBuilder(content);

                // Contents with no builder or an invalid one are skipped and never become
                // prevContent, so no spacer is added for them.
                if (contentBuilder == null || !contentBuilder.isValid()) {
                    continue;
                }

                if (prevContent != null) {
                    // Two consecutive link contents get the 20 spacer, and every other pair gets
                    // 40. Example: link, link, then a non-link yields link, 20, link, 40,
                    // non-link.
                    if ("link".equals(prevContent.getType()) && "link".equals(content.getType())) {
                        addViewModel(contentsViewModels, spaceViewModelCache.get(20));
                    } else {
                        addViewModel(contentsViewModels, spaceViewModelCache.get(40));
                    }
                }

                contentBuilder.addTo(contentsViewModels);

                prevContent = content;
            }

            // A closing 40 spacer follows the last entry. It is added even when every builder was
            // skipped, which leaves just that spacer.
            if (size > 0) {
                addViewModel(contentsViewModels, spaceViewModelCache.get(40));
            }
        }
        else {
            // Unsupported content: prompt the user to update the app instead
            addViewModel(contentsViewModels, 1, ContentUpdateModel.create()
                    .paddingModel(ContentPaddingModel.create(16))
                    .currentVersionName("1.6.63")
                    .currentVersionCode(16631201)
                    .get());
            addViewModel(contentsViewModels, spaceViewModelCache.get(40));
        }
    }

    SearchResultFilter getFilter() {
        return filterViewModel != null
                && filterViewModel.getType() == 102
                && filterViewModel.getData() instanceof SearchResultFilter ? ((SearchResultFilter) filterViewModel.getData()) : null;
    }

    void setFilter(SearchResultFilter filter) {
        // Wraps the filter even when it is null, which still makes hasFilter true while getFilter
        // returns null.
        filterViewModel = ParcelableViewModel.create(102, filter);
    }

    void addItems(List<EatDeal> eatDeals) {
        // Appends after the deals already held; call clearItems first to replace them.
        for (EatDeal eatDeal : eatDeals) {
            addViewModel(itemViewModels, 103, eatDeal);
        }
    }

    boolean updateItem(EatDeal eatDeal) {
        // getViewModels builds a new list of the stored entries, so setData below updates the
        // stored section. Only type 103 entries holding an EatDeal with the same id match. The
        // first match takes the new deal and true is returned, or false if none matches.
        List<ParcelableViewModel> viewModels = getViewModels();

        for (ParcelableViewModel viewModel : viewModels) {
            if (viewModel.getType() != 103
                    || !(viewModel.getData() instanceof EatDeal)
                    || ((EatDeal)viewModel.getData()).getId() != eatDeal.getId()) {

                continue;
            }

            viewModel.setData(eatDeal);
            return true;
        }

        return false;
    }

    int getContentCount() {
        return contentsViewModels.size();
    }

    int getItemCount() {
        return itemViewModels.size();
    }

    void clearItems() {
        // Leaves the header, contents and filter untouched, unlike clear.
        itemViewModels.clear();
    }
}
