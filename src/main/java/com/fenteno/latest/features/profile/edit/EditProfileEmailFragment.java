/*
 * Supplies the email settings of a profile text editor: the titles, an email keyboard, a
 * 100-character limit, the error text, the user field to update and the validity test.
 */
package com.fenteno.latest.features.profile.edit;

import android.text.InputType;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.util.StaticMethods;

/**
 * Edits the user's email address; only a well-formed address can be saved.
 */
public class EditProfileEmailFragment extends BaseEditProfileTextFragment {
    private static final int MAX_LENGTH = 100;

    public static EditProfileEmailFragment create(long userId, String email) {
        EditProfileEmailFragment fragment = new EditProfileEmailFragment();
        fragment.setArguments(userId, email);
        return fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.edit_profile_email_title);
    }

    @Override
    protected String getContentTitle() {
        return getString(R.string.edit_profile_email_label);
    }

    @Override
    protected int getInputType() {
        // The text class with the email variation makes the keyboard offer address characters.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }

    @Override
    protected int getMaxLength() {
        return MAX_LENGTH;
    }

    @Override
    protected String getInvalidMessage() {
        return getString(R.string.invalid_email);
    }

    @Override
    protected String getUserField() {
        return Constants.USER_FIELD_NAME.EMAIL;
    }

    @Override
    protected String getExtraKey() {
        // The same constant serves as both the user field name and the extra key.
        return Constants.USER_FIELD_NAME.EMAIL;
    }

    @Override
    protected boolean isValid(String input) {
        return StaticMethods.isValidEmail(input.trim());
    }
}
