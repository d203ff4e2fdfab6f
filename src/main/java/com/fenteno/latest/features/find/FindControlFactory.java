/*
 * Holds one current FindControl and replaces it with a changed copy whenever location status,
 * button state or filter state changes. Each update starts from the previous value through
 * from(findControl), so the location fields and the filter fields change independently and leave
 * each other alone. The public updaters return the new value; updateToRetryButton and
 * updateFilter(boolean, String) return nothing, so callers read the result through getFindControl.
 */
package com.fenteno.latest.features.find;

import android.content.Context;

import com.fenteno.R;

public class FindControlFactory {

    /**
     * Starting state: no images (0), empty text, gray text colors, BUTTON_STATE_NONE and the
     * filter marker hidden.
     */
    private FindControl findControl = ImmutableFindControl.builder()
            .radiusImageDrawable(0)
            .radiusText("")
            .radiusTextColor(R.color.mango_gray50)
            .buttonState(FindControl.BUTTON_STATE_NONE)
            .filterBackgroundResource(0)
            .filterImageDrawable(0)
            .filterTextColor(R.color.mango_gray50)
            .filterOnViewVisibility(false)
            .filterText("")
            .build();

    private void updateToRadiusButton(String radius) {
        // from copies every field of the current value, so only the four location fields change
        // here and the filter fields carry over.
        findControl = ImmutableFindControl.builder()
                .from(findControl)
                .radiusImageDrawable(R.drawable.ic_common_location_distance)
                .radiusText(radius)
                .radiusTextColor(R.color.mango_orange)
                .buttonState(FindControl.BUTTON_STATE_RADIUS)
                .build();
    }

    private void updateToNearMeButton(Context context) {
        findControl = ImmutableFindControl.builder()
                .from(findControl)
                .radiusImageDrawable(R.drawable.ic_common_location_refresh)
                .radiusText(context.getString(R.string.find_map_near_me))
                .radiusTextColor(R.color.mango_orange)
                .buttonState(FindControl.BUTTON_STATE_REQUEST)
                .build();
    }

    /**
     * Unlike the other location updaters, the retry state uses the gray text color.
     */
    public void updateToRetryButton(Context context) {
        findControl = ImmutableFindControl.builder()
                .from(findControl)
                .radiusImageDrawable(R.drawable.ic_common_location_error_refresh)
                .radiusText(context.getString(R.string.find_map_retry))
                .radiusTextColor(R.color.mango_gray50)
                .buttonState(FindControl.BUTTON_STATE_RETRY)
                .build();
    }

    private void updateToLocationPolicyButton(Context context) {
        findControl = ImmutableFindControl.builder()
                .from(findControl)
                .radiusImageDrawable(R.drawable.ic_common_location_terms)
                .radiusText(context.getString(R.string.find_map_location_terms))
                .radiusTextColor(R.color.mango_orange)
                .buttonState(FindControl.BUTTON_STATE_POLICY)
                .build();
    }

    private void updateToSetLocationButton(Context context) {
        findControl = ImmutableFindControl.builder()
                .from(findControl)
                .radiusImageDrawable(R.drawable.ic_common_location_setting)
                .radiusText(context.getString(R.string.find_map_set_location))
                .radiusTextColor(R.color.mango_orange)
                .buttonState(FindControl.BUTTON_STATE_OFF)
                .build();
    }

    public FindControl updateLocation(Context context, int locationStatus, String radius) {
        // Status 1 and 2 both lead to the near-me button (BUTTON_STATE_REQUEST), and 3 shows the
        // given radius text; any other value leaves the control unchanged and returns it as it
        // was.
        switch (locationStatus) {
            case 2:
            case 1:
                updateToNearMeButton(context);
                break;
            case 3:
                updateToRadiusButton(radius);
                break;
        }
        return findControl;
    }

    public FindControl updateLocation(Context context, int locationState) {
        // Goes from the current button state to the next one: BUTTON_STATE_OFF (103) becomes
        // POLICY (101), and every other value, RETRY and RADIUS included, becomes OFF. For
        // example, passing 105 returns a control whose buttonState is 103.
        switch (locationState) {
            case FindControl.BUTTON_STATE_OFF:
                updateToLocationPolicyButton(context);
                break;
            case FindControl.BUTTON_STATE_RETRY:
            case FindControl.BUTTON_STATE_RADIUS:
                updateToSetLocationButton(context);
                break;
            default:
                updateToSetLocationButton(context);
                break;
        }
        return findControl;
    }

    public FindControl updateFilter(boolean on) {
        // Only the filter appearance fields change; the filter text and all location fields are
        // kept.
        if (on) {
            findControl = ImmutableFindControl.builder()
                    .from(findControl)
                    .filterBackgroundResource(R.drawable.bg_round_stroke_orange)
                    .filterImageDrawable(R.drawable.btn_common_filter_on)
                    .filterTextColor(R.color.mango_orange)
                    .filterOnViewVisibility(true)
                    .build();
        } else {
            findControl = ImmutableFindControl.builder()
                    .from(findControl)
                    .filterBackgroundResource(R.drawable.bg_round_stroke_gray50)
                    .filterImageDrawable(R.drawable.btn_common_filter_default)
                    .filterTextColor(R.color.mango_gray50)
                    .filterOnViewVisibility(false)
                    .build();
        }
        return findControl;
    }

    public FindControl updateFilter(String text) {
        // Replaces only the text; the on or off appearance stays as set by updateFilter(boolean).
        findControl = ImmutableFindControl.builder()
                .from(findControl)
                .filterText(text)
                .build();
        return findControl;
    }

    public void updateFilter(boolean on, String text) {
        // Appearance is updated before the text; since the two touch different fields, the order
        // does not change the result.
        updateFilter(on);
        updateFilter(text);
    }

    public FindControl getFindControl() {
        return findControl;
    }
}
