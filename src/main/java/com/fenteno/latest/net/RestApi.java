/*
 * Declares the client-side operations for restaurants, search, users and accounts, eat deals,
 * reservations, lists, reviews, comments and notifications. Every method returns an RxJava 3
 * Observable of a DTO, a list of DTOs, a boxed primitive or a String, so callers chain operators
 * and get results by subscribing rather than as return values. Many parameters are plain ints,
 * longs, doubles or Strings placed next to each other, so the types alone do not stop swapped
 * arguments. Paging takes several forms: page and size, start index and page size, or last id and
 * page size.
 */
package com.fenteno.latest.net;

import android.location.Location;
import android.net.Uri;

import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import com.fenteno.Constants;
import com.fenteno.dto.Action;
import com.fenteno.dto.ActionLikeResult;
import com.fenteno.dto.AddedRestaurant;
import com.fenteno.dto.AuthTokenResponse;
import com.fenteno.dto.BookmarkInfoResponse;
import com.fenteno.dto.BookmarkMyListResponse;
import com.fenteno.dto.BookmarkStoryResponse;
import com.fenteno.dto.BookmarkTopListResponse;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Campaign;
import com.fenteno.dto.CampaignDetail;
import com.fenteno.dto.CodeTable;
import com.fenteno.dto.Comment;
import com.fenteno.dto.CommentResult;
import com.fenteno.dto.DeleteAccountInfo;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealCollectionHeader;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.EatDealResponse;
import com.fenteno.dto.ErrorResponse;
import com.fenteno.dto.Feed;
import com.fenteno.dto.FeedCommentsResponse;
import com.fenteno.dto.FeedLikedUsersResponse;
import com.fenteno.dto.FeedResponse;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.dto.InstaDataResponse;
import com.fenteno.dto.InstaTagPictures;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.LocationMetro;
import com.fenteno.dto.LoginResult;
import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.MaintenanceContent;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.Memo;
import com.fenteno.dto.MyListResponse;
import com.fenteno.dto.MyListRestaurantsResponse;
import com.fenteno.dto.MyListsResponse;
import com.fenteno.dto.Notice;
import com.fenteno.dto.Notification;
import com.fenteno.dto.NotificationSetting;
import com.fenteno.dto.NotificationSettingResponse;
import com.fenteno.dto.PersonalPush;
import com.fenteno.dto.Picture;
import com.fenteno.dto.RelatedContent;
import com.fenteno.dto.ReservableCountGroup;
import com.fenteno.dto.ReservationCategory;
import com.fenteno.dto.ReservationInfo;
import com.fenteno.dto.ReservationMake;
import com.fenteno.dto.ReservationRestaurant;
import com.fenteno.dto.ReservationSearchResponse;
import com.fenteno.dto.ReservationTime;
import com.fenteno.dto.RestaurantAdditionalInfo;
import com.fenteno.dto.RestaurantDetail;
import com.fenteno.dto.RestaurantMapInfo;
import com.fenteno.dto.RestaurantMapResponse;
import com.fenteno.dto.ReviewCountInfo;
import com.fenteno.dto.ReviewResponse;
import com.fenteno.dto.Revision;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchKeywordResult;
import com.fenteno.dto.SearchPolygon;
import com.fenteno.dto.SearchResponseResult;
import com.fenteno.dto.SearchRestaurant;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.dto.StatusResponse;
import com.fenteno.dto.StoryBookmarkListResponse;
import com.fenteno.dto.SuggestedRestaurant;
import com.fenteno.dto.SuggestedRestaurantsResult;
import com.fenteno.dto.TermResponse;
import com.fenteno.dto.TopBookmarkListResponse;
import com.fenteno.dto.TopList;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.UpdateMyListResponse;
import com.fenteno.dto.User;
import com.fenteno.dto.UserHint;
import com.fenteno.dto.UserProfile;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.MetroInfo;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.features.auth.apple.AppleAuthParam;
import com.fenteno.latest.features.auth.email.EmailAuthParam;
import com.fenteno.model.NewRestaurantModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.UtmModel;
import com.fenteno.util.locale.Language;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Only signatures are declared here, so a new operation must be added to every implementing class.
 * Removing or reordering parameters changes every caller, and several overloads below are told
 * apart only by their parameter types.
 */
