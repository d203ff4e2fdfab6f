package com.fenteno.latest.features.main;

/**
 * 다시 고르기 등의 데이터 갱신이 필요할 때 호출된다.
 */
public interface IMainTabClientRefresh {

    /**
     * Called only on the fragment at the top of the tab stack.
     */
    void onTabRefresh();
}
