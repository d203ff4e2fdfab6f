/*
 * Shows a debug-only text panel that sums up app, device and signed-in user details. After
 * inflation the view hides itself and gets its Repository and SessionManager from the application
 * component. Callers then call bind(), which reads the debug flag from the repository and either
 * stays hidden or builds a multi-line string and sets it on the text view. Line one holds app and
 * OS details, line two the logged-in user, and line three any extra key:value pairs. Entries on
 * the same line are separated by two spaces.
 */
package com.fenteno.latest.widget;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.DebugMode;
import com.fenteno.util.ListUtil;
import com.fenteno.util.session.SessionManager;
import com.fenteno.util.style.StyleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class InfoStatusView extends CustomView {
    /**
     * Separator placed between entries on the same line.
     */
    private static final String GLUE = "  ";

    @Inject Repository repository;
    @Inject SessionManager sessionManager;

    @BindView(R.id.tv_info_text) TextView tv_info_text;

    public InfoStatusView(Context context) {
        super(context);
    }

    public InfoStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // This calls super directly because the overridden setVisibility below always forces GONE.
        // Injection has to finish here before bind() reads repository.
        super.setVisibility(GONE);
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    // Visibility is controlled only by bind(), depending on debug mode
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(GONE);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_info_status;
    }

    public void bind() {
        // Same as bind(null), so no third line is added.
        bind(null);
    }

    public void bind(Map<String, String> additionalParams) {
        boolean isDebugMode = DebugMode.getDebugMode(repository);
        super.setVisibility(isDebugMode ? VISIBLE : GONE);
        if(!isDebugMode) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        appendAppParams(builder);
        appendUserParams(builder);
        appendAdditionalParam(builder, additionalParams);

        setText(builder);
    }

    private void appendAppParams(StringBuilder builder) {
        List<String> params = new ArrayList<>();
        params.add(getResources().getString(R.string.app_name));
        params.add(String.format(Locale.US, "%s (%d)", "1.6.63", 16631201));
        params.add(String.format(Locale.US, "SDK%s (%d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT));
        // Reads a boolean preference that defaults to false; it is shown as "GA:Slack" when true
        // and "GA:Log" otherwise.
        boolean enableSendGAToSlack = repository.getPreference("enableSendGAToSlack", Boolean.class, false);
        params.add(String.format("GA:%s", enableSendGAToSlack ? "Slack" : "Log"));
        String appParamsText = ListUtil.join(GLUE, params);

        builder.append(appParamsText);
    }

    private void appendUserParams(StringBuilder builder) {
        List<String> params = new ArrayList<>();
        if (sessionManager.isLoggedIn()) {
            // Entries are the nick name, the numeric user ID, and then the sign-up method label
            // when the type code is recognised.
            params.add(sessionManager.getUser().getNick_name());
            params.add(String.format(Locale.US, "%d", sessionManager.getUserID()));
            final int signUpResId;
            switch (sessionManager.getUser().getSignup_type()) {
                case 3: signUpResId = R.string.email; break;
                case 1: signUpResId = R.string.facebook; break;
                case 2: signUpResId = R.string.kakaotalk; break;
                case 4: signUpResId = R.string.wechat; break;
                case 5: signUpResId = R.string.apple; break;
                // Unknown type codes fall to 0, which no real resource ID uses, so the sign-up
                // entry is skipped.
                default: signUpResId = 0;
            }
            if (signUpResId != 0) {
                params.add(getContext().getString(R.string.sign_up_by, getContext().getString(signUpResId)));
            }
        }

        // When the user is logged out the list stays empty, so no second line is written, not even
        // the newline.
        if(ListUtil.isNotEmpty(params)) {
            builder.append("\n");
            builder.append(ListUtil.join(GLUE, params));
        }
    }

    private void appendAdditionalParam(StringBuilder builder, Map<String, String> additionalParams) {
        // A null map adds nothing. A non-null map always starts a new line, with each entry
        // formatted as key:value; for example {screen=home} gives "screen:home".
        if (additionalParams != null) {
            builder.append("\n");
            builder.append(ListUtil.join(GLUE, additionalParams.keySet(), key -> key + ":" + additionalParams.get(key)));
        }
    }

    private void setText(StringBuilder builder) {
        String appName = getResources().getString(R.string.app_name);
        SpannableString text = new SpannableString(builder);
        // Passes the app name, which also starts the first line, to StyleUtil.setBold on the
        // spannable copy before it is shown.
        StyleUtil.setBold(text, appName);

        tv_info_text.setText(text);
    }
}
