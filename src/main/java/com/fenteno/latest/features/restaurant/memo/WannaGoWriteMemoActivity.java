/*
 * Lets the user write a new wanna-go memo for a restaurant, or edit or delete an existing one,
 * depending on which extra the launching intent carries. onCreate reads the intent into isCreate
 * plus either restaurantId or memo. If neither is usable, it shows an error toast and finishes.
 * setContentView then triggers onContentChanged, which sets up the views for the chosen mode. Text
 * changes keep the length display and the Done button in step. Done or the delete popup sends one
 * repository request, and the resulting memo is returned to the caller with RESULT_OK before the
 * screen closes.
 */
package com.fenteno.latest.features.restaurant.memo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.Memo;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.toolbar.PopupToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class WannaGoWriteMemoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    PopupToolbar toolbar;
    @BindView(R.id.et_edit)
    EditText et_edit;
    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.infoStatusView)
    InfoStatusView infoStatusView;

    /**
     * True when opened with the restaurant-id intent. It picks post over put in onClickedDone,
     * hides the date and leaves the delete action unset.
     */
    private boolean isCreate;
    private long restaurantId;
    private Memo memo;

    /**
     * Builds the create-mode intent; onCreate rejects a restaurantId of 0.
     */
    public static Intent intent(Context context, long restaurantId) {
        Intent intent = new Intent(context, WannaGoWriteMemoActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        return intent;
    }

    /**
     * Builds the edit-mode intent, wrapping the memo with Parceler under the same "argument" key
     * that onResponseMemo later uses for the result.
     */
    public static Intent intent(Context context, Memo memo) {
        Intent intent = new Intent(context, WannaGoWriteMemoActivity.class);
        intent.putExtra("argument", Parcels.wrap(memo));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean success = true;
        if (getIntent() == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else if (getIntent().hasExtra("restaurant_id")) {
            this.isCreate = true;
            this.restaurantId = getIntent().getLongExtra("restaurant_id", 0);
            // 0 is the getLongExtra default, so an id of 0 is treated as missing.
            success = this.restaurantId != 0;
        } else if (getIntent().hasExtra("argument")) {
            this.isCreate = false;
            Parcelable argument = getIntent().getParcelableExtra("argument");
            memo = Parcels.unwrap(argument);
            success = memo != null;
        } else {
            success = false;
        }

        // Returning before setContentView keeps onContentChanged from running without a restaurant
        // id or memo.
        if (!success) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setContentView(R.layout.activity_wanna_go_write_memo);
    }

    /**
     * The framework calls this when setContentView runs in onCreate, so isCreate and memo are
     * already set here.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();

        int max = getResources().getInteger(R.integer.memo_text_max_length);
        // LengthFilter returns null when the edit fits and the shortened text otherwise. For
        // example, with a max of 10, nine characters present and three pasted, it returns one
        // character and the toast shows.
        et_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence filter = super.filter(source, start, end, dest, dstart, dend);
                if (filter != null) {
                    Toast.makeText(WannaGoWriteMemoActivity.this, R.string.character_limit, Toast.LENGTH_SHORT).show();
                }
                return filter;
            }
        }});
        // The toolbar's right action closes without saving and without setting a result.
        toolbar.setOnRightClickListener(() -> finish());

        if (isCreate) {
            tv_date.setVisibility(View.GONE);
            // Setting the text, even to empty, fires onChangeText, so Done starts disabled and the
            // length display starts at 0.
            et_edit.setText("");
            // The keyboard is raised only after the short animation duration has passed.
            et_edit.postDelayed(() -> StaticMethods.showKeyboard(this, et_edit), getResources().getInteger(R.integer.animation_duration_short));
        } else {
            toolbar.setLeftText(R.string.delete);
            toolbar.setOnLeftClickListener(() -> onClickedDelete());
            tv_date.setVisibility(View.VISIBLE);
            tv_date.setText(DateTimeUtil.getFromDateTime(memo.getUpdatedAt(), 0));
            et_edit.setText(memo.getContent());
            // A selection whose start and end are both the content length puts the cursor after
            // the last character.
            int length = memo.getContent().length();
            et_edit.setSelection(length, length);
        }
    }

    @OnTextChanged(R.id.et_edit)
    void onChangeText(CharSequence text) {
        // The length is trimmed, so whitespace-only text keeps Done disabled, while onClickedDone
        // still sends the untrimmed text.
        int len = text.toString().trim().length();
        Map<String, String> extraValues = new HashMap<>();
        extraValues.put("length", String.valueOf(len));
        infoStatusView.bind(extraValues);
        btn_done.setEnabled(len > 0);
    }

    @OnClick(R.id.btn_done)
    void onClickedDone() {
        String content = et_edit.getText().toString();
        if (isCreate) {
            postMemo(content);
        } else {
            putMemo(content);
        }
    }

    void onClickedDelete() {
        PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.delete_memo)
                .setFirstHorizontalButtonText(R.string.delete)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();

        // Click handlers are attached only once the popup's view exists. The first button closes
        // the popup and then deletes; the second only closes it.
        popUpFragment.onViewCreated().subscribe(popupView -> {
            popUpFragment.onFirstHorizontalClick().subscribe(view -> {
                popUpFragment.close();
                deleteMemo();
            });
            popUpFragment.onSecondHorizontalClick().subscribe(view -> popUpFragment.close());
        });

        popUpFragment.show(getSupportFragmentManager());
    }

    private void postMemo(String content) {
        Dialog dialog = StaticMethods.showProgressDialog(this);
        // Work runs on the io scheduler and results arrive on the main thread. The doOn hooks
        // dismiss the progress dialog before the success or error handler runs, and
        // addSubscription holds the subscription.
        addSubscription(getRepository().postMemo("WANNA_GO", restaurantId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(memo -> dialog.dismiss())
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(this::onResponseMemo, this::onErrorMemo));
    }

    private void putMemo(String content) {
        Dialog dialog = StaticMethods.showProgressDialog(this);
        // Same pipeline as postMemo, but it updates the memo being edited, identified by its id.
        addSubscription(getRepository().putMemo(memo.getId(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(memo -> dialog.dismiss())
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(this::onResponseMemo, this::onErrorMemo));
    }

    private void deleteMemo() {
        Dialog dialog = StaticMethods.showProgressDialog(this);
        // The value emitted by the delete call is returned to the caller through onResponseMemo,
        // just like a saved memo.
        addSubscription(getRepository().deleteMemo(memo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(memo -> dialog.dismiss())
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(this::onResponseMemo, this::onErrorMemo));
    }

    /**
     * Shared success path for post, put and delete: the memo is wrapped under "argument" and the
     * screen closes with RESULT_OK.
     */
    private void onResponseMemo(Memo memo) {
        Intent data = new Intent();
        data.putExtra("argument", Parcels.wrap(memo));
        setResult(RESULT_OK, data);

        finish();
    }

    /**
     * On failure the error is shown and the screen stays open with the entered text.
     */
    private void onErrorMemo(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }
}
