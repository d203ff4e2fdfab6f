package com.fenteno.latest.features.story;

/**
 * Clicks from the story detail rows: a related story, a restaurant link card and its wanna-go
 * icon. Restaurants are named by uuid, as kept in the model cache.
 */
public interface StoryDetailEpoxyControllerListener {
    /**
     * postId is the related story to open, not the one on screen.
     */
    void onClickedRelateContent(long postId);

    void onClickedRestaurantLink(long uuid);

    void onClickedWannago(long uuid);
}
