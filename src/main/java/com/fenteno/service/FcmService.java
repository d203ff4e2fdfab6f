/*
 * Receives Firebase push messages and first offers each one to Braze. Any message Braze does not
 * claim is copied into a Bundle and rejected if it lacks a "dst" key or repeats the last push.
 * Otherwise it is turned into a Notification, tracked in analytics, and posted with a tap intent
 * and an optional big picture. PersistentData is the shared state across calls: it holds the last
 * push signature, the unread count, the list of new notifications and the like and reply counts
 * that decide clustering. The injected fields are filled in onCreate, so they are ready before any
 * message arrives.
 */
package com.fenteno.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.braze.push.BrazeFirebaseMessagingService;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenteno.App;
import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Notification;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.JsonParser;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsUtil;
import com.fenteno.util.image.Painter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class FcmService extends FirebaseMessagingService {
    private static final String TAG = "FcmService";

    /**
     * These stay null until onCreate runs the application component's inject.
     */
    @Inject AnalyticsHelper mAnalyticsHelper;
    @Inject PersistentData mPersistentData;
    @Inject Repository mRepository;

    @Override
    public void onCreate() {
        super.onCreate();

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.d(TAG, "++ onMessageReceived: ");
        // Braze's helper reports whether the message belonged to Braze. When it does, the app's
        // own notification path is skipped.
        final boolean isBrazeMessage = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage);

        if(isBrazeMessage) {
            handleBrazeRemoteMessage(remoteMessage);
        } else {
            this.handlerNotification(remoteMessage);
        }
    }

    private void handleBrazeRemoteMessage(RemoteMessage remoteMessage) {

    }

    private void handlerNotification(RemoteMessage remoteMessage) {
        // A null data map gives a null bundle, which isAbleToHandle rejects.
        Bundle bundle = createBundle(remoteMessage.getData());

        if(isAbleToHandle(bundle)) {
            Notification notification = new Notification(getApplicationContext(), bundle);

            // The received event is tracked for every accepted push, including ones that later
            // turn out to have no destination and are never shown.
            mAnalyticsHelper.trackEvent(2, "SYSTEM_PUSH_NOTIFICATION", "SYSTEM_PUSH_RECEIVED",
                    AnalyticsUtil.getAnalyticsHelperParams(notification));

            if (shouldShowNotification(notification)) {
                showNotification(getApplicationContext(), notification);
            }
        }
    }

    /**
     * Copies every data entry into a string extra. An empty map yields an empty Bundle, which then
     * fails the "dst" check.
     */
    private Bundle createBundle(Map<String, String> messageData) {
        if(messageData == null) {
            return null;
        }

        Bundle extras = new Bundle();

        for(String key : messageData.keySet()) {
            extras.putString(key, messageData.get(key));
        }

        return extras;
    }

    private boolean isAbleToHandle(Bundle extras) {
        LogUtil.i(TAG, "++ isAbleToHandle() extras : " + extras);

        if (extras == null || extras.getString("dst") == null) {
            LogUtil.d(TAG, "\t>> NotificationParam.DESTINATION is NULL!");
            return false;
        }

        // Runs after the "dst" check because isDuplicatedPush stores the signature as a side
        // effect, so a push without a destination never becomes the remembered one.
        if (isDuplicatedPush(extras)) {
            LogUtil.d(TAG, "\t>> isDuplicatedPush!");
            return false;
        }
        return true;
    }

    private boolean isDuplicatedPush(Bundle extras) {
        // Missing keys appear as "null" in the signature, and is_popup counts as true only for
        // "true" in any letter case. For example msg "Hi", title "T", dst "feed", no extra and
        // is_popup "TRUE" give "Hi:T:feed:null:true".
        final String currentPush = extras.getString("msg") + ":" + extras.getString("title") + ":" + extras.getString("dst") + ":" + extras.getString("extra") + ":" + Boolean.parseBoolean(extras.getString("is_popup"));
        final String previousPush = mPersistentData.getPreviousPush();

        // Only the single previous push is remembered, so the sequence A, B, A treats the second A
        // as new.
        if (previousPush != null && previousPush.equals(currentPush)) {
            return true;
        }

        mPersistentData.setPreviousPush(currentPush);
        return false;
    }

    private boolean shouldShowNotification(Notification notification) {
        return notification != null && notification.getDestination() != null;
    }

    private void showNotification(Context context, Notification notification) {
        LogUtil.i(TAG, "++ showNotification() notification : " + notification);

        // The big-text style set here stays in place unless a picture arrives later and replaces
        // it with a big-picture style.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getString(R.string.notification_channel))
                .setSmallIcon(R.drawable.logo_notification_small)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_notification_large))
                .setAutoCancel(true)
                .setContentTitle(notification.getTitle())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getMessage()))
                .setContentText(notification.getMessage())
                .setTicker(notification.getMessage())
                .setWhen(System.currentTimeMillis());

        // Below API 26 there are no notification channels, so sound, vibration, priority and
        // lights are set on the notification itself. The vibrate pattern alternates wait and buzz
        // in milliseconds (wait 100, buzz 200, wait 100, buzz 500), and the blue light is on for
        // 500 ms and off for 5000 ms.
        if (Build.VERSION.SDK_INT < 26) {
            builder.setDefaults(android.app.Notification.DEFAULT_SOUND | android.app.Notification.DEFAULT_VIBRATE)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setVibrate(new long[]{100L, 200L, 100L, 500L})
                    .setLights(Color.BLUE, 500, 5000).build();
        }


        // For clustered feed pushes this call can also rewrite the builder's content text and
        // cancel earlier notifications. A null result means nothing is posted and no counts
        // change.
        final Intent intent = getActivityIntent(context, notification, builder);
        if (intent == null) {
            return;
        }


        // The request code is the notification id cast to int, so each id keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras of one that already exists
        // with the same id.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, (int)notification.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        final JsonNode root = JsonParser.parse(notification.getExtra());

        // An empty string is passed when the extra has no "picture_url" or the destination is not
        // one that shows a big picture. getNotificationPicture then completes without emitting
        // anything.
        final String imgUrl = (root != null && root.has("picture_url") && shouldShowBigPicture(notification)) ? root.get("picture_url").asText() : "";

        // The inner subscribeOn in getNotificationPicture is closer to the source and takes
        // effect, so the load and these callbacks run on a computation thread. The stream emits at
        // most one bitmap and then completes. The post happens only in the completion callback, so
        // an error path ends with a log and no notification.
        getNotificationPicture(context, imgUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        bitmap -> {
                            final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                            bigPictureStyle.bigPicture(bitmap);
                            bigPictureStyle.setSummaryText(notification.getMessage());
                            builder.setStyle(bigPictureStyle);
                        },
                        LogUtil::e,
                        () -> {
                            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                            // The same cast id is used for the PendingIntent, and a later push
                            // with the same id replaces this one.
                            notificationManager.notify((int)notification.getId(), builder.build());
                            mPersistentData.setUnreadNotificationsCount(mPersistentData.getUnreadNotificationsCount() + 1);
                            // The stored notification joins the list that clustering scans and
                            // cancels from.
                            mPersistentData.addNewNotification(notification);
                            mPersistentData.setShownNotificationsListPage(false);

                            ((App)getApplication()).receivedNotification(notification);
                        }
                );
    }

    /**
     * Returns true only for the ten destinations listed. A null or any other destination gets no
     * picture.
     */
    private boolean shouldShowBigPicture(Notification notification) {
        if (notification.getDestination() == null) {
            return false;
        }

        switch (notification.getDestination()) {
            case TOP_LIST:
            case POST:
            case SEARCH:
            case CAMPAIGN:
            case FEED:
            case WEB:
            case RESTAURANT:
            case EAT_DEALS:
            case EAT_DEAL:
            case EAT_DEAL_PURCHASE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Clusters once four or more new like or reply notifications are already counted. For example,
     * a count of 4 returns true and a count of 3 returns false. Every other feed type returns
     * false.
     */
    protected boolean needClustering(Notification.NotificationFeedType feedType) {
        switch (feedType) {
            case NOTI_LIKE:
                if (mPersistentData.getNewLikeNotificationsCount(this) >= 4) {
                    return true;
                }
                break;

            case NOTI_REPLY:
                if (mPersistentData.getNewReplyNotificationsCount(this) >= 4)
                    return true;
                break;
        }

        return false;
    }

    /**
     * An empty extra gives a plain launcher intent with no notification attached, even when the
     * destination is null. When the extra is not empty, unparsable JSON or a missing "manual" key
     * falls through to the notification route.
     */
    private Intent getActivityIntent(Context context, Notification notification, NotificationCompat.Builder builder) {
        final String extra = notification.getExtra();
        Intent intent;

        if (StringUtil.isNotEmpty(extra)) {
            final JsonNode root = JsonParser.parse(extra);
            final JsonNode manualPushNode = root == null ? null : root.get("manual");

            if (manualPushNode != null) {
                final boolean isManual = manualPushNode.asBoolean();
                // A missing "personalize_message_id" reads as 0; the
                // personal route is used only when manual is true and the id is above 0.
                final long messageId = root.path("personalize_message_id").asLong();

                intent = (isManual && messageId > 0) ? getPersonalPushActivityIntent(context, notification) : getNotificationActivityIntent(context, notification, builder);
            } else {
                intent = getNotificationActivityIntent(context, notification, builder);
            }

        } else {
            intent = MainActivity.intentForLauncher(context);
        }

        return intent;
    }

    /**
     * Returns null when there is no destination, which stops showNotification. Every branch
     * attaches the notification as the "notification" extra, so clustering changes only the
     * builder and the set of notifications still shown.
     */
    private Intent getNotificationActivityIntent(Context context, Notification notification, NotificationCompat.Builder builder) {
        if (notification.getDestination() == null) {
            return null;
        }

        final Intent intent = MainActivity.intentForLauncher(context);

        switch (notification.getDestination()) {
            case FEED:
                if (needClustering(notification.getFeedType(this))) {
                    intent.putExtra("notification", notification);

                    if (notification.getFeedType(this) == Notification.NotificationFeedType.NOTI_LIKE) {
                        // The count plus one is added as a number before the string is appended,
                        // so a count of 4 gives "5" followed by the likes text. The extra one is
                        // the incoming push.
                        builder.setContentText(mPersistentData.getNewLikeNotificationsCount(this) + 1 + getString(R.string.likes_notifications));

                        // Cancels each stored like notification by the same cast id used when it
                        // was posted, leaving only the new summary visible.
                        for (final Notification item : mPersistentData.getNewNotifications()) {
                            if (item.getFeedType(this) == Notification.NotificationFeedType.NOTI_LIKE) {
                                final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                                notificationManager.cancel((int)item.getId());
                            }
                        }
                    }

                    if (notification.getFeedType(this) == Notification.NotificationFeedType.NOTI_REPLY) {
                        builder.setContentText(mPersistentData.getNewReplyNotificationsCount(this) + 1 + getString(R.string.repies_notifications));

                        // The same summary-and-cancel step as for likes, applied to stored reply
                        // notifications.
                        for (final Notification item : mPersistentData.getNewNotifications()) {
                            if (item.getFeedType(this) == Notification.NotificationFeedType.NOTI_REPLY) {
                                final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                                notificationManager.cancel((int)item.getId());
                            }
                        }
                    }

                } else {
                    intent.putExtra("notification", notification);
                }
                break;

            default:
                intent.putExtra("notification", notification);
                break;
        }

        return intent;
    }

    /**
     * Gives the same launcher intent with the notification attached as the default route, without
     * touching the builder or cancelling anything.
     */
    private Intent getPersonalPushActivityIntent(Context context, Notification notification) {
        final Intent intent = MainActivity.intentForLauncher(context);

        intent.putExtra("notification", notification);

        return intent;
    }

    /**
     * Emits at most one bitmap fitted into 1024 by 1024, and completes at once for an empty URL.
     * Painter's get returns the bitmap directly on the subscribing thread, and any exception is
     * recorded and treated as no picture, so the stream always completes and never errors from the
     * load.
     */
    private Observable<Bitmap> getNotificationPicture(@NonNull Context context, @NonNull String imageUrl) {
        return Observable.<Bitmap>create(emitter -> {
            if (StringUtil.isEmpty(imageUrl)) {
                emitter.onComplete();
                return;
            }

            Bitmap bitmap = null;

            try {
                bitmap = Painter.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .fitCenter()
                        .get(1024, 1024);
            } catch (Exception e) {
                LogUtil.recordException(e);
            }

            if (bitmap != null) {
                emitter.onNext(bitmap);
            }

            emitter.onComplete();
        }).subscribeOn(Schedulers.computation());
    }

}
