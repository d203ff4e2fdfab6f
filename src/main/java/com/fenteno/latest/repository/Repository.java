/*
 * Declares the single contract through which the app reaches its server data and local storage:
 * sign-in, terms, users, feeds, restaurants, reservations, lists, deals, search and notifications.
 * Most operations return an RxJava 3 Observable, so results and failures reach the caller only
 * through subscription. A smaller set returns plain values or void and hands back its answer
 * directly. The directly answered methods cover four kinds of local state: preference stores, code
 * tables with their latest and recent picks, keyword search history, and engagement drafts looked
 * up by restaurant id.
 */
package com.fenteno.latest.repository;

import android.location.Location;

import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import com.fenteno.Constants;
import com.fenteno.dto.Action;
import com.fenteno.dto.ActionLikeResult;
import com.fenteno.dto.AuthTokenResponse;
import com.fenteno.dto.BookmarkMyListResponse;
import com.fenteno.dto.BookmarkStoryResponse;
import com.fenteno.dto.BookmarkTopListResponse;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Campaign;
import com.fenteno.dto.CampaignDetail;
import com.fenteno.dto.Comment;
import com.fenteno.dto.CommentResult;
import com.fenteno.dto.DeleteAccountInfo;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealCollectionHeader;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.EatDealResponse;
import com.fenteno.dto.ErrorResponse;
import com.fenteno.dto.FeedCommentsResponse;
import com.fenteno.dto.FeedLikedUsersResponse;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.dto.InstaOfficialPictures;
import com.fenteno.dto.InstaTagPictures;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.LocationMetro;
import com.fenteno.dto.LoginResult;
import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.MaintenanceContent;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.Memo;
import com.fenteno.dto.Notice;
import com.fenteno.dto.Notification;
import com.fenteno.dto.NotificationSetting;
import com.fenteno.dto.NotificationSettingResponse;
import com.fenteno.dto.PersonalPush;
import com.fenteno.dto.Picture;
import com.fenteno.dto.RelatedContent;
import com.fenteno.dto.ReservationCategory;
import com.fenteno.dto.ReservationInfo;
import com.fenteno.dto.ReservationMake;
import com.fenteno.dto.ReservationRestaurant;
import com.fenteno.dto.ReservationTime;
import com.fenteno.dto.RestaurantAdditionalInfo;
import com.fenteno.dto.RestaurantMapInfo;
import com.fenteno.dto.RestaurantMapResponse;
import com.fenteno.dto.ReviewCountInfo;
import com.fenteno.dto.ReviewResponse;
import com.fenteno.dto.Revision;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchKeywordResult;
import com.fenteno.dto.SearchPolygon;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.dto.StatusResponse;
import com.fenteno.dto.StoryBookmarkListResponse;
import com.fenteno.dto.SuggestedRestaurant;
import com.fenteno.dto.SuggestedRestaurantsResult;
import com.fenteno.dto.TermResponse;
import com.fenteno.dto.TermsAgreements;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.UpdateMyListResponse;
import com.fenteno.dto.User;
import com.fenteno.dto.UserProfile;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.MetroInfo;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.features.auth.apple.AppleAuthParam;
import com.fenteno.latest.features.auth.email.EmailAuthParam;
import com.fenteno.latest.features.engagement.EgmtNavParam;
import com.fenteno.latest.model.BookmarkInfoModel;
import com.fenteno.latest.model.FindSearchResultModel;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.model.MyListSearchResultModel;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.FeedModel;
import com.fenteno.model.FindLatestReviewModel;
import com.fenteno.model.NewRestaurantModel;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.model.ReservationSearchResultModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.UserModel;
import com.fenteno.model.UtmModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.realm.LatestCodeItem;
import com.fenteno.realm.RecentCodeItem;
import com.fenteno.realm.SearchKeywordHistory;
import com.fenteno.util.locale.Language;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method is abstract, so threading, caching and retry behaviour are whatever the
 * implementing class chooses. Callers should not assume an Observable emits on the main thread or
 * emits only once.
 */
