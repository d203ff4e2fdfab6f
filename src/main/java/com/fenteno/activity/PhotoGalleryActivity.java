/*
 * Shows a restaurant's photo gallery. The launching intent carries a PhotoGalleryRequest wrapped
 * with Parceler under the "argument" key. onCreate unwraps it and looks the restaurant up in the
 * repository's model cache, and it sets the layout only when that lookup succeeds. Setting the
 * layout triggers onContentChanged, which fills the toolbar and starts a PhotoGalleryFragment
 * built from the same request inside the frame that getTabFragmentContainerView returns.
 */
package com.fenteno.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.fragment.photo.PhotoGalleryFragment;
import com.fenteno.model.PhotoGalleryRequest;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.toolbar.CommonToolbar;

import org.parceler.Parcels;

public class PhotoGalleryActivity extends BaseActivity {

    public static final int RESTAURANT_PHOTO = 0;
    public static final int RESTAURANT_MENU = 1;

    private PhotoGalleryRequest mRequest;
    private RestaurantModel mRestaurantModel;

    public static Intent intent(Activity activity, PhotoGalleryRequest request) {
        Intent i = new Intent(activity, PhotoGalleryActivity.class);
        i.putExtra("argument", Parcels.wrap(request));
        return i;
    }

    /**
     * Builds the same intent as the Activity overload, using the fragment's host activity as the
     * context; the extra key must stay "argument" because onCreate reads only that key.
     */
    public static Intent intent(Fragment fragment, PhotoGalleryRequest request) {
        Intent i = new Intent(fragment.getActivity(), PhotoGalleryActivity.class);
        i.putExtra("argument", Parcels.wrap(request));
        return i;
    }

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.fragment) FrameLayout fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRequest = Parcels.unwrap(getIntent().getParcelableExtra("argument"));
        if (mRequest != null) {
            mRestaurantModel = getRepository().getModelCache().getRestaurantModel(mRequest.getRestaurantId());
        }

        // A missing request and a restaurant absent from the cache both end here, and returning
        // before setContentView means onContentChanged, which dereferences mRestaurantModel, never
        // runs.
        if (mRestaurantModel == null) {
            finish();
            return;
        }

        trackScreen("PG_PHOTO_GALLERY");

        setContentView(R.layout.activity_photo_gallery);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar.setTitle(mRestaurantModel.getName());
        toolbar.setOnBackClickListener(this::finish);

        // The gallery lists the picture manager's all-pictures list, so it opens on the all tab,
        // whose position and paging that list follows.
        mRestaurantModel.getPictureManager().setCurrentGalleryTab(Constants.PhotoGalleryTab.ALL);

        startPageFragment(PhotoGalleryFragment.create(mRequest));
    }

    @Override
    protected View getTabFragmentContainerView() {
        return fragment;
    }
}
