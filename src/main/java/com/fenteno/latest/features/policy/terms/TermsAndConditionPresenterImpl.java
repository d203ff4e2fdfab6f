/*
 * Runs the terms screen's requests against the repository on the io scheduler and delivers each
 * result to the view's callbacks on the main thread. Loading the list first marks the policy as
 * shown. Confirming records that the required terms are agreed before the view is told.
 */
package com.fenteno.latest.features.policy.terms;

import com.fenteno.dto.TermsAgreements;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class TermsAndConditionPresenterImpl extends PresenterImpl implements TermsAndConditionPresenter {

	private TermsAndConditionView view;
	private Repository repository;

	TermsAndConditionPresenterImpl(TermsAndConditionView view, Repository repository) {
		this.view = view;
		this.repository = repository;
	}

	@Override
	public void requestData() {
		// Stored before the fetch starts, so it is saved even if the request fails.
		repository.putDataPreference("IS_SHOWN_POLICY", true);

		addSubscription(repository.getTermsAgreementsExceptLocation()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(termsAgreements -> {
					// A null list is turned into an error, so the view gets onErrorData instead of
					// onResponseData.
					if (termsAgreements == null) {
						return Observable.error(new IllegalStateException("termsAgreements may not be null"));
					} else {
						return Observable.just(termsAgreements);
					}
				})
				.subscribe(
						termsAgreements -> view.onResponseData(termsAgreements),
						e -> view.onErrorData(e)
				));
	}

	@Override
	public void requestDetail(TermsAgreements termsAgreements) {
		repository.getLatestRevision(termsAgreements.getRevisionID())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						revision -> view.onResponseDetail(revision),
						e -> view.onErrorDetail(e)
				);
	}

	@Override
	public void requestConfirm(List<Integer> termsIds) {
		// The ids go through ArrayUtil.intArray with an identity mapping before being sent.
		repository.agreeTermsAndCondition(ArrayUtil.intArray(termsIds, integer -> integer))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(aBoolean -> {
					repository.setAgreedRequiredTerms(true);
				})
				.subscribe(aBoolean -> {
					view.onResponseConfirm();
				}, e -> {
					view.onErrorConfirm(e);
				});
	}

	@Override
	public void requestDeactivateAccount(long mangoUserId) {
		repository.requestDeactivateAccount(mangoUserId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(LogUtil::recordException)
				.subscribe(new EmptySubscriber<>());
	}

	@Override
	public void clear() {
		clearSubscription();
	}

}
