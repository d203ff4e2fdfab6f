package com.fenteno.latest.features.etc.test.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;
import org.parceler.Parcel;

import java.util.List;

/**
 * The home layout: its sections in display order, each with an id, a type ("image_button",
 * "find", "eat_deals", "story", "top_list" ...) and the section's own settings in extra, plus the
 * time the layout was last changed. Parceler model, so it can travel in an intent.
 */
@Parcel
public class HomeResponse {
    /**
     * When the list is null it is written to the parcel as -1 and read back as null, not as an
     * empty list.
     */
    List<Item> items;

    /**
     * DateTime travels through the parcel as a Serializable.
     */
    @JsonProperty("updated_at")
    DateTime updatedAt;

    public List<Item> getItems() {
        return items;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    @Parcel
    public static class Item {
        /**
         * Parcelled in the order extra, id, type. Reading must follow the same order.
         */
        String id;
        String type;
        String extra;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }
}
