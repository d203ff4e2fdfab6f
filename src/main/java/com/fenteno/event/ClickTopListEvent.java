/*
 * Wraps a TopListModel with an optional position.
 */
package com.fenteno.event;

import com.fenteno.latest.model.TopListModel;

/**
 * User가 TopListItem 을 선택한 경우
 */
public class ClickTopListEvent {

    private TopListModel mModel;
    private int position;

    /**
     * Leaves position at 0, so getPosition cannot tell this apart from an explicit first position.
     */
    public ClickTopListEvent(TopListModel model) {
        mModel = model;
    }

    public ClickTopListEvent(TopListModel model,int pos) {
        mModel = model;
        position=pos;
    }

    public int getPosition() {
        return position;
    }

    public TopListModel getModel() {
        return mModel;
    }
}
