package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;

/**
 * Section title above the related top lists.
 */
@EpoxyModelClass(layout = R.layout.view_top_list_related_title)
public abstract class RelatedTitleTopListsEpoxyModel extends EpoxyModel<LinearLayout> {
}
