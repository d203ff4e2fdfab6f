package com.fenteno.dto;

import java.util.List;

import org.parceler.Parcel;

/**
 * A titled section of an eat deal's description, one line of text per entry of contents.
 * Parceler model for the generated DescriptionSection$$Parcelable.
 */
@Parcel
public class DescriptionSection {
    String title;
    /**
     * Null survives parceling as null, distinct from an empty list, because the wrapper writes -1
     * as the size.
     */
    List<String> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
