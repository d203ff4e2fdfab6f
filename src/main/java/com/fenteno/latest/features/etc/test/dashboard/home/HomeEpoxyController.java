/*
 * Builds the home screen's list of Epoxy rows from a list of view models and a keyed map of
 * payloads. The caller sets the map and the view model list, then requests a build. buildModels
 * walks the list, finds each item's payload through its HomeCustomModel key, and adds one or more
 * rows per item according to its type code; it passes unlisted types to the shared content
 * factory. A scroll-to-top row follows all content. Video rows are refreshed in place by rebinding
 * the bound holders that support it.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.content.common.ContentEpoxyModelFactory;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeBannerEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeEatDealCollectionEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeEatDealEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeEventEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeFeedEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeFocusEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeKeywordsEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeRecommendedEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeRelativeKeywordHeaderEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeRestaurantsEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeSponsoredListHeaderEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeSponsoredListItemEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeSponsoredRestaurantEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeStoryEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeToolbarEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeTopListEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeUpdateNoticeEpoxyModel_;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeRecommendedModel;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeTopListModel;
import com.fenteno.latest.model.FindSearchResultModel;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.epoxy.BaseEpoxyController;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeEpoxyController extends BaseEpoxyController {
    /**
     * Receives toolbar and video callbacks; it is passed both to the toolbar row and to the
     * factory.
     */
    private HomeEpoxyListener listener;
    private ContentEpoxyModelFactory factory;
    private List<ParcelableViewModel> viewModels;
    private Map<String, Object> customModelMap;

    ScrollTopDummyEpoxyModel_ scrollTopModel;

    public HomeEpoxyController(HomeEpoxyListener listener) {
        this.listener = listener;
        // Handles every type code that the switch below does not list.
        this.factory = new ContentEpoxyModelFactory(1, listener);
        // Starts empty so payload lookups return null until a map is supplied.
        this.customModelMap = new HashMap<>();
    }

    /**
     * Replaces the whole map; set it before requestModelBuild, since buildModels reads it.
     */
    public void setCustomModelMap(Map<String, Object> customModelMap) {
        this.customModelMap = customModelMap;
    }

    /**
     * The list is kept by reference, not copied; set it before requesting a build.
     */
    public void setViewModels(List<ParcelableViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    protected void buildModels() {
        // With no view models nothing is added, not even the scroll-top row, so a build that runs
        // before data arrives gives an empty list.
        if (viewModels == null) return;

        // Counts only items that produced rows and is added to row ids, so rows of the same class
        // get distinct, stable ids.
        int position = 0;
        for (ParcelableViewModel viewModel : viewModels) {
            // Null when the item has no key or the key has no entry in the map; each case below
            // receives that null as its payload.
            Object customModel = getCustomModel(viewModel);
            boolean browsed;
            // Most rows use their class name plus position as the id; the update, toolbar and
            // banner rows use the class name alone, so only one of each fits in a build.
            switch (viewModel.getType()) {
                case HomeContentType.TYPE_UPDATE:
                    new HomeUpdateNoticeEpoxyModel_()
                            .id(HomeUpdateNoticeEpoxyModel_.class.getSimpleName())
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_TOOLBAR:
                    new HomeToolbarEpoxyModel_()
                            .id(HomeToolbarEpoxyModel_.class.getSimpleName())
                            .listener(listener)
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_BANNER:
                    new HomeBannerEpoxyModel_()
                            .id(HomeBannerEpoxyModel_.class.getSimpleName())
                            .models((List) customModel)
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_KEYWORD:
                    new HomeKeywordsEpoxyModel_()
                            .id(HomeKeywordsEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .models(((List<String>) customModel))
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_RELATED_HEADER:
                    new HomeRelativeKeywordHeaderEpoxyModel_()
                            .id(HomeRelativeKeywordHeaderEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_FIND:
                    FindSearchResultModel findModel = ((FindSearchResultModel) customModel);
                    new HomeFocusEpoxyModel_()
                            .id(HomeFocusEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .model(findModel)
                            .addTo(this);

                    // A restaurants row with a see-more label follows the focus row at the same
                    // position; a missing payload passes a null list.
                    addRestaurants("주변 맛집 전체보기", findModel == null ? null : findModel.getRestaurantModels(), position);
                    break;

                case HomeContentType.TYPE_WANNAGO:
                    // This type adds only a restaurants row, with its own see-more label.
                    addRestaurants("가고싶다 전체보기", ((List<RestaurantModel>) customModel), position);
                    break;

                case HomeContentType.TYPE_FEED:
                    new HomeFeedEpoxyModel_()
                            .id(HomeFeedEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .model(((FeedModel) customModel))
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_TOP_LIST:
                    new HomeTopListEpoxyModel_()
                            .id(HomeTopListEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .model(((HomeTopListModel) customModel))
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_STORY:
                    new HomeStoryEpoxyModel_()
                            .id(HomeStoryEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .models((List) customModel)
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_EAT_DEAL:
                    new HomeEatDealEpoxyModel_()
                            .id(HomeEatDealEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .models((List) customModel)
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_EAT_DEAL_COLLECTION:
                    new HomeEatDealCollectionEpoxyModel_()
                            .id(HomeEatDealCollectionEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .models((List) customModel)
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_EVENT:
                    new HomeEventEpoxyModel_()
                            .id(HomeEventEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .models((List) customModel)
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_SPONSORED_RESTAURANT_LIST:
                    addSponsoredList(((List<RestaurantModel>) customModel), position);
                    break;

                case HomeContentType.TYPE_SPONSORED_RESTAURANT_FEED:
                    new HomeSponsoredRestaurantEpoxyModel_()
                            .id(HomeFeedEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .model(((RestaurantModel) customModel))
                            .addTo(this);
                    break;

                case HomeContentType.TYPE_RECOMMENDED:
                    new HomeRecommendedEpoxyModel_()
                            .id(HomeRecommendedEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                            .model(((HomeRecommendedModel) customModel))
                            .addTo(this);
                    break;

                default:
                    // Unlisted types go to the factory, which adds rows and reports whether it
                    // built any. When it built none, continue skips the increment: for TOOLBAR,
                    // then a type the factory does not build, then KEYWORD, the keyword row gets
                    // position 1, not 2.
                    browsed = factory.buildModels(this, viewModel, position);
                    if (!browsed) continue;
                    break;
            }
            position += 1;
        }

        // Added after the loop, so it is the last row whenever a list was set; its span size is 1.
        scrollTopModel
                .spanSize(1)
                .addTo(this);
    }

    /**
     * Adds a header row that holds the whole list, then one item row per restaurant. Item ids
     * combine position and restaurant id, so the same restaurant in two sponsored lists still gets
     * distinct ids; a null list gives the header only.
     */
    private void addSponsoredList(List<RestaurantModel> restaurants, int position) {
        new HomeSponsoredListHeaderEpoxyModel_()
                .id(HomeSponsoredListHeaderEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                .models(restaurants)
                .addTo(this);

        if (restaurants != null) {
            for (RestaurantModel restaurant : restaurants) {
                new HomeSponsoredListItemEpoxyModel_()
                        .id(HomeSponsoredListItemEpoxyModel_.class.getSimpleName(), String.valueOf(position), String.valueOf(restaurant.getID()))
                        .thumbnailUrl(restaurant.getPictureUrl())
                        .title(restaurant.getName())
                        .location(restaurant.getLocationText())
                        .uuid(restaurant.getID())
                        .wannaGo(restaurant.didWannago())
                        .beenHere(restaurant.beenHere())
                        .isClosed(restaurant.isRestaurantStateClosed())
                        .addTo(this);
            }
        }
    }

    /**
     * Adds a single restaurants row with a see-more label and the list, which may be null.
     */
    private void addRestaurants(String description, List<RestaurantModel> restaurants, int position) {
        new HomeRestaurantsEpoxyModel_()
                .id(HomeRestaurantsEpoxyModel_.class.getSimpleName(), String.valueOf(position))
                .seeMore(description)
                .models(restaurants)
                .addTo(this);
    }

    /**
     * Only data of type HomeCustomModel carries a key, and that key is looked up in the map. Key
     * "banner" returns map.get("banner"); any other data type, a null key or a missing entry gives
     * null.
     */
    Object getCustomModel(ParcelableViewModel viewModel) {
        String key = null;
        if (viewModel.getData() instanceof HomeCustomModel) {
            key = ((HomeCustomModel) viewModel.getData()).getKey();
        }
        return (key != null) ? customModelMap.get(key) : null;
    }

    /**
     * Rebinds every bound row whose model implements EpoxyModelRebindListener and leaves the rest
     * alone; the second lambda filters the rows, which makes the cast in the first one hold.
     */
    void requestRefreshVideoComponent() {
        foreachBoundViewHolders(
                model -> ((EpoxyModelRebindListener) model).rebind(),
                model -> (model instanceof EpoxyModelRebindListener));
    }
}
