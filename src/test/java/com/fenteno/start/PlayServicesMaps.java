package com.fenteno.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Google Play services with its maps module, for the host's part: a phone's Play services is new
 * enough for play-services-maps 17 (13.4.0 or newer), and its package holds the maps module
 * (com.google.android.gms.maps.internal.CreatorImpl, a test class), so MapView and getMapAsync work
 * as on a phone. Host.installPlayServices first; remove() after the test, because the library keeps
 * the module it found in static fields for the rest of the process.
 */
public final class PlayServicesMaps {
    /**
     * Written as both the long version code and the version name of the Play services package.
     */
    private static final int VERSION = 13400000;

    private PlayServicesMaps() {
    }

    public static void install(Application app) throws PackageManager.NameNotFoundException {
        // The package must already be installed by installPlayServices, or this throws
        // NameNotFoundException. It is reinstalled with its signatures and flags and only the
        // version changed.
        PackageInfo info = app.getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        info.setLongVersionCode(VERSION);
        info.versionName = String.valueOf(VERSION);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Forgets the module (and the camera and bitmap factories it gave), as a new process would. */
    public static void remove() throws ReflectiveOperationException {
        // Only non-final static fields of exactly these types are reset. A field of a subtype or
        // of boxed Boolean is left as it is.
        clear(Class.forName("com.google.android.gms.maps.internal.zzbz"), Context.class,
                Class.forName("com.google.android.gms.maps.internal.zze"));
        clear(CameraUpdateFactory.class, ICameraUpdateFactoryDelegate.class);
        clear(BitmapDescriptorFactory.class, com.google.android.gms.internal.maps.zze.class);
        clear(MapsInitializer.class, boolean.class);
    }

    /** Empties (or sets false) the static fields of these types. */
    private static void clear(Class<?> owner, Class<?>... types) throws IllegalAccessException {
        for (Field field : owner.getDeclaredFields()) {
            for (Class<?> type : types) {
                // Exact type equality, not assignability.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    // Boolean fields become false. Any other matched type becomes null.
                    field.set(null, type == boolean.class ? Boolean.FALSE : null);
                }
            }
        }
    }
}
