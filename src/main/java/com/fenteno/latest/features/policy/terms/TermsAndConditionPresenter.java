/*
 * Actions the terms screen requests: load terms, fetch a revision, confirm chosen ids, deactivate
 * an account, release work.
 */
package com.fenteno.latest.features.policy.terms;

import com.fenteno.dto.TermsAgreements;

import java.util.List;

public interface TermsAndConditionPresenter {

	void requestData();

	void requestDetail(TermsAgreements termsAgreements);

	void requestConfirm(List<Integer> termsIds);

	void requestDeactivateAccount(long mangoUserId);

	void clear();

}
