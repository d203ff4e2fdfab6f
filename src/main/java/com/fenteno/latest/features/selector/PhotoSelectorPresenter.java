/*
 * Lists the calls the photo selector makes on its presenter: loading photos and buckets, setting
 * the location, selection limit, direct select and preselected URIs, handling item, drop-down and
 * camera input, clearing, and reading back the full, selected and nearby lists.
 */
package com.fenteno.latest.features.selector;

import android.location.Location;
import android.net.Uri;
import android.view.View;

import java.util.List;

public interface PhotoSelectorPresenter {
    void request();

    void requestBucket();

    void setBucket(Bucket bucket);

    void setLocation(Location location);

    void setSelectionLimit(int limit);

    void setDirectSelect(boolean select);

    void setIntegralBucket(Bucket bucket);

    void resetIntegralBucket();

    void onTouchUpItem();

    void onLongClickItem(View view, Uri uri);

    void onClickItem(Uri uri);

    void onClickDropDownItem();

    void onClickCamera();

    void clearSelected();

    void clear();

    void setAlreadySelectUris(List<Uri> uris);

    List<PhotoParam> entireParams();

    List<Uri> getEntireUris();

    List<Uri> getSelectUris();

    List<Uri> getNearUris();
}
