package tv.melsadex.sdk.android.engine.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import tv.melsadex.logger.ConsoleLog;

/**
 * Stores a context and a view id to retrieve the target ad container.
 */
public class AdContainer {

    private final static String TAG = "AdContainer";

    /**
     * Held weakly so this object never keeps the view or its activity alive; get() returns null
     * once they are collected.
     */
    private WeakReference<ViewGroup> containerRef;
    private WeakReference<Context> contextRef;
    private int viewId;
    private boolean active = false;

    /**
     * Check if the container is active
     * @return active state
     */
    public boolean isActive() {
        return active;
    }


    /**
     * Set ViewGroup for this AdContainer
     * @param container the container view
     */
    public void setViewGroup(ViewGroup container) {
        active = true;
        containerRef = new WeakReference<>(container);
    }

    /**
     * Set the context and the viewId for this container.
     * @param context the activity holding the container view
     * @param viewId the id of the container view
     */
    public void bindContext(final Context context, int viewId) {
        active = true;
        this.contextRef = new WeakReference<>(context);
        this.viewId = viewId;
    }

    /**
     * Set the container as active
     */
    public void activate() {
        active = true;
    }

    /**
     * Set the container inactive
     */
    public void deactivate() {
        active = false;
    }

    /**
     * Retrieve container view from the stored ViewGroup, or from context and viewId.
     * @return the container view, or null if inactive or not found
     */
    public ViewGroup getContainerView() {

        // Inactive means null whatever is stored; setViewGroup and bindContext both reactivate.
        if (!active) {
            return null;
        }

        ViewGroup container = null;
        Context context;
        // A stored ViewGroup always wins: after setViewGroup the context and id are never
        // consulted, even when that reference has been cleared.
        if (containerRef != null) {
            container = containerRef.get();
        } else if (contextRef != null) {
            context = contextRef.get();
            // Only an Activity has a window to search; an application context, or one already
            // collected, logs a warning and yields null.
            if(context instanceof Activity) {
                Activity activity = (Activity) context;

                // Lookup failures are logged and turn into a null result instead of reaching the
                // caller.
                try {
                    container = findViewInActivity(activity, viewId);
                } catch (Exception e) {
                    ConsoleLog.w(TAG, "AdContainer findView failed, stacktrace below");
                    e.printStackTrace();
                }

            }else{
                ConsoleLog.w(TAG, "Unable to get the AdContainer view from the id, context is not an activity");
            }
        }

        return container;
    }


     private ViewGroup findViewInActivity(Activity activity, int viewId) {
        // Searches the whole window hierarchy; a view with this id that is not a ViewGroup also
        // yields null.
        View view = activity.getWindow().getDecorView().getRootView().findViewById(viewId);

        ViewGroup returnedViewGroup = null;
        if (view instanceof ViewGroup) {
            returnedViewGroup = (ViewGroup) view;
        } else {
            if (view != null) {
                ConsoleLog.w(TAG,"AdContainer view is not a ViewGroup, you may want to change that.");
            } else {
                ConsoleLog.d(TAG,"AdContainer view not found, is the id present?");
            }
        }
        return returnedViewGroup;
    }
}
