/*
 * Parcelable holder for a key that names an entry in the home controller's custom model map.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import org.parceler.Parcel;

@Parcel
public class HomeCustomModel {
    String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
