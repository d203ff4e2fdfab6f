package com.fenteno.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Google Play services as a phone has them, for the host's part: the packages of Play services and
 * the Play Store, signed with Google's certificate (the one play-services-basement checks against),
 * and Play services' location service, which the app reaches through GoogleApiClient,
 * FusedLocationProviderClient and SettingsClient. That service answers as a phone with location on
 * does, from one fixed location: location settings are satisfied, the last location and the
 * location updates are that location. Its instance-ID service gives out and deletes push tokens, which
 * firebase-iid and firebase-messaging ask it for. Nothing of the app is changed.
 *
 * The service is bound the way play-services-basement binds it (an intent with the service's
 * action, for the package com.google.android.gms) and answers through the library's own broker
 * interface; the location service itself is the library's service interface, looked up by name.
 */
final class PlayServices {
    static final String PACKAGE = "com.google.android.gms";
    private static final String STORE = "com.android.vending";
    private static final String LOCATION_ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    private static final String LOCATION_DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    private static final String LOCATION_INTERFACE = "com.google.android.gms.internal.location.zzao";
    private static final String REGISTER_ACTION = "com.google.android.c2dm.intent.REGISTER";

    private final Application mApp;
    /**
     * Volatile, so a location set from the test thread is seen by the service's answers on another
     * thread.
     */
    private volatile Location mLocation;
    /**
     * Counts the tokens given out, so each token request gets a different one.
     */
    private final AtomicInteger mTokens = new AtomicInteger();

    PlayServices(Application app) {
        mApp = app;
    }

    void setLocation(Location location) {
        mLocation = location;
    }

    void install() {
        // Both packages carry the certificate read out of play-services-basement itself, so its
        // signature check accepts them.
        Signature google = new Signature(googleCertificate());
        for (String name : new String[] {PACKAGE, STORE}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // The version is the one the linked library was built with, so its availability check
            // finds Play services current.
            info.versionName = String.valueOf(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            info.setLongVersionCode(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
            if (name.equals(PACKAGE)) {
                // Only the Play services package requests the c2dm SEND permission, and it is
                // marked granted.
                info.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
                info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
            }
            shadowOf(mApp.getPackageManager()).installPackage(info);
        }

        // The intent must match, by action and package, the one the client builds, or the bind
        // finds no service.
        shadowOf(mApp).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(LOCATION_ACTION).setPackage(PACKAGE),
                new ComponentName(PACKAGE, "com.google.android.location.internal.GoogleLocationManagerService"),
                broker(locationService()));
        shadowOf(mApp).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(REGISTER_ACTION).setPackage(PACKAGE),
                new ComponentName(PACKAGE, "com.google.android.gms.gcm.GcmService"),
                instanceIdService());
        // This runs after the packages are installed, so no token or connection from an earlier
        // test's app is reused.
        forgetInstanceId();
    }

    /**
     * Play services' instance-ID service as play-services-cloud-messaging's Rpc reaches it (Play
     * services 12000000 or later): it binds the service of action c2dm.intent.REGISTER and sends
     * Messages (arg1 the request's number, data {"data": the request}, replyTo its Messenger); the reply
     * has the same arg1 and {"data": the answer}. A token request gets a new token of the app instance
     * (its "appid"), a deletion ("delete" = "1") is confirmed as unregistered.
     */
    private IBinder instanceIdService() {
        // Requests are answered on the main looper, so replies arrive only when that looper runs.
        return new Messenger(new Handler(Looper.getMainLooper(), message -> {
            Bundle request = message.getData().getBundle("data");
            Bundle answer = new Bundle();
            // Every message must carry a "data" bundle.
            if ("1".equals(request.getString("delete"))) {
                answer.putString("unregistered", message.getData().getString("pkg"));
            } else {
                // For example, appid "abc" on the second request gets "abc:APA91b2". Numbering
                // starts at 1 for each PlayServices.
                answer.putString("registration_id", request.getString("appid") + ":APA91b" + mTokens.incrementAndGet());
            }
            Message reply = Message.obtain();
            // The reply echoes the request's arg1 so the client can match it to the call waiting
            // for it.
            reply.arg1 = message.arg1;
            reply.setData(new Bundle());
            reply.getData().putBundle("data", answer);
            try {
                message.replyTo.send(reply);
            } catch (android.os.RemoteException e) {
                // The handler callback can't throw a checked exception, so a dead reply Messenger
                // fails as an unchecked one.
                throw new IllegalStateException(e);
            }
            return true;
        })).getBinder();
    }