public interface Repository {
    /**
     * Sign-in calls all emit a LoginResult, so one result handler can serve every provider. The
     * token calls below emit only a Boolean outcome.
     */
    Observable<LoginResult> verifyUser();
    Observable<Boolean> updateToken();
    Observable<Boolean> deleteToken();
    /**
     * Each provider passes its credentials in its own shape: Facebook a raw JSONObject, Kakao a
     * string map, WeChat a single code string, and Apple and email typed parameter objects.
     */
    Observable<LoginResult> startWithFacebook(JSONObject object);
    Observable<LoginResult> startWithKakao(Map<String, String> params);
    Observable<LoginResult> startWithWechat(String code);
    Observable<LoginResult> startWithApple(AppleAuthParam param);
    Observable<LoginResult> loginByEmail(EmailAuthParam param);
    Observable<LoginResult> signupByEmail(EmailAuthParam param);

    /**
     * These three return a String at once rather than an Observable, and the page chosen depends
     * on the Language passed in.
     */
    String getHelpUrl(Language language);
    String getNoticeUrl(Language language);
    String getLocationPolicyUrl(Language language);

    Observable<BootResponse> requestBoot();
    /**
     * RxJava 3 streams cannot carry a null item, so the notice arrives inside a Supplier. Callers
     * must call get() on the emitted value and handle whatever it yields.
     */
    Observable<Supplier<Notice>> getUpdateNotice();
    Observable<MaintenanceContent> getMaintenanceContent(String type);
    /**
     * Term ids go as an int array, so several terms can be agreed to in one call. Location terms
     * have their own call below.
     */
    Observable<Boolean> agreeTermsAndCondition(int[] termsId);
    Observable<Boolean> agreeTermsAndConditionForLocation();
    Observable<TermResponse> getTerms();
    /**
     * Returns void, so nothing here can be observed or fail through a stream, unlike the agreement
     * calls above.
     */
    void setAgreedRequiredTerms(boolean agreed);

    /**
     * Story bookmarks are keyed by a numeric user id and paged by page number. My-list and
     * top-list bookmarks below are keyed by String ids instead.
     */
    Observable<StoryBookmarkListResponse> getStoryBookmarkList(long userId, int page);
    Observable<BookmarkStoryResponse> bookmarkStory(long userId);
    Observable<BookmarkStoryResponse> cancelBookmarkStory(long userId);

    Observable<BookmarkMyListResponse> bookmarkMyList(String profileListId);
    Observable<BookmarkMyListResponse> cancelBookmarkMyList(String profileListId);
    Observable<BookmarkTopListResponse> bookmarkTopList(String topListId);
    Observable<BookmarkTopListResponse> cancelBookmarkTopList(String topListId);
    Observable<List<TopListModel>> getTopBookmarkList(long userId, int page);
    /**
     * Takes three String selectors alongside the user id and returns a list, so one query can
     * yield several bookmark entries.
     */
    Observable<List<BookmarkInfoModel>> getBookmarkInfo(long userId, String resourceType, String resourceId, String listType);

    /**
     * These list queries use page plus size paging.
     */
    Observable<List<UserModel>> getFollowers(long userId, int page, int size);
    Observable<List<UserModel>> getFollowingUsers(long userId, int page, int size);

    Observable<List<MyListModel>> getProfileBookmarkMyList(long userId, int page, int size);
    Observable<List<MyListModel>> getMyLists(long userId, int page, int size);

    Observable<StatusResponse> setPushNotiRead(Notification notification);
    /**
     * Notifications use offset plus limit rather than page plus size. Callers must pass the
     * convention that matches each method's parameters.
     */
    Observable<List<Notification>> getNotifications(int offset, int limit);

