package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.UnaryOperator;

/**
 * The maps module of Google Play services, for the host's part (a test class, not the app's): on a
 * phone play-services-maps loads the class of this name from Play services' package (through
 * GooglePlayServicesUtil.getRemoteContext, Play services 13.4.0 or newer) and asks it for map
 * views and camera updates through the library's own interfaces. Under Robolectric that package's
 * code is the test's class path, so this class is what the library finds.
 *
 * Instead of drawing tiles, its map is a plain view over a camera (target, zoom): moveCamera and
 * animateCamera set the camera and then report it idle, as a map does when it stops; a finger
 * dragged across the view pans the camera by the distance dragged at that zoom (Web Mercator,
 * 256 dp tiles) and reports it idle when lifted. getMapAsync answers on the main thread once asked.
 * Everything else answers as an empty map does (no markers, settings off).
 */
public final class CreatorImpl extends Binder {
    public CreatorImpl() {
        attachInterface(service(zze.class, (method, args) -> {
            Class<?> type = method.getReturnType();
            if (type == IMapViewDelegate.class) {
                return new MapImpl((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0])).mView;
            }
            if (type == ICameraUpdateFactoryDelegate.class) {
                return service(ICameraUpdateFactoryDelegate.class, CreatorImpl::cameraUpdate);
            }
            if (type == com.google.android.gms.internal.maps.zze.class) {
                // BitmapDescriptorFactory: a descriptor is what it was made from
                return service(com.google.android.gms.internal.maps.zze.class, (m, a) -> ObjectWrapper.wrap(a));
            }
            if (type == void.class) {
                // init(resources, client version)
                return null;
            }
            throw new UnsupportedOperationException("maps module: " + method);
        }), "com.google.android.gms.maps.internal.ICreator");
    }

    /** A camera update is a change of the camera, handed to the map wrapped. */
    private static Object cameraUpdate(Method method, Object[] args) {
        UnaryOperator<CameraPosition> update;
        switch (method.getName()) {
            case "newCameraPosition":
                update = camera -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                update = camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
                break;
            case "newLatLngZoom":
                update = camera -> new CameraPosition((LatLng) args[0], (Float) args[1], camera.tilt, camera.bearing);
                break;
            case "zoomTo":
                update = camera -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
                break;
            case "zoomIn":
            case "zoomOut":
            case "zoomBy":
                float by = method.getName().equals("zoomIn") ? 1 : method.getName().equals("zoomOut") ? -1 : (Float) args[0];
                update = camera -> new CameraPosition(camera.target, camera.zoom + by, camera.tilt, camera.bearing);
                break;
            default:
                throw new UnsupportedOperationException("maps module: " + method);
        }
        return ObjectWrapper.wrap(update);
    }

    /** One map: its view, its camera and its listeners. */
    private static final class MapImpl {
        final IMapViewDelegate mView;
        final IGoogleMapDelegate mMap;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private final Surface mSurface;
        private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        private zzn mIdleListener;

        MapImpl(Context context) {
            mSurface = new Surface(context);
            mMap = service(IGoogleMapDelegate.class, (method, args) -> {
                switch (method.getName()) {
                    case "getCameraPosition":
                        return mCamera;
                    case "moveCamera":
                    case "animateCamera":
                    case "animateCameraWithCallback":
                    case "animateCameraWithDurationAndCallback":
                        move(camera -> ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera));
                        return null;
                    case "setOnCameraIdleListener":
                        mIdleListener = (zzn) args[0];
                        return null;
                    case "getUiSettings":
                        return service(IUiSettingsDelegate.class, (m, a) -> none(m));
                    case "getMaxZoomLevel":
                        return 21f;
                    case "getMinZoomLevel":
                        return 2f;
                    default:
                        return none(method);
                }
            });
            mView = service(IMapViewDelegate.class, (method, args) -> {
                switch (method.getName()) {
                    case "getView":
                        return ObjectWrapper.wrap(mSurface);
                    case "getMap":
                        return mMap;
                    case "getMapAsync":
                        zzap callback = (zzap) args[0];
                        mMain.post(() -> {
                            try {
                                callback.zza(mMap);
                            } catch (RemoteException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                        return null;
                    default:
                        // the lifecycle: nothing to load or release
                        return none(method);
                }
            });
        }

        private void move(UnaryOperator<CameraPosition> update) {
            mCamera = update.apply(mCamera);
            mMain.post(() -> {
                if (mIdleListener != null) {
                    try {
                        mIdleListener.onCameraIdle();
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }

        /** The camera moved by (dx, dy) pixels of this view at the camera's zoom. */
        private CameraPosition scrolled(CameraPosition camera, float dx, float dy) {
            double world = 256 * mSurface.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
            double x = (camera.target.longitude + 180) / 360 * world + dx;
            double sin = Math.sin(Math.toRadians(camera.target.latitude));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + dy;
            LatLng target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world)))), x / world * 360 - 180);
            return new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        }

        /** The map on the screen: a finger drags the map under it. */
        private final class Surface extends View {
            private float mLastX;
            private float mLastY;

            Surface(Context context) {
                super(context);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastX = event.getX();
                        mLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // the content follows the finger, so the camera goes the other way
                        mCamera = scrolled(mCamera, mLastX - event.getX(), mLastY - event.getY());
                        mLastX = event.getX();
                        mLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        move(UnaryOperator.identity());
                        break;
                    default:
                        break;
                }
                return true;
            }
        }
    }

    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    /** An object of one of the library's service interfaces, answered in this process. */
    @SuppressWarnings("unchecked")
    private static <T extends IInterface> T service(Class<T> type, Answer answer) {
        Binder binder = new Binder();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return binder;
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                default:
                    return answer.answer(method, args == null ? new Object[0] : args);
            }
        });
    }

    /** What an empty map answers: nothing, off, zero. */
    private static Object none(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
