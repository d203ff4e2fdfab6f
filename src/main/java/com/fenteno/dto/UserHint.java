/*
 * Jackson holder; the list stays null when the answer has no search_result key.
 */
package com.fenteno.dto;

import java.util.List;

/**
 * Users matching a typed name.
 */
public class UserHint {
    private List<User> search_result;

    public List<User> getSearch_result() {
        return search_result;
    }

    public void setSearch_result(List<User> search_result) {
        this.search_result = search_result;
    }
}
