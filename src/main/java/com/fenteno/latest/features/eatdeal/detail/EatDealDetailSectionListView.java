/*
 * Shows an optional detail text followed by titled sections of description lines, and keeps the
 * whole view hidden unless there is something to show. The view is hidden as soon as its layout is
 * inflated. Only bind changes its visibility, through super.setVisibility, because the public
 * setVisibility does nothing. bind rebuilds the section container on every call, inflating one
 * title per section and one row per content line. It spaces them with top-margin params taken from
 * a cache keyed by margin.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.DescriptionSection;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;

import java.util.List;

public class EatDealDetailSectionListView extends CustomView {
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.vg_section_contents)
    ViewGroup vg_section_contents;

    /**
     * Maps a top margin in dp to margin layout params, so each margin value builds its params once
     * and later children reuse the same instance.
     */
    private SparseArray<ViewGroup.LayoutParams> lpMap;

    public EatDealDetailSectionListView(Context context) {
        super(context);
    }

    public EatDealDetailSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EatDealDetailSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // Calls super because the override below ignores visibility changes; the view stays hidden
        // until bind finds content.
        super.setVisibility(GONE);

        lpMap = new SparseArray<>();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_eat_deal_detail_section_list;
    }

    /**
     * A null deal, or one with an empty detail and no sections, hides the whole view.
     */
    public void bind(EatDeal eatDeal) {
        boolean showing;

        if (eatDeal != null) {
            boolean hasDetail;

            String detail = eatDeal.getDetail();
            if (StringUtil.isEmpty(detail)) {
                iv_comment.setVisibility(GONE);
                tv_detail.setVisibility(GONE);
                hasDetail = false;
            } else {
                iv_comment.setVisibility(VISIBLE);
                tv_detail.setVisibility(VISIBLE);
                tv_detail.setText(detail);
                hasDetail = true;
            }

            // Cleared on every call, even when the sections turn out empty, so rows from an
            // earlier bind never remain.
            vg_section_contents.removeAllViews();

            List<DescriptionSection> sections = eatDeal.getSections();
            if (ListUtil.isEmpty(sections)) {
                vg_section_contents.setVisibility(GONE);
                showing = hasDetail;
            } else {

                vg_section_contents.setVisibility(VISIBLE);

                int sectionIndex = 0;
                Context context = getContext();
                for (DescriptionSection section : sections) {
                    View viewItemSectionTitle = View.inflate(context, R.layout.view_eat_deal_detail_section_item_title, null);
                    TextView tv_section_title = viewItemSectionTitle.findViewById(R.id.tv_section_title);
                    tv_section_title.setText(section.getTitle());
                    // The first title gets a 32dp gap only when a detail text sits above it;
                    // otherwise it keeps its own layout's params. Later titles get 24dp and
                    // content lines get 8dp.
                    if (sectionIndex == 0) {
                        if (hasDetail) {
                            vg_section_contents.addView(viewItemSectionTitle, getChildLayoutParams(32));
                        } else {
                            vg_section_contents.addView(viewItemSectionTitle);
                        }
                    } else {
                        vg_section_contents.addView(viewItemSectionTitle, getChildLayoutParams(24));
                    }

                    sectionIndex++;

                    List<String> contents = section.getContents();
                    if (ListUtil.isNotEmpty(contents)) {
                        for (String desc : contents) {
                            View viewItemSectionDesc = View.inflate(context, R.layout.view_eat_deal_detail_section_item_desc, null);
                            TextView tv_section_desc = viewItemSectionDesc.findViewById(R.id.tv_section_desc);
                            tv_section_desc.setText(desc);
                            vg_section_contents.addView(viewItemSectionDesc, getChildLayoutParams(8));
                        }
                    }

                }
                // Any non-empty section list shows the view, even when its sections have no
                // content lines.
                showing = true;
            }
        } else {
            showing = false;
        }

        super.setVisibility(showing ? VISIBLE : GONE);
    }

    private ViewGroup.LayoutParams getChildLayoutParams(int topMargin) {
        ViewGroup.LayoutParams lp = lpMap.get(topMargin);

        if (lp == null) {
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
            int width = -1;
            int height = -2;
            ViewGroup.MarginLayoutParams _lp = new ViewGroup.MarginLayoutParams(width, height);
            _lp.topMargin = ScreenUtil.getPixelFromDip(getContext(), topMargin);
            lp = _lp;

            lpMap.put(topMargin, lp);
        }

        return lp;
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is decided by bind() only.
    }
}
