/*
 * Extends HomeSponsoredListItemEpoxyModel with chainable setters for its thumbnail URL, title,
 * location, uuid and three flags. It also adds optional bind, unbind and visibility callbacks, so
 * a controller can configure an item in one expression. Each setter first calls onMutation, which
 * lets the Epoxy base class reject changes to a model already handed to a controller. On add,
 * pre-bind and post-bind the class checks that the model's state has not drifted since it was
 * added. equals and hashCode cover every attribute but only the presence of each callback, and
 * Epoxy's diffing relies on them to decide whether a row must be rebound.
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

public class HomeSponsoredListItemEpoxyModel_ extends HomeSponsoredListItemEpoxyModel implements GeneratedModel<HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder>, HomeSponsoredListItemEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; while one is null, the matching event reaches only the base class. Only
   * whether each is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HomeSponsoredListItemEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first so the model is registered, and addWithDebugValidation then records
    // its state so later bind-time checks can detect edits made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // Runs before the holder is filled in; if an attribute changed after addTo, the state check
    // fails here with this message rather than showing mismatched content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // The bound callback sees the holder after the base bind has filled it; the check after it
    // catches a callback or bind code that altered the model while binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ onBind(
      OnModelBoundListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so a model already added to a controller is flagged
    // before it is changed; every setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first and the unbound callback afterwards, the reverse of the two
    // visibility methods below, which call the listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder object) {
    // The listener receives this model, the holder and the state int passed in, and then the base
    // class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ thumbnailUrl(String thumbnailUrl) {
    // Writes straight to the parent's field, which the matching no-argument getter reads back;
    // null is stored as is, and equals treats two null URLs as equal.
    onMutation();
    super.thumbnailUrl = thumbnailUrl;
    return this;
  }

  public String thumbnailUrl() {
    return super.thumbnailUrl;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ location(String location) {
    onMutation();
    super.location = location;
    return this;
  }

  public String location() {
    return super.location;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ uuid(long uuid) {
    onMutation();
    super.uuid = uuid;
    return this;
  }

  public long uuid() {
    return super.uuid;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ wannaGo(boolean wannaGo) {
    onMutation();
    super.wannaGo = wannaGo;
    return this;
  }

  public boolean wannaGo() {
    return super.wannaGo;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ beenHere(boolean beenHere) {
    onMutation();
    super.beenHere = beenHere;
    return this;
  }

  public boolean beenHere() {
    return super.beenHere;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ isClosed(boolean isClosed) {
    onMutation();
    super.isClosed = isClosed;
    return this;
  }

  public boolean isClosed() {
    return super.isClosed;
  }

  /**
   * The id overloads do not call onMutation here; they delegate to EpoxyModel and only narrow the
   * return type, so chaining keeps this class's setters available.
   */
  @Override
  public HomeSponsoredListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this instance; the base class decides how the
   * resource is used.
   */
  @Override
  public HomeSponsoredListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeSponsoredListItemEpoxyModel_ reset() {
    // Returns every field, the listeners included, to its Java default before the base reset, so a
    // reused instance keeps no attribute or callback from its previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.thumbnailUrl = null;
    super.title = null;
    super.location = null;
    super.uuid = 0L;
    super.wannaGo = false;
    super.beenHere = false;
    super.isClosed = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeSponsoredListItemEpoxyModel_)) return false;
    // The base class compares its own fields first; only if those match does this class compare
    // the fields it adds.
    if (!super.equals(o)) return false;
    HomeSponsoredListItemEpoxyModel_ that = (HomeSponsoredListItemEpoxyModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null bound
    // listeners are equal, and replacing one lambda with another does not by itself make the diff
    // rebind the row.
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
    if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (location != null ? !location.equals(that.location) : that.location != null) {
      return false;
    }
    // Primitives are compared with ==, so the long uuid and the three flags need no null handling.
    if (uuid != that.uuid) {
      return false;
    }
    if (wannaGo != that.wannaGo) {
      return false;
    }
    if (beenHere != that.beenHere) {
      return false;
    }
    if (isClosed != that.isClosed) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order and by the same rules as equals, so equal models hash alike;
    // each listener adds 1 when set and 0 when not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    // Folds the long into an int by XOR of its halves: uuid 0x100000002 gives 0x100000002 ^ 0x1 =
    // 0x100000003, whose low 32 bits are 3.
    result = 31 * result + (int) (uuid ^ (uuid >>> 32));
    result = 31 * result + (wannaGo ? 1 : 0);
    result = 31 * result + (beenHere ? 1 : 0);
    result = 31 * result + (isClosed ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class's string is appended after the closing brace.
    return "HomeSponsoredListItemEpoxyModel_{" +
        "thumbnailUrl=" + thumbnailUrl +
        ", title=" + title +
        ", location=" + location +
        ", uuid=" + uuid +
        ", wannaGo=" + wannaGo +
        ", beenHere=" + beenHere +
        ", isClosed=" + isClosed +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.view_test_home_sponsored_list_item;
  }
}
