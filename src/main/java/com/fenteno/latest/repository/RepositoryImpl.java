/*
 * Serves as the app's single data access point, routing every call to one of three collaborators:
 * the injected DBAdapter for locally stored code tables, histories, drafts, ad history and JSON
 * preferences; RestApi for server calls returned as RxJava Observables; and ModelCache, into which
 * many server responses are put before being emitted. Network methods often reshape results: they
 * flatten lists into items, wrap each item in a cached model, turn error fields in a reply into
 * Observable errors, or patch cached models in place after a successful mutation. The push token
 * methods chain Firebase, the server, Braze and PersistentData in a fixed order. Most methods
 * return cold Observables, so nothing runs until a caller subscribes, and most leave thread choice
 * to the caller or to RestApi.
 */
package com.fenteno.latest.repository;

import android.location.Location;

import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import com.braze.Braze;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenteno.Constants;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Action;
import com.fenteno.dto.ActionLikeResult;
import com.fenteno.dto.AuthTokenResponse;
import com.fenteno.dto.BookmarkInfo;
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
import com.fenteno.dto.Feed;
import com.fenteno.dto.FeedCommentsResponse;
import com.fenteno.dto.FeedLikedUsersResponse;
import com.fenteno.dto.FeedResponse;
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
import com.fenteno.dto.MyList;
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
import com.fenteno.dto.TermsAgreements;
import com.fenteno.dto.TopList;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.UpdateMyListResponse;
import com.fenteno.dto.User;
import com.fenteno.dto.UserProfile;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.MetroInfo;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.exception.ErrorResponseException;
import com.fenteno.latest.features.auth.apple.AppleAuthParam;
import com.fenteno.latest.features.auth.email.EmailAuthParam;
import com.fenteno.latest.features.engagement.EgmtNavParam;
import com.fenteno.latest.model.BookmarkInfoModel;
import com.fenteno.latest.model.FindSearchResultModel;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.model.MyListSearchResultModel;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.net.RestApi;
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
import com.fenteno.realm.DBAdapter;
import com.fenteno.realm.DfpHistory;
import com.fenteno.realm.LatestCodeItem;
import com.fenteno.realm.RecentCodeItem;
import com.fenteno.realm.SearchKeywordHistory;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.JsonParser;
import com.fenteno.util.ListUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;
import com.fenteno.util.locale.Language;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.json.JSONObject;

public class RepositoryImpl implements Repository {

    /**
     * Local database behind code items, recent and latest code items, search keyword history,
     * review drafts, ad display history and the JSON preference store.
     */
    @Inject
    DBAdapter           mDBAdapter;
    /**
     * Supplies login state, the user ID and the terms revision IDs, and is written back to by
     * updateUserField and requestNotificationAd.
     */
    @Inject
    SessionManager      mSessionManager;
    /**
     * Holds the notification-enabled and required-terms flags that the token and terms methods
     * set.
     */
    @Inject
    PersistentData      mPersistentData;
    /**
     * Model store that many network methods fill; where a method maps through a put call, the
     * value that call returns is what the method emits, and later patches such as updateMyList or
     * bookmarkMyList look models up here by key.
     */
    @Inject
    ModelCache          mModelCache;
    /**
     * Server client; every network method in this class starts from one of its Observables.
     */
    @Inject
    RestApi             mRestApi;
    /**
     * Receives the push token at the end of updateToken.
     */
    @Inject
    Braze               braze;

