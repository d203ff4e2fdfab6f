package com.fenteno.latest.features.engagement;

import android.net.Uri;

import java.util.List;

/**
 * What the engagement composer is writing: a check-in (type 1), photo upload (2) or review (3)
 * at a restaurant, new when id is 0 and otherwise the action being edited. imageUris are the
 * chosen pictures and uploadUris those already on S3; shareScope 1 is public and 2 private for a
 * check-in; rating is 1 to 3. A review in progress is kept as a local draft, stamped with
 * timestamp.
 */
public class EgmtNavParam {
    /**
     * 0 means a new engagement. Any other value is the id of the action being edited.
     */
    long id;
    int type;
    long restaurantId;
    long userId;
    /**
     * This can be null after setText. Readers such as createWriteCommentBundle treat null as
     * empty.
     */
    String text;
    int rating;
    int shareScope;
    /**
     * This can mix server URLs and local pictures. The ones that are also in uploadUris are the
     * ones already uploaded.
     */
    List<Uri> imageUris;
    List<Uri> uploadUris;
    /**
     * Milliseconds since the epoch, from System.currentTimeMillis when the screen starts.
     */
    long timestamp;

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

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public int getShareScope() {
        return shareScope;
    }

    public void setShareScope(int shareScope) {
        this.shareScope = shareScope;
    }

    public List<Uri> getImageUris() {
        return imageUris;
    }

    public void setImageUris(List<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    public List<Uri> getUploadUris() {
        return uploadUris;
    }

    public void setUploadUris(List<Uri> uploadUris) {
        this.uploadUris = uploadUris;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
