/*
 * Connects the activity's annotated fields and handler methods to the views of its layout. The
 * constructor looks up each view by id, stores it on the target, and attaches focus, text and
 * click listeners that forward to the activity's methods. It keeps its own references to the
 * listened views so unbind can detach them. unbind clears the target's view fields and every
 * listener, and it may run only once.
 */
package com.fenteno.latest.features.mylist.modify;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListUpsertActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private MyListUpsertActivity target;

  /**
   * These views and watchers are kept only so unbind can remove exactly the listeners added here;
   * removeTextChangedListener needs the same watcher instance.
   */
  private View titleView;
  private TextWatcher titleTextWatcher;
  private View descriptionView;
  private TextWatcher descriptionTextWatcher;
  private View doneView;
  private View titleClickView;
  private View descriptionClickView;

  public MyListUpsertActivity_ViewBinding(MyListUpsertActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public MyListUpsertActivity_ViewBinding(final MyListUpsertActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, naming the field and methods from the
    // description string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.et_title, "field 'et_title', method 'OnFocusChangeTitle', and method 'onTextChangeTitle'");
    target.et_title = Utils.castView(view, R.id.et_title, "field 'et_title'", EditText.class);
    titleView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChangeTitle(p0, p1);
      }
    });
    // Only onTextChanged forwards. It passes the whole current text, which the activity uses for
    // the counter and the validity check.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeTitle(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_description, "field 'et_description', method 'OnFocusChangeDescription', and method 'onTextChangeDescription'");
    target.et_description = Utils.castView(view, R.id.et_description, "field 'et_description'", EditText.class);
    descriptionView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChangeDescription(p0, p1);
      }
    });
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeDescription(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.label_1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label_1'", TextView.class);
    target.tv_count_1 = Utils.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tv_count_1'", TextView.class);
    target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
    target.tv_count_2 = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tv_count_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onClickedDone'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    doneView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
    // repeated submissions from done.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDone();
      }
    });
    // v_title and v_description get no field; they only serve as tap targets that open the
    // keyboard for their text field.
    view = Utils.findRequiredView(source, R.id.v_title, "method 'onClickedTitle'");
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_description, "method 'onClickedDescription'");
    descriptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDescription();
      }
    });
  }

  @Override
  public void unbind() {
    MyListUpsertActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the views; any later use of these fields there would hit
    // null.
    target.toolbar = null;
    target.et_title = null;
    target.et_description = null;
    target.label_1 = null;
    target.tv_count_1 = null;
    target.label_2 = null;
    target.tv_count_2 = null;
    target.tv_done = null;

    // Listeners are detached through the saved view references, because the target fields are
    // already null.
    titleView.setOnFocusChangeListener(null);
    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    descriptionView.setOnFocusChangeListener(null);
    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    descriptionClickView.setOnClickListener(null);
    descriptionClickView = null;
  }
}
