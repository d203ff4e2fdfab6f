/*
 * Receives each rebuilt view model to redraw, plus the error callback from Oops.
 */
package com.fenteno.latest.features.mangopick.story;

import com.fenteno.latest.features.mangopick.story.model.PickStoryViewModel;
import com.fenteno.latest.presenter.Oops;

public interface PickStoryView extends Oops {
    void reload(PickStoryViewModel model);
}
