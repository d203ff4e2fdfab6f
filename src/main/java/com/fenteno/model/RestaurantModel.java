/*
 * Holds one restaurant's data for the app, filled from whichever server object is at hand (a plain
 * Restaurant, a pick entry, an added restaurant, a suggestion, a search hit or the full detail).
 * Each source copies its own subset of fields, so which getters return real values depends on
 * which setters have run. The current user's own actions are kept per type and reduced by
 * identifyMyAction to one mMyAction. The add and remove paths keep the running totals and the
 * per-value review counts in step. Related users, restaurants, top lists and feed models are
 * passed through the injected ModelCache before they are stored.
 */
package com.fenteno.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.fenteno.App;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Action;
import com.fenteno.dto.AddedRestaurant;
import com.fenteno.dto.Coupon;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.Feeder;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.MangoPickRestaurant;
import com.fenteno.dto.Memo;
import com.fenteno.dto.NaverBlogItem;
import com.fenteno.dto.Picture;
import com.fenteno.dto.RecommendedUsers;
import com.fenteno.dto.ReservationPartner;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.RestaurantDetail;
import com.fenteno.dto.RestaurantOwner;
import com.fenteno.dto.RestaurantVideo;
import com.fenteno.dto.Review;
import com.fenteno.dto.ReviewCountInfo;
import com.fenteno.dto.SearchRestaurant;
import com.fenteno.dto.SimpleUser;
import com.fenteno.dto.SuggestedRestaurant;
import com.fenteno.dto.TopList;
import com.fenteno.dto.User;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class RestaurantModel {

    /**
     * The Dagger inject call fills this in every constructor except the no-argument one.
     * setSearchResult, addReview and the nearby, top-list and visited-user setters all dereference
     * it, so those calls need an injected instance.
     */
    @Inject
    ModelCache mModelCache;

    private long mID;
    /**
     * Only setAddedRestaurant fills this; every other source leaves it at 0.
     */
    private long mOriginalRestaurantId;
    /**
     * Set only by the String constructor and setRestaurantDetail. setRestaurant,
     * setMangoPickRestaurant and setAddedRestaurant reset it to null.
     */
    private String mKey;
    private String mName;
    private String mBranchName;
    private int mCuisineCodeValue;
    private int mSubCuisineCodeValue;
    private int mMetroCodeValue;
    private int mRegionCodeValue;
    private double mLatitude;
    private double mLongitude;
    /**
     * Filled only by update and setDistance, yet equals compares it. Two models with the same mID
     * therefore compare unequal when their distances differ.
     */
    private double mDistance;
    private float mRating;
    private int mTotalViewCount;
    private int mTotalWannaGoCount;
    private int mTotalReviewCount;
    private int mTotalCheckInCount;
    private int mTotalPictureCount;
    private int mVisitedUserCount;
    private String mAddress;
    private String mDescription;
    private String mPhoneNumber;
    private String mBizCallNumber;
    private String mWebUrl;
    private String mPictureUrl;
    private String mPicDomain;
    private String mPicKey;
    private String mParkingText;
    private String mParkingDetailText;
    private String mCorkageCode;
    private String mCorkageText;
    private String mCorkageDetail;
    /**
     * Holds text that is already formatted: setRestaurantDetail converts the detail's
     * last-validated time with DateTimeUtil.getFromDateTime before storing it.
     */
    private String mLastValidatedAt;
    private DateTime mRegTime;
    private boolean mOfficialRatingAvailable;

    private User mDiscoverer;
    private List<FeedModel> mReviews;
    /**
     * Per-value review counts from the detail payload. When the list is non-empty,
     * getTotalReviewCount returns their sum instead of mTotalReviewCount. addReview, removeReview
     * and updateReviewcountInfos each adjust single entries.
     */
    private List<ReviewCountInfo> mReviewCountInfos;
    private List<UserModel> mRecommendedUsers;
    /**
     * getPictureManager creates this lazily, passing this model to it. setRestaurantDetail clears
     * it and refills it on every load.
     */
    private RestaurantPictureManager mPictureManager;
    private RestaurantDetail restaurantDetail;
    /**
     * mState comes from the detail's status code and is pushed into mRestaurant. mRestaurantState
     * is set from an AddedRestaurant or from setRestaurantState, and it is the one
     * getRestaurantState returns. Nothing here copies one field into the other.
     */
    private Constants.RestaurantState mState;
    private Constants.RestaurantState mRestaurantState;
    private List<NaverBlogItem> mBlogReviews;
    private List<MenuItem> mMenuItems;
    private String mMenuLastValidatedDate;
    private List<Picture> mMenuPictures;
    private List<String> mKeywords;
    private List<UserModel> mVisitedUsers;
    private List<RestaurantModel> mNearbyRestaurants;
    private List<TopListModel> mRelatedTopLists;
    private List<MangoPickPost> mRelatedPicks;
    private SearchRestaurant mSearchRestaurant;
    private RestaurantOwner mOwnerDescription;
    private List<RestaurantVideo> mVideos;
    private List<EatDeal> mEatDeals;
    private List<Coupon> mCoupons;
    private List<ReservationPartner> reservations;
    private Memo wannaGoMemo;

    private String eatDealBadgeUrl;
    private List<String> features;

    private String mOriginAddress;
    private String mOriginBranchName;
    private String mOriginName;

    private Picture mDefaultPicture;
    /**
     * These four holders keep the current user's own actions by type. Each of setActions,
     * addAction, removeAction and the non-null path of addActionNotAddCount ends by re-deriving
     * mMyAction through identifyMyAction. updateReviewActions does not.
     */
    private Action mWannaGoAction;
    private List<Action> mReviewActions;
    private List<Action> mCheckInActions;
    private List<Action> mPhotoUploadActions;

    private Review mFeaturedReview;

    /**
     * The single action picked by identifyMyAction, by priority: review, check-in, photo upload,
     * then WANNAGO. The did* checks read only this field.
     */
    private Action mMyAction;

    /**
     * The backing DTO. It is null for models built with the no-argument or String constructor
     * until a setter creates or assigns one, so the readers below either guard against null or
     * catch the failure.
     */
    private Restaurant mRestaurant;

    /**
     * This constructor does no injection, so mModelCache stays null on instances built this way.
     * The other constructors call the injector before copying any data.
     */
    public RestaurantModel() {

    }

    public RestaurantModel(Restaurant restaurant) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setRestaurant(restaurant);
    }

    /**
     * Wraps the ID in a fresh Restaurant, so the name, codes and counts hold whatever that DTO
     * defaults to until a detail or search result fills them.
     */
    public RestaurantModel(long restaurantID) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setRestaurant(new Restaurant(restaurantID));
    }

    /**
     * Only the key is stored: mRestaurant stays null and mID stays 0. setRestaurantDetail later
     * fills the key, ID and scalar fields but never creates mRestaurant.
     */
    public RestaurantModel(String key) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mKey = key;
    }

    public RestaurantModel(MangoPickRestaurant restaurant) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setMangoPickRestaurant(restaurant);
    }

    public RestaurantModel(AddedRestaurant restaurant) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setAddedRestaurant(restaurant);
    }

    public Restaurant getRestaurant() {
        return mRestaurant;
    }

    /**
     * Keeps a reference to the DTO and copies its scalar fields. The picture fields are
     * overwritten even when null. Distance, description, parking, corkage and other detail-only
     * values keep whatever they held before.
     */
    public void setRestaurant(Restaurant restaurant) {
        mRestaurant = restaurant;

        mID = restaurant.getRestaurant_uuid();
        mKey = null;
        mName = restaurant.getName();
        mBranchName = restaurant.getBranch_name();
        mCuisineCodeValue = restaurant.getCuisineCode();
        mSubCuisineCodeValue = restaurant.getSubCuisineCode();
        mRegionCodeValue = restaurant.getRegion_code();
        mMetroCodeValue = restaurant.getMetro_code();
        mLatitude = restaurant.getLatitude();
        mLongitude = restaurant.getLongitude();
        mWebUrl = restaurant.getWeb_url();
        mAddress = restaurant.getValidAddress();
        mPhoneNumber = restaurant.getPhone1();
        mPictureUrl = restaurant.getPicture_url();
        mPicDomain = restaurant.getPic_domain();
        mPicKey = restaurant.getPic_key();

        mTotalViewCount = restaurant.getView_count();
        mTotalWannaGoCount = restaurant.getWannago_count();
        mTotalCheckInCount = restaurant.getCheckin_count();
        mTotalReviewCount = restaurant.getReview_count();
        mTotalPictureCount = restaurant.getPicture_count();
        mRating = restaurant.getRating();
    }

    /**
     * Creates the backing Restaurant if needed, copies a subset of the fields into it, then
     * mirrors those into the model. The share URL becomes mWebUrl. The embedded action goes
     * through setMyAction, so a null action clears all of the user's stored actions.
     */
    public void setMangoPickRestaurant(MangoPickRestaurant restaurant) {
        if(mRestaurant == null) {
            mRestaurant = new Restaurant();
        }

        mRestaurant.setRestaurant_uuid(restaurant.getRestaurant_uuid());
        mRestaurant.setName(restaurant.getName());
        mRestaurant.setBranch_name(restaurant.getBranch_name());
        mRestaurant.setAddress(restaurant.getAddress());
        mRestaurant.setRegion_code(restaurant.getRegion_code());
        mRestaurant.setMetro_code(restaurant.getMetro_code());
        mRestaurant.setStatus_code(restaurant.getStatus_code());

        mID = restaurant.getRestaurant_uuid();
        mKey = null;
        mName = restaurant.getName();
        mBranchName = restaurant.getBranch_name();
        mRegionCodeValue = restaurant.getRegion_code();
        mAddress = restaurant.getAddress();

        mTotalWannaGoCount = restaurant.getWannago_count();
        mWebUrl = restaurant.getShare_url();
        mPictureUrl = restaurant.getPicture_url();

        setMyAction(restaurant.getMy_action());
    }

    /**
     * Follows the same pattern as setMangoPickRestaurant. All address variants are copied into
     * mRestaurant, while mAddress gets the DTO's own resolved valid address. This is the only
     * source that fills mOriginalRestaurantId, mRestaurantState and mRegTime.
     */
    public void setAddedRestaurant(AddedRestaurant restaurant) {
        if(mRestaurant == null) {
            mRestaurant = new Restaurant();
        }

        mRestaurant.setAddress(restaurant.getAddress());
        mRestaurant.setRoad_address(restaurant.getRoad_address());
        mRestaurant.setShort_address(restaurant.getShort_address());
        mRestaurant.setShort_road_address(restaurant.getShort_road_address());
        mRestaurant.setOrigin_address(restaurant.getOrigin_address());
        mRestaurant.setOrigin_road_address(restaurant.getOrigin_road_address());
        mRestaurant.setOrigin_short_address(restaurant.getOrigin_short_address());
        mRestaurant.setOrigin_short_road_address(restaurant.getOrigin_short_road_address());
        mRestaurant.setBranch_name(restaurant.getBranch_name());
        mRestaurant.setCuisineCode(restaurant.getCuisine_code());
        mRestaurant.setMetro_code(restaurant.getMetro_code());
        mRestaurant.setName(restaurant.getName());
        mRestaurant.setPic_domain(restaurant.getPic_domain());
        mRestaurant.setPic_key(restaurant.getPic_key());
        mRestaurant.setPicture_url(restaurant.getPicture_url());
        mRestaurant.setReg_time(restaurant.getReg_time());
        mRestaurant.setRestaurant_uuid(restaurant.getRestaurant_uuid());
        mRestaurant.setState(restaurant.getState());
        // Deriving the status code from the state's server code keeps isRestaurantStateClosed and
        // isRestaurantStateVerified in agreement with the state copied just above.
        mRestaurant.setStatus_code(restaurant.getState().getServerCode());
        mRestaurant.setUser(restaurant.getUser());

        mID = restaurant.getRestaurant_uuid();
        mOriginalRestaurantId = restaurant.getOriginal_restaurant_uuid();
        mKey = null;
        mName = restaurant.getName();
        mBranchName = restaurant.getBranch_name();
        mAddress = restaurant.getValidAddress();
        mCuisineCodeValue = restaurant.getCuisine_code();
        mMetroCodeValue = restaurant.getMetro_code();
        mPictureUrl = restaurant.getPicture_url();
        mPicKey = restaurant.getPic_key();
        mPicDomain = restaurant.getPic_domain();
        mRestaurantState = restaurant.getState();
        mRegTime = restaurant.getReg_time();
    }

    /**
     * Overwrites the identity, counts, distance and position from a suggestion without touching
     * mRestaurant, so mRestaurant's fields may then differ from the model's. Picture count,
     * rating, region and address are left as they were.
     */
    public void update(SuggestedRestaurant suggestedRestaurant) {
        mID = suggestedRestaurant.getRestaurant_uuid();
        mName = suggestedRestaurant.getName();
        mBranchName = suggestedRestaurant.getBranch_name();
        mCuisineCodeValue = suggestedRestaurant.getCuisine_code();
        mMetroCodeValue = suggestedRestaurant.getMetro_code();
        mDistance = suggestedRestaurant.getDistance();

        mTotalViewCount = suggestedRestaurant.getView_count();
        mTotalWannaGoCount = suggestedRestaurant.getWannago_count();
        mTotalCheckInCount = suggestedRestaurant.getCheckin_count();
        mTotalReviewCount = suggestedRestaurant.getReview_count();

        mLatitude = suggestedRestaurant.getLatitude();
        mLongitude = suggestedRestaurant.getLongitude();
    }

    public Action getWannaGoAction() {
        return mWannaGoAction;
    }

    public List<Action> getReviewActions() {
        return mReviewActions;
    }

    /**
     * Replaces an equal action already in the list with the given instance and moves it to the
     * end, since List.remove matches by equals and add appends. An action that is not already
     * present is ignored, and mMyAction is not re-derived.
     */
    public void updateReviewActions(Action action) {
        if(mReviewActions != null) {
            if(mReviewActions.contains(action)) {
                mReviewActions.remove(action);
                mReviewActions.add(action);
            }
        }
    }

    public List<Action> getCheckInActions() {
        return mCheckInActions;
    }

    public Action getMyAction() {
        return mMyAction;
    }

    /**
     * Returns true for any held action whose type is not WANNAGO (4). A review, a check-in or a
     * photo upload all count.
     */
    public boolean beenHere() {
        if(mMyAction == null) { return false; }

        return mMyAction.getAction_type() != 4;
    }

    public boolean didWannago() {
        if(mMyAction == null) { return false; }

        return mMyAction.getAction_type() == 4;
    }

    public boolean hasMyWannaGo() {
        return mWannaGoAction != null;
    }

    public boolean didReview() {
        if(mMyAction == null) { return false; }

        return mMyAction.getAction_type() == 3;
    }

    /**
     * The hasMy* checks read the typed lists and the WANNAGO slot directly, while the did* checks
     * only test which single action identifyMyAction picked. For example, with both a review and a
     * check-in held, didCheckin is false but hasMyCheckIn is true.
     */
    public boolean hasMyReview() {
        return mReviewActions != null && mReviewActions.size() > 0;
    }

    public boolean didCheckin() {
        if(mMyAction == null) { return false; }

        return mMyAction.getAction_type() == 5;
    }

    public boolean hasMyCheckIn() {
        return mCheckInActions != null && mCheckInActions.size() > 0;
    }

    public boolean didPhoto() {
        if(mMyAction == null) { return false; }

        return mMyAction.getAction_type() == 2;
    }

    public boolean hasMyPhoto() {
        return mPhotoUploadActions != null && mPhotoUploadActions.size() > 0;
    }

    /**
     * mMyAction prefers reviews, then check-ins. A user whose picked action is a review or a
     * check-in gets false; one whose picked action is a photo upload or a WANNAGO gets true.
     */
    public boolean isAbleToWannaGo() {
        boolean result = true;

        // Review 해본 식당은 가지마세요 예외.
        if(didReview()) { result = false; }

        // CheckIn 해본 식당도 가지마세요 예외.
        if(didCheckin()) { result = false; }

        return result;
    }

    /**
     * Region code values of 100 and above count as foreign; values from 0 to 99 do not.
     */
    public boolean isForeignRegion() {
        return mRegionCodeValue >= 100;
    }

    /**
     * Rebuilds all four action holders from a server list, dropping duplicates by equals. For
     * WANNAGO, the last one in the list wins. Totals are left unchanged, because these actions are
     * already counted by the server.
     */
    public void setActions(List<Action> actions) {
        // A null or empty list returns before the reset, so the actions held before stay in place.
        // A detail without actions therefore leaves earlier actions intact.
        if(ListUtil.isEmpty(actions)) {
            return;
        }

        mWannaGoAction = null;
        mCheckInActions = new ArrayList<>();
        mReviewActions = new ArrayList<>();
        mPhotoUploadActions = new ArrayList<>();

        for(Action action : actions) {
            switch (action.getAction_type()) {
                case 2: // UPLOAD
                    if(!mPhotoUploadActions.contains(action)) {
                        mPhotoUploadActions.add(action);
                    }
                    break;

                case 3: // REVIEW
                    if(!mReviewActions.contains(action)) {
                        mReviewActions.add(action);
                    }
                    break;

                case 4: // WANNAGO
                    mWannaGoAction = action;
                    break;

                case 5: // CHECKIN
                    if(!mCheckInActions.contains(action)) {
                        mCheckInActions.add(action);
                    }
                    break;
            }
        }

        identifyMyAction();
    }

    /**
     * Goes through addActionNotAddCount, so a null argument is not ignored: it wipes every stored
     * action and clears mMyAction.
     */
    public void setMyAction(Action myAction) {
        addActionNotAddCount(myAction);
    }

    public Review getFeaturedReview() {
        return mFeaturedReview;
    }

    public void setFeaturedReview(Review featuredReview) {
        mFeaturedReview = featuredReview;
    }

    public Feeder getFeeder() {
        return feeder;
    }

    public void setFeeder(Feeder feeder) {
        this.feeder = feeder;
    }

    private Feeder feeder;

    public RestaurantDetail getRestaurantDetail() {
        return restaurantDetail;
    }

    /**
     * Fills the model from the server detail. It overwrites nearly every scalar, pushes
     * verification and state into mRestaurant when one exists, and replaces the actions, pictures,
     * videos, deals, coupons, owner text, reservations and memo. The detail object is kept for the
     * getters that read it directly.
     */
    public void setRestaurantDetail(RestaurantDetail detail) {
        RestaurantDetail restaurantDetail = detail;
        this.restaurantDetail = restaurantDetail;

        mID = restaurantDetail.getRestaurant_uuid();
        mKey = restaurantDetail.getRestaurant_key();
        mName = restaurantDetail.getName();
        mBranchName = restaurantDetail.getBranch_name();
        mCuisineCodeValue = restaurantDetail.getCuisineCode();
        mSubCuisineCodeValue = restaurantDetail.getSubCuisineCode();
        mRegionCodeValue = restaurantDetail.getRegion_code();
        mMetroCodeValue = restaurantDetail.getMetro_code();
        mLatitude = restaurantDetail.getLatitude();
        mLongitude = restaurantDetail.getLongitude();
        mWebUrl = restaurantDetail.getWeb_url();
        mAddress = restaurantDetail.getValidAddress();
        mState = restaurantDetail.getStatus_code();
        mPhoneNumber = restaurantDetail.getPhone1();
        mBizCallNumber = restaurantDetail.getBiz_call_number();
        mDescription = restaurantDetail.getDescription();
        mParkingText = restaurantDetail.getParking_text();
        mParkingDetailText = restaurantDetail.getParking_detail();
        mCorkageCode = restaurantDetail.getCorkage_code();
        mCorkageText = restaurantDetail.getCorkage_text();
        mCorkageDetail = restaurantDetail.getCorkage_detail();
        mLastValidatedAt = DateTimeUtil.getFromDateTime(restaurantDetail.getLast_validated_at(), 0);
        mOfficialRatingAvailable = restaurantDetail.isOfficial_rating_available();
        // The picture fields are only replaced when the detail has them. Values copied earlier
        // from a Restaurant or AddedRestaurant therefore survive a detail that has none.
        if(restaurantDetail.getPicture_url() != null) {
            mPictureUrl = restaurantDetail.getPicture_url();
        }
        if(restaurantDetail.getPic_key() != null) {
            mPicKey = restaurantDetail.getPic_key();
        }
        if(restaurantDetail.getPic_domain() != null) {
            mPicDomain = restaurantDetail.getPic_domain();
        }

        mTotalViewCount = restaurantDetail.getView_count();
        mTotalWannaGoCount = restaurantDetail.getWannago_count();
        mTotalCheckInCount = restaurantDetail.getCheckin_count();
        mTotalReviewCount = restaurantDetail.getReview_count();
        mTotalPictureCount = restaurantDetail.getPicture_count();
        mRating = restaurantDetail.getRating();

        mOriginAddress = restaurantDetail.getOrigin_address();
        mOriginBranchName = restaurantDetail.getOrigin_branch_name();
        mOriginName = restaurantDetail.getOrigin_name();

        mDiscoverer = restaurantDetail.getDiscoverer();
        mReviewCountInfos = restaurantDetail.getCount_info();

        // Models built from a key have no mRestaurant. Verification and state are then only held
        // in the detail and in mState, and isVerified keeps returning true.
        if (mRestaurant != null) {
            mRestaurant.setIs_verified(restaurantDetail.is_verified());
            mRestaurant.setState(mState);
        }

        setActions(restaurantDetail.getActions());

        mDefaultPicture = restaurantDetail.getDefault_picture();

        // Clearing first stops pictures from a previous load from piling up. A detail with no
        // pictures leaves the manager empty.
        RestaurantPictureManager pictureManager = getPictureManager();
        pictureManager.clear();

        List<Picture> pictures = restaurantDetail.getPictures();
        if (ListUtil.isNotEmpty(pictures)) {
            pictureManager.addFenteNoPictures(pictures);
        }

        mVideos = restaurantDetail.getVideos();
        mEatDeals = restaurantDetail.getEat_deals();
        mCoupons = restaurantDetail.getCoupons();

        mOwnerDescription = restaurantDetail.getOwner_description();

        reservations = restaurantDetail.getReservations();
        wannaGoMemo = restaurantDetail.getWannaGoMemo();
    }

    public String getOriginAddress() {
        return mOriginAddress;
    }

    public String getOriginName() {
        return mOriginName;
    }

    public String getOriginBranchName() {
        return mOriginBranchName;
    }

    public int getMyCheckInCount() {
        if(hasMyCheckIn()) {
            return mCheckInActions.size();
        }
        return 0;
    }

    public int getTotalViewCount() {
        return mTotalViewCount;
    }

    public void addTotalViewCount() {
        mTotalViewCount++;
    }

    public int getTotalWannaGoCount() {
        return mTotalWannaGoCount;
    }

    /**
     * Example: info entries with counts 3, 5 and 2 give 10, whatever mTotalReviewCount holds. Only
     * with no entries does the stored total come back; addAction raises it and removeAction lowers
     * it.
     */
    public int getTotalReviewCount() {
        if(ListUtil.isEmpty(mReviewCountInfos)) {
            return mTotalReviewCount;
        }

        int totalCount = 0;
        for(ReviewCountInfo reviewCountInfo : mReviewCountInfos) {
            totalCount += reviewCountInfo.getCount();
        }
        return totalCount;
    }

    public int getTotalCheckInCount() {
        return mTotalCheckInCount;
    }

    public void setTotalViewCount(int totalViewCount) {
        mTotalViewCount = totalViewCount;
    }

    public void setTotalWannaGoCount(int totalWannaGoCount) {
        mTotalWannaGoCount = totalWannaGoCount;
    }

    public void setTotalReviewCount(int totalReviewCount) {
        mTotalReviewCount = totalReviewCount;
    }

    public void setTotalCheckInCount(int totalCheckInCount) {
        mTotalCheckInCount = totalCheckInCount;
    }

    public long getOriginalRestaurantId() {
        return mOriginalRestaurantId;
    }

    public long getID() {
        return mID;
    }

    public String getKey() {
        return mKey;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public String getBranchName() {
        return mBranchName;
    }

    /**
     * A value of 0 or less in a local code falls back to mRestaurant's code, when there is one.
     * Metro takes precedence over region; an empty string is returned when neither code resolves.
     */
    public String getLocationText() {
        CodeItem metroCodeItem;
        CodeItem regionCodeItem;

        if(mMetroCodeValue > 0) {
            metroCodeItem = CodeType.METRO.getCodeItem(mMetroCodeValue);
        } else {
            // A metro code of 0 or less on the model falls back to mRestaurant's code. Without
            // mRestaurant it becomes null, so the region branch or the empty string decides.
            metroCodeItem = mRestaurant != null ? CodeType.METRO.getCodeItem(mRestaurant.getMetro_code()) : null;
        }

        if(mRegionCodeValue > 0) {
            regionCodeItem = CodeType.REGION.getCodeItem(mRegionCodeValue);
        } else {
            regionCodeItem = mRestaurant != null ? CodeType.REGION.getCodeItem(mRestaurant.getRegion_code()) : null;
        }

        if(metroCodeItem != null) {
            return metroCodeItem.getDisplayText();
        } else if(regionCodeItem != null) {
            return regionCodeItem.getDisplayText();
        }

        return "";
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public double getDistance() {
        return mDistance;
    }

    public String getParkingText() {
        return mParkingText;
    }

    public String getCorkageCode() {
        return mCorkageCode;
    }

    public String getCorkageText() {
        return mCorkageText;
    }

    public String getCorkageDetail() {
        return mCorkageDetail;
    }

    public String getLastValidatedAt() {
        return mLastValidatedAt;
    }

    public boolean isOfficialRatingAvailable() {
        return mOfficialRatingAvailable;
    }

    public void setOfficialRatingAvailable(boolean officialRatingAvailable) {
        mOfficialRatingAvailable = officialRatingAvailable;
    }

    /**
     * Created on first use with this model as its owner; later calls return the same instance.
     */
    public RestaurantPictureManager getPictureManager() {
        if(mPictureManager == null) {
            mPictureManager = new RestaurantPictureManager(this);
        }
        return mPictureManager;
    }

    public Picture getDefaultPicture() {
        return mDefaultPicture;
    }

    public void setDefaultPicture(Picture picture) {
        mDefaultPicture = picture;
    }

    public void setTotalPictureCount(int totalPictureCount) {
        mTotalPictureCount = totalPictureCount;
    }

    public int getTotalPictureCount() {
        return mTotalPictureCount;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Returns mAddress when it is non-empty. Otherwise it falls back to the detail's valid
     * address, then to the backing DTO's, and finally to "" when neither exists.
     */
    public String getAddress() {
        if(StringUtil.isNotEmpty(mAddress)) {
            return mAddress;
        }

        if(restaurantDetail != null) {
            return restaurantDetail.getValidAddress();
        } else if(mRestaurant != null) {
            return mRestaurant.getValidAddress();
        }

        return "";
    }

    public String getBizCallNumber() {
        return mBizCallNumber;
    }

    public void setBizCallNumber(String phoneNumber) {
        mBizCallNumber = phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Returns "" instead of null, so callers can use the value without a null check.
     */
    public String getPhoneNumber() {
        return mPhoneNumber == null ? "" : mPhoneNumber;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public CodeItem getCuisineCodeItem() {
        return CodeType.CUISINE.getCodeItem(mCuisineCodeValue);
    }

    public void setCuisineCodeValue(int cuisineCodeValue) {
        mCuisineCodeValue = cuisineCodeValue;
    }

    public int getCuisineCodeValue() {
        return mCuisineCodeValue;
    }

    public CodeItem getSubCuisineCodeItem() {
        return CodeType.SUB_CUISINE.getCodeItem(mSubCuisineCodeValue);
    }

    public void setSubCuisineCodeValue(int subCuisineCodeValue) {
        mSubCuisineCodeValue = subCuisineCodeValue;
    }

    public int getSubCuisineCodeValue() {
        return mSubCuisineCodeValue;
    }

    public CodeItem getRegionCodeItem() {
        return CodeType.REGION.getCodeItem(mRegionCodeValue);
    }

    public void setRegionCodeValue(int regionCodeValue) {
        mRegionCodeValue = regionCodeValue;
    }

    public int getRegionCodeValue() {
        return mRegionCodeValue;
    }

    public CodeItem getMetroCodeItem() {
        return CodeType.METRO.getCodeItem(mMetroCodeValue);
    }

    public void setMetroCodeValue(int metroCodeValue) {
        mMetroCodeValue = metroCodeValue;
    }

    public int getMetroCodeValue() {
        return mMetroCodeValue;
    }

    /**
     * Returns null until a detail is loaded. Without a detail there is no price code to look up.
     */
    public CodeItem getPrice() {
        if(restaurantDetail != null) {
            return CodeType.PRICE_RANGE.getCodeItem(restaurantDetail.getPrice_code());
        }
        return null;
    }

    @Deprecated
    public String getPriceText() {
        // Builds "<price text> / <person string>" from the PRICE_RANGE code item and a string
        // resource. It returns "" when there is no detail or when the code lookup returns null.
        CodeItem codeItem = getPrice();

        if(codeItem != null) {
            return String.format("%s / %s",
                    codeItem.getDisplayText(),
                    App.getInstance().getString(R.string.person));
        }

        return "";
    }

    public String getParkingDetailText() {
        return mParkingDetailText;
    }

    /**
     * Each detail-backed text passes through StringUtil.replaceCommaWithNewLine. Without a loaded
     * detail, these getters return "", and getParkingOptionCode returns 0.
     */
    public String getBusinessHour() {
        if(restaurantDetail != null) {
            return StringUtil.replaceCommaWithNewLine(restaurantDetail.getBusiness_hour());
        }
        return "";
    }

    public String getDayOff() {
        if(restaurantDetail != null) {
            return StringUtil.replaceCommaWithNewLine(restaurantDetail.getDay_off());
        }
        return "";
    }

    public String getbreakTime() {
        if(restaurantDetail != null) {
            return StringUtil.replaceCommaWithNewLine(restaurantDetail.getBreak_time());
        }
        return "";
    }

    public String getLastOrder() {
        if(restaurantDetail != null) {
            return StringUtil.replaceCommaWithNewLine(restaurantDetail.getLast_order());
        }
        return "";
    }

    public String getWebSite() {
        if(restaurantDetail != null) {
            return restaurantDetail.getWebsite_url();
        }
        return "";
    }

    public int getParkingOptionCode() {
        if (restaurantDetail != null) {
            return restaurantDetail.getParking_option_code();
        }
        return 0;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setReviews(List<FeedModel> reviews) {
        mReviews = reviews;
    }

    public boolean isEmptyReviews() {
        return mReviews == null || mReviews.size() == 0;
    }

    public List<FeedModel> getReviews() {
        return mReviews;
    }

    public List<UserModel> getRecommendedUsers() {
        return mRecommendedUsers;
    }

    public SearchRestaurant getSearchResult() {
        return mSearchRestaurant;
    }

    /**
     * The name is read from mRestaurant. A null mRestaurant throws inside the try, and the method
     * then returns "".
     */
    public String getSearchQuery(Context context) {
        try {
            return mRestaurant.getName();

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Merges a search hit into the model. The feeder is only replaced when the hit carries one.
     * The user's actions are reset from the hit only when resetMyAction is true. The recommended
     * users are rebuilt on every call through the model cache. Rating and the view, wanna-go and
     * review totals are overwritten; check-in and picture totals are not.
     */
    public void setSearchResult(SearchRestaurant restaurant, boolean resetMyAction) {

        if (restaurant.getFeeder() != null) {
            setFeeder(restaurant.getFeeder());
        }

        if(resetMyAction) {
            setMyAction(restaurant.getAction());
        }

        mRecommendedUsers = new ArrayList<>();
        RecommendedUsers recommendedUsers = restaurant.getRcmd_users();
        if(recommendedUsers != null) {
            for(SimpleUser u : recommendedUsers.getAllUsers()) {
                // Each user is stored as whatever mModelCache.putUserModel returns, not as a fresh
                // UserModel.
                mRecommendedUsers.add(mModelCache.putUserModel(u, false));
            }
        }

        mSearchRestaurant = restaurant;

        mRating = restaurant.getRating();
        mTotalViewCount = restaurant.getView_count();
        mTotalWannaGoCount = restaurant.getWanna_go_count();
        mTotalReviewCount = restaurant.getReview_count();

        mOfficialRatingAvailable = restaurant.isOfficial_rating_available();
        eatDealBadgeUrl = restaurant.getEatDealBadgeUrl();
        features = restaurant.getFeatures();
    }

    /**
     * Compares mRestaurant's raw status code with the enum's server code, and returns false when
     * mRestaurant is null. isRestaurantStateVerified works the same way.
     */
    public boolean isRestaurantStateClosed() {
        return mRestaurant != null && mRestaurant.getStatus_code() == Constants.RestaurantState.CLOSED.getServerCode();
    }

    public boolean isRestaurantStateVerified() {
        return mRestaurant != null && mRestaurant.getStatus_code() == Constants.RestaurantState.VERIFIED.getServerCode();
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        mRating = rating;
    }

    /**
     * Example: domain "d" and key "k" give "d/k". If either is null or empty, the stored
     * mPictureUrl is returned instead, and that may itself be null.
     */
    public String getPictureUrl() {
        if(StringUtil.isNotEmpty(mPicDomain) && StringUtil.isNotEmpty(mPicKey)) {
            return String.format("%s/%s", mPicDomain, mPicKey);
        }

        return mPictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        mPictureUrl = pictureUrl;
    }

    public String getDescription() {
        return mDescription == null ? "" : mDescription;
    }

    /**
     * With no backing DTO, the model counts as verified, so isNotVerified returns false.
     */
    public boolean isVerified() {
        if (mRestaurant != null) {
            return mRestaurant.isIs_verified();
        }
        return true;
    }

    public Constants.RestaurantState getRestaurantState() {
        return mRestaurantState;
    }

    public void setRestaurantState(Constants.RestaurantState restaurantState) {
        mRestaurantState = restaurantState;
    }

    public DateTime getRegTime() {
        return mRegTime;
    }

    public void setRegTime(DateTime regTime) {
        mRegTime = regTime;
    }

    public User getDiscoverer() {
        return mDiscoverer;
    }

    public void setDiscoverer(User discoverer) {
        mDiscoverer = discoverer;
    }

    /**
     * Raises the count entry whose value matches the action's value server code. It then records
     * the action through addAction, which also changes the totals, and inserts the cached feed
     * model at index 0 of mReviews.
     */
    public void addReview(Action action, Review reviewModel) {
        if (mReviewCountInfos != null) {
            for (ReviewCountInfo item : mReviewCountInfos) {
                if (item.getAction_value() == action.getAction_value().getServerCode()) {
                    item.setCount(item.getCount() + 1);
                }
            }
        }

        addAction(action);

        if(mReviews == null) {
            mReviews = new ArrayList<>();
        }
        mReviews.add(0, mModelCache.putFeedModel(reviewModel));
    }

    /**
     * Unlike addActionNotAddCount, this raises the matching total and does not skip duplicates.
     * For upload, review and check-in it also drops the held WANNAGO through removeAction, which
     * lowers mTotalWannaGoCount. Example: with check-in total 4, wanna-go total 10 and a WANNAGO
     * held, adding a check-in gives 5 and 9 and clears mWannaGoAction. UPLOAD raises no total.
     */
    public void addAction(Action action) {
        if(action == null) { return; }

        switch (action.getAction_type()) {
            case 2: // UPLOAD
                if(mPhotoUploadActions == null) {
                    mPhotoUploadActions = new ArrayList<>();
                }
                mPhotoUploadActions.add(action);
                removeAction(mWannaGoAction);
                break;

            case 3: // REVIEW
                mTotalReviewCount++;
                if(mReviewActions == null) {
                    mReviewActions = new ArrayList<>();
                }
                mReviewActions.add(action);
                removeAction(mWannaGoAction);
                break;

            case 4: // WANNAGO
                mTotalWannaGoCount++;
                mWannaGoAction = action;
                break;

            case 5: // CHECKIN
                mTotalCheckInCount++;
                if(mCheckInActions == null) {
                    mCheckInActions = new ArrayList<>();
                }
                mCheckInActions.add(action);
                removeAction(mWannaGoAction);
                break;
        }

        // 새로 추가해서 my action 아이디 해야해서 불러야함.

        identifyMyAction();
    }

    /**
     * Records an action the server has already counted. It is added to the matching holder unless
     * an equal one is present; no totals change and no WANNAGO is removed.
     */
    public void addActionNotAddCount(Action action) {
        if(action == null) {
            // A null action clears all holders and mMyAction directly. The lists end up empty
            // rather than null, so later contains and add calls work without further checks.
            mMyAction = null;
            mWannaGoAction = null;

            if(mReviewActions == null) {
                mReviewActions = new ArrayList<>();
            } else {
                mReviewActions.clear();
            }

            if(mCheckInActions == null) {
                mCheckInActions = new ArrayList<>();
            } else {
                mCheckInActions.clear();
            }

            if(mPhotoUploadActions == null) {
                mPhotoUploadActions = new ArrayList<>();
            } else {
                mPhotoUploadActions.clear();
            }

            return;
        }

        switch (action.getAction_type()) {
            case 2: // UPLOAD
                if(mPhotoUploadActions == null) {
                    mPhotoUploadActions = new ArrayList<>();
                }
                if(!mPhotoUploadActions.contains(action)) {
                    mPhotoUploadActions.add(action);
                }
                break;

            case 3: // REVIEW
                if(mReviewActions == null) {
                    mReviewActions = new ArrayList<>();
                }
                if(!mReviewActions.contains(action)) {
                    mReviewActions.add(action);
                }
                break;

            case 4: // WANNAGO
                mWannaGoAction = action;
                break;

            case 5: // CHECKIN
                if(mCheckInActions == null) {
                    mCheckInActions = new ArrayList<>();
                }
                if(!mCheckInActions.contains(action)) {
                    mCheckInActions.add(action);
                }
                break;
        }

        identifyMyAction();
    }

    /**
     * Reverses addReview. It lowers the matching count entry, then removeAction lowers
     * mTotalReviewCount and re-derives mMyAction, and finally the feed model is removed from
     * mReviews by equals.
     */
    public void removeReview(FeedModel reviewModel) {
        if(reviewModel == null) { return; }

        Action action = reviewModel.getAction();
        if(ListUtil.isNotEmpty(mReviewCountInfos)) {
            for (ReviewCountInfo item : mReviewCountInfos) {
                if (item.getAction_value() == action.getAction_value().getServerCode()) {
                    item.setCount(item.getCount() - 1);
                }
            }
        }

        removeAction(action);

        mReviews.remove(reviewModel);
    }

    /**
     * Upload, review and check-in each remove the action from their list and lower their total,
     * stopping at zero. Removing an upload lowers mTotalPictureCount. The WANNAGO case clears the
     * held action and decrements mTotalWannaGoCount.
     */
    public void removeAction(Action action) {
        if(action == null) { return; }

        switch (action.getAction_type()) {
            case 2: // UPLOAD
                if(ListUtil.isNotEmpty(mPhotoUploadActions)) {
                    mPhotoUploadActions.remove(action);
                }

                if(mTotalPictureCount > 0) {
                    mTotalPictureCount--;
                }

                break;

            case 3: // REVIEW
                if(ListUtil.isNotEmpty(mReviewActions)) {
                    mReviewActions.remove(action);
                }

                if(mTotalReviewCount > 0) {
                    mTotalReviewCount--;
                }
                break;

            case 4: // WANNAGO
                mWannaGoAction = null;
                mTotalWannaGoCount--;
                break;

            case 5: // CHECKIN
                if(ListUtil.isNotEmpty(mCheckInActions)) {
                    mCheckInActions.remove(action);
                }

                if(mTotalCheckInCount > 0) {
                    mTotalCheckInCount--;
                }
                break;
        }

        identifyMyAction();
    }

    /**
     * Works by priority: reviews, then check-ins, then photo uploads, then WANNAGO. Within a list,
     * ListUtil.getLast picks the entry. Example: with one check-in and two reviews, the pick comes
     * from the review list. With every list empty and no WANNAGO held, mMyAction becomes null.
     */
    public void identifyMyAction() {
        if(ListUtil.isNotEmpty(mReviewActions)) { // REVIEW
            mMyAction = ListUtil.getLast(mReviewActions);

        } else if(ListUtil.isNotEmpty(mCheckInActions)) { // CHECKIN
            mMyAction = ListUtil.getLast(mCheckInActions);

        } else if(ListUtil.isNotEmpty(mPhotoUploadActions)) { // PHOTO
            mMyAction = ListUtil.getLast(mPhotoUploadActions);

        } else if(mWannaGoAction != null) { // WANNAGO
            mMyAction = mWannaGoAction;

        } else {
            mMyAction = null;

        }
    }

    /**
     * Example: name "Foo" with branch "East" gives "Foo (East)". With no branch but a metro code
     * that resolves, it gives "Foo - <metro text>". If neither the metro nor the region code
     * resolves, it returns just "Foo". Codes of 0 or less fall back to mRestaurant, as in
     * getLocationText.
     */
    public String getNameWithBranchOrLocation() {
        CodeItem metroCodeItem;
        CodeItem regionCodeItem;

        if(mMetroCodeValue > 0) {
            metroCodeItem = CodeType.METRO.getCodeItem(mMetroCodeValue);
        } else {
            metroCodeItem = mRestaurant != null ? CodeType.METRO.getCodeItem(mRestaurant.getMetro_code()) : null;
        }

        if(mRegionCodeValue > 0) {
            regionCodeItem = CodeType.REGION.getCodeItem(mRegionCodeValue);
        } else {
            regionCodeItem = mRestaurant != null ? CodeType.REGION.getCodeItem(mRestaurant.getRegion_code()) : null;
        }

        if(StringUtil.isNotEmpty(mBranchName)) {
            return String.format("%s (%s)", mName, mBranchName);
        } else if(metroCodeItem != null) {
            return String.format("%s - %s", mName, metroCodeItem.getDisplayText());
        } else if(regionCodeItem != null) {
            return String.format("%s - %s", mName, regionCodeItem.getDisplayText());
        }
        return mName;
    }

    public String getNameWithBranch() {
        // The branch is trimmed here but not in getNameWithBranchOrLocation. A branch that is null
        // or empty returns the bare name.
        return StringUtil.isNotEmpty(mBranchName) ? String.format("%s (%s)", mName, mBranchName.trim()) : mName;
    }

    /**
     * Reads the origin names from the detail rather than from the mOrigin* fields. It returns ""
     * when there is no detail or no origin name.
     */
    public String getOrgNameWithBranch() {
        if (restaurantDetail != null && StringUtil.isNotEmpty(restaurantDetail.getOrigin_name())) {
            if (StringUtil.isNotEmpty(restaurantDetail.getOrigin_branch_name())) {
                return String.format("%s (%s)", restaurantDetail.getOrigin_name(), restaurantDetail.getOrigin_branch_name());
            } else {
                return String.format("%s", restaurantDetail.getOrigin_name());
            }
        }

        return "";
    }

    public boolean isNotVerified() {
        return !isVerified();
    }

    public LatLng getPosition() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public List<RestaurantModel> getNearbyRestaurants() {
        return mNearbyRestaurants;
    }

    public void setNearbyRestaurants(List<SearchRestaurant> nearbyRestaurants) {
        // Each search result is stored as whatever mModelCache.putRestaurantModel returns for it.
        // The top-list and visited-user setters below map their items through the cache in the
        // same way.
        mNearbyRestaurants = ListUtil.transform(nearbyRestaurants, restaurant -> mModelCache.putRestaurantModel(restaurant, false));
    }

    public List<MangoPickPost> getRelatedPicks() {
        return mRelatedPicks;
    }

    public void setRelatedPicks(List<MangoPickPost> relatedPicks) {
        mRelatedPicks = relatedPicks;
    }

    public List<TopListModel> getRelatedTopLists() {
        return mRelatedTopLists;
    }

    public void setRelatedTopLists(List<TopList> relatedTopLists) {
        mRelatedTopLists = ListUtil.transform(relatedTopLists, relatedTopList -> mModelCache.putTopListModel(relatedTopList));
    }

    public List<String> getKeywords() {
        return mKeywords;
    }

    public void setKeywords(List<String> keywords) {
        mKeywords = keywords;
    }

    public List<MenuItem> getMenuItems() {
        return mMenuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        mMenuItems = menuItems;
    }

    public String getMenuLastValidatedDate() {
        return mMenuLastValidatedDate;
    }

    public void setMenuLastValidatedDate(DateTime menuLastValidatedDate) {
        mMenuLastValidatedDate = DateTimeUtil.getFromDateTime(menuLastValidatedDate, 0);
    }

    public List<Picture> getMenuPictures() {
        return mMenuPictures;
    }

    public void setMenuPictures(List<Picture> menuPictures) {
        mMenuPictures = menuPictures;
    }

    public int getVisitedUserCount() {
        return mVisitedUserCount;
    }

    public void setVisitedUserCount(int visitedUserCount) {
        mVisitedUserCount = visitedUserCount;
    }

    public List<UserModel> getVisitedUsers() {
        return mVisitedUsers;
    }

    public void setVisitedUsers(List<User> visitedUsers) {
        mVisitedUsers = ListUtil.transform(visitedUsers, visitedUser -> mModelCache.putUserModel(visitedUser));
    }

    public List<NaverBlogItem> getBlogReviews() {
        return mBlogReviews;
    }

    public void setBlogReviews(List<NaverBlogItem> blogReviews) {
        mBlogReviews = blogReviews;
    }

    public List<ReviewCountInfo> getReviewCountInfos() {
        return mReviewCountInfos;
    }

    /**
     * Moves one count from the entry matching the original action's value to the entry matching
     * the new action's value. Example: with entries A=4 and B=1, changing from A to B gives A=3
     * and B=2. Nothing changes if the count list or either action is null.
     */
    public void updateReviewcountInfos(Action originAction, Action newAction) {
        if (mReviewCountInfos == null || originAction == null || newAction == null) {
            return;
        }

        for (ReviewCountInfo item : mReviewCountInfos) {
            int value = item.getAction_value();

            if (value == originAction.getAction_value().getServerCode()) {
                item.subtractCount();

            } else if (value == newAction.getAction_value().getServerCode()) {
                item.addCount();
            }
        }
    }

    /**
     * The first entry whose value matches decides the result. A null list, or a list with no
     * matching entry, counts as empty.
     */
    public boolean isEmptyRatedReview(int value) {
        if (mReviewCountInfos == null) {
            return true;
        }

        for (ReviewCountInfo item : mReviewCountInfos) {
            if (item.getAction_value() != value) {
                continue;
            }
            return item.getCount() == 0;
        }
        return true;
    }

    public List<RestaurantVideo> getVideos() {
        return mVideos;
    }

    public List<EatDeal> getEatDeals() {
        return mEatDeals;
    }

    public List<Coupon> getCoupons() {
        return mCoupons;
    }

    public RestaurantOwner getOwnerDescription() {
        return mOwnerDescription;
    }

    public List<ReservationPartner> getReservations() {
        return reservations;
    }

    public Memo getWannaGoMemo() {
        return wannaGoMemo;
    }

    public void setWannaGoMemo(Memo memo) {
        this.wannaGoMemo = memo;
    }

    public String getEatDealBadgeUrl() {
        return eatDealBadgeUrl;
    }

    public List<String> getFeatures() {
        return features;
    }

    /**
     * Compares the ID, distance, location codes, rating, counts, name, address, origin fields and
     * WANNAGO action. Key, branch name, cuisine codes, picture fields and the other lists and
     * actions are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RestaurantModel)) {
            return false;
        }

        RestaurantModel compare = (RestaurantModel) obj;

        if (this.mID != compare.mID) {
            return false;
        }

        // Double.compare and Float.compare treat NaN as equal to itself, unlike ==, so two NaN
        // values do not make models unequal.
        if (Double.compare(compare.mDistance, this.mDistance) != 0) {
            return false;
        }

        if (this.mRegionCodeValue != compare.mRegionCodeValue) {
            return false;
        }

        if (this.mMetroCodeValue != compare.mMetroCodeValue) {
            return false;
        }

        if (Float.compare(compare.mRating, this.mRating) != 0) {
            return false;
        }

        if (this.mTotalViewCount != compare.mTotalViewCount) {
            return false;
        }

        if (this.mTotalWannaGoCount != compare.mTotalWannaGoCount) {
            return false;
        }

        if (this.mTotalReviewCount != compare.mTotalReviewCount) {
            return false;
        }

        if (this.mTotalCheckInCount != compare.mTotalCheckInCount) {
            return false;
        }

        if (this.mVisitedUserCount != compare.mVisitedUserCount) {
            return false;
        }

        if (this.mName != null ? !this.mName.equals(compare.mName) : compare.mName != null) {
            return false;
        }

        if (this.mAddress != null ? !this.mAddress.equals(compare.mAddress) : compare.mAddress != null) {
            return false;
        }

        if (this.mOriginAddress != null ? !this.mOriginAddress.equals(compare.mOriginAddress) : compare.mOriginAddress != null) {
            return false;
        }

        if (this.mOriginName != null ? !this.mOriginName.equals(compare.mOriginName) : compare.mOriginName != null) {
            return false;
        }

        if (this.mOriginBranchName != null ? !this.mOriginBranchName.equals(compare.mOriginBranchName) : compare.mOriginBranchName != null) {
            return false;
        }

        if (this.mWannaGoAction != null ? !this.mWannaGoAction.equals(compare.mWannaGoAction) : compare.mWannaGoAction != null) {
            return false;
        }

        return true;
    }

}
