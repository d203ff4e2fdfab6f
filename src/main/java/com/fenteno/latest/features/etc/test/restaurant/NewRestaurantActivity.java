/*
 * Shows one restaurant: reads the id from the launching intent, has a presenter load the
 * restaurant while a spinner shows, then places one of two fragments chosen by the loaded rating.
 * The presenter must exist before setContentView, because the framework calls onContentChanged
 * from it, and that starts the load. Load failures show an error and close the screen.
 */
package com.fenteno.latest.features.etc.test.restaurant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.test.restaurant.normal.NewNormalRestaurantFragment;
import com.fenteno.latest.features.etc.test.restaurant.sponsored.SponsoredRestaurantFragment;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StaticMethods;

public class NewRestaurantActivity extends BaseActivity implements NewRestaurantView {
  private static final String TAG = "NewRestaurantActivity";

  /**
   * Puts the id under the same "restaurant_id" key that onCreate reads back.
   */
  public static Intent intent(Context context, long restaurantId) {
    Intent intent = new Intent(context, NewRestaurantActivity.class);
    intent.putExtra("restaurant_id", restaurantId);
    return intent;
  }

  private long restaurantId;
  private NewRestaurantPresenter presenter;

  @BindView(R.id.progress) ProgressBar progress;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no intent or no extra, the id is 0 and is still requested as is.
    restaurantId = getIntent() != null ? getIntent().getLongExtra("restaurant_id", 0L) : 0L;
    presenter = new NewRestaurantPresenter(this, getRepository());

    // Must stay after the presenter is built, since it triggers onContentChanged, which calls
    // presenter.request.
    setContentView(R.layout.activity_test_restaurant);
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    progress.setVisibility(View.VISIBLE);

    presenter.request(restaurantId);
  }

  @Override
  protected void onDestroy() {
    // Clears the presenter's subscriptions before teardown, so a late result does not reach this
    // destroyed view.
    presenter.clearSubscription();
    super.onDestroy();
  }

  @Override
  public void update() {
    progress.setVisibility(View.GONE);

    RestaurantModel model = presenter.getModel();
    BaseFragment fragment;
    // The choice is based on the loaded rating: 4.0 picks the sponsored fragment and 3.9 the
    // normal one. Both fragments get only the id, not the model.
    if (model.getRating() >= 4.0f) {
      fragment = SponsoredRestaurantFragment.create(restaurantId);
    } else {
      fragment = NewNormalRestaurantFragment.create(restaurantId);
    }
    // replace swaps out any fragment that an earlier update placed in the container.
    getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment, fragment)
            .commit();
  }

  @Override
  public void onError(Throwable throwable) {
    StaticMethods.showError(this);
    finish();
  }
}
