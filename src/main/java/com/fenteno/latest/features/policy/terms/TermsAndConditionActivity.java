/*
 * Lists the terms the user can accept, with a header row that toggles all of them, and sends the
 * checked revision IDs through TermsAndConditionPresenter. Setup runs in onContentChanged, which
 * setContentView triggers. It builds the list, attaches ItemAdapter and asks the presenter for
 * data, which arrives in onResponseData. Selection state lives in selectIds, keyed by each entry's
 * revision ID. The view holders, the rule that enables the confirm button and the analytics in
 * onClickConfirm all share that set. A successful confirm finishes with RESULT_OK, and Back asks
 * the presenter to deactivate the account before closing.
 */
package com.fenteno.latest.features.policy.terms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.Revision;
import com.fenteno.dto.Term;
import com.fenteno.dto.TermsAgreements;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.style.StyleUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TermsAndConditionActivity extends BaseActivity implements TermsAndConditionView {

    /**
     * A caller that starts this screen for a result receives RESULT_OK only after the confirm
     * request succeeds.
     */
    public static Intent intent(Context context) {
        return new Intent(context, TermsAndConditionActivity.class);
    }

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.vg_progress) View vg_progress;
    @BindView(R.id.tv_confirm) TextView tv_confirm;

    private TermsAndConditionPresenter presenter;
    private List<TermsAgreements> items;
    /**
     * Holds revision IDs rather than list positions, and is cleared whenever new data arrives.
     */
    private Set<Integer> selectIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before setContentView, because setContentView triggers
        // onContentChanged, which calls requestData and so uses the presenter.
        presenter = new TermsAndConditionPresenterImpl(this, getRepository());
        setCurrentScreen("PG_AGREEMENT");

        setContentView(R.layout.activity_terms_and_condition);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar.setOnBackClickListener(() -> onBackPressed());
        // Both collections are created here so that they exist before the adapter is attached and
        // the first bind runs.
        items = new ArrayList<>();
        selectIds = new HashSet<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only the header row at position 0 gets extra spacing: 16dp above it and 20dp
                // below it.
                if(position == 0) {
                    Context context = view.getContext();
                    outRect.top = ScreenUtil.getPixelFromDip(context, 16);
                    outRect.bottom = ScreenUtil.getPixelFromDip(context, 20);
                }
            }
        });
        recyclerView.setAdapter(new ItemAdapter());
        requestData();
    }

    @Override
    public void onBackPressed() {
        trackEvent("CLICK_BACK");
        // Back always asks the presenter to deactivate the current user's account before the
        // screen closes.
        presenter.requestDeactivateAccount(getSessionManager().getUserID());
        super.onBackPressed();
    }

    @OnClick(R.id.tv_confirm)
    void onClickConfirm() {
        AnalyticsParamBuilder builder = AnalyticsParamBuilder.create();
        for(TermsAgreements agreements : items) {
            // Entries without a term are left out of the analytics, but their revision IDs can
            // still be in selectIds and are still sent.
            if(agreements.getTerm() == null) continue;
            builder.put(agreements.getTerm().getId(), String.valueOf(selectIds.contains(getSelectId(agreements))));
        }
        trackEvent("CLICK_NEXT", builder.get());
        onPreProgress();
        // The set is copied into a list, so the order follows HashSet iteration rather than screen
        // order.
        ArrayList<Integer> ids = new ArrayList<>(selectIds);
        presenter.requestConfirm(ids);
    }

    @Override
    public void onResponseData(List<TermsAgreements> items) {
        onPostProgress();
        tv_confirm.setVisibility(View.VISIBLE);
        this.items = items;
        // Old selections are dropped because the new list may carry different revision IDs.
        selectIds.clear();
        if(recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        setConfirmStatus();
    }

    @Override
    public void onErrorData(Throwable e) {
        StaticMethods.showError(this, e);
        // Without data there is nothing to show, so the screen closes.
        finish();
    }

    @Override
    public void onResponseDetail(Revision revision) {
        onPostProgress();
        // Hides the overlay that onClickItem showed, then opens the term's content in
        // WebSiteActivity.
        startActivity(WebSiteActivity.intent(getActivity(), new WebSiteRequest.Builder(revision.getTitle())
                .content(revision.getContent())
                .eventCategory("PG_TERMS")
                .build()));
    }

    @Override
    public void onErrorDetail(Throwable e) {
        StaticMethods.showError(this, e);
        onPostProgress();
    }

    @Override
    public void onResponseConfirm() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onErrorConfirm(Throwable e) {
        StaticMethods.showError(this, e);
        // Only the progress overlay is hidden, so the selections are kept for another attempt.
        onPostProgress();
    }

    private void onPreProgress() {
        vg_progress.setVisibility(View.VISIBLE);
    }

    private void onPostProgress() {
        vg_progress.setVisibility(View.GONE);
    }

    private void requestData() {
        tv_confirm.setVisibility(View.GONE);
        onPostProgress();
        presenter.requestData();
    }

    private void onCheckAll(boolean isChecked) {
        selectIds.clear();
        // Checking the header selects every entry, optional ones included, and unchecking it
        // clears the whole set.
        if(isChecked) {
            for(TermsAgreements agreements : items) {
                selectIds.add(getSelectId(agreements));
            }
        }
        if(recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        setConfirmStatus();
    }

    private void onCheckItem(TermsAgreements agreements, boolean isChecked) {
        // Set add and remove are idempotent, so repeated toggles never count an entry twice.
        if(isChecked) {
            selectIds.add(getSelectId(agreements));
        }else {
            selectIds.remove(getSelectId(agreements));
        }

        if(recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        setConfirmStatus();
    }

    private void onClickItem(TermsAgreements agreements) {
        // A tap on the row body opens the details, while selection changes only through v_action.
        if(agreements.getTerm() == null)  {
            trackEvent("CLICK_TERMS");
        }else {
            trackEvent("CLICK_TERMS", AnalyticsParamBuilder.create()
                    .put(agreements.getTerm().getId(), String.valueOf(agreements.getRevisionID()))
                    .get()
            );
        }
        onPreProgress();
        presenter.requestDetail(agreements);
    }

    private boolean checkTermsAll() {
        // Compares counts only. For example, entries with IDs 5, 6 and 7 against selectIds {5, 6,
        // 7} give true, and an empty list with nothing selected also gives true.
        return items.size() == selectIds.size();
    }

    private void setConfirmStatus() {
        // The button is enabled only when every required term is checked, and optional terms are
        // ignored. With no required terms it is enabled. For example, required A checked and
        // required B unchecked gives false and the gray background.
        boolean required = true;
        for(TermsAgreements agreements : items) {
            if(!agreements.getTerm().isRequired()) continue;
            if(!selectIds.contains(getSelectId(agreements))) {
                required = false;
                break;
            }
        }
        tv_confirm.setEnabled(required);
        tv_confirm.setBackgroundColor(ContextCompat.getColor(this, required ? R.color.mango_orange : R.color.mango_gray80));
    }

    private int getSelectId(TermsAgreements agreements) {
        // This is the single place that defines the selection key; bind, both toggles and confirm
        // all go through it.
        return agreements.getRevisionID();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        View vg_content;
        View v_action;
        AppCompatCheckBox checkBox;
        TextView tv_title;
        TextView see_details;

        private ItemViewHolder(View itemView) {
            super(itemView);
            vg_content = itemView.findViewById(R.id.vg_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            see_details = itemView.findViewById(R.id.see_details);
            checkBox = itemView.findViewById(R.id.checkBox);
            v_action = itemView.findViewById(R.id.v_action);
            StyleUtil.setUnderline(see_details);
        }

        private void bind(TermsAgreements agreements) {
            Context context = itemView.getContext();
            Term term = agreements.getTerm();

            // title
            String title = context.getString(R.string.agree_to, term.getTitle());
            String required = null;
            // Required takes precedence over optional, giving "<title> (required)". If neither
            // flag is set, the title shows on its own.
            if(term.isRequired()) {
                required = context.getString(R.string.required);
            } else if(term.isOptional()) {
                required = context.getString(R.string.optional);
            }
            if(required == null) {
                tv_title.setText(title);
            }else {
                tv_title.setText(String.format("%s (%s)", title, required));
            }
            checkBox.setChecked(selectIds.contains(getSelectId(agreements)));

            vg_content.setOnClickListener(view -> onClickItem(agreements));

            v_action.setOnClickListener(view -> {
                // The checkbox is toggled in code, and its new state is applied to selectIds,
                // which rebinds every row.
                checkBox.toggle();
                onCheckItem(agreements, checkBox.isChecked());
            });
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;
        View v_action;
        TextView tv_title;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            checkBox = itemView.findViewById(R.id.checkBox);
            v_action = itemView.findViewById(R.id.v_action);
        }

        private void bind() {
            // The header's checked state is derived again on each bind rather than stored.
            checkBox.setChecked(checkTermsAll());
            v_action.setOnClickListener(view -> {
                checkBox.toggle();
                onCheckAll(checkBox.isChecked());
            });
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_VIEW_TYPE = 1;
        private static final int ITEM_VIEW_TYPE = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case HEADER_VIEW_TYPE:
                    return new HeaderViewHolder(LayoutInflater.from(TermsAndConditionActivity.this)
                            .inflate(R.layout.view_terms_and_condition_header, parent, false)
                    );
                case ITEM_VIEW_TYPE:
                    return new ItemViewHolder(LayoutInflater.from(TermsAndConditionActivity.this)
                            .inflate(R.layout.view_terms_and_condition_item, parent, false)
                    );
            }
            // Only the two view types returned by getItemViewType are expected here.
            throw new IllegalStateException();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case ITEM_VIEW_TYPE:
                    ((ItemViewHolder) holder).bind(items.get(position - 1));
                    break;
                case HEADER_VIEW_TYPE:
                    ((HeaderViewHolder) holder).bind();
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // One extra row is added for the header. A null list shows nothing, while an empty
            // list still shows the header.
            return (items == null) ? 0 : items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
        }
    }
}
