package com.fenteno.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's compound views. Every constructor inflates getLayoutResource() into the view
 * itself, binds the Butterknife fields and then calls onLayoutInflated(), so the bound views exist
 * once the constructor returns. This runs during the base constructor: a subclass's own field
 * initializers have not run yet at that point and run afterwards.
 */
public class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
        // init runs inside this constructor. Overrides of getLayoutResource and onLayoutInflated
        // must not depend on subclass fields or constructor arguments.
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates and binds; with no layout resource nothing is inflated.
     */
    protected void init(Context context) {
        final int layoutResource = getLayoutResource();
        if (layoutResource != 0) {
            // Because attachToRoot is true, the layout's views are added straight into this
            // FrameLayout. Child 0 is therefore the layout's first view.
            LayoutInflater.from(context).inflate(layoutResource, this, true);
            // Built in code (no layout params yet): take the width its layout asks for.
            if (getLayoutParams() == null && getChildCount() > 0
                    && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                // Only the width is copied; the height is always WRAP_CONTENT. A plain
                // addView(view) keeps these params, and addView with params replaces them.
                setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        // Binding happens after inflation so the bound views exist. It still runs when nothing was
        // inflated.
        ButterKnife.bind(this);
        onLayoutInflated();
    }

    /**
     * The layout to inflate into this view; 0 (the default) for none.
     */
    protected int getLayoutResource() {
        return 0;
    }

    /**
     * Called once the layout is inflated and bound; subclasses set up their views here.
     */
    protected void onLayoutInflated() {
    }
}
