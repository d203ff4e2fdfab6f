/*
 * Compound view with a title, an optional description and a switch, set up from XML attributes or
 * from code. init inflates the layout, binds the children and attaches one fixed internal listener
 * to the switch. That listener forwards each change to whatever outside listener is set at that
 * moment. setSwitchChecked changes the state without notifying that listener, so only toggles made
 * through the switch itself reach it.
 */
package com.fenteno.latest.features.etc.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.util.StringUtil;

public class SwitchPrefView extends ConstraintLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.sw_check)
    SwitchCompat sw_check;

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Stays attached to the switch for the view's lifetime and reads the outer listener on each
     * change. This lets setOnCheckedChangeListener swap it, or clear it with null, at any time
     * without touching the switch.
     */
    private CompoundButton.OnCheckedChangeListener _onCheckedChangeListener = (buttonView, isChecked) -> {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    };

    public SwitchPrefView(Context context) {
        super(context);
        init(context, null);
    }

    public SwitchPrefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwitchPrefView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_pref_switch, this, true);
        ButterKnife.bind(this);

        sw_check.setOnCheckedChangeListener(_onCheckedChangeListener);

        // Title and description start null so the setters below also run for views built in code.
        // A null description then hides the description line.
        String title = null;
        String description = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchPrefView, 0, 0);

            // index 0: description, index 1: checked, index 2: title
            if (a.hasValue(2)) {
                title = a.getString(2);
            }
            if (a.hasValue(0)) {
                description = a.getString(0);
            }

            // A missing checked attribute gives false. Going through setSwitchChecked keeps this
            // initial state from reaching the listener.
            setSwitchChecked(a.getBoolean(1, false));

            a.recycle();
        }
        setTitle(title);
        setDescription(description);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setDescription(CharSequence description) {
        // Null or empty text hides the line with GONE so it takes no space. Otherwise the line is
        // shown again and filled.
        if (StringUtil.isEmpty(description)) {
            tv_desc.setVisibility(GONE);
        } else {
            tv_desc.setVisibility(VISIBLE);
            tv_desc.setText(description);
        }
    }

    public void setSwitchChecked(boolean checked) {
        // Detaching the listener around setChecked keeps programmatic changes silent: restoring a
        // saved value does not fire the handler that a user tap would. The internal listener is
        // put back right after.
        sw_check.setOnCheckedChangeListener(null);
        sw_check.setChecked(checked);
        sw_check.setOnCheckedChangeListener(_onCheckedChangeListener);
    }

    public boolean isSwitchChecked() {
        return sw_check.isChecked();
    }
}
