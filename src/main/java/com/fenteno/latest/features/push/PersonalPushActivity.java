/*
 * Shows one personalised push: the title and message come from the Notification passed in the
 * intent, while the push message id is used to fetch the personal message, whose result is only
 * logged. onCreate reads both extras before setContentView. setContentView triggers
 * onContentChanged, which fills the texts from the notification. The back button and the confirm
 * button both close the page.
 */
package com.fenteno.latest.features.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.Notification;
import com.fenteno.util.LogUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Page of a personalised push, one sent by hand to a user ("manual" in the push extra): shows the
 * push's title and message and fetches the personal message by its id. Opening it marks the push
 * read.
 */
public class PersonalPushActivity extends BaseActivity {
    private static final String TAG = "PersonalPushActivity";

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;

    private long mPushMessageId;
    private Notification mNotification;

    public static Intent intent(Context context, long pushMessageId, Notification notification) {
        Intent intent = new Intent(context, PersonalPushActivity.class);
        intent.putExtra("push_message_id", pushMessageId);
        intent.putExtra("notification", notification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing id reads as 0 and is still passed to the fetch below.
        mPushMessageId = getIntent().getLongExtra("push_message_id", 0);
        mNotification = getIntent().getParcelableExtra("notification");
        if (mNotification != null) {
            // Tracking runs only when a notification was passed; without one, the title and
            // message are left as the layout has them.
            requestNotificationTracking(mNotification);
        }

        setCurrentScreen("PG_PERSONAL_PUSH");
        setContentView(R.layout.activity_personal_push);

        // The fetch is tied to this activity through addSubscription; success and failure are only
        // written to the log, so neither changes what the page shows.
        addSubscription(getRepository().getPersonalizePush(mPushMessageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personalPush -> LogUtil.d(TAG, "\t>> personal push " + mPushMessageId + " loaded"),
                        throwable -> LogUtil.w(TAG, "\t>> personal push " + mPushMessageId + " : " + throwable)));
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);
        if (mNotification != null) {
            tv_title.setText(mNotification.getTitle());
            tv_message.setText(mNotification.getMessage());
        }
    }

    @OnClick(R.id.tv_confirm)
    void onConfirmClicked() {
        finish();
    }
}
