/*
 * Compound view for a tappable preference row: a title, an optional description and an optional
 * arrow icon. init inflates the layout, binds the children and applies any XML attributes.
 * TextPrefsPageFragment builds these views in code and fills them through setTitle and
 * setDescription.
 */
package com.fenteno.latest.features.etc.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.util.StringUtil;

public class TextPrefView extends ConstraintLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    public TextPrefView(Context context) {
        super(context);
        init(context, null);
    }

    public TextPrefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextPrefView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_pref_text, this, true);
        ButterKnife.bind(this);

        String title = null;
        String description = null;
        // Without attributes the arrow is never set, so it keeps the layout's own visibility. Only
        // the title and description are applied in that case.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextPrefView, 0, 0);

            // index 0: arrow, index 1: description, index 2: title
            if (a.hasValue(2)) {
                title = a.getString(2);
            }
            if (a.hasValue(1)) {
                description = a.getString(1);
            }

            // The arrow defaults to visible when the XML omits the attribute.
            setArrow(a.getBoolean(0, true));

            a.recycle();
        }
        setTitle(title);
        setDescription(description);
    }

    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    /**
     * A null or empty description hides the line with GONE so it takes no space. A later non-empty
     * one shows the line again.
     */
    public void setDescription(CharSequence description) {
        if (StringUtil.isEmpty(description)) {
            tv_desc.setVisibility(GONE);
        } else {
            tv_desc.setVisibility(VISIBLE);
            tv_desc.setText(description);
        }
    }

    /**
     * false uses GONE rather than INVISIBLE, so the arrow also gives up its space.
     */
    public void setArrow(boolean arrow) {
        iv_arrow.setVisibility(arrow ? VISIBLE : GONE);
    }

}
