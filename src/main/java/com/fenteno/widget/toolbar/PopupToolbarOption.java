/*
 * A container view that inflates an icon-and-text layout into itself and binds its two children.
 * PopupToolbar reads and writes those children directly through package-private fields.
 */
package com.fenteno.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;

public class PopupToolbarOption extends ConstraintLayout {
    @BindView(R.id.iv_toolbar_icon)
    ImageView iv_toolbar_icon;

    @BindView(R.id.tv_toolbar_option)
    TextView tv_toolbar_option;

    public PopupToolbarOption(@NonNull Context context) {
        super(context);

        init(context, null);
    }

    public PopupToolbarOption(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public PopupToolbarOption(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating must happen before bind, because ButterKnife finds iv_toolbar_icon and
        // tv_toolbar_option among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_popup_toolbar_option, this, true);

        ButterKnife.bind(this);
    }
}
