/*
 * Holds the client-side state of one top list: metadata and items filled from a TopList DTO by
 * update or from another model by copyOf, an item list that can be replaced or appended to, and a
 * bookmark flag. setIsBookmark is the only path that emits on the bookmark stream. update and
 * copyOf change the flag without emitting, so subscribers see only explicit toggles.
 */
package com.fenteno.latest.model;

import com.fenteno.dto.TopList;
import com.fenteno.dto.TopListItem;
import com.fenteno.util.image.ImageSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TopListModel {
    /**
     * A PublishSubject keeps no past values. A subscriber receives only the values emitted after
     * it subscribes, and nothing is emitted until setIsBookmark runs.
     */
    private final PublishSubject<Boolean> mBookmarkedObservable = PublishSubject.create();

    private String mID;
    private String mTitle;
    private String mSubTitle;
    private ImageSource mImageSource;
    private int mViewCount;
    private DateTime mPublishedAt;
    private String mShareUrl;
    private List<TopListItem> mItems;

    private boolean mIsBookmarked;


    public TopListModel() {
    }

    /**
     * Only the ID is set here. Every other field stays null, 0 or false until update or copyOf
     * runs.
     */
    public TopListModel(String ID) {
        mID = ID;
    }

    public TopListModel(TopList topList) {
        update(topList);
    }

    /**
     * Overwrites every field, including the bookmark flag, without emitting on the bookmark
     * stream. mItems keeps the DTO's own list reference, so later setItems or addItems calls
     * modify that same list object.
     */
    public void update(TopList topList) {
        mID = topList.getLink_name();
        mTitle = topList.getTitle();
        mSubTitle = topList.getAdlib_message();
        mImageSource = new ImageSource(topList.getPicture_url());
        mViewCount = topList.getView_count();
        mShareUrl = topList.getShare_url();
        mItems = topList.getTop_list_items();
        mIsBookmarked = topList.is_bookmarked();
        mPublishedAt = topList.getPublished_at();
    }

    /**
     * Copies references, not contents. Afterwards both models share the same item list and the
     * same ImageSource instance.
     */
    public void copyOf(TopListModel model) {
        mID = model.getID();
        mTitle = model.getTitle();
        mSubTitle = model.getSubTitle();
        mImageSource = model.getImageSource();
        mViewCount = model.getViewCount();
        mShareUrl = model.getShareUrl();
        mItems = model.getItems();
        mIsBookmarked = model.isBookmarked();
        mPublishedAt = model.getPublishedAt();
    }

    public String getID() {
        return mID;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setImageSource(String imageSource) {
        mImageSource = new ImageSource(imageSource);
    }

    public ImageSource getImageSource() {
        return mImageSource;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public DateTime getPublishedAt() {
        return mPublishedAt;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    /**
     * Reuses the existing list when there is one, so anyone already holding the list from getItems
     * sees the new contents. A null argument makes addAll throw NullPointerException after the
     * list has already been cleared.
     */
    public void setItems(List<TopListItem> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        mItems.clear();
        mItems.addAll(items);
    }

    /**
     * Appends without any duplicate check. For example, adding the same two items twice leaves
     * four entries.
     */
    public void addItems(List<TopListItem> items) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        mItems.addAll(items);
    }

    public List<TopListItem> getItems() {
        return mItems;
    }

    public boolean isBookmarked() {
        return mIsBookmarked;
    }

    /**
     * Emits even when the value does not change. For example, calling this twice with true
     * produces two true events.
     */
    public void setIsBookmark(boolean bookmarked) {
        mIsBookmarked = bookmarked;
        mBookmarkedObservable.onNext(bookmarked);

    }

    public Observable<Boolean> isBookmarkedObservable() {
        return mBookmarkedObservable;
    }

    /**
     * Compares the metadata fields and the bookmark flag only. mItems and the subject are ignored,
     * so two models with different item lists but matching metadata are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TopListModel)) return false;

        TopListModel model = (TopListModel) o;

        if (mViewCount != model.mViewCount) return false;
        if (mIsBookmarked != model.mIsBookmarked) return false;
        if (mID != null ? !mID.equals(model.mID) : model.mID != null) return false;
        if (mTitle != null ? !mTitle.equals(model.mTitle) : model.mTitle != null) return false;
        if (mSubTitle != null ? !mSubTitle.equals(model.mSubTitle) : model.mSubTitle != null)
            return false;
        if (mImageSource != null ? !mImageSource.equals(model.mImageSource) : model.mImageSource != null)
            return false;
        if (mPublishedAt != null ? !mPublishedAt.equals(model.mPublishedAt) : model.mPublishedAt != null)
            return false;
        return mShareUrl != null ? mShareUrl.equals(model.mShareUrl) : model.mShareUrl == null;
    }

    @Override
    public String toString() {
        return "TopListModel{" +
                "id='" + mID + '\'' +
                ", title='" + mTitle + '\'' +
                ", subTitle='" + mSubTitle + '\'' +
                ", viewCount=" + mViewCount +
                ", isBookmarked=" + mIsBookmarked +
                '}';
    }
}
