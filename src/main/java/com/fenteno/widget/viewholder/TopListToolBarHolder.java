/*
 * Shows a toolbar row in a list with map, add-to-list and bookmark buttons, and forwards their
 * clicks to the presenter given at construction. The constructor injects the session manager and
 * then binds the views. setTopListModel subscribes to the model's bookmark stream so the icon
 * follows later changes, and clearSubscription drops those subscriptions. The add and bookmark
 * clicks send a logged-out user to the presenter's login instead.
 */
package com.fenteno.widget.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TopListToolBarHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bookmark_icon) ImageView mBookmarkIcon;
    @BindView(R.id.bookmark_button) LinearLayout mBookmarkButton;
    @BindView(R.id.add_mylist_button) View mAddMyListButton;

    @Inject SessionManager mSessionManager;

    /**
     * Holds every bookmark subscription made by setTopListModel; each call with a non-null model
     * adds one, and they all stay until clearSubscription empties the set.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TopListPresenter mPresenter;
    private TopListModel mTopListModel;

    public TopListToolBarHolder(View view, TopListPresenter presenter) {
        super(view);
        mPresenter = presenter;
        // Injection runs before binding, so the session manager is set before any click handler
        // can read it.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        ButterKnife.bind(this, view);
    }

    public static TopListToolBarHolder create(Context context, ViewGroup parent, TopListPresenter presenter) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_list_tool_bar, parent, false);
        return new TopListToolBarHolder(view, presenter);
    }

    public void setTopListModel(TopListModel model){
        if (model != null){
            // The stream updates the icon on later changes, and the direct call below sets it from
            // the current state. A null model leaves the icon as it was but still replaces the
            // stored model, so a later bookmark click passes null.
            compositeDisposable.add(model.isBookmarkedObservable().subscribe(this::setBookmarked));
            setBookmarked(model.isBookmarked());
        }
        this.mTopListModel = model;
    }

    private void setBookmarked(boolean bookmarked) {
        // Skips the update while the icon field is not bound.
        if (mBookmarkIcon != null){
            if (bookmarked){
                mBookmarkIcon.setBackgroundResource(R.drawable.ic_anchored_bookmark_orange);
            } else {
                mBookmarkIcon.setBackgroundResource(R.drawable.ic_anchored_bookmark_gray);
            }
        }
    }

    public void clearSubscription(){
        compositeDisposable.clear();
    }

    @OnClick(R.id.map_button_inside) void onClickMap(){
        mPresenter.onClickMap();
    }

    @OnClick(R.id.add_mylist_button) void onClickAddMyList(){
        if (mSessionManager.isLoggedOut()){
            mPresenter.login();
        } else {
            mPresenter.onClickAddMyListButton();
        }
    }

    @OnClick(R.id.bookmark_button) void onClickBookmark(){
        if (mSessionManager.isLoggedOut()){
            mPresenter.login();
        } else {
            // Passes whichever model was last set, which is null if setTopListModel was never
            // called or was given null.
            mPresenter.onClickBookmarkIcon(mTopListModel);
        }
    }

    public View getAddMyListButton() {
        return mAddMyListButton;
    }
}
