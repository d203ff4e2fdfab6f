/*
 * Hosts the pick page fragment for one tab, chosen from an int extra or, when that extra is
 * missing, from a deep-link uri matching the TOP_LIST scheme, which selects tab 2. Setting the
 * layout triggers onContentChanged, which creates the fragment for that tab, starts it in the
 * frame and refreshes it. While the activity is visible on tab 2, onStart and onStop report a view
 * action for the top list to Google App Indexing through a client that the same callbacks connect
 * and disconnect.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.mangopick.MangoPickPageFragment;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.util.LogUtil;

public class PickPageActivity extends BaseActivity {

    private static final String LOG_TAG = "PickPageActivity";

    public static Intent intent(Context context, int pickTabIndex) {
        Intent i = new Intent(context, PickPageActivity.class);
        i.putExtra("pick_page_tab", pickTabIndex);
        return i;
    }

    private GoogleApiClient mClient;

    /* pick page에서 어떤 tab이 선택되었는지에 따라 다름 */
    private int mPickPageTab;

    @BindView(R.id.fragment) FrameLayout mFragmentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        /*
         * tab 정보 없이 uri로 들어온 경우, 해당 uri가 TOP_LIST이면 TOP_LIST tab을 보여줌.
         */
        mPickPageTab = getIntent().getIntExtra("pick_page_tab", -1);
        LogUtil.i(LOG_TAG, "++ onCreate() pickPageTab : " + mPickPageTab);

        // -1 is the default that means no extra was given; only then is the intent's data uri
        // consulted.
        if (mPickPageTab == -1 && getIntent() != null) {
            Uri uri = getIntent().getData();
            LogUtil.i(LOG_TAG, "\t>> uri : " + uri);

            if (uri != null) {
                MangoScheme scheme = MangoScheme.matchUri(uri);
                if (scheme == MangoScheme.TOP_LIST) {
                    /* TOP LIST로 이동 */
                    mPickPageTab = 2;
                }
            }
        }

        if (mPickPageTab == -1) {
            finish();
        }

        setContentView(R.layout.layout_fragment_activity);

    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        BaseFragment f = MangoPickPageFragment.create(mPickPageTab);
        startPageFragment(f);
        f.refresh();
    }

    @Override
    protected View getTabFragmentContainerView() {
        return mFragmentView;
    }

    /**
     * Google에서 검색된 link인 경우 (TOP LIST)
     */
    private Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName(getString(R.string.pick_tab_top_list))
                .setUrl(MangoScheme.TOP_LIST.getUri())
                .build();

        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connecting comes before start is requested and disconnecting only after end, so the two
        // callbacks mirror each other.
        mClient.connect();
        if (mPickPageTab == 2){
            AppIndex.AppIndexApi.start(mClient, getIndexApiAction());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mPickPageTab == 2){
            AppIndex.AppIndexApi.end(mClient, getIndexApiAction());
        }
        mClient.disconnect();
    }


}
