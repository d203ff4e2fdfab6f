/*
 * Adds paging flags and related content to SearchModel's data for the result list, read by the
 * fragment's update method.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.dto.RelatedContent;
import com.fenteno.latest.features.search.SearchModel;

import java.util.List;

public interface SearchResultListModel extends SearchModel {
    boolean hasMoreItems();
    List<RelatedContent> relatedContents();
    boolean loadMoreVisible();
}
