package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A terms document the user can be asked to agree to; required ones must be agreed, optional ones
 * are offered.
 */
public class Term {
    private String id;
    private String title;

    /**
     * The JSON keys carry the "is_" prefix. Without these annotations Jackson would derive
     * "required" and "optional" from the getters and never set the fields.
     */
    @JsonProperty("is_required")
    private boolean required;

    /**
     * The two flags are read independently. Nothing here stops both, or neither, being true.
     */
    @JsonProperty("is_optional")
    private boolean optional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }
}
