/*
 * A numbered restaurant row for a top-list screen. It shows a picture, a wanna-go or been-here
 * icon, an eat-deal tag, title, address, rating and a closed marker. A text line holds either a
 * featured review or the list item's description. bind fills all of these from a RestaurantModel
 * and a TopListItem and keeps the model for later clicks. Clicks on the row, the icon and the
 * reviewer image go to an optional TopListPresenter, which is checked at click time. After the
 * text is set, its line count decides whether the side icons are centred or top-aligned.
 */
package com.fenteno.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.Review;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.User;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.animator.ScaleUpAndDownAnimator;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.style.StyleUtil;
import com.fenteno.widget.imageview.UserImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Locale;

import javax.inject.Inject;

public class TopListRestaurantView extends CustomView {

    @Inject ModelCache mModelCache;

    @BindView(R.id.mpImageView) MpImageView mpImageView;
    @BindView(R.id.iv_icon) ImageView iv_icon;
    @BindView(R.id.iv_eat_deal_tag) ImageView iv_eat_deal_tag;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_rating) TextView tv_rating;
    @BindView(R.id.userImageView) UserImageView userImageView;
    @BindView(R.id.iv_information) View iv_information;
    @BindView(R.id.tv_text) TextView tv_text;
    @BindView(R.id.group_close) View group_close;

    private TopListPresenter mTopListPresenter;
    private RestaurantModel mRestaurantModel;

    public TopListRestaurantView(Context context) {
        super(context);
    }

    public TopListRestaurantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopListRestaurantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopListPresenter(TopListPresenter topListPresenter) {
        mTopListPresenter = topListPresenter;
    }

    @Override
    protected void onLayoutInflated() {
        tv_text.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * index is zero-based: for index 2 and name "Foo" the title reads "3. Foo".
     */
    public void bind(RestaurantModel restaurantModel, TopListItem topListItem, int index) {
        if (restaurantModel == null || topListItem == null) {
            mpImageView.load(null);
        } else {
            mpImageView.load(restaurantModel.getPictureUrl());
        }
        // Stored before the checks, so after an early return mRestaurantModel is null while the
        // other views still show the previous bind.
        mRestaurantModel = restaurantModel;
        if (restaurantModel == null) {
            LogUtil.e("++ bind. restaurant model must not be null");
            return;
        }
        if (topListItem == null) {
            LogUtil.e("++ bind. topListItem must not be null");
            return;
        }

        // The tag shows only when the features list is non-empty and contains "eat_deal".
        iv_eat_deal_tag.setVisibility(ListUtil.isNotEmpty(mRestaurantModel.getFeatures()) && mRestaurantModel.getFeatures().contains("eat_deal") ? 
                View.VISIBLE :
                View.GONE);
        tv_title.setText(String.format(Locale.US, "%d. %s", index + 1, mRestaurantModel.getName()));
        tv_address.setText(mRestaurantModel.getAddress());
        setRating(mRestaurantModel.getRating());
        bindWannaGo(mRestaurantModel);
        setReviewAndDescription(mRestaurantModel.getFeaturedReview(), topListItem.getDescription());
        group_close.setVisibility(mRestaurantModel.isRestaurantStateClosed() ?
                View.VISIBLE :
                View.GONE);
    }

    private void setRating(float rating) {
        // Zero is treated as no rating: the text is cleared and the color left as it was.
        // Otherwise 3.84 shows as "3.8", in a color chosen by whether an official rating exists.
        // The color check reads mRestaurantModel, so it must be set first.
        if (rating == 0) {
            tv_rating.setText("");
        } else {
            if (mRestaurantModel.isOfficialRatingAvailable()) {
                tv_rating.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
            } else {
                tv_rating.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray91));
            }
            tv_rating.setText(String.format(Locale.US, "%.1f", rating));
        }
    }

    public void bindWannaGo(final RestaurantModel model) {
        // Been-here wins over wanna-go: the icon is fixed and its listener removed, so a reused
        // row cannot send a wanna-go click.
        if (model.beenHere()) {
            iv_icon.setImageResource(R.drawable.btn_picks_toplist_beenhere);
            iv_icon.setOnClickListener(null);
            return;
        }

        if (model.didWannago()) {
            iv_icon.setImageResource(R.drawable.btn_picks_toplist_wannago_pressed);
        } else {
            iv_icon.setImageResource(R.drawable.btn_picks_toplist_wannago_normal);
        }
        // The click does not change the icon image; the image updates only when bindWannaGo runs
        // again with the new model state. The scale animation plays even with no presenter set.
        iv_icon.setOnClickListener(v -> {
            if (mTopListPresenter != null) {
                mTopListPresenter.onClickWannago(model);
            }
            ScaleUpAndDownAnimator animator = new ScaleUpAndDownAnimator(getContext());
            animator.animate(iv_icon);
        });
    }

    /**
     * Shows one of three layouts: a review with the reviewer image, a description with the
     * information icon, or neither, which hides the text and both icons. A review takes priority
     * over a description.
     */
    private void setReviewAndDescription(Review review, String description) {
        if (review != null) { // 리뷰가 있음.
            userImageView.setVisibility(View.VISIBLE);
            iv_information.setVisibility(View.GONE);
            tv_text.setVisibility(View.VISIBLE);
            Context context = getContext();
            User user = review.getUser();

            bindUserImage(user);

            // Without a user the name falls back to a string resource. The text becomes "name
            // comment", and the name is passed to StyleUtil for bold and, in the fallback case,
            // for a gray color.
            String name = user == null ? context.getString(R.string.fenteno_user) : user.getName();
            SpannableString reviewText = SpannableString.valueOf(String.format("%s %s", name, review.getComment()));
            StyleUtil.setBold(reviewText, name);
            if (user == null) {
                StyleUtil.setForegroundColor(reviewText, name, ContextCompat.getColor(context, R.color.mango_gray80));
            }
            bindText(reviewText);
        } else if (StringUtil.isNotEmpty(description)) { // 리뷰는 없고, 설명은 있음.
            userImageView.setVisibility(View.GONE);
            iv_information.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.VISIBLE);
            bindText(description);
        } else {
            // 리뷰도 없고, 설명도 없음. (충분히 나올 수 있는 경우임)
            userImageView.setVisibility(View.GONE);
            iv_information.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
        }
    }

    private void bindUserImage(User user) {
        // The listener is cleared for a null user, so a reused row does not open the profile of an
        // earlier reviewer.
        userImageView.bind(user);
        if (user == null) {
            userImageView.setOnClickListener(null);
        } else {
            userImageView.setOnClickListener(v -> {
                if (mTopListPresenter != null) {
                    mTopListPresenter.onClickUser(new ClickUserEvent(user.getMember_uuid()));
                }
            });
        }
    }

    private void bindText(CharSequence text) {
        tv_text.setText(text);
        // Without a layout the line count is not known yet, so it is read on the main thread once
        // StaticMethods.onMeasureSize emits; otherwise the current layout's count is used at once.
        if (tv_text.getLayout() == null) {
            StaticMethods.onMeasureSize(tv_text)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aVoid -> tv_text.getLineCount())
                .subscribe(lineCount -> {
                    onMeasureLineCount(lineCount);
                });
        } else {
            onMeasureLineCount(tv_text.getLayout().getLineCount());
        }
    }

    private void onMeasureLineCount(final int lineCount) {
        ConstraintLayout.LayoutParams userImageLayoutParams = (ConstraintLayout.LayoutParams) userImageView.getLayoutParams();
        // One line centres the icons against the text (bias 0.5); two or more lines pin them to
        // the top (bias 0.0). Both icons are adjusted because at most one is visible. The casts
        // require a ConstraintLayout parent, and requestLayout applies the changed params.
        userImageLayoutParams.verticalBias = lineCount == 1 ? 0.5f : 0.0f;
        userImageView.requestLayout();

        ConstraintLayout.LayoutParams infoLayoutParams = (ConstraintLayout.LayoutParams) iv_information.getLayoutParams();
        infoLayoutParams.verticalBias = lineCount == 1 ? 0.5f : 0.0f;
        iv_information.requestLayout();
    }

    @OnClick({
            R.id.vg_container,
    })
    void goRestaurant() {
        if (mTopListPresenter != null) {
            mTopListPresenter.onClickRestaurant(new ClickRestaurantEvent(mRestaurantModel.getID()));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_top_list_restaurant;
    }
}
