/*
 * Shows a translucent progress dialog with an animated window and a loading text. create puts a
 * non-empty message into the arguments. onActivityCreated sets the window animation and shows that
 * message, or the loading string resource when there is none. setLoadingText then replaces the
 * text with a step counter while the view is still bound.
 */
package com.fenteno.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.util.StringUtil;

import java.util.Locale;

public class ProgressDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_loading) TextView tv_loading;

    public static ProgressDialogFragment create() {
        // An empty message sets no arguments, so the default loading text is shown.
        return create("");
    }

    public static ProgressDialogFragment create(String message) {
        ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        // A null or empty message leaves the arguments unset, and onActivityCreated then takes the
        // else branch.
        if(StringUtil.isNotEmpty(message)){
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            dialogFragment.setArguments(bundle);
        }
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A style of 0 is the normal dialog style; only the translucent theme changes.
        setStyle(0, R.style.Theme_Dialog_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // window attributes에 animation을 지정합니다.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.dialogAnimation;
        }

        // Null when the view is not bound, in which case no text is set.
        if(tv_loading != null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // If the bundle lacks the key, getString returns the loading resource as its
                // default.
                tv_loading.setText(bundle.getString("message", getString(R.string.loading)));
            } else {
                tv_loading.setText(getString(R.string.loading));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that a later setLoadingText call does nothing once the view is
        // gone.
        tv_loading = null;
        super.onDestroyView();
    }

    public void setLoadingText(int step, int maxStep) {
        if (tv_loading != null) {
            // For step 3 and maxStep 10 this shows "3 / 10". The US locale keeps ASCII digits
            // whatever the device language.
            tv_loading.setText(String.format(Locale.US, "%d / %d", step, maxStep));
        }
    }
}
