/*
 * A lab screen that acts as the view for FeedLikeBotPresenter, which holds the loaded feeds and
 * the like count. Buttons and row taps call the presenter. The presenter reports back through
 * onUpdate, onResponse and onErrorLike. onUpdate redraws the count and rebuilds the Epoxy list
 * from presenter.getItems(). Bulk like and undo show progress first, and progress is hidden in
 * onResponse or onErrorLike.
 */
package com.fenteno.latest.features.etc.bot;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.model.FeedModel;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.Locale;

/**
 * Internal lab tool that likes feeds in bulk: loads the feed list 20 at a time, toggles a like per
 * row, likes every loaded feed, or undoes all likes; the header counts liked feeds.
 */
public class FeedLikeBotActivity extends BaseActivity implements FeedLikeBotView, FeedLikeBotEpoxyListener {

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.tv_count) TextView tv_count;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private FeedLikeBotPresenter presenter;
    private final Controller controller = new Controller();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter has to exist before setContentView, because setContentView triggers
        // onContentChanged, which calls into the presenter.
        presenter = new FeedLikeBotPresenter(getRepository(), this);
        setContentView(R.layout.activity_feed_like_bot);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(controller.getAdapter());

        // The header and list are drawn from whatever the presenter holds before the first request
        // returns, and the first load is then requested.
        onUpdate();
        presenter.request();
    }

    @OnClick(R.id.tv_more)
    void onMoreClicked() {
        presenter.request();
    }

    @OnClick(R.id.tv_like_all)
    void onLikeAllClicked() {
        showProgress();
        presenter.likeAll();
    }

    @OnClick(R.id.tv_undo)
    void onUndoClicked() {
        showProgress();
        presenter.undo();
    }

    /**
     * A single like shows no progress; its result still arrives through the same callbacks.
     */
    @Override
    public void onClickedLike(FeedModel model) {
        presenter.like(model);
    }

    @Override
    public void onResponse() {
        hideProgress();
    }

    @Override
    public void onErrorLike(Throwable throwable) {
        hideProgress();
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void onUpdate() {
        // Formats the header as liked over loaded, for example "3 / 20" after liking three of
        // twenty loaded feeds.
        tv_count.setText(String.format(Locale.US, "%d / %d", presenter.getLikeCount(), presenter.getItems().size()));
        controller.requestModelBuild();
    }

    private class Controller extends EpoxyController {
        @Override
        protected void buildModels() {
            // Each row's id is its feed ID, so Epoxy can match rows across rebuilds. isLike is
            // passed separately so that a change in liked state changes the model and rebinds that
            // row.
            for (FeedModel model : presenter.getItems()) {
                new FeedLikeBotItemEpoxyModel_()
                        .id(model.getID())
                        .model(model)
                        .isLike(model.isLiked())
                        .listener(FeedLikeBotActivity.this)
                        .addTo(this);
            }
        }
    }
}
