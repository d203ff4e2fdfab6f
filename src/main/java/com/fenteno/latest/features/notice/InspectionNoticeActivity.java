/*
 * Shows a maintenance notice loaded from the URL in the launching intent, and on later visits also
 * runs a boot request that restarts the app when it gets a response. onCreate reads the URL and
 * arms the maintenance request, and onResume sends it once per resume. Its completion or error
 * reaches onMaintenanceFinished, which either hides the progress view or, if onPause has armed the
 * boot flag, chains into requestBoot. The two boolean flags are the shared state that orders these
 * calls.
 */
package com.fenteno.latest.features.notice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.MaintenanceContent;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InspectionNoticeActivity extends BaseActivity {

	@BindView(R.id.scrollView)
	View scrollView;
	@BindView(R.id.progress)
	View progress;

	@BindView(R.id.vg_container)
	View vg_container;
	@BindView(R.id.tv_period)
	TextView tv_period;
	@BindView(R.id.tv_content)
	TextView tv_content;
	@BindView(R.id.tv_desc)
	TextView tv_desc;

	/**
	 * Set in onCreate and in every onPause, and cleared by onResume just before the request, so
	 * the notice is reloaded once each time the screen comes back.
	 */
	private boolean needMaintenanceRequest;
	/**
	 * False on the first resume and true after any pause. onMaintenanceFinished consumes it, so
	 * the boot check runs only on later resumes, and only after the maintenance reload ends.
	 */
	private boolean needBootRequest;
	private String url;

	public static Intent intent(Context context, String url) {
		Intent intent = new Intent(context, InspectionNoticeActivity.class);
		intent.putExtra("argument", url);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The URL travels under the "argument" extra written by intent(). A missing intent gives
		// null, which the empty check below treats as an error.
		url = getIntent() == null ? null : getIntent().getStringExtra("argument");
		if (StringUtil.isEmpty(this.url)) {
			StaticMethods.showError(this);
			finish();
		}
		needMaintenanceRequest = true;
		needBootRequest = false;
		setContentView(R.layout.activity_inspection_notice);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// Runs during setContentView and keeps the scroll area hidden until onResponseMaintenance
		// shows it, so only the progress view is visible at first.
		scrollView.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needMaintenanceRequest) {
			needMaintenanceRequest = false;
			requestMaintenance();
		}
	}

	@Override
	protected void onPause() {
		needMaintenanceRequest = true;
		needBootRequest = true;
		super.onPause();
	}

	@SuppressLint("CheckResult")
	private void requestMaintenance() {
		progress.setVisibility(View.VISIBLE);
		// On error, the exception is logged and the screen is drawn with null, which shows an
		// empty notice. Both error and completion then run the same follow-up step.
		getRepository().getMaintenanceContent(url)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(LogUtil::recordException)
				.subscribe(this::onResponseMaintenance,
						throwable -> {
							onResponseMaintenance(null);
							// The error branch calls the follow-up step itself because RxJava
							// never runs the completion action after an error.
							onMaintenanceFinished();
						},
						this::onMaintenanceFinished);
	}

	private void onMaintenanceFinished() {
		if (needBootRequest) {
			needBootRequest = false;
			requestBoot();
		} else {
			// With no boot step pending, this hides the progress view shown in requestMaintenance.
			// Otherwise onResponseBoot hides it.
			progress.setVisibility(View.GONE);
		}
	}

	private void onResponseMaintenance(MaintenanceContent content) {
		scrollView.setVisibility(View.VISIBLE);

		// A null content comes from the error path: the scroll view is still shown, but the notice
		// fields are hidden.
		if (content == null) {
			vg_container.setVisibility(View.GONE);
		} else {
			vg_container.setVisibility(View.VISIBLE);
			tv_period.setText(content.getPeriod());
			tv_content.setText(content.getContent());
			tv_desc.setText(content.getImpact());
		}
	}

	@SuppressLint("CheckResult")
	private void requestBoot() {
		getRepository().requestBoot()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onResponseBoot, throwable -> onResponseBoot(null));
	}

	private void onResponseBoot(BootResponse response) {
		progress.setVisibility(View.GONE);

		// A failed boot request arrives as null and leaves the notice on screen. Any response
		// closes this screen and starts the restart intent with a fade-in.
		if (response != null) {
			finish();
			overridePendingTransition(R.anim.fade_in, 0);
			startActivity(StaticMethods.getRestartIntent(this));
		}
	}
}
