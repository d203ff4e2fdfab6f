package com.fenteno.latest.features.main;

/**
 * 현재 프래그먼트의 리스트를 최상단으로 이동시킬 필요가 있을 때 호출된다.
 */
public interface IMainTabClientReposition {

    /**
     * Called only on the fragment at the top of the tab stack.
     */
    void onTabReposition();
}
