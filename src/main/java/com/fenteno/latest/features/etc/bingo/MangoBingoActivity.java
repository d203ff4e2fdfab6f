/*
 * Shows one bingo board stored in a Firebase Realtime Database, once the signed-in user and the
 * bingo's data pass a series of checks. Loading is a chain of single reads, each started from the
 * previous response: the auth rules, then the meta (size, items, dates, titles), then this user's
 * saved checks. A failure at any step shows a message and finishes the activity. The panel view
 * reports taps through the listener methods, which edit checkMap, keyed by cell index. Leaving by
 * the toolbar back button or by system back writes checkMap to the user's node, but only after the
 * saved checks have loaded.
 */
package com.fenteno.latest.features.etc.bingo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.firebase.database.DataSnapshot;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.latest.firebase.FirebaseObservable;
import com.fenteno.latest.firebase.Reference;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

public class MangoBingoActivity extends BaseActivity implements MangoBingoPanelView.OnChangedListener, MangoBingoPanelView.OnLongPressListener {

    private static final String TAG = "MangoBingoActivityTag";

    private static final String FIREBASE_URL = "https://bingo-db.example/";
    private static final String CATEGORY = "bingo";

    /**
     * onCreate reads the key back from the same "argument" extra and finishes if it is absent.
     */
    public static Intent intent(Context context, String key) {
        Intent intent = new Intent(context, MangoBingoActivity.class);
        intent.putExtra("argument", key);
        return intent;
    }

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.v_background)
    View v_background;

    @BindView(R.id.vg_container)
    ViewGroup vg_container;

    @BindView(R.id.tv_section_title)
    TextView tv_section_title;

    @BindView(R.id.tv_section_desc)
    TextView tv_section_desc;

    @BindView(R.id.mangoBingoPanelView)
    MangoBingoPanelView mangoBingoPanelView;

    @BindView(R.id.vg_footer)
    ViewGroup vg_footer;

    @BindView(R.id.progress)
    View progress;

    /**
     * Child key under the bingo category that names this board; every database path uses it.
     */
    private String bingoKey;

    /**
     * True once the end time has passed; an expired board is still shown, but its panel is
     * disabled.
     */
    private boolean isExpired;
    /**
     * Assigned before validation; onLongPressItem looks up item text in its list by cell index.
     */
    private BingoMeta meta;
    /**
     * Maps a cell index, as a decimal string, to the time that cell was checked. createCheckMap
     * creates it lazily, and it is shared by the listeners, the check read and the save.
     */
    private Map<String, String> checkMap;
    /**
     * Stays false until the saved checks arrive; until then storeCheckStatus returns early, so
     * leaving early can't overwrite stored checks with a local map.
     */
    private boolean isCheckLoaded;

    private FirebaseObservable firebaseObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The database paths need the session's user ID, so without a login the screen closes
        // before any layout is set or any read starts.
        if (!getSessionManager().isLoggedIn()) {
            Toast.makeText(this, R.string.common_require_login, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        this.bingoKey = (getIntent() == null)? null : getIntent().getStringExtra("argument");
        this.isExpired = false;

        if(bingoKey == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        this.firebaseObservable = new FirebaseObservable();

        // Setting the content view makes Android call onContentChanged, which starts the loading
        // chain; the early returns above skip this, so no read runs without a key.
        setContentView(R.layout.activity_mango_bingo);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        this.toolbar.setOnBackClickListener(() -> {
            storeCheckStatus();
            finish();
        });

        // The content stays hidden behind the progress view until onResponseCheck swaps them.
        this.progress.setVisibility(View.VISIBLE);
        this.vg_container.setVisibility(View.GONE);

        requestAuth();
    }

    @Override
    public void onBackPressed() {
        storeCheckStatus();
        super.onBackPressed();
    }

    @Override
    public void onSelectItem(int index) {
        createCheckMap();
        // Selecting the same index again replaces its stored time with the current one.
        checkMap.put(String.valueOf(index), DateTimeUtil.getFromDateTime(DateTime.now(), 4));
    }

    @Override
    public void onUnSelectItem(int index) {
        createCheckMap();
        checkMap.remove(String.valueOf(index));
    }

    @Override
    public void onChangedBingoCount(int before, int after) {
        // Shows the notice only when the count rises to a positive value: going from 1 to 2 shows
        // it with 2, while going from 2 to 1 does not.
        if(after > 0 && after > before)
            MangoBingoNoticeDialogFragment.create(after)
                    .show(getSupportFragmentManager());
    }

    @Override
    public void onLongPressItem(View view, int index) {
        // Uses the cell index directly as a position in meta's item list; onResponseMeta builds
        // the panel only when the list holds at least size squared items.
        MangoBingoDescriptionDialogFragment.create(String.valueOf(index), meta.getItems().get(index), view)
                .show(getSupportFragmentManager(), MangoBingoDescriptionDialogFragment.class.getSimpleName());
    }

    @Override
    public void onTouchUpItem() {
        // Finds the dialog by the same tag onLongPressItem used to show it, so releasing the press
        // closes it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MangoBingoDescriptionDialogFragment.class.getSimpleName());
        if(fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment)fragment).dismiss();
        }
    }

    private void createCheckMap() {
        if(checkMap == null)
            checkMap = new HashMap<>();
    }

    // 검증 에러
    private void onValidationError(String message) {
        // Every failing step of the loading chain ends here, so the screen closes instead of
        // staying open on partial data.
        LogUtil.w(TAG, "++ onValidationError : " + message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    // auth 정보 요청
    private void requestAuth() {
        LogUtil.d(TAG, "++ requestAuth");
        this.firebaseObservable.listenToSingleValueEvents(Reference
                .of(FIREBASE_URL, CATEGORY)
                .ofChild(bingoKey)
                .ofChild("auth"), dataSnapshot -> {
                    // A missing auth node gives null here, which onResponseAuth treats as a bingo
                    // that does not exist.
                    BingoAuth authModel = dataSnapshot.getValue(BingoAuth.class);
                    return authModel;
                })
                .subscribe(authModel -> onResponseAuth(authModel), e -> onValidationError(e.toString()));

    }

    // auth 정보 응답
    private void onResponseAuth(BingoAuth authModel) {
        LogUtil.d(TAG, "++ onResponseAuth");
        // bingo 가 있는지
        if(authModel == null) {
            onValidationError("해당 bingo 가 존재하지 않습니다.");
            return;
        }

        // 사용자 제한 사용인지
        if(authModel.isLimitation()) {
            // 사용 권한이 없으면
            if((!authModel.isHolic_only() || !getSessionManager().getUser().isIs_holic()) && (authModel.getUsers() == null || !authModel.getUsers().contains(getSessionManager().getUserID()))) {
                onValidationError("해당 빙고를 사용할 수 없는 유저 입니다.");
                return;
            }
        }

        requestMeta();
    }


    // meta 정보 요청
    private void requestMeta() {
        LogUtil.d(TAG, "++ requestMeta");
        this.firebaseObservable.listenToSingleValueEvents(Reference
                .of(FIREBASE_URL, CATEGORY)
                .ofChild(bingoKey)
                .ofChild("meta"), dataSnapshot -> {
            BingoMeta metaModel = dataSnapshot.getValue(BingoMeta.class);
            return metaModel;
        })
                .subscribe(metaModel -> onResponseMeta(metaModel), e -> onValidationError(e.toString()));
    }

    // meta 정보 응답
    private void onResponseMeta(BingoMeta metaModel) {
        LogUtil.d(TAG, "++ onResponseMeta");
        this.meta = metaModel;

        // Missing meta, an empty item list, or an empty start or end date stops the chain before
        // anything is shown.
        boolean errorData = metaModel == null || ListUtil.isEmpty(metaModel.getItems()) || StringUtil.isEmpty(metaModel.getStart_date()) || StringUtil.isEmpty(metaModel.getEnd_date());
        if(errorData) {
            onValidationError("필수 데이터가 없습니다.");
            return;
        }

        // The board size must be from 3 to 6, and the list must hold at least size squared items:
        // size 4 needs 16, so 15 items fail and 20 pass.
        boolean errorItemSize = metaModel.getSize() < 3 || metaModel.getSize() > 6 || Math.pow(metaModel.getSize(), 2) > metaModel.getItems().size();
        if(errorItemSize) {
            LogUtil.w(TAG, "\t>> item size 오류");
            onValidationError("데이터 입력값 오류 입니다.");
            return;
        }

        DateTime startDateTime = DateTimeUtil.getFromString(metaModel.getStart_date());
        DateTime endDateTime = DateTimeUtil.getFromString(metaModel.getEnd_date());
        // A date that DateTimeUtil can't parse comes back as null here, and the end must be
        // strictly after the start.
        if(startDateTime == null || endDateTime == null || endDateTime.getMillis() <= startDateTime.getMillis()) {
            LogUtil.w(TAG, "\t>> 시간 데이터 오류");
            onValidationError("데이터 입력값 오류 입니다.");
            return;
        }

        LogUtil.d(TAG, "\t>> start:" + startDateTime.getMillis());
        LogUtil.d(TAG, "\t>> now:" + DateTimeUtils.currentTimeMillis());
        LogUtil.d(TAG, "\t>> end:" + endDateTime.getMillis());

        // A bingo that hasn't started yet closes the screen, while one past its end still opens
        // with the panel disabled.
        if(startDateTime.isAfterNow()) {
            onValidationError("개시전 빙고 입니다.");
            return;
        }

        // 만료 확인
        this.isExpired = endDateTime.isBeforeNow();
        LogUtil.d(TAG, "\t>> isExpired:" + isExpired);

        // toolbar
        if(StringUtil.isNotEmpty(metaModel.getTitle()))
            this.toolbar.setTitle(metaModel.getTitle());

        // bingo 제목
        if(StringUtil.isNotEmpty(metaModel.getBingo_title()))
            this.tv_section_title.setText(metaModel.getBingo_title());

        // bingo 부제목
        if(StringUtil.isNotEmpty(metaModel.getBingo_sub_title()))
            this.tv_section_desc.setText(metaModel.getBingo_sub_title());

        // panel 생성
        this.mangoBingoPanelView.initialize(metaModel.getSize());
        this.mangoBingoPanelView.setEnabled(!isExpired);
        this.mangoBingoPanelView.setOnChangedListener(this);
        this.mangoBingoPanelView.setOnLongPressListener(this);

        // 배경 타일 셋팅
        if(StringUtil.isNotEmpty(metaModel.getBackground_image())) {
            setBackgroundTile(metaModel.getBackground_image());
        }

        // 항목들 리스트 생성
        vg_footer.removeAllViews();
        // Footer labels count from 0, matching the cell indexes used as item positions, so the
        // first item reads "0. " followed by its text.
        int i = 0;
        for (String item : metaModel.getItems()) {
            FooterItemView itemView = new FooterItemView(this);
            itemView.tv_text.setText(String.format(Locale.US, "%d. %s", i++, item));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vg_footer.addView(itemView, layoutParams);
        }

        // The checks are read only after the panel is initialized, because onResponseCheck marks
        // cells on it.
        requestCheck();
    }

    // 체크 정보 요청
    private void requestCheck() {
        LogUtil.d(TAG, "++ requestCheck");
        this.firebaseObservable.listenToSingleValueEvents(Reference
                .of(FIREBASE_URL, CATEGORY)
                .ofChild(bingoKey)
                .ofChild("users")
                .ofChild(String.valueOf(getSessionManager().getUserID())), dataSnapshot -> {
            // Rebuilds checkMap in place from the user's node, so stored checks replace any local
            // ones; each child key is a cell index, and its value is kept as text.
            createCheckMap();
            checkMap.clear();

            Iterable<DataSnapshot> children = dataSnapshot.getChildren();
            for(DataSnapshot child : children) {
                checkMap.put(child.getKey(), child.getValue().toString());
                LogUtil.d(TAG, "\t>>" + child.getKey() + " : " + child.getValue());
            }
            return checkMap;
        })
                .subscribe(checkMap -> onResponseCheck(), e -> onValidationError(e.toString()));
    }

    // 체크 정보 응답
    private void onResponseCheck() {
        LogUtil.d(TAG, "++ onResponse3");
        // From this point on, storeCheckStatus may write.
        this.isCheckLoaded = true;
        progress.setVisibility(View.GONE);
        vg_container.setVisibility(View.VISIBLE);

        // check 셋팅
        createCheckMap();
        if(!checkMap.isEmpty()) {
            Set<Integer> checkItems = new HashSet<>();
            for (String key : checkMap.keySet()) {
                // Parses each key back to a cell index; a key that isn't a decimal integer makes
                // parseInt throw NumberFormatException.
                checkItems.add(Integer.parseInt(key));
            }

            this.mangoBingoPanelView.setCheck(checkItems);
        }
    }

    // check 정보를 서버에 저장
    private void storeCheckStatus() {
        LogUtil.d(TAG, "++ storeCheckStatus");
        if(!isCheckLoaded)
            return;
        createCheckMap();
        // Once saved checks have loaded, writes the whole map, even when empty, over this user's
        // node; the result is only logged, never shown.
        updateCheckMap();
    }
    // check 상태 업데이트
    private void updateCheckMap() {
        LogUtil.d(TAG, "++ updateCheckMap");
        // Writes to the same per-user path that requestCheck reads, so the next visit restores
        // these checks.
        this.firebaseObservable.setValue(checkMap, Reference
                .of(FIREBASE_URL, CATEGORY)
                .ofChild(bingoKey)
                .ofChild("users")
                .ofChild(String.valueOf(getSessionManager().getUserID())), true)
                .subscribe(complete -> LogUtil.d(TAG, "updateCheckMap done"), e -> LogUtil.w(TAG, e.toString()));
    }

    private void setBackgroundTile(String uri) {
    }

    /**
     * One footer row showing a numbered item label; getLayoutResource supplies the layout that
     * contains tv_text.
     */
    static class FooterItemView extends CustomView {
        @BindView(R.id.tv_text)
        TextView tv_text;

        FooterItemView(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResource() {
            return R.layout.view_mango_bingo_footer_item;
        }


    }
}
