package com.fenteno.dto;

/**
 * Status response carrying the latest revision of a terms document.
 */
public class RevisionResponse extends StatusResponse {
    /**
     * Read result only after the inherited status is 200.
     */
    private Revision result;

    public Revision getResult() {
        return result;
    }

    public void setResult(Revision result) {
        this.result = result;
    }
}
