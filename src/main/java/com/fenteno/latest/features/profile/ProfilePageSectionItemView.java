/*
 * Draws one profile-page row with an icon and title, plus at most one badge: a "new" label or a
 * number. Which badge can appear depends on an info type read once from XML attributes in init.
 * init inflates the layout into this view, binds the child views, then applies the attributes.
 * showNew and setCount both check infoType, and nothing else assigns it, so later calls cannot
 * switch the row to the other badge.
 */
package com.fenteno.latest.features.profile;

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

public class ProfilePageSectionItemView extends ConstraintLayout {
    private static final int TYPE_INFO_NONE = 1;
    private static final int TYPE_INFO_NEW = 2;
    private static final int TYPE_INFO_COUNT = 3;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.tv_new)
    TextView tv_new;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private int count;
    private int infoType;

    public ProfilePageSectionItemView(Context context) {
        super(context);
        init(context, null);
    }

    public ProfilePageSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProfilePageSectionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_page_section_item, this, true);
        ButterKnife.bind(this);

        if(attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.ProfilePageSectionItemView,
                    0, 0);

            // styleable indices: 0 count, 1 icon, 2 info type, 3 show new, 4 title
            if(attributes.hasValue(1)) {
                setIcon(attributes.getDrawable(1));
            }
            if(attributes.hasValue(4)) {
                setTitle(attributes.getString(4));
            }

            // Must be read before showNew and setCount run, since both depend on it. For example,
            // type 3 with count 5 shows "5", while type 1 hides the count whatever its value.
            infoType = attributes.getInt(2, TYPE_INFO_NONE);
            showNew(attributes.getBoolean(3, false));
            setCount(attributes.getInt(0, 0));

            attributes.recycle();
        } else {
            infoType = TYPE_INFO_NONE;
        }
    }

    public void setIcon(Drawable drawable) {
        iv_icon.setImageDrawable(drawable);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void showNew(boolean isShow) {
        tv_new.setVisibility((infoType == TYPE_INFO_NEW && isShow) ? VISIBLE : GONE);
    }

    /**
     * The count is stored even when hidden, so getCount returns 7 after setCount(7) on a row that
     * is not TYPE_INFO_COUNT. Zero and negative counts hide the badge.
     */
    public void setCount(int count) {
        this.count = count;

        if(infoType == TYPE_INFO_COUNT && count > 0) {
            tv_count.setVisibility(VISIBLE);
            tv_count.setText(String.valueOf(count));
        } else {
            tv_count.setVisibility(GONE);
        }
    }

    public int getCount() {
        return this.count;
    }
}