    /* User related */
    Observable<UserProfile> getProfile(long userId);
    Observable<User> getUser(long userId);
    Observable<User> requestFollow(UserModel user);
    Observable<User> requestUnfollow(UserModel user);
    /**
     * Besides paging, takes a query string q and an int type selector that narrows the hint
     * search.
     */
    Observable<List<UserModel>> getUserHint(User user, int page, int size, String q, int type);
    Observable<List<UserModel>> getSuggestedUser(User user, int page, int size);
    Observable<StatusResponse> requestLostPassword(String email);
    Observable<StatusResponse> requestEmailVerification(String email);
    Observable<StatusResponse> requestCheckEmailVerification(String code);
    Observable<StatusResponse> requestPhoneVerification(String phoneNumber);
    Observable<StatusResponse> requestPhoneVerificationCode(String phoneNumber, String code);
    /**
     * Takes both phone and phoneNumber next to the code, and emits an AuthTokenResponse rather
     * than the StatusResponse of the neighbouring verification calls.
     */
    Observable<AuthTokenResponse> requestCheckPhoneVerificationCode(String phone, String phoneNumber, String code);
    Observable<StatusResponse> requestDeleteAccount(long userId);
    /**
     * Deactivation emits a Boolean, while deletion above emits a StatusResponse, so their results
     * are checked differently.
     */
    Observable<Boolean> requestDeactivateAccount(long userId);
    Observable<DeleteAccountInfo> requestDeleteAccountInfo();

    /**
     * The filter comes first here but last in the feed queries below, so argument order differs
     * between these methods.
     */
    Observable<List<FeedModel>> getTimeline(SearchResultFilter filter, long userId, int page,
                                            int size);
    Observable<List<Picture>> getTimelinePicture(SearchResultFilter filter, long userId, int page,
                                                 int size);
    Observable<List<FeedModel>> getFollowingFeed(int page, int size, SearchResultFilter filter);
    Observable<List<FeedModel>> getHolicFeed(int page, int size, SearchResultFilter filter);
    /**
     * Sort order is chosen with a Constants.ActionValue, the same enum type createAction uses for
     * its value.
     */
    Observable<List<FeedModel>> getRestaurantReviews(long restaurantId, int page, int size, Constants.ActionValue sort, SearchResultFilter filter);
    Observable<List<Picture>> getRestaurantPictures(long restaurantId, int page);
    Observable<List<Picture>> getRestaurantMenuPicture(long restaurantId);

    /**
     * Takes the caller's int version and emits a Revision for comparison.
     */
    Observable<Revision> getLatestRevision(int version);

    Observable<List<TopListModel>> getRelatedTopLists(String topListId);
    /**
     * Takes a URL string rather than an id, so callers pass an address they obtained elsewhere.
     */
    Observable<List<RestaurantModel>> getRelatedRestaurants(String topListRelatedRestaurantsUrl);
    Observable<List<MangoPickPost>> getRelatedMangoPicks(String id);

    Observable<TopListModel> getFeaturedTopList();
    Observable<List<MangoPickPost>> getFeaturedPosts();

    /**
     * Posts and campaigns page by offset plus limit.
     */
    Observable<List<MangoPickPost>> getAllPosts(int offset, int limit);
    Observable<MangoPickPost> getPost(long id);

    Observable<List<Campaign>> getCampaigns(int offset, int limit);
    Observable<CampaignDetail> getCampaignDetail(long id);

    /**
     * Updates one field at a time, given its name and a string value, and emits the resulting
     * User.
     */
    Observable<User> updateUserField(long id, String name, String value);

    Observable<List<TopListModel>> getTopLists(int offset, int limit, TopListModel filter);
    Observable<List<String>> getTopListTags(String id);
    Observable<TopListModel> getTopList(String id);
    /**
     * Top-list items page by offset and limit under the list's String id.
     */
    Observable<List<TopListItem>> getTopLisAllItems(String id, int offset, int limit);

    /**
     * Needs only the restaurant. createAction needs an explicit like int and value. Deletion comes
     * in two overloads, with and without the owning restaurant.
     */
    Observable<Action> toggleWannago(RestaurantModel restaurant);
    Observable<Action> createAction(RestaurantModel restaurant, int like, Constants.ActionValue value);
    Observable<Action> deleteAction(Action action);
    Observable<Action> deleteAction(RestaurantModel restaurant, Action action);

