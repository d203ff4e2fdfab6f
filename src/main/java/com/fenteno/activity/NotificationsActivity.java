/*
 * Pages through the repository's notifications by offset: request asks for up to PAGE_SIZE items
 * starting after those already in mNotifications, and onResponse appends them and redraws the
 * adapter. The scroll listener gets request as its load action and this activity's isLoading and
 * hasMore, which report the two flags that request itself checks. A pull to refresh empties the
 * list and starts again at offset zero. A tap marks the row read locally and passes the
 * notification to NotificationExecutor.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Notification;
import com.fenteno.executor.NotificationExecutor;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The notification inbox, newest first, 20 at a time. Opening it counts as having seen the new
 * notifications: the profile's red dot goes and the pushes still in the status bar are removed.
 * A tap opens what the notification points to, as a push tap does, and marks it read.
 */
public class NotificationsActivity extends BaseActivity implements LoadMoreOnScrollListener.StateListener {
    private static final String TAG = "NotificationsActivity";
    /**
     * Also decides paging, since a page shorter than 20 ends it. With 45 notifications the loads
     * return 20, 20 and 5, and after the 5 mHasMore is false; with exactly 40, a third load
     * returns 0 before paging stops.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_empty) TextView tv_empty;

    // Injected by the application component (NotificationsActivity_MembersInjector).
    @Inject ArgumentManager mArgumentManager;

    /**
     * Backs the adapter and gives the next page's offset; it is only changed on the main thread.
     */
    private final List<Notification> mNotifications = new ArrayList<>();
    private final NotificationAdapter mAdapter = new NotificationAdapter();
    private boolean mIsLoading;
    private boolean mHasMore = true;

    public static Intent intent(Context context) {
        return new Intent(context, NotificationsActivity.class);
    }

    @Override
    protected void inject() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Done before any load, so the inbox counts as seen even if loading then fails.
        getPersistentData().setShownNotificationsListPage(true);
        getPersistentData().clearNewNotifications(this);

        setCurrentScreen("PG_NOTIFICATION_LIST");
        setContentView(R.layout.activity_notifications);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(this, this::request));
        recyclerView.setAdapter(mAdapter);

        pullToRefreshView.setOnRefreshListener(this::refresh);
        // Shows the spinner for the first page, which the request below starts at offset 0.
        pullToRefreshView.setRefreshing(true);
        tv_empty.setVisibility(View.GONE);

        request();
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    private void request() {
        // Keeps to one request at a time and stops once paging has ended.
        if (mIsLoading || !mHasMore) {
            return;
        }
        mIsLoading = true;

        addSubscription(getRepository().getNotifications(mNotifications.size(), PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, this::onError));
    }

    private void onResponse(List<Notification> notifications) {
        mIsLoading = false;
        // A full page means there may be more.
        mHasMore = notifications.size() == PAGE_SIZE;
        mNotifications.addAll(notifications);

        pullToRefreshView.setRefreshing(false);
        // The empty text shows only when nothing at all has been loaded, not when a later page
        // comes back empty.
        tv_empty.setVisibility(mNotifications.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void onError(Throwable throwable) {
        LogUtil.w(TAG, "++ onError : " + throwable);
        mIsLoading = false;
        // An error ends paging until the next refresh; rows already loaded stay.
        mHasMore = false;

        pullToRefreshView.setRefreshing(false);
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    private void refresh() {
        clearSubscription();
        mNotifications.clear();
        // Reset here because a load still pending at refresh time would otherwise leave mIsLoading
        // true and make the request below return at once.
        mIsLoading = false;
        mHasMore = true;
        // Redrawn right away, so the old rows disappear before the first page arrives.
        mAdapter.notifyDataSetChanged();
        request();
    }

    private void onNotificationClicked(Notification notification) {
        trackEvent("CLICK_NOTIFICATION");

        // Marked here so the row shows as read on return; the executor tells the server.
        notification.setIs_checked(true);
        // Redraws so that the row turns white at once.
        mAdapter.notifyDataSetChanged();

        new NotificationExecutor(this, notification).execute();
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
        @NonNull
        @Override
        public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_notification_item, parent, false);
            return new NotificationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            final Notification notification = mNotifications.get(position);
            holder.tv_title.setText(notification.getTitle());
            holder.tv_message.setText(notification.getMessage());
            holder.tv_date.setText(DateTimeUtil.getCreatedDateString(holder.itemView.getContext(), notification.getReg_time()));
            // Read rows are white, unread ones the gray95 color.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                    notification.isIs_checked() ? R.color.white : R.color.mango_gray95));
            // Set again on every bind, so a recycled row always opens the notification it now
            // shows.
            holder.itemView.setOnClickListener(v -> onNotificationClicked(notification));
        }

        @Override
        public int getItemCount() {
            return mNotifications.size();
        }
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title;
        final TextView tv_message;
        final TextView tv_date;

        NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_message = itemView.findViewById(R.id.tv_message);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
