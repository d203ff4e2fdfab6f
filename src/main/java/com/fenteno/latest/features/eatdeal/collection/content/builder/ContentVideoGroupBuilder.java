/*
 * Emits one video view model per usable item, keyed by a video id taken from each item's URL,
 * followed by an optional caption line. Items with an empty URL, or with no id that can be
 * derived, add no video. Spacers come from the shared cache, and the caption uses the same small
 * grey style as the image group.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import android.net.Uri;

import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.ContentVideoModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.dto.ContentVideoGroup;
import com.fenteno.util.StringUtil;

import java.util.List;

public class ContentVideoGroupBuilder extends ContentBuilder<ContentVideoGroup> {
    protected ContentVideoGroupBuilder() {
        super(ContentVideoGroup.class);
    }

    @Override
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, ContentVideoGroup object) {
        // Counts only videos actually added, so spacers start once at least one video is in the
        // list.
        int index = 0;
        for (ContentVideoGroup.Item item : object.getItems()) {
            if (index != 0) {
                addViewModel(viewModels, getSpaceViewModelCache().get(16));
            }

            String key = null;
            if (StringUtil.isEmpty(item.getVideoUrl())) {
                continue;
            }

            // A full URL carries the key in its "v" query parameter; otherwise the value is the key itself.
            Uri videoUrl = Uri.parse(item.getVideoUrl());
            if (videoUrl == null || StringUtil.isEmpty(videoUrl.getScheme())) {
                key = item.getVideoUrl();
            } else {
                // A URL that has a scheme but no "v" parameter yields null here and is dropped by
                // the check below.
                key = videoUrl.getQueryParameter("v");
            }

            if (StringUtil.isEmpty(key)) {
                continue;
            }

            // The item's ratio is passed through unchanged, unlike the image builders, which
            // derive it from width and height.
            addViewModel(
                viewModels,
                31,
                ContentVideoModel.create()
                    .paddingModel(ContentPaddingModel.create(16))
                    .key(key)
                    .ratio(item.getRatio())
                    .get()
            );
            ++index;
        }

        // Trimmed-empty captions are ignored, so whitespace alone adds neither the spacer nor the
        // text.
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
        // Returns true even if every item was skipped and no caption was added.
        return true;
    }
}
