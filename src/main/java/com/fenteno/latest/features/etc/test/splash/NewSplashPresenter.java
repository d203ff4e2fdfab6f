/*
 * Runs the splash startup chain in a fixed order. First come the boot request, code table update
 * and update notice on an IO thread, then a single current-location lookup, then building the home
 * response. The boot and location stages start the next stage from both their success and their
 * error handlers, so failures there never stop the chain. Only a failure while parsing the home
 * data reaches view.onError. Boot and location results are observed on the main thread, while the
 * home stage adds no scheduler of its own.
 */
package com.fenteno.latest.features.etc.test.splash;

import com.fenteno.latest.features.etc.test.dto.HomeResponse;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.JsonParser;
import com.fenteno.util.LogUtil;
import com.fenteno.util.location.LocationStateException;
import com.fenteno.util.location.LocationTracker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

class NewSplashPresenter {

    private static final String TAG = NewSplashPresenter.class.getSimpleName();

    private final NewSplashView view;
    private final Repository repository;

    NewSplashPresenter(NewSplashView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Entry point that the activity calls once its content is set.
     */
    void request() {
        requestBoot();
    }

    /**
     * 환경 정보를 불러온다.
     */
    private void requestBoot() {
        // Each flatMap discards the previous result, so the three calls run one after another. An
        // error in any of them skips the remaining calls and goes straight to the error handler.
        repository.requestBoot()
                .flatMap(response -> {
                    return repository.updateCodeTable();
                })
                .flatMap(b -> {
                    return repository.getUpdateNotice();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponseBoot(), t -> onResponseBoot());

    }

    private void onResponseBoot() {
        requestCurrentLocation();
    }

    /**
     * 현재 위치 정보를 불러온다.
     */
    private void requestCurrentLocation() {
        // Uses the view's Context, so the view must still be alive when the boot stage completes.
        new LocationTracker().getLocationSingleTrackerObservable(view.getViewContext(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {LogUtil.d(TAG,"\t>> requestCurrentLocation location : " + result.getLocation().toString());})
                .doOnNext(result -> {
                    // Results with state 0 are logged but not forwarded, so the view stores a
                    // location only for non-zero states.
                    if (result.getState() != 0) {
                        view.onResponseCurrentLocation(result.getLocation());
                    }
                })
                .doOnError(throwable -> {
                    // Errors are only logged here. A LocationStateException is logged with its
                    // location service state, and any other throwable as a warning.
                    if (throwable instanceof LocationStateException) {
                        LocationStateException exception = (LocationStateException) throwable;
                        LogUtil.v(TAG, "\t>> requestCurrentLocation onError isAvailable : " + exception.getLocationServiceState());
                    } else {
                        LogUtil.w(TAG, "\t>> requestCurrentLocation onError : " + throwable);
                    }
                })
                .subscribe(result -> onResponseCurrentLocation(), e -> onResponseCurrentLocation());
    }

    private void onResponseCurrentLocation() {
        requestHome();
    }

    /**
     * 메인 정보를 불러온다.
     */
    private void requestHome() {
        // Fixed home layout of five items with ids 1 to 5, each with an empty extra, in the order
        // image_button, find, eat_deals, story, top_list. No request is made for this stage.
        String json = "{\n" +
                "    \"items\" : [ {\n" +
                "      \"extra\" : \"\",\n" +
                "      \"id\" : \"1\",\n" +
                "      \"type\" : \"image_button\"\n" +
                "    }, {\n" +
                "      \"extra\" : \"\",\n" +
                "      \"id\" : \"2\",\n" +
                "      \"type\" : \"find\"\n" +
                "    }, {\n" +
                "      \"extra\" : \"\",\n" +
                "      \"id\" : \"3\",\n" +
                "      \"type\" : \"eat_deals\"\n" +
                "    }, {\n" +
                "      \"extra\" : \"\",\n" +
                "      \"id\" : \"4\",\n" +
                "      \"type\" : \"story\"\n" +
                "    }, {\n" +
                "      \"extra\" : \"\",\n" +
                "      \"id\" : \"5\",\n" +
                "      \"type\" : \"top_list\"\n" +
                "    } ],\n" +
                "    \"updated_at\" : \"2019-12-21T18:13:00.000+09:00\"\n" +
                "  }";

        Observable.just(json)
                .flatMap(s -> JsonParser.getParseObservable(s, HomeResponse.class))
                .subscribe(this::onResponseHome, view::onError);
    }

    private void onResponseHome(HomeResponse response) {
        view.onResponse(response);
    }
}
