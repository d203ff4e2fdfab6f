/*
 * Exposes the selector's data: all photo params and URIs, the selected and nearby URIs, and a
 * description.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import java.util.List;

public interface PhotoSelectorModel {
    List<PhotoParam> entireParams();

    List<Uri> entireUris();

    List<Uri> selectUris();

    List<Uri> nearUris();

    String description();
}
