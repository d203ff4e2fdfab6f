/*
 * Holds one restaurant's pictures in memory and pages them in from the repository for a gallery
 * with three tabs. request() dispatches on the current tab to requestForAll, requestForFenteNo or
 * requestForSns. Each fetch runs on the io scheduler, stores its result through the add/set
 * helpers on the main thread, and pushes the page to the subject tied to that tab. mRequesting,
 * guarded by mRequestLock, lets only one request chain run at a time, and the steps that finish a
 * chain clear it again. previewPictures is a separate cold Observable that fills a fixed-size
 * preview from cached pictures, then Instagram official pictures, then tag pictures.
 */
package com.fenteno.model;

import androidx.annotation.NonNull;

import com.fenteno.dagger.Injector;
import com.fenteno.dto.InstaOfficialPictures;
import com.fenteno.dto.InstaTagPictures;
import com.fenteno.dto.Picture;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.ImageSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps one restaurant's pictures in three sources plus two combined views: mAllPictures
 * (FenteNo first, then SNS once reached) and mSnsPictures (official then tag). Gallery tabs are
 * 1 = all, 2 = FenteNo, 3 = SNS; any other tab value makes tab lookups return 0 or null.
 */
@Deprecated
public class RestaurantPictureManager {
    private static final String LOG_TAG = "RestaurantPictureManager";

    /**
     * Source tags that remove() compares with Picture.getSourceType() and that getPicture(int,
     * int) uses to pick a list.
     */
    public interface SourceType {
        int FENTENO = 101;
        int INSTA_OFFICIAL = 102;
        int INSTA_TAG = 103;
    }

    private final RestaurantModel mRestaurantModel;

    /**
     * Backs the all tab and only grows by appending, so its order is the order in which batches
     * arrived.
     */
    private List<Picture> mAllPictures = new ArrayList<>();
    private List<Picture> mFenteNoPictures = new ArrayList<>();
    /**
     * Official pictures followed by tag pictures, in arrival order, backing tab 3.
     */
    private List<Picture> mSnsPictures = new ArrayList<>();
    private List<Picture> mInstaOfficialPictures = new ArrayList<>();
    private List<Picture> mInstaTagPictures = new ArrayList<>();

    private String mOfficialInstaName = "";
    private List<String> mInstaKeywords = new ArrayList<>();

    /**
     * The FenteNo flag is cleared by the first empty page. The Instagram flags are cleared after a
     * single fetch, since those sources are not paged here.
     */
    private boolean mHasMoreFenteNoPictures = true;
    private boolean mHasMoreInstaOfficialPictures = true;
    private boolean mHasMoreInstaTagPictures = true;
    /**
     * Expected to be 1, 2 or 3; it picks the list used by tab lookups and the branch taken by
     * request().
     */
    private int mCurrentGalleryTab;

    /**
     * Record whether a cached Instagram list has already been appended to mAllPictures, so the all
     * tab adds it only once when it reaches that source from cache.
     */
    private boolean mDidAddInstaOfficialPictures = false;
    private boolean mDidAddInstaTagPictures = false;

    /**
     * Index into the current tab's list; it is -1 after setTabPosition(Picture) finds no match.
     */
    private int mTabPosition;

    /**
     * The first subject serves the all tab, the second the FenteNo tab, and the last two the
     * official and tag halves of the SNS tab. A PublishSubject reaches only observers subscribed
     * before onNext, so subscribe before calling request().
     */
    private final PublishSubject<List<Picture>> mPicturesObservable = PublishSubject.create();
    private final PublishSubject<List<Picture>> mFenteNoPicturesObservable = PublishSubject.create();
    private final PublishSubject<List<Picture>> mInstaOfficialPictureObservable = PublishSubject.create();
    private final PublishSubject<List<Picture>> mTagPictureObservable = PublishSubject.create();

    /**
     * Lets mRequesting be checked and set as one step, so a request() or preview started while
     * another chain is in flight returns without doing anything.
     */
    private final Object mRequestLock = new Object();
    private boolean mRequesting = false;

