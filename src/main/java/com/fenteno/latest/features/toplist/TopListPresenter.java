/*
 * Contract for the top list detail screen's presenter. It covers loading the list, its items by
 * offset and related content, plus handlers for bookmarks, navigation, sharing, wannago and
 * teardown. onDestroy is the last call, and the implementation drops its view and router there.
 */
package com.fenteno.latest.features.toplist;

import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickTopListEvent;
import com.fenteno.event.ClickTopListTagItemEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.RestaurantModel;

public interface TopListPresenter {

    void request(String topListId);

    void requestRelatedList(String topListId);

    void requestTopListItems(int offset, String topListId);

    /**
     * Receives the visible item position so related content can be fetched near the end of the
     * list.
     */
    void onScrolled(int position);

    void onClickBookmarkIcon(TopListModel model);

    void onClickBookmarkIconOfRelatedTopList(TopListModel topListModel);

    void onClickMap();

    void onClickRestaurant(ClickRestaurantEvent event);

    void onClickUser(ClickUserEvent event);

    void onClickTopList(ClickTopListEvent event);

    void onClickMangoPickPost(ClickMangoPickPostEvent event);

    void onClickTag(ClickTopListTagItemEvent event);

    void onClickBackButton();

    void onClickShareButton();

    void onClickScrollToTopButton();

    void onClickAddMyListButton();

    void onClickWannago(RestaurantModel model);

    void login();

    void showTutorial();

    void onDestroy();

}
