/*
 * Maps a personal list to its share model, using the list's link key for both the key and the
 * my-list URI.
 */
package com.fenteno.latest.share.mapper;

import com.fenteno.dto.User;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.model.MyListDetailShareModel;

public class MyListDetailMapper extends ModelMapper<MyListModel, MyListDetailShareModel> {

    @Override
    protected MyListDetailShareModel onBind(MyListModel model) {

        MyListDetailShareModel shareModel = new MyListDetailShareModel();
        {
            shareModel.setKey(model.getLinkKey());
            shareModel.setUrl(MangoScheme.MY_LIST.getUri(model.getLinkKey()).toString());

            shareModel.setId(model.getListId());
            shareModel.setPictureUrl(model.getPictureUrl());

            // The user is reached through the user model, and a missing user at either level
            // counts as having no user.
            User user = model.getUserModel() == null ? null : model.getUserModel().getUser();

            // With no user, the id falls back to 0L and the name and thumbnail to null, so the
            // share model is still complete.
            if(user == null) {
                shareModel.setUserId(0L);
                shareModel.setUserName(null);
                shareModel.setUserThumbnail(null);
            } else {
                shareModel.setUserId(user.getMember_uuid());
                shareModel.setUserName(user.getName());
                shareModel.setUserThumbnail(user.getPicture_url());
            }

            shareModel.setTitle(model.getTitle());
            // The description is stored through setDesc.
            shareModel.setDesc(model.getDescription());
        }

        return shareModel;
    }
}
