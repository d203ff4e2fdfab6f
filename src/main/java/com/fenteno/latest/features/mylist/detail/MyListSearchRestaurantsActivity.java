/*
 * Screen for finding restaurants to add to the user list named by the link_key extra. It opens
 * with a suggestion fragment. Choosing a suggestion stacks a result fragment over it, while
 * keyword taps or empty results replace the container with a suggestion fragment built with that
 * query. It reports RESULT_OK once the list has changed and RESULT_CANCELED after a result error.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.StaticMethods;

public class MyListSearchRestaurantsActivity extends BaseActivity
        implements MyListSearchRestaurantsView,
        MyListSearchRestaurantsSuggestionFragment.Listener,
        MyListSearchRestaurantsResultFragment.Listener {
    private String linkKey;

    /**
     * Builds the launching intent; onCreate closes the screen at once if link_key is missing.
     */
    public static Intent intent(Context context, String linkKey) {
        Intent intent = new Intent(context, MyListSearchRestaurantsActivity.class);

        intent.putExtra("link_key", linkKey);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Without a link key no result fragment can be created, so the screen shows a generic
        // error and closes.
        if ((linkKey = getIntent().getStringExtra("link_key")) == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setCurrentScreen("PG_MYLIST_RESTAURANT_SEARCH");

        // setContentView triggers onContentChanged, which adds the first fragment; that happens
        // only after both checks pass.
        setContentView(R.layout.activity_my_list_search_restaurants);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // commitNow makes the suggestion fragment present before onCreate returns.
        getSupportFragmentManager().beginTransaction()
            .add(
                R.id.fragment,
                MyListSearchRestaurantsSuggestionFragment.create(null, false))
            .commitNow();
    }

    @Override
    public void onSelectSuggestion(String query, int searchId) {
        // add rather than replace leaves the suggestion fragment beneath the result in the same
        // container.
        getSupportFragmentManager().beginTransaction()
            .add(
                R.id.fragment,
                MyListSearchRestaurantsResultFragment.create(linkKey, query, searchId))
            .commit();
    }

    @Override
    public void onCancelSuggestion() {
        finish();
    }

    @Override
    public void onClickedKeyword(String query) {
        getSupportFragmentManager().beginTransaction()
            .replace(
                R.id.fragment,
                MyListSearchRestaurantsSuggestionFragment.create(query, true))
            .commit();
    }

    @Override
    public void onEmptyResult(String query) {
        getSupportFragmentManager().beginTransaction()
            .replace(
                R.id.fragment,
                MyListSearchRestaurantsSuggestionFragment.create(query, false))
            .commit();
    }

    @Override
    public void onUpdateMyList(String linkKey) { setResult(RESULT_OK); }

    @Override
    public void onCancelResult() {
        finish();
    }

    @Override
    public void onErrorResult(Throwable e) {
        StaticMethods.showError(this, e);

        setResult(RESULT_CANCELED);

        finish();
    }
}
