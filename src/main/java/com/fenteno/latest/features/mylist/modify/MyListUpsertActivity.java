/*
 * Screen for creating a new list or editing the title and description of an existing one. The
 * intent extras decide the mode: no link key means create, otherwise edit with the old values
 * prefilled. Input goes through save() to the presenter, which calls back onResponse or onError;
 * on success the screen sets a result, broadcasts a profile-change action and finishes. System
 * back and the toolbar back button both go through showDiscardPopup, and the dialog's OK button
 * finishes through onClickPositive.
 */
package com.fenteno.latest.features.mylist.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.fragment.dialog.AlertDialogFragment2;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.Locale;

public class MyListUpsertActivity extends BaseActivity implements MyListUpsertView, AlertDialogFragment2.OnClickPositiveListener, AlertDialogFragment2.OnClickNegativeListener {
    private static final String TAG = MyListUpsertActivity.class.getSimpleName();

    /**
     * Maximum characters per field. A LengthFilter in setConfigEditText enforces it, and it is the
     * denominator of the counter, e.g. "12/50".
     */
    private static final int TITLE_LENGTH_LIMIT = 50;
    private static final int DESCRIPTION_LENGTH_LIMIT = 500;

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @BindView(R.id.et_title) EditText et_title;
    @BindView(R.id.et_description) EditText et_description;

    @BindView(R.id.label_1) TextView label_1;
    @BindView(R.id.tv_count_1) TextView tv_count_1;

    @BindView(R.id.label_2) TextView label_2;
    @BindView(R.id.tv_count_2) TextView tv_count_2;

    @BindView(R.id.tv_done) TextView tv_done;

    public static Intent intent(Context context) {
        return new Intent(context, MyListUpsertActivity.class);
    }

    /**
     * Builds the edit-mode intent. A non-null linkKey is what makes isNew() false on the opened
     * screen, and the extra keys must match the ones read in onCreate.
     */
    public static Intent intent(Context context, String linkKey,
                                String title, String description) {
        final Intent intent = new Intent(context, MyListUpsertActivity.class);
        intent.putExtra("link_key", linkKey);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        return intent;
    }

    /**
     * Set once from the intent extras; a null linkKey means create mode. oldTitle and
     * oldDescription are the baseline that save and showDiscardPopup compare against to detect
     * unchanged input.
     */
    private String linkKey;
    private String oldTitle;
    private String oldDescription;

    private MyListUpsertPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MyListUpsertPresenter(getRepository(), this);

        if (getIntent() != null) {
            linkKey = getIntent().getStringExtra("link_key");
            oldTitle = getIntent().getStringExtra("title");
            oldDescription = getIntent().getStringExtra("description");
        }

        // The mode must be known here, so the extras are read before this line.
        setCurrentScreen(isNew() ? "PG_MYLIST_CREATE" : "PG_MYLIST_EDIT_INFO");

