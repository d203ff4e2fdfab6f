package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Answer of the reviews endpoint (the user's draft reviews of a restaurant): code 0 on success,
 * otherwise a code and message, and the reviews in data.
 */
public class ReviewResponse {
    /**
     * 0 means success. Read message only for other codes, and check data for null before use.
     */
    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One review kept on the server. rating is the rating's action name ("RECOMMEND", "ITS_OK",
     * "DO_NOT_RECOMMEND") and picture_urls the uploaded pictures, comma separated.
     */
    public static class Data {
        private long id;
        private String content;
        /**
         * rating is the action name as text, unlike the numeric action_value in ReviewCountInfo,
         * so map between the two explicitly.
         */
        private String rating;

        /**
         * Split on commas to get each URL: "u1,u2" gives two pictures.
         */
        @JsonProperty("picture_urls")
        private String pictureUrls;

        @JsonProperty("updated_at")
        private DateTime updatedAt;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(String pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public DateTime getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(DateTime updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
