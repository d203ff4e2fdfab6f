package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentImageModel;

/**
 * A builder interface for creating {@link ContentImageEpoxyModel}.
 */
public interface ContentImageEpoxyModelBuilder {

  /**
   * @param id Model ID
   */
  ContentImageEpoxyModelBuilder id(long id);

  /**
   * @param id1 First part of the model ID
   * @param id2 Second part of the model ID
   */
  ContentImageEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key Key used to generate ID. Should be unique within the place where the model will be used.
   */
  ContentImageEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key Key used to generate ID. Should be unique within the place where the model will be used.
   */
  ContentImageEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * @param key Key used to generate ID. Should be unique within the place where the model will be used.
   */
  ContentImageEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param otherIds Values used to generate ID.
   */
  ContentImageEpoxyModelBuilder id(Number... otherIds);

  /**
   * @param spanSizeCallback Returns the span size to use for this model
   */
  ContentImageEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param layoutRes Layout for item
   */
  ContentImageEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets the content model with the url, ratio, padding and source fields that bind reads; it must
   * not be null at bind time.
   */
  ContentImageEpoxyModelBuilder model(ContentImageModel model);

  /**
   * Sets the number of grid spans this row takes, which getSpanSize returns unchanged.
   */
  ContentImageEpoxyModelBuilder spanSize(int spanSize);

  /**
   * Set a listener that will be called when this model is bound to a view.
   *
   * @param listener The new listener to set, or null to remove a currently set listener
   */
  ContentImageEpoxyModelBuilder onBind(OnModelBoundListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Set a listener that will be called when this model is unbound from a view.
   *
   * @param listener The new listener to set, or null to remove a currently set listener
   */
  ContentImageEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Set a listener that will be called when the visibility of this model changes.
   *
   * @param listener The new listener to set, or null to remove a currently set listener
   */
  ContentImageEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Set a listener that will be called when the visibility state of this model changes.
   *
   * @param listener The new listener to set, or null to remove a currently set listener
   */
  ContentImageEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener);
}
