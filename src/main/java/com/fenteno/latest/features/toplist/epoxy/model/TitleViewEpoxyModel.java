/*
 * Abstract Epoxy model that fills the top-list title header from one TopListModel. On bind it
 * finds the info, title and subtitle TextViews, makes each visible, and writes a view count with
 * thousands separators plus a date formatted from the published time, then the title and subtitle.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;

public abstract class TitleViewEpoxyModel extends EpoxyModel<LinearLayout> {

    /**
     * Package-private so the subclass in this package can set it; it must be non-null when bind
     * runs, or the first getter call throws.
     */
    TopListModel topListModel;

    @Override public void bind(LinearLayout view) {
        // The views are looked up on every bind, so the layout must contain all three ids.
        TextView infoText = view.findViewById(R.id.info_text);
        TextView titleText = view.findViewById(R.id.title_text);
        TextView subTitleText = view.findViewById(R.id.sub_title_text);

        infoText.setVisibility(View.VISIBLE);
        // The view_count_title format string receives the view count with separators first and the
        // date string second.
        infoText.setText(String.format(view.getContext().getString(R.string.view_count_title),
            StaticMethods.addThousandSeparatorCommas(topListModel.getViewCount()),
            DateTimeUtil.getCreatedDateString(view.getContext(), topListModel.getPublishedAt())));

        titleText.setVisibility(View.VISIBLE);
        titleText.setText(topListModel.getTitle());

        subTitleText.setVisibility(View.VISIBLE);
        subTitleText.setText(topListModel.getSubTitle());
    }
}
