/*
 * Holds a draft that may come from the server response, a local EgmtNavParam, or both.
 */
package com.fenteno.latest.features.engagement;

import com.fenteno.dto.ReviewResponse;

public class EgmtNavDraft {
    private ReviewResponse.Data server;
    private EgmtNavParam local;

    public ReviewResponse.Data getServer() {
        return server;
    }
    public void setServer(ReviewResponse.Data server) {
        this.server = server;
    }

    public EgmtNavParam getLocal() {
        return local;
    }
    public void setLocal(EgmtNavParam local) {
        this.local = local;
    }

    public boolean isValid() {
        // A draft counts as valid when either side is present; only both null is invalid.
        return server != null || local != null;
    }
}