    public RepositoryImpl() {
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    /**
     * Lets callers read the same cache that this class fills from server responses.
     */
    @Override
    public ModelCache getModelCache() {
        return mModelCache;
    }

    @Override
    public CodeItem getCodeItem(CodeType type, int id) {
        return mDBAdapter.getCodeItem(type, id);
    }

    /**
     * Looks a code entry up by name; the location-based search methods treat a null result here as
     * metro 0.
     */
    @Override
    public CodeItem getCodeItem(CodeType type, String name) {
        return mDBAdapter.getCodeItem(type, name);
    }

    @Override
    public List<CodeItem> getCodeItems() {
        return mDBAdapter.getCodeItems();
    }

    @Override
    public List<CodeItem> getCodeItems(CodeType type) {
        return mDBAdapter.getCodeItems(type);
    }

    @Override
    public List<CodeItem> getChildCodeItems(CodeItem item) {
        return mDBAdapter.getChildCodeItems(item);
    }

    @Override
    public List<RecentCodeItem> getRecentCodeItems() {
        return mDBAdapter.getRecentCodeItems();
    }

    /**
     * Hands the whole array to the database layer, which decides how entries are stored, merged or
     * ordered.
     */
    @Override
    public void setRecentCodeItems(CodeType type, int[] value) {
        mDBAdapter.setRecentCodeItems(type, value);
    }

    @Override
    public void deleteRecentCodeItems(List<RecentCodeItem> items) {
        mDBAdapter.deleteRecentCodeItems(items);
    }

    @Override
    public void clearRecentCodeItems() {
        mDBAdapter.clearRecentCodeItems();
    }

    @Override
    public List<LatestCodeItem> getLatestCodeItems() {
        return mDBAdapter.getLatestCodeItems();
    }

    /**
     * Like setRecentCodeItems but also records a name with the values; getLatestCodeItems reads
     * them back.
     */
    @Override
    public void setLatestCodeItems(CodeType type, String name, int[] value) {
        mDBAdapter.setLatestCodeItems(type, name, value);
    }

    @Override
    public void clearLatestCodeItems() {
        mDBAdapter.clearLatestCodeItems();
    }

    @Override
    public SearchKeywordHistory getSearchKeywordHistory(String keyword) {
        return mDBAdapter.getSearchKeywordHistory(keyword);
    }

    @Override
    public List<SearchKeywordHistory> getSearchKeywordHistories() {
        return mDBAdapter.getSearchKeywordHistories();
    }

    /**
     * The type integer and keyword go straight to the adapter; lookup and deletion later use the
     * keyword alone.
     */
    @Override
    public void setSearchKeywordHistory(int type, String keyword) {
        mDBAdapter.setSearchKeywordHistory(type, keyword);
    }

    @Override
    public void deleteSearchKeywordHistory(String keyword) {
        mDBAdapter.deleteSearchKeywordHistory(keyword);
    }

    @Override
    public void clearSearchKeywordHistories() {
        // do nothing
    }

    /**
     * Drafts are addressed by restaurant ID in exist, get and delete, while setEgmtDraft passes
     * the whole parameter object and leaves the adapter to pick its key.
     */
    @Override
    public boolean existEgmtDraft(long restaurantId) {
        return mDBAdapter.existEgmtDraft(restaurantId);
    }

    @Override
    public EgmtNavParam getEgmtDraft(long restaurantId) {
        return mDBAdapter.getEgmtDraft(restaurantId);
    }

    @Override
    public void setEgmtDraft(EgmtNavParam param) {
        mDBAdapter.setEgmtDraft(param);
    }

    @Override
    public void deleteEgmtDraft(long restaurantId) {
        mDBAdapter.deleteEgmtDraft(restaurantId);
    }

    @Override
    public void clearEgmtDraft() {
        mDBAdapter.clearEgmtDraft();
    }

    /**
     * Decides from the stored history whether the ad spot may be shown: no record allows it,
     * presentation 1 allows it once per calendar day, presentation 2 blocks it for good, and any
     * other value allows it.
     */
    @Override
    public boolean isAbleDpf(String spot) {
        DfpHistory history = mDBAdapter.getDfpHistory(spot);

        // dfp history is not found. make dfp
        if (history == null) return true;

        // The switch falls through to the final return true for presentation 1 on a different day
        // and for unknown presentation values.
        switch (history.getPresentation()) {
            case 1:
                DateTime now = DateTime.now();
                DateTime last = new DateTime(history.getTimestamp());
                // Comparing LocalDate values counts calendar days, not 24-hour spans: shown at
                // 23:50 and checked at 00:10 the next day gives 1 and allows the ad, while shown
                // at 08:00 and checked at 20:00 the same day gives 0 and blocks it.
                if (Days.daysBetween(now.toLocalDate(), last.toLocalDate()).getDays() == 0) {
                    return false;
                }
                break;

            case 2:
                return false;
        }
        return true;
    }

    /**
     * Stamps the record with the current wall-clock time, which isAbleDpf later compares by
     * calendar day when presentation is 1.
     */
    @Override
    public void setDfpHistory(String spot, int presentation) {
        mDBAdapter.setDfpHistory(spot, System.currentTimeMillis(), presentation);
    }

    @Override
    public void clearDfpHistories() {
        mDBAdapter.clearDfpHistories();
    }

    /**
     * Flag 0 marks the entry as cache, which clearCachePreference removes; the value is stored as
     * the JSON that JsonParser.serialize produces.
     */
    @Override
    public <T> void putCachePreference(String key, T value) {
        mDBAdapter.putPreference(key, JsonParser.serialize(value), 0);
    }

    /**
     * Flag 1 marks the entry as data, which clearDataPreference removes; both kinds share the same
     * key space, so a data put with a cache key replaces it.
     */
    @Override
    public <T> void putDataPreference(String key, T value) {
        mDBAdapter.putPreference(key, JsonParser.serialize(value), 1);
    }

    /**
     * Delegates with a null default, so a key with no stored value returns null.
     */
    @Override
    public <T> T getPreference(String key, Class<T> clazz) {
        return getPreference(key, clazz, null);
    }

    @Override
    public void deletePreference(String key) {
        mDBAdapter.deletePreference(key);
    }

    /**
     * Returns the default both when the stored JSON is null or empty and when parsing into clazz
     * gives null; otherwise the parsed value wins even if the default is non-null.
     */
    @Override
    public <T> T getPreference(String key, Class<T> clazz, T defaultValue) {
        String json = mDBAdapter.getPreference(key);
        if (StringUtil.isEmpty(json)) return defaultValue;

        T newValue = JsonParser.parse(json, clazz);
        return newValue != null ? newValue : defaultValue;
    }

    /**
     * Clears only entries written with flag 0 by putCachePreference, leaving data preferences in
     * place.
     */
    @Override
    public void clearCachePreference() {
        mDBAdapter.clearPreference(0);
    }

    @Override
    public void clearDataPreference() {
        mDBAdapter.clearPreference(1);
    }

    @Override
    public void clearDatabase() {
        mDBAdapter.clearHistory();
    }


    /**
     * Common about Boot, Auth, Notification
     */
    @Override
    public Observable<Boolean> updateToken() {
        // Runs in a fixed order: read the token from FirebaseInstanceId, send it to the server,
        // ask FirebaseMessaging for its current token, register that token with Braze, then set
        // the notification flag and emit true; an error at any step ends the stream before the
        // flag is set.
        return Observable.just(FirebaseInstanceId.getInstance())
                .flatMap((Function<FirebaseInstanceId, ObservableSource<String>>) firebaseInstanceId -> {
                    try {
                        // getToken on FirebaseInstanceId blocks until it has a token, so this
                        // chain is subscribed on the IO scheduler and switches to the main thread
                        // only for delivery.
                        return Observable.just(firebaseInstanceId.getToken("YOUR_FCM_SENDER_ID", "FCM"));
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                })
                .flatMap(token -> mRestApi.updatePushToken(token))
                .flatMap(response -> Observable.create(emitter -> FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                                    // Bridges the Firebase Task callback into the stream: on
                                    // success it emits one token and completes, so each step after
                                    // it runs once.
                                    if (task.isSuccessful()) {
                                        String token = task.getResult();
                                        emitter.onNext(token);
                                        emitter.onComplete();
                                    } else {
                                        // A failed Task with no exception still errors the stream
                                        // with a bare Exception, so subscribers always receive a
                                        // terminal event.
                                        emitter.onError(task.getException() != null ? task.getException() : new Exception());
                                    }
                        })
                ))
                .doOnNext(token -> braze.setRegisteredPushToken((String) token))
                .doOnNext(token -> mPersistentData.setNotificationEnable(true))
                .map(__ -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> deleteToken() {
        // Deletes the FirebaseInstanceId token, then the FirebaseMessaging token, and only after
        // the second succeeds clears the notification flag and emits true.
        return Observable.just(FirebaseInstanceId.getInstance())
                .doOnNext((Consumer<FirebaseInstanceId>) instanceId -> {
                    try {
                        instanceId.deleteToken("YOUR_FCM_SENDER_ID", "FCM");
                    } catch (IOException e) {
                        // The failure is only printed, so a failed first deletion still lets the
                        // FirebaseMessaging deletion and the rest of the chain run.
                        e.printStackTrace();
                    }
                })
                .flatMap((Function<FirebaseInstanceId, Observable<Boolean>>) instanceId ->
                        Observable.create(emitter -> FirebaseMessaging.getInstance().deleteToken()
                            .addOnCompleteListener(task -> {
                                // Success emits a single true and completes; a failure without an
                                // exception becomes a bare Exception, as in updateToken.
                                if (task.isSuccessful()) {
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(task.getException() != null ? task.getException() : new Exception());
                                }
                            })))
                .doOnNext(result -> {
                    // Runs only after FirebaseMessaging confirms deletion, so a failed deletion
                    // leaves the stored flag as it was.
                    mPersistentData.setNotificationEnable(false);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * About Boot
     */
    @Override
    public Observable<String> renewAndSendSessionInfo() {
        return mRestApi.renewAndSendSessionInfo();
    }

    @Override
    public Observable<String> sendPageInfo() {
        return mRestApi.sendPageInfo();
    }

    @Override
    public Observable<String> sendEventInfo(String eventName, String payload) {
        return mRestApi.sendEventInfo(eventName, payload);
    }

    @Override
    public Observable<String> sendReferralInfo(UtmModel model) {
        return mRestApi.sendReferralInfo(model);
    }

    @Override
    public Observable<BootResponse> requestBoot() {
        return mRestApi.requestBoot();
    }

    @Override
    public Observable<Boolean> updateCodeTable() {
        // Fetches the code table, copies each entry field by field into a new CodeItem, collects
        // them into one list and hands the whole list to updateCodeItems before emitting a single
        // true; an empty server result still emits true after passing an empty list to the
        // adapter.
        return mRestApi.getCodeTable()
                .flatMap(codeTable -> Observable.fromIterable(codeTable.getResult()))
                .map(typeValueName -> {
                    final CodeItem codeItem = new CodeItem();
                    codeItem.setDisplayOrder(typeValueName.getDisplayOrder());
                    codeItem.setDisplayText(typeValueName.getDisplayText());
                    codeItem.setImageUrl(typeValueName.getImageUrl());
                    codeItem.setParentTypeName(typeValueName.getParentTypeName());
                    codeItem.setParentTypeValue(typeValueName.getParentTypeValue());
                    codeItem.setTypeName(typeValueName.getTypeName());
                    codeItem.setTypeValue(typeValueName.getTypeValue());
                    return codeItem;
                })
                .toList()
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(codeItems -> mDBAdapter.updateCodeItems(codeItems))
                .map(codeItem -> true);
    }

    /**
     * About Auth
     */
    @Override
    public Observable<LoginResult> verifyUser() {
        return mRestApi.verifyUser();
    }

    /**
     * About Notification
     */
    @Override
    public Observable<Supplier<Notice>> getUpdateNotice() {
        return mRestApi.getUpdateNotice();
    }

    @Override
    public Observable<StatusResponse> setPushNotiRead(Notification notification) {
        return mRestApi.setPushNotiRead(notification);
    }

    @Override
    public Observable<PersonalPush> getPersonalizePush(long userId) {
        return mRestApi.getPersonalizePush(userId);
    }

    @Override
    public Observable<List<Notification>> getNotifications(int page, int limit) {
        return mRestApi.getNotifications(page, limit);
    }

    /**
     * About Find
     */
    @Override
    public Observable<TopListModel> getFeaturedTopList() {
        // Passes the server top list through the cache, so the emitted value is whatever
        // putTopListModel returns for it.
        return mRestApi.getFeaturedTopList()
                .map(topList -> mModelCache.putTopListModel(topList));
    }

    @Override
    public Observable<List<TopListModel>> getTopLists(int page, int limit, TopListModel lastModel) {
        // The ID of the last model the caller already holds is sent as the cursor next to page and
        // limit; with no previous model, as on a first load, the cursor is null.
        String cursor = (lastModel != null) ? lastModel.getID() : null;
        return mRestApi.getTopLists(page, limit, cursor)
                .flatMap((Function<List<TopList>, ObservableSource<TopList>>) Observable::fromIterable)
                .map(topList -> mModelCache.putTopListModel(topList))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<MainFeaturedResponse> getFeaturedItemsByMetro(String metro, String version) {
        return mRestApi.getFeaturedItemsByMetro(metro, version);
    }

    @Override
    public Observable<MainFeaturedResponse> getFeaturedItemsByLatLng(double latitude, double longitude) {
        return mRestApi.getFeaturedItemsByLatLng(latitude, longitude);
    }

    @Override
    public Observable<List<FindFeaturedItem>> getFeaturedTopListsByMetro(String metro, String version) {
        // Wraps each server item in a FindFeaturedItem; any error, network failures included,
        // becomes an empty list, so subscribers of this method never see onError from it.
        return mRestApi.getFeaturedTopListsByMetro(metro, version)
                .flatMap(Observable::fromIterable)
                .map(FindFeaturedItem::new)
                .toList()
                .toObservable()
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    @Override
    public Observable<List<FindFeaturedItem>> getFeaturedTopListsByLatLng(double latitude, double longitude) {
        // Same as the metro variant but keyed by coordinates, with the same empty-list fallback on
        // error.
        return mRestApi.getFeaturedTopListsByLatLng(latitude, longitude)
                .flatMap(Observable::fromIterable)
                .map(FindFeaturedItem::new)
                .toList()
                .toObservable()
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    /**
     * About Find & Search Result
     */
    private FindSearchResultModel createSearchResultModel(SearchResponseResult result) {
        // Builds the search result shared by the four restaurant search methods; it reads both the
        // restaurants and local ad sections of the response, so each must be present.
        FindSearchResultModel resultModel = new FindSearchResultModel();
        resultModel.setRestaurantModels(ListUtil.transform(result.getRestaurants().getItems(),
                model -> mModelCache.putRestaurantModel(model, true)));
        // The server radius is scaled by 1000 and truncated toward zero: 1.5 becomes 1500, 0.0004
        // becomes 0.
        resultModel.setRadius((int) (result.getRadius() * 1000.0F));
        resultModel.setLocalAdModels(ListUtil.transform(result.getLocalAds().getItems(), LocalAdModel::copyTo));
        String locationText = result.getLocation();
        // When the server sends no location text, the first restaurant's location text is used;
        // with no restaurants the empty or null value is kept.
        if (StringUtil.isEmpty(locationText) && ListUtil.isNotEmpty(resultModel.getRestaurantModels())) {
            locationText = resultModel.getRestaurantModels().get(0).getLocationText();
        }
        resultModel.setLocation(locationText);
        return resultModel;
    }

    @Override
    public Observable<FindSearchResultModel> getRestaurantsByCurrentLocation(int offset, SearchResultFilter model) {
        // The filter's location text is matched against the METRO code table by name; no match
        // sends metro ID 0, and the page size is fixed at 20 as in the other three search methods.
        CodeItem metroCodeItem = getCodeItem(CodeType.METRO, model.getLocationText());
        int metroId = (metroCodeItem == null) ? 0 : metroCodeItem.getTypeValue();

        return mRestApi.searchRestaurantByLocation(offset, 20, metroId, model)
                .map(this::createSearchResultModel);
    }

    @Override
    public Observable<FindSearchResultModel> getRestaurantsByGeoFence(int offset, SearchResultFilter model) {
        CodeItem metroCodeItem = getCodeItem(CodeType.METRO, model.getLocationText());
        int metroId = (metroCodeItem == null) ? 0 : metroCodeItem.getTypeValue();

        return mRestApi.searchRestaurantByGeoFence(offset, 20, metroId, model)
                .map(this::createSearchResultModel);
    }

    @Override
    public Observable<FindSearchResultModel> getRestaurantsByKeyword(int offset, String keyword, SearchResultFilter model, int hintType) {
        // Keyword search skips the metro lookup and passes the hint type through; results are
        // shaped by createSearchResultModel like the others.
        return mRestApi.searchRestaurantByKeyword(offset, 20, keyword, model, hintType)
                .map(this::createSearchResultModel);
    }

    @Override
    public Observable<FindSearchResultModel> getRestaurantsByFilter(int offset, SearchResultFilter model) {
        // Filter-only search with the fixed page size of 20 and no metro lookup.
        return mRestApi.searchRestaurantsByFilter(offset, 20, model)
                .map(this::createSearchResultModel);
    }

    @Override
    public Observable<List<SearchPolygon>> getSearchPolygonList(String geoCode) {
        return mRestApi.getSearchPolygonList(geoCode);
    }

    @Override
    public Observable<List<MetroInfo>> getNearestMetro() {
        return mRestApi.getNearestMetro(4);
    }

    @Override
    public Observable<List<MetroInfo>> getPopularMetro() {
        return mRestApi.getPopularMetro(8);
    }

    /**
     * About Action and Memo
     */
    @Override
    public Observable<Action> toggleWannago(RestaurantModel model) {
        // Chooses one of three paths: a restaurant marked as been-here returns an empty Observable
        // that completes without emitting, an existing own wannago is deleted, and otherwise one
        // is created; the model is changed only after the server call succeeds.
        if (model.beenHere())    {
            return Observable.empty();
        } else if (model.hasMyWannaGo()) {
            final Action wannaGoAction = model.getWannaGoAction();
            return mRestApi.deleteWannago(model.getID(), wannaGoAction.getAction_id())
                    .map(action -> {
                        // Remove wannaGo in RestaurantModel.action
                        model.removeAction(wannaGoAction);
                        // Clear wannaGo memo
                        model.setWannaGoMemo(null);
                        return action;
                    });
        } else {
            // The new action and its memo from the response are written onto the model, so the
            // model reflects the wannago without a refetch.
            return mRestApi.createWannago(model.getID())
                    .map(action -> {
                        model.addAction(action);
                        model.setWannaGoMemo(action.getWannago_memo());
                        return action;
                    });
        }
    }


    /**
     * About Feed
     */
    @Override
    public Observable<List<FeedModel>> getFeedList(int offset, int limit, SearchResultFilter model) {
        // Each FeedResponse is turned into the cached FeedModel, and toList emits them as one list
        // when the API stream completes.
        return mRestApi.getFeedList(offset, limit, model)
                .flatMap((Function<List<FeedResponse>, ObservableSource<FeedResponse>>) Observable::fromIterable)
                .map(response -> mModelCache.putFeedModel(response))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<FeedModel>> getFollowingFeed(int offset, int limit, SearchResultFilter model) {
        // Same shaping as getFeedList for the following feed.
        return mRestApi.getFollowingFeed(offset, limit, model)
                .flatMap((Function<List<FeedResponse>, ObservableSource<FeedResponse>>) Observable::fromIterable)
                .map(response -> mModelCache.putFeedModel(response))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<FeedModel>> getHolicFeed(int offset, int limit, SearchResultFilter model) {
        // Unlike getFeedList, each response's restaurant is put into the cache before its feed
        // model is built.
        return mRestApi.getHolicFeed(offset, limit, model)
                .flatMap((Function<List<FeedResponse>, ObservableSource<FeedResponse>>) Observable::fromIterable)
                .doOnNext(response -> mModelCache.putRestaurantModel(response.getRestaurant()))
                .map(response -> mModelCache.putFeedModel(response))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<FeedModel>> getReviewOfTheDayFeed() {
        // Same two-step caching as getHolicFeed: restaurant first, then the feed model.
        return mRestApi.getReviewOfTheDayFeed()
                .flatMap((Function<List<FeedResponse>, ObservableSource<FeedResponse>>) Observable::fromIterable)
                .doOnNext(response -> mModelCache.putRestaurantModel(response.getRestaurant()))
                .map(response -> mModelCache.putFeedModel(response))
                .toList()
                .toObservable();
    }

    /**
     * About Restaurants, Pictures, Translations
     */
    @Override
    public Observable<RestaurantModel> getRestaurant(RestaurantModel model) {
        // The emitted model is the cache entry for the detail's restaurant_uuid, taken from the
        // response rather than from the argument, with the full detail attached to it.
        return mRestApi.getRestaurant(model)
                .map(restaurantDetail -> {
                    RestaurantModel restaurantModel = mModelCache.putRestaurantModel(restaurantDetail.getRestaurant_uuid());
                    restaurantModel.setRestaurantDetail(restaurantDetail);
                    return restaurantModel;
                });
    }

    @Override
    public Observable<RestaurantAdditionalInfo> getAdditionalInfo(long restaurantId, String... keys) {
        return mRestApi.getAdditionalInfo(restaurantId, keys);
    }

    @Override
    public Observable<Menu> getRestaurantMenu(long restaurantId) {
        return mRestApi.getMenu(restaurantId);
    }

    @Override
    public Observable<List<Picture>> getRestaurantMenuPicture(long restaurantId) {
        return mRestApi.getMenuPicture(restaurantId);
    }

    @Override
    public Observable<List<SocialReview>> getSocialReviews(long restaurantId, int restaurantCount) {
        return mRestApi.getSocialReviews(restaurantId, restaurantCount);
    }

    @Override
    public Observable<String> translateText(String target, String model, String version) {
        return mRestApi.translate(target, model, version);
    }

    @Override
    public Observable<String> getAddressUsingLatLng(double latitude, double longitude) {
        // Unlike most passthroughs in this class, this one fixes its threads itself: work on the
        // IO pool, results on the main thread.
        return mRestApi.getAddressUsingLatLng(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Pair<Double, Double>> getLatLngUsingAddress(String address) {
        // Same thread setup as getAddressUsingLatLng; the pair carries the two coordinates from
        // the API.
        return mRestApi.getLatLngUsingAddress(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * About Term
     */
    @Override
    public String getNoticeUrl(Language language) {
        // Joins the domain name with the notice path from BootResponse.defaultConfig(), then adds
        // the language and device type parameters.
        return UrlUtil.getWebPageLinkUrl(
                UrlUtil.getDomainName() + BootResponse.defaultConfig().getNoticeUrl(),
                UrlUtil.getLanguageParam(language),
                UrlUtil.getDeviceTypeParam());
    }

    @Override
    public String getHelpUrl(Language language) {
        // Built like getNoticeUrl but from the help path.
        return UrlUtil.getWebPageLinkUrl(
                UrlUtil.getDomainName() + BootResponse.defaultConfig().getHelpUrl(),
                UrlUtil.getLanguageParam(language),
                UrlUtil.getDeviceTypeParam());
    }

    @Override
    public String getLocationPolicyUrl(Language language) {
        // Uses a fixed address and adds only the language parameter, without the device type
        // parameter that the notice and help URLs carry.
        return UrlUtil.getWebPageLinkUrl(
                "https://service-api.example/api/terms/location/revisions/latest.html",
                UrlUtil.getLanguageParam(language));
    }

    @Override
    public Observable<Revision> getLatestRevision(int typeValue) {
        // Subscribed on the IO pool and observed on the main thread, like getTerms.
        return mRestApi.getLatestRevision(typeValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TermResponse> getTerms() {
        return mRestApi.getTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * About Terms and condition
     */
    @Override
    public void setAgreedRequiredTerms(boolean isAgree) {
        mPersistentData.setAgreedRequiredTerms(isAgree);
    }

    @Override
    public Observable<Boolean> agreeTermsAndConditionForLocation() {
        // Wraps the session's location terms revision ID in a one-element array and reuses the
        // general agreement call.
        return agreeTermsAndCondition(new int[] { mSessionManager.getLocationTermsRevisionId() });
    }

    @Override
    public Observable<Boolean> agreeTermsAndCondition(int[] revisionIds) {
        // Emits true only for status exactly 200; any other status emits false instead of an
        // error.
        return mRestApi.agreeTermsAndCondition(revisionIds)
                .map(terms -> terms.getStatus() == 200);
    }

    @Override
    public Observable<List<TermsAgreements>> getTermsAgreementsExceptLocation() {
        // A null or empty agreement list in the session becomes an immediate error, before any
        // filtering.
        List<TermsAgreements> termsAgreements = mSessionManager.getTermsAgreements();

        if (ListUtil.isEmpty(termsAgreements)) {
            return Observable.error(new NullPointerException("getTermsAgreementsExceptLocation() termsAgreements is NULL!"));
        }

        // Drops both the location and the marketing revisions; the session IDs are read again for
        // each item, and the survivors keep their session order.
        return Observable.fromIterable(termsAgreements)
                .filter(terms -> terms.getRevisionID() != mSessionManager.getLocationTermsRevisionId())
                .filter(terms -> terms.getRevisionID() != mSessionManager.getMarketingTermsRevisionId())
                .toList()
                .toObservable();
    }


    /**
     * About Campaign
     */
    @Override
    public Observable<List<Campaign>> getCampaigns(int page, int limit) {
        return mRestApi.getCampaigns(page, limit);
    }

    @Override
    public Observable<CampaignDetail> getCampaignDetail(long campaignId) {
        return mRestApi.getCampaignDetail(campaignId);
    }


    /**
     * About TopList
     */
    @Override
    public Observable<TopListModel> getTopList(String topListId) {
        // Caches the fetched top list and emits the cached model.
        return mRestApi.getTopList(topListId)
                .map(topList -> mModelCache.putTopListModel(topList));
    }

    @Override
    public Observable<List<TopListItem>> getTopLisAllItems(String topListId, int page, int limit) {
        // Puts each item's restaurant into the cache as a side effect but emits the raw items
        // unchanged.
        return mRestApi.getTopLisAllItems(topListId, page, limit)
                .flatMap((Function<List<TopListItem>, ObservableSource<TopListItem>>) Observable::fromIterable)
                .doOnNext(topListItem -> mModelCache.putRestaurantModel(topListItem))
                .toList()
                .toObservable();
    }

    @Override
    final public Observable<List<RestaurantModel>> getRestaurantListForTopItem(String topListId, int page, int limit) {
        // Reuses getTopLisAllItems and then maps each item to the RestaurantModel the cache
        // returns for it.
        return getTopLisAllItems(topListId, page, limit)
                .flatMap((Function<List<TopListItem>, ObservableSource<TopListItem>>) Observable::fromIterable)
                .map(topListItem -> mModelCache.putRestaurantModel(topListItem))
                .toList()
                .toObservable();
    }


    /**
     * About MyList
     */
    @Override
    public final Observable<MyListModel> createMyList(String title, String description) {
        // Creates the list on the server and emits the cached model built from the reply's result.
        return mRestApi.createMyList(title, description)
                .map(response -> getModelCache().putMyListModel(response.getResult()));

    }

    @Override
    public Observable<StatusResponse> deleteMyList(String linkKey) {
        return mRestApi.deleteMyList(linkKey);
    }

    @Override
    final public Observable<MyListModel> updateMyList(String linkKey, String title, String description) {
        // Patches the cached list with the new title and description instead of refetching it; an
        // error in the reply or a list that is not in the cache each end the stream with an error.
        return mRestApi.updateMyList(linkKey, title, description)
                .flatMap(response -> {
                    if (response.getError() != null) {
                        return Observable.error(new Throwable("response error : " + response.getError().getCode()));
                    }

                    // The cache is checked only after the server reported success, so a missing
                    // model yields an error even though the server change already took effect.
                    MyListModel model = getModelCache().getMyListModel(linkKey);
                    if (model == null) {
                        return Observable.error(new Throwable("model is not found"));
                    }

                    model.setTitle(title);
                    model.setDescription(description);
                    return Observable.just(model);
                });
    }

    @Override
    final public Observable<UpdateMyListResponse> addMyListRestaurants(String myListId, long[] restaurantIds) {
        // The cached item count is raised locally by the number of IDs sent minus the number the
        // server reports as duplicates.
        int count = restaurantIds.length;
        return mRestApi.addMyListRestaurants(myListId, ArrayUtil.join(",", restaurantIds))
                .doOnNext(response -> {
                    int addedCount = count;
                    // Duplicates arrive as one comma-separated string: sending 3 IDs with
                    // duplicate "12,34" counts 2, so addedCount is 1; an empty or null string
                    // counts 0 and all 3 are added.
                    addedCount -= StringUtil.isEmpty(response.getResult().getDuplicate()) ?
                            0 : response.getResult().getDuplicate().split(",").length;
                    // The count changes only when something was added and the list is in the
                    // cache.
                    if (addedCount > 0) {
                        MyListModel model = getModelCache().getMyListModel(myListId);
                        if (model != null) {
                            model.setItemCount(model.getItemCount() + addedCount);
                        }
                    }
                });
    }

    @Override
    public Observable<UpdateMyListResponse> removeMyListRestaurants(String myListId, long[] restaurantIds) {
        // Unlike addMyListRestaurants, the cached item count is left unchanged here.
        return mRestApi.removeMyListRestaurants(myListId, ArrayUtil.join(",", restaurantIds));
    }

    @Override
    public Observable<UpdateMyListResponse> editMyListRestaurants(String myListId, long[] restaurantIds) {
        return mRestApi.editMyListRestaurants(myListId, ArrayUtil.join(",", restaurantIds));
    }

    @Override
    final public Observable<List<MyListModel>> getMyLists(long userId, int page, int limit) {
        // Unwraps the result list, caches each my list and emits the cached models in one list.
        return mRestApi.getMyList(userId, page, limit)
                .map(MyListsResponse::getResult)
                .flatMap((Function<List<MyList>, ObservableSource<MyList>>) Observable::fromIterable)
                .map(myList -> mModelCache.putMyListModel(myList))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<RestaurantModel>> getMyListRestaurants(String myListId, int page, int limit) {
        // A null result becomes an error rather than an empty list; each restaurant is cached
        // before being collected.
        return mRestApi.getMyListRestaurants(myListId, page, limit)
                .flatMap(response -> {
                    if (response.getResult() == null){
                        return Observable.error(new Throwable("response result may not be null"));
                    }

                    return Observable.fromIterable(response.getResult());
                })
                .map(restaurant -> mModelCache.putRestaurantModel(restaurant))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<MyListModel> getMyListDetail(String myListId) {
        return mRestApi.getMyListDetail(myListId)
                .map(response -> getModelCache().putMyListModel(response.getResult()));
    }

    @Override
    public Observable<List<BookmarkInfoModel>> getBookmarkInfo(long userId, String topListTitle, String myListTitle, String storyTitle) {
        // Always emits exactly three models in a fixed order, top list, my list and story, each
        // pairing the caller's title with the picture URL and count from the reply.
        return mRestApi.getProfileBookmark(userId)
                .map(response -> {
                    BookmarkInfo bookmarkInfo = response.getResult();
                    List<BookmarkInfoModel> models = new ArrayList<>();
                    models.add(new BookmarkInfoModel(topListTitle, bookmarkInfo.getTop_list_picture_url(), bookmarkInfo.getTop_list_count()));
                    models.add(new BookmarkInfoModel(myListTitle, bookmarkInfo.getMy_list_picture_url(),  bookmarkInfo.getMy_list_count()));
                    models.add(new BookmarkInfoModel(storyTitle, bookmarkInfo.getStory_picture_url(),   bookmarkInfo.getStory_count()));
                    return models;
                });
    }

    @Override
    public Observable<List<TopListModel>> getTopBookmarkList(long memberId, int page) {
        // Same null-result rule as getMyListRestaurants, with each top list cached.
        return mRestApi.getTopBookmarkList(memberId, page)
                .flatMap(response -> {
                    if (response.getResult() == null){
                        return Observable.error(new Throwable("response result may not be null"));
                    }

                    return Observable.fromIterable(response.getResult());
                })
                .map(response -> mModelCache.putTopListModel(response))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<StoryBookmarkListResponse> getStoryBookmarkList(long memberId, int page) {
        return mRestApi.getStoryBookmarkList(memberId, page);
    }

    @Override
    public Observable<List<MyListModel>> getProfileBookmarkMyList(long memberId, int page, int limit) {
        // Same null-result rule, with each bookmarked my list cached.
        return mRestApi.getProfileBookmarkMyList(memberId, page, limit)
                .flatMap(response -> {
                    if (response.getResult() == null) {
                        return Observable.error(new Throwable("response result may not be null"));
                    }

                    return Observable.fromIterable(response.getResult());
                })
                .map(response -> mModelCache.putMyListModel(response))
                .toList()
                .toObservable();
    }

    @Override
    public final Observable<BookmarkTopListResponse> bookmarkTopList(String topListId) {
        return mRestApi.bookmarkTopList(topListId);
    }

    @Override
    public Observable<BookmarkTopListResponse> cancelBookmarkTopList(String topListId) {
        return mRestApi.cancelBookmarkTopList(topListId);
    }

    @Override
    public Observable<BookmarkMyListResponse> bookmarkMyList(String linkKey) {
        // An error field in the reply becomes an error carrying its code and message; only a clean
        // reply reaches the cache update.
        return mRestApi.bookmarkMyList(linkKey)
                .flatMap(response -> {
                    if (response.getError() == null) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new Throwable("error (" +
                                response.getError().getCode() + ") : " +
                                response.getError().getErrorMessage()));
                    }
                })
                .doOnNext(response -> {
                    // Patches the cached list's bookmark flag and takes the count from the server
                    // rather than adding one locally; lists not in the cache are skipped.
                    MyListModel model = getModelCache().getMyListModel(linkKey);
                    if (model != null) {
                        model.setBookMarked(true);
                        model.setBookMarkCount(response.getResult().getBookmark_count());
                    }
                });
    }

    @Override
    public Observable<BookmarkMyListResponse> cancelBookmarkMyList(String linkKey) {
        // Mirror of bookmarkMyList that clears the flag and takes the server's count.
        return mRestApi.cancelBookmarkMyList(linkKey)
                .flatMap(response -> {
                    if (response.getError() == null) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new Throwable("error (" +
                                response.getError().getCode() + ") : " +
                                response.getError().getErrorMessage()));
                    }
                })
                .doOnNext(response -> {
                    MyListModel model = getModelCache().getMyListModel(linkKey);
                    if (model != null) {
                        model.setBookMarked(false);
                        model.setBookMarkCount(response.getResult().getBookmark_count());
                    }
                });
    }

    @Override
    public Observable<BookmarkStoryResponse> bookmarkStory(long storyId) {
        return mRestApi.bookmarkStory(storyId);
    }

    @Override
    public Observable<BookmarkStoryResponse> cancelBookmarkStory(long storyId) {
        return mRestApi.cancelBookmarkStory(storyId);
    }

    /**
     * About Auth
     */
    @Override
    public Observable<LoginResult> startWithFacebook(JSONObject param) {
        // Tries login first; error code 0 parses the body as LoginResult, 401 falls through to
        // signup with the same parameter and parses that reply, and any other code ends with an
        // error naming it.
        return mRestApi.loginByFacebook(param)
                .flatMap((Function<String, ObservableSource<LoginResult>>) body -> {
                    int resCode = getResponseErrorCode(body);
                    switch (resCode) {
                        case 0:
                            return JsonParser.getParseObservable(body, LoginResult.class);

                        // 401 from login is treated as an unknown account, so signup is attempted
                        // with the very same parameter.
                        case 401:
                            return mRestApi.signupByFacebook(param)
                                    .flatMap((Function<String, ObservableSource<LoginResult>>) body2 ->
                                            JsonParser.getParseObservable(body2, LoginResult.class));

                        default:
                            return Observable.error(new Throwable("Error: " + resCode));
                    }
                });
    }

    @Override
    public Observable<LoginResult> startWithKakao(Map<String, String> params) {
        // Same login-then-signup-on-401 flow as Facebook, using the Kakao parameter map.
        return mRestApi.loginByKakao(params)
                .flatMap((Function<String, ObservableSource<LoginResult>>) body -> {
                    int resCode = getResponseErrorCode(body);
                    switch (resCode) {
                        case 0:
                            return JsonParser.getParseObservable(body, LoginResult.class);

                        case 401:
                            return mRestApi.signupByKakao(params)
                                    .flatMap((Function<String, ObservableSource<LoginResult>>) body2 ->
                                            JsonParser.getParseObservable(body2, LoginResult.class));

                        default:
                            return Observable.error(new Throwable("Error: " + resCode));
                    }
                });
    }

    @Override
    public Observable<LoginResult> startWithWechat(String accessToken) {
        // Unlike Facebook and Kakao there is no signup fallback: only code 0 parses, everything
        // else is an error.
        return mRestApi.startWithWechat(accessToken)
                .flatMap((Function<String, ObservableSource<LoginResult>>) body -> {
                    int resCode = getResponseErrorCode(body);
                    switch (resCode) {
                        case 0:
                            return JsonParser.getParseObservable(body, LoginResult.class);

                        default:
                            return Observable.error(new Throwable("Error: " + resCode));
                    }
                });
    }

    @Override
    public Observable<LoginResult> startWithApple(AppleAuthParam param) {
        // Same single-step rule as WeChat.
        return mRestApi.startWithApple(param)
                .flatMap((Function<String, ObservableSource<LoginResult>>) body -> {
                    int resCode = getResponseErrorCode(body);
                    switch (resCode) {
                        case 0:
                            return JsonParser.getParseObservable(body, LoginResult.class);

                        default:
                            return Observable.error(new Throwable("Error: " + resCode));
                    }
                });
    }

    @Override
    public Observable<LoginResult> loginByEmail(EmailAuthParam param) {
        // Only code 0 parses into LoginResult; signup goes through signupByEmail.
        return mRestApi.loginByEmail(param)
                .flatMap((Function<String, ObservableSource<LoginResult>>) body -> {
                    int resCode = getResponseErrorCode(body);
                    switch (resCode) {
                        case 0:
                            return JsonParser.getParseObservable(body, LoginResult.class);

                        default:
                            return Observable.error(new Throwable("Error: " + resCode));
                    }
                });
    }

    @Override
    public Observable<LoginResult> signupByEmail(EmailAuthParam param) {
        // Same code check as loginByEmail, applied to the signup reply.
        return mRestApi.signupByEmail(param)
                .flatMap((Function<String, ObservableSource<LoginResult>>) body ->  {
                    int resCode = getResponseErrorCode(body);
                    switch (resCode) {
                        case 0:
                            return JsonParser.getParseObservable(body, LoginResult.class);

                        default:
                            return Observable.error(new Throwable("Error: " + resCode));
                    }
                });
    }

    /**
     * Parses the raw body as StatusResponse to find the error code.
     */
    private int getResponseErrorCode(String response) {
        StatusResponse status = JsonParser.parse(response, StatusResponse.class);
        // Returns 0 both when the body has no error object and when it does not parse, so a reply
        // whose error code is 401 gives 401 and any other reply counts as success.
        return status != null && status.getError() != null ? status.getError().getCode() : 0;
    }

    @Override
    public Observable<StatusResponse> requestEmailVerification(String email) {
        // Status 200 passes the reply through; any other status becomes an ErrorResponseException
        // holding the reply's error, the pattern shared by the verification and password methods
        // below.
        return mRestApi.requestEmailVerification(email)
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new ErrorResponseException(response.getError()));
                    }
                });
    }

    @Override
    public Observable<StatusResponse> requestCheckEmailVerification(String token) {
        // Same status-200 check as requestEmailVerification.
        return mRestApi.requestCheckEmailVerification(token)
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new ErrorResponseException(response.getError()));
                    }
                });
    }

    @Override
    public Observable<StatusResponse> requestPhoneVerification(String phoneNumber) {
        // Same status-200 check, sending the phone number.
        return mRestApi.requestPhoneVerification(phoneNumber)
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new ErrorResponseException(response.getError()));
                    }
                });
    }

    @Override
    public Observable<StatusResponse> requestPhoneVerificationCode(String phoneNumber, String email) {
        // Same status-200 check, sending the phone number and email together.
        return mRestApi.requestPhoneVerificationCode(phoneNumber, email)
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new ErrorResponseException(response.getError()));
                    }
                });
    }

    @Override
    public Observable<AuthTokenResponse> requestCheckPhoneVerificationCode(String phoneNumber, String verificationCode, String email) {
        // Same status-200 check, but the reply is an AuthTokenResponse emitted as is.
        return mRestApi.requestCheckPhoneVerificationCode(phoneNumber, verificationCode, email)
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new ErrorResponseException(response.getError()));
                    }
                });
    }

    @Override
    public Observable<StatusResponse> requestLostPassword(String email) {
        // Same status-200 check for the lost-password request.
        return mRestApi.requestLostPassword(email)
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new ErrorResponseException(response.getError()));
                    }
                });
    }


    /**
     * About SearchActivity
     */
    @Override
    public Observable<List<RelatedContent>> searchRelatedContents(String keyword) {
        return mRestApi.getRelatedContents(keyword);
    }


    /**
     * About Profile
     */
    @Override
    public Observable<List<RestaurantModel>> getAddedRestaurants(User user, int page, int limit) {
        // Restaurants with restaurant_uuid 0 get a fresh model kept out of the cache, so they are
        // never stored under ID 0; all others go through the cache.
        return mRestApi.getAddedRestaurants(user, page, limit)
                .map(restaurants -> ListUtil.transform(restaurants, it -> {
                    if (it.getRestaurant_uuid() == 0) {
                        return new RestaurantModel(it);
                    } else {
                        return mModelCache.putRestaurantModel(it);
                    }
                }));
    }


    /**
     * About Action
     */
    @Override
    public Observable<Action> createAction(RestaurantModel restaurantModel, int userActionId, Constants.ActionValue option) {
        return mRestApi.createAction(restaurantModel, userActionId, option);
    }

    @Override
    public Observable<Action> deleteAction(RestaurantModel restaurantModel, Action action) {
        return mRestApi.deleteAction(restaurantModel, action);
    }

    @Override
    public Observable<Action> deleteAction(Action action) {
        return mRestApi.deleteAction(action);
    }

    @Override
    public Observable<ActionLikeResult> setActionLiked(long actionId, boolean isLike) {
        return mRestApi.setActionLiked(actionId, isLike);
    }


    /**
     * About Comment
     */
    @Override
    public Observable<Comment> createComment(long actionId, String text, List<Long> mentionIds) {
        return mRestApi.createComment(actionId, text, mentionIds);
    }

    @Override
    public Observable<Comment> updateComment(long actionId, long commentId, String text, List<Long> mentionIds) {
        return mRestApi.updateComment(actionId, commentId, text, mentionIds);
    }

    @Override
    public Observable<Comment> deleteComment(long actionId, Comment comment) {
        return mRestApi.deleteComment(actionId, comment);
    }

    @Override
    public Observable<Comment> hideComment(long actionId, Comment comment) {
        return mRestApi.hideComment(actionId, comment);
    }


    /**
     * About Profile
     */
    @Override
    public Observable<UserProfile> getProfile(long memberUUID) {
        // Puts the profile's user into the cache and attaches the whole profile to that cached
        // user model, then emits the profile unchanged.
        return mRestApi.getProfile(memberUUID)
                .doOnNext(it -> mModelCache.putUserModel(it.getUser()).setUserProfile(it));
    }

    @Override
    public Observable<List<FeedModel>> getTimeline(SearchResultFilter filterObj, long memberUUID, int offset, int limit) {
        // Caches each feed and, for feeds with a review, fills missing back-references so the
        // review and its pictures point at the action, user and restaurant; values already set are
        // kept.
        return mRestApi.getTimeline(filterObj, memberUUID, offset, limit)
                .flatMap((Function<List<Feed>, ObservableSource<Feed>>) Observable::fromIterable)
                .map(response -> mModelCache.putFeedModel(response))
                .doOnNext(response -> {
                    if (response.getReview() != null) {
                        // The user for all filled-in references is the cache entry for memberUUID,
                        // the timeline's owner.
                        User user = mModelCache.putUserModel(memberUUID).getUser();

                        // It has set null. so set it
                        if (response.getReview().getAction() == null) {
                            response.getReview().setAction(response.getAction());
                        }

                        // It has set null. so set it
                        if (response.getReview().getUser() == null) {
                            response.getReview().setUser(user);
                        }

                        // Each picture gets the owner, the feed's review and the feed's restaurant
                        // only where its own field is null.
                        if (ListUtil.isNotEmpty(response.getPictures())) {
                            for (Picture pic : response.getPictures()) {
                                if (pic.getUser() == null) {
                                    pic.setUser(user);
                                }
                                if (pic.getReview() == null) {
                                    pic.setReview(response.getReview());
                                }
                                if (pic.getRestaurant() == null) {
                                    pic.setRestaurant(response.getRestaurantModel().getRestaurant());
                                }
                            }
                        }
                    }
                })
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<Picture>> getTimelinePicture(SearchResultFilter filterObj, long memberUUID, int offset, int limit) {
        // Each picture's user is set to the cached model for memberUUID, replacing any user it
        // arrived with.
        return mRestApi.getTimelinePicture(filterObj, memberUUID, offset, limit)
                .flatMap((Function<List<Picture>, ObservableSource<Picture>>) Observable::fromIterable)
                .doOnNext(picture -> {
                    // Uses getUserModel, not put, so it relies on memberUUID already being in the
                    // cache, as after getProfile or getTimeline.
                    picture.setUser(mModelCache.getUserModel(memberUUID).getUser());
                })
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<RestaurantModel>> getAllRestaurantsForWannaGo(SearchResultFilter filterObj, long memberUUID, int offset, int limit) {
        // The login state decides the flag passed to the cache for every restaurant in the page.
        return mRestApi.getAllRestaurantsForWannaGo(filterObj, memberUUID, offset, limit)
                .map(restaurants -> ListUtil.transform(restaurants, it -> {
                    if (mSessionManager.isLoggedIn()) {
                        return mModelCache.putRestaurantModel(it, true);   // has action(my)
                    } else {
                        return mModelCache.putRestaurantModel(it, false);
                    }
                }));
    }

    @Override
    public Observable<List<FeedModel>> getRestaurantReviews(long restaurantId, int offset, int limit, Constants.ActionValue sortBy, SearchResultFilter filterObj) {
        return mRestApi.getRestaurantReviews(restaurantId, offset, limit, sortBy, filterObj)
                .map(feeds -> ListUtil.transform(feeds, it -> mModelCache.putFeedModel(it)));
    }

    @Override
    public Observable<List<ReviewCountInfo>> getRestaurantCountInfo(long restaurantId) {
        return mRestApi.getRestaurantCountInfo(restaurantId);
    }


    /**
     * About MangoPick
     */
    @Override
    public Observable<List<MangoPickPost>> getFeaturedPosts() {
        return mRestApi.getFeaturedPosts();
    }

    @Override
    public Observable<List<MangoPickPost>> getAllPosts(int page, int limit) {
        return mRestApi.getAllPosts(page, limit);
    }

    @Override
    public Observable<MangoPickPost> getPost(long postId) {
        return mRestApi.getPost(postId);
    }


    /**
     * About Gallery
     */
    @Override
    public Observable<List<Picture>> getRestaurantPictures(long restaurantId, int offset) {
        return mRestApi.getRestaurantPictures(restaurantId, offset);
    }

    @Override
    public Observable<InstaOfficialPictures> getInstaOfficialPictures(RestaurantModel model) {
        // Wraps the reply's data with the requesting model, so the result knows which restaurant
        // it belongs to.
        return mRestApi.getInstaOfficialPictures(model.getID())
                .map(response -> new InstaOfficialPictures(model, response.getData()));
    }

    @Override
    public Observable<InstaTagPictures> getInstaTagPictures(RestaurantModel model) {
        // Attaches the requesting model to the reply before emitting it.
        return mRestApi.getInstaTagPictures(model.getID())
                .doOnNext(result -> result.setRestaurantModel(model));
    }

    @Override
    public Observable<Picture> createLikePhoto(Picture picture) {
        // Without a login the stream fails with IllegalStateException at once and no request is
        // made; with one, the picture is updated in place and the same instance is emitted.
        if (mSessionManager.isLoggedIn()) {
            return mRestApi.createLikePhoto(picture.getMedia_uuid(), mSessionManager.getUserID())
                    .flatMap((Function<String, ObservableSource<Object>>) body ->
                            processLikePhotoResponse(body, picture, true))
                    .map(node -> picture);
        } else {
            return Observable.error(new IllegalStateException("need login"));
        }
    }

    @Override
    public Observable<Picture> deleteLikePhoto(Picture picture) {
        if (mSessionManager.isLoggedIn()) {
            // Same flow as createLikePhoto, with the like flag set to false.
            return mRestApi.deleteLikePhoto(picture.getMedia_uuid(), mSessionManager.getUserID())
                    .flatMap((Function<String, ObservableSource<Object>>) body ->
                            processLikePhotoResponse(body, picture, false))
                    .map(node -> picture);
        } else {
            return Observable.error(new IllegalStateException("need login"));
        }
    }

    /**
     * An unparsable body becomes an error; otherwise like_count is copied only when the body has
     * that field, and is_like is always set to the given result.
     */
    private Observable<Object> processLikePhotoResponse(String body, Picture picture, boolean result) {
        JsonNode node = JsonParser.parse(body);
        if (node == null) return Observable.error(new Throwable());

        if (node.has("like_count")) {
            // Example: a body with like_count 5 after a like leaves the picture at count 5 with
            // is_like true; a body without the field keeps the old count.
            picture.setLike_count(node.get("like_count").asInt());
        }
        picture.setIs_like(result);
        return Observable.just(node);
    }


    /**
     * About Search
     */
    @Override
    public Observable<SearchKeywordResult> searchByKeywordHint(String keyword, int type, int page, int limit) {
        // A null keyword is sent as an empty string.
        return mRestApi.searchByKeywordHint(keyword == null ? "" : keyword, type, page, limit);
    }

    @Override
    public Observable<SearchKeywordResult> searchLocation(String keyword, int limit) {
        return mRestApi.searchLocation(keyword, limit);
    }


    /**
     * About Get suggested restaurants Service(use multiple place)
     */
    @Override
    public Observable<List<SuggestedRestaurant>> getSuggestedRestaurants(int size, Location location) {
        return mRestApi.getSuggestedRestaurants(size, location);
    }

    @Override
    public Observable<SuggestedRestaurantsResult> getSuggestedRestaurants(int size, String locationText, int hintType) {
        return mRestApi.getSuggestedRestaurants(size, locationText, hintType);
    }

    @Override
    public Observable<List<SearchKeyword>> getPopularKeywords(boolean needCross) {
        return mRestApi.getPopularKeywords(needCross);
    }


    /**
     * About Get Simple Suggested User
     */
    @Override
    public Observable<List<UserModel>> getSuggestedUser(User user, int page, int hintType) {
        // Each suggested user is cached and the cached models are emitted.
        return mRestApi.getSuggestedUser(user, page, hintType)
                .map(users ->  ListUtil.transform(users, it -> mModelCache.putUserModel(it)));
    }

    @Override
    public Observable<List<UserModel>> getUserHint(User user, int page, int hintType, String includes, int type) {
        // The users inside the hint reply's search result are cached and emitted as models.
        return mRestApi.getUserHint(user, page, hintType, includes, type)
                .map(userHint -> ListUtil.transform(userHint.getSearch_result(), it -> mModelCache.putUserModel(it)));
    }


    /**
     * About Tags
     */
    @Override
    public Observable<List<String>> getTopListTags(String topListId) {
        return mRestApi.getTopListTags(topListId);
    }


    /**
     * About Discovery
     */
    @Override
    public Observable<List<RestaurantModel>> getRelatedRestaurants(String restaurantId) {
        // Related restaurants are cached with the same true flag used for search results.
        return mRestApi.getRelatedRestaurants(restaurantId)
                .map(restaurants -> ListUtil.transform(restaurants, it -> mModelCache.putRestaurantModel(it, true)));
    }

    @Override
    public Observable<List<TopListModel>> getRelatedTopLists(String restaurantId) {
        return mRestApi.getRelatedTopLists(restaurantId)
                .map(topLists -> ListUtil.transform(topLists, it -> mModelCache.putTopListModel(it)));
    }

    @Override
    public Observable<List<MangoPickPost>> getRelatedMangoPicks(String restaurantId) {
        return mRestApi.getRelatedMangoPicks(restaurantId);
    }


    /**
     * About Setting(Edit Profile)
     */
    @Override
    public Observable<String> updateLanguage(Language language) {
        return mRestApi.updateLanguage(language);
    }


    /**
     * About Setting(Facebook Friends Sync)
     */
    @Override
    public Observable<String> syncFacebookFriends() {
        return mRestApi.syncFacebookFriends();
    }

    @Override
    public Observable<String> setFacebookFriendsSyncEnabled(boolean enabled) {
        return mRestApi.setFacebookFriendsSyncEnabled(enabled);
    }


    /**
     * About Following & Followers
     */
    @Override
    public Observable<List<UserModel>> getFollowingUsers(long memberId, int page, int limit) {
        return mRestApi.getFollowingUsers(memberId, page, limit)
                .map(users -> ListUtil.transform(users, it -> mModelCache.putUserModel(it)));
    }

    @Override
    public Observable<List<UserModel>> getFollowers(long memberId, int page, int limit) {
        return mRestApi.getFollowers(memberId, page, limit)
                .map(users -> ListUtil.transform(users, it -> mModelCache.putUserModel(it)));
    }

    @Override
    public Observable<User> requestFollow(UserModel userModel) {
        // Uses the member_uuid of the model's user, so the model must carry a user.
        return mRestApi.requestFollow(userModel.getUser().getMember_uuid());
    }

    @Override
    public Observable<User> requestUnfollow(UserModel userModel) {
        return mRestApi.requestUnfollow(userModel.getUser().getMember_uuid());
    }

    /**
     * About REPORT
     */
    @Override
    public Observable<Boolean> sendReport(Map<String, String> report) {
        // True only for status exactly 200; other statuses emit false rather than an error.
        return mRestApi.sendReport(report)
                .map(response -> response.getStatus() == 200);
    }


    /**
     * About EDIT RESTAURANT INFO
     */
    @Override
    public Observable<String> addRestaurantWithOutReview(NewRestaurantModel model) {
        return mRestApi.addRestaurantWithOutReview(model);
    }

    @Override
    public Observable<String> editAddRestaurantInfo(NewRestaurantModel model, long id) {
        return mRestApi.editAddRestaurantInfo(model, id);
    }

    @Override
    public Observable<String> cancelRegisteringRestaurant(long id) {
        return mRestApi.cancelRegisteringRestaurant(id);
    }


    /**
     * About ACCOUNT DEACTIVATE
     */
    @Override
    public Observable<Boolean> requestDeactivateAccount(long restoreDuration) {
        // Status 200 emits true; any other status becomes an error carrying the reply's message.
        return mRestApi.requestDeactivateAccount(restoreDuration)
                .flatMap(status -> (status.getStatus() == 200) ?
                                Observable.just(true) : Observable.error(new Throwable(status.getMessage())));
    }


    /**
     * About EatDeal
     */
    @Override
    public Observable<LocationCount> getEatDealLocationCount() {
        return mRestApi.getEatDealLocationCount();
    }

    @Override
    public Observable<List<EatDeal>> getEatDeals(int page, int limit, SearchResultFilter searchObject) {
        return mRestApi.getEatDeals(page, limit, searchObject);
    }

    @Override
    public Observable<EatDeal> getEatDeal(long dealId) {
        // Caches the deal's restaurant only when the deal has one, then emits the deal unchanged.
        return mRestApi.getEatDeal(dealId)
                .doOnNext(it -> {
                    if (it.getRestaurant() != null) {
                        getModelCache().putRestaurantModel(it.getRestaurant());
                    }
                });
    }

    @Override
    public Observable<List<EatDealPurchase>> getEatDealPurchased(long memberId, int page, int limit) {
        return mRestApi.getEatDealPurchased(memberId, page, limit)
                .flatMap((Function<List<EatDealPurchase>, ObservableSource<EatDealPurchase>>) Observable::fromIterable)
                .doOnNext(purchase -> {
                    // Takes the cache entry for the purchase's restaurant_uuid and updates it from
                    // the purchase's restaurant, so every purchase must carry a restaurant.
                    mModelCache.putRestaurantModel(purchase.getRestaurant().getRestaurant_uuid()).update(purchase.getRestaurant());
                })
                .toList()
                .toObservable();
    }

    @Override
    public Observable<EatDealPurchase> getEatDealPurchaseDetail(long purchaseId) {
        // Same cache update as getEatDealPurchased, for a single purchase.
        return mRestApi.getEatDealPurchaseDetail(purchaseId)
                .doOnNext(purchase ->
                        mModelCache.putRestaurantModel(purchase.getRestaurant().getRestaurant_uuid()).update(purchase.getRestaurant()));
    }

    @Override
    public Observable<EatDealPurchase> cancelUsed(long purchaseId, long usedId) {
        return mRestApi.cancelUsed(purchaseId, usedId);
    }

    @Override
    public Observable<EatDealPurchase> cancelPayment(long purchaseId) {
        return mRestApi.cancelPayment(purchaseId);
    }

    @Override
    public Observable<EatDealPurchase> useEatDealPurchase(long dealId, long restaurantId, String code) {
        return mRestApi.useEatDealPurchase(dealId, restaurantId, code);
    }


    /**
     * About User
     */
    @Override
    public Observable<User> getUser(long memberId) {
        return mRestApi.getUser(memberId)
                .doOnNext(it -> mModelCache.putUserModel(it));
    }

    @Override
    public Observable<User> updateUserField(long memberId, String field, String updateField) {
        // The session's user is updated before the cache, so both hold the server's returned user
        // once the value reaches subscribers.
        return mRestApi.updateUserField(memberId, field, updateField)
                .doOnNext(it -> mSessionManager.updateUser(it))
                .doOnNext(it -> mModelCache.putUserModel(it));
    }


    /**
     * About Reservation
     */
    @Override
    public Observable<ReservationRestaurant> getPartnerRestaurantInfo(int partnerId, String partnerRestaurantId) {
        return mRestApi.getPartnerRestaurantInfo(partnerId, partnerRestaurantId);
    }

    @Override
    public Observable<List<ReservationMetroGroupModel>> getReservableCount(int partnerId, long timeMillis, int partySize) {
        // The raw count groups are turned into grouped metro models by getReservationMetroModel.
        return mRestApi.getReservableCount(partnerId, timeMillis, partySize)
                .flatMap(reservableCountGroups -> getReservationMetroModel(reservableCountGroups));
    }

    @Override
    public Observable<ReservationSearchResultModel> getReservableRestaurant(int partnerId, long timeMillis, int partySize, List<Integer> locationIds, int page, int limit) {
        // Zips three single-value sources into one result: the raw reply, the cached restaurant
        // models, and the metro groups from its count info, where null count info counts as an
        // empty list and gives no groups.
        return mRestApi.getReservableRestaurant(partnerId, timeMillis, partySize, locationIds, page, limit)
                .flatMap((Function<ReservationSearchResponse, ObservableSource<ReservationSearchResultModel>>) response -> {
                    return Observable.zip(
                            Observable.just(response),
                            Observable.just(ListUtil.transform(response.getRestaurants(), it -> mModelCache.putRestaurantModel(it, true))),
                            getReservationMetroModel(response.getCountInfo() == null ? new ArrayList<>() : response.getCountInfo()),
                            (response1, models, reservationCountModels) -> {
                                // Count and the has-more flag come straight from the reply;
                                // restaurants and metro groups come from the other two zipped
                                // sources.
                                ReservationSearchResultModel resultModel = new ReservationSearchResultModel();
                                resultModel.setCount(response1.getCount());
                                resultModel.setHasMore(response1.isHasMore());
                                resultModel.setRestaurantModels(models);
                                resultModel.setMetroGroupModels(reservationCountModels);
                                return resultModel;
                            });
                });
    }

    /**
     * Groups the metro counts by region: region 1 is group 1 (Seoul), every other region is group 2
     * (other locations). Groups come in ascending value, metros in the order the server sent them,
     * named from the code table.
     */
    private Observable<List<ReservationMetroGroupModel>> getReservationMetroModel(List<ReservableCountGroup> list) {
        // fromCallable defers the grouping until subscription and emits the finished list once.
        return Observable.fromCallable(() -> {
            List<ReservationMetroGroupModel> groups = new ArrayList<>();
            // Makes one pass over the list per group value; any region code other than 1 falls
            // into group 2, so regions 1, 3 and 1 give group 1 with the first and third metros and
            // group 2 with the second.
            for (int value = 1; value <= 2; value++) {
                List<ReservationMetroGroupModel.Item> items = new ArrayList<>();
                for (ReservableCountGroup countGroup : list) {
                    if ((countGroup.getRegionCode() == 1 ? 1 : 2) == value) {
                        // The metro name comes from the code table; an unknown code keeps the item
                        // with a null display text.
                        CodeItem metro = getCodeItem(CodeType.METRO, countGroup.getMetroCode());
                        items.add(new ReservationMetroGroupModel.Item(countGroup.getMetroCode(),
                                metro == null ? null : metro.getDisplayText(), countGroup.getCount()));
                    }
                }
                // Groups with no items are left out, so an empty list gives an empty result and a
                // list with only region 1 gives one group.
                if (!items.isEmpty()) {
                    ReservationMetroGroupModel group = new ReservationMetroGroupModel(value);
                    group.setItems(items);
                    groups.add(group);
                }
            }
            return groups;
        });
    }

    @Override
    public Observable<List<ReservationTime>> getReservableTime(int partnerId, String partnerRestaurantId, long timeMillis, int partySize) {
        return mRestApi.getReservableTime(partnerId, partnerRestaurantId, timeMillis, partySize);
    }

    @Override
    public Observable<List<ReservationCategory>> getReservableCategory(int partnerId, String partnerRestaurantId, long timeMillis, int partySize) {
        return mRestApi.getReservableCategory(partnerId, partnerRestaurantId, timeMillis, partySize);
    }

    @Override
    public Observable<ReservationMake> makeReservation(int partnerId, String restaurantCode, long inviteId, int partySize, long reservationSeqNo) {
        return mRestApi.makeReservation(partnerId, restaurantCode, inviteId, partySize, reservationSeqNo);
    }

    @Override
    public Observable<Boolean> cancelReservation(int partnerId, String restaurantCode, String reservationId) {
        return mRestApi.cancelReservation(partnerId, restaurantCode, reservationId);
    }

    @Override
    public Observable<Integer> getMyReservationCount(int partnerId, long memberId) {
        return mRestApi.getMyReservationCount(partnerId, memberId);
    }

    @Override
    public Observable<List<ReservationInfo>> getMyReservations(int partnerId, long memberId, int page, int limit) {
        return mRestApi.getMyReservations(partnerId, memberId, page, limit);
    }

    @Override
    public Observable<ReservationInfo> getMyReservation(int partnerId, long reservationId) {
        return mRestApi.getMyReservation(partnerId, reservationId);
    }


    /**
     * About AdContents
     */
    @Override
    public Observable<List<FindFeaturedItem>> getAdContents(String adType) {
        return mRestApi.getAdContents(adType);
    }


    /**
     * About EatDeal in Collection
     */
    @Override
    public Observable<EatDealCollectionHeader> getEatDealCollectionHeader(String dealCollectionId) {
        return mRestApi.getEatDealCollectionHeader(dealCollectionId);
    }

    @Override
    public Observable<LocationCount> getEatDealCollectionsLocationCount(String dealCollectionId) {
        return mRestApi.getEatDealCollectionsLocationCount(dealCollectionId);
    }

    @Override
    public Observable<EatDealResponse> getEatDealCollections(String dealCollectionId, int page, int limit, SearchResultFilter searchObject) {
        return mRestApi.getEatDealCollections(dealCollectionId, page, limit, searchObject);
    }

    @Override
    public Observable<List<LocationMetro>> getEatDealCollectionsClosestMetros(String collectionId, double latitude, double longitude) {
        return mRestApi.getEatDealCollectionsClosestMetros(collectionId, latitude, longitude);
    }

    @Override
    public Observable<List<LocationMetro>> getEatDealClosestMetros(double latitude, double longitude) {
        return mRestApi.getEatDealClosestMetros(latitude, longitude);
    }

    @Override
    public Observable<List<EatDeal>> getRelatedEatDeals(long restaurantId, String collectionId) {
        return mRestApi.getRelatedEatDeals(restaurantId, collectionId);
    }

    @Override
    public Observable<Boolean> registerRestock(long dealId) {
        // A reply with no error emits true; any error becomes an error carrying its code.
        return mRestApi.registerRestock(dealId)
                .flatMap(it -> (it.getError() == null) ?
                        Observable.just(true) : Observable.error(new Throwable("error code : " + it.getError().getCode())));
    }

    @Override
    public Observable<Boolean> cancelRestock(long dealId) {
        // Three outcomes: no error emits true, error code 500 emits false instead of failing, and
        // any other code becomes an error.
        return mRestApi.cancelRestock(dealId)
                .flatMap(it -> {
                    if (it.getError() == null) {
                        return Observable.just(true);
                    } else if (it.getError().getCode() == 500) {
                        return Observable.just(false);
                    } else {
                        return Observable.error(new Throwable("error code : " + it.getError().getCode()));
                    }
                })
                ;
    }

    @Override
    public Observable<EatDealResponse> getRestockList(long memberId, int page, int limit) {
        return mRestApi.getRestockList(memberId, page, limit);
    }


    /**
     * About Feed
     */
    @Override
    public Observable<FeedModel> getFeedDetail(long feedId) {
        // A reply with an error becomes an ErrorResponseException; otherwise the feed is cached
        // and its model emitted.
        return mRestApi.getFeedDetail(feedId)
                .flatMap(it -> (it.getError() == null) ?
                        Observable.just(getModelCache().putFeedModel(it)) :
                        Observable.error(new ErrorResponseException(it.getError())));
    }

    @Override
    public Observable<FeedModel> getFeedDetail(String feedId) {
        // Same as the numeric overload, keyed by a string feed ID.
        return mRestApi.getFeedDetail(feedId)
                .flatMap(it -> (it.getError() == null) ?
                        Observable.just(getModelCache().putFeedModel(it)) :
                        Observable.error(new ErrorResponseException(it.getError())));
    }

    @Override
    public Observable<FeedCommentsResponse> getFeedComments(long feedId, int page, int limit) {
        return mRestApi.getFeedComments(feedId, page, limit);
    }

    @Override
    public Observable<FeedLikedUsersResponse> getFeedLikeUsers(long feedId, int page, int limit) {
        return mRestApi.getFeedLikeUsers(feedId, page, limit);
    }


    /**
     * About Post check-in
     */
    @Override
    public Observable<Boolean> isAvailableCheckIn(long restaurantId) {
        return mRestApi.isAvailableCheckIn(restaurantId);
    }

    @Override
    public Observable<Action> createCheckIn(EgmtNavParam param) {
        // A new check-in is keyed by the restaurant ID, while updateCheckIn uses the existing
        // post's ID from the same parameter.
        return mRestApi.createCheckIn(param.getRestaurantId(), param.getShareScope(), param.getText());
    }

    @Override
    public Observable<Action> updateCheckIn(EgmtNavParam param) {
        return mRestApi.updateCheckIn(param.getId(), param.getShareScope(), param.getText());
    }


    /**
     * About Post photo upload
     */
    @Override
    public Observable<Action> createPhotoUpload(EgmtNavParam param) {
        // The upload URIs from the parameter are sent with the restaurant ID; updatePhotoUpload
        // sends them with the post's ID instead.
        return mRestApi.createPhotoUpload(param.getRestaurantId(), param.getUploadUris());
    }

    @Override
    public Observable<Action> updatePhotoUpload(EgmtNavParam param) {
        return mRestApi.updatePhotoUpload(param.getId(), param.getUploadUris());
    }


    /**
     * About review edit
     */
    @Override
    public Observable<CommentResult> createReview(EgmtNavParam param) {
        // Sends text, rating and upload URIs for the restaurant; updateReview adds the existing
        // review's ID.
        return mRestApi.createReview(param.getRestaurantId(), param.getText(), param.getRating(), param.getUploadUris());
    }

    @Override
    public Observable<CommentResult> updateReview(EgmtNavParam param) {
        return mRestApi.updateReview(param.getId(), param.getRestaurantId(), param.getText(), param.getRating(), param.getUploadUris());
    }


    /**
     * About my list, RestaurantModel search
     */
    @Override
    public Observable<MyListSearchResultModel> searchRestaurantByKeywordForMyList(String linkKey, String keyword, int page, int limit, int searchHintType) {
        // A null restaurants section or null item list becomes an error; otherwise every
        // restaurant is cached and the result records which ones are already in the list.
        return mRestApi.searchRestaurantByKeywordForMyList(linkKey, keyword, page, limit, searchHintType)
                .flatMap(response -> {
                    if (response.getRestaurants() != null && response.getRestaurants().getItems() != null) {
                        return Observable.just(response.getRestaurants().getItems());
                    } else {
                        return Observable.error(new Throwable("response item may not be null"));
                    }
                })
                .map(restaurants -> {
                    MyListSearchResultModel model = new MyListSearchResultModel();
                    model.setLinkKey(linkKey);
                    model.setKeyword(keyword);
                    model.setHintType(page);

                    List<RestaurantModel> models = new ArrayList<>();
                    Set<RestaurantModel> affiliations = new HashSet<>();
                    // All restaurants go into the models list in reply order, and those flagged as
                    // in the list also go into the affiliations set, keyed by the cached model
                    // instance.
                    for (SearchRestaurant restaurant : restaurants) {
                        RestaurantModel restaurantModel = mModelCache.putRestaurantModel(restaurant, true);
                        models.add(restaurantModel);
                        if (restaurant.isInMyList()) {
                            affiliations.add(restaurantModel);
                        }
                    }

                    model.setRestaurantModels(models);
                    model.setAffiliations(affiliations);

                    return model;
                });
    }


    /**
     * About review draft
     */
    @Override
    public Observable<ReviewResponse> getDraftReview(long restaurantId) {
        return mRestApi.getDraftReview(restaurantId);
    }

    @Override
    public Observable<ErrorResponse> removeDraftReview(long restaurantId) {
        return mRestApi.removeDraftReview(restaurantId);
    }


    /**
     * About Memo
     */
    @Override
    public Observable<Memo> postMemo(String refType, long refId, String content) {
        // After the server stores the memo, it is copied onto the cached restaurant it refers to.
        return mRestApi.postMemo(refType, refId, content)
                .doOnNext(memo -> onUpdateMemo(memo));
    }

    @Override
    public Observable<Memo> putMemo(long memoId, String content) {
        // Same cache update as postMemo, for an edited memo.
        return mRestApi.putMemo(memoId, content)
                .doOnNext(memo -> onUpdateMemo(memo));
    }

    /**
     * The memo's ref ID is used as the restaurant ID; restaurants not in the cache are left alone.
     */
    private void onUpdateMemo(Memo memo) {
        RestaurantModel model = mModelCache.getRestaurantModel(memo.getRefId());
        if (model != null) {
            model.setWannaGoMemo(memo);
        }
    }

    @Override
    public Observable<Memo> deleteMemo(long memoId) {
        // Clears the memo on the cached restaurant named by the ref ID in the server's reply, when
        // that restaurant is cached.
        return mRestApi.deleteMemo(memoId)
                .doOnNext(memo -> {
                    RestaurantModel model = mModelCache.getRestaurantModel(memo.getRefId());
                    if (model != null) {
                        model.setWannaGoMemo(null);
                    }
                });
    }


    /**
     * About In App Messaging
     */
    @Override
    public Observable<MaintenanceContent> getMaintenanceContent(String id) {
        return mRestApi.getMaintenanceContent(id);
    }


    /**
     * About Restaurant Map & Photo List
     */
    @Override
    public Observable<RestaurantMapInfo> requestRestaurantMapInfo(long restaurantId, int[] types) {
        return mRestApi.requestRestaurantMapInfo(restaurantId, types);
    }

    @Override
    public Observable<RestaurantMapResponse> requestRestaurantMapData(long restaurantId, int zoom, int type, int[] cityIds) {
        return mRestApi.requestRestaurantMapData(restaurantId, zoom, type, cityIds);
    }


    /**
     * About RestaurantDetail for Reservation
     */
    @Override
    public Observable<RestaurantModel> getRestaurant(long restaurantId) {
        // Caches with the false flag, unlike the search and related-restaurant methods, which pass
        // true.
        return mRestApi.getRestaurant(restaurantId)
                .map(restaurant -> mModelCache.putRestaurantModel(restaurant, false));
    }


    /**
     * About Notification Setting
     */
    @Override
    public Observable<Boolean> getEntireNotificationSetting() {
        return mRestApi.getEntireNotificationSetting();
    }

    @Override
    public Observable<NotificationSettingResponse> requestNotificationInformation() {
        // An error field in the reply becomes an error carrying its code; otherwise the reply is
        // emitted unchanged.
        return mRestApi.requestNotificationInformation()
                .flatMap((Function<NotificationSettingResponse, ObservableSource<NotificationSettingResponse>>) response -> {
                    if (response.getError() == null) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new Throwable("server error : " + response.getError().getCode()));
                    }
                });
    }

    @Override
    public Observable<Boolean> requestNotificationAll(boolean agreement) {
        return mRestApi.requestNotificationAll(agreement);
    }

    @Override
    public Observable<NotificationSetting> requestNotificationAd(boolean enabled, long memberId) {
        // The session's marketing flag is set from the agreed value the server returns, not from
        // the requested value.
        return mRestApi.requestNotificationAd(enabled, memberId)
                .doOnNext(it -> mSessionManager.setEnableMarketing(it.isAgreed()));
    }


    /**
     * About Account Delete
     */
    @Override
    public Observable<DeleteAccountInfo> requestDeleteAccountInfo() {
        return mRestApi.requestDeleteAccountInfo();
    }

    @Override
    public Observable<StatusResponse> requestDeleteAccount(long deleteId) {
        return mRestApi.requestDeleteAccount(deleteId);
    }

    /**
     * About Find Latest Reviews
     */
    @Override
    public Observable<List<FindLatestReviewModel>> getFindLatestReview(int page, int limit, SearchResultFilter searchObject) {
        // Each reply is converted by convertFindLatestReviewModel and the results are collected
        // into one list.
        return mRestApi.getFindLatestReview(page, limit, searchObject)
                .flatMap((Function<List<FeedResponse>, ObservableSource<FeedResponse>>) Observable::fromIterable)
                .map(this::convertFindLatestReviewModel)
                .toList()
                .toObservable();
    }

    @Override
    public Observable<List<FindLatestReviewModel>> getFindReviewOfTheDay() {
        // Same conversion as getFindLatestReview, for the review-of-the-day list.
        return mRestApi.getFindReviewOfTheDay()
                .flatMap((Function<List<FeedResponse>, ObservableSource<FeedResponse>>) Observable::fromIterable)
                .map(this::convertFindLatestReviewModel)
                .toList()
                .toObservable();
    }

    /**
     * Builds the flat model that the latest-review lists use from one feed reply.
     */
    private FindLatestReviewModel convertFindLatestReviewModel(FeedResponse response) {
        // A reply without an action gets ID -1 rather than failing.
        long actionId = response.getAction() == null ? -1 : response.getAction().getAction_id();
        FindLatestReviewModel resultModel = new FindLatestReviewModel(actionId);
        if (response.getReview() != null) {
            resultModel.setTodayReview(response.getReview().isTodayReview());
            resultModel.setReview(response.getReview().getContent());
        }
        // Only the first picture's URL is kept; with no pictures the URL is left unset.
        if (ListUtil.isNotEmpty(response.getPictures())) {
            resultModel.setPictureUrl(response.getPictures().get(0).getPicture_url());
        }
        // The restaurant goes through the cache, so the model holds the cached restaurant, while
        // the user is copied straight from the reply.
        resultModel.setRestaurantModel(mModelCache.putRestaurantModel(response.getRestaurant()));
        resultModel.setUser(response.getUser());
        return resultModel;
    }
}
