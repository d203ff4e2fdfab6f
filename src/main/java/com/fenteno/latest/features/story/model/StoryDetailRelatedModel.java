package com.fenteno.latest.features.story.model;

import org.parceler.Parcel;

/**
 * Another story listed under a story, at position in that list.
 * Parceler model: the story view models hold it wrapped.
 */
@Parcel
public class StoryDetailRelatedModel {
    /**
     * Fields stay package-private so the generated Parceler wrapper can read and write them
     * directly. Adding, renaming or retyping one changes what the wrapper writes to the parcel.
     */
    long postId;
    String title;
    String thumbnailUrl;
    int position;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
