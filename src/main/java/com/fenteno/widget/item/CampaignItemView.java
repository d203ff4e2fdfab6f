/*
 * Renders one campaign as a card with a thumbnail, title, state label and a time line. bind picks
 * the look from the event status. Status 1 shows a new label for unread campaigns and the
 * remaining time. Status 2 shows the end label, the dim view and the start-to-end period. A null
 * campaign or any other status hides the card and skips the thumbnail and title.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Campaign;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.image.MpImageView;

public class CampaignItemView extends CustomView {
    @BindView(R.id.iv_thumbnail) MpImageView iv_thumbnail;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_state) TextView tv_state;
    @BindView(R.id.tv_remain) TextView tv_remain;
    @BindView(R.id.v_dim) View v_dim;

    public CampaignItemView(Context context) {
        super(context);
    }
    public CampaignItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CampaignItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(Campaign campaign) {
        if (campaign == null) {
            setVisibility(INVISIBLE);
            return;
        }
        switch (campaign.getEvent_status()) {
            case 1:
                setVisibility(VISIBLE);

                v_dim.setVisibility(GONE);
                // Unread campaigns get the event_new label; read ones show no label at all.
                if (campaign.is_read()) {
                    tv_state.setVisibility(GONE);
                } else {
                    tv_state.setVisibility(VISIBLE);
                    tv_state.setText(getContext().getString(R.string.event_new));
                }

                // With no end date there is no countdown; otherwise the remaining seconds are
                // shown in the largest whole unit.
                if (campaign.getEndDate() == null) {
                    tv_remain.setText(R.string.event_no_expiration);
                } else {
                    tv_remain.setText(getRemainTimeString(campaign.getRemaining_time()));
                }
                break;

            case 2:
                setVisibility(VISIBLE);

                v_dim.setVisibility(VISIBLE);
                tv_state.setVisibility(VISIBLE);
                tv_state.setText(getContext().getString(R.string.event_end));
                tv_remain.setText(DateTimeUtil.getPeriodString(campaign.getStartDate(),
                        campaign.getEndDate()));
                break;

            default:
                setVisibility(INVISIBLE);
                // Returns before the thumbnail and title are set, so only statuses 1 and 2 load
                // them.
                return;
        }
        iv_thumbnail.load(campaign.getPicture_url());
        tv_title.setText(campaign.getTitle());
    }

    /**
     * Integer division truncates each unit. For example, 5400 seconds gives 90 minutes, 1 hour and
     * 0 days, so the hours string is used with 1. Zero or negative input stays below one minute
     * and uses the seconds string with that value.
     */
    private String getRemainTimeString(long seconds) {
        long minutes = seconds / 60;
        long hours = seconds / 60 / 60;
        long days = seconds / 60 / 60 / 24;

        if (minutes < 1) {
            return String.format(getContext().getString(R.string.event_seconds_left), seconds);
        } else if (hours < 1) {
            return String.format(getContext().getString(R.string.event_minutes_left), minutes);
        } else if (days < 1) {
            return String.format(getContext().getString(R.string.event_hours_left), hours);
        } else {
            return String.format(getContext().getString(R.string.event_days_left), days);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_campaign_item;
    }
}