    /**
     * Every engagement call takes an EgmtNavParam, the same type the draft methods near the end
     * store. Reviews emit a CommentResult; check-ins and photo uploads emit an Action.
     */
    Observable<CommentResult> createReview(EgmtNavParam param);
    Observable<Action> createCheckIn(EgmtNavParam param);
    Observable<Action> createPhotoUpload(EgmtNavParam param);
    Observable<CommentResult> updateReview(EgmtNavParam param);
    Observable<Action> updateCheckIn(EgmtNavParam param);
    Observable<Action> updatePhotoUpload(EgmtNavParam param);
    Observable<List<FeedModel>> getReviewOfTheDayFeed();
    /**
     * Drafts are addressed by action id. Removal emits an ErrorResponse and fetching emits a
     * ReviewResponse.
     */
    Observable<ErrorResponse> removeDraftReview(long actionId);
    Observable<ReviewResponse> getDraftReview(long actionId);

    /**
     * Most reservation calls take an int reservationType first. getMyReservation and
     * getMyReservationCount name it type, and party size is a long in getReservableTime but an int
     * elsewhere.
     */
    Observable<List<ReservationCategory>> getReservableCategory(int reservationType, String area,
                                                                long metroId, int partySize);
    Observable<List<ReservationMetroGroupModel>> getReservableCount(int reservationType, long metroId, int partySize);
    Observable<List<ReservationTime>> getReservableTime(int reservationType, String areaId,
                                                        long partySize, int time);
    Observable<ReservationSearchResultModel> getReservableRestaurant(int reservationType, long metroId,
                                                                     int category,
                                                                     List<Integer> types,
                                                                     int sort, int partySize);
    Observable<List<ReservationInfo>> getMyReservations(int reservationType, long userId, int offset,
                                                              int limit);
    /**
     * Cancellation and booking take a URL string as well as an id, so callers must keep the URL
     * from an earlier response.
     */
    Observable<Boolean> cancelReservation(int reservationType, String deleteUrl, String id);
    Observable<List<MetroInfo>> getPopularMetro();
    Observable<List<MetroInfo>> getNearestMetro();
    Observable<ReservationMake> makeReservation(int reservationType, String url, long time, int party, long id);
    Observable<ReservationInfo> getMyReservation(int type, long id);
    Observable<Integer> getMyReservationCount(int type, long id);
    Observable<ReservationRestaurant> getPartnerRestaurantInfo(int reservationType, String restaurantId);

    /**
     * Types is varargs, so calling with no types at all is legal Java and passes an empty array.
     */
    Observable<RestaurantAdditionalInfo> getAdditionalInfo(long id, String... types);

    /**
     * Preferences are written through two stores, cache and data, each with its own clear method.
     * Reading and deleting take only a key, with no store selector.
     */
    void clearCachePreference();

    void clearDataPreference();

    <T> T getPreference(String key, Class<T> type, T defaultValue);

    <T> T getPreference(String key, Class<T> type);

    <T> void putCachePreference(String key, T value);

    <T> void putDataPreference(String key, T value);

    void deletePreference(String key);

    /**
     * Keyed by a feed id string. setDfpHistory records a show count for that id and
     * clearDfpHistories drops all of them.
     */
    boolean isAbleDpf(String feedId);

    void setDfpHistory(String feedId, int showCount);

    void clearDfpHistories();

    /**
     * Session, page, event and referral sends each emit a String result.
     */
    Observable<String> renewAndSendSessionInfo();
    Observable<String> sendPageInfo();
    Observable<String> sendEventInfo(String type, String profileId);
    Observable<String> sendReferralInfo(UtmModel utm);

    /**
     * Code items can be read all at once, filtered by CodeType, singly by type and id, or as
     * children of a parent item.
     */
    List<CodeItem> getCodeItems(CodeType type);

    List<CodeItem> getCodeItems();

    CodeItem getCodeItem(CodeType type, String id);

    /**
     * Overloads the lookup above with an int id instead of a String id. Java picks the overload
     * from the argument's static type, so an int literal never reaches the String version.
     */
    CodeItem getCodeItem(CodeType contact_type, int id);

