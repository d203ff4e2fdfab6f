package com.fenteno.latest.features.profile.bookmark;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;

/**
 * Row shown when no my list has been bookmarked.
 */
@EpoxyModelClass(layout = R.layout.view_bookmark_my_list_empty)
public abstract class BookmarkMyListEmptyEpoxyModel extends EpoxyModel<FrameLayout> {
}
