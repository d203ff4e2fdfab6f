package com.fenteno.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.event.ClickKeywordTextEvent;
import com.fenteno.event.ClickShareEvent;
import com.fenteno.event.DidChangeKeywordEvent;
import com.fenteno.event.SearchEvent;
import com.fenteno.event.ShowListEvent;
import com.fenteno.event.ShowMapEvent;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.squareup.otto.Bus;

/**
 * Search bar of the search screen. Editable, it is a text field: every change of its text posts a
 * DidChangeKeywordEvent and the keyboard's search key a SearchEvent. Not editable, it shows the
 * searched keyword as text, and a tap on it posts a ClickKeywordTextEvent. Beside it sit a clear
 * button, a share button and a map or list button, which post their events on the bus.
 */
public class KeywordEditView extends CustomView {
    @BindView(R.id.et_keyword) EditText et_keyword;
    @BindView(R.id.tv_keyword) TextView tv_keyword;
    @BindView(R.id.bt_clear) View bt_clear;
    @BindView(R.id.bt_share) View bt_share;
    @BindView(R.id.bt_map) View bt_map;
    @BindView(R.id.bt_list) View bt_list;

    private Bus mBus;
    private boolean mNeedHideShare;

    public KeywordEditView(Context context) {
        super(context);
    }

    public KeywordEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeywordEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_keyword_edit;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        // Keeps the label and the clear button in step with the field. It also runs for text set
        // in code, so setKeyword and the clear button post a DidChangeKeywordEvent just as typing
        // does.
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String keyword = s.toString();
                tv_keyword.setText(keyword);
                // The clear button shows only while there is text to clear.
                bt_clear.setVisibility(keyword.isEmpty() ? GONE : VISIBLE);
                post(new DidChangeKeywordEvent(keyword));
            }
        });
        // Other actions return false, so the field's default handling still runs for them. The
        // search action is always consumed, even when nothing is posted.
        et_keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // An empty keyword is not searched; the keyboard stays open.
            final String keyword = getKeyword();
            // A keyword of only spaces counts as empty. The search carries the trimmed text, while
            // change events carry the text as typed.
            if (StringUtil.isNotEmpty(keyword.trim())) {
                post(new SearchEvent(keyword.trim()));
            }
            return true;
        });

        // Starts with no clear button and no result buttons until the owner picks a mode.
        bt_clear.setVisibility(GONE);
        hideButtons();
    }

    public void setBus(Bus bus) {
        mBus = bus;
    }

    public EditText getEditText() {
        return et_keyword;
    }

    /**
     * Sets the text of the field and of the keyword label; the field posts the change like a typed
     * one.
     */
    public void setKeyword(String keyword) {
        // null clears the field.
        final String text = keyword == null ? "" : keyword;
        et_keyword.setText(text);
        // The cursor goes to the end of the new text. This must come after setText, because the
        // selection cannot exceed the text's length.
        et_keyword.setSelection(text.length());
        tv_keyword.setText(text);
    }

    public void setHintText(int resId) {
        et_keyword.setHint(resId);
        tv_keyword.setHint(resId);
    }

    public void setEditable(boolean editable) {
        et_keyword.setVisibility(editable ? VISIBLE : GONE);
        tv_keyword.setVisibility(editable ? GONE : VISIBLE);
        // Same rule as the text watcher: the clear button shows only while editing with some text.
        bt_clear.setVisibility(editable && !getKeyword().isEmpty() ? VISIBLE : GONE);
        if (editable) {
            et_keyword.requestFocus();
        }
    }

    public void showKeyboard() {
        StaticMethods.showKeyboard(getContext(), et_keyword);
    }

    /**
     * Hides share and the map and list buttons, as while a keyword is being typed.
     */
    public void hideButtons() {
        bt_share.setVisibility(GONE);
        bt_map.setVisibility(GONE);
        bt_list.setVisibility(GONE);
    }

    /**
     * true keeps share hidden in the result list, for results that cannot be shared.
     */
    public void setNeedHideShare(boolean needHideShare) {
        mNeedHideShare = needHideShare;
        // Takes effect at once only in list mode, where the map button is shown. Otherwise the
        // flag is kept for the next setSearchResultListMode, and map mode keeps share hidden
        // anyway.
        if (bt_map.getVisibility() == VISIBLE) {
            bt_share.setVisibility(needHideShare ? GONE : VISIBLE);
        }
    }

    /**
     * The result list shows a map button, and share unless it is to stay hidden.
     */
    public void setSearchResultListMode() {
        bt_share.setVisibility(mNeedHideShare ? GONE : VISIBLE);
        bt_map.setVisibility(VISIBLE);
        bt_list.setVisibility(GONE);
    }

    /**
     * The result map shows a list button and no share.
     */
    public void setSearchResultMapMode() {
        bt_share.setVisibility(GONE);
        bt_map.setVisibility(GONE);
        bt_list.setVisibility(VISIBLE);
    }

    @OnClick(R.id.tv_keyword)
    void onClickKeywordText() {
        // Posts the field's text, which the watcher keeps equal to the label's.
        post(new ClickKeywordTextEvent(getKeyword()));
    }

    @OnClick(R.id.bt_clear)
    void onClickClear() {
        // Goes through setKeyword, so the change is posted and the clear button hides.
        setKeyword("");
    }

    @OnClick(R.id.bt_share)
    void onClickShare() {
        post(new ClickShareEvent());
    }

    @OnClick(R.id.bt_map)
    void onClickMap() {
        post(new ShowMapEvent());
    }

    @OnClick(R.id.bt_list)
    void onClickList() {
        post(new ShowListEvent());
    }

    private String getKeyword() {
        return et_keyword.getText().toString();
    }

    /**
     * Events raised before setBus are dropped, not queued.
     */
    private void post(Object event) {
        if (mBus != null) {
            mBus.post(event);
        }
    }
}
