package com.fenteno.widget.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the app's tooltips: a frame holding the tooltip's content that starts hidden, whatever
 * its layout says, until a subclass shows it. While shown it takes the taps made on it, so they do
 * not reach the views under it.
 */
public class Tooltip extends FrameLayout {

    public Tooltip(Context context) {
        super(context);
        init();
    }

    public Tooltip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Tooltip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set after the superclass constructor has read the attributes, so a visibility set in the
        // layout is overridden.
        setVisibility(GONE);
        // Being clickable makes the tooltip consume taps on it.
        setClickable(true);
    }
}
