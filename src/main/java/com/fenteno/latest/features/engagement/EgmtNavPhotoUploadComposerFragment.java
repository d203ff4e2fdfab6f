/*
 * Shows the composer screen that follows photo selection: the chosen restaurant's name, a default
 * message, a horizontal strip of the draft's photos and a compose button. Everything comes from
 * the EgmtNavParam returned by getEgmtNavParam, and the restaurant comes from the repository's
 * model cache by that param's restaurant id. Tapping a photo opens RetouchingListActivity and the
 * add tile opens PhotoSelectorActivity. Their results replace the param's image list in
 * onActivityResult and trigger reload, with reposition recording where to scroll. reloadContents
 * rebinds the whole screen and closes the flow through oops when the param or the restaurant is
 * missing.
 */
package com.fenteno.latest.features.engagement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.User;
import com.fenteno.latest.features.retouching.RetouchingListActivity;
import com.fenteno.latest.features.selector.PhotoSelectorActivity;
import com.fenteno.latest.features.selector.PhotoSelectorParam;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.PopupToolbar;

import java.util.List;

/**
 * <p>Compose to {@link EgmtNavBaseComposerFragment#requestCompose()}</p>
 * <p>This screen is Composer screen after select photos</p>
 *
 * @see EgmtNavBaseComposerFragment for more information
 */
public class EgmtNavPhotoUploadComposerFragment extends EgmtNavBaseComposerFragment {

    private EngagementPhotoAdapter adapter;
    /**
     * The adapter position to scroll to on the next rebind. Zero means no scroll. It is set from
     * the returned photo count after adding photos, or from the edited position after retouching.
     */
    private int reposition = 0;

