/*
 * Type strings that the factory uses as keys to pick a builder for a Content record.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

public interface ContentBuilderType {
    String TYPE_TEXT = "text";
    String TYPE_LINK = "link";
    String TYPE_IMAGE_GROUP = "image_group";
    String TYPE_VIDEO_GROUP = "video_group";
    String TYPE_TEXT_BUTTON = "text_button";
    String TYPE_IMAGE_BUTTON = "image_button";
}
