package com.fenteno.dto;

/**
 * Number of a restaurant's reviews with one rating; action_value is the rating's server code
 * (Constants.ActionValue).
 */
public class ReviewCountInfo {
    private int action_value;
    private int count;

    /**
     * These methods change count by one in place, without bounds, so subtracting from 0 gives -1.
     */
    public void addCount() {
        count++;
    }

    public void subtractCount() {
        count--;
    }

    public int getAction_value() {
        return action_value;
    }

    public void setAction_value(int action_value) {
        this.action_value = action_value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
