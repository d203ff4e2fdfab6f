package com.fenteno.event;

/**
 * 탑리스트의 태그 항목을 눌렀을 때
 */
public class ClickTopListTagItemEvent {

    private String mItem;

    /**
     * Carries the tag text that was clicked.
     */
    public ClickTopListTagItemEvent(String item) {
        mItem = item;
    }

    public String getItem() {
        return mItem;
    }
}
