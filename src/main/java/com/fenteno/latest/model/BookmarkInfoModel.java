/*
 * Holds a bookmark's title, picture URL and count in one value object; the title and picture are
 * fixed at construction, while the count alone can be changed later through setBookmarkCount.
 */
package com.fenteno.latest.model;

public class BookmarkInfoModel {
    private String mBookmarkTitle;
    private String mPictureURL;
    private int mBookmarkCount;

    public BookmarkInfoModel(String title, String picture, int bookmarkCount) {
        this.mBookmarkTitle = title;
        this.mPictureURL = picture;
        this.mBookmarkCount = bookmarkCount;
    }

    public String getBookmarkTitle() {
        return mBookmarkTitle;
    }

    public String getPictureURL() {
        return mPictureURL;
    }

    public int getBookmarkCount() {
        return mBookmarkCount;
    }

    public void setBookmarkCount(int count) {
        this.mBookmarkCount = count;
    }
}
