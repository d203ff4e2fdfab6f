package com.fenteno.dto;

import java.util.List;

/**
 * Status response carrying the app's notices (update notices among them).
 */
public class NoticeList extends StatusResponse {
    /**
     * Call isValid and then parseInfo on each notice before reading its version code.
     */
    private List<Notice> result;

    public List<Notice> getResult() {
        return result;
    }

    public void setResult(List<Notice> result) {
        this.result = result;
    }
}
