/*
 * Epoxy row for one related top list. bind fills the image, the count-and-date line, the titles
 * and the bookmark icon from topListModel, and installs two click listeners that forward to the
 * presenter. unbind removes both listeners before the view is recycled.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;
import com.fenteno.event.ClickTopListEvent;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;

/**
 * One related top list under the current top list. Tapping the row opens that list; the bookmark
 * button toggles its bookmark through the presenter.
 */
@EpoxyModelClass(layout = R.layout.view_top_list_item)
public abstract class RelatedTopListsEpoxyModel extends EpoxyModel<LinearLayout> {
    /**
     * Epoxy hashes this attribute and isBookmarked, so a change to either makes the row rebind.
     */
    @EpoxyAttribute
    TopListModel topListModel;
    @EpoxyAttribute
    boolean isBookmarked;
    /**
     * DoNotHash keeps the presenter out of equals and hashCode, so passing a different presenter
     * instance does not by itself trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    TopListPresenter presenter;

    @Override
    public void bind(LinearLayout view) {
        final Context context = view.getContext();

        final MpImageView image = view.findViewById(R.id.image);
        final ImageView topview_icon = view.findViewById(R.id.topview_icon);
        final TextView info_text = view.findViewById(R.id.info_text);
        final TextView title_text = view.findViewById(R.id.title_text);
        final TextView sub_title_text = view.findViewById(R.id.sub_title_text);
        final Button bookmark_button_inside = view.findViewById(R.id.bookmark_button_inside);

        image.load(topListModel.getImageSource().getUrlString());
        topview_icon.setVisibility(View.GONE);
        // The info line has the form "<view count> | <created date>", joined by a pipe with a
        // space on each side.
        info_text.setText(String.format("%s | %s",
                StaticMethods.addThousandSeparatorCommas(topListModel.getViewCount()),
                DateTimeUtil.getCreatedDateString(context, topListModel.getPublishedAt())));
        title_text.setText(topListModel.getTitle());
        sub_title_text.setText(topListModel.getSubTitle());

        // The icon is orange when bookmarked and gray otherwise, and it is reset on every bind
        // because the view may be recycled from another row.
        bookmark_button_inside.setBackgroundResource(isBookmarked
                ? R.drawable.ic_anchored_bookmark_orange : R.drawable.ic_anchored_bookmark_gray);
        bookmark_button_inside.setOnClickListener(v -> {
            // presenter may be null, since Epoxy does not require it to be set, in which case taps
            // do nothing.
            if (presenter != null) {
                presenter.onClickBookmarkIconOfRelatedTopList(topListModel);
            }
        });
        view.findViewById(R.id.vg_container).setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onClickTopList(new ClickTopListEvent(topListModel));
            }
        });
    }

    @Override
    public void unbind(LinearLayout view) {
        // Clearing both listeners stops a recycled view from sending taps for this model, and
        // stops the lambdas from keeping the model and its presenter reachable.
        view.findViewById(R.id.bookmark_button_inside).setOnClickListener(null);
        view.findViewById(R.id.vg_container).setOnClickListener(null);
        super.unbind(view);
    }
}
