/*
 * Hosts the home list screen. onCreate builds the controller, presenter and video delegate and
 * unwraps any HomeResponse passed in the arguments. onViewCreated attaches the controller's
 * adapter to a vertical RecyclerView, builds once and asks the presenter for data. When update is
 * called, the presenter's payload map and view model list go into the controller and the list is
 * rebuilt. The fragment also answers the controller's video and toolbar callbacks.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.test.dashboard.search.NewSearchActivity;
import com.fenteno.latest.features.etc.test.dto.HomeResponse;
import com.fenteno.latest.features.video.YoutubeFragmentDelegate;

import org.parceler.Parcels;

public class HomeFragment extends BaseFragment implements HomeView, HomeEpoxyListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomePresenter presenter;
    private HomeEpoxyController controller;
    private YoutubeFragmentDelegate youtubeFragmentDelegate;

    private HomeResponse homeResponse;

    /**
     * A null response leaves the fragment without arguments, which onCreate reads back as a null
     * homeResponse.
     */
    public static BaseFragment create(HomeResponse homeResponse) {
        BaseFragment fragment = new HomeFragment();
        if (homeResponse != null) {
            Bundle arguments = new Bundle();
            // Stored under "argument"; onCreate must unwrap it with the same key.
            arguments.putParcelable("argument", Parcels.wrap(homeResponse));
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new HomeEpoxyController(this);
        presenter = new HomePresenter(this, getSessionManager(), getRepository());
        youtubeFragmentDelegate = new YoutubeFragmentDelegate(false);

        homeResponse = getArguments() == null
                ? null
                : ((HomeResponse) Parcels.unwrap(getArguments().getParcelable("argument")));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_home_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setLayoutAnimation(
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_enter_list_item));
        recyclerView.setAdapter(controller.getAdapter());

        // This first build runs before any data exists and gives an empty list, since the
        // controller returns early without view models.
        controller.requestModelBuild();
        presenter.request();
    }

    @Override
    public void update() {
        // Both are set before requestModelBuild because buildModels reads them together.
        controller.setCustomModelMap(presenter.getCustomModelMap());
        controller.setViewModels(presenter.getViewModels());
        controller.requestModelBuild();
    }

    @Override
    public FragmentManager getVideoSupportFragmentManager() {
        // Returns the manager this fragment is attached to, not its child manager.
        return getFragmentManager();
    }

    @Override
    public void onRefreshVideoComponent() {
        // Passes the call to the controller, which rebinds the bound rows that implement the
        // rebind listener.
        controller.requestRefreshVideoComponent();
    }

    @Override
    public YoutubeFragmentDelegate getYoutubeFragmentDelegate() {
        return youtubeFragmentDelegate;
    }

    @Override
    public void onClickSearch(View view) {
        FragmentActivity activity = requireActivity();
        // The tapped view becomes a shared element named "search"; for the animation to run, the
        // search screen must give its matching view the same transition name.
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, view, "search");
        Intent searchIntent = new Intent(requireContext(), NewSearchActivity.class);
        startActivity(searchIntent, activityOptions.toBundle());
    }
}
