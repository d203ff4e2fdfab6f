/*
 * Builds a reusable row of icon, title and badge that inflates its own layout into itself and
 * binds the three child views. When created from XML, it applies any icon, title or badge
 * attributes that are present through the public setters. The setters can also be called later to
 * change what is shown.
 */
package com.fenteno.latest.features.engagement;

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

public class EngagementTypeView extends ConstraintLayout {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_badge)
    ImageView iv_badge;

    public EngagementTypeView(Context context) {
        super(context);
        init(context, null);
    }

    public EngagementTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EngagementTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding searches this view's children.
     * When attrs is null, as with the code-only constructor, no attributes are applied.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_engagement_type, this, true);
        ButterKnife.bind(this);

        if (attrs != null) {
            // styleable indices: 0 = badge, 1 = icon, 2 = title
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EngagementTypeView, 0, 0);
            if (a.hasValue(1))
                setIcon(a.getDrawable(1));
            if (a.hasValue(2))
                setTitle(a.getString(2));
            if (a.hasValue(0))
                setBadge(a.getDrawable(0));

            // The TypedArray is recycled once all values are read.
            a.recycle();
        }
    }

    public void setIcon(Drawable drawable) {
        iv_icon.setImageDrawable(drawable);
    }

    public void setTitle(String text) {
        tv_title.setText(text);
    }

    public void setBadge(Drawable drawable) {
        iv_badge.setImageDrawable(drawable);
    }
}
