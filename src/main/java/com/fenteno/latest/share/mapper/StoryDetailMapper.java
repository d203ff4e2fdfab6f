/*
 * Maps a story post to its share model. It uses the post id as the key and the post's own share
 * URL instead of an in-app scheme URI.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.share.model.StoryDetailShareModel;

public class StoryDetailMapper extends ModelMapper<MangoPickPost, StoryDetailShareModel> {

    @Override
    protected StoryDetailShareModel onBind(MangoPickPost model) {

        StoryDetailShareModel shareModel = new StoryDetailShareModel();
        {
            shareModel.setKey(String.valueOf(model.getPost_id()));
            shareModel.setUrl(model.getShare_url());

            shareModel.setId(model.getPost_id());
            shareModel.setType(model.getType());
            shareModel.setTitle(model.getTitle());
            shareModel.setSubTitle(model.getSub_title());
            // A missing image or editor yields null for the matching fields rather than failing.
            shareModel.setPictureUrl(model.getImage() == null ? null : model.getImage().getUrl());
            shareModel.setEditorName(model.getEditor() == null ? null : model.getEditor().getName());
            shareModel.setEditorImageUrl(model.getEditor() == null ? null : model.getEditor().getImage_url());

            shareModel.setViewCount(model.getView_count());
        }

        return shareModel;
    }
}
