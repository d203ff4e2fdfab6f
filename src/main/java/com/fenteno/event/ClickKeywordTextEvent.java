package com.fenteno.event;

/**
 * User가 KeywordView 의 TextView 를 선택한 경우
 */
public class ClickKeywordTextEvent {
    String mKeyword;

    /**
     * Carries the keyword text exactly as given.
     */
    public ClickKeywordTextEvent(String keyword) {
        mKeyword = keyword;
    }

    public String getKeyword() {
        return mKeyword;
    }
}
