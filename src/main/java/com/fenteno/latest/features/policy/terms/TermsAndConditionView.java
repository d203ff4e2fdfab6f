/*
 * Callbacks the terms presenter calls on the main thread: one success and one error method each
 * for the list, the detail and the confirm step.
 */
package com.fenteno.latest.features.policy.terms;

import com.fenteno.dto.Revision;
import com.fenteno.dto.TermsAgreements;

import java.util.List;

interface TermsAndConditionView {

	void onResponseData(List<TermsAgreements> agreements);
	void onErrorData(Throwable e);
	void onResponseDetail(Revision revision);
	void onErrorDetail(Throwable e);
	void onResponseConfirm();
	void onErrorConfirm(Throwable e);

}
