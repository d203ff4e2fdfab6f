/*
 * Holds a story's share data (an id, type, title, subtitle, picture, editor name and image, and
 * view count) beside ShareModel's key and URL, and always reports STORY_DETAIL as its share type.
 * StoryDetailShareModel$$Parcelable writes and reads these fields in one fixed order, so a field
 * reaches the share screen only if the wrapper handles it at the same position in both directions.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * A story to share with its editor.
 * Parceler model for the generated StoryDetailShareModel$$Parcelable.
 */
@Parcel
public class StoryDetailShareModel extends ShareModel {
    /**
     * These fields are package-private because the wrapper in this package assigns them directly,
     * not through the setters.
     */
    long id;
    int type;
    String title;
    String subTitle;
    String pictureUrl;
    String editorName;
    String editorImageUrl;
    int viewCount;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.STORY_DETAIL;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getEditorImageUrl() {
        return editorImageUrl;
    }

    public void setEditorImageUrl(String editorImageUrl) {
        this.editorImageUrl = editorImageUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
