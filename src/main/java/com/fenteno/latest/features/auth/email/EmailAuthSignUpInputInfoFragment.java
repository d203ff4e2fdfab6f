/*
 * Sign-up step where the user enters a name and can change the profile picture. The picture comes
 * from the URL on the sign-up parameter, or a default drawable, and is cropped into a circle. The
 * next button is enabled once the trimmed name is not empty. Next writes the name into the
 * parameter and asks the host to advance, and the picture edit area goes to a separate thumbnail
 * listener on the host.
 */
package com.fenteno.latest.features.auth.email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.latest.features.retouching.RetouchingFragment;
import com.fenteno.latest.features.selector.PhotoSelectorFragment;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EmailAuthSignUpInputInfoFragment extends EmailAuthSignUpFragment {

    /**
     * Set only when the host also implements ThumbnailListener; null otherwise.
     */
    @Nullable
    private ThumbnailListener thumbnailListener;

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @BindView(R.id.iv_image) ImageView iv_image;
    @BindView(R.id.et_name) EditText et_name;
    @BindView(R.id.tv_next) TextView tv_next;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof ThumbnailListener)
            this.thumbnailListener = (ThumbnailListener) context;
    }

    @Override
    public void onDetach() {

        this.thumbnailListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_email_auth_sign_up_input_information, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.toolbar.setOnBackClickListener(this::requestBack);
        this.toolbar.setOnOptionClickListener(v -> this.requestClose());

        // A null picture URL loads the default drawable, and a failed load falls back to the same
        // drawable.
        Painter.with(view.getContext())
                .load(this.getSignUpAuthParam().getPictureUrl() == null ? R.drawable.img_profile_picture_default : this.getSignUpAuthParam().getPictureUrl())
                .error(R.drawable.img_profile_picture_default)
                .centerCrop()
                .circleCrop()
                .transition()
                .into(this.iv_image);
    }

    @OnTextChanged(R.id.et_name)
    void onChangedInputText(CharSequence cs) {

        setNextButtonStatus();
    }

    @OnClick(R.id.vg_edit)
    void onClickedEdit() {

        // Without a thumbnail listener, a generic error is shown instead of opening the picture
        // selection.
        if (this.thumbnailListener == null)
            StaticMethods.showError(this.requireContext());
        else
            this.thumbnailListener.onSelectThumbnail();
    }

    @OnClick(R.id.tv_next)
    void onClickedNext() {

        var name = et_name.getText().toString().trim();

        // The trimmed name is stored on the argument object before requestNext hands control to
        // the host.
        this.getSignUpAuthParam().setName(name);
        this.requestNext();
    }

    /**
     * Called only from text changes, so the button keeps its layout-defined state until the first
     * edit. For example, " ab " trims to "ab" and enables it.
     */
    private void setNextButtonStatus() {

        var name = et_name.getText().toString().trim();

        this.tv_next.setEnabled(StringUtil.isNotEmpty(name));
    }

    /**
     * Extends the photo selector and retouching listeners, so a host that implements it also
     * receives those callbacks.
     */
    public interface ThumbnailListener extends PhotoSelectorFragment.Listener, RetouchingFragment.Listener {

        void onSelectThumbnail();
    }
}
