package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

/**
 * What is handed to the share screen: the shared page's key and URL, and the kind of content,
 * which picks the share delegate and the UTM medium. Subclasses add the fields their share
 * templates use and travel to the share screen as Parceler models.
 */
public abstract class ShareModel {
    /**
     * Every generated subclass wrapper writes these two fields after the subclass's own fields,
     * and reads them back in the same order.
     */
    String key;
    String url;

    /**
     * Each concrete subclass returns one fixed constant.
     */
    public abstract ShareConstant.TYPE getShareType();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
