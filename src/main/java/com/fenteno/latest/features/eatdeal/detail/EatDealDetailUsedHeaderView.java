/*
 * Fills a header for a purchased deal: a blurred copy of the deal picture as background, the same
 * picture with rounded top corners as thumbnail, and a title and time styled by the purchase's
 * usage status. bind stores the status in a field, starts both image loads and then styles the
 * text views. Once the thumbnail reports ready, onReady reads that field to choose which overlays,
 * badge and text views are visible. Statuses other than 1100, 1200 and 1510 are logged as errors
 * and leave the thumbnail decorations hidden.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealPurchaseItem;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

public class EatDealDetailUsedHeaderView extends CustomView {
    @BindView(R.id.iv_background)
    ImageView iv_background;
    @BindView(R.id.v_thumbnail_shadow)
    View v_thumbnail_shadow;
    @BindView(R.id.iv_thumbnail)
    ImageView iv_thumbnail;
    @BindView(R.id.v_thumbnail_header_overlay)
    View v_thumbnail_header_overlay;
    @BindView(R.id.v_thumbnail_overlay)
    View v_thumbnail_overlay;
    @BindView(R.id.v_thumbnail_line)
    View v_thumbnail_line;
    @BindView(R.id.v_thumbnail_title_highlight)
    View v_thumbnail_title_highlight;
    @BindView(R.id.iv_badge)
    ImageView iv_badge;
    @BindView(R.id.tv_thumbnail_title)
    TextView tv_thumbnail_title;
    @BindView(R.id.tv_thumbnail_time)
    TextView tv_thumbnail_time;

    /**
     * Shared between bind and the thumbnail's ready callback; onReady reads whatever value the
     * latest bind stored.
     */
    int usageStatus;

    public EatDealDetailUsedHeaderView(Context context) {
        super(context);
    }

    public EatDealDetailUsedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EatDealDetailUsedHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_eat_deal_detail_used_header;
    }

    /**
     * Neither argument may be null, as both are dereferenced before any check.
     */
    public void bind(EatDeal eatDeal, EatDealPurchaseItem eatDealPurchaseItem) {
        // Stored first, so a ready callback that runs during or after the loads below sees this
        // bind's status.
        usageStatus = eatDealPurchaseItem.getUsage_status();

        Painter.with(getContext())
                .load(eatDeal.getPicture_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                        PainterOptions.create()
                                .centerCrop()
                                .blur(25, 4)
                )
                .into(iv_background);

        // Both loads use the same picture URL with full disk caching, but only this one signals
        // readiness, so the decorations wait for the thumbnail, not the background.
        Painter.with(getContext())
                .load(eatDeal.getPicture_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                        PainterOptions.create()
                                .centerCrop()
                                .roundedTopCorners(ScreenUtil.getPixelFromDip(getContext(), 20))
                )
                .onReady((drawable, source, isReady) -> {
                    // Only a ready result reveals the decorations; otherwise their visibility is
                    // left as it was.
                    if (isReady)
                        onReady();
                })
                .into(iv_thumbnail);

        switch (usageStatus) {
            // These two values, like any unlisted value, are logged and leave colours, sizes and
            // texts unchanged.
            case 500:
            case 1000:
                LogUtil.e(new Throwable("Invalid usage status : " + usageStatus));
                break;
            // 1200 and 1510 share a white line and white text on a gray80 highlight with an 18dp
            // time. 1200 shows the usage start-to-end period, passed through setStrikeThroughText,
            // under the expired-status string.
            case 1200: {
                v_thumbnail_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                v_thumbnail_title_highlight.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
                tv_thumbnail_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_thumbnail_time.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_thumbnail_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                tv_thumbnail_title.setText(getContext().getString(R.string.eatdeal_info_status_expired));
                tv_thumbnail_time.setText(DateTimeUtil.getPeriodString(eatDealPurchaseItem.getUsage_start_date(), eatDealPurchaseItem.getUsage_end_date()));
                StaticMethods.setStrikeThroughText(tv_thumbnail_time);
                break;
            }
            // 1100 uses an orange highlight, gray20 text and a larger 26dp time that shows the
            // last status update under the used-status string.
            case 1100:
                v_thumbnail_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
                v_thumbnail_title_highlight.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
                tv_thumbnail_title.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray20));
                tv_thumbnail_time.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray20));
                tv_thumbnail_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);

                tv_thumbnail_title.setText(getContext().getString(R.string.eatdeal_info_status_used));
                tv_thumbnail_time.setText(DateTimeUtil.getFromDateTime(eatDealPurchaseItem.getLast_status_updated_at(), 1));
                break;
            // Same styling as 1200, but with the canceled-status string and the last status update
            // time instead of a period.
            case 1510: {
                v_thumbnail_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                v_thumbnail_title_highlight.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
                tv_thumbnail_title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_thumbnail_time.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_thumbnail_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                tv_thumbnail_title.setText(getContext().getString(R.string.eatdeal_info_status_canceled));
                tv_thumbnail_time.setText(DateTimeUtil.getFromDateTime(eatDealPurchaseItem.getLast_status_updated_at(), 1));
                break;
            }
            default:
                LogUtil.e(new Throwable("EAT_DEAL_ITEM_USAGE_STATUS ERROR"));
                break;
        }
    }

    /**
     * Runs only from the thumbnail's ready callback. The switch picks the overlays and badge, and
     * the shared flag then shows or hides the shadow, line, highlight and both text views
     * together.
     */
    private void onReady() {
        boolean visible;

        switch (usageStatus) {
            // Any unlisted status, including 500 and 1000, hides every decoration.
            default:
                v_thumbnail_header_overlay.setVisibility(GONE);
                v_thumbnail_overlay.setVisibility(GONE);
                iv_badge.setVisibility(GONE);
                visible = false;
                break;
            case 1200:
            case 1510:
                v_thumbnail_header_overlay.setVisibility(VISIBLE);
                v_thumbnail_overlay.setVisibility(GONE);
                iv_badge.setVisibility(GONE);
                visible = true;
                break;
            // Only status 1100 shows the full overlay and the badge.
            case 1100:
                v_thumbnail_header_overlay.setVisibility(GONE);
                v_thumbnail_overlay.setVisibility(VISIBLE);
                iv_badge.setVisibility(VISIBLE);
                visible = true;
                break;
        }

        int visibility = visible ? VISIBLE : GONE;
        v_thumbnail_shadow.setVisibility(visibility);
        v_thumbnail_line.setVisibility(visibility);
        v_thumbnail_title_highlight.setVisibility(visibility);
        tv_thumbnail_title.setVisibility(visibility);
        tv_thumbnail_time.setVisibility(visibility);
    }
}
