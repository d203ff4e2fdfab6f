package com.fenteno.latest.model;

import com.fenteno.dto.LocalAd;

import org.parceler.Parcel;

/**
 * A restaurant ad shown among the find and search results, at list position position. key is the
 * advertised restaurant's id. Parceler model: lists of ads travel between the find screen and its
 * map through LocalAdModel$$Parcelable.
 */
@Parcel
public class LocalAdModel {
    /**
     * Fields are package-private because LocalAdModel$$Parcelable reads and writes them directly.
     * Renaming them or making them private breaks that class. It also needs the no-argument
     * constructor.
     */
    long key;
    String dst;
    String title;
    String description;
    String picture_url;
    String badge_url;
    int position;

    /**
     * A model holding the given ad's fields.
     */
    public static LocalAdModel copyTo(LocalAd localAd) {
        // There is no null check: a null localAd throws NullPointerException.
        LocalAdModel model = new LocalAdModel();
        model.key = localAd.getKey();
        model.dst = localAd.getDst();
        model.title = localAd.getTitle();
        model.description = localAd.getDescription();
        model.picture_url = localAd.getPicture_url();
        model.badge_url = localAd.getBadge_url();
        model.position = localAd.getPosition();
        return model;
    }

    public long getKey() {
        return key;
    }

    public String getDst() {
        return dst;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getBadge_url() {
        return badge_url;
    }

    public int getPosition() {
        return position;
    }
}