    /**
     * firebase-iid and play-services-cloud-messaging keep the tokens they were given and their
     * connection to Play services in static fields, which outlive an earlier test's app in this JVM:
     * they start empty, as in a new process.
     */
    private void forgetInstanceId() {
        try {
            Field client = Class.forName("com.google.android.gms.cloudmessaging.zze").getDeclaredField("zza");
            client.setAccessible(true);
            client.set(null, null);
            FirebaseInstanceId.clearInstancesForTest();
            java.lang.reflect.Constructor<?> store = Class.forName("com.google.firebase.iid.Store").getDeclaredConstructor(Context.class);
            store.setAccessible(true);
            Field tokens = FirebaseInstanceId.class.getDeclaredField("store");
            tokens.setAccessible(true);
            // The new Store is built on this test's app, so it reads nothing left from an earlier
            // app.
            tokens.set(null, store.newInstance(mApp));
        } catch (ReflectiveOperationException e) {
            // These are the libraries' internal names. A different library build fails here rather
            // than keeping old state.
            throw new IllegalStateException("firebase-iid or play-services-cloud-messaging changed", e);
        }
    }

    private static byte[] googleCertificate() {
        try {
            Field list = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
            list.setAccessible(true);
            // The first element of the static array is taken. An empty array throws
            // ArrayIndexOutOfBoundsException, which isn't caught here.
            Object first = ((Object[]) list.get(null))[0];
            Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
            bytes.setAccessible(true);
            return (byte[]) bytes.invoke(first);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Google certificate in play-services-basement", e);
        }
    }

    /** What Play services hands to a client that binds one of its services. */
    private static IBinder broker(IBinder service) {
        return new IGmsServiceBroker.Stub() {
            @Override
            public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws android.os.RemoteException {
                // Every request gets the same service binder and SUCCESS, whatever service it
                // names.
                callbacks.onPostInitComplete(ConnectionResult.SUCCESS, service, null);
            }
        };
    }

    private IBinder locationService() {
        Binder binder = new Binder();
        try {
            Class<?> type = Class.forName(LOCATION_INTERFACE);
            // A dynamic proxy, because the interface is known only by name at run time. Every call
            // on it goes to answer().
            Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, method, args) -> answer(binder, method, args));
            // With the descriptor attached, queryLocalInterface hands the client this proxy
            // in-process, without parcelling.
            binder.attachInterface((IInterface) service, LOCATION_DESCRIPTOR);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("play-services-location has no location service interface " + LOCATION_INTERFACE, e);
        }
        return binder;
    }

    private Object answer(Binder binder, Method method, Object[] args) throws Exception {
        Class<?>[] params = method.getParameterTypes();
        if (method.getName().equals("asBinder")) {
            return binder;
        }
        if (method.getReturnType() == Location.class) {
            // the last location
            return copy(mLocation);
        }
        // This method is recognised by its parameter count and the first parameter's class name.
        // args[1] is the callback.
        if (params.length == 3 && params[0].getName().equals("com.google.android.gms.location.LocationSettingsRequest")) {
            // location settings check: satisfied
            call(args[1], "zza", new LocationSettingsResult(Status.RESULT_SUCCESS));
            return null;
        }
        if (params.length == 1 && params[0].getName().equals("com.google.android.gms.internal.location.zzbf")) {
            // location updates: 1 starts them, 2 removes them
            Object update = args[0];
            int operation = 0;
            // The operation is the last non-static int field declared, since the loop doesn't stop
            // at the first.
            for (Field field : update.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType() == int.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    operation = field.getInt(update);
                }
            }
            // Every non-null instance field is tried as a callback. A value without a matching
            // interface method is passed over.
            for (Field field : update.getClass().getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(update);
                if (value == null) {
                    continue;
                }
                // On a start with a location set, one result is delivered at once, as a
                // LocationResult and as a Location. No further updates follow.
                if (operation == 1 && mLocation != null) {
                    call(value, "onLocationResult", LocationResult.create(Collections.singletonList(copy(mLocation))));
                    call(value, "onLocationChanged", copy(mLocation));
                }
                completeStatus(value);
            }
            return null;
        }
        // A method with a primitive return type that gets here fails, because the proxy can't
        // return null as a primitive.
        return null;
    }

    /** Ends a pending call with success, for a callback that takes the library's status result. */
    private static void completeStatus(Object callback) throws Exception {
        // Superclasses are walked because the interface may be declared on a parent. The result
        // type needs a public constructor taking a Status. If nothing matches, nothing is called.
        for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                for (Method method : face.getMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    if (params.length == 1 && com.google.android.gms.common.api.Result.class.isAssignableFrom(params[0])) {
                        method.invoke(callback, params[0].getConstructor(Status.class).newInstance(Status.RESULT_SUCCESS));
                        return;
                    }
                }
            }
        }
    }

    /** Calls the callback through its interface (the implementing classes aren't public). */
    private static void call(Object target, String name, Object arg) throws Exception {
        // The first interface method with this name whose parameter accepts arg is called. If none
        // matches, nothing happens.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                for (Method method : face.getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(arg)) {
                        method.invoke(target, arg);
                        return;
                    }
                }
            }
        }
    }

    private static Location copy(Location location) {
        return location == null ? null : new Location(location);
    }
}
