/*
 * Operations the story screen's presenter offers: loading data, scroll reports and teardown.
 */
package com.fenteno.latest.features.mangopick.story;

public interface PickStoryPresenter
{
    void request();

    void requestPicks();

    void onDestroy();

    void onScrolled(int firstVisibleItemPosition);
}
