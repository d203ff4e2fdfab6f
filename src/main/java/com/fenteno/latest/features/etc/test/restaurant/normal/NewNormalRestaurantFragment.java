/*
 * Shows a restaurant detail screen. onCreate reads the restaurant id from the arguments.
 * onViewCreated builds a fresh presenter and Epoxy controller, wires the toolbar and list, shows
 * the progress bar and starts the presenter's request. The presenter answers through update() or
 * onError(): update copies the presenter's restaurant model, menu and reviews into the controller
 * and rebuilds the list. A scroll listener hands the header's scroll offset to the overlay toolbar
 * and the controller. A FAB tap opens RestaurantFabDialogFragment over the tapped view.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantEpoxyListener;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.toolbar.OverlayToolbar;

public class NewNormalRestaurantFragment extends BaseFragment implements NewNormalRestaurantView,
		RestaurantEpoxyListener {

	private long restaurantId;
	private NewNormalRestaurantPresenter presenter;
	private NormalRestaurantEpoxyController controller;

	/**
	 * The id is stored under "restaurant_id" so that onCreate can read it back from the arguments,
	 * which also works when the fragment is re-created.
	 */
	public static NewNormalRestaurantFragment create(long restaurantId) {
		NewNormalRestaurantFragment fragment = new NewNormalRestaurantFragment();

		Bundle args = new Bundle();
		args.putLong("restaurant_id", restaurantId);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no arguments or no key the id becomes 0, and that value is passed unchanged to
		// presenter.request.
		restaurantId = getArguments() != null ? getArguments().getLong("restaurant_id", 0) : 0;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_test_normal_restaurant, container, false);
	}

	/**
	 * These fields are filled by NewNormalRestaurantFragment_ViewBinding from the inflated layout
	 * and set back to null by its unbind(), so they are only usable while the view exists.
	 */
	@BindView(R.id.progress)
	ProgressBar progress;
	@BindView(R.id.v_dummy)
	View v_dummy;
	@BindView(R.id.toolbar)
	OverlayToolbar toolbar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.iv_scroll_top)
	ImageView iv_scroll_top;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A new presenter and controller are made for every new view, which is why onDestroyView
		// must clear the presenter's subscription each time.
		presenter = new NewNormalRestaurantPresenter(this, getRepository());

		controller = new NormalRestaurantEpoxyController(this);

		Context context = view.getContext();
		toolbar.setOnBackClickListener(() -> requireActivity().onBackPressed());
		toolbar.addOption(R.drawable.ic_share_white, R.drawable.ic_share_gray, () -> {});
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
		recyclerView.addOnScrollListener(toolbarScrollListener);
		recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_enter_list_item));
		// The adapter is attached before the request starts, so the model build triggered in
		// update() has a list to fill.
		recyclerView.setAdapter(controller.getAdapter());

		// Hidden again in update() or onError().
		progress.setVisibility(View.VISIBLE);
		presenter.request(restaurantId);
	}

	@Override
	public void onDestroyView() {
		// Runs before super.onDestroyView() so the presenter's subscriptions are cleared while
		// this fragment's views still exist.
		presenter.clearSubscription();
		super.onDestroyView();
	}

	/**
	 * While the first row is on screen and scrolled by less than v_dummy's height, this listener
	 * passes the offset to the toolbar and the controller's header. In every other case the
	 * toolbar is made fully opaque.
	 */
	private OnScrollListener toolbarScrollListener = new OnScrollListener() {
		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
			if (layoutManager == null) {
				return;
			}

			int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
			if (firstVisibleItemPosition == 0) {
				View view = layoutManager.getChildAt(0);
				if (view != null) {
					// The first child's top is zero or negative once it scrolls up, so negating it
					// gives the scrolled distance. Example: top -120 with v_dummy 300 px high and
					// a 100 px toolbar gives toolbar.onScroll(120, 200).
					int scrollY = -view.getTop();

					if (scrollY < v_dummy.getHeight()) {
						toolbar.onScroll(scrollY, v_dummy.getHeight() - toolbar.getHeight());

						controller.onScroll(scrollY);
						return;
					}
				}

			}

			// Reached when the first row is off screen, not yet laid out, or scrolled past
			// v_dummy's height.
			toolbar.setToolbarAlpha(1.f);
		}
	};

	@Override
	public void onError(Throwable error) {
		progress.setVisibility(View.GONE);

		if (getContext() != null)
			StaticMethods.showError(getContext(), error);
	}

	@Override
	public void update() {
		progress.setVisibility(View.GONE);

		// All three values are set before requestModelBuild so that a single build sees them
		// together. setModel reads the model's position, so a model is required here.
		controller.setModel(presenter.getModel());
		controller.setMenu(presenter.getMenu());
		controller.setFeedModels(presenter.getFeedModels());
		controller.requestModelBuild();
	}

	@Override
	public void onClickFab(View view) {
		// create() measures the tapped view's place on screen, so the dialog can start its buttons
		// from that spot.
		RestaurantFabDialogFragment.create(view)
				.show(getChildFragmentManager());
	}

}
