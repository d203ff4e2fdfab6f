/*
 * Lists the chainable setters for the toolbar row model, each returning the builder so calls can
 * be strung together before the model is added to an EpoxyController. The id overloads take longs,
 * char sequences or numbers as the row's identity. layout picks the view resource. The listener
 * setters attach bind, unbind and visibility callbacks typed to ToolBarEpoxyModel_. topListModel
 * and presenter supply the data that bind later passes to the toolbar holder.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.TopListModel;

public interface ToolBarEpoxyModelBuilder {
  ToolBarEpoxyModelBuilder id(long id);

  ToolBarEpoxyModelBuilder id(long id1, long id2);

  ToolBarEpoxyModelBuilder id(CharSequence id);

  ToolBarEpoxyModelBuilder id(CharSequence id, long id2);

  ToolBarEpoxyModelBuilder id(CharSequence id, CharSequence... ids);

  ToolBarEpoxyModelBuilder id(Number... ids);

  ToolBarEpoxyModelBuilder layout(int layoutRes);

  ToolBarEpoxyModelBuilder onBind(
      OnModelBoundListener<ToolBarEpoxyModel_, LinearLayout> listener);

  ToolBarEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ToolBarEpoxyModel_, LinearLayout> listener);

  ToolBarEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolBarEpoxyModel_, LinearLayout> listener);

  ToolBarEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolBarEpoxyModel_, LinearLayout> listener);

  ToolBarEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ToolBarEpoxyModelBuilder topListModel(TopListModel topListModel);

  ToolBarEpoxyModelBuilder presenter(TopListPresenter presenter);
}
