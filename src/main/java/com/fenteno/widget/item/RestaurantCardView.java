/*
 * Renders one restaurant as a card with picture, name, cuisine, rating, review count, location
 * text, deal badge and one action button, and handles taps on the card and the wanna-go button.
 * onLayoutInflated injects dependencies, wires the card click and sizes the picture. bind fills
 * everything from the current model and finishes with bindButtons. Clicks go to
 * RestaurantPresenter first, then RestaurantListPresenter, and otherwise become bus events,
 * preferring getBus() over the injected mBus.
 */
package com.fenteno.widget.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Action;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.LoginRequiredEvent;
import com.fenteno.event.ReloadRestaurantItemEvent;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.image.Painter;
import com.fenteno.util.info.CuisineStringUtil;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.RestaurantImageView;
import com.fenteno.widget.base.BaseEventCustomView;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

public class RestaurantCardView extends BaseEventCustomView<RestaurantModel> {

    @BindView(R.id.photo_icon)
    RestaurantImageView mRestaurantPictureImageView;

    @BindView(R.id.tv_restaurant_name)
    TextView tv_restaurant_name;

    @BindView(R.id.tv_position)
    TextView tv_position;

    @BindView(R.id.tv_cuisine)
    TextView tv_cuisine;

    @BindView(R.id.tv_expected)
    TextView tv_expected;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_review_count)
    TextView tv_review_count;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_badge)
    ImageView iv_badge;

    @BindView(R.id.wanna_go_button)
    ImageView mWannaGoButton;

    @BindView(R.id.review_button)
    ImageView mReviewButton;

    @BindView(R.id.check_in_button)
    ImageView mCheckInButton;

    @BindView(R.id.photo_button)
    ImageView mPhotoButton;

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    @Inject
    SessionManager mSessionManager;

    @Inject
    Bus mBus;

    @Inject
    Repository mRepository;

    /**
     * -1 means no position was set. The card click routes to RestaurantPresenter only when a real
     * position is present.
     */
    private int mPosition = -1;

    /**
     * Either presenter may be null. When both are, clicks are handled through events and the
     * Repository instead.
     */
    private RestaurantListPresenter mRestaurantListPresenter;
    private RestaurantPresenter mRestaurantPresenter;

    public RestaurantCardView(Context context) {
        super(context);
    }

    public RestaurantCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_card;
    }

    @Override
    protected void onLayoutInflated() {
        // Injection must come first, because the click handlers rely on mBus, mSessionManager and
        // mRepository.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setClickable(true);
        setBackgroundColor(Color.WHITE);

        setOnClickListener(view -> {
            // Unlike RestaurantPresenter, the list presenter receives mPosition even while it is
            // still -1.
            if (mRestaurantPresenter != null && mPosition != -1) {
                mRestaurantPresenter.onClickRestaurant(getModel(), mPosition);
            } else if (mRestaurantListPresenter != null) {
                mRestaurantListPresenter.onClickRestaurant(getModel(), mPosition);
            } else {
                // getBus() is the view's own bus. When it is null, the injected mBus carries the
                // event.
                if (getBus() == null) {
                    mBus.post(new ClickRestaurantEvent(getModel().getID()));
                } else {
                    getBus().post(new ClickRestaurantEvent(getModel().getID()));
                }
            }
        });
        // Square picture sized to half the screen width minus 20dp
        int width = ScreenUtil.getScreenSize(getContext()).x / 2 - ScreenUtil.getPixelFromDip(getContext(), 20.0F);
        // The existing layout params object is changed in place, so the picture must already have
        // params from the inflated layout.
        ViewGroup.LayoutParams params = mRestaurantPictureImageView.getLayoutParams();
        params.width = width;
        params.height = width;
    }

    /**
     * Releases the image held by the picture view. A later bind loads a new one through
     * mRestaurantPictureImageView.bind.
     */
    public void unBind() {
        mRestaurantPictureImageView.clear();
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bind() {
        RestaurantModel model = getModel();
        // With no model, bind returns early and leaves whatever the card showed before.
        if (model == null) {
            return;
        }

        mRestaurantPictureImageView.bind(model, true);

        String nameWithBranch = model.getNameWithBranch();

        // A card with an empty name becomes non-clickable, so the card click listener does not
        // fire for it.
        if (StringUtil.isEmpty(nameWithBranch)) {
            setClickable(false);
        } else {
            setClickable(true);
        }

        tv_restaurant_name.setText(nameWithBranch);
        tv_cuisine.setText(CuisineStringUtil.getCuisineString(model));

        // A rating of 0 or below counts as no rating, which hides both tv_expected and tv_rating.
        boolean hasRating = model.getRating() > 0;

        if (hasRating) {
            // tv_expected shows only for ratings that are not official. Official ratings get
            // orange text; others get gray.
            tv_expected.setVisibility(model.isOfficialRatingAvailable() ? GONE : VISIBLE);
            tv_rating.setVisibility(VISIBLE);
            tv_rating.setTextColor(ContextCompat.getColor(getContext(), model.isOfficialRatingAvailable() ? R.color.mango_orange : R.color.mango_gray80));
            // Locale.US keeps a dot as the decimal separator. For example, 4.16 is shown as "4.2".
            tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
        } else {
            tv_expected.setVisibility(GONE);
            tv_rating.setVisibility(GONE);
        }

        if (model.getTotalReviewCount() > 0) {
            tv_review_count.setVisibility(VISIBLE);
            // With a rating present, the review text is wrapped in parentheses. For example, 1234
            // reviews becomes "(<review label> 1,234)"; without a rating it has no parentheses.
            tv_review_count.setText(
                String.format(hasRating ? "(%s %s)" : "%s %s",
                        getResources().getString(R.string.review),
                        StaticMethods.addThousandSeparatorCommas(model.getTotalReviewCount())
                )
            );
        } else {
            tv_review_count.setVisibility(GONE);
        }

        // Joins the metro display text and the distance text with one space. Either part may be
        // absent, and if both are absent the address view is hidden.
        StringBuilder distanceBuilder = new StringBuilder();
        if (model.getMetroCodeItem() != null) {
            distanceBuilder.append(model.getMetroCodeItem().getDisplayText());
        }

        double distance = model.getDistance();
        // A distance of 0 or below is treated as unknown and left out.
        if (distance > 0) {
            if (distanceBuilder.length() > 0) {
                distanceBuilder.append(" ");
            }
            distanceBuilder.append(StaticMethods.getDistanceText(distance));
        }

        if (distanceBuilder.length() > 0) {
            tv_address.setVisibility(VISIBLE);
            tv_address.setText(distanceBuilder.toString());
        } else {
            tv_address.setVisibility(GONE);
        }

        // The badge is loaded only for a non-empty URL. Otherwise it is hidden, so a reused card
        // drops an old badge.
        if (StringUtil.isNotEmpty(model.getEatDealBadgeUrl())) {
            iv_badge.setVisibility(VISIBLE);
            Painter.with(iv_badge.getContext())
                    .load(model.getEatDealBadgeUrl())
                    .transition()
                    .into(iv_badge);
        } else {
            iv_badge.setVisibility(GONE);
        }

        bindButtons(model);
    }

    /**
     * Exactly one of the four buttons is shown. Priority runs review, check-in, photo, then
     * wanna-go. Each branch sets all four visibilities, so earlier state never leaks through.
     */
    public void bindButtons(@Nullable RestaurantModel model) {
        if (model == null) {
            return;
        }

        if (model.didReview()) {
            mWannaGoButton.setVisibility(GONE);
            mReviewButton.setVisibility(VISIBLE);
            mCheckInButton.setVisibility(GONE);
            mPhotoButton.setVisibility(GONE);
        } else if (model.didCheckin()) {
            mWannaGoButton.setVisibility(GONE);
            mReviewButton.setVisibility(GONE);
            mCheckInButton.setVisibility(VISIBLE);
            mPhotoButton.setVisibility(GONE);
        } else if (model.didPhoto()) {
            mWannaGoButton.setVisibility(GONE);
            mReviewButton.setVisibility(GONE);
            mCheckInButton.setVisibility(GONE);
            mPhotoButton.setVisibility(VISIBLE);
        } else if (model.didWannago()) {
            mReviewButton.setVisibility(GONE);
            mCheckInButton.setVisibility(GONE);
            mWannaGoButton.setVisibility(VISIBLE);
            mWannaGoButton.setImageResource(R.drawable.restaurant_wannago_fill);
            mPhotoButton.setVisibility(GONE);

        } else {
            mReviewButton.setVisibility(GONE);
            mCheckInButton.setVisibility(GONE);
            mWannaGoButton.setVisibility(VISIBLE);
            mWannaGoButton.setImageResource(R.drawable.restaurant_wannago_nor);
            mPhotoButton.setVisibility(GONE);
        }
    }

    public void setRestaurantListPresenter(RestaurantListPresenter presenter) {
        mRestaurantListPresenter = presenter;
    }

    public void setRestaurantPresenter(RestaurantPresenter presenter) {
        mRestaurantPresenter = presenter;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * Takes a zero-based position and shows ranks 1 to 10. For example, position 9 shows "10.",
     * while position 10 hides the text.
     */
    public void setPositionText(int position) {
        position += 1;

        if (position <= 10) {
            tv_position.setVisibility(VISIBLE);
            tv_position.setText(String.format(Locale.US, "%d.", position));
        } else {
            tv_position.setVisibility(GONE);
        }
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.wanna_go_button)
    public void onClickWannaGo() {
        // Presenters are tried in the same order as for a card click, without the position check.
        if (mRestaurantPresenter != null) {
            mRestaurantPresenter.onClickWannaGo(getModel());
        } else if (mRestaurantListPresenter != null) {
            mRestaurantListPresenter.onClickWannago(getModel());
        } else {
            // A logged-out user gets a LoginRequiredEvent, and nothing else changes.
            if (mSessionManager.isLoggedOut()) {
                if (getBus() == null) {
                    mBus.post(new LoginRequiredEvent());
                } else {
                    getBus().post(new LoginRequiredEvent());
                }
                return;
            }
            RestaurantModel restaurant = getModel();

            // Toggles the state: an existing wanna-go action from getMyAction is deleted;
            // otherwise a new action is created.
            if (restaurant.didWannago()) {
                Action wannago = restaurant.getMyAction();

                // The repository call runs on the io scheduler and its result is handled on the
                // main thread. An error is only logged, leaving the model and views unchanged.
                mRepository.deleteAction(restaurant, wannago)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deletedWannago -> {
                            mAnalyticsHelper.trackEvent("CLICK_WANNAGO_OFF");
                            restaurant.removeAction(wannago);
                            if (mRestaurantListPresenter != null) {
                                mRestaurantListPresenter.onChangeRestaurant(restaurant);
                            } else if (getBus() == null) {
                                mBus.post(new ReloadRestaurantItemEvent(restaurant));
                            } else {
                                getBus().post(new ReloadRestaurantItemEvent(restaurant));
                            }
                        }, LogUtil::e);
            } else {
                mRepository.createAction(restaurant, 4, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wannago -> {
                            mAnalyticsHelper.trackEvent("CLICK_WANNAGO_ON");
                            // The returned action is added to the model before the change is
                            // reported.
                            restaurant.addAction(wannago);
                            if (mRestaurantListPresenter != null) {
                                mRestaurantListPresenter.onChangeRestaurant(restaurant);
                            } else if (getBus() == null) {
                                mBus.post(new ReloadRestaurantItemEvent(restaurant));
                            } else {
                                getBus().post(new ReloadRestaurantItemEvent(restaurant));
                            }
                        }, LogUtil::e);
            }
        }
    }
}