public interface RestApi {
    /**
     * fields is a raw int array and no type names its codes, so callers and the implementation
     * must agree on what each value means. The signature also accepts an empty array.
     */
    Observable<RestaurantMapInfo> requestRestaurantMapInfo(long id, int[] fields);
    Observable<RestaurantMapResponse> requestRestaurantMapData(long userId, int page, int size, int[] fields);
    Observable<List<MetroInfo>> getPopularMetro(int limit);
    Observable<List<MetroInfo>> getNearestMetro(int limit);
    Observable<List<SearchKeyword>> getPopularKeywords(boolean isEatDealOnly);
    /**
     * Emits a boxed Boolean. RxJava 3 does not allow null items, so a subscriber that unboxes the
     * value will not get a null from the stream itself.
     */
    Observable<Boolean> isAvailableCheckIn(long id);
    Observable<Revision> getLatestRevision(int type);
    Observable<Boolean> getEntireNotificationSetting();
    Observable<Boolean> requestNotificationAll(boolean active);
    Observable<NotificationSetting> requestNotificationAd(boolean active, long userId);
    Observable<NotificationSettingResponse> requestNotificationInformation();
    /**
     * ids is an int array, so several items go in one call. The signature does not reject an empty
     * array.
     */
    Observable<StatusResponse> agreeTermsAndCondition(int[] ids);

    /**
     * Takes latitude first, so getAddressUsingLatLng(37.5, 127.0) passes 37.5 as latitude. Passing
     * longitude first still compiles, because both arguments are double.
     */
    Observable<String> getAddressUsingLatLng(double latitude, double longitude);
    /**
     * The result is an androidx Pair of boxed Doubles, read through its first and second fields.
     * The signature does not say which field holds latitude, so check the implementation before
     * using them.
     */
    Observable<Pair<Double, Double>> getLatLngUsingAddress(String address);
    /**
     * Overloaded with the next method. A Location argument selects this one and yields a plain
     * list. A String plus an int selects the other, which yields a SuggestedRestaurantsResult
     * wrapper.
     */
    Observable<List<SuggestedRestaurant>> getSuggestedRestaurants(int searchType, Location location);
    Observable<SuggestedRestaurantsResult> getSuggestedRestaurants(int searchType, String eatDealKey, int submittedCount);
    Observable<SearchKeywordResult> searchLocation(String query, int searchType);
    /**
     * The parameter is named matroId. It is a String identifier, unlike the long ids used for
     * restaurants and users.
     */
    Observable<List<SearchPolygon>> getSearchPolygonList(String matroId);
    Observable<String> sendReferralInfo(UtmModel utm);
    /**
     * Takes no arguments, so any page data it sends comes from state held by the implementation.
     */
    Observable<String> sendPageInfo();

    Observable<User> getUser(long userId);
    Observable<User> requestFollow(long userId);
    Observable<User> requestUnfollow(long userId);
    Observable<List<User>> getFollowingUsers(long userId, int page, int size);
    Observable<List<User>> getFollowers(long userId, int page, int size);
    Observable<StatusResponse> requestLostPassword(String email);
    Observable<ErrorResponse> removeDraftReview(long restaurantId);
    /**
     * These three sign-up variants take different input shapes: a JSONObject here, a String map
     * next, and an EmailAuthParam for the email path. All three emit a String, so callers handle
     * each variant's result the same way.
     */
    Observable<String> signupByFacebook(JSONObject facebookUser);
    Observable<String> signupByKakao(Map<String, String> kakaoUser);
    Observable<String> signupByEmail(EmailAuthParam emailAuthParam);
    Observable<StatusResponse> cancelRestock(long restaurantId);
    Observable<BootResponse> requestBoot();
    Observable<StatusResponse> updatePushToken(String pushId);
    Observable<PersonalPush> getPersonalizePush(long userId);

    Observable<TermResponse> getTerms();
    Observable<StatusResponse> sendReport(Map<String, String> reportMap);

