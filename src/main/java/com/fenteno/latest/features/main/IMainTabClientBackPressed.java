package com.fenteno.latest.features.main;

/**
 * Implemented by tab fragments so that the back key reaches the visible tab before the tab stack
 * is popped.
 */
public interface IMainTabClientBackPressed {

    /**
     * MainActivity에서 Tab Fragment의 백버튼이 눌렸을 때 호출된다. 만약 Fragment에서 Back Press를 처리했다면 true를 리턴한다. false를 리턴하면 BackStack에 남은 그 다음 Tab에게 처리를 넘긴다.
     * @return 처리가 완료되어 Back Press를 중지시키려면 true 리턴. false를 리턴하면 그대로 전달된다.
     */
    boolean onTabBackPressed();
}
