/*
 * An Epoxy model with no data fields for the empty bookmark list row, shown in a FrameLayout.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass
abstract class BookMarkTopListEmptyEpoxyModel extends EpoxyModel<FrameLayout> { }
