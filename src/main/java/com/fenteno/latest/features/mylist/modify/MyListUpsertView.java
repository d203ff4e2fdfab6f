package com.fenteno.latest.features.mylist.modify;

import com.fenteno.latest.model.MyListModel;

/**
 * Callbacks the presenter uses to report a saved list or a failure.
 */
interface MyListUpsertView {
    void onResponse(MyListModel response);

    void onError(Throwable throwable);
}
