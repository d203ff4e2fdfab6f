/*
 * Connects EgmtNavWriteCommentFragment to the views of an inflated layout. The constructor looks
 * up each required view, casts it into the fragment's field and attaches the text and click
 * handlers, and unbind reverses all of it. Text changes in et_edit go to onChangeText; taps on
 * Done and on the three rating labels go to done, selectHighRating, selectMiddleRating and
 * selectLowRating. The binding keeps its own view references, so unbind can still detach listeners
 * after the fragment's fields are cleared, and unbind works once per binding.
 */
package com.fenteno.latest.features.engagement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;

public class EgmtNavWriteCommentFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private EgmtNavWriteCommentFragment target;

    private View etEditView;
    private TextWatcher etEditTextWatcher;
    private View btnDoneView;
    private View ratingHighView;
    private View ratingMiddleView;
    private View ratingLowView;

    public EgmtNavWriteCommentFragment_ViewBinding(final EgmtNavWriteCommentFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so every listed view must exist.
        View et_edit = Utils.findRequiredView(source, R.id.et_edit, "field 'et_edit' and method 'onChangeText'");
        target.et_edit = Utils.castView(et_edit, R.id.et_edit, "field 'et_edit'", EditText.class);
        etEditView = et_edit;
        // Only onTextChanged is forwarded, with the full current text; the other two callbacks do
        // nothing.
        etEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onChangeText(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) et_edit).addTextChangedListener(etEditTextWatcher);
        View btn_done = Utils.findRequiredView(source, R.id.btn_done, "field 'btn_done' and method 'done'");
        target.btn_done = Utils.castView(btn_done, R.id.btn_done, "field 'btn_done'", Button.class);
        btnDoneView = btn_done;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches done() once.
        btn_done.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        View tv_review_rating_high = Utils.findRequiredView(source, R.id.tv_review_rating_high, "field 'tv_review_rating_high' and method 'selectHighRating'");
        target.tv_review_rating_high = Utils.castView(tv_review_rating_high, R.id.tv_review_rating_high, "field 'tv_review_rating_high'", TextView.class);
        ratingHighView = tv_review_rating_high;
        tv_review_rating_high.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectHighRating();
            }
        });
        View tv_review_rating_middle = Utils.findRequiredView(source, R.id.tv_review_rating_middle, "field 'tv_review_rating_middle' and method 'selectMiddleRating'");
        target.tv_review_rating_middle = Utils.castView(tv_review_rating_middle, R.id.tv_review_rating_middle, "field 'tv_review_rating_middle'", TextView.class);
        ratingMiddleView = tv_review_rating_middle;
        tv_review_rating_middle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectMiddleRating();
            }
        });
        View tv_review_rating_low = Utils.findRequiredView(source, R.id.tv_review_rating_low, "field 'tv_review_rating_low' and method 'selectLowRating'");
        target.tv_review_rating_low = Utils.castView(tv_review_rating_low, R.id.tv_review_rating_low, "field 'tv_review_rating_low'", TextView.class);
        ratingLowView = tv_review_rating_low;
        tv_review_rating_low.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLowRating();
            }
        });
        // tv_saving has no handler, so only the field is set.
        target.tv_saving = Utils.findRequiredViewAsType(source, R.id.tv_saving, "field 'tv_saving'", TextView.class);
    }

    @Override
    public void unbind() {
        EgmtNavWriteCommentFragment target = this.target;
        // A second unbind after the target has been released throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first; the saved view references below still allow the watcher and
        // click listeners to be removed afterwards.
        target.toolbar = null;
        target.et_edit = null;
        target.btn_done = null;
        target.tv_review_rating_high = null;
        target.tv_review_rating_middle = null;
        target.tv_review_rating_low = null;
        target.tv_saving = null;

        ((TextView) etEditView).removeTextChangedListener(etEditTextWatcher);
        etEditTextWatcher = null;
        etEditView = null;
        // Removing the click listeners drops the views' references to the handlers that hold the
        // fragment.
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        ratingHighView.setOnClickListener(null);
        ratingHighView = null;
        ratingMiddleView.setOnClickListener(null);
        ratingMiddleView = null;
        ratingLowView.setOnClickListener(null);
        ratingLowView = null;
    }
}
