/*
 * Carries a badge list and a current position. The list reference is stored as given, and the
 * position is never checked against the list size.
 */
package com.fenteno.event;

import com.fenteno.dto.Badge;

import java.util.List;

/**
 * 홀릭 배지를 눌렀을 때
 */
public class ClickHolicEvent {

    private int mCurrentPosition;
    private List<Badge> mBadges;

    public ClickHolicEvent(List<Badge> badges,int currentPosition) {
        mCurrentPosition = currentPosition;
        mBadges = badges;
    }

    public List<Badge> getBadges() {
        return mBadges;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

}
