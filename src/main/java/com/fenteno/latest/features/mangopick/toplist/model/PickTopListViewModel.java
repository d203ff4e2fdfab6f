/*
 * Read-only view of a featured top list, further top lists and a load-more flag.
 */
package com.fenteno.latest.features.mangopick.toplist.model;

import com.fenteno.latest.model.TopListModel;

import java.util.List;

public interface PickTopListViewModel {

    TopListModel featuredTopListModel();

    List<TopListModel> topListModels();

    boolean isLoadMore();
}
