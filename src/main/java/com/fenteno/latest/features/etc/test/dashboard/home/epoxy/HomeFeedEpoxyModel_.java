/*
 * Adds Epoxy's chainable setters, lifecycle listeners and debug checks to HomeFeedEpoxyModel so a
 * controller can add, bind and diff feed rows. Each setter calls onMutation before storing its
 * value and returns this so calls can be chained. Epoxy calls handlePreBind before binding and
 * handlePostBind after it; unbind and the two visibility callbacks pass events on to listeners
 * when they are set. Equality and hashing use the feed model and only whether each listener is
 * present, so a rebuilt row with the same data and the same set listeners compares equal.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.model.FeedModel;

public class HomeFeedEpoxyModel_ extends HomeFeedEpoxyModel implements GeneratedModel<HomeFeedEpoxyModel.ItemEpoxyHolder>, HomeFeedEpoxyModelBuilder {
   /**
    * Optional callbacks stored by the matching builder methods below; each stays null until set
    * and is cleared again by reset.
    */
   private OnModelBoundListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Runs after super.addTo so the state it records is the state the controller holds; later
      // validation compares against this record.
      addWithDebugValidation(controller);
   }

   @Override
   protected int getDefaultLayout() {
      // Used as the row's layout unless layout(int) sets another one.
      return R.layout.view_test_home_feed;
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, HomeFeedEpoxyModel.ItemEpoxyHolder object, int position) {
      // Fails with this message if the model's state differs from what addTo recorded, catching
      // edits made after the model was handed to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

   }

   @Override
   public void handlePostBind(HomeFeedEpoxyModel.ItemEpoxyHolder object, int position) {
      // The bound listener runs before the second check, so a listener that changes the model is
      // also caught.
      if (onModelBoundListener_epoxyGeneratedModel != null) {
         onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public HomeFeedEpoxyModel_ onBind(
       OnModelBoundListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener) {
      // onMutation guards against changing a model already added to a controller, so listeners and
      // data must be set before addTo.
      onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public void unbind(HomeFeedEpoxyModel.ItemEpoxyHolder object) {
      // The superclass unbinds first, and the listener sees the holder after that.
      super.unbind(object);
      if (onModelUnboundListener_epoxyGeneratedModel != null) {
         onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }
   }

   @Override
   public HomeFeedEpoxyModel_ onUnbind(
       OnModelUnboundListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener) {
      onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, HomeFeedEpoxyModel.ItemEpoxyHolder object) {
      // Here the listener is told before the superclass handles the new state, the reverse of the
      // unbind order.
      if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }
      super.onVisibilityStateChanged(visibilityState, object);
   }

   @Override
   public HomeFeedEpoxyModel_ onVisibilityStateChanged(
       OnModelVisibilityStateChangedListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener) {
      onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeFeedEpoxyModel.ItemEpoxyHolder object) {
      if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public HomeFeedEpoxyModel_ onVisibilityChanged(
       OnModelVisibilityChangedListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener) {
      onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ model(FeedModel model) {
      onMutation();
      // Writes the inherited model field that the superclass reads when binding; null is stored as
      // given.
      this.model = model;
      return this;
   }

   public FeedModel model() {
      return model;
   }

   @Override
   public HomeFeedEpoxyModel_ id(long id) {
      // Each id overload delegates to EpoxyModel and only narrows the return type so chaining
      // keeps this class.
      super.id(id);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
      super.id(key1, key2);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ show() {
      super.show();
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ hide() {
      super.hide();
      return this;
   }

   @Override
   public HomeFeedEpoxyModel_ reset() {
      // Clears every listener and the feed model, then super.reset restores the base fields so the
      // instance can be reused.
      onModelBoundListener_epoxyGeneratedModel = null;
      onModelUnboundListener_epoxyGeneratedModel = null;
      onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.model = null;
      super.reset();
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof HomeFeedEpoxyModel_)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      HomeFeedEpoxyModel_ that = (HomeFeedEpoxyModel_) o;
      // Listeners are compared only by whether they are set, so a new listener instance on each
      // rebuild does not by itself mark the row changed.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }
      if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
         return false;
      }
      if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
         return false;
      }
      if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
         return false;
      }
      // Two null models are equal; otherwise FeedModel's own equals decides.
      if (model != null ? !model.equals(that.model) : that.model != null) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 1 if set and 0 if not, matching equals; with super hash h, all
      // listeners set and a null model, the result is ((((h*31+1)*31+1)*31+1)*31+1)*31.
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (model != null ? model.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Only the feed model is printed here; the base fields come from super.toString.
      return "HomeFeedEpoxyModel_{" +
          "model=" + model +
          "}" + super.toString();
   }
}
