/*
 * Binds AddRestaurantActivity's annotated fields and handlers to views found by id under a root
 * view. Required lookups fail when a view is missing or has the wrong type. The name and location
 * edits get text watchers that forward each change to the activity's matching handler. The
 * register and location-search buttons get debounced click listeners. unbind undoes all of this
 * once, nulling the activity's fields and detaching every listener it added.
 */
package com.fenteno.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.filter.condition.view.CuisineFilterView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class AddRestaurantActivity_ViewBinding implements Unbinder {
  private AddRestaurantActivity target;

  /**
   * The bound views and watchers are kept here so unbind can remove exactly the listeners this
   * object added.
   */
  private View view7f090361;

  private TextWatcher view7f090361TextWatcher;

  private View view7f090304;

  private TextWatcher view7f090304TextWatcher;

  private View view7f09040a;

  private View view7f090458;

  public AddRestaurantActivity_ViewBinding(AddRestaurantActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddRestaurantActivity_ViewBinding(final AddRestaurantActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mCuisineFilterView = Utils.findRequiredViewAsType(source, R.id.cuisine_filter, "field 'mCuisineFilterView'", CuisineFilterView.class);
    view = Utils.findRequiredView(source, R.id.name_edit, "field 'mNameEdit' and method 'onChangeNameText'");
    target.mNameEdit = Utils.castView(view, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    view7f090361 = view;
    // Only onTextChanged forwards, passing the full new text; the before and after callbacks do
    // nothing.
    view7f090361TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeNameText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090361TextWatcher);
    view = Utils.findRequiredView(source, R.id.location_edit, "field 'mLocationEdit' and method 'onChangeLocationText'");
    target.mLocationEdit = Utils.castView(view, R.id.location_edit, "field 'mLocationEdit'", EditText.class);
    view7f090304 = view;
    view7f090304TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeLocationText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090304TextWatcher);
    target.mPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'mPhoneNumberEdit'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.register_restaurant, "field 'mRegisterButton' and method 'register'");
    target.mRegisterButton = Utils.castView(view, R.id.register_restaurant, "field 'mRegisterButton'", TextView.class);
    view7f09040a = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // rapid taps do not call register twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // This button is looked up only to attach its click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.search_location_button, "method 'searchLocationByKeyword'");
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLocationByKeyword();
      }
    });
  }

  @Override
  public void unbind() {
    AddRestaurantActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCuisineFilterView = null;
    target.mNameEdit = null;
    target.mLocationEdit = null;
    target.mPhoneNumberEdit = null;
    target.mScrollView = null;
    target.mRegisterButton = null;

    ((TextView) view7f090361).removeTextChangedListener(view7f090361TextWatcher);
    view7f090361TextWatcher = null;
    view7f090361 = null;
    ((TextView) view7f090304).removeTextChangedListener(view7f090304TextWatcher);
    view7f090304TextWatcher = null;
    view7f090304 = null;
    // Clearing the click listeners releases the references the anonymous listeners hold to the
    // activity.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
  }
}
