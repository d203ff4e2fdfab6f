/*
 * EditText that forwards each pre-IME key event to a single optional listener. The listener's
 * return value becomes the view's answer to whether the event was handled.
 */
package com.fenteno.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyImeEditText extends AppCompatEditText {
    public interface OnChangedKeyImeListener {
        boolean onKeyPreIme(int keyCode, KeyEvent event);
    }

    private OnChangedKeyImeListener onChangedKeyImeListener;

    public KeyImeEditText(Context context) {
        super(context);
    }

    public KeyImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public void setOnChangedKeyImeListener(OnChangedKeyImeListener onChangedKeyImeListener) {
        // Replaces any previous listener; passing null restores the default path.
        this.onChangedKeyImeListener = onChangedKeyImeListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (onChangedKeyImeListener != null) {
            return onChangedKeyImeListener.onKeyPreIme(keyCode, event);
        }

        // With no listener this returns false directly and never calls the superclass
        // implementation.
        return false;
    }
}
