/*
 * Maps one Instagram post from JSON, with the posting user nested as its own small type.
 */
package com.fenteno.dto;

/**
 * One Instagram post: its images, its web link and the posting user.
 */
public class InstaData {
    private InstaImages images;
    private String link;
    private InstaUser user;

    public InstaImages getImages() {
        return images;
    }

    public void setImages(InstaImages images) {
        this.images = images;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public InstaUser getUser() {
        return user;
    }

    public void setUser(InstaUser user) {
        this.user = user;
    }

    /**
     * Static, so Jackson can create it without an enclosing InstaData; a non-static inner class
     * could not be built from JSON this way.
     */
    public static class InstaUser {
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
