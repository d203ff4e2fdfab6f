package com.fenteno.dto;

/**
 * A user's profile page data: the user and the user's activity counts.
 */
public class UserProfile {
    private User user;
    private Stat stat;

    @Override
    public String toString() {
        // A missing user or stat prints as 0. The prefix is Object's class name and hash, since
        // the superclass is Object.
        return super.toString()
                + "," + (user == null ? 0 : user.toString())
                + "," + (stat == null ? 0 : stat.toString());
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Stat getStat() {
        return stat;
    }

    public void setStat(Stat stat) {
        this.stat = stat;
    }
}