    @BindView(R.id.toolbar)
    PopupToolbar toolbar;
    @BindView(R.id.tv_restaurant_name)
    TextView tv_restaurant_name;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_compose)
    Button btn_compose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egmt_nav_photo_upload_composer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setOnRightClickListener(() -> {
            // The right toolbar button goes through the host activity's back handling, including
            // any discard confirmation.
            requireActivity().onBackPressed();
        });

        adapter = new EngagementPhotoAdapter();
        adapter.setListener(new EngagementPhotoAdapter.Listener() {
            @Override
            public void onClickedItem(List<String> photoUrls, int position) {
                trackEvent("CLICK_PHOTO");

                // 현재 편집 중인 사진 넘기기
                double latitude = 0.0D;
                double longitude = 0.0D;

                EgmtNavParam model = getEgmtNavParam();
                if(model != null){
                    RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(model.getRestaurantId());
                    if(restaurantModel != null){
                        latitude = restaurantModel.getLatitude();
                        longitude = restaurantModel.getLongitude();
                    }
                }

                // The result comes back in onActivityResult under RETOUCHING, with the edited uris
                // and position.
                startActivityForResult(RetouchingListActivity.of()
                    .urls(photoUrls)
                    .position(position)
                    .latLong(latitude, longitude)
                    .build(requireContext()), Constants.RequestCode.RETOUCHING);
            }

            @Override
            public void onClickedAdd(List<String> photoUris) {
                // Falls back to 0, 0 when the restaurant is no longer in the model cache, as in
                // onClickedItem.
                RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(getEgmtNavParam().getRestaurantId());
                // The current images are preselected, and allowEmptySelect lets the user return
                // none. onResponseAddPhotos then replaces the list rather than appending to it.
                startActivityForResult(PhotoSelectorActivity.intent(requireContext(),
                    PhotoSelectorParam.Builder.of()
                    .setTitle(getString(R.string.egmt_photo_upload))
                    .hasBack(true)
                    .allowEmptySelect()
                    .setLatLong(restaurantModel != null ? restaurantModel.getLatitude() : 0,
                        restaurantModel != null ? restaurantModel.getLongitude() : 0)
                    .setSelectUris(getEgmtNavParam().getImageUris())
                    .get()), Constants.RequestCode.PICK_IMAGES);
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                // For example, the item at position 0 gets no left gap and the items at 1 and 2
                // each get 5dp, so the strip starts flush and has gaps only between photos.
                int offset = holder != null && holder.getAdapterPosition() == 0
                    ? 0
                    : ScreenUtil.getPixelFromDip(parent.getContext(), 5.0F);
                outRect.set(offset, 0, 0, 0);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first full bind happens here, once the host activity exists to supply the param.
        reloadContents();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recorded on every resume, including returns from the retouching and selector screens.
        trackScreen("PG_ENGAGEMENT_PHOTO_UPLOAD_COMPOSER");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // 사진 추가
            case Constants.RequestCode.PICK_IMAGES:
                if(resultCode == Activity.RESULT_OK){
                    onResponseAddPhotos(data.getParcelableArrayListExtra("selected_images"));
                    reload();
                }
                break;

            // 사진 변경
            case Constants.RequestCode.RETOUCHING:
                if(resultCode == Activity.RESULT_OK){
                    // The position is -1 when the result carries no position extra.
                    onResponseRetouching(data.getParcelableArrayListExtra("uris"), data.getIntExtra("position", -1));
                    reload();
                }
                break;

            default:
                // Other request codes go to the base class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void refreshContents() {
        reload();
    }

    @Override
    protected void reloadContents() {
        EgmtNavParam egmtNavParam = getEgmtNavParam();
        if(egmtNavParam == null){
            oops();
            return;
        }

        // The restaurant must still be in the model cache, otherwise the screen closes through
        // oops.
        RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(egmtNavParam.getRestaurantId());
        if(restaurantModel == null){
            oops();
            return;
        }

        // bind restaurant
        tv_restaurant_name.setText(String.format("@ %s", restaurantModel.getNameWithBranchOrLocation()));
        // Inside the "@ ..." label, the name is underlined, then the branch name, or the location
        // text when there is no branch.
        String restaurantName = restaurantModel.getName();
        String branchName = restaurantModel.getBranchName();
        String locationText = restaurantModel.getLocationText();
        if(StringUtil.isNotEmpty(restaurantName)){
            StaticMethods.setUnderLineText(tv_restaurant_name, restaurantName, false);
        }

        if(StringUtil.isNotEmpty(branchName)){
            StaticMethods.setUnderLineText(tv_restaurant_name, branchName, false);

        } else if(StringUtil.isNotEmpty(locationText)){
            StaticMethods.setUnderLineText(tv_restaurant_name, locationText, false);

        }

        // 데이터를 갱신 합니다.
        adapter.setPhotoUris(egmtNavParam.getImageUris());

        User user = null;
        // The default message, filled with the user's name and the photo count, is set only when
        // the draft has no text and a user exists. Otherwise tv_text is left as it was.
        if(StringUtil.isEmpty(egmtNavParam.getText())){
            user = getSessionManager().getUser();
            if(user != null){
                tv_text.setText(String.format(getString(R.string.emgt_photo_upload_msg_default), user.getName(), adapter.getPhotoCount()));
            }
        }

        // 지정된 위치로 스크롤
        if(adapter.getPhotoCount() >= 0 && reposition > 0){
            recyclerView.scrollToPosition(reposition);
        }

        // Compose is disabled with nothing to send: zero photos and, as on a photo upload, no review text.
        if(adapter.getPhotoCount() == 0 && StringUtil.isEmpty(egmtNavParam.getText())) {
            btn_compose.setEnabled(false);
            btn_compose.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mango_gray80));
        } else{
            btn_compose.setEnabled(true);
            btn_compose.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mango_orange));
        }
    }

    @OnClick(R.id.btn_compose)
    public void onClickedCompose(){
        // The submission itself runs in EgmtNavBaseComposerFragment.requestCompose.
        requestCompose();
    }

    /*
     ***********************************************************************************************
     * Response Methods
     ***********************************************************************************************
     */
    private void onResponseAddPhotos(List<Uri> photoUris){
        // For example, returning 4 selected photos sets reposition to 4, and a null list sets it
        // to 0.
        this.reposition = photoUris == null ? 0 : photoUris.size(); // 갯수 만큼 이동

        EgmtNavParam egmtNavParam = getEgmtNavParam();
        // The returned list replaces the draft's images entirely, so photos deselected in the
        // selector are dropped.
        egmtNavParam.setImageUris(photoUris);
    }

    private void onResponseRetouching(List<Uri> uris, int position){
        // Scrolls back to the photo that was being edited on the next rebind.
        this.reposition = position;

        EgmtNavParam egmtNavParam = getEgmtNavParam();
        egmtNavParam.setImageUris(uris);
    }
}
