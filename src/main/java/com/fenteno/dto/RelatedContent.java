package com.fenteno.dto;

/**
 * A story related to a search keyword, shown above the search results; tapping it opens the story.
 */
public class RelatedContent extends MangoPickPost {
}