    List<CodeItem> getChildCodeItems(CodeItem parent);

    /**
     * Emits a Boolean, unlike the synchronous code-item reads around it.
     */
    Observable<Boolean> updateCodeTable();

    void clearLatestCodeItems();

    void clearRecentCodeItems();

    List<SearchKeywordHistory> getSearchKeywordHistories();

    SearchKeywordHistory getSearchKeywordHistory(String keyword);

    void deleteSearchKeywordHistory(String keyword);

    void clearSearchKeywordHistories();

    /**
     * Stores a keyword with an int type, while lookup and deletion above use the keyword alone.
     */
    void setSearchKeywordHistory(int type, String keyword);

    List<LatestCodeItem> getLatestCodeItems();

    List<RecentCodeItem> getRecentCodeItems();

    void deleteRecentCodeItems(List<RecentCodeItem> items);

    /**
     * Recent items are set from a CodeType and int ids. The latest-items setter also needs a table
     * name string.
     */
    void setRecentCodeItems(CodeType type, int[] ids);

    void setLatestCodeItems(CodeType type, String table, int[] ids);

    void clearDatabase();

    /**
     * These four are marked deprecated, so the compiler warns at every call site.
     */
    @Deprecated
    Observable<InstaOfficialPictures> getInstaOfficialPictures(RestaurantModel restaurant);

    @Deprecated
    Observable<InstaTagPictures> getInstaTagPictures(RestaurantModel restaurant);

    @Deprecated
    Observable<String> syncFacebookFriends();

    @Deprecated
    Observable<String> setFacebookFriendsSyncEnabled(boolean value);

    /**
     * Both emit the Picture, so callers can replace their copy with the emitted one.
     */
    Observable<Picture> createLikePhoto(Picture picture);
    Observable<Picture> deleteLikePhoto(Picture picture);

    Observable<String> updateLanguage(Language language);

    /**
     * The report goes as a plain string map of parameters, and only a Boolean comes back.
     */
    Observable<Boolean> sendReport(Map<String, String> params);

    Observable<PersonalPush> getPersonalizePush(long userId);
    /**
     * Takes the agreement flag and the user id, and emits the resulting NotificationSetting.
     */
    Observable<NotificationSetting> requestNotificationAd(boolean agreed, long userId);
    Observable<NotificationSettingResponse> requestNotificationInformation();

    /**
     * Emits whether a check-in is allowed at that restaurant before one is created.
     */
    Observable<Boolean> isAvailableCheckIn(long restaurantId);

    Observable<EatDeal> getEatDeal(long id);

    Observable<EatDealPurchase> getEatDealPurchaseDetail(long purchaseId);
    /**
     * Purchases page by offset and limit for the given user.
     */
    Observable<List<EatDealPurchase>> getEatDealPurchased(long userId, int offset, int limit);

    /**
     * Takes both page and offset, unlike the single paging style used elsewhere.
     */
    Observable<List<FindLatestReviewModel>> getFindLatestReview(int page, int offset, SearchResultFilter filter);

    Observable<List<FindLatestReviewModel>> getFindReviewOfTheDay();

    /**
     * The Boolean asks whether location applies to the popular keywords.
     */
    Observable<List<SearchKeyword>> getPopularKeywords(boolean location);

    /**
     * Latitude, longitude and radius are ints here, whereas the featured queries below take
     * doubles.
     */
    Observable<SearchKeywordResult> searchByKeywordHint(String query, int lat, int lng, int rad);

    Observable<SearchKeywordResult> searchLocation(String query, int page);
    Observable<List<RelatedContent>> searchRelatedContents(String keyword);

    /**
     * All four search entry points emit a FindSearchResultModel and take a page number, so one
     * result screen can display any of them.
     */
    Observable<FindSearchResultModel> getRestaurantsByCurrentLocation(int page, SearchResultFilter filter);
    Observable<FindSearchResultModel> getRestaurantsByGeoFence(int page, SearchResultFilter filter);
    Observable<FindSearchResultModel> getRestaurantsByKeyword(int page, String keyword, SearchResultFilter filter, int size);
    Observable<FindSearchResultModel> getRestaurantsByFilter(int page, SearchResultFilter filter);

