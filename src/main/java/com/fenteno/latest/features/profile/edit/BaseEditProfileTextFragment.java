/*
 * Shared single-field text editor for the profile. Subclasses supply the titles, input type,
 * maximum length, validity rule, server field and result key, and this class wires them into one
 * layout. Arguments set through setArguments(long, String) are read back in onCreate, and each
 * text change reruns isValid and restyles the Done controls. Tapping Done sends the text to the
 * repository; on success the host receives the new value under getExtraKey(), and the fragment
 * then asks to close.
 */
package com.fenteno.latest.features.profile.edit;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseEditProfileTextFragment extends BaseEditProfileFragment {

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_text)
    EditText et_text;

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.tv_invalid)
    TextView tv_invalid;

    @BindView(R.id.v_done)
    View v_done;

    @BindView(R.id.tv_done)
    TextView tv_done;

    private long userId;
    private String prevText;

    /**
     * These keys must match the reads in onCreate; text may be null, in which case the field
     * starts empty.
     */
    protected void setArguments(long userId, String text) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        args.putString("argument", text);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing user_id reads as 0.
        userId = getArguments().getLong("user_id", 0);
        prevText = getArguments().getString("argument");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(getToolbarTitle());
        toolbar.setOnBackClickListener(this::requestClose);
        tv_title.setText(getContentTitle());
        et_text.setInputType(getInputType());
        // The LengthFilter replaces any earlier filters and cuts typed or pasted input to
        // getMaxLength() characters, so a prevText longer than that is also cut when it is set
        // below.
        et_text.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(getMaxLength()) });
        if (StringUtil.isNotEmpty(prevText)) {
            et_text.setText(prevText);
            // Selecting the prefilled text lets the first keystroke replace it.
            et_text.selectAll();
        }
        tv_invalid.setText(getInvalidMessage());

        StaticMethods.showKeyboard(getContext(), et_text);
    }

    protected abstract String getToolbarTitle();

    protected abstract String getContentTitle();

    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    protected abstract int getMaxLength();

    protected abstract String getInvalidMessage();

    protected abstract String getUserField();

    protected abstract String getExtraKey();

    protected abstract boolean isValid(String input);

    @OnTextChanged(R.id.et_text)
    void OnTextChanged(CharSequence text) {
        // A null sequence counts as invalid without calling isValid.
        refreshStatus(text != null && isValid(text.toString()));
    }

    @OnClick(R.id.tv_done)
    void onDoneClicked() {
        update(et_text.getText().toString());
    }

    /**
     * Progress shows on subscribe, and doFinally hides it on both success and error. For each
     * emitted user the keyboard is hidden, then the subscriber passes {getExtraKey(): text} to the
     * host. Closing waits for completion, so on error the fragment stays open and only the error
     * is shown.
     */
    private void update(final String text) {
        addSubscription(getRepository().updateUserField(userId, getUserField(), text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showProgress())
                .doFinally(this::hideProgress)
                .doOnNext(user -> StaticMethods.hideKeyboard(getContext(), et_text))
                .doOnComplete(this::requestClose)
                .subscribe(user -> {
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put(getExtraKey(), text);
                    requestUpdate(parmas);

                }, error -> StaticMethods.showError(requireContext(), error)));
    }

    private void refreshStatus(boolean isValid) {
        // For invalid input Done is not clickable, its backdrop turns gray, the underline turns
        // red and the invalid message appears; valid input reverses all four.
        tv_done.setClickable(isValid);
        v_done.setBackgroundColor(getResources().getColor(isValid ? R.color.mango_orange : R.color.mango_gray50));
        v_line.setBackgroundColor(getResources().getColor(isValid ? R.color.mango_gray50 : R.color.mango_red));
        tv_invalid.setVisibility(isValid ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the live Editable of the field, for subclasses.
     */
    protected CharSequence getText() {
        return et_text.getText();
    }
}
