package com.fenteno.latest.features.profile.edit;

import java.util.Map;

/**
 * Host of the profile edit fragments. onUpdate gets the tag of the fragment that saved a field and
 * the saved values; onClose is asked to close that fragment.
 */
public interface EditProfileListener {
    /**
     * params maps user field names to their new values, for example "phone_number".
     */
    void onUpdate(String tag, Map<String, String> params);

    void onClose();
}
