/*
 * Shows a user's bookmark summary as a list of rows, each with an image, a title and a count, and
 * opens a detail screen for the tapped row. onCreate reads the user id and registers a local
 * receiver. Setting the content view runs onContentChanged, which builds the one-section adapter
 * and makes the first request. Results are appended to the shared items list, which the inner
 * section reads. A profile-change broadcast only sets isNeedReload, and the next onResume clears
 * the list and fetches again.
 */
package com.fenteno.latest.features.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.adapter.Section;
import com.fenteno.adapter.SectionAdapter;
import com.fenteno.latest.features.profile.bookmark.BookMarkStoryActivity;
import com.fenteno.latest.features.profile.bookmark.BookMarkTopListActivity;
import com.fenteno.latest.features.profile.bookmark.BookmarkMyListActivity;
import com.fenteno.latest.model.BookmarkInfoModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookmarkActivity extends BaseActivity {

	private static final String TAG = "BookmarkActivity";

	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.toolbar) CommonToolbar toolbar;
	/**
	 * Shared with ItemSection, which reads its size and rows directly. It is created in
	 * onContentChanged, so it stays null until the content view is set.
	 */
	private List<BookmarkInfoModel> items;

	private long userId;

	public static Intent intent(Context context, long userId) {
		Intent intent = new Intent(context, BookmarkActivity.class);
		intent.putExtra("user_id", userId);
		return intent;
	}

	private SectionAdapter sectionAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing extra reads as 0 and leads to finish().
		userId = getIntent().getLongExtra("user_id", 0);
		if(userId == 0){
			finish();
		}

		// Triggers onContentChanged, where the list is set up and the first request is sent.
		setContentView(R.layout.activity_profile_bookmark);

		IntentFilter intent = new IntentFilter();
		intent.addAction("PROFILE_DATA_CHANGED_ACTION");
		profileDataChangedReceiver = new ProfileDataChangedReceiver();
		// Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it.
		// It is unregistered in onDestroy.
		LocalBroadcastManager.getInstance(this)
				.registerReceiver(profileDataChangedReceiver, intent);


	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();

		items = new ArrayList<>();

	toolbar.setOnBackClickListener(()->{
			trackEvent("CLICK_BACK");
			finish();
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		// Row spacing comes from the section. sectionAdapter is assigned just below, and the
		// decoration only reads it when the list lays out.
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				sectionAdapter.getItemOffsets(outRect, view, parent, state);
			}
		});

		sectionAdapter = new SectionAdapter();
		ItemSection itemSection = new ItemSection();
		sectionAdapter.addSection(itemSection);
		recyclerView.setAdapter(sectionAdapter);
		request();

	}

	@Override
	protected void onResume() {
		super.onResume();
		trackScreen("PG_PROFILE_BOOKMARK");
		reload();
	}

	/**
	 * Set by the receiver and consumed by reload, so several broadcasts between resumes cause only
	 * one refetch.
	 */
	protected boolean isNeedReload = false;

	private void reload() {

		if (isNeedReload) {
			isNeedReload = false;
			// Cleared first because onResponse appends. Without this, the new rows would follow
			// the old ones.
			items.clear();
			recyclerView.getAdapter().notifyDataSetChanged();
			request();
		}

	}

	private void request() {

		// The user id and three localized tab titles go to the repository. Errors are shown
		// through StaticMethods.showError.
		addSubscription(getRepository().getBookmarkInfo(userId, getString(R.string.pick_tab_top_list),  getString(R.string.profile_tab_mylist),  getString(R.string.profile_tab_bookmark_story_title))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(models -> {
					onResponse(models);
				}, e -> {
					StaticMethods.showError(this, e);
				}));

	}

	private void onResponse(List<BookmarkInfoModel> models) {

		// A null result adds nothing but still refreshes the list.
		if (models != null) {
			items.addAll(models);
		}

		recyclerView.getAdapter().notifyDataSetChanged();

	}

	@Override
	public void onDestroy() {
		LogUtil.i(TAG, "++ onDestroy()");
		if (profileDataChangedReceiver != null) {
			LocalBroadcastManager.getInstance(this)
					.unregisterReceiver(profileDataChangedReceiver);
		}
		super.onDestroy();
	}

	private void onItemClick(BookmarkInfoModel model, int position) {

		// Picks the screen by row position, not by model. Position 0 opens the top list, 1 my list
		// and 2 stories. Any other position, including -1 from a detached holder, does nothing.
		switch (position) {
			case 0:
				openTopListBookmarkPage();
				break;
			case 1:
				openMyListBookmarkPage();
				break;
			case 2:
				openStoryBookmarkPage();
				break;
		}
	}

	private void openTopListBookmarkPage() {
		// The user id is sent as member_id with the tracking event.
		Map<String, String> params = new HashMap<>();
		params.put("member_id", String.valueOf(userId));
		trackEvent("CLICK_BOOKMARK_TOPLIST", params);

		startActivity(BookMarkTopListActivity.intent(this, userId));
	}

	private void openMyListBookmarkPage() {
		Map<String, String> params = new HashMap<>();
		params.put("member_id", String.valueOf(userId));
		trackEvent("CLICK_BOOKMARK_MYLIST", params);

		startActivity(BookmarkMyListActivity.intent(this, userId));
	}

	private void openStoryBookmarkPage() {
		Map<String, String> params = new HashMap<>();
		params.put("member_id", String.valueOf(userId));
		trackEvent("CLICK_BOOKMARK_STORY", params);

		startActivity(BookMarkStoryActivity.intent(this, userId));
	}


	//Receiver
	private ProfileDataChangedReceiver profileDataChangedReceiver;

	private class ProfileDataChangedReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, final Intent intent) {

			final String action = intent.getAction();

			if ("PROFILE_DATA_CHANGED_ACTION".equals(action)) {
				LogUtil.d(TAG, "++ onReceive: PROFILE_DATA_CHANGED_ACTION");

				// Only flags the change. The refetch waits for onResume.
				isNeedReload = true;
			}
		}
	}

	interface ViewType {
		/**
		 * The single view type used for every row of ItemSection.
		 */
		int ITEM = 3;
	}
	class ItemSection extends Section {

		class ItemViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.bookmark_info_img) MpImageView bookmark_info_img;
			@BindView(R.id.bookmark_info_title) TextView bookmark_info_title;
			@BindView(R.id.bookmark_view) TextView bookmark_view;

			ItemViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}

		@Override
		public int itemCount() {
			// Returns 0 while the section is disabled or before items exists.
			return isEnabled() && items != null ? items.size() : 0;
		}

		@Override
		public int viewType(int position) {
			return ViewType.ITEM;
		}

		@Override
		public boolean shouldHandleViewType(int viewType) {
			switch (viewType) {
				case ViewType.ITEM:
					return true;
				default:
					return false;
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			// attachToRoot is false because RecyclerView adds the row itself.
			return new ItemViewHolder(LayoutInflater.from(BookmarkActivity.this).inflate(R.layout.view_profile_bookmark_item, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder pHolder, int position) {

			ItemViewHolder holder = (ItemViewHolder) pHolder;
			BookmarkInfoModel model = items.get(position);

			// Reads the adapter position at click time, so a row that moved since binding still
			// maps to its current slot.
			holder.itemView.setOnClickListener(v -> onItemClick(model, holder.getAdapterPosition()));
			holder.bookmark_info_img.load(model.getPictureURL());
			holder.bookmark_info_title.setText(model.getBookmarkTitle());
			holder.bookmark_view.setText(String.valueOf(model.getBookmarkCount()));
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			super.getItemOffsets(outRect, view, parent, state);

			Context context = parent.getContext();
			outRect.left = ScreenUtil.getPixelFromDip(context, 12.0F);
			outRect.right = ScreenUtil.getPixelFromDip(context, 12.0F);
			// Only the first row gets top space. Position 0 gets 15dp above and later rows get 0.
			// Every row gets 12dp on each side and 10dp below.
			outRect.top = parent.getChildAdapterPosition(view) == 0 ? ScreenUtil.getPixelFromDip(context, 15.0F) : 0;
			outRect.bottom = ScreenUtil.getPixelFromDip(context, 10.0F);
		}
	}

}
