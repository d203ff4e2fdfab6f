/*
 * Wires the restaurant feedback screen's views into a RestaurantFeedbackActivity and sends their
 * events back to it. The constructor looks up each view under a root view, stores typed references
 * in the activity's fields, and attaches debounced click listeners plus one text watcher that call
 * the activity's handler methods. Each view that gets a listener is also kept in a private field
 * here, so unbind() can detach exactly those listeners later. Each feedback category has a text
 * view and an icon view that call the same activity method, so tapping either has the same effect.
 * Construct once, then call unbind() once; a second unbind() throws.
 */
package com.fenteno.latest.features.restaurant;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class RestaurantFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value marks the bindings as already cleared, which
   * is how unbind() detects a repeated call.
   */
  private RestaurantFeedbackActivity target;

  /**
   * Kept only so unbind() can remove the send button's click listener; each View field below works
   * the same way, holding a view that was given a listener in the constructor.
   */
  private View view7f09046a;

  private View view7f0901b9;

  /**
   * The watcher is stored because removeTextChangedListener needs the very same instance that was
   * added; a new TextWatcher would not match, and the old one would stay attached.
   */
  private TextWatcher view7f0901b9TextWatcher;

  /**
   * Closed-restaurant text view; view7f0900e5 below holds the matching icon, and both call
   * onClickClosedRestaurantButton.
   */
  private View view7f0900e6;

  private View view7f090268;

  private View view7f090262;

  private View view7f09026e;

  private View view7f090264;

  private View view7f09026a;

  private View view7f090270;

  private View view7f090266;

  private View view7f09026c;

  /**
   * Closed-restaurant icon; it shares its handler with view7f0900e6, the text view above.
   */
  private View view7f0900e5;

  private View view7f090267;

  private View view7f090261;

  private View view7f09026d;

  private View view7f090263;

  private View view7f090269;

  private View view7f09026f;

  private View view7f090265;

  private View view7f09026b;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs, or the required lookups below find nothing and fail.
   */
  public RestaurantFeedbackActivity_ViewBinding(RestaurantFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view must exist under source, because findRequiredView throws instead of returning null.
   * A layout missing any of these ids stops binding at that lookup, leaving the activity's fields
   * only partly set. The quoted string names the field and method for that error message.
   */
  public RestaurantFeedbackActivity_ViewBinding(final RestaurantFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // toolbar and scrollView get no listener, so no private field keeps them, and unbind() only
    // nulls the activity's references to them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The send button is stored as a plain View, so no cast is made and any view type with this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'mSendButton' and method 'onClickSendButton'");
    target.mSendButton = view;
    view7f09046a = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on debounced
    // views until its re-enable step runs on the main thread, so a fast double tap calls
    // onClickSendButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendButton();
      }
    });
    // The raw view is fetched once, then castView checks that it is an EditText before assigning
    // it; the uncast reference goes into view7f0901b9 for unbind().
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'mEditText' and method 'onChangedFeedbackText'");
    target.mEditText = Utils.castView(view, R.id.edit_text, "field 'mEditText'", EditText.class);
    view7f0901b9 = view;
    // Only onTextChanged forwards, passing the whole current text s and dropping start, before and
    // count; the other two hooks do nothing. Example: typing "d" at the end of "Goo" gives s =
    // "Good", start = 3, before = 0, count = 1, and only "Good" reaches onChangedFeedbackText.
    view7f0901b9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangedFeedbackText(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901b9TextWatcher);
    // Each category below follows the same four steps: find the required view, cast it to
    // TextView, remember it for unbind(), and attach a debounced click that calls that category's
    // activity handler.
    view = Utils.findRequiredView(source, R.id.closed_restaurant_text, "field 'mClosedRestaurantTextView' and method 'onClickClosedRestaurantButton'");
    target.mClosedRestaurantTextView = Utils.castView(view, R.id.closed_restaurant_text, "field 'mClosedRestaurantTextView'", TextView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClosedRestaurantButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_name_text, "field 'mIncorrectNameTextView' and method 'onClickIncorrectNameButton'");
    target.mIncorrectNameTextView = Utils.castView(view, R.id.incorrect_name_text, "field 'mIncorrectNameTextView'", TextView.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectNameButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_address_text, "field 'mIncorrectAddressTextView' and method 'onClickIncorrectAddressButton'");
    target.mIncorrectAddressTextView = Utils.castView(view, R.id.incorrect_address_text, "field 'mIncorrectAddressTextView'", TextView.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectAddressButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_phone_number_text, "field 'mIncorrectPhoneNumberTextView' and method 'onClickIncorrectPhoneNumberButton'");
    target.mIncorrectPhoneNumberTextView = Utils.castView(view, R.id.incorrect_phone_number_text, "field 'mIncorrectPhoneNumberTextView'", TextView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectPhoneNumberButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_location_text, "field 'mIncorrectLocationTextView' and method 'onClickIncorrectLocationButton'");
    target.mIncorrectLocationTextView = Utils.castView(view, R.id.incorrect_location_text, "field 'mIncorrectLocationTextView'", TextView.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectLocationButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_off_days_text, "field 'mIncorrectOffdaysTextView' and method 'onClickIncorrectOffDaysButton'");
    target.mIncorrectOffdaysTextView = Utils.castView(view, R.id.incorrect_off_days_text, "field 'mIncorrectOffdaysTextView'", TextView.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectOffDaysButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_price_text, "field 'mIncorrectPriceTextView' and method 'onClickIncorrectPriceButton'");
    target.mIncorrectPriceTextView = Utils.castView(view, R.id.incorrect_price_text, "field 'mIncorrectPriceTextView'", TextView.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectPriceButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_menu_text, "field 'mIncorrectMenuTextView' and method 'onClickIncorrectMenuButton'");
    target.mIncorrectMenuTextView = Utils.castView(view, R.id.incorrect_menu_text, "field 'mIncorrectMenuTextView'", TextView.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectMenuButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_others_text, "field 'mIncorrectOthersTextView' and method 'onClickIncorrectOthersButton'");
    target.mIncorrectOthersTextView = Utils.castView(view, R.id.incorrect_others_text, "field 'mIncorrectOthersTextView'", TextView.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectOthersButton();
      }
    });
    // The icon views reuse the handlers bound to the matching text views above, cast to ImageView
    // instead, so each category reacts the same whether its text or its icon is tapped.
    view = Utils.findRequiredView(source, R.id.closed_restaurant_icon, "field 'mClosedRestaurantIconView' and method 'onClickClosedRestaurantButton'");
    target.mClosedRestaurantIconView = Utils.castView(view, R.id.closed_restaurant_icon, "field 'mClosedRestaurantIconView'", ImageView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClosedRestaurantButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_name_icon, "field 'mIncorrectNameIconView' and method 'onClickIncorrectNameButton'");
    target.mIncorrectNameIconView = Utils.castView(view, R.id.incorrect_name_icon, "field 'mIncorrectNameIconView'", ImageView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectNameButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_address_icon, "field 'mIncorrectAddressIconView' and method 'onClickIncorrectAddressButton'");
    target.mIncorrectAddressIconView = Utils.castView(view, R.id.incorrect_address_icon, "field 'mIncorrectAddressIconView'", ImageView.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectAddressButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_phone_number_icon, "field 'mIncorrectPhoneNumberIconView' and method 'onClickIncorrectPhoneNumberButton'");
    target.mIncorrectPhoneNumberIconView = Utils.castView(view, R.id.incorrect_phone_number_icon, "field 'mIncorrectPhoneNumberIconView'", ImageView.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectPhoneNumberButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_location_icon, "field 'mIncorrectLocationIconView' and method 'onClickIncorrectLocationButton'");
    target.mIncorrectLocationIconView = Utils.castView(view, R.id.incorrect_location_icon, "field 'mIncorrectLocationIconView'", ImageView.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectLocationButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_off_days_icon, "field 'mIncorrectOffdaysIconView' and method 'onClickIncorrectOffDaysButton'");
    target.mIncorrectOffdaysIconView = Utils.castView(view, R.id.incorrect_off_days_icon, "field 'mIncorrectOffdaysIconView'", ImageView.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectOffDaysButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_price_icon, "field 'mIncorrectPriceIconView' and method 'onClickIncorrectPriceButton'");
    target.mIncorrectPriceIconView = Utils.castView(view, R.id.incorrect_price_icon, "field 'mIncorrectPriceIconView'", ImageView.class);
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectPriceButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_menu_icon, "field 'mIncorrectMenuIconView' and method 'onClickIncorrectMenuButton'");
    target.mIncorrectMenuIconView = Utils.castView(view, R.id.incorrect_menu_icon, "field 'mIncorrectMenuIconView'", ImageView.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectMenuButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.incorrect_others_icon, "field 'mIncorrectOthersIconView' and method 'onClickIncorrectOthersButton'");
    target.mIncorrectOthersIconView = Utils.castView(view, R.id.incorrect_others_icon, "field 'mIncorrectOthersIconView'", ImageView.class);
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncorrectOthersButton();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so the field can be cleared first; after that, any further
    // unbind() call fails at the null check.
    RestaurantFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views of the old hierarchy after
    // unbinding; activity code that reads these fields afterwards sees null.
    target.toolbar = null;
    target.scrollView = null;
    target.mSendButton = null;
    target.mEditText = null;
    target.mClosedRestaurantTextView = null;
    target.mIncorrectNameTextView = null;
    target.mIncorrectAddressTextView = null;
    target.mIncorrectPhoneNumberTextView = null;
    target.mIncorrectLocationTextView = null;
    target.mIncorrectOffdaysTextView = null;
    target.mIncorrectPriceTextView = null;
    target.mIncorrectMenuTextView = null;
    target.mIncorrectOthersTextView = null;
    target.mClosedRestaurantIconView = null;
    target.mIncorrectNameIconView = null;
    target.mIncorrectAddressIconView = null;
    target.mIncorrectPhoneNumberIconView = null;
    target.mIncorrectLocationIconView = null;
    target.mIncorrectOffdaysIconView = null;
    target.mIncorrectPriceIconView = null;
    target.mIncorrectMenuIconView = null;
    target.mIncorrectOthersIconView = null;

    // Detaching listeners matters because each anonymous listener captures target, so a view that
    // outlives this binding would otherwise still reach the activity and call its handlers.
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    ((TextView) view7f0901b9).removeTextChangedListener(view7f0901b9TextWatcher);
    // The watcher reference is cleared only after its removal above, since removal needs this same
    // instance.
    view7f0901b9TextWatcher = null;
    view7f0901b9 = null;
    // The remaining click-bound views are detached in the order they were bound, text views first
    // and then icons.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
  }
}