    /**
     * Takes no arguments and emits a LoginResult, unlike the log-in methods that follow, which
     * emit a String.
     */
    Observable<LoginResult> verifyUser();
    Observable<String> loginByFacebook(JSONObject facebookUser);
    Observable<String> loginByKakao(Map<String, String> kakaoUser);
    Observable<String> loginByEmail(EmailAuthParam emailAuthParam);
    Observable<String> sendEventInfo(String event, String category);
    Observable<CodeTable> getCodeTable();
    Observable<StatusResponse> requestEmailVerification(String email);
    Observable<StatusResponse> requestCheckEmailVerification(String code);
    Observable<StatusResponse> requestPhoneVerification(String phoneNumber);
    /**
     * Takes the nation and the number as separate Strings. The check on the next line takes the
     * same pair plus an authToken String and emits an AuthTokenResponse rather than a
     * StatusResponse.
     */
    Observable<StatusResponse> requestPhoneVerificationCode(String nation, String phoneNumber);
    Observable<AuthTokenResponse> requestCheckPhoneVerificationCode(String authToken, String nation, String phoneNumber);
    /**
     * Delete and deactivate have the same signature, a long user id in and a StatusResponse out,
     * so only the method name tells them apart at a call site.
     */
    Observable<StatusResponse> requestDeleteAccount(long userId);
    Observable<StatusResponse> requestDeactivateAccount(long userId);
    Observable<DeleteAccountInfo> requestDeleteAccountInfo();

