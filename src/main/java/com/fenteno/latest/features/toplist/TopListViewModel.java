/*
 * Immutable snapshot of everything the top-list screen draws: the list, its items, related
 * restaurants, tags, picks posts and lists, and whether a See more row applies.
 */
package com.fenteno.latest.features.toplist;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.RestaurantModel;

import org.immutables.value.Value;

import java.util.List;

@Value.Immutable
public interface TopListViewModel {

    TopListModel topListModel();
    List<TopListItem> topListItems();
    List<RestaurantModel> relatedRestaurants();
    List<String> tags();
    List<MangoPickPost> relatedMangoPickPosts();
    List<TopListModel> relatedTopListModels();
    boolean isSeeMore();
}
