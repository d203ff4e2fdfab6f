package com.fenteno.latest.features.eatdeal.collection.content.dto;

import java.util.List;

/**
 * A "video_group" block: YouTube videos shown one under another, and a caption under them.
 * Parsed from the block's extra JSON, whose keys are these field names.
 */
public class ContentVideoGroup {
    private List<Item> items;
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
     * One video: its YouTube URL or key and its width-to-height ratio.
     */
    public static class Item {
        private String videoUrl;
        /**
         * ratio is width over height. At 16:9 it is about 1.78, so a 360-wide player is about 202
         * high. It stays 0 when the key is missing.
         */
        private float ratio;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }
}
