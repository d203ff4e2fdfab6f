/*
 * Mutable holder for a story's title block, with one plain getter and setter per field and no
 * validation, so null strings and any int view count pass through unchanged.
 */
package com.fenteno.latest.features.story.model;

import org.parceler.Parcel;

/**
 * Title block of a story: titles, editor, view count, publication date and the sponsored mark.
 * Parceler model: the story view models hold it wrapped.
 */
@Parcel
public class StoryDetailHeaderInfoModel {
    /**
     * Fields are package-private rather than private, so Parceler's generated wrapper in this
     * package can read and write them directly, as the sibling wrappers do with their models'
     * fields.
     */
    String title;
    String subTitle;
    String editorName;
    int viewCount;
    /**
     * Kept as the raw string that was set; nothing in this class parses or formats the date.
     */
    String publishedAt;
    boolean sponsored;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }
}
