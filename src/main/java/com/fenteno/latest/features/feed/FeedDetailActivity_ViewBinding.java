/*
 * Connects a FeedDetailActivity to its layout by looking up its fields by id in the source view.
 * Text changes in the comment editor are forwarded to OnChangedEditText, and the send,
 * scroll-bottom, scroll-top and close buttons call the matching activity methods. The views that
 * received listeners are kept in this binding, so unbind can detach the text watcher and click
 * listeners as well as null the activity's fields. Binding is single-use: a second unbind throws.
 */
package com.fenteno.latest.features.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.feed.mention.MentionSuggestionView;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.latest.widget.KeyImeEditText;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class FeedDetailActivity_ViewBinding implements Unbinder {
  private FeedDetailActivity target;

  /**
   * Kept alongside the watcher so unbind can remove exactly the listener that was added.
   */
  private View keyImeEditTextView;

  private TextWatcher keyImeEditTextWatcher;

  /**
   * These views are held only so that unbind can clear their click listeners.
   */
  private View ivSentView;

  private View ivScrollBottomView;

  private View ivScrollTopView;

  private View ivCloseView;

  @UiThread
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
    // Searches the whole window decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedDetailActivity_ViewBinding(final FeedDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener. The uncast view is saved in the matching field
    // of this binding before the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.group_send = Utils.findRequiredView(source, R.id.group_send, "field 'group_send'");
    target.group_edit = Utils.findRequiredView(source, R.id.group_edit, "field 'group_edit'");
    target.v_margin_top = Utils.findRequiredView(source, R.id.v_margin_top, "field 'v_margin_top'");
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", UserImageView.class);
    // The description names both the field and the method, so the exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.keyImeEditText, "field 'keyImeEditText' and method 'OnChangedEditText'");
    // castView throws if the found view is not a KeyImeEditText, so the layout's view type must
    // match.
    target.keyImeEditText = Utils.castView(view, R.id.keyImeEditText, "field 'keyImeEditText'", KeyImeEditText.class);
    keyImeEditTextView = view;
    // Only onTextChanged is forwarded, passing the full current text; the other two callbacks do
    // nothing.
    keyImeEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnChangedEditText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(keyImeEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_sent, "field 'iv_sent' and method 'onClickedSend'");
    target.iv_sent = Utils.castView(view, R.id.iv_sent, "field 'iv_sent'", ImageView.class);
    ivSentView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on send calls onClickedSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSend();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_bottom, "field 'iv_scroll_bottom' and method 'onClickedScrollBottom'");
    target.iv_scroll_bottom = Utils.castView(view, R.id.iv_scroll_bottom, "field 'iv_scroll_bottom'", ImageView.class);
    ivScrollBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedScrollBottom();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onClickedScrollTop'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    ivScrollTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedScrollTop();
      }
    });
    target.vg_progress = Utils.findRequiredView(source, R.id.vg_progress, "field 'vg_progress'");
    target.mentionSuggestionView = Utils.findRequiredViewAsType(source, R.id.mentionSuggestionView, "field 'mentionSuggestionView'", MentionSuggestionView.class);
    target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
    // iv_close has no field in the activity and is bound only for its click handler, so
    // ivCloseView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickedEditModeClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedEditModeClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.group_send = null;
    target.group_edit = null;
    target.v_margin_top = null;
    target.userImageView = null;
    target.keyImeEditText = null;
    target.iv_sent = null;
    target.recyclerView = null;
    target.iv_scroll_bottom = null;
    target.iv_scroll_top = null;
    target.vg_progress = null;
    target.mentionSuggestionView = null;
    target.infoStatusView = null;

    ((TextView) keyImeEditTextView).removeTextChangedListener(keyImeEditTextWatcher);
    keyImeEditTextWatcher = null;
    keyImeEditTextView = null;
    // Setting null detaches the click listener, which holds the activity as its target.
    ivSentView.setOnClickListener(null);
    ivSentView = null;
    ivScrollBottomView.setOnClickListener(null);
    ivScrollBottomView = null;
    ivScrollTopView.setOnClickListener(null);
    ivScrollTopView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
