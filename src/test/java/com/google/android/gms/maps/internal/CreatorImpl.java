package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The maps module of Google Play services, for the host's part (a test class, not the app's): on a
 * phone play-services-maps loads the class of this name from Play services' package (through
 * GooglePlayServicesUtil.getRemoteContext, Play services 13.4.0 or newer) and asks it for map
 * views, map fragments and camera updates through the library's own interfaces. Under Robolectric
 * that package's code is the test's class path, so this class is what the library finds.
 *
 * Instead of drawing tiles, its map is a plain view over a camera (target, zoom): moveCamera and
 * animateCamera set the camera and then report it changed and idle, as a map does when it stops; a
 * finger dragged across the view pans the camera by the distance dragged at that zoom (Web Mercator,
 * 256 dp tiles) and reports it when lifted. getMapAsync answers on the main thread once asked.
 * Markers, circles and polygons are kept until removed or cleared (markers() reads a map's markers,
 * overlays() counts its circles and polygons);
 * the projection and newLatLngBounds work out the region the view shows from the camera and the
 * view's size. Everything else answers as an empty map does (settings off).
 */
public final class CreatorImpl extends Binder {
    public CreatorImpl() {
        attachInterface(service(zze.class, (method, args) -> {
            Class<?> type = method.getReturnType();
            if (type == IMapViewDelegate.class) {
                return new MapImpl((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0])).mView;
            }
            if (type == IMapFragmentDelegate.class) {
                // SupportMapFragment's map, made for its activity
                return service(IMapFragmentDelegate.class, new MapImpl((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0])).mDelegate);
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

    /** A change of the camera of a map shown in a view of this size. */
    private interface Update {
        CameraPosition apply(CameraPosition camera, View view);
    }

    /** A camera update is a change of the camera, handed to the map wrapped. */
    private static Object cameraUpdate(Method method, Object[] args) {
        Update update;
        switch (method.getName()) {
            case "newCameraPosition":
                update = (camera, view) -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                update = (camera, view) -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
                break;
            case "newLatLngZoom":
                update = (camera, view) -> new CameraPosition((LatLng) args[0], (Float) args[1], camera.tilt, camera.bearing);
                break;
            case "zoomTo":
                update = (camera, view) -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
                break;
            case "zoomIn":
            case "zoomOut":
            case "zoomBy":
                float by = method.getName().equals("zoomIn") ? 1 : method.getName().equals("zoomOut") ? -1 : (Float) args[0];
                update = (camera, view) -> new CameraPosition(camera.target, camera.zoom + by, camera.tilt, camera.bearing);
                break;
            case "newLatLngBounds":
                update = (camera, view) -> {
                    if (view.getWidth() == 0 || view.getHeight() == 0) {
                        throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0."
                                + " Most likely, layout has not yet occured for the map view.");
                    }
                    int padding = (Integer) args[1];
                    return fit((LatLngBounds) args[0], view.getWidth() - 2 * padding, view.getHeight() - 2 * padding, density(view), camera);
                };
                break;
            default:
                throw new UnsupportedOperationException("maps module: " + method);
        }
        return ObjectWrapper.wrap(update);
    }

    /** The camera showing these bounds whole in width x height pixels, as close as the map zooms. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, float density, CameraPosition camera) {
        double[] sw = world(bounds.southwest);
        double[] ne = world(bounds.northeast);
        double east = ne[0] < sw[0] ? ne[0] + 1 : ne[0];
        double zoom = Math.min(Math.log(width / density / 256 / Math.max(east - sw[0], 1e-9)),
                Math.log(height / density / 256 / Math.max(sw[1] - ne[1], 1e-9))) / Math.log(2);
        LatLng target = latLng((sw[0] + east) / 2, (sw[1] + ne[1]) / 2);
        return new CameraPosition(target, (float) Math.max(2, Math.min(21, zoom)), camera.tilt, camera.bearing);
    }

    private static float density(View view) {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Where a place lies on the Web Mercator world, from (0, 0) at its north-west to (1, 1). */
    private static double[] world(LatLng at) {
        double sin = Math.sin(Math.toRadians(at.latitude));
        return new double[] {(at.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    /** The markers a map shows, at their places, in the order added; the view is the map's own or holds it. */
    public static List<LatLng> markers(View view) {
        MapImpl map = mapIn(view);
        if (map == null) {
            return null;
        }
        List<LatLng> places = new ArrayList<>();
        for (Shape shape : map.mShapes) {
            if (shape.mPosition != null) {
                places.add(shape.mPosition);
            }
        }
        return places;
    }

    /** How many circles and polygons a map shows; the view is the map's own or holds it (-1: no map). */
    public static int overlays(View view) {
        MapImpl map = mapIn(view);
        return map == null ? -1 : (int) map.mShapes.stream().filter(shape -> shape.mPosition == null).count();
    }

    /** The map whose view is the given view or lies in it, or null. */
    private static MapImpl mapIn(View view) {
        if (view instanceof MapImpl.Surface) {
            return ((MapImpl.Surface) view).map();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapImpl map = mapIn(group.getChildAt(i));
                if (map != null) {
                    return map;
                }
            }
        }
        return null;
    }

    /** A marker (at a place), circle or polygon on a map, until removed. */
    private static final class Shape {
        private final List<Shape> mOn;
        private LatLng mPosition;

        Shape(List<Shape> on, LatLng position) {
            mOn = on;
            mPosition = position;
            on.add(this);
        }

        /** The shape's object of the library's interface. */
        @SuppressWarnings("unchecked")
        <T extends IInterface> T as(Class<T> type) {
            T[] self = (T[]) new IInterface[1];
            self[0] = service(type, (method, args) -> {
                switch (method.getName()) {
                    case "remove":
                        mOn.remove(this);
                        return null;
                    case "getPosition":
                        return mPosition;
                    case "setPosition":
                        mPosition = (LatLng) args[0];
                        return null;
                    default:
                        // equals and hashCode of the library's objects (obfuscated names)
                        if (args.length == 1 && type.isInstance(args[0]) && method.getReturnType() == boolean.class) {
                            return self[0] == args[0];
                        }
                        if (args.length == 0 && method.getReturnType() == int.class) {
                            return System.identityHashCode(self[0]);
                        }
                        return none(method);
                }
            });
            return self[0];
        }
    }

    /** One map: its view, its camera and its listeners. */
    private static final class MapImpl {
        /** The map view's and the map fragment's answers (the fragment's onCreateView is the view). */
        final Answer mDelegate;
        final IMapViewDelegate mView;
        final IGoogleMapDelegate mMap;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private final Surface mSurface;
        private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        private zzn mIdleListener;
        private zzl mChangeListener;
        private final List<Shape> mShapes = new ArrayList<>();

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
                        Update update = (Update) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                        move(update.apply(mCamera, mSurface));
                        return null;
                    case "setOnCameraIdleListener":
                        mIdleListener = (zzn) args[0];
                        return null;
                    case "setOnCameraChangeListener":
                        mChangeListener = (zzl) args[0];
                        return null;
                    case "addMarker":
                        MarkerOptions marker = (MarkerOptions) args[0];
                        return new Shape(mShapes, marker.getPosition()).as(com.google.android.gms.internal.maps.zzt.class);
                    case "addCircle":
                        return new Shape(mShapes, null).as(com.google.android.gms.internal.maps.zzh.class);
                    case "addPolygon":
                        return new Shape(mShapes, null).as(com.google.android.gms.internal.maps.zzw.class);
                    case "clear":
                        mShapes.clear();
                        return null;
                    case "getProjection":
                        return service(IProjectionDelegate.class, (m, a) -> project(m));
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
            mDelegate = (method, args) -> {
                switch (method.getName()) {
                    case "getView":
                        return ObjectWrapper.wrap(mSurface);
                    case "onCreateView":
                        // a fragment's view made anew: the map leaves the view it was in
                        if (mSurface.getParent() != null) {
                            ((ViewGroup) mSurface.getParent()).removeView(mSurface);
                        }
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
            };
            mView = service(IMapViewDelegate.class, mDelegate);
        }

        /** The projection: the region the view shows. */
        private Object project(Method method) {
            double world = 256 * Math.pow(2, mCamera.zoom) * density(mSurface);
            double[] centre = world(mCamera.target);
            switch (method.getName()) {
                case "getVisibleRegion":
                    int width = mSurface.getWidth();
                    int height = mSurface.getHeight();
                    LatLng nearLeft = at(0, height, world, centre);
                    LatLng farRight = at(width, 0, world, centre);
                    return new VisibleRegion(nearLeft, at(width, height, world, centre), at(0, 0, world, centre), farRight,
                            new LatLngBounds(nearLeft, farRight));
                default:
                    return none(method);
            }
        }

        /** The place at this point of the view. */
        private LatLng at(double x, double y, double world, double[] centre) {
            return latLng(centre[0] + (x - mSurface.getWidth() / 2.0) / world, centre[1] + (y - mSurface.getHeight() / 2.0) / world);
        }

        private void move(CameraPosition camera) {
            mCamera = camera;
            mMain.post(() -> {
                if (mChangeListener != null) {
                    try {
                        mChangeListener.onCameraChange(mCamera);
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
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

            MapImpl map() {
                return MapImpl.this;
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
                        move(mCamera);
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
