package com.fenteno.dto;

/**
 * Text of the maintenance page: what is being done, when, and what is affected.
 */
public class MaintenanceContent {
    private String content;
    /**
     * All three are plain strings held as sent; period is not parsed into a date here.
     */
    private String period;
    private String impact;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getImpact() {
        return impact;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }
}
