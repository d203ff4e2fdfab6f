/*
 * Binds one restaurant row in an Epoxy-driven RecyclerView for a saved-list detail screen. The
 * holder looks up its child views once in bindView, and bind then fills them from the
 * RestaurantModel attribute: image, rating, title, address, wanna-go button, an optional featured
 * review and a closed-state overlay. Clicks on the row and on the wanna-go button go to the
 * listener attribute along with the position attribute. The review text is measured before the
 * reviewer avatar is aligned to its line count, and getItemOffsets makes consecutive rows overlap
 * vertically.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.User;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.animator.ScaleUpAndDownAnimator;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.style.StyleUtil;
import com.fenteno.widget.imageview.UserImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Locale;

@EpoxyModelClass
abstract class MyListDetailItemEpoxyModel extends EpoxyModelWithHolder<MyListDetailItemEpoxyModel.ItemEpoxyHolder> implements EpoxyModelOffsetListener {

    /**
     * Caller-supplied index that is passed back unchanged in every listener callback; bind never
     * reads the adapter position.
     */
    @EpoxyAttribute
    int position;
    @EpoxyAttribute
    MyListDetailEpoxyListener listener;

    @EpoxyAttribute
    RestaurantModel model;
    @EpoxyAttribute
    boolean didWannago;
    @EpoxyAttribute
    boolean didReview;
    @EpoxyAttribute
    boolean didPhoto;
    @EpoxyAttribute
    boolean didCheckin;

    @Override
    protected MyListDetailItemEpoxyModel.ItemEpoxyHolder createNewHolder() {
        return new MyListDetailItemEpoxyModel.ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();
        // Read once so the wanna-go block and the closed overlay at the end of bind agree on the
        // same state.
        boolean isRestaurantStateClosed = model.isRestaurantStateClosed();

        holder.iv_image.load(model.getPictureUrl());
        // The tag is shown only when the feature list is non-empty and contains the "eat_deal"
        // entry; otherwise it is hidden, so a recycled row never keeps an earlier tag.
        holder.iv_eat_deal_tag.setVisibility(ListUtil.isNotEmpty(model.getFeatures()) && model.getFeatures().contains("eat_deal") ? View.VISIBLE : View.GONE);

        // A rating of exactly 0.0 is treated as no rating and hides the label instead of showing
        // "0.0".
        if (model.getRating() == 0.0f)
            holder.tv_rating.setVisibility(View.GONE);
        else {
            holder.tv_rating.setVisibility(View.VISIBLE);
            // Locale.US keeps a dot as the decimal separator on every device locale, and one
            // decimal place is kept, so 3.96 shows as "4.0".
            holder.tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
            // Orange marks an official rating and gray marks any other rating; the colour is set
            // on every bind because holders are reused.
            holder.tv_rating.setTextColor(ContextCompat.getColor(context, model.isOfficialRatingAvailable() ? R.color.mango_orange : R.color.mango_gray91));
        }

        holder.tv_title.setText(model.getName());
        holder.tv_address.setText(model.getAddress());

        //wanna-go view
        if (isRestaurantStateClosed) {
            holder.iv_wanna_go.setVisibility(View.GONE);
            holder.v_wanna_go.setVisibility(View.GONE);
            // The click listener is cleared as well as the view being hidden, so a recycled holder
            // cannot fire a wanna-go click left over from an earlier open restaurant.
            holder.v_wanna_go.setOnClickListener(null);
        } else {
            holder.iv_wanna_go.setVisibility(View.VISIBLE);
            holder.v_wanna_go.setVisibility(View.VISIBLE);
            if (model.beenHere()) {
                // A been-here restaurant shows a fixed icon with no click handling, so the
                // wanna-go toggle is offered only for places not yet visited.
                holder.iv_wanna_go.setImageResource(R.drawable.btn_picks_toplist_beenhere);
                holder.v_wanna_go.setOnClickListener(null);
            } else {
                holder.iv_wanna_go.setImageResource(model.didWannago() ? R.drawable.btn_picks_toplist_wannago_pressed : R.drawable.btn_picks_toplist_wannago_normal);
                // The listener is optional, but the scale animation on the icon runs on every tap
                // either way.
                holder.v_wanna_go.setOnClickListener(view -> {
                    if (listener != null)
                        listener.onClickedWannago(model, position);
                    new ScaleUpAndDownAnimator(view.getContext()).animate(holder.iv_wanna_go);
                });
            }
        }

        //review
        if (model.getFeaturedReview() == null)
            holder.group.setVisibility(View.GONE);
        else {
            // Both the avatar and the review line are built from the review's user, which may be
            // null.
            holder.group.setVisibility(View.VISIBLE);
            final User user = model.getFeaturedReview().getUser();
            holder.userImageView.bind(user);
            // A missing user falls back to a generic app name shown in a lighter gray, and that
            // case never gets a badge.
            final String _user = user == null ? context.getString(R.string.fenteno_user) : user.getName();
            String comment = model.getFeaturedReview().getComment();

            SpannableStringBuilder builder = new SpannableStringBuilder(_user);

            StyleUtil.setBold(builder, _user);
            StyleUtil.setForegroundColor(builder, _user, ContextCompat.getColor(context, user == null ? R.color.mango_gray80 : R.color.mango_gray31));

            if (user != null) {
                Badge badge = user.getLatestBadge();
                if (badge != null && user.isIs_holic()) {
                    Drawable drawable = ContextCompat.getDrawable(context, badge.getSmallIconResId());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, ScreenUtil.getPixelFromDip(context, 31.0f), ScreenUtil.getPixelFromDip(context, 10.0f));
                        // Two spaces go after the name and the image span covers only the second
                        // one; for a 4-letter name the text becomes "Name  ", and the badge
                        // replaces the character at index 5, leaving one plain space before it.
                        builder.insert(user.getName().length(), "  ");
                        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), user.getName().length() + 1, user.getName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // A separating space and then the comment are appended after the name and any badge,
            // so the whole review reads as one styled line.
            builder.insert(builder.length(), " ");
            builder.insert(builder.length(), comment);
            holder.tv_review.setText(builder);

            // With no layout yet the line count is unknown, so the code waits for the view to be
            // measured and then reads the count on the main thread; an existing layout gives the
            // count at once.
            if (holder.tv_review.getLayout() == null)
                StaticMethods.onMeasureSize(holder.tv_review)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(v -> holder.tv_review.getLineCount())
                        .subscribe(lineCount -> onMeasureLineCount(holder, lineCount));
            else
                onMeasureLineCount(holder, holder.tv_review.getLayout().getLineCount());
        }

        // Toggled on every bind so a reused holder shows the overlay only for closed restaurants.
        holder.group_close.setVisibility(isRestaurantStateClosed ? View.VISIBLE : View.GONE);
        holder.v_background.setOnClickListener(view -> {
            if (listener != null)
                listener.onClickedItem(model, position);
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A negative top offset pulls each row up 16dp so it overlaps the row above.
        outRect.top = ScreenUtil.getPixelFromDip(parent.getContext(), -16.0f);
    }

    /**
     * A one-line review centres the avatar vertically (bias 0.5) and a longer review pins it to
     * the top (bias 0.0); requestLayout is needed because changing the params field in place does
     * not trigger a new layout.
     */
    private void onMeasureLineCount(ItemEpoxyHolder holder, int lineCount) {
        ((ConstraintLayout.LayoutParams) holder.userImageView.getLayoutParams()).verticalBias = lineCount == 1 ? 0.5f : 0.0f;
        holder.userImageView.requestLayout();
    }

    /**
     * Caches every child view so bind does no view lookups.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        MpImageView iv_image;
        ImageView iv_wanna_go;
        ImageView iv_eat_deal_tag;
        TextView tv_rating;
        TextView tv_title;
        TextView tv_address;
        View group;
        UserImageView userImageView;
        TextView tv_review;
        View group_close;
        View v_background;
        View v_wanna_go;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_wanna_go = itemView.findViewById(R.id.iv_wanna_go);
            iv_eat_deal_tag = itemView.findViewById(R.id.iv_eat_deal_tag);
            tv_rating = itemView.findViewById(R.id.tv_rating);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_address = itemView.findViewById(R.id.tv_address);
            group = itemView.findViewById(R.id.group);
            userImageView = itemView.findViewById(R.id.userImageView);
            tv_review = itemView.findViewById(R.id.tv_review);
            group_close = itemView.findViewById(R.id.group_close);
            v_background = itemView.findViewById(R.id.v_background);
            v_wanna_go = itemView.findViewById(R.id.v_wanna_go);
            // Set once per holder so that a review cut short by the view's size ends with an
            // ellipsis.
            tv_review.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

}
