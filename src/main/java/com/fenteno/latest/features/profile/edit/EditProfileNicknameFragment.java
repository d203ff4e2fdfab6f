/*
 * Supplies the nickname settings of a profile text editor: the titles, a 20-character limit, the
 * error text, the user field to update and a test that accepts any input holding a non-whitespace
 * character.
 */
package com.fenteno.latest.features.profile.edit;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.util.StringUtil;

/**
 * Edits the user's nickname; any name that is not blank is accepted.
 */
public class EditProfileNicknameFragment extends BaseEditProfileTextFragment {
    private static final int MAX_LENGTH = 20;

    public static EditProfileNicknameFragment create(long userId, String nickname) {
        EditProfileNicknameFragment fragment = new EditProfileNicknameFragment();
        fragment.setArguments(userId, nickname);
        return fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.edit_profile_nickname_title);
    }

    @Override
    protected String getContentTitle() {
        return getString(R.string.edit_profile_nickname_label);
    }

    @Override
    protected int getMaxLength() {
        return MAX_LENGTH;
    }

    @Override
    protected String getInvalidMessage() {
        return getString(R.string.edit_profile_nickname_invalid);
    }

    @Override
    protected String getUserField() {
        return Constants.USER_FIELD_NAME.NICKNAME;
    }

    @Override
    protected String getExtraKey() {
        // As with the user field, the nickname constant also names the extra.
        return Constants.USER_FIELD_NAME.NICKNAME;
    }

    @Override
    protected boolean isValid(String input) {
        // Input made only of spaces trims to empty and is rejected; " ab " passes.
        return StringUtil.isNotEmpty(input.trim());
    }
}
