/*
 * Holds a total count and a page number; the constructor's page argument is stored as the previous
 * page.
 */
package com.fenteno.event;

/**
 * 맛집 상세에서 > [전체사진보기] 버튼 누른 경우
 */
public class ClickRestaurantPhotoEvent {

    private int mTotalCount;
    private int mPreviousPage;

    public ClickRestaurantPhotoEvent(int totalCount, int page) {
        mTotalCount = totalCount;
        mPreviousPage = page;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getPreviousPage() {
        return mPreviousPage;
    }
}
