/*
 * Wires a MyListSearchRestaurantsSuggestionFragment to views found under a source view. The
 * constructor looks up the editor, the list and the back button, and stores the first two in the
 * fragment's fields. It routes editor actions, every text change and debounced back clicks to
 * fragment methods. unbind reverses this: it nulls the fragment fields, detaches each listener it
 * added and drops its own view references, and it may run only once per binding.
 */
package com.fenteno.latest.features.mylist.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MyListSearchRestaurantsSuggestionFragment_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the views and callbacks; unbind sets it to null, and that is how a
     * second unbind call is detected.
     */
    private MyListSearchRestaurantsSuggestionFragment target;

    /**
     * Kept so unbind can detach both the editor-action listener and the text watcher from the same
     * view.
     */
    private View etEditView;
    private TextWatcher etEditTextWatcher;
    private View ivBackView;

    public MyListSearchRestaurantsSuggestionFragment_ViewBinding(final MyListSearchRestaurantsSuggestionFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_edit, "field 'et_edit', method 'onKeywordEditorAction', and method 'OnChangedEditText'");
        target.et_edit = Utils.castView(view, R.id.et_edit, "field 'et_edit'", EditText.class);
        etEditView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returns the fragment's result directly, so the fragment decides whether the
                // action counts as handled; actionId and event are not passed on.
                return target.onKeywordEditorAction(textView);
            }
        });
        etEditTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable editable) { }
            // Only this callback forwards, once per edit, with the editor's full current text.
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.OnChangedEditText(text);
            }
        };
        ((TextView) view).addTextChangedListener(etEditTextWatcher);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickedBack'");
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onClickedBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickedBack();
            }
        });
    }

    @Override
    public void unbind() {
        MyListSearchRestaurantsSuggestionFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_edit = null;
        target.recyclerView = null;

        ((TextView) etEditView).setOnEditorActionListener(null);
        ((TextView) etEditView).removeTextChangedListener(etEditTextWatcher);
        etEditTextWatcher = null;
        etEditView = null;
        // The back button's click listener is removed as well, so the button no longer reaches the
        // fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
