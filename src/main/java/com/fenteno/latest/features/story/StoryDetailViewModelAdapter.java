/*
 * Builds the ordered list of ParcelableViewModel entries that renders a story post: a header,
 * per-item images and captions, a list of mentioned restaurants and related posts, separated by
 * divider and spacer entries. buildViewModels picks one of three layouts from the post type. Each
 * layout appends through the two addViewModel overloads into a single list that getViewModels
 * hands out directly. Restaurant link entries are also remembered separately, so
 * reloadRestaurantLinkViewModels can refresh their fields from the shared ModelCache without
 * rebuilding the list.
 */
package com.fenteno.latest.features.story;

import android.graphics.Typeface;

import com.fenteno.R;
import com.fenteno.dto.Affiliation;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.MangoPickPostItem;
import com.fenteno.dto.MangoPickRestaurant;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;
import com.fenteno.latest.features.content.model.ContentDividerModel;
import com.fenteno.latest.features.content.model.ContentImageModel;
import com.fenteno.latest.features.content.model.ContentLineModel;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel;
import com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel;
import com.fenteno.latest.features.story.model.StoryDetailRelatedModel;
import com.fenteno.latest.features.story.model.StoryDetailRestaurantLinkModel;
import com.fenteno.latest.features.story.model.StoryDetailRestaurantTitleModel;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class StoryDetailViewModelAdapter {
    private static final String TAG = "StoryDetailViewModelAdapter";
    private final ModelCache modelCache;

    /**
     * This list is rebuilt in place by buildViewModels and returned by reference, so anyone
     * holding it sees each rebuild.
     */
    private List<ParcelableViewModel> viewModels;
    /**
     * A subset of viewModels that holds only entries added by addRestaurantLink, each carrying a
     * StoryDetailRestaurantLinkModel. reloadRestaurantLinkViewModels relies on this when it casts.
     */
    private List<ParcelableViewModel> restaurantLinkViewModels;
    private SpaceViewModelCache spaceViewModelCache;
    private String tag;

    private static final int DFP_POSITION = 1;

    StoryDetailViewModelAdapter(ModelCache modelCache) {
        this.modelCache = modelCache;
        this.tag = null;
        this.viewModels = new ArrayList<>();
        this.restaurantLinkViewModels = new ArrayList<>();
        this.spaceViewModelCache = new SpaceViewModelCache();
    }

    public List<ParcelableViewModel> getViewModels() {
        return viewModels;
    }

    /**
     * Empties both lists without replacing them, so references obtained from getViewModels stay
     * valid.
     */
    public void clear() {
        tag = null;
        viewModels.clear();
        restaurantLinkViewModels.clear();
    }

    public int count() {
        return viewModels.size();
    }

    void setAdTag(String tag) {
        this.tag = tag;
    }

    void buildViewModels(MangoPickPost post) {
        LogUtil.d(TAG, "++ buildViewModels: ");
        // Both lists are cleared first, so a repeated call with the same post does not append a
        // second copy.
        viewModels.clear();
        restaurantLinkViewModels.clear();

        // Types 1, 2 and 3 select the three builders; any other type leaves the list empty.
        switch (post.getType()) {
            case 1:
                onResponseRestaurantPost(post);
                break;
            case 2:
                onResponseRestaurantsPost(post);
                break;
            case 3:
                onResponseStoryPost(post);
                break;
        }
    }

    void reloadRestaurantLinkViewModels() {
        LogUtil.d(TAG, "++ reloadRestaurantLinkViewModels: ");
        // Models are changed in place, so the list keeps its order and size and only the displayed
        // fields change.
        for (ParcelableViewModel vm : restaurantLinkViewModels) {
            StoryDetailRestaurantLinkModel model = (StoryDetailRestaurantLinkModel) vm.getData();

            RestaurantModel restaurantModel = modelCache.getRestaurantModel(model.getUuid());
            // A restaurant missing from the cache keeps its previous values instead of aborting
            // the whole refresh.
            if (restaurantModel == null) {
                LogUtil.w(TAG, "\t>> restaurantModel may not be null. : " + model.getUuid());
                continue;
            }

            model.setTitle(restaurantModel.getName());
            model.setLocation(restaurantModel.getLocationText());
            model.setThumbnailUrl(restaurantModel.getPictureUrl());
            model.setWannaGo(restaurantModel.didWannago());
            model.setBeenHere(restaurantModel.beenHere());
        }
    }

    /**
     * Layout for a post with one restaurant: its title appears once before all items, and the
     * mentioned list holds just that restaurant. A null restaurant drops both.
     */
    private void onResponseRestaurantPost(MangoPickPost post) {
        int adIdx = 0;
        boolean isAdAdded = false;

        addHeader(post);
        addDivider();
        addViewModel(spaceViewModelCache.get(40));

        if (post.getRestaurant() != null) {
            addRestaurantTitle(post.getRestaurant());
            addViewModel(spaceViewModelCache.get(16));
        }

        // Each item contributes an optional image, a spacer and an optional caption with its own
        // trailing spacer.
        for (MangoPickPostItem item : post.getItems()) {
            if (!isAdAdded) {
                isAdAdded = addAdIfNeeded(adIdx++);
            }
            addImage(item);
            addViewModel(spaceViewModelCache.get(16));
            addParagraph(item);
        }

        if (!isAdAdded) {
            addAd();
        }

        if (post.getRestaurant() != null) {
            List<MangoPickRestaurant> mangoPickRestaurants = new ArrayList<>();
            mangoPickRestaurants.add(post.getRestaurant());
            addRestaurantList(mangoPickRestaurants);
        }

        addRelated(post.getRelated_posts());
    }

    /**
     * Layout where items may belong to different restaurants: a title is emitted whenever an
     * item's restaurant differs from the previous item's. The mentioned list collects each
     * restaurant once, in first-seen order.
     */
    private void onResponseRestaurantsPost(MangoPickPost post) {
        int adIdx = 0;
        boolean isAdAdded = false;
        long uuid = 0;

        addHeader(post);
        addDivider();
        addViewModel(spaceViewModelCache.get(40));

        List<MangoPickRestaurant> mangoPickRestaurants = new ArrayList<>();
        // uuids removes duplicates from the mentioned list. For example, items for A, B, A give
        // titles A, B, A but a list of A, B.
        Set<Long> uuids = new HashSet<>();
        for (MangoPickPostItem item : post.getItems()) {
            if (!isAdAdded) {
                isAdAdded = addAdIfNeeded(adIdx);
            }

            // A null restaurant resets uuid to 0, so items for A, none, A produce a second title
            // for A after the gap.
            if (item.getRestaurant() == null) {
                uuid = 0;
            } else {
                if (!uuids.contains(item.getRestaurant().getRestaurant_uuid())) {
                    uuids.add(item.getRestaurant().getRestaurant_uuid());
                    mangoPickRestaurants.add(item.getRestaurant());
                }

                if (item.getRestaurant().getRestaurant_uuid() != uuid) {
                    uuid = item.getRestaurant().getRestaurant_uuid();

                    // adIdx counts the items already processed, so the divider and spacer separate
                    // restaurant groups but never sit above the first item's title.
                    if (adIdx > 0) {
                        addDivider();
                        addViewModel(spaceViewModelCache.get(40));
                    }

                    addRestaurantTitle(item.getRestaurant());
                    addViewModel(spaceViewModelCache.get(16));
                }
            }

            addImage(item);
            addViewModel(spaceViewModelCache.get(16));
            addParagraph(item);
            adIdx++;
        }

        if (!isAdAdded) {
            addAd();
        }

        addRestaurantList(mangoPickRestaurants);
        addRelated(post.getRelated_posts());
    }

    /**
     * Groups items by consecutive restaurant like the multi-restaurant layout. The mentioned list
     * instead comes from post.getRestaurants() with duplicates removed by uuid, and is omitted
     * when that list is null.
     */
    private void onResponseStoryPost(MangoPickPost post) {
        int adIdx = 0;
        boolean isAdAdded = false;
        long uuid = 0;

        addHeader(post);
        addDivider();
        addViewModel(spaceViewModelCache.get(40));

        for (MangoPickPostItem item : post.getItems()) {
            if (!isAdAdded) {
                isAdAdded = addAdIfNeeded(adIdx);
            }

            if (item.getRestaurant() == null) {
                uuid = 0;
            } else if (item.getRestaurant().getRestaurant_uuid() != uuid) {
                uuid = item.getRestaurant().getRestaurant_uuid();

                if (adIdx > 0) {
                    addDivider();
                    addViewModel(spaceViewModelCache.get(40));
                }

                addRestaurantTitle(item.getRestaurant());
                addViewModel(spaceViewModelCache.get(16));
            }

            addImage(item);
            addViewModel(spaceViewModelCache.get(16));
            addParagraph(item);
            adIdx++;
        }

        if (!isAdAdded) {
            addAd();
        }

        if (post.getRestaurants() != null) {
            List<MangoPickRestaurant> mangoPickRestaurants = new ArrayList<>();
            Set<Long> uuids = new HashSet<>();
            for (MangoPickRestaurant restaurant : post.getRestaurants()) {
                if (!uuids.contains(restaurant.getRestaurant_uuid())) {
                    uuids.add(restaurant.getRestaurant_uuid());
                    mangoPickRestaurants.add(restaurant);
                }
            }
            addRestaurantList(mangoPickRestaurants);
        }

        addRelated(post.getRelated_posts());
    }

    private void addHeader(MangoPickPost post) {
        StoryDetailHeaderImageModel imageModel = new StoryDetailHeaderImageModel();
        Affiliation image = post.getImage();
        // The header image entry is added even without an image. The affiliate link is filled in
        // only when the image status equals 1.
        if (image != null) {
            imageModel.setUrl(image.getUrl());
            imageModel.setAffiliateText(image.getAffiliate_title());
            if (image.getStatus() == 1) {
                imageModel.setAffiliateUrl(image.getAffiliate_url());
            }
        }
        addViewModel(101, imageModel);

        StoryDetailHeaderInfoModel infoModel = new StoryDetailHeaderInfoModel();
        infoModel.setTitle(post.getTitle());
        infoModel.setSubTitle(post.getSub_title());
        // A missing editor or publish time becomes an empty string instead of failing.
        infoModel.setEditorName(post.getEditor() == null ? "" : post.getEditor().getName());
        infoModel.setViewCount(post.getView_count());
        infoModel.setPublishedAt(post.getPublished_at() != null
                ? DateTimeUtil.getFromDateTime(post.getPublished_at(), 0)
                : "");
        infoModel.setSponsored(post.isSponsored());
        addViewModel(102, infoModel);
    }

    private void addDivider() {
        addViewModel(43,
                ContentDividerModel.create(R.drawable.ic_story_divider));
    }

    private void addImage(MangoPickPostItem item) {
        Affiliation image = item.getImage();

        // Items without an image add nothing here, though callers still append the spacer that
        // follows.
        if (image != null) {
            ContentImageModel imageModel = ContentImageModel.create()
                    .paddingModel(ContentPaddingModel.create(16))
                    .url(image.getUrl())
                    .ratio(1.0f)
                    .affiliateText(image.getAffiliate_title())
                    .affiliateUrl(image.getStatus() == 1 ? image.getAffiliate_url() : null)
                    .get();
            addViewModel(21, imageModel);
        }
    }

    private void addParagraph(MangoPickPostItem item) {
        // getCaption() is dereferenced without a check, so every item must carry a caption object.
        // Empty caption text skips both the paragraph and its trailing spacer.
        if (!StringUtil.isEmpty(item.getCaption().getText())) {
            ContentTextModel textModel = ContentTextModel.create()
                    .text(item.getCaption().getText())
                    .paddingModel(ContentPaddingModel.create(16))
                    .textAppearanceModel(ContentTextAppearanceModel.create()
                            .textSize(16)
                            .textColorResId(R.color.mango_gray50)
                            .lineSpacingExtra(8)
                            .get())
                    .get();
            addViewModel(11, textModel);
            addViewModel(spaceViewModelCache.get(40));
        }
    }

    private void addRestaurantTitle(MangoPickRestaurant restaurant) {
        StoryDetailRestaurantTitleModel model = new StoryDetailRestaurantTitleModel();
        model.setTitle(restaurant.getName());
        model.setUuid(restaurant.getRestaurant_uuid());
        // putRestaurantModel hands the restaurant to the shared cache that requestWannago later
        // queries by uuid. The location and closed state come from the RestaurantModel it returns.
        RestaurantModel restaurantModel = modelCache.putRestaurantModel(restaurant);
        model.setLocation(restaurantModel.getLocationText());
        model.setClosed(restaurantModel.isRestaurantStateClosed());
        addViewModel(104, model);
    }

    private void addRestaurantLink(MangoPickRestaurant restaurant) {
        StoryDetailRestaurantLinkModel model = new StoryDetailRestaurantLinkModel();
        model.setUuid(restaurant.getRestaurant_uuid());

        RestaurantModel restaurantModel = modelCache.putRestaurantModel(restaurant);
        model.setTitle(restaurantModel.getName());
        model.setThumbnailUrl(restaurantModel.getPictureUrl());
        model.setWannaGo(restaurantModel.didWannago());
        model.setBeenHere(restaurantModel.beenHere());
        model.setLocation(restaurantModel.getLocationText());
        model.setClosed(restaurantModel.isRestaurantStateClosed());

        // The returned entry is kept in restaurantLinkViewModels so its fields can be refreshed
        // later without a rebuild.
        ParcelableViewModel vm = addViewModel(105, model);
        restaurantLinkViewModels.add(vm);
    }

    private void addRestaurantList(List<MangoPickRestaurant> restaurants) {
        // An empty list adds no heading, so no empty section appears.
        if (restaurants.isEmpty()) {
            return;
        }

        addViewModel(11, ContentTextModel.create()
                .text(R.string.restaurants_mentioned)
                .paddingModel(ContentPaddingModel.create(16))
                .textAppearanceModel(ContentTextAppearanceModel.create()
                        .textSize(16)
                        .textColorResId(R.color.mango_orange)
                        .lineSpacingExtra(6)
                        .style(Typeface.BOLD)
                        .get())
                .get());
        addViewModel(spaceViewModelCache.get(8));

        for (MangoPickRestaurant restaurant : restaurants) {
            addRestaurantLink(restaurant);
        }

        addViewModel(spaceViewModelCache.get(16));
        addViewModel(spaceViewModelCache.get(16));
    }

    private void addRelated(List<MangoPickPost> mangoPickPosts) {
        // Nothing is added, not even the separator line, when ListUtil.isEmpty reports no related
        // posts.
        if (ListUtil.isEmpty(mangoPickPosts)) {
            return;
        }

        addViewModel(42,
                ContentLineModel.create()
                        .weight(0.5f)
                        .paddingModel(ContentPaddingModel.create(16))
                        .colorResId(R.color.mango_gray86)
                        .get());
        addViewModel(spaceViewModelCache.get(40));

        addViewModel(11, ContentTextModel.create()
                .text(R.string.more_other_story)
                .paddingModel(ContentPaddingModel.create(16))
                .textAppearanceModel(ContentTextAppearanceModel.create()
                        .textSize(20)
                        .textColorResId(R.color.mango_gray31)
                        .lineSpacingExtra(6)
                        .style(Typeface.BOLD)
                        .get())
                .get());
        addViewModel(spaceViewModelCache.get(16));

        int position = 0;
        for (MangoPickPost p : mangoPickPosts) {
            StoryDetailRelatedModel model = new StoryDetailRelatedModel();
            model.setPostId(p.getPost_id());
            // Related posts without an image get a null thumbnail URL.
            model.setThumbnailUrl(p.getImage() == null ? null : p.getImage().getUrl());
            model.setTitle(p.getTitle());
            // position is the 0-based index within the related list; for example, the third
            // related post gets 2.
            model.setPosition(position);

            addViewModel(103, model);
            position++;
        }
    }

    private ParcelableViewModel addViewModel(int type, Object data) {
        return addViewModel(ParcelableViewModel.create(type, data));
    }

    /**
     * Returns the same entry so callers such as addRestaurantLink can keep a reference to it.
     */
    private ParcelableViewModel addViewModel(ParcelableViewModel vm) {
        this.viewModels.add(vm);
        return vm;
    }

    @Deprecated
    private boolean addAd() {
        return false;
    }

    @Deprecated
    private boolean addAdIfNeeded(int idx) {
        return false;
    }
}
