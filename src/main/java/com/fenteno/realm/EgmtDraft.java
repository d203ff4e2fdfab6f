/*
 * Holds a draft as a Realm-persisted record: the restaurant id, an integer type, the body text, a
 * rating, the attached photo URLs and a timestamp. Each value is read and written only through its
 * own getter and setter pair.
 */
package com.fenteno.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * EGMT 작성시의 임시 데이타를 저장하기 위한 Realm object
 */
public class EgmtDraft extends RealmObject {
    private long restaurantId;      // 식당 id
    private int type;
    private String text;                // cmt(comment) 본문
    private int rating;                  // 평가점수
    /**
     * Each URL is wrapped in a RealmString element. The list stays null until setPhotoUrls assigns
     * one.
     */
    private RealmList<RealmString> photoUrls;   // 첨부한 사진들
    private long timestamp;

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public RealmList<RealmString> getPhotoUrls() {
        return photoUrls;
    }

    /**
     * Replaces the whole list reference rather than adding to the current list.
     */
    public void setPhotoUrls(RealmList<RealmString> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
