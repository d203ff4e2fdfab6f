/*
 * Concrete comment-row model that adds chainable setters and getters over the fields of
 * FeedDetailCommentEpoxyModel, four optional lifecycle listeners, equality used for diffing, and
 * the default layout. Every field and listener setter calls onMutation before it writes. addTo,
 * handlePreBind and handlePostBind check through hashCode that the model's state did not change
 * after it was added to a controller or while bind ran. Callbacks run in a fixed order around the
 * base class: the bound listener after bind, the unbound listener after super.unbind, and the
 * visibility listeners before the base hooks.
 */
package com.fenteno.latest.features.feed;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.Comment;
import com.fenteno.dto.User;

import java.util.List;

import org.joda.time.DateTime;

public class FeedDetailCommentEpoxyModel_ extends FeedDetailCommentEpoxyModel implements GeneratedModel<FeedDetailCommentEpoxyModel.ItemEpoxyHolder>, FeedDetailCommentEpoxyModelBuilder {
  /**
   * Optional callbacks set by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
   * equals and hashCode only see whether each one is set.
   */
  private OnModelBoundListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo registers the model with the controller, then addWithDebugValidation records its
   * state as the baseline for the later checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind: if any setter changed the state since addTo, the check fails with this
   * message instead of binding data that no longer matches.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FeedDetailCommentEpoxyModel.ItemEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedDetailCommentEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The bound listener sees the holder after bind has filled it. The check that follows catches
    // a bind or listener that changed the model's fields.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedDetailCommentEpoxyModel_ onBind(
      OnModelBoundListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation lets the base class reject a change made after the model was added to a
    // controller; it runs before the write so the model is never left changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedDetailCommentEpoxyModel.ItemEpoxyHolder object) {
    // The unbound listener runs after the base unbind, so it sees the holder as the base left it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedDetailCommentEpoxyModel_ onUnbind(
      OnModelUnboundListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedDetailCommentEpoxyModel.ItemEpoxyHolder object) {
    // The listener runs first, then the base hook, with the same arguments reordered to put the
    // model first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedDetailCommentEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedDetailCommentEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedDetailCommentEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Field setters share one pattern: call onMutation, write the field declared in the base class,
   * and return this for chaining.
   */
  @Override
  public FeedDetailCommentEpoxyModel_ enable(boolean enable) {
    onMutation();
    super.enable = enable;
    return this;
  }

  /**
   * Getters read straight from the base class fields that bind uses.
   */
  public boolean enable() {
    return super.enable;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ position(int position) {
    onMutation();
    super.position = position;
    return this;
  }

  public int position() {
    return super.position;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ listener(FeedDetailEpoxyListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public FeedDetailEpoxyListener listener() {
    return super.listener;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ sessionUser(User sessionUser) {
    onMutation();
    super.sessionUser = sessionUser;
    return this;
  }

  public User sessionUser() {
    return super.sessionUser;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ comment(Comment comment) {
    onMutation();
    super.comment = comment;
    return this;
  }

  public Comment comment() {
    return super.comment;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ commentString(String commentString) {
    onMutation();
    super.commentString = commentString;
    return this;
  }

  public String commentString() {
    return super.commentString;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ updateTime(DateTime updateTime) {
    onMutation();
    super.updateTime = updateTime;
    return this;
  }

  public DateTime updateTime() {
    return super.updateTime;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ mentionColor(int mentionColor) {
    onMutation();
    super.mentionColor = mentionColor;
    return this;
  }

  public int mentionColor() {
    return super.mentionColor;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ mentionLabels(List<String> mentionLabels) {
    onMutation();
    super.mentionLabels = mentionLabels;
    return this;
  }

  public List<String> mentionLabels() {
    return super.mentionLabels;
  }

  /**
   * The id overloads only delegate and narrow the return type; they do not call onMutation
   * themselves.
   */
  @Override
  public FeedDetailCommentEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Delegates and returns this typed as the concrete model, so a chain can keep calling builder
   * methods; show, show(boolean) and hide follow the same pattern.
   */
  @Override
  public FeedDetailCommentEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedDetailCommentEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the four listeners and sets every field back to its Java default (false, 0 or null)
   * before the base reset.
   */
  @Override
  public FeedDetailCommentEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.enable = false;
    super.position = 0;
    super.listener = null;
    super.sessionUser = null;
    super.comment = null;
    super.commentString = null;
    super.updateTime = null;
    super.mentionColor = 0;
    super.mentionLabels = null;
    super.reset();
    return this;
  }

  /**
   * Only another instance of this class can be equal, and super.equals compares the base model's
   * own state first.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedDetailCommentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedDetailCommentEpoxyModel_ that = (FeedDetailCommentEpoxyModel_) o;
    // Listeners count only by presence. Two models holding different bound-listener lambdas are
    // equal, so swapping a lambda alone does not make Epoxy rebind the row.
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
    if (enable != that.enable) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    // Data fields use their own equals, and a null on only one side makes the models differ.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (sessionUser != null ? !sessionUser.equals(that.sessionUser) : that.sessionUser != null) {
      return false;
    }
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if (commentString != null ? !commentString.equals(that.commentString) : that.commentString != null) {
      return false;
    }
    if (updateTime != null ? !updateTime.equals(that.updateTime) : that.updateTime != null) {
      return false;
    }
    if (mentionColor != that.mentionColor) {
      return false;
    }
    if (mentionLabels != null ? !mentionLabels.equals(that.mentionLabels) : that.mentionLabels != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, in the same order, one step at a time as result = 31 * result
   * + term. A listener term is 1 when set and 0 when null, so equal models get equal hashes, which
   * the add-time check relies on.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (enable ? 1 : 0);
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (sessionUser != null ? sessionUser.hashCode() : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (commentString != null ? commentString.hashCode() : 0);
    result = 31 * result + (updateTime != null ? updateTime.hashCode() : 0);
    result = 31 * result + mentionColor;
    result = 31 * result + (mentionLabels != null ? mentionLabels.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields but not the four lifecycle listeners, then appends the base class
   * description.
   */
  @Override
  public String toString() {
    return "FeedDetailCommentEpoxyModel_{"
        + "enable=" + enable
        + ", position=" + position
        + ", listener=" + listener
        + ", sessionUser=" + sessionUser
        + ", comment=" + comment
        + ", commentString=" + commentString
        + ", updateTime=" + updateTime
        + ", mentionColor=" + mentionColor
        + ", mentionLabels=" + mentionLabels
        + "}"
        + super.toString();
  }

  /**
   * This layout is inflated unless layout(int) sets another, and its views must carry the ids that
   * ItemEpoxyHolder looks up.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_feed_detail_comment_item;
  }
}
