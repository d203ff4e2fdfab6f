// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: the options of an ad request.
package tv.melsadex.sdk.android;

public class AdSettings {

    public boolean debug;
    public boolean browserUrlHidden;
    public int endScreenMode;
    public boolean locationDisabled;
    public boolean mediaPreloadDisabled;
    public String publisherSlotUrl;
    public int toolbarBackgroundColor;
    public String subjectToGDPR;
    public String consent;
    public boolean isValidationModeEnabled;

    /**
     * Has no setters: build always gives defaults (false, 0, null), and options are then set on
     * the public fields.
     */
    public static class Builder {
        public AdSettings build() {
            return new AdSettings();
        }
    }
}
