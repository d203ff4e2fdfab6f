package com.fenteno.dto;

import java.util.List;

/**
 * What deleting the account removes, one line per entry, shown before the user confirms.
 */
public class DeleteAccountInfo {
    /**
     * Null when the response has no contents key.
     */
    private List<String> contents;

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
