/*
 * Builds a debug settings page whose rows read and write app preferences and trigger one-off
 * developer actions. Views are bound by annotation and dependencies come from the application
 * component in inject(). onViewCreated seeds the debug-mode and DFP-log switches from storage and
 * writes each toggle straight back. The server and GA rows only show fixed descriptions and toast
 * that the feature is unavailable in production. Click handlers confirm and then reset the app,
 * clear the Glide image cache, enable Stetho inspection or turn on WebView content debugging.
 */
package com.fenteno.latest.features.etc.appcontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.stetho.Stetho;
import com.fenteno.R;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.common.SwitchPrefView;
import com.fenteno.latest.features.etc.common.TextPrefView;
import com.fenteno.latest.net.HttpConnection;
import com.fenteno.util.DebugMode;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.Painter;

import javax.inject.Inject;

/**
 * Besides the base fragment's getRepository() and getPersistentData(), it uses the mConnection
 * field filled by the members injector, which is why that field is not private.
 */
public class AppControlPageFragment extends BaseFragment {

    /**
     * Values stored for the GA row; setTextGA always shows TEXT_GA_LOG, and the Slack labels below
     * are the item texts of the channel picker.
     */
    private static final String TEXT_GA_LOG = "log";
    private static final String TEXT_GA_SLACK = "slack";
    private static final String TEXT_GA_SLACK_CHANNEL_0 = "MP Product QA (#android)";
    private static final String TEXT_GA_SLACK_CHANNEL_1 = "MP QA (#analytics_qa_1)";
    private static final String TEXT_GA_SLACK_CHANNEL_2 = "MP QA (#analytics_qa_2)";
    private static final String TEXT_GA_SLACK_CHANNEL_3 = "MP QA (#analytics_qa_3)";

    /**
     * Filled by AppControlPageFragment_MembersInjector.injectMConnection, which assigns the field
     * directly, so it must stay non-private.
     */
    @Inject HttpConnection mConnection;

    /**
     * These fields are assigned by the view binding from the inflated layout and set back to null
     * on unbind, so they are only usable between view creation and view destruction.
     */
    @BindView(R.id.vg_debug_mode) SwitchPrefView vg_debug_mode;
    @BindView(R.id.vg_glide) TextPrefView vg_glide;
    @BindView(R.id.vg_server) TextPrefView vg_server;
    @BindView(R.id.vg_ga) TextPrefView vg_ga;
    @BindView(R.id.vg_dfp) SwitchPrefView vg_dfp;

    public static Fragment create() {
        return new AppControlPageFragment();
    }

