package com.fenteno.latest.features.etc.bingo;

import java.util.List;

/**
 * The bingo event read from the bingo's "meta" node: its texts and background, the period it runs
 * (start_date, end_date), the board's size (3 to 6 cells a side) and the description of each
 * cell in items. Field names match the stored keys.
 */
public class BingoMeta {
    String title;
    String bingo_title;
    String bingo_sub_title;
    String background_image;
    /**
     * Both dates are kept as raw strings, with no parsing or range check here.
     */
    String start_date;
    String end_date;
    /**
     * Left at 0 if never set. Nothing here ties items' length to size; a board of 4 would need 16
     * entries.
     */
    int size;
    List<String> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBingo_title() {
        return bingo_title;
    }

    public void setBingo_title(String bingo_title) {
        this.bingo_title = bingo_title;
    }

    public String getBingo_sub_title() {
        return bingo_sub_title;
    }

    public void setBingo_sub_title(String bingo_sub_title) {
        this.bingo_sub_title = bingo_sub_title;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
