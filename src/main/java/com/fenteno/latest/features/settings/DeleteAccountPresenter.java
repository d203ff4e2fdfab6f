/*
 * Loads the current user and the delete-account info together, tracks which agreement rows the
 * user has checked, and sends a delete request. Both requests run on the io scheduler, and their
 * results are delivered to DeleteAccountView on the Android main thread. requestDeleteAccount
 * expects requestInfo to have succeeded first, because it refuses to run while deleteAccountInfo
 * is null.
 */
package com.fenteno.latest.features.settings;

import com.fenteno.dto.DeleteAccountInfo;
import com.fenteno.dto.StatusResponse;
import com.fenteno.dto.User;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

class DeleteAccountPresenter extends PresenterImpl{
    private final DeleteAccountView view;
    private final Repository repository;

    private DeleteAccountInfo deleteAccountInfo;
    private User user;
    /**
     * Positions of the rows the user has agreed to. The getter returns this set itself, not a
     * copy.
     */
    private Set<Integer> agreeSet;

    DeleteAccountPresenter(DeleteAccountView view, Repository repository) {
        this.view = view;
        this.repository = repository;

        this.agreeSet = new HashSet<>();
    }

    User getUser() {
        return user;
    }

    DeleteAccountInfo getDeleteAccountInfo() {
        return deleteAccountInfo;
    }

    Set<Integer> getAgreeSet() {
        return agreeSet;
    }

    void requestInfo(long userId) {
        // zip waits for both sources, so the view is told only once both the user and the info
        // have arrived. An error from either source goes to onErrorInfo.
        addSubscription(
                Observable.zip(
                        this.repository.getUser(userId),
                        this.repository.requestDeleteAccountInfo(),
                        (user, deleteAccountInfo) -> {
                            this.user = user;
                            this.deleteAccountInfo = deleteAccountInfo;
                            // Clears the agreements on every successful reload, so checks made
                            // against older info do not carry over.
                            agreeSet.clear();

                            return true;
                        }
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bool -> view.onResponseInfo(),
                                view::onErrorInfo
                        )
        );
    }

    void requestDeleteAccount(long userId) {
        if(deleteAccountInfo == null) {
            view.onErrorDelete(new IllegalStateException("deleteAccountInfo may not be null"));
            return;
        }

        addSubscription(
                this.repository.requestDeleteAccount(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onResponseDeleteAccount, view::onErrorDelete)
        );
    }

    void setAgreed(int position, boolean isAgreed) {
        if(isAgreed) {
            // Set.remove takes an Object, so position is boxed and removed as a value, not as an
            // index. Adding a duplicate or removing a missing value does nothing.
            agreeSet.add(position);
        } else {
            agreeSet.remove(position);
        }
    }

    private void onResponseDeleteAccount(StatusResponse response) {
        if(response.getStatus() == 200) {
            view.onResponseDelete();
            return;
        }

        if(response.getError() == null) {
            view.onErrorDelete(new Throwable("error response may not be null"));
            return;
        }

        int code = response.getError().getCode();
        // For example, a code of 404 produces "response code : 404". Only codes above 500 reach
        // the mapping below.
        if(code <= 500) {
            view.onErrorDelete(new Throwable("response code : " + code));
            return;
        }

        // 40541 is passed through unchanged. Any other code above 500, such as 503, is reported as
        // 40540.
        if(response.getError().getCode() != 40541) {
            view.onResponseDelete(40540);
        } else {
            view.onResponseDelete(40541);
        }
    }
}
