/*
 * Holds one find-page banner, either read from JSON by Jackson or built locally from a TopList so
 * a top list can sit in the same banner row. The fields keep the JSON's snake_case names, so
 * Jackson matches them through the getters and setters without any @JsonProperty.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fenteno.Constants;
import com.fenteno.util.JsonParser;

/**
 * A featured banner of the find page. A tap opens destination (a Constants.NotificationDestination
 * name) with extra (its JSON arguments), as a notification would. content_type picks the corner
 * icon: -1 top list, 1 featured, 2 new, 3 hot.
 */
public class FindFeaturedItem {
    private long id;
    private int content_type;
    private String title;
    private String sub_title;
    private String background_image_url;
    private String destination;
    private String extra;

    /**
     * Jackson needs this no-argument constructor, since declaring the TopList one removes the
     * implicit default.
     */
    public FindFeaturedItem() {
    }

    /**
     * A featured item that opens the given top list.
     */
    public FindFeaturedItem(TopList topList) {
        // id is not set here and stays 0; only the display fields and the destination come from
        // the top list.
        content_type = -1;
        title = topList.getTitle();
        sub_title = topList.getDescription();
        background_image_url = topList.getPicture_url();
        destination = Constants.NotificationDestination.TOP_LIST.name();

        // extra becomes a JSON object of two keys: a list with link_name "best" and title
        // "Noodles" gives {"link_name":"best","title":"Noodles"}. A null getter value is written
        // as JSON null.
        ObjectNode node = JsonParser.objectMapper.createObjectNode();
        node.put("link_name", topList.getLink_name());
        node.put("title", topList.getTitle());
        extra = node.toString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getBackground_image_url() {
        return background_image_url;
    }

    public void setBackground_image_url(String background_image_url) {
        this.background_image_url = background_image_url;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