    @Inject Repository mRepository;

    public RestaurantPictureManager(RestaurantModel item) {
        // Fills mRepository from the application component; every fetch in this class goes through
        // that field.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        mRestaurantModel = item;
    }

    public void setCurrentGalleryTab(int currentTab) {
        mCurrentGalleryTab = currentTab;
    }

    public void addPictures(@NonNull Collection<? extends Picture> pictures) {
        LogUtil.i(LOG_TAG, "++ addPictures() pictures : " + pictures);
        mAllPictures.addAll(pictures);
    }

    /**
     * Each FenteNo batch goes into both the source list and mAllPictures, so the all tab lists
     * FenteNo pictures ahead of any Instagram ones.
     */
    public void addFenteNoPictures(@NonNull Collection<? extends Picture> pictures) {
        LogUtil.i(LOG_TAG, "++ addFenteNoPictures() pictures : " + pictures);

        // FIXME: 중복 처리
        mFenteNoPictures.addAll(pictures);
        addPictures(pictures);
    }

    public void addSnsPictures(@NonNull Collection<? extends Picture> pictures) {
        LogUtil.i(LOG_TAG, "++ addSnsPictures() pictures : " + pictures);
        mSnsPictures.addAll(pictures);
    }

    /**
     * Official pictures come in one response, so the source is marked finished whatever it holds,
     * and the account name is stored even when the list is empty.
     */
    private void setInstaOfficialPictures(@NonNull InstaOfficialPictures instaPictures) {
        mHasMoreInstaOfficialPictures = false;
        mOfficialInstaName = instaPictures.getName();

        final List<Picture> pictures = instaPictures.getPictureList();
        if (ListUtil.isNotEmpty(pictures)) {
            mInstaOfficialPictures.addAll(pictures);
            addSnsPictures(pictures);
        }
    }

    /**
     * Tag pictures also come in one response; the keyword list replaces the previous one and the
     * pictures are appended only when there are some.
     */
    public void setInstaTagPictures(@NonNull InstaTagPictures instaTagPictures) {
        mHasMoreInstaTagPictures = false;
        mInstaKeywords = instaTagPictures.getKeywords();

        final List<Picture> pictures = instaTagPictures.getPictures();
        if (ListUtil.isNotEmpty(pictures)) {
            mInstaTagPictures.addAll(pictures);
            addSnsPictures(pictures);
        }
    }

    public void setTabPosition(int position) {
        LogUtil.d(LOG_TAG, "++ setTabPosition() position : " + position);
        mTabPosition = position;
    }

