package com.fenteno.widget.item;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.event.DeleteSearchKeywordHistoryEvent;
import com.fenteno.event.SearchEvent;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.base.BaseCustomView;

/**
 * Row of one search keyword (popular, recent or a hint). A tap posts a SearchEvent for the keyword
 * on the bus; recent keywords have a delete button, which posts a DeleteSearchKeywordHistoryEvent.
 */
public class SearchKeywordItemView extends BaseCustomView {
    @BindView(R.id.tv_keyword) TextView tv_keyword;
    @BindView(R.id.bt_delete) View bt_delete;

    private SearchKeyword mModel;
    private String mHighlightedText;

    public SearchKeywordItemView(Context context) {
        super(context);
    }

    public SearchKeywordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchKeywordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_search_keyword_item;
    }

    /**
     * Takes the row's SearchKeyword; list adapters hand their items over untyped.
     */
    public void bind(Object item) {
        // Anything other than a SearchKeyword throws ClassCastException here; null clears the
        // text.
        mModel = (SearchKeyword) item;
        bindKeyword();
    }

    public SearchKeyword getModel() {
        return mModel;
    }

    /**
     * Draws this text in the accent colour wherever it appears in the keyword; null or empty for
     * none.
     */
    public void setHighlightedText(String highlightedText) {
        // Rebinds at once, so the highlight may be set before or after bind.
        mHighlightedText = highlightedText;
        bindKeyword();
    }

    public void showDeleteButton() {
        bt_delete.setVisibility(VISIBLE);
    }

    public void hideDeleteButton() {
        // GONE rather than INVISIBLE, so the button takes no space in the row.
        bt_delete.setVisibility(GONE);
    }

    private void bindKeyword() {
        final SearchKeyword model = getModel();
        // A null model or keyword clears the text instead of leaving a recycled row's old keyword.
        if (model == null || model.getKeyword() == null) {
            tv_keyword.setText(null);
            return;
        }
        final SpannableString text = new SpannableString(model.getKeyword());
        if (StringUtil.isNotEmpty(mHighlightedText)) {
            StaticMethods.setColor(text, mHighlightedText, ContextCompat.getColor(getContext(), R.color.mango_orange));
        }
        tv_keyword.setText(text);
    }

    @OnClick(R.id.v_content)
    void onClickKeyword() {
        // Taps before any bind post nothing.
        if (getModel() != null) {
            postEvent(new SearchEvent(getModel()));
        }
    }

    @OnClick(R.id.bt_delete)
    void onClickDelete() {
        // Deleting before any bind posts nothing either.
        if (getModel() != null) {
            postEvent(new DeleteSearchKeywordHistoryEvent(getModel()));
        }
    }
}