        setContentView(R.layout.activity_my_list_upsert);
    }

    @Override
    public void onContentChanged() {
        // Runs from setContentView, after the extras were read, so isNew() and the old values are
        // ready here.
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::showDiscardPopup);
        toolbar.setTitle(isNew() ? R.string.new_mylist_add_list_title : R.string.mylist_edit_info_title);

        // Enter at the end of the title moves focus to the description. Enter at the end of the
        // description hides the keyboard and saves, as tapping done does.
        setConfigEditText(et_title, TITLE_LENGTH_LIMIT, () -> {
            et_description.requestFocus();
        });
        setConfigEditText(et_description, DESCRIPTION_LENGTH_LIMIT, () -> {
            StaticMethods.hideKeyboard(this, et_description);
            save();
        });

        // Setting the text, even "", fires the bound text-change callbacks, which fill the
        // counters and set the done button's enabled state. The cursor is placed after any
        // prefilled text.
        if (oldTitle == null) {
            et_title.setText("");
        } else {
            et_title.setText(oldTitle);
            et_title.setSelection(oldTitle.length());
        }
        if (oldDescription == null) {
            et_description.setText("");
        } else {
            et_description.setText(oldDescription);
            et_description.setSelection(oldDescription.length());
        }

        // Opens the keyboard on the title only after a delay of animation_duration_long
        // milliseconds, not immediately.
        et_title.postDelayed(() -> StaticMethods.showKeyboard(this, et_title),
                getResources().getInteger(
                        R.integer.animation_duration_long));
    }

    /**
     * Caps the field at length characters and lets it wrap onto as many lines as needed instead of
     * scrolling sideways.
     */
    private void setConfigEditText(EditText editText, int length, Runnable onDone) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.setHorizontallyScrolling(false);
        editText.setMaxLines(Integer.MAX_VALUE);
        // Enter never inserts a line break; at the end of the text it runs onDone
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Enter with the selection end anywhere else is still consumed but does nothing.
                // For example, Enter at position 3 of "abcdef" neither breaks the line nor runs
                // onDone.
                if (editText.getSelectionEnd() == editText.length()) {
                    onDone.run();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it goes through the same unsaved-change check as the toolbar
        // back button.
        showDiscardPopup();
    }

    @OnClick(R.id.v_title)
    void onClickedTitle() {
        StaticMethods.showKeyboard(this, et_title);
    }

    @OnClick(R.id.v_description)
    void onClickedDescription() {
        StaticMethods.showKeyboard(this, et_description);
    }

    @OnFocusChange(R.id.et_title)
    void OnFocusChangeTitle(View v, boolean focused) {
        // Darkens the label of the focused field and greys it again when focus leaves.
        label_1.setTextColor(ContextCompat.getColor(this, focused ? R.color.mango_gray31 : R.color.mango_gray80));
    }

    @OnFocusChange(R.id.et_description)
    void OnFocusChangeDescription(View v, boolean focused) {
        label_2.setTextColor(ContextCompat.getColor(this, focused ? R.color.mango_gray31 : R.color.mango_gray80));
    }

    @OnTextChanged(R.id.et_title)
    void onTextChangeTitle(CharSequence s) {
        // Done is enabled only while the title has a non-whitespace character. The counter shows
        // the raw length including spaces, so "  ab" gives 4/50.
        tv_done.setEnabled(isValid());
        tv_count_1.setText(String.format(Locale.US, "%d/%d", s.length(), TITLE_LENGTH_LIMIT));
    }

    @OnTextChanged(R.id.et_description)
    public void onTextChangeDescription(CharSequence s) {
        // Description changes re-check validity too, though only the title decides it.
        tv_done.setEnabled(isValid());
        tv_count_2.setText(String.format(Locale.US, "%d/%d", s.length(), DESCRIPTION_LENGTH_LIMIT));
    }

    @OnClick(R.id.tv_done)
    void onClickedDone() {
        trackEvent("CLICK_SUBMIT");
        save();
    }

    @Override
    public void onResponse(MyListModel response) {
        hideProgress();
        StaticMethods.hideKeyboard(this, et_description);

        // Create mode returns the new list's link key and the current user id to the caller. Edit
        // mode returns RESULT_OK with no data.
        if (isNew()) {
            Intent data = new Intent();
            data.putExtra("my_item_list_link_key", response.getLinkKey());
            data.putExtra("user_id", getSessionManager().getUserID());
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_OK);
        }

        // This local broadcast is sent in both modes, before finishing, so receivers of this
        // action learn that the data changed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtil.d(TAG, "++ onError: ");

        hideProgress();

        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();

        LogUtil.w(TAG, "\t>> throwable : " + throwable.toString());
    }

    @Override
    public void onClickPositive(AlertDialogFragment2 fragment) {
        trackEvent("CLICK_OK");
        finish();
    }

    @Override
    public void onClickNegative(AlertDialogFragment2 fragment) {
        trackEvent("CLICK_CANCEL");
    }

    private boolean isNew() {
        // The mode depends only on the link key, not on whether an old title or description was
        // passed.
        return linkKey == null;
    }

    private boolean isValid() {
        // A title of only spaces, e.g. "   ", trims to length 0 and is invalid.
        return et_title.getText() != null && et_title.getText().toString().trim().length() > 0;
    }

    /**
     * Has three outcomes. Create mode always sends a create request. Edit mode with both fields
     * equal to the original values finishes without a request. Any other edit sends an update.
     * Progress is shown before each request and hidden in onResponse or onError.
     */
    private void save() {
        LogUtil.d(TAG, "++ save: ");

        if (!isValid()) {
            LogUtil.w(TAG, "\t>> it is invalid");
        }

        final String title = et_title.getText() == null ? "" : et_title.getText().toString();
        final String description = et_description.getText() == null ? "" : et_description.getText().toString();

        if (isNew()) {
            showProgress();
            presenter.save(title, description);
        } else if (TextUtils.equals(title, oldTitle) && TextUtils.equals(description, oldDescription)) {
            finish();
        } else {
            showProgress();
            presenter.save(linkKey, title, description);
        }
    }

    /**
     * Leaves at once when nothing would be lost: in create mode both fields are empty, in edit
     * mode both fields are unchanged. Otherwise it asks for confirmation, and this activity
     * handles the dialog's positive and negative listeners.
     */
    private void showDiscardPopup() {
        final String title = et_title.getText() == null ? "" : et_title.getText().toString();
        final String description = et_description.getText() == null ? "" : et_description.getText().toString();

        if (isNew()) {
            if (StringUtil.isEmpty(title) && StringUtil.isEmpty(description)) {
                finish();
                return;
            }
        } else if (TextUtils.equals(title, oldTitle) && TextUtils.equals(description, oldDescription)) {
            finish();
            return;
        }

        new AlertDialogFragment2.Builder()
                .screenName("PU_MYLIST_EDIT_INFO_CANCEL")
                .message(R.string.mylist_edit_discard_popup_msg)
                .positive(R.string.common_ok)
                .negative(R.string.common_cancel)
                .build()
                .show(getSupportFragmentManager());
    }
}
