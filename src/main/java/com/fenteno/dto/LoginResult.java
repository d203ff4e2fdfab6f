/*
 * Holds the result of a login call: status and message, an access token, the user's details,
 * feature flags for location and marketing, and a list of terms agreements. isSuccess and
 * isAgreedRequiredTerms derive yes/no answers from status and that list. The nested Features,
 * Feature, Reason and Agreement types let a caller ask whether a feature is usable, held back by
 * an updated agreement, and at which revision.
 */
package com.fenteno.dto;

import java.util.List;

public class LoginResult {
    private String message;
    private String status;
    private String access_token;

    private UserDetail user_info;

    private Features features;

    private List<TermsAgreements> terms_agreements;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public UserDetail getUser_info() {
        return user_info;
    }

    public void setUser_info(UserDetail user_info) {
        this.user_info = user_info;
    }

    public List<TermsAgreements> getTerms_agreements() {
        return terms_agreements;
    }

    public void setTerms_agreements(List<TermsAgreements> terms_agreements) {
        this.terms_agreements = terms_agreements;
    }

    /**
     * Starts at true and turns false once any listed agreement has a non-null term marked
     * required; a null or empty list, or only optional or null terms, leaves it true. Example:
     * terms [optional, required] give false, [optional] gives true.
     */
    public boolean isAgreedRequiredTerms() {
        boolean agreedRequiredTerms = true;
        if (terms_agreements != null) {
            for (TermsAgreements termsAgreements : terms_agreements) {
                Term term = termsAgreements.getTerm();
                if (term != null && term.isRequired()) {
                    agreedRequiredTerms = false;
                }
            }
        }
        return agreedRequiredTerms;
    }

    /**
     * True only for the exact lowercase status success; a null status or other text such as
     * SUCCESS gives false, since the literal is the receiver of equals.
     */
    public boolean isSuccess() {
        try {
            return "success".equals(status);
        } catch (Exception e) {
            return false;
        }
    }

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public static class Features {
        private Feature location;
        private Feature marketing;

        public Feature getLocation() {
            return location;
        }

        public void setLocation(Feature location) {
            this.location = location;
        }

        public Feature getMarketing() {
            return marketing;
        }

        public void setMarketing(Feature marketing) {
            this.marketing = marketing;
        }

    }

    public static class Feature {
        boolean usable;
        Reason reason;

        public Reason getReason() {
            return reason;
        }

        public void setReason(Reason reason) {
            this.reason = reason;
        }

        public boolean isUsable() {
            return usable;
        }

        public void setUsable(boolean usable) {
            this.usable = usable;
        }

        /**
         * Needs both conditions: a usable feature that still carries a reason gives false.
         */
        public boolean isAgreed() {
            return usable && (reason == null);
        }

        /**
         * True only when the feature is not usable and the agreement's cause is exactly updated; a
         * null reason, agreement or cause gives false.
         */
        public boolean isUpdateTerm() {
            return !usable && reason != null && reason.agreement != null && "updated".equals(reason.agreement.cause);
        }

        public String getCause() {
            if (reason != null && reason.agreement != null) {
                return reason.agreement.cause;
            }
            return null;
        }

        /**
         * Returns -1 when reason or agreement is missing, which callers can tell apart from an
         * agreement whose revisionID was never set and reads 0.
         */
        public int getRevisionID() {
            if (reason != null && reason.agreement != null) {
                return reason.agreement.getRevisionID();
            }
            return -1;
        }
    }

    public static class Reason {
        private Agreement agreement;

        public Agreement getAgreement() {
            return agreement;
        }

        public void setAgreement(Agreement agreement) {
            this.agreement = agreement;
        }
    }

    public static class Agreement {
        private String cause;
        private int revisionID;

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public int getRevisionID() {
            return revisionID;
        }

        public void setRevisionID(int revisionID) {
            this.revisionID = revisionID;
        }
    }
}
