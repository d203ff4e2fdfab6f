/*
 * Pairs a term with a revision number and an updated flag.
 */
package com.fenteno.dto;

@SuppressWarnings("unused")
public class TermsAgreements {
    private int revisionID;
    private Term term;
    private boolean updated;

    public int getRevisionID() {
        return revisionID;
    }

    public void setRevisionID(int revisionID) {
        this.revisionID = revisionID;
    }

    public Term getTerm() {
        return term;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * Returns the nested term's id, or null when no term is set, so callers need not check term
     * first.
     */
    public String getTermId() {
        return term != null ? term.getId() : null;
    }
}
