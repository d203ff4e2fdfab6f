/*
 * Abstract Epoxy model for the feed detail tutorial, drawn in a ConstraintLayout.
 */
package com.fenteno.latest.features.feed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;

public abstract class FeedDetailTutorialEpoxyModel extends EpoxyModel<ConstraintLayout> {
}
