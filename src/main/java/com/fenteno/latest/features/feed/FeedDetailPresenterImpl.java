/*
 * Loads one feed post, either by numeric id or by short code, then fetches its comments page by
 * page. After the last page it builds the lists of users who can be mentioned in a reply. Network
 * work is subscribed on the io scheduler and observed on the main thread, so feedModel, comments
 * and the suggestion lists are only changed there. The like, wannago, delete, translate and
 * comment actions update the shared feedModel and comment list in place before notifying the view.
 * Most actions dereference feedModel without a null check, so a request must succeed first; every
 * subscription goes through addSubscription and is cleared in onDestroy.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;

import com.fenteno.dto.Comment;
import com.fenteno.dto.FeedCommentsResponse;
import com.fenteno.dto.User;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.exception.ErrorResponseException;
import com.fenteno.latest.features.feed.mention.MentionMethod;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FeedDetailPresenterImpl extends PresenterImpl implements FeedDetailPresenter {
    private final Repository repository;
    private final FeedDetailView view;
    private final FeedListDelegate feedListDelegate;

    private FeedModel feedModel;
    private User sessionUser;

    /**
     * Holds only comments whose user is non-null, in the order the server returned them; comments
     * created here are appended at the end.
     */
    private List<Comment> comments;
    /**
     * Grows by the full item count of each page received, including comments that were dropped for
     * having no user.
     */
    private int commentsOffset;
    private List<User> suggestionUsers;
    /**
     * Length of the longest name among the feed author and the commenters; the session user's name
     * is never counted.
     */
    private int suggestionMaxLength;
    /**
     * Parallel to mentionLabels, so the label at index i belongs to the user at index i.
     */
    private List<User> mentionLabelUsers;
    private List<String> mentionLabels;

    FeedDetailPresenterImpl(FeedDetailView view, Repository repository) {
        this.view = view;
        this.repository = repository;
        this.feedListDelegate = new FeedListDelegate();

        comments = new ArrayList<>();
        suggestionUsers = new ArrayList<>();
        mentionLabelUsers = new ArrayList<>();
        mentionLabels = new ArrayList<>();
    }

    @Override
    public void setSessionUser(User sessionUser) {
        this.sessionUser = sessionUser;
    }

    @Override
    public void request(long feedId) {
        request(repository.getFeedDetail(feedId));
    }

    @Override
    public void request(String shortCode) {
        request(repository.getFeedDetail(shortCode));
    }

    /**
     * The feed is stored in doOnNext before the subscriber starts comment paging, because
     * requestComments reads feedModel.getID().
     */
    public void request(Observable<FeedModel> feedDetail) {
        addSubscription(
                feedDetail
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(feedModel -> this.feedModel = feedModel)
                        .subscribe(feedModel -> requestComments(), e -> {
                            if (e instanceof ErrorResponseException) {
                                // A server error response is passed with a fresh Throwable and its
                                // payload; any other failure is passed as the throwable with a
                                // null payload.
                                view.cancel(new Throwable(), ((ErrorResponseException) e).getErrorResponse());

                            } else {
                                view.cancel(e, null);
                            }
                        })
        );
    }

    /**
     * The offset counts every item the server has returned, so each page continues where the last
     * one ended, 50 at a time. Comments dropped for having no user are still counted.
     */
    private void requestComments() {
        addSubscription(
                repository.getFeedComments(feedModel.getID(), commentsOffset, 50)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onResponseComments, e -> {
                            // A failed page still ends the view's loading, but
                            // buildSuggestionUsers is skipped, so the suggestion lists keep
                            // whatever they held before.
                            view.onResponse();
                        })
        );
    }

    /**
     * For example, a page of 50 items where 2 have no user moves the offset by 50 but adds only 48
     * comments.
     */
    private void onResponseComments(FeedCommentsResponse response) {
        if (response.getItems() != null) {
            commentsOffset += response.getItems().size();
            for (Comment comment : response.getItems()) {
                if (comment.getUser() != null) {
                    comments.add(comment);
                }
            }
        }

        // Pages are chained one after another until hasMore is false, and only then are the
        // suggestions built and the view told.
        if (response.isHasMore()) {
            requestComments();

        } else {
            buildSuggestionUsers();

            view.onResponse();
        }
    }

    /**
     * Collects the feed author first, then each commenter whose member_uuid has not been seen yet,
     * and then the session user. It sorts them by name and derives one mention label per user. The
     * session user is then taken out of suggestionUsers, but it stays in mentionLabelUsers and
     * mentionLabels.
     */
    private void buildSuggestionUsers() {
        suggestionUsers.clear();
        mentionLabelUsers.clear();
        mentionLabels.clear();
        suggestionMaxLength = 0;

        // Holds the member_uuid of every user already added, so the first entry for a user wins
        // and later duplicates are skipped.
        Set<Object> pks = new HashSet<>();
        // Feed User
        if (feedModel.getUser().getName() != null && feedModel.getUser().getName().trim().length() > 0) {
            suggestionUsers.add(feedModel.getUser());
            suggestionMaxLength = Math.max(feedModel.getUser().getName().length(), suggestionMaxLength);
            pks.add(feedModel.getUser().getMember_uuid());
        }

        // Comment User
        for (Comment comment : comments) {
            if (comment.getUser() != null
                    && !pks.contains(comment.getUser().getMember_uuid())
                    && comment.getUser().getName() != null
                    && comment.getUser().getName().trim().length() > 0) {

                suggestionUsers.add(comment.getUser());
                suggestionMaxLength = Math.max(comment.getUser().getName().length(), suggestionMaxLength);
                pks.add(comment.getUser().getMember_uuid());
            }
        }

        // Session User
        if (sessionUser != null && !pks.contains(sessionUser.getMember_uuid())) {
            suggestionUsers.add(sessionUser);
        }

        // String.compareTo orders by UTF-16 code units, so the sort is case-sensitive: "Zoe" sorts
        // before "amy".
        Collections.sort(suggestionUsers, (o1, o2) -> o1.getName().compareTo(o2.getName()));

        // The labels are copied from the sorted list, which is why they follow the same name order
        // as the users.
        mentionLabelUsers.addAll(suggestionUsers);
        for (User suggestionUser : mentionLabelUsers) {
            mentionLabels.add(MentionMethod.getMentionLabel(suggestionUser));
        }

        if (sessionUser != null) {
            // Removal uses User.equals and happens only after mentionLabelUsers has been filled,
            // so the session user can be mentioned but is not offered as a suggestion.
            suggestionUsers.remove(sessionUser);
        }
    }

    @Override
    public void wannago() {
        if (feedModel == null) {
            return;
        }

        RestaurantModel restaurantModel = feedModel.getRestaurantModel();
        // 가고싶다 또는 포스팅 할 수 없는 경우
        if (restaurantModel == null || restaurantModel.didPhoto() || restaurantModel.didReview() || restaurantModel.didCheckin()) {
            return;
        }

        // 가고싶다
        if (restaurantModel.didWannago()) {
            return;
        }

        // The action returned by the server is attached to the restaurant model before the view is
        // notified; any failure is only logged.
        addSubscription(
                repository.createAction(restaurantModel, 4, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(action -> {
                            restaurantModel.addAction(action);

                            view.onResponseWannago();

                        }, e -> LogUtil.e(e))
        );
    }

    @Override
    public void like() {
        if (feedModel == null) {
            return;
        }

        // Only an unliked feed is sent, so isLiked is always false in the request below.
        if (feedModel.isLiked()) {
            return;
        }

        // No subscribeOn is applied here, so the request runs on whatever scheduler the
        // repository's observable uses, and null results never reach the view. On success the
        // server's like count is stored and the flag flips from false to true.
        addSubscription(
                repository.setActionLiked(feedModel.getID(), feedModel.isLiked())
                        .filter(r -> r != null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(actionLikeResult -> {
                            feedModel.setLikeCount(actionLikeResult.getLike_count());
                            feedModel.setLiked(!feedModel.isLiked());

                            view.onResponseLike();

                        }, e -> LogUtil.e(e))
        );
    }

    @Override
    public void deleteFeed() {
        addSubscription(
                repository.deleteAction(feedModel.getAction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(action -> {
                            if (feedModel.getAction() != null) {
                                feedModel.getRestaurantModel().removeAction(feedModel.getAction());
                                feedModel.setDeleted(true);
                            }
                        })
                        .subscribe(action -> {
                            view.close(feedModel.getID());

                        }, e -> LogUtil.e(e))
        );
    }

    @Override
    public void createComment(String text, List<Long> mentionMemberIds) {
        addSubscription(
                repository.createComment(feedModel.getAction().getAction_id(), text, mentionMemberIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(comment -> {
                            if (comment.getError() == null) {
                                // For example, a count of 7 becomes 8, and the new comment is
                                // built from the server's echo with the session user as its
                                // author.
                                feedModel.setSimpleCommentCount(feedModel.getSimpleCommentCount() + 1);

                                Comment newComment = new Comment();
                                newComment.setId(comment.getId());
                                newComment.setComment(comment.getComment());
                                newComment.setRegTime(comment.getRegTime());
                                newComment.setExtra(comment.getExtra());
                                newComment.setUser(sessionUser);

                                // It is appended at the end, after every comment already in the
                                // list.
                                this.comments.add(newComment);

                                view.onResponseCreateComment();

                            } else {
                                // Failures reported in the reply body carry a fresh Throwable and
                                // the error payload, whereas transport failures below carry the
                                // throwable and null.
                                view.onErrorCreateComment(new Throwable(), comment.getError());
                            }
                        }, e -> {
                            view.onErrorCreateComment(e, null);
                        })
        );
    }

    @Override
    public void updateComment(Comment comment, String text, List<Long> mentionMemberIds) {
        addSubscription(
                repository.updateComment(feedModel.getAction().getAction_id(), comment.getId(), text, mentionMemberIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(c -> {
                            if (c.getError() == null) {
                                // The caller's Comment object is edited in place, so the same
                                // instance held in comments shows the new text and update time.
                                comment.setUpdateTime(c.getUpdateTime());
                                comment.setComment(c.getComment());

                                view.onResponseUpdateComment();

                            } else {
                                view.onErrorUpdateComment(new Throwable(), c.getError(), comment);
                            }
                        }, e -> {
                            view.onErrorUpdateComment(e, null, comment);
                        })
        );
    }

    @Override
    public void deleteComment(Comment comment) {
        addSubscription(
                repository.deleteComment(feedModel.getAction().getAction_id(), comment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(c -> {
                            if (c.getError() == null) {
                                // Deleting a comment lowers the count by one and removes the entry
                                // that matches by Comment.equals; hideComment below has the same
                                // effect on the count and the list.
                                feedModel.setSimpleCommentCount(feedModel.getSimpleCommentCount() - 1);

                                comments.remove(comment);

                                view.onResponseComment();

                            } else {
                                view.onErrorDeleteComment(new Throwable(), c.getError(), comment);
                            }
                        }, e -> {
                            view.onErrorDeleteComment(e, null, comment);
                        })
        );
    }

    @Override
    public void hideComment(Comment comment) {
        addSubscription(
                repository.hideComment(feedModel.getAction().getAction_id(), comment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(c -> {
                            if (c.getError() == null) {
                                feedModel.setSimpleCommentCount(feedModel.getSimpleCommentCount() - 1);

                                comments.remove(comment);

                                view.onResponseComment();

                            } else {
                                view.onErrorHideComment(new Throwable(), c.getError(), comment);
                            }
                        }, e -> {
                            view.onErrorHideComment(e, null, comment);
                        })
        );
    }

    @Override
    public void onClickReviewPhoto(ClickReviewPhotosEvent event) {
        feedListDelegate.onClickReviewPhotos(event);
    }

    @Override
    public void onClickRestaurant(ClickRestaurantEvent event) {
        this.feedListDelegate.onClickRestaurant(event);
    }

    @Override
    public void onClickUser(ClickUserEvent event) {
        this.feedListDelegate.onClickUser(event);
    }

    @Override
    public void onClickHolicTag(ClickFeedHolicTagEvent event) {
        this.feedListDelegate.onClickHolicTag(event);
    }

    @Override
    public void onClickLikeCount(ClickLikeCountEvent event) {
        this.feedListDelegate.onClickLikeCountButton(event);
    }

    @Override
    public void onClickFeedMoreButton(ClickFeedMoreButtonEvent event) {
        this.feedListDelegate.onClickFeedMoreButton(event);
    }

    @Override
    public void onClickTranslateButton(Context context) {
        addSubscription(
                feedListDelegate.onClickTranslateButton(context, feedModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> LogUtil.e(e))
                        .subscribe(trans -> {
                            // Each successful reply flips the translated flag, so repeated taps
                            // switch between the original text and the translation.
                            feedModel.toggleTranslated();

                            // The translation is cached only when switching to translated and no
                            // text is stored yet, so the first translation received is the one
                            // kept.
                            if (feedModel.isTranslated() && StringUtil.isEmpty(feedModel.getTranslatedReview())) {
                                feedModel.setTranslatedReview(trans);
                            }

                            view.onResponseTranslate();
                        }, e -> {
                            view.onErrorTranslate();
                        })
        );
    }

    @Override
    public void onChangePictures(PhotosModel photosModel) {
        feedModel.updatePicture(photosModel.getPictures());
    }

    @Override
    public void onAlreadyDeleteComment(Comment comment) {
        // The count drops only when the comment was actually in the list, so a second call for the
        // same comment leaves the count as it is.
        boolean removed = this.comments.remove(comment);

        if (removed) {
            feedModel.setSimpleCommentCount(feedModel.getSimpleCommentCount() - 1);
        }
    }

    @Override
    public FeedModel getFeedModel() {
        return feedModel;
    }

    /**
     * The getters return the live fields rather than copies, so callers see later changes made by
     * this presenter.
     */
    @Override
    public List<Comment> getComments() {
        return comments;
    }

    @Override
    public List<User> getSuggestionUsers() {
        return suggestionUsers;
    }

    @Override
    public List<User> getMentionLabelUsers() {
        return mentionLabelUsers;
    }

    @Override
    public List<String> getMentionLabels() {
        return mentionLabels;
    }

    @Override
    public int getSuggestionMaxLength() {
        return suggestionMaxLength;
    }

    @Override
    public void onDestroy() {
        // Disposing the subscriptions stops pending callbacks from reaching the view once it is
        // gone.
        clearSubscription();
    }
}
