/*
 * Fluent setter interface for album row models. Each call returns the builder, so calls chain as
 * in PhotoAlbumEpoxyController.buildModels.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link PhotoAlbumItemEpoxyModel_}.
 */
public interface PhotoAlbumItemEpoxyModelBuilder {

  /**
   * The id overloads give the model a stable identity that Epoxy uses to match models between
   * rebuilds. The key forms are hashed into a long id.
   */
  PhotoAlbumItemEpoxyModelBuilder id(long id);

  PhotoAlbumItemEpoxyModelBuilder id(long id1, long id2);

  PhotoAlbumItemEpoxyModelBuilder id(CharSequence key);

  PhotoAlbumItemEpoxyModelBuilder id(CharSequence key, long id);

  PhotoAlbumItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PhotoAlbumItemEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource used to inflate the row.
   */
  PhotoAlbumItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * Supplies the presenter that receives onClickItem when the row is tapped.
   */
  PhotoAlbumItemEpoxyModelBuilder presenter(PhotoAlbumSelectorPresenter presenter);

  PhotoAlbumItemEpoxyModelBuilder uri(Uri uri);

  /**
   * Sets the album that bind reads for the thumbnail, name and count.
   */
  PhotoAlbumItemEpoxyModelBuilder mediaAlbum(MediaAlbum mediaAlbum);

  /**
   * Controls whether the row shows the right arrow.
   */
  PhotoAlbumItemEpoxyModelBuilder isSelect(boolean isSelect);

  /**
   * Callbacks run after the model is bound to, or unbound from, its holder.
   */
  PhotoAlbumItemEpoxyModelBuilder onBind(
      OnModelBoundListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener);

  PhotoAlbumItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener);

  PhotoAlbumItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener);

  PhotoAlbumItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Lets a grid layout decide how many spans this row occupies.
   */
  PhotoAlbumItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
