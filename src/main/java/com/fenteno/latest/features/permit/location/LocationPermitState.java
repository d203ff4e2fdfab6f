/*
 * Base class for one step of the location flow. It holds the activity weakly, the view to report
 * to and its type string, and it gets the session, repository and persistent data injected in its
 * constructor. Subclasses start work in handle() and end it with done() or fail(), which pass the
 * type to the view. Subclasses may override the two result hooks to claim their own request codes.
 */
package com.fenteno.latest.features.permit.location;

import android.content.Intent;

import androidx.annotation.StringDef;
import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.dagger.Injector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class LocationPermitState {

	private static final String TAG = LocationPermitState.class.getSimpleName();

	@Inject
	SessionManager sessionManager;
	@Inject
	Repository repository;
	@Inject
	PersistentData persistentData;

	/**
	 * Held weakly so a step does not keep the activity alive; getActivity returns null once the
	 * activity has been collected.
	 */
	private final WeakReference<AppCompatActivity> refActivity;
	private final LocationPermitView view;
	private final String type;

	LocationPermitState(AppCompatActivity activity, LocationPermitView view, @Type String type) {
		this.refActivity = new WeakReference<>(activity);
		this.view = view;
		this.type = type;
		Injector.INSTANCE.getApplicationComponent().inject(this);
	}

	protected AppCompatActivity getActivity() {
		return refActivity.get();
	}

	protected void done() {
		LogUtil.d(TAG, "++ done: " + type);
		view.onDone(type);
	}

	protected void fail() {
		LogUtil.d(TAG, "++ fail: " + type);
		view.onFail(type);
	}

	/**
	 * Returning true tells the activity the result was consumed. The default claims nothing.
	 */
	protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	protected boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		return false;
	}

	public abstract void handle();

	/**
	 * Limits annotated strings to the three LocationPermitStateType constants. Source retention
	 * means this check exists only at build time, not at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({LocationPermitStateType.POLICY, LocationPermitStateType.PERMISSION, LocationPermitStateType.AVAILABLE})
	@interface Type {
	}

}
