/*
 * Builds one image-button view model from a parsed record, carrying its picture, link, open mode
 * and aspect ratio.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import android.net.Uri;

import com.fenteno.latest.features.content.model.ContentImageButtonModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.dto.ContentImageButton;

import java.util.List;

public class ContentImageButtonBuilder extends ContentBuilder<ContentImageButton> {
    protected ContentImageButtonBuilder() {
        super(ContentImageButton.class);
    }

    /**
     * No onCheckObject override, so any non-null parsed record reaches here and the method always
     * reports true. Ratio example: width 300 and height 200 give 1.5; if either side is 0 the
     * ratio is 0, which also avoids dividing by zero. external is true only for an exact
     * "externalBrowser" match, and a null open mode gives false.
     */
    @Override
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, ContentImageButton object) {
        addViewModel(
                viewModels,
                62,
                ContentImageButtonModel.create()
                .pictureUrl(object.getPictureUrl())
                .linkUri(Uri.parse(object.getLinkUrl()))
                .external("externalBrowser".equals(object.getOpenIn()))
                .ratio(object.getWidth() != 0 && object.getHeight() != 0
                        ? ((float)object.getWidth() / (float)object.getHeight())
                        : 0)
                .get()
        );
        return true;
    }
}
