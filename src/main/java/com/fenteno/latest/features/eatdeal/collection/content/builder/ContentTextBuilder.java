/*
 * Renders a record with a title and a description as up to two text view models, bold and larger
 * for the title, smaller grey for the description. Both hooks apply the same blank test, so a
 * record rejected by isValid is never passed to onAddTo.
 */
package com.fenteno.latest.features.eatdeal.collection.content.builder;

import android.graphics.Typeface;

import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.collection.content.dto.ContentText;
import com.fenteno.util.StringUtil;

import java.util.List;

public class ContentTextBuilder extends ContentBuilder<ContentText> {
    protected ContentTextBuilder() {
        super(ContentText.class);
    }

    /**
     * A field counts only if it is non-empty after trimming; the record is valid when at least one
     * field counts, so title "  " with description "" is rejected.
     */
    @Override
    protected boolean onCheckObject(ContentText object) {
        final boolean titleValid = StringUtil.isNotEmpty(object.getTitle()) && !object.getTitle().trim().isEmpty();
        final boolean descriptionValid = StringUtil.isNotEmpty(object.getDescription()) && !object.getDescription().trim().isEmpty();
        return titleValid || descriptionValid;
    }

    @Override
    protected boolean onAddTo(List<ParcelableViewModel> viewModels, ContentText object) {
        // Recomputed with the same test as onCheckObject because the hooks share no state.
        final boolean titleValid = StringUtil.isNotEmpty(object.getTitle()) && !object.getTitle().trim().isEmpty();
        final boolean descriptionValid = StringUtil.isNotEmpty(object.getDescription()) && !object.getDescription().trim().isEmpty();

        if (titleValid) {
            addViewModel(
                    viewModels,
                    11,
                    ContentTextModel.create()
                            .text(object.getTitle())
                            .paddingModel(ContentPaddingModel.create(16))
                            .textAppearanceModel(
                                    ContentTextAppearanceModel.create()
                                            .textSize(20)
                                            .textColorResId(R.color.mango_gray31)
                                            .style(Typeface.BOLD)
                                            .lineSpacingExtra(6)
                                            .get())
                            .get()
            );
        }

        // The spacer is added only when both parts render; title "  " with description "Hi" yields
        // just the description, with no leading spacer.
        if (descriptionValid) {
            if (titleValid) {
                addViewModel(viewModels, getSpaceViewModelCache().get(10));
            }

            addViewModel(
                    viewModels,
                    11,
                    ContentTextModel.create()
                            .text(object.getDescription())
                            .paddingModel(ContentPaddingModel.create(16))
                            .textAppearanceModel(
                                    ContentTextAppearanceModel.create()
                                            .textSize(16)
                                            .textColorResId(R.color.mango_gray50)
                                            .lineSpacingExtra(8)
                                            .get())
                            .get()
            );
        }

        // Always true here, since addTo only calls this after onCheckObject has already required
        // one of the two fields.
        return titleValid || descriptionValid;
    }
}
