/*
 * Builds one text-button view model from a parsed record, carrying its label, link and open mode.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import android.net.Uri;

import com.fenteno.latest.features.content.model.ContentTextButtonModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.dto.ContentTextButton;

import java.util.List;

public class ContentTextButtonBuilder extends ContentBuilder<ContentTextButton> {
    protected ContentTextButtonBuilder() {
        super(ContentTextButton.class);
    }

    /**
     * No onCheckObject override, so every non-null record reaches here and the method always
     * returns true. external is set only for an exact "externalBrowser" open mode, and a null open
     * mode gives false.
     */
    @Override
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, ContentTextButton object) {
        addViewModel(
                viewModels,
                61,
                ContentTextButtonModel.create()
                .paddingModel(ContentPaddingModel.create(16))
                .content(object.getContent())
                .linkUri(Uri.parse(object.getLinkUrl()))
                .external("externalBrowser".equals(object.getOpenIn()))
                .get()
        );
        return true;
    }
}
