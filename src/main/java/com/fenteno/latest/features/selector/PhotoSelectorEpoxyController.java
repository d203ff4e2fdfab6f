/*
 * Builds the photo selector list from the presenter's two URI lists. If the near list has entries,
 * the list starts with the near header, the camera tile and one item per near URI. The album
 * header always comes next. The camera tile follows it only when there is no near section, and the
 * list ends with either one item per entire URI or the empty-state row. The title, single-select
 * and debug setters take effect on the next model build. updateSelect refreshes rows that are
 * already bound without building models again.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;

public class PhotoSelectorEpoxyController extends BaseEpoxyController {
    /**
     * Passed to every row model, so all rows talk to the same presenter.
     */
    private final PhotoSelectorPresenter presenter;
    /**
     * Before each build, the helper class refills these four fields with new instances that have
     * fixed negative ids.
     */
    @AutoModel
    PhotoSelectorHeaderEpoxyModel_ nearSectionHeaderEpoxyModel;
    @AutoModel
    PhotoSelectorCameraEpoxyModel_ cameraEpoxyModel;
    @AutoModel
    PhotoSelectorEmptyEpoxyModel_ photoSelectorEmptyEpoxyModel;
    @AutoModel
    PhotoSelectorDropdownEpoxyModel_ chooseAlbumHeaderEpoxyModel;
    private String nearSectionTitle;
    private String chooseAlbumTitle;
    private boolean singleSelect;
    boolean debugMode;

    public PhotoSelectorEpoxyController(PhotoSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    public void setNearSectionTitle(String nearSectionTitle) {
        this.nearSectionTitle = nearSectionTitle;
    }

    public void setChooseAlbumTitle(String chooseAlbumTitle) {
        this.chooseAlbumTitle = chooseAlbumTitle;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    protected void buildModels() {
        boolean nearOn = ListUtil.isNotEmpty(presenter.getNearUris());

        if (nearOn) {

            nearSectionHeaderEpoxyModel
                    .presenter(presenter)
                    .title(nearSectionTitle)
                    .addTo(this);

            cameraEpoxyModel
                    .presenter(presenter)
                    .addTo(this);

            // Ids pair a section prefix with the list index. For example, the third near URI gets
            // ("near", 2) and the third entire URI gets ("entire", 2), so the two sections never
            // share an id.
            int i = 0;
            for (Uri uri : presenter.getNearUris()) {

                new PhotoSelectorItemEpoxyModel_()
                        .presenter(presenter)
                        .id("near", i)
                        .singleSelect(singleSelect)
                        .debugMode(debugMode)
                        .uri(uri)
                        .addTo(this);

                i++;
            }


        }


        // The album header is added whether or not either list has entries.
        chooseAlbumHeaderEpoxyModel
                .presenter(presenter)
                .title(chooseAlbumTitle)
                .addTo(this);

        // Without the near section the camera tile goes below the album header
        if (!nearOn)
            cameraEpoxyModel
                    .presenter(presenter)
                    .addTo(this);


        // With 3 near URIs and no entire URIs the rows are the near header, the camera tile, 3
        // items, the album header and the empty-state row.
        if (ListUtil.isNotEmpty(presenter.getEntireUris())) {
            int itemI = 0;
            for (Uri uri : presenter.getEntireUris()) {
                new PhotoSelectorItemEpoxyModel_()
                        .presenter(presenter)
                        .id("entire", itemI)
                        .uri(uri)
                        .singleSelect(singleSelect)
                        .debugMode(debugMode)
                        .addTo(this);
                itemI++;
            }
        } else {
            photoSelectorEmptyEpoxyModel
                    .addTo(this);
        }
    }

    public void updateSelect() {
        // Calls rebind on each bound row whose model implements EpoxyModelRebindListener, passing
        // the same instanceof check as the second argument, so selection marks refresh in place.
        foreachBoundViewHolders(epoxyModel -> {
            if (epoxyModel instanceof EpoxyModelRebindListener) {
                ((EpoxyModelRebindListener) epoxyModel).rebind();
            }
        }, epoxyModel -> epoxyModel instanceof EpoxyModelRebindListener);
    }
}
