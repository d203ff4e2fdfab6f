/*
 * Runs the purchased-deal detail requests against the repository and reports each outcome to the
 * view. Every request subscribes on the io scheduler, observes on the main thread and is
 * registered with addSubscription; clearData drops these through clearSubscription. A wrapper that
 * carries an error goes to the view's error overload, and one without goes to the data overload.
 * Thrown failures become an ErrorResponse with code -1, so the view receives the same error type
 * on both failure paths.
 */
package com.fenteno.latest.features.eatdeal.detail;

import com.fenteno.dto.ErrorResponse;
import com.fenteno.latest.features.report.vo.ReportEatDeal;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EatDealPurchasedDetailPresenterImpl extends PresenterImpl implements EatDealPurchasedDetailPresenter {
    private final EatDealPurchasedDetailView view;
    private final Repository repository;

    public EatDealPurchasedDetailPresenterImpl(EatDealPurchasedDetailView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * A wrapper with no error is passed whole to onResponseData; one with an error passes only its
     * ErrorResponse.
     */
    @Override
    public void requestData(long purchaseId) {
        addSubscription(repository.getEatDealPurchaseDetail(purchaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eatDealPurchaseWrapper -> {
                    if (eatDealPurchaseWrapper.getError() == null) {
                        view.onResponseData(eatDealPurchaseWrapper);

                    } else {
                        view.onResponseData(eatDealPurchaseWrapper.getError());
                    }
                }, throwable -> view.onResponseData(createInternalErrorResponse(throwable)))
        );
    }

    @Override
    public void clearData() {
        clearSubscription();
    }

    @Override
    public void cancelPurchased(long purchaseId) {
        addSubscription(repository.cancelPayment(purchaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseCancelWrapper -> {
                    if (purchaseCancelWrapper.getError() == null) {
                        view.onResponseCancelPurchased(purchaseCancelWrapper);

                    } else {
                        view.onResponseCancelPurchased(purchaseCancelWrapper.getError());
                    }
                }, throwable -> view.onResponseCancelPurchased(createInternalErrorResponse(throwable)))
        );
    }

    /**
     * The repository receives the three arguments in the order given here. Results use the same
     * error split as requestData.
     */
    @Override
    public void use(long itemId, long restaurantId, String code) {
        addSubscription(repository.useEatDealPurchase(itemId, restaurantId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eatDealPurchaseWrapper -> {
                    if (eatDealPurchaseWrapper.getError() == null) {
                        view.onResponseUse(eatDealPurchaseWrapper);

                    } else {
                        view.onResponseUse(eatDealPurchaseWrapper.getError());
                    }
                }, throwable -> view.onResponseUse(createInternalErrorResponse(throwable)))
        );
    }

    /**
     * Builds a report from all five values and sends its params. The response body is ignored, and
     * success calls the no-argument onResponseInquiry.
     */
    @Override
    public void inquiry(String comment, String email, long eatDealId, long purchaseId, long itemId) {
        ReportEatDeal param = new ReportEatDeal();
        param.setComment(comment);
        param.setEmail(email);
        param.setId(eatDealId);
        param.setPurchaseId(purchaseId);
        param.setItemId(itemId);

        addSubscription(repository.sendReport(param.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.onResponseInquiry(),
                        throwable -> view.onResponseInquiry(createInternalErrorResponse(throwable)))
        );
    }

    /**
     * Wraps a local failure with code -1 and the throwable's message. The message can be null for
     * exceptions created without one.
     */
    private ErrorResponse createInternalErrorResponse(Throwable throwable) {
        ErrorResponse error = new ErrorResponse();
        error.setCode(-1);
        error.setMessage(throwable.getMessage());
        return error;
    }
}
