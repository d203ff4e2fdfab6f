/*
 * Shows a form for an email and a text and sends them as a report; the report's type picks a
 * ReportDelegate for the title, hint, screen name and post-send step. onCreate resolves the
 * delegate before setContentView, because setContentView triggers onContentChanged, which reads
 * it. Text watchers keep the email icon and send button in step with the input, and sending
 * validates the email, posts on an IO thread and hands completion to the delegate.
 */
package com.fenteno.latest.features.report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.User;
import com.fenteno.latest.features.report.delegate.ReportDelegate;
import com.fenteno.latest.features.report.delegate.ReportDelegateFactory;
import com.fenteno.latest.features.report.vo.Report;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.parceler.Parcels;

public class ReportActivity extends BaseActivity {
    private static final String TAG = "ReportActivity";

    /**
     * The extra key "argument" must match the one read in onCreate.
     */
    public static Intent intent(Context context, Report report) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("argument", Parcels.wrap(report));
        return intent;
    }

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.et_email) EditText et_email;
    @BindView(R.id.iv_valid) ImageView iv_valid;
    @BindView(R.id.et_edit) EditText et_edit;
    @BindView(R.id.tv_send) TextView tv_send;

    private Report report;
    private ReportDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        report = Parcels.unwrap(getIntent().getParcelableExtra("argument"));
        // A missing report, or a type the factory does not map such as 3, shows an error and
        // closes the screen before any layout is set.
        if (report == null) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        delegate = ReportDelegateFactory.get(report.getType());
        if (delegate == null) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        String screenName = delegate.getScreenName();
        if (StringUtil.isNotEmpty(screenName)) {
            setCurrentScreen(screenName);
        }

        setContentView(R.layout.activity_report);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Zero means the delegate sets no title, so the layout's own title stays; the hint below
        // follows the same rule.
        int titleResId = delegate.getTitleResId();
        if (titleResId != 0) {
            toolbar.setTitle(titleResId);
        }
        toolbar.setOnBackClickListener(this::finish);

        User user = getSessionManager().getUser();
        String userEmail = user != null ? user.getEmail() : null;
        if (StringUtil.isNotEmpty(userEmail)) {
            et_email.setText(userEmail);
        } else {
            et_email.setText("");
        }

        int hintResId = delegate.getHintResId();
        if (hintResId != 0) {
            et_edit.setHint(hintResId);
        }

        // Sets the icon straight from the session email; send starts disabled because the comment
        // field is empty.
        onChangedEmail(userEmail);
        tv_send.setEnabled(false);
        StaticMethods.showKeyboard(this, et_edit);
    }

    @OnClick(R.id.tv_send)
    void onClickedSendReport() {
        if (StaticMethods.isValidEmail(et_email.getText().toString().trim())) {
            request();
        } else {
            Toast.makeText(this, R.string.invalid_email, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates the untrimmed text while the send check trims, so an email with a trailing space
     * leaves the icon off yet can still be sent.
     */
    @OnTextChanged(R.id.et_email)
    public void onChangedEmail(CharSequence s) {
        iv_valid.setSelected(s != null && s.length() > 0 && StaticMethods.isValidEmail(s.toString()));
    }

    /**
     * Ignores its argument and re-reads both fields. The label is the done text followed by typed
     * length over the report_text_max_length integer, both passed through
     * addThousandSeparatorCommas; length counts untrimmed text, while request() sends it trimmed.
     */
    @OnTextChanged({R.id.et_email, R.id.et_edit})
    public void onChangedValidSend(CharSequence s) {
        String email = et_email.getText().toString().trim();
        int textLength = et_edit.getText().toString().length();

        tv_send.setEnabled(email.length() > 0 && textLength > 0 && StaticMethods.isValidEmail(email));
        tv_send.setText(String.format("%s (%s/%s)",
                getString(R.string.done),
                StaticMethods.addThousandSeparatorCommas(textLength),
                StaticMethods.addThousandSeparatorCommas(getResources().getInteger(R.integer.report_text_max_length))));
    }

    /**
     * Dismisses the progress dialog on success or error; a failure is only logged, so the screen
     * stays open with its input. On success the delegate gets null params and finish as its
     * callback.
     */
    private void request() {
        report.setEmail(et_email.getText().toString().trim());
        report.setComment(et_edit.getText().toString().trim());
        Dialog dialog = StaticMethods.showProgressDialog(this);
        addSubscription(getRepository()
                .sendReport(report.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean -> dialog.dismiss())
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(aBoolean -> {
                    delegate.onCompleteReport(this,
                            null,
                            this::finish);
                }, e -> LogUtil.e(TAG, e)));
    }

}
