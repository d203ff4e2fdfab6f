/*
 * Runs the marketing-terms requests for MarketingPrPermitView. Server work happens on the IO
 * scheduler, and results come back on the main thread. Each request goes through addSubscription,
 * from PresenterImpl. Agree and disagree each build a list of Boolean observables and run them in
 * order with concat. The view gets one success call after every request completes, or
 * onErrorRegister on the first failure.
 */
package com.fenteno.latest.features.policy.marketing;

import com.fenteno.dto.TermsAgreements;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.locale.Language;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class MarketingPrPermitPresenter extends PresenterImpl {

    private final MarketingPrPermitView view;
    private final Repository repository;

    public MarketingPrPermitPresenter(MarketingPrPermitView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Synchronous: the view receives the location policy URL at once, with no subscription.
     */
    void requestLatestRevision(Language language) {
        view.onResponseLatestRevision(repository.getLocationPolicyUrl(language));
    }

    void requestLatestRevision(TermsAgreements agreements) {
        // Work runs on IO and both callbacks run on the main thread, so the view may touch its
        // widgets.
        addSubscription(repository.getLatestRevision(agreements.getRevisionID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onResponseLatestRevision, view::onErrorLatestRevision));
    }

    void requestAgree(int revisionId) {
        // The list is filled by the doOnNext steps before flatMap, so the token update runs first.
        // The zip of the two notification requests runs after it. concat subscribes to each only
        // after the previous one completes. toList then waits for every emission, so
        // onResponseAgree fires once.
        addSubscription(Observable.just(new ArrayList<Observable<Boolean>>())
                // 1. 토큰을 등록한다.
                .doOnNext(list -> list.add(repository.updateToken()))

                // 2. 전체 설정을 업데이트 한다.
                // 3. 마케팅 알림 수신 동의 설정을 업데이트 한다.
                .doOnNext(list -> list.add(Observable.zip(repository.requestNotificationAll(true)
                        , repository.requestNotificationAd(true, revisionId)
                        , (aBoolean, notificationSetting) -> true)))

                .flatMap(Observable::concat)
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> view.onResponseAgree(), view::onErrorRegister));
    }

    void requestDisagree(int revisionId) {
        // The current global notification setting decides whether the token is re-registered or
        // deleted.
        addSubscription(repository.getEntireNotificationSetting()

                // 1. 토큰을 등록/삭제 한다 (전체 알림 설정에 따라).
                .map(entire -> {
                    List<Observable<Boolean>> list = new ArrayList<>();
                    list.add(entire ? repository.updateToken() : repository.deleteToken());
                    // The ad-opt-out result is mapped to true so it fits the Boolean list used by
                    // concat.
                    list.add(repository.requestNotificationAd(false, revisionId).map(notificationSetting -> true));
                    return list;
                })
                .flatMap(Observable::concat)
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> view.onResponseDisagree(), view::onErrorRegister));
    }
}