    /**
     * Here keyword and sorting come after page and size, but searchRestaurantByKeywordForMyList
     * puts listId and keyword first. Check the argument order when switching between the two.
     */
    Observable<SearchResponseResult> searchRestaurantByKeyword(int page, int size, String keyword, SearchResultFilter filter, int sorting);
    Observable<SearchResponseResult> searchRestaurantByLocation(int page, int size, int mapLevel, SearchResultFilter filter);
    /**
     * Same parameter list as searchRestaurantByLocation, so the compiler cannot flag a call made
     * to the wrong one of the two.
     */
    Observable<SearchResponseResult> searchRestaurantByGeoFence(int page, int size, int mapLevel, SearchResultFilter filter);
    Observable<SearchResponseResult> searchRestaurantByKeywordForMyList(String listId, String keyword, int page, int size, int sorting);
    Observable<SearchResponseResult> searchRestaurantsByFilter(int page, int size, SearchResultFilter filter);
    Observable<EatDealCollectionHeader> getEatDealCollectionHeader(String collectionId);
    /**
     * lat and lng are adjacent doubles, so passing them reversed still compiles. The same is true
     * of getEatDealClosestMetros below.
     */
    Observable<List<LocationMetro>> getEatDealCollectionsClosestMetros(String collectionId, double lat, double lng);
    Observable<LocationCount> getEatDealCollectionsLocationCount(String collectionId);
    Observable<EatDealResponse> getEatDealCollections(String collectionId, int page, int perPage, SearchResultFilter filter);
    Observable<SearchKeywordResult> searchByKeywordHint(String keyword, int count, int minCount, int maxCount);
    Observable<List<EatDeal>> getEatDeals(int page, int size, SearchResultFilter filter);
    Observable<EatDeal> getEatDeal(long eatDealId);
    Observable<EatDealPurchase> getEatDealPurchaseDetail(long purchaseId);
    Observable<List<EatDealPurchase>> getEatDealPurchased(long user, int page, int size);
    Observable<EatDealPurchase> cancelUsed(long purchaseId, long usedId);
    /**
     * purchaseId and secretKey are both long, so the compiler will not catch them passed in
     * reverse order. code is the only String argument.
     */
    Observable<EatDealPurchase> useEatDealPurchase(long purchaseId, long secretKey, String code);
    Observable<List<LocationMetro>> getEatDealClosestMetros(double lat, double lng);
    Observable<LocationCount> getEatDealLocationCount();
    Observable<EatDealPurchase> cancelPayment(long purchaseId);
    Observable<EatDealResponse> getRestockList(long user, int page, int size);
    Observable<List<Notification>> getNotifications(int page, int size);
    /**
     * Takes the whole Notification object rather than an id.
     */
    Observable<StatusResponse> setPushNotiRead(Notification noti);
    /**
     * Overloaded on argument type. A long id yields a SearchRestaurant and a RestaurantModel
     * yields a RestaurantDetail, so the same name returns different DTOs depending on what the
     * caller passes.
     */
    Observable<SearchRestaurant> getRestaurant(long restaurantId);
    Observable<RestaurantDetail> getRestaurant(RestaurantModel restaurantModel);
    Observable<List<RelatedContent>> getRelatedContents(String restaurantId);
    Observable<List<SearchRestaurant>> getRelatedRestaurants(String restaurantId);
    Observable<List<MangoPickPost>> getRelatedMangoPicks(String restaurantId);
    Observable<List<TopList>> getRelatedTopLists(String key);
    Observable<List<EatDeal>> getRelatedEatDeals(long restaurantId, String key);
    /**
     * fields is varargs. getAdditionalInfo(id) with no names is legal and passes an empty array,
     * while passing two names builds a two-element array.
     */
    Observable<RestaurantAdditionalInfo> getAdditionalInfo(long restaurantId, String... fields);
    Observable<List<FindFeaturedItem>> getAdContents(String metroId);
    Observable<List<AddedRestaurant>> getAddedRestaurants(User user, int page, int size);
    Observable<List<ReviewCountInfo>> getRestaurantCountInfo(long restaurantId);
    Observable<MainFeaturedResponse> getFeaturedItemsByLatLng(double lat, double lng);
    Observable<MainFeaturedResponse> getFeaturedItemsByMetro(String metroId, String metroName);
    Observable<List<FeedResponse>> getFeedList(int page, int size, SearchResultFilter filter);
    Observable<List<FeedResponse>> getReviewOfTheDayFeed();
    Observable<List<FeedResponse>> getFindLatestReview(int page, int size, SearchResultFilter filter);
    Observable<List<FeedResponse>> getFindReviewOfTheDay();
    Observable<List<FeedResponse>> getFollowingFeed(int page, int size, SearchResultFilter filter);
    Observable<List<FeedResponse>> getHolicFeed(int page, int size, SearchResultFilter filter);
    Observable<FeedResponse> getFeedDetail(String reviewId);
    /**
     * Overloaded with the String version above. An int or long argument binds here and a String
     * binds to the other, so an id already held as text needs no parsing.
     */
    Observable<FeedResponse> getFeedDetail(long reviewId);
    /**
     * sort is a Constants.ActionValue, the same enum type that createAction takes as its value
     * parameter.
     */
    Observable<List<Feed>> getRestaurantReviews(long restaurantId, int page, int size, Constants.ActionValue sort, SearchResultFilter filter);
    /**
     * createReview takes the URIs to upload as tempFiles. updateReview takes deleteFiles instead
     * and needs the review id before the restaurant id.
     */
    Observable<CommentResult> createReview(long restaurantId, String jsonStack, int rating, List<Uri> tempFiles);
    Observable<CommentResult> updateReview(long reviewId, long restaurantId, String jsonStack, int rating, List<Uri> deleteFiles);
    Observable<ReviewResponse> getDraftReview(long restaurantId);
    Observable<String> cancelRegisteringRestaurant(long restaurantId);
    Observable<StatusResponse> registerRestock(long restaurantId);
    Observable<String> addRestaurantWithOutReview(NewRestaurantModel newRestaurantModel);
    Observable<String> editAddRestaurantInfo(NewRestaurantModel newRestaurantModel, long restaurantId);
    /**
     * restaurantId is a long here and in getReservableCount, but a String in the other reservation
     * calls, so callers convert between the two forms. categoryId is a List of boxed Integers.
     */
    Observable<ReservationSearchResponse> getReservableRestaurant(int type, long restaurantId, int partySize, List<Integer> categoryId, int currentPage, int nextPage);
    Observable<List<ReservableCountGroup>> getReservableCount(int type, long restaurantId, int count);
    Observable<List<ReservationCategory>> getReservableCategory(int type, String restaurantId, long firstDate, int count);
    Observable<List<ReservationTime>> getReservableTime(int type, String restaurantId, long firstDate, int date);
    Observable<ReservationMake> makeReservation(int type, String restaurantId, long reservationDate, int partySize, long timeId);
    Observable<Boolean> cancelReservation(int type, String reservationId, String cancelReason);
    Observable<ReservationInfo> getMyReservation(int type, long reservationId);
    Observable<List<ReservationInfo>> getMyReservations(int type, long userId, int pageSize, int initialId);
    /**
     * Emits a boxed Integer, which RxJava 3 never delivers as null.
     */
    Observable<Integer> getMyReservationCount(int type, long userId);
    Observable<ReservationRestaurant> getPartnerRestaurantInfo(int type, String partnerRestaurantId);

