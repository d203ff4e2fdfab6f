/*
 * Navigation targets the top-list screen can ask for: posts, profiles, restaurants, maps, other
 * top lists, tag searches, login and add-to-my-list, plus a share pop-up, a toast and closing.
 */
package com.fenteno.latest.features.toplist;

import androidx.annotation.NonNull;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.model.TopListModel;

public interface TopListRouter {

    void openMangoPickPost(@NonNull MangoPickPost mangoPickPost);
    void openUserProfile(long mangoId);
    void openSharePopUp(@NonNull TopListViewModel topListViewModel);
    void openRestaurant(long restaurantId);
    void openMap(@NonNull TopListModel topListModel);
    void openTopList(@NonNull TopListModel topListModel);
    void openSearchResult(@NonNull String tag);
    void openLogin();
    void openAddMyList();
    void openToast(@NonNull String message);
    void close();
}
