/*
 * Declares the operations a story detail screen calls on its presenter: loading a post, toggling
 * its bookmark or a restaurant's wannago state, refreshing restaurant links, and reading back the
 * loaded post and its view models.
 */
package com.fenteno.latest.features.story;

import android.content.Context;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.advertisement.AdvertisementManager;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;

import java.util.List;

interface StoryDetailPresenter {
    void requestTag(AdvertisementManager advertisementManager);

    void requestData(Context context, long postId);

    void requestBookmark(long postId);

    void requestWannago(long uuid);

    void reloadRestaurantModels();

    MangoPickPost getMangoPickPost();

    List<ParcelableViewModel> getViewModels();
}
