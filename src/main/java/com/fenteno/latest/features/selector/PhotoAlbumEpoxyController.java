/*
 * Builds one album row model per MediaAlbum and marks the row that matches the current Bucket as
 * selected. Callers supply the bucket and album list through setters, and buildModels reads both.
 * Each row receives the presenter so it can forward clicks.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

public class PhotoAlbumEpoxyController extends EpoxyController {

    private final PhotoAlbumSelectorPresenter presenter;

    private Bucket bucket;

    private List<MediaAlbum> localAlbums;

    public PhotoAlbumEpoxyController(PhotoAlbumSelectorPresenter presenter) {

        this.presenter = presenter;
    }

    public void setBucket(Bucket bucket) {

        this.bucket = bucket;
    }

    public void setLocalAlbums(List<MediaAlbum> localAlbums) {

        this.localAlbums = localAlbums;
    }

    @Override
    protected void buildModels() {

        // A null album list produces no rows.
        if(localAlbums != null) {

            // Ids are list positions 0, 1, 2 and so on, so an album's id changes if its index
            // changes.
            int id = 0;

            for (MediaAlbum mediaAlbum : localAlbums) {

                new PhotoAlbumItemEpoxyModel_()
                        .presenter(presenter)
                        .isSelect(isSelect(mediaAlbum))
                        .mediaAlbum(mediaAlbum)
                        .uri(mediaAlbum.getUri())
                        .id(id++)
                        .addTo(this);
            }
        }
    }

    /**
     * TYPE_NONE and unknown codes are never selected. TYPE_INTEGRAL matches on type alone, and
     * TYPE_LOCAL also needs equal ids. For those two types bucket is dereferenced, so it must
     * already be set.
     */
    private boolean isSelect(MediaAlbum mediaAlbum) {

        switch (mediaAlbum.getType()) {
            case BucketType.TYPE_NONE:
                break;

            case BucketType.TYPE_INTEGRAL:
                return bucket.getType() == mediaAlbum.getType();

            case BucketType.TYPE_LOCAL:
                return bucket.getType() == mediaAlbum.getType() && bucket.getId() == mediaAlbum.getId();
        }

        return false;
    }
}
