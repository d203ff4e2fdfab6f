/*
 * Shows a short dialog that reports how many bingo lines were completed, taking the count from
 * create's arguments or saved state, and closes when the container or background is tapped.
 */
package com.fenteno.latest.features.etc.bingo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;

import java.util.Locale;

public class MangoBingoNoticeDialogFragment extends BaseDialogFragment {

    public static BaseDialogFragment create(int count){
        BaseDialogFragment dialogFragment = new MangoBingoNoticeDialogFragment();
        Bundle bundle = new Bundle();
        // The count goes under the same key that onSaveInstanceState uses, so one read in onCreate
        // serves both sources.
        bundle.putInt("argument", count);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private int count;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
        // Saved state wins over the arguments so a recreated dialog keeps the count it last saved;
        // with neither present, count stays 0.
        if (savedInstanceState != null)
            count = savedInstanceState.getInt("argument");
        else if (getArguments() != null)
            count = getArguments().getInt("argument");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("argument", count);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mango_bingo_notice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Locale.US keeps the number in ASCII digits whatever the device locale is.
        tv_desc.setText(String.format(Locale.US, "%d줄 빙고 완성!", count));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null)
            window.getAttributes().windowAnimations = R.style.dialogAnimation;
    }

    /**
     * A tap on either the container or the background closes the dialog.
     */
    @OnClick({R.id.v_container, R.id.v_background})
    void onClickedBackground() {
        dismiss();
    }
}
