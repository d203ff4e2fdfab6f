package tv.melsadex.adapter.admob;

import android.os.Bundle;

/**
 * {@code AdNetworkExtras} parameters for configuring the Melsadex AD SDK
 */
public class MelsadexAdNetworkExtras {

    /**
     * These keys are shared with MelsadexAdapter.createAdSettings, which reads each one back by the
     * same name, so renaming a value here without updating the reader silently drops that option.
     */
    public static final String EXTRA_KEY_LOCATION_DISABLED = "location_disabled";
    public static final String EXTRA_KEY_DEBUG = "debug";
    public static final String EXTRA_KEY_AUTO_EXPAND_DISABLED = "auto_expand_disabled";
    public static final String EXTRA_KEY_MEDIA_PRELOAD_DISABLED = "media_preload_disabled";
    public static final String EXTRA_KEY_BROWSER_URL_HIDDEN = "browser_url_hidden";
    public static final String EXTRA_KEY_PUBLISHER_SLOT_URL = "publisher_slot_url";
    public static final String EXTRA_KEY_END_SCREEN_MODE = "end_screen_mode";
    public static final String EXTRA_KEY_AD_CONTAINER_ID = "ad_container_id";
    public static final String EXTRA_KEY_TOOLBAR_BACKGROUND_COLOR = "toolbar_background_color";
    /**
     * Unlike the other keys this one is camel case; the reader uses the constant, so only the
     * constant's value matters, not its style.
     */
    public static final String EXTRA_KEY_SUBJECT_TO_GDPR = "subjectToGDPR";
    public static final String EXTRA_KEY_CONSENT = "consent";
    public static final String EXTRA_KEY_VALIDATION_MODE_ENABLE = "validation_mode_enable";

    /**
     * The Bundle is handed out as is, so changes made through getExtras or through a Builder that
     * is reused after build() are visible in every extras object built from that Builder.
     */
    private Bundle mExtras;

    /**
     * Takes the Builder's Bundle by reference rather than copying it.
     */
    public MelsadexAdNetworkExtras(Builder builder) {
        mExtras = builder.extras;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    /**
     * A simple builder that bundles all the options to get an ad for the Melsadex AD SDK
     */
    public static class Builder {

        /**
         * Only keys that were explicitly set end up in the Bundle; the reader checks containsKey,
         * so an unset option keeps the SDK default instead of becoming false or zero.
         */
        private Bundle extras;

        public Builder() {
            extras = new Bundle();
        }

        /**
         * Sets the adcontainer identifier.
         *
         * @param containerId unique identifier assigned to the ad container view
         * @return a reference to the Builder object
         */
        public Builder adContainerId(int containerId) {
            // A value of 0 is treated by the adapter as "no container id" and triggers a warning
            // after the banner load.
            extras.putInt(EXTRA_KEY_AD_CONTAINER_ID, containerId);
            return this;
        }

        /**
         * Mark this ad for testing and enable logs.
         *
         * @return a reference to the Builder object
         */
        public Builder enableDebug() {
            extras.putBoolean(EXTRA_KEY_DEBUG, true);
            return this;
        }

        /**
         * Disable the location.
         *
         * @return a reference to the Builder object
         */
        public Builder disableLocation() {
            extras.putBoolean(EXTRA_KEY_LOCATION_DISABLED, true);
            return this;
        }

        /**
         * Disable the automatic expand.
         *
         * @return a reference to the Builder object
         */
        public Builder disableAutoExpand() {
            extras.putBoolean(EXTRA_KEY_AUTO_EXPAND_DISABLED, true);
            return this;
        }

        /**
         * Disable the preload of media in the ad content.
         *
         * @return a reference to the Builder object
         */
        public Builder disableMediaPreload() {
            extras.putBoolean(EXTRA_KEY_MEDIA_PRELOAD_DISABLED, true);
            return this;
        }

        /**
         * Hides the mini browser url.
         *
         * @return a reference to the Builder object
         */
        public Builder hideBrowserUrl() {
            extras.putBoolean(EXTRA_KEY_BROWSER_URL_HIDDEN, true);
            return this;
        }

        /**
         * Sets an additional page url to provide with the ad request.
         *
         * @param pageUrl might be a path to the activity or the real destination url of the page
         * @return a reference to the Builder object
         */
        public Builder pageUrl(String pageUrl) {
            // A null pageUrl is still stored under the key, so the reader will copy null into the
            // settings.
            extras.putString(EXTRA_KEY_PUBLISHER_SLOT_URL, pageUrl);
            return this;
        }

        /**
         * Uses the light end screen mode.
         *
         * @return a reference to the Builder object
         */
        public Builder useLightEndScreen() {
            // Only this one mode value is ever written; without this call the key stays absent and
            // the SDK default applies.
            extras.putInt(EXTRA_KEY_END_SCREEN_MODE, 1);
            return this;
        }

        /**
         * Changes the background color of the toolbar in the ad browser.
         *
         * @param color in hexadecimal format (<i>0xFFFFFFFF</i>)
         * @return a reference to the Builder object
         **/
        public Builder toolbarBackgroundColor(int color) {
            extras.putInt(EXTRA_KEY_TOOLBAR_BACKGROUND_COLOR, color);
            return this;
        }

        /**
         * Passes the user consent to Melsadex: whether the ad is subject to GDPR and
         * the consent string of the user.
         *
         * @param isSubjectToGDPR if the ad is subject to GDPR, 1 if yes or 0 otherwise
         * @param consent         a string containing the detail of the user consent
         * @return a reference to the Builder object
         */
        public Builder userConsent(String isSubjectToGDPR, String consent) {
            // Both values are stored even when null, and both keys are then present for the
            // reader.
            extras.putString(EXTRA_KEY_SUBJECT_TO_GDPR, isSubjectToGDPR);
            extras.putString(EXTRA_KEY_CONSENT, consent);
            return this;
        }

        /**
         * Enables the validation mode.
         *
         * @return a reference to the Builder object
         */
        public Builder enableValidationMode() {
            extras.putBoolean(EXTRA_KEY_VALIDATION_MODE_ENABLE, true);
            return this;
        }

        /**
         * Build your AD request.
         *
         * @return a new {@link MelsadexAdNetworkExtras} with the provided parameters.
         */
        public MelsadexAdNetworkExtras build() {
            // Each call builds a new extras object over the same shared Bundle.
            return new MelsadexAdNetworkExtras(this);
        }

    }

}