    /**
     * Maps a picture back to its index in the current tab's list with List.indexOf, so it depends
     * on Picture equality. A picture not in that list gives -1, and getCurrentTabPicture() then
     * returns null; on a tab other than 1 to 3 the old position is kept.
     */
    public void setTabPosition(Picture picture) {
        LogUtil.d(LOG_TAG, "++ setTabPosition(" + mCurrentGalleryTab + ") picture : " + picture);
        switch (mCurrentGalleryTab) {
            case 1:
                mTabPosition = mAllPictures.indexOf(picture);
                break;
            case 2:
                mTabPosition = mFenteNoPictures.indexOf(picture);
                break;
            case 3:
                mTabPosition = mSnsPictures.indexOf(picture);
                break;
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * With more than count pictures held this returns a subList view of mAllPictures; otherwise it
     * returns a copy that previewPictures can append to without touching mAllPictures. For
     * example, with 2 held and count 6 the result is a 2-element copy.
     */
    @NonNull
    private List<Picture> getPictures(int count) {
        return mAllPictures.size() > count
               ? mAllPictures.subList(0, count)
                : new ArrayList<>(mAllPictures);
    }

    public int getPicturesCount() {
        return mAllPictures.size();
    }

    public int getFenteNoPictureCount() {
        return mFenteNoPictures.size();
    }

    public int getInstaOfficialPicturesCount() {
        return mInstaOfficialPictures.size();
    }

    public int getInstaTagPicturesCount() {
        return mInstaTagPictures.size();
    }

    public int getCurrentTabPictureCount() {
        switch (mCurrentGalleryTab) {
            case 1:
                return mAllPictures.size();
            case 2:
                return mFenteNoPictures.size();
            case 3:
                return mSnsPictures.size();
            default:
                return 0;
        }
    }

    /**
     * Moves mTabPosition as a side effect, so a later getCurrentTabPicture() without an argument
     * returns the same picture.
     */
    public Picture getCurrentTabPicture(int position) {
        LogUtil.i(LOG_TAG, "++ getCurrentTabPicture() position : " + position);
        setTabPosition(position);
        return getCurrentTabPicture();
    }

    public Picture getPicture(int position) {
        LogUtil.i(LOG_TAG, "++ getPicture() position : " + position);
        return ListUtil.getAt(mAllPictures, position);
    }

    /**
     * Returns the field itself, so changes made through it show up in every later lookup and
     * count.
     */
    public List<Picture> getPictureList() {
        return mAllPictures;
    }

    public Picture getCurrentTabPicture() {
        // A negative position, such as the -1 left by a missed indexOf, yields null before any tab
        // is consulted.
        if (mTabPosition < 0) {
            return null;
        }

        switch (mCurrentGalleryTab) {
            case 1:
                if (mTabPosition < mAllPictures.size()) {
                    return mAllPictures.get(mTabPosition);
                }
            case 2:
                if (mTabPosition < mFenteNoPictures.size()) {
                    return mFenteNoPictures.get(mTabPosition);
                }
            case 3:
                if (mTabPosition < mSnsPictures.size()) {
                    return mSnsPictures.get(mTabPosition);
                }
            default:
                return null;
        }
    }

    /**
     * Uses List.get directly, so a position outside the chosen list throws
     * IndexOutOfBoundsException; an unknown sourceType gives null.
     */
    public Picture getPicture(int sourceType, int position) {
        switch (sourceType) {
            case SourceType.FENTENO :
                return mFenteNoPictures.get(position);
            case SourceType.INSTA_OFFICIAL :
                return mInstaOfficialPictures.get(position);
            case SourceType.INSTA_TAG :
                return mInstaTagPictures.get(position);
            default:
                return null;
        }
    }

    /**
     * A picture with both a key and a domain is served by FenteNo; missing either one means it
     * is treated as Instagram and uses its thumbnail URL.
     */
    public ImageSource getCurrentTabThumbnail(int position) {
        // Goes through getCurrentTabPicture(int), which also moves mTabPosition to position.
        final Picture picture = getCurrentTabPicture(position);
        if (StringUtil.isNotEmpty(picture.getPic_key())
                && StringUtil.isNotEmpty(picture.getPic_domain())) {
            return picture.getImageSource();
        } else {
            // Instagram picture
            return new ImageSource(picture.getInstaThumbnailUrl());
        }
    }

    /**
     * True in exactly the cases where getCurrentTabThumbnail falls back to the Instagram thumbnail
     * URL for the same position.
     */
    public boolean isInstagramPicture(int position) {
        final Picture picture = getCurrentTabPicture(position);
        return StringUtil.isEmpty(picture.getPic_key())
                || StringUtil.isEmpty(picture.getPic_domain());
    }

    /**
     * Same key-and-domain test as getCurrentTabThumbnail, but the picture is found by source list,
     * and mTabPosition is left alone.
     */
    public ImageSource getThumbnail(int sourceType, int position) {
        final Picture picture = getPicture(sourceType, position);
        if (StringUtil.isNotEmpty(picture.getPic_key())
                && StringUtil.isNotEmpty(picture.getPic_domain())) {
            return picture.getImageSource();
        } else {
            // Instagram picture
            return new ImageSource(picture.getInstaThumbnailUrl());
        }
    }

    /**
     * FenteNo pictures live only in their own list and mAllPictures, while Instagram ones are also
     * in mSnsPictures. List.remove drops the first equal element, and the removal from
     * mAllPictures runs for every source type.
     */
    public void remove(Picture picture) {
        switch (picture.getSourceType()) {
            case SourceType.FENTENO:
                mFenteNoPictures.remove(picture);
                break;
            case SourceType.INSTA_OFFICIAL:
                mInstaOfficialPictures.remove(picture);
                mSnsPictures.remove(picture);
                break;
            case SourceType.INSTA_TAG:
                mInstaTagPictures.remove(picture);
                mSnsPictures.remove(picture);
                break;
        }
        mAllPictures.remove(picture);
    }

    /**
     * Resets the object to its freshly built state, so the next request starts again from
     * FenteNo offset 0.
     */
    public void clear() {
        mAllPictures.clear();
        mFenteNoPictures.clear();
        mInstaOfficialPictures.clear();
        mInstaTagPictures.clear();
        mSnsPictures.clear();

        mOfficialInstaName = "";
        mInstaKeywords.clear();

        mHasMoreFenteNoPictures = true;
        mHasMoreInstaOfficialPictures = true;
        mHasMoreInstaTagPictures = true;

        mDidAddInstaOfficialPictures = false;
        mDidAddInstaTagPictures = false;
    }

    public Observable<List<Picture>> getPicturesObservable() {
        return mPicturesObservable;
    }

    public Observable<List<Picture>> getFenteNoPicturesObservable() {
        return mFenteNoPicturesObservable;
    }

    public Observable<List<Picture>> getInstaOfficialPictureObservable() {
        return mInstaOfficialPictureObservable;
    }

    public Observable<List<Picture>> getTagPictureObservable() {
        return mTagPictureObservable;
    }

    /**
     * Nothing is fetched until the returned Observable is subscribed. When it runs past the lock
     * it emits one list of at most count pictures and completes, or reports the repository error.
     */
    public Observable<List<Picture>> previewPictures(int count) {
        return Observable.create(emitter -> {
            synchronized (mRequestLock) {
                if (mRequesting) {
                    return;
                }
                mRequesting = true;
            }

            // If cached pictures already fill the preview, they are emitted without any network
            // call.
            final List<Picture> pictures = getPictures(count);
            if (pictures.size() == count) {
                synchronized (mRequestLock) {
                    mRequesting = false;
                }
                emitter.onNext(pictures);
                emitter.onComplete();
                return;
            }

            // Switches to the all tab, so later tab lookups read mAllPictures.
            setCurrentGalleryTab(1);

            LogUtil.i(LOG_TAG, "++ previewPictures() count : " + count);
            // Official pictures are fetched first and tag pictures only if the preview is still
            // short. For example, with count 6 and 2 cached, 3 official pictures make 5, so tags
            // are fetched; 4 tags make 9, and the first 6 are emitted.
            mRepository.getInstaOfficialPictures(mRestaurantModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(instaOfficialPictures -> {
                        LogUtil.i(LOG_TAG, "\t>> instaOfficialPictures : " + instaOfficialPictures);
                        // Stores the official pictures in their source list and mSnsPictures but
                        // not in mAllPictures, so mDidAddInstaOfficialPictures stays false and the
                        // all tab can still add them later from cache.
                        setInstaOfficialPictures(instaOfficialPictures);

                        final List<Picture> instaOfficialPictureList = instaOfficialPictures.getPictureList();
                        if (ListUtil.isEmpty(instaOfficialPictureList)) {
                            return mRepository.getInstaTagPictures(mRestaurantModel);
                        }

                        // isNotEmpty
                        pictures.addAll(instaOfficialPictureList);
                        if (pictures.size() < count) {
                            return mRepository.getInstaTagPictures(mRestaurantModel);
                        }

                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                        emitter.onNext(pictures.size() > count ? pictures.subList(0, count) : pictures);
                        emitter.onComplete();
                        // The preview is already complete here; the empty inner Observable means
                        // the subscriber below receives nothing on this path.
                        return Observable.empty();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(instaTagPictures -> {
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                        final List<Picture> instaTagPictureList = instaTagPictures.getPictures();
                        // Tag pictures are stored only when the list is non-empty, so an empty
                        // response leaves mHasMoreInstaTagPictures set and a later request fetches
                        // tags again.
                        if (ListUtil.isNotEmpty(instaTagPictureList)) {
                            pictures.addAll(instaTagPictureList);
                            setInstaTagPictures(instaTagPictures);
                        }
                        // Emitted even when no tag pictures came back, so the preview can be
                        // shorter than count.
                        emitter.onNext(pictures.size() > count ? pictures.subList(0, count) : pictures);
                        emitter.onComplete();
                    }, e -> {
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                        emitter.onError(e);
                    });
        });
    }

    public void request() {
        // The flag is cleared by whichever step ends the chain, so until then every further
        // request() returns here.
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }
        LogUtil.d(LOG_TAG, "++ request() currentGalleryTab : " + mCurrentGalleryTab);
        switch (mCurrentGalleryTab) {
            case 1:
                requestForAll();
                break;
            case 2:
                requestForFenteNo(mFenteNoPicturesObservable, false);
                break;
            case 3:
                requestForSns();
               break;
        }
    }

    /**
     * The all tab pages FenteNo until an empty page comes back, then moves to the Instagram
     * official and tag sources.
     */
    public void requestForAll() {
        LogUtil.d(LOG_TAG, "++ requestForAll() : " + mHasMoreFenteNoPictures);
        if (mHasMoreFenteNoPictures) {
            requestForFenteNo(mPicturesObservable, true);
        } else {
            requestInstaOfficialPictures(mPicturesObservable, true);
        }
    }

    /**
     * For the all tab, once official pictures have been fetched (for instance by previewPictures
     * or the SNS tab), the cached list is appended to mAllPictures once and emitted. After that,
     * or when the cache is empty, the all tab moves on to tag pictures; in every other case the
     * source is fetched from the repository.
     */
    public void requestInstaOfficialPictures(@NonNull PublishSubject<List<Picture>> observable, boolean isForAllTab) {
        if (isForAllTab && !mHasMoreInstaOfficialPictures) {
            if (!mDidAddInstaOfficialPictures && getInstaOfficialPicturesCount() != 0) {
                synchronized (mRequestLock) {
                    mRequesting = false;
                }
                addPictures(mInstaOfficialPictures);
                observable.onNext(mInstaOfficialPictures);
            } else {
                requestInstaTagPictures(observable, isForAllTab);
            }
            // Set on both branches, so the next all-tab call skips the cached list and goes
            // straight to tags.
            mDidAddInstaOfficialPictures = true;
            return;
        }

        LogUtil.i(LOG_TAG, "++ requestInstaOfficialPictures() isForAllTab : " + isForAllTab);
        mRepository.getInstaOfficialPictures(mRestaurantModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(instaOfficialPictures -> {
                    LogUtil.i(LOG_TAG, "\t>> instaOfficialPictures : " + instaOfficialPictures);
                    setInstaOfficialPictures(instaOfficialPictures);

                    // TODO 눈물나는 중복처리... ㅠㅠ
                    final List<Picture> instaOfficialPictureList = instaOfficialPictures.getPictureList();
                    // An empty official result sends the all tab on to tags within the same
                    // request, and ends an SNS request with the empty list.
                    if (ListUtil.isEmpty(instaOfficialPictureList)) {
                        if (isForAllTab) {
                            requestInstaTagPictures(observable, isForAllTab);
                        } else {
                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                            observable.onNext(instaOfficialPictureList);
                        }
                    } else {
                        if (isForAllTab) {
                            // Only the all tab appends to mAllPictures; the SNS tab reads from
                            // mSnsPictures, already filled by setInstaOfficialPictures.
                            addPictures(instaOfficialPictureList);
                            mDidAddInstaOfficialPictures = true;
                        }
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                        observable.onNext(instaOfficialPictureList);
                    }
                }, e -> {
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                    observable.onError(e);
                });
    }

    /**
     * Last step of the all-tab chain. With tags already fetched, it appends the cached tag list
     * once and on later calls emits an empty list, so the all tab receives nothing new; otherwise
     * it fetches tags.
     */
    public void requestInstaTagPictures(@NonNull PublishSubject<List<Picture>> observable, boolean isForAllTab) {
        if (isForAllTab && !mHasMoreInstaTagPictures) {
            if (!mDidAddInstaTagPictures && getInstaTagPicturesCount() != 0) {
                addPictures(mInstaTagPictures);
                observable.onNext(mInstaTagPictures);
            } else {
                observable.onNext(Collections.emptyList());
            }
            synchronized (mRequestLock) {
                mRequesting = false;
            }
            mDidAddInstaTagPictures = true;
            return;
        }

        LogUtil.i(LOG_TAG, "++ requestInstaTagPictures() isForAllTab : " + isForAllTab);
        mRepository.getInstaTagPictures(mRestaurantModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(instaTagPictures -> {
                LogUtil.i(LOG_TAG, "\t>> instaTagPictures : " + instaTagPictures);
                setInstaTagPictures(instaTagPictures);

                // TODO 눈물나는 중복처리... ㅠㅠ
                final List<Picture> instaTagPictureList = instaTagPictures.getPictures();
                // Tags reach mAllPictures only for the all tab; the list is emitted whether or not
                // it is empty.
                if (ListUtil.isNotEmpty(instaTagPictureList) && isForAllTab) {
                    addPictures(instaTagPictureList);
                    mDidAddInstaTagPictures = true;
                }
                synchronized (mRequestLock) {
                    mRequesting = false;
                }
                observable.onNext(instaTagPictureList);
            }, e -> {
                synchronized (mRequestLock) {
                    mRequesting = false;
                }
                observable.onError(e);
            });
    }

    public void requestForFenteNo(@NonNull PublishSubject<List<Picture>> observable, boolean isForAllTab) {
        LogUtil.i(LOG_TAG, "++ requestForFenteNo() : " + isForAllTab);
        // The current FenteNo count is used as the offset, so each call fetches the next page
        // after the pictures already held.
        mRepository.getRestaurantPictures(mRestaurantModel.getID(), getFenteNoPictureCount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pictures -> {
                    LogUtil.d(LOG_TAG, "\t>> pictures : " + pictures);
                    // An empty page marks FenteNo as exhausted. Only the all tab moves on to
                    // Instagram; the FenteNo tab gets the empty list as its end signal.
                    if (ListUtil.isEmpty(pictures)) {
                        mHasMoreFenteNoPictures = false;
                        if (isForAllTab) {
                            requestInstaOfficialPictures(observable, isForAllTab);
                        } else {
                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                            observable.onNext(pictures);
                        }
                    } else {
                        addFenteNoPictures(pictures);
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                        observable.onNext(pictures);
                    }
                }, e -> {
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                    observable.onError(e);
                });
    }

    /**
     * The official and tag requests run side by side, each onto its own subject, and a source
     * already fetched is answered at once from cache.
     */
    private void requestForSns() {
        LogUtil.i(LOG_TAG, "++ requestForSns() : " + mHasMoreInstaOfficialPictures + ", " + mHasMoreInstaTagPictures);
        if (mHasMoreInstaOfficialPictures) {
            requestInstaOfficialPictures(mInstaOfficialPictureObservable, false);
        } else {
            mInstaOfficialPictureObservable.onNext(mInstaOfficialPictures);
        }

        if (mHasMoreInstaTagPictures) {
            requestInstaTagPictures(mTagPictureObservable, false);
        } else {
            // When both sources come from cache, no fetch is left to clear mRequesting, so it is
            // cleared here; if official pictures are still being fetched, that fetch clears it.
            if (!mHasMoreInstaOfficialPictures) {
                synchronized (mRequestLock) {
                    mRequesting = false;
                }
            }
            mTagPictureObservable.onNext(mInstaTagPictures);
        }
    }

    public String getOfficialInstaName() {
        return mOfficialInstaName;
    }

    public List<String> getInstaKeywords() {
        return mInstaKeywords;
    }
}
