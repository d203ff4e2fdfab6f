/*
 * Shows one restaurant the user added as a RecyclerView row, with its photo, name, address,
 * cuisine, creation date and a status area driven by the restaurant state. create inflates the row
 * layout and builds the holder. The constructor binds the views with ButterKnife and fills the Bus
 * and AnalyticsHelper fields through the Dagger application component. bind fills and styles the
 * views from a RestaurantModel and keeps that model. clickItem later reads the same model to
 * record an analytics event and post an Otto event on the bus.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.event.ClickAddRestaurantButtonEvent;
import com.fenteno.event.ClickFeedbackIncorrectEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeType;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.widget.RestaurantImageView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddedRestaurantViewHolder extends RecyclerView.ViewHolder {

  /**
   * Otto bus for click and feedback events; filled by the inject call in the constructor, so it is
   * null before that call runs.
   */
  @Inject Bus mBus;

  @Inject AnalyticsHelper mAnalyticsHelper;

  @BindView(R.id.upper_bound) View mUpperBoundView;

  @BindView(R.id.photo_image) RestaurantImageView mRestaurantPhotoView;

  @BindView(R.id.name_text) TextView mNameTextView;

  @BindView(R.id.address_text) TextView mAddressTextView;

  @BindView(R.id.cuisine_text) TextView mCuisineTextView;

  @BindView(R.id.created_at) TextView mCreatedAtTextView;

  @BindView(R.id.status_icon) ImageView mStatusImageView;

  @BindView(R.id.status_text) TextView mStatusTextView;

  @BindView(R.id.tips_layout) LinearLayout mTipsLayout;

  @BindView(R.id.tips_text) TextView mTipsTextView;

  @BindView(R.id.point_image) ImageView mPointImageView;

  @BindView(R.id.closed_image_overlay) View mClosedOverlayView;

  /**
   * Context used for colours and strings; it is the one passed to create, while the created-date
   * line reads the item view's own context instead.
   */
  private Context mContext;
  private View mItemView;
  /**
   * Last model given to bind, possibly null; clickItem and the duplicated-tips listener read it at
   * tap time, so they act on the most recently bound row.
   */
  private RestaurantModel mModel;

  public static AddedRestaurantViewHolder create(Context context, ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed so
    // that layout params are resolved against it.
    View view = LayoutInflater.from(context).inflate(R.layout.view_added_restaurant_item,
        parent, false);
    return new AddedRestaurantViewHolder(context, view);
  }

  private AddedRestaurantViewHolder(Context context, View itemView) {
    super(itemView);

    mContext = context;
    mItemView = itemView;

    // Views are bound before the injected fields are set; neither step reads the other's fields,
    // but both must finish before bind or clickItem runs.
    ButterKnife.bind(this, itemView);
    Injector.INSTANCE.getApplicationComponent().inject(this);
  }

  /**
   * Runs again each time the holder is reused, so every state case and the null-state branch set
   * the tips, point and overlay visibility themselves rather than relying on earlier values. A
   * null item hides the row with INVISIBLE, so it keeps its place in the layout.
   */
  public void bind(RestaurantModel item) {
    mModel = item;

    if (item == null) {
      mItemView.setVisibility(View.INVISIBLE);
    } else {
      mItemView.setVisibility(View.VISIBLE);

      mRestaurantPhotoView.bind(mModel, true);
      mNameTextView.setText(mModel.getNameWithBranch());
      mAddressTextView.setText(mModel.getAddress());
      mCreatedAtTextView.setText(
          DateTimeUtil.getCreatedDateString(itemView.getContext(), mModel.getRegTime()));
      mCuisineTextView.setText(StaticMethods.getDisplayText(CodeType.CUISINE,
          mModel.getRestaurant().getCuisineCode()));

      // Name, address and cuisine start in their default colours; only CLOSED dims them.
      mNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
      mAddressTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray50));
      mCuisineTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray50));

      // A null state skips the whole switch, so the status, tips, point and overlay views are
      // cleared instead.
      if (mModel.getRestaurantState() != null) {
        // Restored here because the null-state branch below hides it, and this holder may have
        // been bound to such a row before.
        mStatusTextView.setVisibility(View.VISIBLE);
        switch (mModel.getRestaurantState()) {
          case UNVERIFIED:
            mStatusImageView.setImageResource(R.drawable.ic_profile_added_rp_waiting);
            mStatusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray50));
            mStatusTextView.setText(mContext.getResources().
                getString(R.string.restaurants_added_by_me_being_status));
            mTipsLayout.setVisibility(View.GONE);
            mPointImageView.setVisibility(View.GONE);
            mClosedOverlayView.setVisibility(View.GONE);
            break;
          case VERIFIED:
            mStatusImageView.setImageResource(R.drawable.ic_profile_added_rp_confirmed);
            mStatusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_orange));
            mStatusTextView.setText(mContext.getResources().
                getString(R.string.restaurants_added_by_me_verify_status));
            mTipsLayout.setVisibility(View.GONE);
            mPointImageView.setVisibility(View.GONE);
            mClosedOverlayView.setVisibility(View.GONE);
            break;
          case NEED_MORE_INFORMATION:
            mStatusImageView.setImageResource(R.drawable.ic_profile_added_rp_moreinfo);
            mStatusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray50));
            mStatusTextView.setText(mContext.getResources().
                getString(R.string.restaurants_added_by_me_need_status));
            mTipsLayout.setVisibility(View.VISIBLE);
            mTipsTextView.setText(
                mContext.getString(R.string.restaurants_added_by_me_need_noti));
            mPointImageView.setVisibility(View.VISIBLE);
            mClosedOverlayView.setVisibility(View.GONE);
            break;
          // Overrides the colours reset above, which is why that reset has to come before the
          // switch.
          case CLOSED:
            mStatusImageView.setImageResource(R.drawable.ic_profile_added_rp_closed);
            mStatusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray50));
            mStatusTextView.setText(mContext.getResources().
                getString(R.string.restaurants_added_by_me_closed_status));
            mTipsLayout.setVisibility(View.VISIBLE);
            mTipsTextView.setText(
                mContext.getString(R.string.restaurants_added_by_me_closed_noti));
            mPointImageView.setVisibility(View.VISIBLE);
            mClosedOverlayView.setVisibility(View.VISIBLE);

            mNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray80));
            mAddressTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray80));
            mCuisineTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray80));
            break;
          case DUPLICATED:
            mStatusImageView.setImageResource(R.drawable.ic_profile_added_rp_duplicated);
            mStatusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mango_gray50));
            mStatusTextView.setText(mContext.getResources().
                getString(R.string.restaurants_added_by_me_duplicated_status));
            mTipsLayout.setVisibility(View.VISIBLE);
            mTipsTextView.setText(
                mContext.getString(R.string.restaurants_added_by_me_duplicated_noti));
            // Passes the cs_email string and a listener to StaticMethods.setClickableText; the
            // listener sets the highlight colour to transparent and posts
            // ClickFeedbackIncorrectEvent with the row's ID read from mModel at tap time.
            StaticMethods.setClickableText(mContext, mTipsTextView,
                mContext.getString(R.string.cs_email), v -> {
                  mTipsTextView.setHighlightColor(ContextCompat
                      .getColor(mContext, R.color.transparent));
                  mBus.post(new ClickFeedbackIncorrectEvent(mModel.getID()));
                });
            mPointImageView.setVisibility(View.VISIBLE);
            mClosedOverlayView.setVisibility(View.GONE);
            break;
        }
      } else {
        // Clears any status icon left from a state this holder showed earlier.
        mStatusImageView.setImageDrawable(null);
        mStatusTextView.setVisibility(View.GONE);
        mTipsLayout.setVisibility(View.GONE);
        mPointImageView.setVisibility(View.GONE);
        mClosedOverlayView.setVisibility(View.GONE);
      }
    }
  }


  /**
   * Hiding uses INVISIBLE, so the row keeps the same height whether the upper bound shows or not.
   */
  public void showUpperBound() {
    mUpperBoundView.setVisibility(View.VISIBLE);
  }

  public void hideUpperBound() {
    mUpperBoundView.setVisibility(View.INVISIBLE);
  }

  /**
   * Acts only when the model has a state and a non-zero ID, and records an analytics event before
   * each post. UNVERIFIED and VERIFIED open this restaurant's ID. NEED_MORE_INFORMATION posts an
   * add-restaurant event for it. DUPLICATED opens the original restaurant's ID instead. CLOSED has
   * no case, so a tap on a closed row does nothing.
   */
  @OnClick(R.id.item_view) void clickItem() {
    if (mModel.getRestaurantState() != null && mModel.getID() != 0) {
      switch (mModel.getRestaurantState()) {
        case UNVERIFIED:
          mAnalyticsHelper.trackEvent("CLICK_BEING_ADDED");
          mBus.post(new ClickRestaurantEvent(mModel.getID()));
          break;
        case VERIFIED:
          mAnalyticsHelper.trackEvent("CLICk_ADDED");
          mBus.post(new ClickRestaurantEvent(mModel.getID()));
          break;
        case NEED_MORE_INFORMATION:
          mAnalyticsHelper.trackEvent("CLICK_MORE_INFO");
          mBus.post(new ClickAddRestaurantButtonEvent(mModel.getID()));
          break;
        case DUPLICATED:
          mAnalyticsHelper.trackEvent("CLICK_DUPLICATED");
          mBus.post(new ClickRestaurantEvent(mModel.getOriginalRestaurantId()));
          break;
      }
    }
  }
}
