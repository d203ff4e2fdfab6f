package com.fenteno.dto;

import com.fenteno.util.HolicResource;

/**
 * One holic badge of a user. The code selects the icons through HolicResource; unknown codes
 * fall back to the default holic icons.
 */
public class Badge {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Looked up on every call, so changing code later changes the icons returned.
     */
    public int getNormalIconResId() {
        return HolicResource.findBadgeResource(code).getNormalIconResId();
    }

    public int getSmallIconResId() {
        return HolicResource.findBadgeResource(code).getSmallIconResId();
    }
}
