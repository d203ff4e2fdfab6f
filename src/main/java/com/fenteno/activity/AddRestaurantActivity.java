/*
 * Runs a form screen that either registers a new restaurant or edits one already held in the model
 * cache. A nonzero "restaurant_id" extra selects edit mode: the cached model is copied into the
 * name, location, phone and cuisine fields. Otherwise the optional keyword prefills the name. The
 * map screen can return an address and coordinates, which are kept only while the location text
 * still equals that address. Register either posts a full new record or sends only the changed
 * fields, then finishes with "restaurant_id" in the result intent.
 */
package com.fenteno.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.maps.model.LatLng;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.Restaurant;
import com.fenteno.fragment.dialog.AlertDialogFragment;
import com.fenteno.fragment.dialog.ProgressDialogFragment;
import com.fenteno.latest.features.filter.condition.view.CuisineFilterView;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.model.NewRestaurantModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeType;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.JsonParser;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Implements the alert dialog listener so that closing the "need more information" dialog, by OK
 * or by cancel, scrolls the form back to the top.
 */
public class AddRestaurantActivity extends BaseActivity implements AlertDialogFragment.Listener {

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.cuisine_filter)
    CuisineFilterView mCuisineFilterView;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.location_edit)
    EditText mLocationEdit;
    @BindView(R.id.phone_number_edit)
    EditText mPhoneNumberEdit;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.register_restaurant)
    TextView mRegisterButton;

    /**
     * Stays null for a new restaurant; register() goes to update() instead of creating a record
     * exactly when this is set.
     */
    private RestaurantModel mRestaurantModel;
    /**
     * Last non-empty address returned by the map screen, compared with the location text to decide
     * whether mLocationInfo still applies.
     */
    private String mMapAddress;
    private LatLng mLocationInfo;
    /**
     * Stays 0 until a cuisine is chosen or loaded; getNewRestaurantModel sends it only when
     * positive.
     */
    private int mCuisineCode;

    @Inject ModelCache mModelCache;
    @Inject
    ArgumentManager mArgumentManager;

    /**
     * Each public overload passes an empty keyword and/or id 0 to the private builder; id 0 is
     * what onCreate reads as "add new".
     */
    public static Intent intent(Context context) {
        return intent(context, "", 0);
    }

    public static Intent intent(Context context, CharSequence keyword) {
        return intent(context, keyword, 0);
    }

    public static Intent intent(Context context, long restaurantID) {
        return intent(context, "", restaurantID);
    }

    private static Intent intent(Context context, CharSequence keyword, long restaurantID) {
        Intent intent = new Intent(context, AddRestaurantActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("restaurant_id", restaurantID);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_restaurant);

        // The default of 0 matches the value intent() stores when no id is given, so a missing
        // extra also means a new restaurant.
        long restaurantId = getIntent().getLongExtra("restaurant_id", 0);
        CharSequence keyword = getIntent().getCharSequenceExtra("keyword");

        if (restaurantId == 0) {
            mNameEdit.setText(keyword);
        } else {
            // The model the cache returns for this id becomes the edit target, and
            // bindRestaurantInfo copies its fields into the form.
            mRestaurantModel = mModelCache.putRestaurantModel(restaurantId);
            bindRestaurantInfo();
        }

        setCurrentScreen("PG_SIKCHU");

        setObservable();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        mCuisineFilterView.setTitle(R.string.add_restaurant_optinal_cuisine_type);
        mCuisineFilterView.setIsAddRestaurant(true);
        // The keyboard is opened for the name field only after the long animation duration has
        // passed, not at once.
        mNameEdit.postDelayed(() -> StaticMethods.showKeyboard(this, mNameEdit), getResources().getInteger(R.integer.animation_duration_long));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; any other result code is dropped without reaching the
        // superclass.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case Constants.RequestCode.FIND_LOCATION_MAP:

                        String address = data.getStringExtra("location_address");

                        // Coordinates are stored even when the address is empty, but mMapAddress
                        // stays unchanged then, so the later address check discards these
                        // coordinates.
                        mLocationInfo = (LatLng) mArgumentManager.get(data, "location");

                        if (StringUtil.isNotEmpty(address)) {
                            mMapAddress = address;
                            mLocationEdit.setText(address);
                        }

                        break;
                    default:
                        super.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    protected void inject() {
        super.inject();

        getApplicationComponent().inject(this);
    }

    @OnClick(R.id.register_restaurant)
    void register() {
        // Name and location must both be non-empty; phone and cuisine are optional.
        if (isValidate(mNameEdit)
                && isValidate(mLocationEdit)) {

            if (mRestaurantModel == null) {
                requestWithOutReview();
            } else {
                update();
            }
        } else {
            new AlertDialogFragment.Builder()
                    .desc(R.string.need_more_information_for_add_restaurant)
                    .positive(R.string.common_ok)
                    .cancelable(true)
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    @OnClick(R.id.search_location_button)
    void searchLocationByKeyword() {
        trackEvent("CLICK_LOCATION_ON_MAP");
        // The current location text becomes the map screen's search query; its answer comes back
        // through onActivityResult.
        startActivityForResult(
                FindLocationMapActivity.intent(this, String.valueOf(mLocationEdit.getText())),
                Constants.RequestCode.FIND_LOCATION_MAP);
    }

    @OnTextChanged(R.id.name_edit)
    void onChangeNameText(CharSequence title) {
        // Register is enabled only when both required fields are non-empty. This watcher gets the
        // new name text and reads the location field; onChangeLocationText mirrors it.
        boolean isEnableRegister = StringUtil.isNotEmpty(title) && StringUtil.isNotEmpty(mLocationEdit.getText().toString());

        setRegisterEnabled(isEnableRegister);
    }

    @OnTextChanged(R.id.location_edit)
    void onChangeLocationText(CharSequence location) {
        boolean isEnableRegister = StringUtil.isNotEmpty(location) && StringUtil.isNotEmpty(mNameEdit.getText().toString());

        setRegisterEnabled(isEnableRegister);
    }

    private void setObservable() {
        mCuisineFilterView.setIsEnableMultipleSelection(false);
        // With single selection, each pick replaces the previous cuisine code.
        mCuisineFilterView.setOnSelectItemListener(cuisine -> mCuisineCode = cuisine.getTypeValue());
    }

    private void setRegisterEnabled(boolean isEnable) {
        mRegisterButton.setEnabled(isEnable);
        if (isEnable) {
            mRegisterButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.mango_orange));
        } else {
            mRegisterButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.mango_gray80));
        }
    }

    /**
     * Creates a new restaurant. On success the response JSON's "restaurant_uuid" becomes the new
     * id, a Restaurant built from the form gets that id, is stored in the model cache, and is
     * returned to the caller. A parse failure shows an error and leaves the screen open.
     */
    private void requestWithOutReview() {
        ProgressDialogFragment progress = ProgressDialogFragment.create();
        progress.show(getSupportFragmentManager());

        // The progress dialog is dismissed in both the success and the error handler.
        addSubscription(getRepository().addRestaurantWithOutReview(getNewRestaurantModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            progress.dismiss();
                            try {
                                long id = JsonParser.parse(s).get("restaurant_uuid").asLong();
                                // The request model is rebuilt from the current fields here rather
                                // than reused.
                                Restaurant restaurant = getNewRestaurantModel().toRestaurant();
                                restaurant.setRestaurant_uuid(id);

                                Intent intent = new Intent();

                                mModelCache.putRestaurantModel(restaurant);
                                intent.putExtra("restaurant_id", id);
                                setResult(Activity.RESULT_OK, intent);

                                trackEvent("CLICK_REGISTER");
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                StaticMethods.showError(this, e);
                            }
                        },
                        e -> {
                            progress.dismiss();
                            StaticMethods.showError(this, e);
                        }));
    }

    private void bindRestaurantInfo() {
        mNameEdit.setText(mRestaurantModel.getName());
        mLocationEdit.setText(mRestaurantModel.getAddress());
        mPhoneNumberEdit.setText(mRestaurantModel.getPhoneNumber());

        // A cuisine is preselected only if the stored code item exists, is valid, and is known to
        // the cuisine code table; otherwise mCuisineCode stays 0.
        if (mRestaurantModel.getCuisineCodeItem() != null
                && mRestaurantModel.getCuisineCodeItem().isValid()) {
            mCuisineCode = mRestaurantModel.getCuisineCodeItem().getTypeValue();
            if (CodeType.CUISINE.getCodeItem(mCuisineCode) != null) {
                mCuisineFilterView.setChecked(Constants.Cuisine.findByTypeValue(mCuisineCode));
            }
        }

        // The register button state is set from the filled fields, since the watchers only run on
        // text changes.
        boolean isEnableRegister = StringUtil.isNotEmpty(mNameEdit.getText().toString())
                && StringUtil.isNotEmpty(mLocationEdit.getText().toString());

        setRegisterEnabled(isEnableRegister);
    }

    /**
     * Builds a change set for an existing restaurant. An unchanged name, address or phone is sent
     * as "same_with_previous_text" and an unchanged cuisine as -2. Each changed value is also
     * written into mRestaurantModel, so the cached model matches what was sent.
     */
    private void update() {
        NewRestaurantModel restaurant = new NewRestaurantModel();

        String name = mNameEdit.getText().toString();
        if (mRestaurantModel.getName().equals(name)) {
            restaurant.setName("same_with_previous_text");
        } else {
            mRestaurantModel.setName(name);
            restaurant.setName(name);
        }

        // Map coordinates count only while the location text still equals the address they came
        // with. For example, picking an address and then typing a suffix onto it drops them.
        if (StringUtil.isEmpty(mMapAddress) || !mMapAddress.equals(String.valueOf(mLocationEdit.getText()))) {
            mLocationInfo = null;
        }

        // -200.2 marks the coordinates as unchanged
        if (mLocationInfo != null) {
            double longitude = mLocationInfo.longitude;
            double latitude = mLocationInfo.latitude;

            // Exact double comparison: the coordinates count as unchanged only if both match the
            // stored values bit for bit.
            if (mRestaurantModel.getLatitude() == latitude
                    && mRestaurantModel.getLongitude() == longitude) {
                restaurant.setLatitude(-200.2);
                restaurant.setLongitude(-200.2);
            } else {
                mRestaurantModel.setLongitude(longitude);
                mRestaurantModel.setLatitude(latitude);

                restaurant.setLatitude(latitude);
                restaurant.setLongitude(longitude);
            }
        } else {
            // Without usable coordinates, an edited address resets the location to 0,0 in both the
            // model and the request. An unedited one is marked unchanged.
            if (!mRestaurantModel.getAddress().equals(String.valueOf(mLocationEdit.getText()))) {
                mRestaurantModel.setLongitude(0);
                mRestaurantModel.setLatitude(0);

                restaurant.setLatitude(0);
                restaurant.setLongitude(0);
            } else {
                restaurant.setLatitude(-200.2);
                restaurant.setLongitude(-200.2);
            }
        }

        String address = String.valueOf(mLocationEdit.getText());

        if (mRestaurantModel.getAddress().equals(address)) {
            restaurant.setLocation("same_with_previous_text");
        } else {
            mRestaurantModel.setAddress(address);
            restaurant.setLocation(address);
        }

        String phoneNumber = String.valueOf(mPhoneNumberEdit.getText());
        if (mRestaurantModel.getPhoneNumber().equals(phoneNumber)) {
            restaurant.setPhone_number("same_with_previous_text");
        } else {
            mRestaurantModel.setPhoneNumber(phoneNumber);

            restaurant.setPhone_number(phoneNumber);
        }

        // -2 tells the server the cuisine did not change; a new code, including 0, is sent as is.
        if (mRestaurantModel.getCuisineCodeValue() != mCuisineCode) {
            mRestaurantModel.setCuisineCodeValue(mCuisineCode);

            restaurant.setCuisine_code(mCuisineCode);
        } else {
            restaurant.setCuisine_code(-2);
        }

        // The progress dialog appears on subscribe and is hidden in doFinally on success or error.
        // The result intent carries the id only when the response parses to non-null JSON, and the
        // screen finishes only on success.
        addSubscription(getRepository().editAddRestaurantInfo(restaurant, mRestaurantModel.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showProgress())
                .doFinally(this::hideProgress)
                .doOnNext(response -> trackEvent("CLICK_REGISTER"))
                .doOnNext(response -> {
                    Intent intent = new Intent();
                    JsonNode node = JsonParser.parse(response);
                    if (node != null) {
                        intent.putExtra("restaurant_id", node.get("restaurant_uuid").asLong());
                    }

                    setResult(Activity.RESULT_OK, intent);

                })
                .subscribe(s -> finish(),
                        e -> StaticMethods.showError(this, e))
        );
    }

    /**
     * Builds a full creation request. Phone is set only when non-empty, cuisine only when
     * positive, and coordinates only when they still match the picked address. As a side effect it
     * clears mLocationInfo when they do not match.
     */
    private NewRestaurantModel getNewRestaurantModel() {
        NewRestaurantModel restaurant = new NewRestaurantModel();
        restaurant.setName(mNameEdit.getText().toString());
        String address = String.valueOf(mLocationEdit.getText());
        restaurant.setLocation(String.valueOf(mLocationEdit.getText()));

        if (StringUtil.isEmpty(mMapAddress) || !mMapAddress.equals(address)) {
            mLocationInfo = null;
        }

        if (mLocationInfo != null) {
            restaurant.setLatitude(mLocationInfo.latitude);
            restaurant.setLongitude(mLocationInfo.longitude);
        }

        if (mPhoneNumberEdit.getText().length() > 0) {
            restaurant.setPhone_number(mPhoneNumberEdit.getText().toString());
        }

        if (mCuisineCode > 0) {
            restaurant.setCuisine_code(mCuisineCode);
        }

        return restaurant;
    }

    private boolean isValidate(EditText editText) {
        // Any character counts, so a field of only spaces passes.
        return editText.getText().length() > 0;
    }

    @Override
    public void onClickedPositive(AlertDialogFragment dialog) {
        mScrollView.arrowScroll(View.FOCUS_UP);
    }

    @Override
    public void onClickedNegative(AlertDialogFragment dialog) {

    }

    @Override
    public void onCancel(AlertDialogFragment dialog) {
        mScrollView.arrowScroll(View.FOCUS_UP);
    }
}