    /**
     * Pages by page plus size for the given user, with the filter first.
     */
    Observable<List<RestaurantModel>> getAllRestaurantsForWannaGo(SearchResultFilter filter, long userId, int page, int size);

    /**
     * The two overloads differ in result type as well as arguments: one takes a Location, the
     * other a keyword and page size.
     */
    Observable<List<SuggestedRestaurant>> getSuggestedRestaurants(int page, Location location);
    Observable<SuggestedRestaurantsResult> getSuggestedRestaurants(int page, String keyword, int size);

    /**
     * Featured content can be fetched by coordinates or by String metro and area ids.
     */
    Observable<MainFeaturedResponse> getFeaturedItemsByLatLng(double lat, double lng);
    Observable<MainFeaturedResponse> getFeaturedItemsByMetro(String metroId, String areaId);

    Observable<List<FindFeaturedItem>> getFeaturedTopListsByLatLng(double lat, double lng);
    Observable<List<FindFeaturedItem>> getFeaturedTopListsByMetro(String metroId, String areaId);

    Observable<List<FindFeaturedItem>> getAdContents(String areaId);

    /**
     * Takes the source and target language as strings and emits the translated text.
     */
    Observable<String> translateText(String original, String sourceLang, String targetLang);

    Observable<List<FeedModel>> getFeedList(int offset, int limit, SearchResultFilter filter);

    Observable<List<RestaurantModel>> getRestaurantListForTopItem(String topItemId, int page, int size);

    /**
     * Overloaded on a long or a String feed id, with the same FeedModel result either way.
     */
    Observable<FeedModel> getFeedDetail(long feedId);
    Observable<FeedModel> getFeedDetail(String feedId);
    /**
     * Comment and liked-user lists page by a cursor, lastId plus pageSize, rather than by page
     * number.
     */
    Observable<FeedCommentsResponse> getFeedComments(long feedId, int lastId, int pageSize);
    /**
     * Attached photos are passed as a list of photo ids, both on creation and on update.
     */
    Observable<Comment> createComment(long feedId, String content, List<Long> attachedPhotoIds);
    Observable<Comment> updateComment(long feedId, long commentId, String content, List<Long> attachedPhotoIds);
    Observable<Comment> deleteComment(long feedId, Comment comment);
    Observable<FeedLikedUsersResponse> getFeedLikeUsers(long feedId, int lastId, int pageSize);
    Observable<List<RestaurantModel>> getAddedRestaurants(User user, int page, int size);
    Observable<String> addRestaurantWithOutReview(NewRestaurantModel newRestaurantModel);
    /**
     * These two convert between coordinates and an address. The signature leaves unstated which
     * element of the Pair holds latitude.
     */
    Observable<String> getAddressUsingLatLng(double lat, double lng);
    Observable<Pair<Double, Double>> getLatLngUsingAddress(String address);
    /**
     * My-list restaurant edits take arrays of long restaurant ids and emit an
     * UpdateMyListResponse.
     */
    Observable<UpdateMyListResponse> addMyListRestaurants(String profileListId, long[] restaurantIds);
    Observable<StatusResponse> deleteMyList(String profileListId);
    Observable<UpdateMyListResponse> removeMyListRestaurants(String profileListId, long[] restaurantIds);
    Observable<Comment> hideComment(long feedId, Comment comment);
    Observable<MyListModel> getMyListDetail(String profileListId);
    Observable<List<RestaurantModel>> getMyListRestaurants(String profileListId, int page, int size);
    /**
     * Creation takes no list id and emits the new MyListModel. Updates need the profileListId.
     */
    Observable<MyListModel> createMyList(String title, String description);
    Observable<MyListModel> updateMyList(String profileListId, String title, String description);
    Observable<MyListSearchResultModel> searchRestaurantByKeywordForMyList(String keyword, String myListId, int page, int size, int latitude);
    Observable<String> editAddRestaurantInfo(NewRestaurantModel restaurant, long userId);
    Observable<UpdateMyListResponse> editMyListRestaurants(String profileListId, long[] restaurantId);