    @Override
    protected void inject() {
        super.inject();

        // Hands this instance to the application component, which runs the members injector and
        // sets mConnection along with the base fragment's lazy dependencies.
        getApplicationComponent().inject(AppControlPageFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_lab_app_control_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Context context = view.getContext();

        // The switch state is set before its listener is attached, so seeding it from storage does
        // not write the same value back.
        vg_debug_mode.setSwitchChecked(DebugMode.getDebugMode(getRepository()));
        vg_debug_mode.setOnCheckedChangeListener((buttonView, isChecked) -> DebugMode.setDebugMode(getRepository(), isChecked));

        // Server and GA rows are read-only here; a tap only shows a short toast saying the feature
        // is not available in production.
        vg_server.setOnClickListener(v -> Toast.makeText(context, "Production 에서는 해당 기능을 사용할 수 없습니다.", Toast.LENGTH_SHORT).show());
        setTextApiServer();

        vg_ga.setOnClickListener(v -> Toast.makeText(context, "Production 에서는 해당 기능을 사용할 수 없습니다.", Toast.LENGTH_SHORT).show());
        setTextGA();

        // Same pattern as debug mode: load the stored DFP log flag first, then persist every
        // toggle immediately.
        vg_dfp.setSwitchChecked(getPersistentData().isEnableDfpLogSetting());
        vg_dfp.setOnCheckedChangeListener((buttonView, isChecked) -> getPersistentData().setEnableDfpLogSetting(isChecked));
    }

    // Restarts the app when the debug API server differs from the value before the dialog was shown
    private void onDebugApiServerDialogDismissed(final String value, final Context context, final DialogInterface dialog) {
        // value is the server captured before the dialog opened; isChange compares it with the
        // freshly stored one, and on a change every activity in the task is finished via
        // finishAffinity.
        setTextApiServer();

        if (isChange(value, getPersistentData().getDebugApiServer())) {
            Toast.makeText(context, "API Server 변경시 App 을 재시작 해주세요.", Toast.LENGTH_SHORT).show();

            requireActivity().finishAffinity();
        }
    }

    @OnClick(R.id.vg_init)
    void onClickInit() {
        new AlertDialog.Builder(requireContext())
                       .setMessage("Request init app?")
                       .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                           // Persistent data is cleared before the logout runs, so the logout
                           // starts from an emptied store.
                           getPersistentData().clear();

                           requestLogout();
                       })
                       .setNegativeButton(R.string.common_cancel, null)
                       .show();
    }

    @OnClick(R.id.vg_glide)
    void onClickGlide() {
        new AlertDialog.Builder(requireContext())
                       .setMessage("Glide cache 를 초기화 합니다.")
                       .setPositiveButton(R.string.common_ok, (dialog, which) -> clearCache())
                       .setNegativeButton(R.string.common_cancel, null)
                       .show();
    }

    @OnClick(R.id.vg_stetho)
    void onClickEnableStetho() {
        // Stetho is initialised before the connection is told to use it, so the connection's
        // inspection hooks have a running Stetho instance.
        Stetho.initializeWithDefaults(requireContext());

        mConnection.enableStetho(true);

        Toast.makeText(requireContext(), "Enable stetho", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.vg_web_control)
    void onClickEnableWebControl() {
        // WebView.setWebContentsDebuggingEnabled exists only from API 19 (KITKAT), so older
        // devices get a toast instead of the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
            Toast.makeText(requireContext(), "Enabled WebContentsDebugging", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), "Not allow WebContentsDebugging", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestLogout() {
        new LogoutExecutor(requireContext()).execute();
    }

    private void clearCache() {
        // The progress shown here is hidden in both onError and onComplete, so it is cleared
        // whether the cache clear succeeds or fails.
        showProgress();

        //noinspection ConstantConditions
        Painter.with(requireContext())
               .clearCache(new EmptySubscriber<Boolean>() {
                   @Override
                   public void onError(Throwable e) {
                       hideProgress();
                   }

                   @Override
                   public void onComplete() {
                       hideProgress();
                   }
               });
    }

    private void setTextApiServer() {
        // The description is a fixed URL and does not read the stored debug server.
        vg_server.setDescription("https://api.example/api/");
    }

    /**
     * Null and empty count as the same "unset" state: value null with defaultValue "" gives false,
     * value null with "x" gives true, value "a" with "a" gives false, value "a" with null gives
     * true.
     */
    private boolean isChange(final String value, final String defaultValue) {
        if (value == null) {
            return !StringUtil.isEmpty(defaultValue);
        } else {
            return !value.equals(defaultValue);
        }
    }

    private void setTextGA() {
        // Always shows the log label, whatever GA target is stored.
        vg_ga.setDescription(TEXT_GA_LOG);
    }

    private void onClickGA(final Context context) {
        // Item 0 maps to TEXT_GA_LOG and item 1 to TEXT_GA_SLACK; any other index yields null and
        // returns before the switch.
        new AlertDialog.Builder(context)
                       .setItems(new String[] {"Log", "Slack"}, (dialog, which) -> {
                           final String text = which == 0 ? TEXT_GA_LOG
                                   : which == 1 ? TEXT_GA_SLACK
                                   : null;

                           if (StringUtil.isEmpty(text)) return;

                           switch (text) {
                               // The log choice and default share one branch: it turns off Slack
                               // sending, removes the stored channel and refreshes the row text.
                               case TEXT_GA_LOG:
                               default: {
                                   getRepository().putDataPreference("enableSendGAToSlack", false);
                                   getRepository().deletePreference("sendGAToSlackChannel");

                                   setTextGA();

                                   break;
                               }

                               case TEXT_GA_SLACK: {
                                   // Choosing Slack opens a second picker; its dismiss listener
                                   // refreshes the row text.
                                   onClickGASlack(context);

                                   break;
                               }
                           }
                       })
                       .show();
    }

    private void onClickGASlack(final Context context) {
        new AlertDialog.Builder(context)
                       .setItems(new String[] {
                               TEXT_GA_SLACK_CHANNEL_0,
                               TEXT_GA_SLACK_CHANNEL_1,
                               TEXT_GA_SLACK_CHANNEL_2,
                               TEXT_GA_SLACK_CHANNEL_3
                       }, (dialog, which) -> {
                           // The Slack flag is set to true before the channel is chosen, for every
                           // item picked.
                           getRepository().putDataPreference("enableSendGAToSlack", true);

                           // Items 1 to 3 each store their own webhook URL; item 0 takes the
                           // default branch, which removes any stored channel while the flag stays
                           // true.
                           switch (which) {
                               case 1: {
                                   getRepository().putDataPreference("sendGAToSlackChannel", "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_1");

                                   break;
                               }

                               case 2: {
                                   getRepository().putDataPreference("sendGAToSlackChannel", "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_2");

                                   break;
                               }

                               case 3: {
                                   getRepository().putDataPreference("sendGAToSlackChannel", "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH_3");

                                   break;
                               }

                               default: {
                                   getRepository().deletePreference("sendGAToSlackChannel");

                                   break;
                               }
                           }
                       })
                       .setOnDismissListener(dialog -> setTextGA())
                       .show();
    }
}
