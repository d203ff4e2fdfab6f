/*
 * Maps each content type string to one builder instance, created when the factory is built, and
 * hands every builder the same space cache. Callers first ask isSupportContent, then
 * getContentBuilder, which loads the content into the builder it returns. A builder is shared by
 * all contents of its type, so the next getContentBuilder call for that type overwrites what the
 * previous one loaded.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import androidx.core.util.Supplier;

import com.fenteno.dto.Content;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;

import java.util.HashMap;
import java.util.Map;

public class ContentBuilderFactory {
    /**
     * Keyed by type string; put replaces any earlier builder registered for the same key.
     */
    private Map<String, ContentBuilder<?>> supportContentTypes = new HashMap<>();

    public ContentBuilderFactory() {
        this(new SpaceViewModelCache());
    }

    /**
     * Builders are registered first so the loop below can hand the shared cache to each one.
     */
    public ContentBuilderFactory(SpaceViewModelCache spaceViewModelCache) {
        addSupportContentType(ContentBuilderType.TYPE_TEXT, ContentTextBuilder::new);
        addSupportContentType(ContentBuilderType.TYPE_LINK, ContentLinkBuilder::new);
        addSupportContentType(ContentBuilderType.TYPE_IMAGE_GROUP, ContentImageGroupBuilder::new);
        addSupportContentType(ContentBuilderType.TYPE_VIDEO_GROUP, ContentVideoGroupBuilder::new);
        addSupportContentType(ContentBuilderType.TYPE_TEXT_BUTTON, ContentTextButtonBuilder::new);
        addSupportContentType(ContentBuilderType.TYPE_IMAGE_BUTTON, ContentImageButtonBuilder::new);

        for (ContentBuilder<?> contentBuilder : supportContentTypes.values()) {
            if (contentBuilder != null) {
                contentBuilder.setSpaceViewModelCache(spaceViewModelCache);
            }
        }
    }

    /**
     * The supplier runs once, here, so one instance serves every later lookup of this type.
     */
    protected void addSupportContentType(String type, Supplier<ContentBuilder<?>> builderSupplier) {
        supportContentTypes.put(type, builderSupplier.get());
    }

    public boolean isSupportContent(Content content) {
        return content != null && content.getType() != null && supportContentTypes.containsKey(content.getType());
    }

    /**
     * Returns null for null content, a null type or an unregistered type; otherwise setContent
     * runs on the shared builder before it is returned.
     */
    public ContentBuilder<?> getContentBuilder(Content content) {
        if (content != null && content.getType() != null) {
            ContentBuilder<?> contentBuilder = supportContentTypes.get(content.getType());
            if (contentBuilder != null) {
                contentBuilder.setContent(content);
            }
            return contentBuilder;
        }

        return null;
    }
}
