/*
 * Shows a prompt for signed-out users whose only action is the login tap. The tap is wired by the
 * companion binding class and passed on to a Callback set through setCallback.
 */
package com.fenteno.latest.features.profile;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.LogUtil;

public class ProfileNotSignedInView extends CustomView {
    private static final String TAG = ProfileNotSignedInView.class.getSimpleName();

    private Callback callback;

    public ProfileNotSignedInView(Context context) {
        super(context);
    }

    public ProfileNotSignedInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileNotSignedInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.tv_login)
    void onLoginClicked() {
        LogUtil.d(TAG, "++ onLoginClicked: ");
        // When no callback is set, the tap is simply ignored.
        if(callback != null) {
            callback.onLoginClicked();
        }
    }

    @Override
    protected int getLayoutResource() {
        // This layout has to contain tv_login, which the binding class looks up and throws on if
        // it is missing.
        return R.layout.view_profile_not_signed_in;
    }

    public interface Callback {
        void onLoginClicked();
    }
}
