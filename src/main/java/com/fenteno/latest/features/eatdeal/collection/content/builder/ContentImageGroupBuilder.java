/*
 * Emits one image view model per item in the group, separated by spacer entries, then an optional
 * caption line below the images. Spacers come from the shared space cache, and the caption is
 * styled as small grey text.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentImageModel;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.dto.ContentImageGroup;
import com.fenteno.util.StringUtil;

import java.util.List;

public class ContentImageGroupBuilder extends ContentBuilder<ContentImageGroup> {
    protected ContentImageGroupBuilder() {
        super(ContentImageGroup.class);
    }

    /**
     * Returns true even when the group has no items and no caption, in which case nothing is
     * added.
     */
    @Override
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, ContentImageGroup object) {
        int index = 0;
        for (ContentImageGroup.Item item : object.getItems()) {
            // A spacer goes only between images, not before the first, so three items produce
            // image, spacer, image, spacer, image.
            if (index != 0) {
                addViewModel(viewModels, getSpaceViewModelCache().get(16));
            }
            // fixed needs both sides nonzero; example 400 by 300 gives ratio 1.333, and a missing
            // side falls back to ratio 1 with fixed false.
            final boolean fixed = item.getWidth() != 0 && item.getHeight() != 0;
            addViewModel(
                viewModels,
                21,
                ContentImageModel.create()
                    .paddingModel(ContentPaddingModel.create(16))
                    .affiliateUrl(item.getSourceUrl())
                    .affiliateText(item.getCaption())
                    .url(item.getPictureUrl())
                    .fixed(fixed)
                    .ratio(fixed ? ((float)item.getWidth() / (float)item.getHeight()) : 1.f)
                    .get()
            );
            ++index;
        }

        // The caption counts only if it is non-empty after trimming, so a caption of spaces adds
        // neither the spacer nor the text.
        if (StringUtil.isNotEmpty(object.getCaption()) && !object.getCaption().trim().isEmpty()) {
            addViewModel(viewModels, getSpaceViewModelCache().get(10));
            addViewModel(
                    viewModels,
                    11,
                    ContentTextModel.create()
                            .text(object.getCaption())
                            .paddingModel(ContentPaddingModel.create(16))
                            .textAppearanceModel(
                                    ContentTextAppearanceModel.create()
                                            .textSize(12)
                                            .textColorResId(R.color.mango_gray50)
                                            .lineSpacingExtra(6)
                                            .get())
                            .get()
            );
        }
        return true;
    }
}