    /**
     * Takes a RestaurantModel and an ActionValue along with an int status, while createWannago and
     * deleteWannago work from bare long ids.
     */
    Observable<Action> createAction(RestaurantModel restaurantModel, int statusType, Constants.ActionValue value);
    Observable<Action> createWannago(long restaurantId);
    Observable<Action> deleteWannago(long wannagoId, long restaurantId);
    Observable<MyListsResponse> getMyList(long userId, int pageIndex, int pageSize);
    Observable<MyListsResponse> getProfileBookmarkMyList(long userId, int pageIndex, int pageSize);

    Observable<TopList> getTopList(String id);
    Observable<List<TopListItem>> getTopLisAllItems(String id, int startIndex, int pageSize);

    Observable<BookmarkTopListResponse> bookmarkTopList(String id);
    Observable<BookmarkTopListResponse> cancelBookmarkTopList(String id);
    Observable<BookmarkMyListResponse> bookmarkMyList(String id);
    Observable<BookmarkMyListResponse> cancelBookmarkMyList(String id);
    Observable<BookmarkStoryResponse> bookmarkStory(long id);
    Observable<BookmarkStoryResponse> cancelBookmarkStory(long id);

    Observable<BookmarkInfoResponse> getProfileBookmark(long userId);

    /**
     * Both take a List of content URIs. Create is keyed by an id, update by an action id, and each
     * emits an Action.
     */
    Observable<Action> createPhotoUpload(long id, List<Uri> photos);
    Observable<Action> updatePhotoUpload(long actionId, List<Uri> changedPhotos);
    Observable<Action> createCheckIn(long restaurantId, int rating, String menus);
    Observable<Action> updateCheckIn(long actionId, int rating, String menus);
    /**
     * Two overloads: one needs only the Action, the other also takes a RestaurantModel.
     */
    Observable<Action> deleteAction(Action action);
    Observable<Action> deleteAction(RestaurantModel restaurantModel, Action action);

    Observable<MyListResponse> createMyList(String title, String description);
    Observable<StatusResponse> updateMyList(String id, String title, String description);
    Observable<MyListResponse> getMyListDetail(String id);
    Observable<StatusResponse> deleteMyList(String id);

    Observable<MyListRestaurantsResponse> getMyListRestaurants(String id, int startIndex, int pageSize);
    /**
     * Restaurant ids are passed as a single String, not a list, so callers build the combined form
     * themselves. Add, edit and remove all share this shape.
     */
    Observable<UpdateMyListResponse> addMyListRestaurants(String id, String idRestaurants);
    Observable<UpdateMyListResponse> editMyListRestaurants(String id, String idRestaurants);
    Observable<UpdateMyListResponse> removeMyListRestaurants(String id, String idRestaurants);

    Observable<Menu> getMenu(long restaurantId);
    Observable<List<Picture>> getRestaurantPictures(long restaurantId, int source);
    Observable<List<Picture>> getMenuPicture(long restaurantId);
    Observable<String> createLikePhoto(long restaurantId, long pictureId);
    Observable<String> deleteLikePhoto(long restaurantId, long pictureId);

