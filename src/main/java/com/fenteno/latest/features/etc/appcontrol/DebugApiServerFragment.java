/*
 * Shows a dialog for editing the stored debug API server. On view creation it shows the default
 * server and pre-fills the edit field with the saved override, or with the default when none is
 * saved, selecting the whole text so typing replaces it. Done stores the trimmed input, but stores
 * null when it equals the default so "no override" has one stored form. Remove clears the
 * override; cancel and background taps close the dialog without saving.
 */
package com.fenteno.latest.features.etc.appcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.StringUtil;

public class DebugApiServerFragment extends BaseDialogFragment {

    private static final String TAG = "DebugApiServerFragment";

    /**
     * Used as the displayed domain, as the fallback text and as the value that Done maps to null.
     */
    private static final String DEFAULT_API_SERVER = "https://api.example/api/";

    @BindView(R.id.tv_domain) TextView tv_domain;
    @BindView(R.id.et_edit) EditText et_edit;

    /**
     * The arguments bundle is empty, so the dialog takes no input from its creator and reads only
     * persistent data.
     */
    public static BaseDialogFragment create() {
        final BaseDialogFragment fragment = new DebugApiServerFragment();

        Bundle arguments = new Bundle();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the translucent dialog theme in onCreate, before the dialog is built, so the theme
        // applies.
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_debug_api_server, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_domain.setText(DEFAULT_API_SERVER);

        final String value = getPersistentData().getDebugApiServer();

        // StringUtil.isEmpty treats a stored empty string the same as no value, so both show the
        // default.
        if (StringUtil.isEmpty(value)) {
            et_edit.setText(DEFAULT_API_SERVER);
            // Selecting from 0 to the text length highlights the whole URL; for the default that
            // is the length of DEFAULT_API_SERVER.
            et_edit.setSelection(0, DEFAULT_API_SERVER.length());
        } else {
            et_edit.setText(value);
            et_edit.setSelection(0, value.length());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // animation style
        final Window window = getDialog().getWindow();
        // The window animation is set here because the dialog exists by this point; a null window
        // is skipped.
        if (window != null) window.getAttributes().windowAnimations = R.style.dialogAnimation;
    }

    /**
     * The background view fills the area outside the content, so tapping outside closes without
     * saving.
     */
    @OnClick(R.id.v_background)
    void onClickedBackground() {
        dismiss();
    }

    @OnClick(R.id.tv_remove)
    void onClickedRemove() {
        // Passing null removes the override, and the next open falls back to the default.
        getPersistentData().setDebugApiServer(null);

        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void onClickedCancel() {
        dismiss();
    }

    @OnClick(R.id.tv_done)
    void onClickedDone() {
        // Trimming means an entry with stray spaces, such as the default with a trailing blank,
        // still matches DEFAULT_API_SERVER below.
        final String value = et_edit.getText()
                                    .toString()
                                    .trim();

        // Equal to the default stores null; any other text, including an empty string, is stored
        // as is and shown as the default on the next open.
        if (DEFAULT_API_SERVER.equals(value)) {
            getPersistentData().setDebugApiServer(null);
        } else {
            getPersistentData().setDebugApiServer(value);
        }

        dismiss();
    }
}