    /**
     * Eat-deal location queries come in plain and collection-scoped forms, and the closest-metro
     * queries take double coordinates.
     */
    Observable<LocationCount> getEatDealLocationCount();
    Observable<LocationCount> getEatDealCollectionsLocationCount(String collectionId);
    Observable<List<LocationMetro>> getEatDealCollectionsClosestMetros(String collectionId, double latitude, double longitude);
    Observable<List<LocationMetro>> getEatDealClosestMetros(double latitude, double longitude);
    /**
     * The usage count is passed as a String.
     */
    Observable<EatDealPurchase> useEatDealPurchase(long eatDealId, long userId, String usageCount);
    Observable<EatDealPurchase> cancelUsed(long eatDealId, long userId);
    Observable<EatDealPurchase> cancelPayment(long eatDealId);

    /**
     * Overloaded to accept either an id or an existing RestaurantModel.
     */
    Observable<RestaurantModel> getRestaurant(long restaurantId);
    Observable<RestaurantModel> getRestaurant(RestaurantModel restaurant);
    Observable<EatDealCollectionHeader> getEatDealCollectionHeader(String id);
    Observable<EatDealResponse> getEatDealCollections(String id, int offset, int limit, SearchResultFilter filter);
    Observable<List<EatDeal>> getEatDeals(int offset, int limit, SearchResultFilter filter);
    /**
     * Related deals are fetched by id, with an exclude string narrowing the result.
     */
    Observable<List<EatDeal>> getRelatedEatDeals(long id, String exclude);

    Observable<RestaurantMapInfo> requestRestaurantMapInfo(long id, int[] ids);
    Observable<List<ReviewCountInfo>> getRestaurantCountInfo(long id);
    /**
     * Takes an int types selector, a radius and an array of metro ids.
     */
    Observable<RestaurantMapResponse> requestRestaurantMapData(long id, int types, int rad, int[] metroIds);

    Observable<Boolean> requestNotificationAll(boolean agreed);
    Observable<Boolean> getEntireNotificationSetting();

    /**
     * Sets the liked state explicitly from the Boolean rather than toggling it.
     */
    Observable<ActionLikeResult> setActionLiked(long actionId, boolean value);

    /**
     * Restock registration and cancellation are keyed by a long id, and the list pages by offset
     * and limit.
     */
    Observable<EatDealResponse> getRestockList(long id, int offset, int limit);
    Observable<Boolean> registerRestock(long id);
    Observable<Boolean> cancelRestock(long id);

    Observable<Menu> getRestaurantMenu(long restaurantId);

    Observable<List<SocialReview>> getSocialReviews(long restaurantId, int page);

    /**
     * A memo is created against a type and id, then changed or removed through its own memoId.
     */
    Observable<Memo> postMemo(String type, long id, String content);
    Observable<Memo> putMemo(long memoId, String content);
    Observable<Memo> deleteMemo(long memoId);

    /**
     * Returns the model cache directly, with no Observable.
     */
    ModelCache getModelCache();
    /**
     * Drafts are read, checked and deleted by restaurant id. setEgmtDraft takes no separate id, so
     * the key it stores under must come from the param itself.
     */
    void clearEgmtDraft();
    EgmtNavParam getEgmtDraft(long restaurantId);
    void setEgmtDraft(EgmtNavParam param);
    boolean existEgmtDraft(long restaurantId);
    void deleteEgmtDraft(long restaurantId);

    /**
     * Emits the term agreements excluding the location term.
     */
    Observable<List<TermsAgreements>> getTermsAgreementsExceptLocation();
    Observable<String> cancelRegisteringRestaurant(long userId);
    /**
     * Emits the polygon list for the query string.
     */
    Observable<List<SearchPolygon>> getSearchPolygonList(String query);


}
