/*
 * One entry in a post's items list, pairing an item id with a restaurant, an Affiliation image, a
 * caption and a comment count. It defines no equals, so two items compare equal only when they are
 * the same object, unlike MangoPickPost.
 */
package com.fenteno.dto;

public class MangoPickPostItem {

    private long item_id;

    private MangoPickRestaurant restaurant;
    private Affiliation image;

    private MangoPickCaption caption;

    /**
     * Primitive, so it reads 0 when absent.
     */
    private int comment_count;

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public MangoPickRestaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(MangoPickRestaurant restaurant) {
        this.restaurant = restaurant;
    }

    public Affiliation getImage() {
        return image;
    }

    public void setImage(Affiliation image) {
        this.image = image;
    }

    public MangoPickCaption getCaption() {
        return caption;
    }

    public void setCaption(MangoPickCaption caption) {
        this.caption = caption;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

}
