package com.fenteno.latest.features.report.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * A report to send to the feedback desk: its type (which picks the report screen's texts) and
 * the request parameters the subclasses fill in. Fields are package-private for the Parceler
 * wrappers of the subclasses.
 */
public class Report {
    int type;
    HashMap<String, String> params = new HashMap<>();

    public int getType() {
        return type;
    }

    /**
     * The type is kept both as the field and as the "type" parameter, e.g. 4 becomes "4". A later
     * call overwrites both.
     */
    public void setType(int type) {
        this.type = type;
        this.params.put("type", String.valueOf(type));
    }

    public void setEmail(String email) {
        this.params.put("email", email);
    }

    public void setComment(String comment) {
        this.params.put("comment", comment);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
