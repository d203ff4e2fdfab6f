/*
 * Submits a user's check-ins, photo uploads and reviews for a restaurant and keeps review drafts
 * both in the repository's local store and on the server. requestCompose picks a create or update
 * path from the type code and id. Photo and review paths first run uploadRequest, which uploads
 * images to S3 and records the resulting uris on the param, then call the repository. Each result
 * updates the repository's model cache and reaches the view through onResponseCompose or
 * onResponseComposeError. The draft methods choose the newer of the local and server drafts and
 * delete cached image files once they are no longer referenced.
 */
package com.fenteno.latest.features.engagement;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenteno.Constants;
import com.fenteno.dto.Action;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.CommentResult;
import com.fenteno.dto.Review;
import com.fenteno.dto.ReviewResponse;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.PictureUploadRequest;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.FileUtils;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.amazon.S3Uploader;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class EgmtNavPresenter {
    private static final String TAG = EgmtNavPresenter.class.getSimpleName();

    /**
     * Type codes compared with egmt.getType() in requestCompose; TYPE_REVIEW also decides which
     * engagements take part in local drafts.
     */
    private static final int TYPE_CHECK_IN = 1;
    private static final int TYPE_PHOTO_UPLOAD = 2;
    private static final int TYPE_REVIEW = 3;

    private final EgmtNavView view;
    private final Repository repository;
    /**
     * Used only after a new review is created, to log an event and set a user attribute.
     */
    private final Braze braze;

    EgmtNavPresenter(
            EgmtNavView view,
            Repository repository,
            Braze braze) {
        this.view = view;
        this.repository = repository;

        this.braze = braze;
    }

    /**
     * status is not used here and is passed unchanged to the view with the response; a failure is
     * only logged, so the view gets no callback in that case.
     */
    void isAvailableCheckIn(boolean status, EgmtNavParam egmt) {
        repository.isAvailableCheckIn(egmt.getRestaurantId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> view.onResponseAvailableCheckIn(status, resp),
                        t -> LogUtil.w(TAG, "++ isAvailableCheckIn response : " + t));
    }

    /**
     * For every type an id of 0 means a new engagement and selects the create path, while any
     * other id selects the update path. An unknown type produces no request and reports an
     * IllegalArgumentException to the view.
     */
    void requestCompose(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ requestCompose: " + egmt.getType());

        switch (egmt.getType()) {
            case TYPE_CHECK_IN:
                if (egmt.getId() == 0)
                    createCheckIn(context, egmt);
                else
                    updateCheckIn(context, egmt);
                break;

            case TYPE_PHOTO_UPLOAD:
                if (egmt.getId() == 0)
                    createPhotoUpload(context, egmt);
                else
                    updatePhotoUpload(context, egmt);
                break;

            case TYPE_REVIEW:
                if (egmt.getId() == 0)
                    createReview(context, egmt);
                else
                    updateReview(context, egmt);
                break;

            default:
                LogUtil.w(TAG, "\t>> invalid type");
                view.onResponseComposeError(
                        new IllegalArgumentException("invalid type " + egmt.getType()));
        }
    }

    /**
     * Merges the server draft and the local draft into one EgmtNavDraft. The server part is built
     * in map on the repository's thread, and the local part is read after switching to the main
     * thread. The consumer receives null when the draft is not valid or when any error occurs, so
     * callers only need a null check.
     */
    void requestValidDraft(EgmtNavParam egmt, Consumer<EgmtNavDraft> consumer) {
        LogUtil.d(TAG, "++ requestValidDraft: ");

        repository.getDraftReview(egmt.getRestaurantId())
                .map(serverDraft -> {
                    EgmtNavDraft draft = new EgmtNavDraft();
                    // Only the first element of the server list is used, and it is cast to
                    // ReviewResponse.Data.
                    if (ListUtil.isNotEmpty(serverDraft.getData())) {
                        draft.setServer((ReviewResponse.Data) serverDraft.getData().get(0));
                        LogUtil.d(TAG, "\t>> ServerDraft UpdatedAt : " + draft.getServer()
                                .getUpdatedAt().getMillis());
                    }

                    return draft;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(draft -> {
                    if (existLocalDraft(egmt)) {
                        EgmtNavParam localDraft = repository.getEgmtDraft(egmt.getRestaurantId());
                        LogUtil.d(TAG, "\t>> localDraft UpdatedAt : " + localDraft.getTimestamp());

                        // A local draft that holds only a rating is ignored; it needs text or at
                        // least one image to count.
                        if (StringUtil.isNotEmpty(localDraft.getText()) ||
                                ListUtil.isNotEmpty(localDraft.getImageUris()))
                            draft.setLocal(localDraft);
                    }
                })
                .doOnError(t -> LogUtil.w(TAG, "++ existValidDraft response : " + t))
                .subscribe(
                    draft -> consumer.accept(!draft.isValid() ? null : draft),
                    t -> consumer.accept(null)
                );
    }

    /**
     * Writes into egmt itself, because param is the same object, and always switches it to the
     * review type.
     */
    void restoreDraft(EgmtNavParam egmt, EgmtNavDraft draft) {
        LogUtil.d(TAG, "++ restoreDraft: ");

        EgmtNavParam param = egmt;
        param.setType(TYPE_REVIEW);
        if (draft.getServer() != null) {
            // The local draft wins only when the server's updatedAt is strictly earlier than the
            // local timestamp. For example, server 1000 and local 1500 give -500, which is below
            // 0, so local is used. Equal times, or no local draft, fall through to the server
            // copy.
            if (draft.getLocal() != null && draft.getServer().getUpdatedAt().getMillis() -
                    draft.getLocal().getTimestamp() < 0) {
                param.setRating(draft.getLocal().getRating());
                param.setText(draft.getLocal().getText());
                param.setImageUris(draft.getLocal().getImageUris());
            } else {
                param.setRating(Constants.ReviewRating.getRating(draft.getServer().getRating()));
                param.setText(draft.getServer().getContent());

                // Server pictures arrive as one comma-separated string, and each piece is parsed
                // as a Uri. If the string is empty, the param's image uris are left as they were.
                if (StringUtil.isNotEmpty(draft.getServer().getPictureUrls())) {
                    String[] pictureUris = draft.getServer().getPictureUrls().split(",");
                    param.setImageUris(new ArrayList<>());
                    for (String picture : pictureUris)
                        param.getImageUris().add(Uri.parse(picture));
                }
            }
        } else if (draft.getLocal() != null) {
            param.setRating(draft.getLocal().getRating());
            param.setText(draft.getLocal().getText());
            param.setImageUris(draft.getLocal().getImageUris());
        }
    }

    /**
     * The local draft, along with its cached image files, is removed only for reviews, and the
     * files are deleted before the record. A server draft is removed whenever one is present,
     * whatever the type, and the result of that call is ignored.
     */
    void removeDraft(EgmtNavParam egmt, EgmtNavDraft draft) {
        LogUtil.d(TAG, "++ removeDraft: ");

        if (egmt.getType() == TYPE_REVIEW) {
            if (existLocalDraft(egmt)) {
                EgmtNavParam localDraft = repository.getEgmtDraft(egmt.getRestaurantId());
                if (localDraft.getImageUris() != null)
                    removeCachedFile(localDraft);
            }

            repository.deleteEgmtDraft(egmt.getRestaurantId());
        }

        if (draft != null && draft.getServer() != null)
            repository.removeDraftReview(draft.getServer().getId())
                    .subscribe(new EmptySubscriber());
    }

    boolean existLocalDraft(EgmtNavParam egmt) {
        return repository.existEgmtDraft(egmt.getRestaurantId());
    }

    /**
     * Only new reviews (id 0) are saved as drafts.
     */
    void storeLocalDraft(EgmtNavParam egmt) {
        if (egmt.getId() == 0 && egmt.getType() == TYPE_REVIEW) {
            LogUtil.d(TAG, "++ storeLocalDraft: ");
            // Before the stored draft is overwritten, its cached files that are absent from the
            // new image list are deleted, so files still in use survive. If the new list is null,
            // nothing is deleted.
            if (egmt.getImageUris() != null && existLocalDraft(egmt)) {
                EgmtNavParam draftEgmt = repository.getEgmtDraft(egmt.getRestaurantId());
                if (draftEgmt.getImageUris() != null)
                    removeCachedFile(draftEgmt, uri -> !egmt.getImageUris().contains(uri));
            }

            // This timestamp is what restoreDraft compares against the server draft's updatedAt.
            egmt.setTimestamp(System.currentTimeMillis());
            repository.setEgmtDraft(egmt);
        }
    }

    void removeCachedFile(EgmtNavParam egmt) {
        removeCachedFile(egmt, uri -> true);
    }

    /**
     * The predicate returns true for each uri whose file should be deleted, and deletion uses the
     * view's context.
     */
    void removeCachedFile(EgmtNavParam egmt, Function<Uri, Boolean> function) {
        if (egmt.getImageUris() == null)
            return;

        for (Uri uri : egmt.getImageUris())
            if (function.apply(uri))
                FileUtils.delete(view.getViewContext(), uri);
    }

    /**
     * On failure the view receives null in place of a model.
     */
    void requestFeedModel(long id) {
        repository.getFeedDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        feedModel -> view.onResponseFeedModel(feedModel),
                        t -> view.onResponseFeedModel(null));
    }

    private S3Uploader createS3Uploader(Context context) {
        return new S3Uploader(context);
    }

    /**
     * The create call uses egmt directly instead of the emitted param, which is the same object
     * once uploadRequest has set its upload uris.
     */
    private void createReview(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ createReview: ");

        uploadRequest(context, egmt)
                .flatMap(param -> repository.createReview(egmt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onResponseReview(egmt, result),
                        t -> view.onResponseComposeError(t));
    }

    private void updateReview(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ updateReview: ");

        uploadRequest(context, egmt)
                .flatMap(param -> repository.updateReview(egmt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onResponseReview(egmt, result),
                        t -> view.onResponseComposeError(t));
    }

    /**
     * Check-ins carry no images, so they go straight to the repository without an upload step.
     */
    private void createCheckIn(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ createCheckIn: ");

        repository.createCheckIn(egmt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        action -> onResponseCheckIn(egmt, action),
                        t -> view.onResponseComposeError(t));
    }

    private void updateCheckIn(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ updateCheckIn: ");

        repository.updateCheckIn(egmt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        action -> onResponseCheckIn(egmt, action),
                        t -> view.onResponseComposeError(t));
    }

    private void createPhotoUpload(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ createPhotoUpload: ");

        uploadRequest(context, egmt)
                .flatMap(param -> repository.createPhotoUpload(egmt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        action -> onResponsePhotoUpload(egmt, action),
                        t -> view.onResponseComposeError(t));
    }

    private void updatePhotoUpload(Context context, EgmtNavParam egmt) {
        LogUtil.d(TAG, "++ updatePhotoUpload: ");

        uploadRequest(context, egmt)
                .flatMap(param -> repository.updatePhotoUpload(egmt))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        action -> onResponsePhotoUpload(egmt, action),
                        t -> view.onResponseComposeError(t));
    }

    /**
     * Uploads the not yet uploaded images to S3 and collects the resulting uris
     */
    private Observable<EgmtNavParam> uploadRequest(Context context, EgmtNavParam egmt) {
        // With no images, uploadUris is cleared and egmt is emitted at once without building an
        // uploader.
        if (ListUtil.isEmpty(egmt.getImageUris()))
            return Observable.just(egmt)
                    .doOnNext(param -> param.setUploadUris(null));

        // uris gathers the final uri for each image in image order. uploadCounts[0] counts uploads
        // attempted and [1] counts images needing an upload; an array is used because the lambdas
        // can only capture effectively final locals.
        List<Uri> uris = new ArrayList<>();
        S3Uploader uploader = createS3Uploader(context);
        int[] uploadCounts = new int[] {0, 0};

        return Observable.just(egmt)
                .doOnNext(param -> {
                    // A null uploadUris is replaced with an empty list so the contains check below
                    // always has a list to search.
                    if (param.getUploadUris() == null)
                        param.setUploadUris(new ArrayList<>());
                })
                .map(param -> {
                    List<PictureUploadRequest> requests = new ArrayList<>();

                    for (Uri uri : param.getImageUris()) {
                        // An image already present in uploadUris becomes a keyless request and is
                        // reused without uploading. Any other image adds one to the total and gets
                        // a request carrying the restaurant and user ids.
                        if (param.getUploadUris().contains(uri))
                            requests.add(new PictureUploadRequest(uri));
                        else {
                            uploadCounts[1]++;
                            requests.add(
                                    new PictureUploadRequest(uri, param.getRestaurantId(), param.getUserId()));
                        }
                    }

                    return requests;
                })
                .flatMap(Observable::fromIterable)
                .doOnNext(request -> {
                    // Only keyed requests are uploaded, and they run on the io thread because of
                    // subscribeOn below.
                    if (request.getKey() != null) {
                        uploadRequest(context, uploader, request);
                        uploadCounts[0]++;
                    }
                })
                .map(request -> (request.getKey() == null) ?
                        request.getUri() : request.getUploadedUri())
                .doOnNext(uris::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(uri -> view.onResponseUploadProgress(uploadCounts[0], uploadCounts[1]))
                .observeOn(Schedulers.io())
                .toList()
                .toObservable()
                .doOnNext(response -> egmt.setUploadUris(uris))
                .map(r -> egmt);
    }

    /**
     * Loads the image as JPEG bytes at the boot config's quality, scaled to its upload size, with
     * both the memory and disk caches bypassed, then uploads the bytes under the request's key.
     * Any exception is recorded and swallowed, so the stream continues and the request's uploaded
     * uri simply stays unset.
     */
    private void uploadRequest(
            Context context,
            S3Uploader uploader,
            PictureUploadRequest request) {

        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byte[] bytes = Painter
                    .with(context)
                    .as(byte[].class)
                    .load(request.getUri())
                    .apply(PainterOptions.create()
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(BootResponse.defaultConfig().getUploadImageQuality()))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .get(BootResponse.defaultConfig().getUploadImageSize(),
                            BootResponse.defaultConfig().getUploadImageSize());

            byteArrayInputStream = new ByteArrayInputStream(bytes);
            String key = uploader.upload(request.getKey(), byteArrayInputStream);
            // An empty key from the uploader leaves the uploaded uri unset.
            if (StringUtil.isNotEmpty(key))
                request.setUploadedUri(Uri.parse(key));

        } catch (Exception e) {
            LogUtil.recordException(e);

        } finally {
            // The stream is closed even after a failure, and an error while closing is ignored.
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Both the result and its action must be present; otherwise an IllegalStateException is
     * reported to the view and the caches are left untouched.
     */
    private void onResponseReview(EgmtNavParam egmt, CommentResult commentResult) {
        if (commentResult == null) {
            view.onResponseComposeError(
                    new IllegalStateException("onResponseReview commentResult may not be null"));
            return;
        }

        if (commentResult.getAction() == null) {
            view.onResponseComposeError(
                    new IllegalStateException("onResponseReview commentResult action may not be null"));
            return;
        }

        Action action = commentResult.getAction();
        Review review = commentResult.getComment();
        RestaurantModel restaurantModel = repository.getModelCache()
                .getRestaurantModel(egmt.getRestaurantId());

        // For a new review, the action and restaurant are attached to the review, which is then
        // added to the restaurant model and cached as a feed model.
        if (egmt.getId() == 0) {
            review.setAction(action);
            review.setRestaurant(restaurantModel.getRestaurant());
            restaurantModel.addReview(action, review);

            repository.getModelCache().putFeedModel(review);

            BrazeUser user = braze.getCurrentUser();
            // The Braze event and attribute are sent only when there is a current user.
            if (user != null) {
                final BrazeProperties prop = new BrazeProperties();
                prop.addProperty("review_count", commentResult.getReview_count());

                braze.logCustomEvent("complete_reviewcreate", prop);
                user.setCustomUserAttribute("review_count_total", commentResult.getReview_count());
            }
        } else {
            // The original action is read before updateFeedModel replaces the cached entry, so
            // review count info can be adjusted by comparing the old and new actions.
            Action origin = repository.getModelCache().getFeedModel(action.getAction_id()).getAction();
            repository.getModelCache().updateFeedModel(commentResult);
            restaurantModel.updateReviewActions(action);
            restaurantModel.updateReviewcountInfos(origin, action);

            // After an update, the locally cached image files are no longer needed and are
            // deleted.
            removeCachedFile(egmt);
        }

        view.onResponseCompose(commentResult.getAction());
    }

    private void onResponseCheckIn(EgmtNavParam egmt, Action action) {
        // A check-in only needs its action written to the feed cache before the view is notified.
        if (action == null) {
            view.onResponseComposeError(
                    new IllegalStateException("onResponseCheckIn action may not be null"));
            return;
        }

        repository.getModelCache().updateFeedModel(action);
        view.onResponseCompose(action);
    }

    private void onResponsePhotoUpload(EgmtNavParam egmt, Action action) {
        if (action == null) {
            view.onResponseComposeError(
                    new IllegalStateException("onResponsePhotoUpload action may not be null"));
            return;
        }

        // For a new upload, the action is added to the restaurant and the picture manager is
        // cleared and refilled from the action's pictures. An update instead refreshes the feed
        // cache and deletes the locally cached image files.
        if (egmt.getId() == 0) {
            RestaurantModel restaurantModel = repository.getModelCache().getRestaurantModel(egmt.getRestaurantId());
            restaurantModel.addAction(action);

            RestaurantPictureManager pictureManager = restaurantModel.getPictureManager();
            pictureManager.clear();
            pictureManager.addFenteNoPictures(action.getPictures());
        } else {
            repository.getModelCache().updateFeedModel(action);
            removeCachedFile(egmt);
        }

        view.onResponseCompose(action);
    }
}
