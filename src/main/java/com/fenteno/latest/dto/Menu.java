package com.fenteno.latest.dto;

import com.fenteno.dto.Picture;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A restaurant's menu: its items, photos of the menu board, and when it was last checked.
 */
public class Menu {
    /**
     * No defaults are set, so each list and the date stay null until set. "menus" holds MenuItem
     * entries.
     */
    private List<MenuItem> menus;
    private List<Picture> pictures;
    private DateTime last_validated_at;

    public List<MenuItem> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuItem> menus) {
        this.menus = menus;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    public DateTime getLast_validated_at() {
        return last_validated_at;
    }

    public void setLast_validated_at(DateTime last_validated_at) {
        this.last_validated_at = last_validated_at;
    }
}
