package com.fenteno.dto;

/**
 * The editor who wrote a story.
 */
public class MangoPickEditor {
    private String name;
    private String image_url;

    /**
     * The editor as a user, shown under the editor's name and picture.
     */
    public User toUser() {
        // Each call builds a new User with only the nickname and picture set. Every other User
        // field keeps its default.
        User user = new User();
        user.setNick_name(name);
        user.setPicture_url(image_url);
        return user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
