/*
 * Read-only view of story data: posts, featured picks and whether to show loading more.
 */
package com.fenteno.latest.features.mangopick.story.model;

import com.fenteno.dto.MangoPickPost;

import java.util.List;

public interface PickStoryViewModel {

    List<MangoPickPost> mangoPickPosts();

    List<MangoPickPost> featuredMangoPicks();
    boolean isLoadMore();
}
