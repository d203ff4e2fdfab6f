/*
 * Treats an affiliation as a value. equals and hashCode both use the image url, affiliate title,
 * affiliate url and status, and a null string matches only null. As a result, two objects with the
 * same contents count as one key in sets and maps.
 */
package com.fenteno.dto;

/**
 * An image of a story with its optional affiliate link. The link is shown only while status is 1.
 */
public class Affiliation {
    private String url;
    private String affiliate_title;
    private String affiliate_url;
    private int status;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Affiliation)) return false;

        Affiliation that = (Affiliation) o;

        // The int status is compared first; each string comparison is null-safe, so two nulls
        // count as equal.
        if (status != that.status) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (affiliate_title != null ? !affiliate_title.equals(that.affiliate_title) : that.affiliate_title != null) return false;
        return affiliate_url != null ? affiliate_url.equals(that.affiliate_url) : that.affiliate_url == null;
    }

    @Override
    public int hashCode() {
        // Null strings add 0. Example: url "a" with null title and link and status 0 gives 97,
        // then 3007, 93217 and finally 2889727.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (affiliate_title != null ? affiliate_title.hashCode() : 0);
        result = 31 * result + (affiliate_url != null ? affiliate_url.hashCode() : 0);
        result = 31 * result + status;
        return result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAffiliate_title() {
        return affiliate_title;
    }

    public void setAffiliate_title(String affiliate_title) {
        this.affiliate_title = affiliate_title;
    }

    public String getAffiliate_url() {
        return affiliate_url;
    }

    public void setAffiliate_url(String affiliate_url) {
        this.affiliate_url = affiliate_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
