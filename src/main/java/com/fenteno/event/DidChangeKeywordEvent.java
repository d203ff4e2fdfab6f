package com.fenteno.event;

/**
 * 검색창에서 키워드가 변화되었을 때 EventBus 를 통해 전달하는 이벤트.
 */
public class DidChangeKeywordEvent {

    private final String mKeyword;

    /**
     * The keyword is final and kept as given.
     */
    public DidChangeKeywordEvent(String keyword) {
        mKeyword = keyword;
    }

    public String getKeyword() {
        return mKeyword;
    }
}