    Observable<List<SocialReview>> getSocialReviews(long id, int pageIndex);
    /**
     * Both methods page by lastId and pageSize rather than a page number. Both take the filter
     * first and the user id second.
     */
    Observable<List<Picture>> getTimelinePicture(SearchResultFilter filter, long userId, int lastId, int pageSize);
    Observable<List<Feed>> getTimeline(SearchResultFilter filter, long userId, int lastId, int pageSize);
    Observable<MangoPickPost> getPost(long id);
    Observable<List<MangoPickPost>> getAllPosts(int lastId, int pageSize);
    Observable<List<MangoPickPost>> getFeaturedPosts();
    Observable<List<TopList>> getTopLists(int lastId, int pageSize, String tagFilter);
    Observable<TopList> getFeaturedTopList();
    Observable<List<TopList>> getFeaturedTopListsByLatLng(double latitude, double longitude);
    Observable<List<TopList>> getFeaturedTopListsByMetro(String slug, String metro);
    Observable<List<String>> getTopListTags(String topListId);
    Observable<List<Campaign>> getCampaigns(int lastId, int pageSize);
    Observable<CampaignDetail> getCampaignDetail(long id);
    @Deprecated
    Observable<InstaDataResponse> getInstaOfficialPictures(long id);
    @Deprecated
    Observable<InstaTagPictures> getInstaTagPictures(long id);

    Observable<FeedCommentsResponse> getFeedComments(long feedId, int index, int pageSize);
    Observable<FeedLikedUsersResponse> getFeedLikeUsers(long feedId, int index, int pageSize);
    Observable<Comment> createComment(long feedId, String text, List<Long> replyTargets);
    Observable<Comment> deleteComment(long feedId, Comment comment);
    Observable<Comment> updateComment(long feedId, long commentId, String text, List<Long> replyTargets);
    Observable<Comment> hideComment(long feedId, Comment comment);
    Observable<ActionLikeResult> setActionLiked(long feedId, boolean isLike);
    /**
     * Emits a Supplier of Notice rather than a Notice, so each subscriber reads the notice by
     * calling get() on the emitted item. RxJava 3's ban on null items applies to the Supplier, not
     * to what get() returns.
     */
    Observable<Supplier<Notice>> getUpdateNotice();

    /**
     * Takes the app's Language type rather than a code string.
     */
    Observable<String> updateLanguage(Language language);

    /**
     * Takes the language as a plain String, unlike updateLanguage above.
     */
    Observable<MaintenanceContent> getMaintenanceContent(String lang);

    Observable<UserProfile> getProfile(long userId);

    Observable<StoryBookmarkListResponse> getStoryBookmarkList(long userId, int lastId);
    Observable<TopBookmarkListResponse> getTopBookmarkList(long userId, int lastId);
    /**
     * field and value are both Strings, so one method can target any field a caller names. Nothing
     * at compile time checks that the name is valid.
     */
    Observable<User> updateUserField(long userId, String field, String value);
    Observable<List<User>> getSuggestedUser(User user, int pageIndex, int pageSize);
    /**
     * Adds a String type and an int limit to the paged arguments that getSuggestedUser takes.
     */
    Observable<UserHint> getUserHint(User user, int pageIndex, int pageSize, String type, int limit);

    /**
     * from and to are adjacent Strings, so passing them in reverse order still compiles.
     */
    Observable<String> translate(String line, String from, String to);

    /**
     * The target is identified by a type String plus a long id, while putMemo and deleteMemo take
     * only a memo id.
     */
    Observable<Memo> postMemo(String type, long targetId, String memo);
    Observable<Memo> putMemo(long memoId, String memo);
    Observable<Memo> deleteMemo(long memoId);

    /**
     * seedId is passed alongside the lastId and pageSize paging arguments.
     */
    Observable<List<SearchRestaurant>> getAllRestaurantsForWannaGo(SearchResultFilter filter, long seedId, int lastId, int pageSize);

    @Deprecated
    Observable<String> syncFacebookFriends();
    @Deprecated
    Observable<String> setFacebookFriendsSyncEnabled(boolean enable);

    /**
     * Takes no arguments, so the session data it renews and sends comes from the implementation's
     * own state.
     */
    Observable<String> renewAndSendSessionInfo();

    /**
     * This variant takes a parameter object, and the next takes only a code String. Both emit a
     * String, like the other log-in calls.
     */
    Observable<String> startWithApple(AppleAuthParam param);

    Observable<String> startWithWechat(String code);
}
