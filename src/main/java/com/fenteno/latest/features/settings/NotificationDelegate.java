package com.fenteno.latest.features.settings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;

import com.fenteno.R;
import com.fenteno.fragment.dialog.AlertDialogFragment2;

/**
 * The device side of notifications: the app's notification channel, whether the device lets the
 * app post notifications, and the system screen where the user can allow them.
 */
public class NotificationDelegate {

    /**
     * Only static helpers; never instantiated.
     */
    private NotificationDelegate() {
    }

    /**
     * Channels exist from Android 8; creating a channel that already exists only renames it.
     */
    public static void createNotificationChannelIfNeeded(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When the service is unavailable, no channel is made and nothing is reported. An existing
        // channel is left untouched, so a new channelName never reaches it.
        if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
            // A channel's importance is fixed when it is created. After that, only the user can
            // change it.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Reports the app-wide switch only. It does not show whether one particular channel is
     * blocked.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The system screen of this app's notification settings (before Android 8, the app's details).
     */
    public static Intent getIntent(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The notification screen takes the package as an extra. The details screen below
            // takes it as a "package:" URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    /**
     * When the device blocks the app's notifications, hands showDialog an alert that asks the user
     * to allow them (its positive button is meant to open getIntent); otherwise runs onAllowed.
     */
    public static void checkDeviceNotificationAllow(Context context, Consumer<AlertDialogFragment2> showDialog,
                                                    boolean cancelable, Runnable onAllowed) {
        if (areNotificationsEnabled(context)) {
            onAllowed.run();
            return;
        }

        // When notifications are blocked, onAllowed is never run from here, even if the user then
        // allows them in the settings screen.
        AlertDialogFragment2.Builder builder = new AlertDialogFragment2.Builder()
                .screenName("PU_DEVICE_NOTI_SETTINGS")
                .title(R.string.notification_device_blocked_title)
                .message(R.string.notification_device_blocked_message)
                .positive(R.string.notification_device_settings)
                .negative(R.string.common_cancel);
        if (cancelable) {
            builder.cancelable();
        }
        // The caller decides where and how the dialog is shown.
        showDialog.accept(builder.build());
    }
}
