/*
 * Wraps a MangoPickPost with an optional position; the post field is final while the position is
 * not.
 */
package com.fenteno.event;

import com.fenteno.dto.MangoPickPost;

public class ClickMangoPickPostEvent {

    private final MangoPickPost mMangoPickPost;
    private int mPosition;

    /**
     * Position stays at the int default of 0 with this constructor.
     */
    public ClickMangoPickPostEvent(MangoPickPost mangoPickPost) {
        mMangoPickPost = mangoPickPost;
    }

    public ClickMangoPickPostEvent(MangoPickPost mangoPickPost, int position) {
        mMangoPickPost = mangoPickPost;
        mPosition = position;
    }

    public MangoPickPost getMangoPickPost() {
        return mMangoPickPost;
    }

    public int getPosition() {
        return mPosition;
    }
}
