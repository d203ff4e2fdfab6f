/*
 * Immutable holder pairing a TopListModel with its list of TopListItem entries; the constructor
 * stores both references as given and the getters return them unchanged.
 */
package com.fenteno.latest.share.vo;

import com.fenteno.dto.TopListItem;
import com.fenteno.latest.model.TopListModel;

import java.util.List;

public class TopListViewModelVo {
    private final TopListModel model;
    private final List<TopListItem> items;

    public TopListViewModelVo(TopListModel model, List<TopListItem> items) {
        this.model = model;
        this.items = items;
    }

    public TopListModel getModel() {
        return model;
    }

    public List<TopListItem> getItems() {
        return items;
    }
}
