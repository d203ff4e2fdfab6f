/*
 * Groups recommended users into followings and others, each with a count held as a separate field.
 */
package com.fenteno.dto;

import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendedUsers {
    /**
     * The counts are stored independently of the lists, so others_count need not equal
     * others.size().
     */
    private int others_count;
    private List<SimpleUser> others;
    private int followings_count;
    private List<SimpleUser> followings;

    public int getOthers_count() {
        return others_count;
    }

    public void setOthers_count(int others_count) {
        this.others_count = others_count;
    }

    public List<SimpleUser> getOthers() {
        return others;
    }

    public void setOthers(List<SimpleUser> others) {
        this.others = others;
    }

    public int getFollowings_count() {
        return followings_count;
    }

    public void setFollowings_count(int followings_count) {
        this.followings_count = followings_count;
    }

    public List<SimpleUser> getFollowings() {
        return followings;
    }

    public void setFollowings(List<SimpleUser> followings) {
        this.followings = followings;
    }

	/**
	 * Builds a new list with followings first, then others, skipping either list when
	 * ListUtil.isNotEmpty rejects it; e.g. 2 followings and 3 others give 5 users, with the
	 * followings at positions 0 and 1.
	 */
	public List<SimpleUser> getAllUsers()
	{
		List<SimpleUser> users = new ArrayList<>();
		if (ListUtil.isNotEmpty(followings))
		{
			users.addAll(followings);
		}
		if (ListUtil.isNotEmpty(others))
		{
			users.addAll(others);
		}

		return users;
	}
}
