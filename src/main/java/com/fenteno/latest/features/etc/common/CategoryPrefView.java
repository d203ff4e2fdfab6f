/*
 * Compound view that shows an optional icon next to a title. It is filled from XML attributes or
 * from code. Each constructor calls init, which inflates the layout into this view, binds the
 * child views and applies any icon and title given in XML. setIcon and setTitle can change them
 * later.
 */
package com.fenteno.latest.features.etc.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;

public class CategoryPrefView extends ConstraintLayout {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public CategoryPrefView(Context context) {
        super(context);
        init(context, null);
    }

    public CategoryPrefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CategoryPrefView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root and attachToRoot true makes the layout's views children
        // of this view. Binding must come after inflating, because it looks those children up by
        // id.
        LayoutInflater.from(context).inflate(R.layout.view_pref_category, this, true);
        ButterKnife.bind(this);

        // Views built in code pass null attributes, so the icon and title keep whatever the layout
        // declares until the setters are called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CategoryPrefView, 0, 0);

            // index 0: icon, index 1: title
            if (a.hasValue(0)) {
                setIcon(a.getDrawable(0));
            }
            if (a.hasValue(1)) {
                setTitle(a.getString(1));
            }

            // The TypedArray must be recycled once it has been read, and not used afterwards.
            a.recycle();
        }
    }

    /**
     * A null drawable hides the icon with GONE, so it takes no space. A non-null one makes the
     * icon visible again before showing the drawable.
     */
    public void setIcon(Drawable drawable) {
        if (drawable == null) {
            iv_icon.setVisibility(GONE);
        } else {
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setImageDrawable(drawable);
        }
    }

    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }
}
