/*
 * Builds the fixed, ordered list of ParcelableViewModel items for the home dashboard. Many items
 * are HomeCustomModel placeholders that carry a view-type number and a key, usually the same key a
 * presenter request stores data under. Between them sit items returned by spaceViewModelCache for
 * a given number, plus static title texts, an image button and a video. Only build fills the list,
 * and nothing here reads the requester's map.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import android.graphics.Typeface;
import android.net.Uri;

import com.fenteno.R;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;
import com.fenteno.latest.features.content.model.ContentImageButtonModel;
import com.fenteno.latest.features.content.model.ContentTextModel;
import com.fenteno.latest.features.content.model.ContentVideoModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;

import java.util.ArrayList;
import java.util.List;

class HomeViewModelAdapter {

    /**
     * Owned here and returned live by getViewModels; build appends to it and clear empties it.
     */
    private List<ParcelableViewModel> viewModels;
    private SpaceViewModelCache spaceViewModelCache;
    /**
     * paddingModel is shared by the three title texts and the video, and the title style by the
     * three titles, so a change to either affects every item that uses it.
     */
    private ContentPaddingModel paddingModel;
    private ContentTextAppearanceModel titleTextAppearanceModel;

    public HomeViewModelAdapter() {
        viewModels = new ArrayList<>();
        spaceViewModelCache = new SpaceViewModelCache();
        paddingModel = ContentPaddingModel.create(20);
        // Title style: size 20, bold, with a color taken from a resource.
        titleTextAppearanceModel = ContentTextAppearanceModel.create()
                .textSize(20)
                .textColorResId(R.color.mango_gray31)
                .style(Typeface.BOLD)
                .get();
    }

    public List<ParcelableViewModel> getViewModels() {
        return viewModels;
    }

    public void clear() {
        viewModels.clear();
    }

    public int count() {
        return viewModels.size();
    }

    /**
     * Pairs the data with its view-type number through ParcelableViewModel.create and appends the
     * result.
     */
    private void addViewModel(int viewType, Object data) {
        addViewModel(ParcelableViewModel.create(viewType, data));
    }

    private void addViewModel(ParcelableViewModel viewModel) {
        viewModels.add(viewModel);
    }

    /**
     * Appends the whole layout in display order and never clears the list first, so call clear
     * before rebuilding or the list will double.
     */
    public void build() {
        {
            // Each placeholder sits in its own block so the local name customModel can be reused.
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("update");
            addViewModel(101, customModel);
        }

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("toolbar");
            addViewModel(102, customModel);
        }

        // The number passed to spaceViewModelCache varies between sections (8, 10, 16, 20, 40 or
        // 56).
        addViewModel(spaceViewModelCache.get(10));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("Suggestion");
            // Suggestion here and NearestMetro further down share view type 104, and both keys
            // hold a List<String> in the requester's map (keywords and metro names).
            addViewModel(104, customModel);
        }

        addViewModel(spaceViewModelCache.get(20));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("banner");
            addViewModel(103, customModel);
        }

        addViewModel(spaceViewModelCache.get(40));

        // Section titles use view type 11 with hardcoded text and the shared padding and title
        // style.
        addViewModel(11, ContentTextModel.create()
                .text("주변 맛집")
                .paddingModel(paddingModel)
                .textAppearanceModel(titleTextAppearanceModel)
                .get());

        addViewModel(spaceViewModelCache.get(8));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("Find");
            addViewModel(121, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        addViewModel(11, ContentTextModel.create()
                .text("가고싶다")
                .paddingModel(paddingModel)
                .textAppearanceModel(titleTextAppearanceModel)
                .get());

        addViewModel(spaceViewModelCache.get(8));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("TYPE_WANNAGO");
            addViewModel(122, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            // No presenter request stores data under this key.
            customModel.setKey("TYPE_RELATED_HEADER");
            addViewModel(110, customModel);
        }

        addViewModel(spaceViewModelCache.get(16));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("NearestMetro");
            addViewModel(104, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("EatDeals");
            addViewModel(123, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("TYPE_SPONSORED_RESTAURANT_LIST");
            addViewModel(140, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        // A static image button with a fixed picture, aspect ratio and link; it needs no request
        // data.
        addViewModel(62, ContentImageButtonModel.create()
                .pictureUrl("https://image-cdn.example/main_feature/banner.png")
                .ratio(6.243902f)
                .linkUri(Uri.parse("https://www.app.example"))
                .get());

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("STORY");
            addViewModel(125, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("TopList");
            addViewModel(126, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("EatDealCollection");
            addViewModel(124, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            customModel.setKey("Event");
            addViewModel(127, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));

        // Reviews
        {
            // Three Feed placeholders share view type 130, and the recommended block sits between
            // the second and third feed.
            addViewModel(11, ContentTextModel.create()
                    .text("유저들의 리뷰")
                    .paddingModel(paddingModel)
                    .textAppearanceModel(titleTextAppearanceModel)
                    .get());

            addViewModel(spaceViewModelCache.get(16));

            {
                HomeCustomModel customModel = new HomeCustomModel();
                customModel.setKey("Feed-4402398");
                addViewModel(130, customModel);
            }

            addViewModel(spaceViewModelCache.get(16));

            {
                HomeCustomModel customModel = new HomeCustomModel();
                customModel.setKey("Feed-122505");
                addViewModel(130, customModel);
            }

            addViewModel(spaceViewModelCache.get(16));

            {
                HomeCustomModel customModel = new HomeCustomModel();
                customModel.setKey("TYPE_RECOMMENDED-1");
                addViewModel(142, customModel);
            }

            addViewModel(spaceViewModelCache.get(16));

            {
                HomeCustomModel customModel = new HomeCustomModel();
                customModel.setKey("Feed-1316197");
                addViewModel(130, customModel);
            }

            addViewModel(spaceViewModelCache.get(16));

            // A static video item with a fixed key, a ratio of 1 and the shared padding.
            addViewModel(31, ContentVideoModel.create()
                    .key("R4G7ThN8-7Q")
                    .ratio(1f)
                    .paddingModel(paddingModel)
                    .get());
        }

        addViewModel(spaceViewModelCache.get(16));

        {
            HomeCustomModel customModel = new HomeCustomModel();
            // Matches the single-restaurant request for ID 839, which is also the first ID in the
            // sponsored restaurant list.
            customModel.setKey("SPONSORED_RESTAURANT-839");
            addViewModel(141, customModel);
        }

        addViewModel(spaceViewModelCache.get(56));
    }
}
