package com.fenteno.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device identifiers. PersistentData stores the results, so each is made once per install.
 */
public class DeviceUtil {

    /**
     * The device's ANDROID_ID, or a random UUID where the system has none.
     */
    @SuppressLint("HardwareIds")
    public static String createDeviceUniqueIdentifier(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // A missing or empty ANDROID_ID gets a random id that differs on every call, so the caller
        // must store the result.
        if (StringUtil.isEmpty(androidId)) {
            return UUID.randomUUID().toString();
        }

        return androidId;
    }

    /**
     * Name-based UUID of the id, so the same id always gives the same UUID.
     */
    public static String convertToUuid(String id) {
        // Version 3 (MD5-based) UUID of the UTF-8 bytes. A null id throws NullPointerException.
        return UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
