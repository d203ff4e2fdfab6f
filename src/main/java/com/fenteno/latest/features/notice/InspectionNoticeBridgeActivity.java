/*
 * Trampoline screen: it closes all activities of its task, then starts InspectionNoticeActivity in
 * a fresh task with the same "argument" URL and a fade-in. Its own entry and its finish use no
 * animation, so only the notice's fade is seen.
 */
package com.fenteno.latest.features.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.StaticMethods;

public class InspectionNoticeBridgeActivity extends BaseActivity {

	public static Intent intent(Context context, String url) {
		Intent intent = new Intent(context, InspectionNoticeBridgeActivity.class);
		intent.putExtra("argument", url);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		finishAffinity();

		if (getIntent() == null) {
			StaticMethods.showError(this);
		} else {
			Intent intent = InspectionNoticeActivity.intent(this, getIntent().getStringExtra("argument"));
			// The new-task and clear-task flags make the notice the root of a new task, apart from
			// the activities that finishAffinity just closed.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			startActivity(intent);
			overridePendingTransition(R.anim.fade_in, 0);
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

}
