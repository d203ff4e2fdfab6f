/*
 * Shows a YouTube video card that has a thumbnail, an optional bar for the saved playback
 * position, and a play button that swaps a YoutubeFragment into the card. The listener supplies
 * the FragmentManager and a YoutubeFragmentDelegate, which stores playback positions and adds,
 * finds and removes the player fragments. bind keeps the bound holder, so rebind and
 * resetVideoContent can redraw the card outside Epoxy's own bind calls. unbind removes the card's
 * player unless it is fullscreen. The thumbnail loader walks through three image sizes and records
 * each failed URL on the content model, so a failed size is never requested again.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.listener.ContentVideoListener;
import com.fenteno.latest.features.content.model.ContentVideoModel;
import com.fenteno.latest.features.video.YoutubeFragment;
import com.fenteno.latest.features.video.YoutubeFragmentDelegate;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.ViewUtil;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;
import com.fenteno.util.epoxy.EpoxyModelVideoResetListener;
import com.fenteno.util.image.Painter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The ratio read from the content model sets the thumbnail's aspect ratio and is also passed on to
 * the player.
 */
@EpoxyModelClass
public abstract class ContentVideoEpoxyModel extends EpoxyModelWithHolder<ContentVideoEpoxyModel.ItemEpoxyHolder>
        implements EpoxyModelRebindListener, EpoxyModelVideoResetListener {

    /**
     * Width-to-height ratio used when the content model's ratio is zero or negative.
     */
    private static final float DEFAULT_RATIO = 16F / 9F;
    /**
     * The holder bound most recently, or null after unbind. rebind and resetVideoContent only act
     * while it is set.
     */
    private ContentVideoEpoxyModel.ItemEpoxyHolder bindItemHolder;

    /**
     * DoNotHash keeps this value out of the change comparison, so swapping it does not make Epoxy
     * rebind. bind and unbind call it without a null check, so it has to be set.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    ContentVideoListener listener;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    int spanSize;

    @EpoxyAttribute
    ContentVideoModel model;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }

    @Override
    protected ContentVideoEpoxyModel.ItemEpoxyHolder createNewHolder() {
        return new ContentVideoEpoxyModel.ItemEpoxyHolder();
    }

    @Override
    public void bind(ContentVideoEpoxyModel.ItemEpoxyHolder itemEpoxyHolder) {
        this.bindItemHolder = itemEpoxyHolder;

        Context context = itemEpoxyHolder.itemView.getContext();
        // Only left and right padding are applied, converted from dips to pixels. A missing
        // padding model gives no padding.
        itemEpoxyHolder.itemView.setPadding(model.getPaddingModel() == null ?
                        0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingLeft()),
                0,
                model.getPaddingModel() == null ? 0 :
                        ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingRight()),
                0);

        FragmentManager fragmentManager = listener.getVideoSupportFragmentManager();
        YoutubeFragmentDelegate youtubeFragmentDelegate = listener.getYoutubeFragmentDelegate();

        // The thumbnail's layout params are changed in place to set the ratio as a string.
        // Example: a ratio of 0 falls back to 16/9, which is written as "1.7777778".
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemEpoxyHolder.iv_image.getLayoutParams();
        float ratio = model.getRatio() <= 0 ? DEFAULT_RATIO : model.getRatio();
        params.dimensionRatio = String.valueOf(ratio);

        // A square card has sharp corners; any other card gets a 10dp corner radius.
        if (model.isSquare())
            itemEpoxyHolder.cardView.setRadius(0);
        else
            itemEpoxyHolder.cardView.setRadius(ScreenUtil.getPixelFromDip(context, 10F));

        loadThumbnail(itemEpoxyHolder);

        // Without a delegate there is no playback state, so the progress bar is hidden and the
        // play button does nothing.
        if (youtubeFragmentDelegate == null) {
            itemEpoxyHolder.vg_progress.setVisibility(View.GONE);
            itemEpoxyHolder.iv_play.setOnClickListener(null);
        } else {
            // The progress bar's width is a fraction of its parent, clamped to the range 0 to 1.
            // Example: 30 of 120 seconds gives 0.25, and an unknown or zero duration gives 0.
            if (youtubeFragmentDelegate.isStored()) {
                itemEpoxyHolder.vg_progress.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams progressLayoutParams =
                        (ConstraintLayout.LayoutParams) itemEpoxyHolder.progress.getLayoutParams();
                int duration = (int) youtubeFragmentDelegate.getDuration(model.getKey());
                float progressWidth = 0F;
                if (duration > 0) {
                    int currentTime = (int) youtubeFragmentDelegate.getCurrentTime(model.getKey());
                    progressWidth = Math.min((float) currentTime / (float) duration, 1F);
                    progressWidth = Math.max(progressWidth, 0F);
                }
                progressLayoutParams.matchConstraintPercentWidth = progressWidth;
                itemEpoxyHolder.progress.setLayoutParams(progressLayoutParams);
            } else {
                itemEpoxyHolder.vg_progress.setVisibility(View.GONE);
            }

            float youtubeRatio = ratio;
            // A click shows the player container, picks a start time, removes any player that is
            // already showing, then places a new autoplaying player in this card's container.
            itemEpoxyHolder.iv_play.setOnClickListener(view -> {
                itemEpoxyHolder.fragment.setVisibility(View.VISIBLE);

                // Play resumes from the saved time only while it is before the end. Example: a
                // saved time of 150 against a duration of 120 starts again at 0.
                int startTime = 0;
                if (youtubeFragmentDelegate.isStored()) {
                    int duration = (int) youtubeFragmentDelegate.getDuration(model.getKey());
                    if (duration > 0) {
                        int currentTime = (int) youtubeFragmentDelegate.getCurrentTime(model.getKey());
                        if (currentTime < duration) {
                            startTime = Math.min(currentTime, duration);
                            startTime = Math.max(startTime, 0);
                        }
                    }
                }

                // At most one player is kept. The old one is removed and the listener is told, so
                // it can refresh the other cards.
                YoutubeFragment youtubeFragment = youtubeFragmentDelegate.find(fragmentManager);
                if (youtubeFragment != null) {
                    youtubeFragmentDelegate.remove(fragmentManager, youtubeFragment);
                    listener.onRefreshVideoComponent();
                }

                youtubeFragment = new YoutubeFragment.Builder(model.getKey())
                        .autoPlay()
                        .seekTo(startTime)
                        .ratio(youtubeRatio)
                        .build();

                // The container id was made unique in bindView, so the player lands in this card
                // and not in another card with the same layout.
                youtubeFragmentDelegate.replace(itemEpoxyHolder.fragment.getId(), fragmentManager, youtubeFragment);
            });
        }
    }

    /**
     * A fullscreen player is kept, so leaving the card while it is fullscreen does not stop
     * playback. The holder reference is cleared before the superclass unbind runs.
     */
    @Override
    public void unbind(ContentVideoEpoxyModel.ItemEpoxyHolder itemEpoxyHolder) {
        FragmentManager fragmentManager = listener.getVideoSupportFragmentManager();
        YoutubeFragmentDelegate youtubeFragmentDelegate = listener.getYoutubeFragmentDelegate();
        if (fragmentManager != null && youtubeFragmentDelegate != null) {
            YoutubeFragment youtubeFragment = youtubeFragmentDelegate.findById(fragmentManager, bindItemHolder.fragment.getId());
            if (youtubeFragment != null && !youtubeFragment.isFullscreen())
                listener.getYoutubeFragmentDelegate().remove(fragmentManager, youtubeFragment);
        }

        bindItemHolder = null;

        super.unbind(itemEpoxyHolder);
    }

    @Override
    public void rebind() {
        if (bindItemHolder != null)
            bind(bindItemHolder);
    }

    /**
     * Redraws the card, which brings back the thumbnail and progress bar, then has the delegate
     * remove its player fragment.
     */
    @Override
    public void resetVideoContent() {
        if (bindItemHolder != null) {
            bind(bindItemHolder);

            FragmentManager fragmentManager = listener.getVideoSupportFragmentManager();
            YoutubeFragmentDelegate youtubeFragmentDelegate = listener.getYoutubeFragmentDelegate();

            if (fragmentManager != null && youtubeFragmentDelegate != null)
                youtubeFragmentDelegate.remove(fragmentManager);
        }
    }

    /**
     * Picks the first of three YouTube thumbnail sizes, largest first, that has not already failed
     * for this video. The failure history is stored on the content model, so it lasts across
     * rebinds and holder reuse.
     */
    private void loadThumbnail(ContentVideoEpoxyModel.ItemEpoxyHolder itemEpoxyHolder) {
        Context context = itemEpoxyHolder.itemView.getContext();

        String uri = null;

        if (model.getThumbnailLoadFailHistory() == null)
            model.setThumbnailLoadFailHistory(new HashSet<>());

        List<String> urls = new ArrayList<>();
        urls.add(String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg", model.getKey()));
        urls.add(String.format("https://img.youtube.com/vi/%s/sddefault.jpg", model.getKey()));
        urls.add(String.format("https://img.youtube.com/vi/%s/0.jpg", model.getKey()));
        for (String url : urls) {
            if (!model.getThumbnailLoadFailHistory().contains(url)) {
                uri = url;
                break;
            }
        }

        String finalUri = uri;
        // All three sizes have failed, so a gray background is shown and nothing more is
        // requested.
        if (uri == null) {
            itemEpoxyHolder.iv_image.setBackgroundResource(R.drawable.bg_rect_gray95);
        } else {
            Painter.with(context)
                    .load(finalUri)
                    .transition()
                    .placeholder(R.drawable.bg_rect_gray95)
                    .error(R.drawable.bg_rect_gray95)
                    .onError(e -> {
                        // The failed URL is recorded, then loading is retried on a later pass of
                        // the view's message queue. Each retry moves to the next size, so a card
                        // makes at most three attempts.
                        model.getThumbnailLoadFailHistory().add(finalUri);
                        itemEpoxyHolder.itemView.post(() -> loadThumbnail(itemEpoxyHolder));
                    })
                    .into(itemEpoxyHolder.iv_image);
        }
    }

    /**
     * Looks up the card's views once per holder, so that bind can reuse them.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        CardView cardView;
        View vg_container;
        ImageView iv_image;
        ImageView iv_play;

        View vg_progress;
        View progress;

        View fragment;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            cardView = itemView.findViewById(R.id.cardView);
            vg_container = itemView.findViewById(R.id.vg_container);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_play = itemView.findViewById(R.id.iv_play);

            vg_progress = itemView.findViewById(R.id.vg_progress);
            progress = itemView.findViewById(R.id.progress);

            fragment = itemView.findViewById(R.id.fragment);
            // Every inflated card shares the same layout id for the player container. A new id
            // lets the delegate's replace and findById reach this card's container alone.
            fragment.setId(ViewUtil.generateViewId());
        }
    }
}
