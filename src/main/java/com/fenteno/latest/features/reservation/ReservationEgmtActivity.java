/*
 * Hosts the reservation flow: once its content is set, it puts the filter fragment into
 * R.id.fragment for a logged-in user, or closes itself and opens login with the reservations
 * destination. As the fragments' listener, close maps to a back press, finish ends the activity,
 * and search stacks a result fragment with a back-stack entry so back returns to the filter.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.router.MangoScheme;

import java.util.List;

import org.joda.time.DateTime;

@Deprecated
public class ReservationEgmtActivity extends BaseActivity implements ReservationEgmtListener  {

    public static Intent intent(Context context, int reservationPartnerId) {
        // The extra key must match the one read in onCreate.
        Intent intent = new Intent(context, ReservationEgmtActivity.class);
        intent.putExtra("reservation_partner_id", reservationPartnerId);
        return intent;
    }

    private int partnerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Partner id falls back to 1 when the extra is absent. Read before setContentView, whose
        // onContentChanged hands it to the filter fragment.
        partnerId = getIntent().getIntExtra("reservation_partner_id", 1);
        setContentView(R.layout.activity_reservation_egmt);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // onContentChanged runs when setContentView sets the layout, so the login check happens
        // right after the layout is set.
        if (getSessionManager().isLoggedIn()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, ReservationEgmtFilterFragment.create(partnerId))
                    .commit();

        } else {
            // The activity finishes before it opens login, so backing out of login does not return
            // here without a session.
            finish();
            startActivity(LoginActivity.builder()
                    .destination(MangoScheme.RESERVATIONS.getUri())
                    .build(this));
        }
    }

    @Override
    public void requestClose() {
        // A back press pops the result fragment when one is stacked; otherwise it leaves the
        // activity.
        onBackPressed();
    }

    @Override
    public void requestFinish() {
        finish();
    }

    @Override
    public void requestSearch(DateTime dateTime, int personCount, List<Integer> selectMetro) {
        // add rather than replace keeps the filter fragment and its chosen values underneath;
        // addToBackStack lets requestClose or back remove the result.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, ReservationEgmtResultFragment.create(partnerId, dateTime, personCount, selectMetro))
                .addToBackStack(null)
                .commit();
    }
}
