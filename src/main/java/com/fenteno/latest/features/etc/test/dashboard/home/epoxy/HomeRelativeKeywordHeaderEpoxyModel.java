/*
 * Abstract Epoxy model for the keyword header, bound directly to a ConstraintLayout.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;

public abstract class HomeRelativeKeywordHeaderEpoxyModel extends EpoxyModel<ConstraintLayout> {
}
