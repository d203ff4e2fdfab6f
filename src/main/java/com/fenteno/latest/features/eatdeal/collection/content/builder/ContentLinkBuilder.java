/*
 * Builds one link view model from a parsed record, with title, description as subtitle, link,
 * thumbnail and open mode.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import android.net.Uri;

import com.fenteno.latest.features.content.model.ContentLinkModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.dto.ContentLink;

import java.util.List;

public class ContentLinkBuilder extends ContentBuilder<ContentLink> {
    protected ContentLinkBuilder() {
        super(ContentLink.class);
    }

    /**
     * No onCheckObject override, so every non-null record is accepted and this always returns
     * true. external is true only when the open mode equals "externalBrowser" exactly; any other
     * value, including null, opens in-app.
     */
    @Override
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, ContentLink object) {
        addViewModel(
                viewModels,
                51,
                ContentLinkModel.create()
                .paddingModel(ContentPaddingModel.create(16))
                .title(object.getTitle())
                .subTitle(object.getDescription())
                .linkUri(Uri.parse(object.getLinkUrl()))
                .thumbnailUrl(object.getPictureUrl())
                .external("externalBrowser".equals(object.getOpenIn()))
                .get()
        );

        return true;
    }
}
