/*
 * Shows one cuisine as a picture button with a name label and tracks whether it is checked.
 * setCuisine must come first: it stores the cuisine that supplies both images and it fills the
 * label. After that, setChecked and toggle swap between the cuisine's pressed and normal images
 * and between orange and gray text.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;

public class CuisineFilterItemView extends CustomView {

    @BindView(R.id.button_background)
    ImageView mButtonBackgroundView;

    @BindView(R.id.name_text)
    TextView mNameTextView;

    /**
     * The checked flag is kept apart from the drawables, and isChecked reads only this field.
     */
    private boolean mChecked;

    private Constants.Cuisine cuisine;

    public CuisineFilterItemView(@NonNull Context context) {
        super(context);
    }

    public CuisineFilterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CuisineFilterItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_cuisine_filter_item;
    }

    /**
     * Needs a cuisine from setCuisine, because otherwise the image lookup dereferences null. It
     * redraws even when the value is unchanged.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;

        if (checked) {
            mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), cuisine.getPressedImageResId()));
            mNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        } else {
            mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), cuisine.getNormalImageResId()));
            mNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
        }
    }


    public boolean isChecked() {
        return mChecked;
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * The label text comes from the CUISINE code table entry for this cuisine's type value, and
     * the previous label stays when no entry is found. Only the normal image is set here; mChecked
     * and the text color are left as they were.
     */
    public void setCuisine(Constants.Cuisine cuisine) {
        this.cuisine = cuisine;

        CodeItem codeItem = CodeType.CUISINE.getCodeItem(cuisine.getTypeValue());
        if (codeItem != null) mNameTextView.setText(codeItem.getDisplayText());

        mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), cuisine.getNormalImageResId()));
    }

    public Constants.Cuisine getCuisine() {
        return cuisine;
    }
}
