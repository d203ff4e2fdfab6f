/*
 * Shows a translucent tutorial dialog for the photo selector, with part of the text in bold, that
 * closes on any tap.
 */
package com.fenteno.latest.features.selector;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.StaticMethods;

public class PhotoSelectorTutorialDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_desc) TextView tv_desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_photo_selector_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpannableString spannableString = new SpannableString(getString(R.string.photo_selector_tutorial));

        // Bolds the highlight string within the full tutorial text; both come from string
        // resources.
        StaticMethods.setBold(spannableString, getString(R.string.photo_selector_tutorial_highlight));
        tv_desc.setText(spannableString);

        // A tap anywhere on the root view closes the dialog.
        view.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);

        // The dialog window can be null, so the animation style is only set when a window exists.
        final Window window = getDialog().getWindow();

        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.dialogAnimation;
        }
    }
}
