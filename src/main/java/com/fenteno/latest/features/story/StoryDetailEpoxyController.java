/*
 * Turns a list of typed view models into Epoxy rows for the story detail screen, and lets the
 * screen reach rows that are already bound. setViewModels only stores the list and does not ask
 * for a build, so the caller has to trigger one. buildModels casts each item's data to the class
 * its type expects, so data that does not match its type throws ClassCastException. Clicks reach
 * the listener given to the constructor, which is passed to the related, restaurant title and
 * restaurant link rows.
 */
package com.fenteno.latest.features.story;

import com.fenteno.latest.features.content.common.ContentEpoxyModelFactory;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.story.epoxy.StoryDetailHeaderImageEpoxyModel_;
import com.fenteno.latest.features.story.epoxy.StoryDetailHeaderInfoEpoxyModel_;
import com.fenteno.latest.features.story.epoxy.StoryDetailRelatedEpoxyModel_;
import com.fenteno.latest.features.story.epoxy.StoryDetailRestaurantLinkEpoxyModel_;
import com.fenteno.latest.features.story.epoxy.StoryDetailRestaurantTitleEpoxyModel_;
import com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel;
import com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel;
import com.fenteno.latest.features.story.model.StoryDetailRelatedModel;
import com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel;
import com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

/**
 * Builds the story rows from the view models of StoryDetailViewModelAdapter: types 101 to 105 are
 * the story's own rows, every other type goes to the content factory. The index i counts the rows
 * built, so ids stay unique across repeated types.
 */
class StoryDetailEpoxyController extends BaseEpoxyController {

    /**
     * One instance is shared by every row that reports clicks.
     */
    private final StoryDetailEpoxyControllerListener listener;
    private final ContentEpoxyModelFactory factory;

    /**
     * Null until setViewModels is called; while it is null, buildModels adds nothing.
     */
    private List<ParcelableViewModel> viewModels;

    StoryDetailEpoxyController(StoryDetailEpoxyControllerListener listener) {
        this.listener = listener;
        this.factory = new ContentEpoxyModelFactory();
    }

    void setViewModels(List<ParcelableViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    protected void buildModels() {
        // Copied to a local, so the whole build uses one list even if setViewModels replaces the
        // field.
        final List<ParcelableViewModel> viewModels = this.viewModels;
        if (viewModels == null) return;

        // Example: for types 101, 102, 103, the ids end in 0, 1 and 2. If the factory adds nothing
        // for an item between them, i stays the same and the next row takes that number.
        int i = 0;
        for (ParcelableViewModel viewModel : viewModels) {
            switch (viewModel.getType()) {
                case 101:
                    // The header image id is the class name plus the index only, so two header
                    // images still get different ids.
                    new StoryDetailHeaderImageEpoxyModel_()
                            .id(StoryDetailHeaderImageEpoxyModel_.class.getSimpleName(), String.valueOf(i))
                            .model((StoryDetailHeaderImageModel) viewModel.getData())
                            .addTo(this);
                    break;
                case 102:
                    new StoryDetailHeaderInfoEpoxyModel_()
                            .id(StoryDetailHeaderInfoEpoxyModel_.class.getSimpleName(), String.valueOf(i))
                            .model((StoryDetailHeaderInfoModel) viewModel.getData())
                            .addTo(this);
                    break;
                case 103: {
                    final StoryDetailRelatedModel model = (StoryDetailRelatedModel) viewModel.getData();
                    // The related row id also carries the post id, next to the class name and the
                    // index.
                    new StoryDetailRelatedEpoxyModel_()
                            .id(StoryDetailRelatedEpoxyModel_.class.getSimpleName(), String.valueOf(model.getPostId()), String.valueOf(i))
                            .model(model)
                            .listener(listener)
                            .addTo(this);
                    break;
                }
                case 104: {
                    final StoryDetailRestaurantTitleModel model = (StoryDetailRestaurantTitleModel) viewModel.getData();
                    // The title and link rows copy fields from the model one by one. Both use the
                    // uuid plus the index in their id, and the class name keeps a title row and a
                    // link row for the same restaurant apart.
                    new StoryDetailRestaurantTitleEpoxyModel_()
                            .id(StoryDetailRestaurantTitleEpoxyModel_.class.getSimpleName(), String.valueOf(model.getUuid()), String.valueOf(i))
                            .title(model.getTitle())
                            .location(model.getLocation())
                            .uuid(model.getUuid())
                            .isClosed(model.isClosed())
                            .listener(listener)
                            .addTo(this);
                    break;
                }
                case 105: {
                    final StoryDetailRestaurantLinkModel model = (StoryDetailRestaurantLinkModel) viewModel.getData();
                    new StoryDetailRestaurantLinkEpoxyModel_()
                            .id(StoryDetailRestaurantLinkEpoxyModel_.class.getSimpleName(), String.valueOf(model.getUuid()), String.valueOf(i))
                            .title(model.getTitle())
                            .location(model.getLocation())
                            .uuid(model.getUuid())
                            .isClosed(model.isClosed())
                            .wannaGo(model.isWannaGo())
                            .beenHere(model.isBeenHere())
                            .thumbnailUrl(model.getThumbnailUrl())
                            .listener(listener)
                            .addTo(this);
                    break;
                }
                default:
                    // Rows the factory does not build do not advance the index.
                    if (!factory.buildModels(this, viewModel, i)) {
                        continue;
                    }
            }
            i++;
        }
    }

    /**
     * Moves the bound header image with the list; scrollY is how far the list has scrolled.
     */
    void onScrollY(int scrollY) {
        // The second lambda decides which of the models visited by foreachBoundViewHolders get the
        // first; here only header image rows do.
        foreachBoundViewHolders(model -> ((StoryDetailHeaderImageEpoxyModel_) model).onScrollY(scrollY),
                model -> model instanceof StoryDetailHeaderImageEpoxyModel_);
    }

    /**
     * Plays the wanna-go animation on the restaurant link rows visited by foreachBoundViewHolders
     * whose uuid matches; rows for other restaurants are left alone.
     */
    void animateWannagoIcon(long uuid) {
        foreachBoundViewHolders(model -> ((StoryDetailRestaurantLinkEpoxyModel_) model).animateWannagoIcon(),
                model -> model instanceof StoryDetailRestaurantLinkEpoxyModel_
                        && ((StoryDetailRestaurantLinkEpoxyModel_) model).uuid() == uuid);
    }
}
