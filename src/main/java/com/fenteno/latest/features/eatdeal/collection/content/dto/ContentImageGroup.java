package com.fenteno.latest.features.eatdeal.collection.content.dto;

import java.util.List;

/**
 * An "image_group" block: pictures shown one under another, and a caption under them.
 * Parsed from the block's extra JSON, whose keys are these field names.
 */
public class ContentImageGroup {
    /**
     * items stays null when the JSON has no items key, so check it before iterating.
     */
    private List<Item> items;
    /**
     * This caption goes under the whole group. Each Item also carries a caption of its own.
     */
    private String caption;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * One picture with its size, caption and source link.
     */
    public static class Item {
        /**
         * The field names must match the JSON keys of one entry in items.
         */
        private String pictureUrl;
        /**
         * width and height are this picture's size. Either one stays 0 when its key is missing.
         */
        private int width;
        private int height;
        private String caption;
        private String sourceUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }
    }
}
