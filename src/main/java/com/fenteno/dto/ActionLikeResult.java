/*
 * Holds one action's id together with its like count, as plain get/set pairs.
 */
package com.fenteno.dto;

public class ActionLikeResult {
	private long action_id;
	private int like_count;

	public long getAction_id() {
		return action_id;
	}

	public void setAction_id(long action_id) {
		this.action_id = action_id;
	}

	public int getLike_count() {
		return like_count;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}
}
