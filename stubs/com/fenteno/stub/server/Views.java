/*
 * Part of the stand-in server (see StubServer): turns the stored records into the JSON shapes the
 * app's DTOs read (com.fenteno.dto, Jackson, snake_case keys), as seen by one signed-in user.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.fenteno.stub.server.Store.CHECK_IN;
import static com.fenteno.stub.server.Store.REVIEW;
import static com.fenteno.stub.server.Store.WANNAGO;
import static com.fenteno.stub.server.Store.is;

final class Views {
    private final Store s;
    /** The signed-in user, or null. */
    final Long viewer;
    /** Where the app says it is, or null. */
    final double[] at;

    Views(Store store, Long viewer, double[] at) {
        this.s = store;
        this.viewer = viewer;
        this.at = at;
    }

    // region users
    ObjectNode user(long memberUuid) {
        ObjectNode u = s.user(memberUuid);
        ObjectNode v = simpleUser(memberUuid);
        boolean self = viewer != null && viewer == memberUuid;
        v.put("is_follower", viewer != null && s.follows(memberUuid, viewer))
                .put("is_holic", u.path("is_holic").asBoolean())
                .put("been_here_count", s.countBy(memberUuid, CHECK_IN))
                .put("follower_count", s.followersOf(memberUuid).size())
                .put("review_count", s.countBy(memberUuid, REVIEW))
                .put("description", u.path("description").asText(null))
                .put("url", Store.WEB + "users/" + memberUuid)
                .put("main_metro", u.path("main_metro").asInt());
        v.set("badge_list", u.withArray("badge_list").deepCopy());
        if (self) {
            v.put("email", u.path("email").asText(null)).put("phone_number", u.path("phone_number").asText(null));
        }
        return v;
    }

    ObjectNode simpleUser(long memberUuid) {
        ObjectNode u = s.user(memberUuid);
        return Json.obj().put("member_uuid", memberUuid)
                .put("member_first_name", u.path("member_first_name").asText(null))
                .put("member_last_name", u.path("member_last_name").asText(null))
                .put("nick_name", u.path("nick_name").asText(null))
                .put("picture_url", u.path("picture_url").asText(null))
                .put("picture_type", u.path("picture_type").asText("user"))
                .put("signup_type", u.path("signup_type").asInt(3))
                .put("is_public_list", true)
                .put("is_following", s.follows(viewer, memberUuid));
    }

    ArrayNode users(List<ObjectNode> users) {
        return Json.arr(users.stream().map(u -> user(u.get("member_uuid").asLong())).collect(Collectors.toList()));
    }
    // endregion

    // region restaurants
    /** The Restaurant DTO. */
    ObjectNode restaurant(ObjectNode r) {
        long id = r.get("restaurant_uuid").asLong();
        ObjectNode v = Json.obj().put("restaurant_uuid", id).put("name", r.get("name").asText())
                .put("branch_name", r.path("branch_name").asText(null))
                .put("latitude", r.get("latitude").asDouble()).put("longitude", r.get("longitude").asDouble())
                .put("metro_code", r.path("metro_code").asInt()).put("region_code", r.path("region_code").asInt())
                .put("cusine_code", r.path("cusine_code").asInt()).put("subcusine_code", r.path("subcusine_code").asInt())
                .put("state", r.path("status_code").asInt()).put("status_code", r.path("status_code").asInt())
                .put("is_verified", r.path("status_code").asInt() == 1)
                .put("reg_time", r.path("reg_time").asText(null))
                .put("rating", r.path("rating").asDouble())
                .put("review_count", s.count(id, REVIEW)).put("checkin_count", s.count(id, CHECK_IN))
                .put("wannago_count", s.count(id, WANNAGO)).put("view_count", r.path("view_count").asInt())
                .put("picture_count", s.picturesOf(id, false).size())
                .put("web_url", Store.WEB + "restaurants/" + r.get("restaurant_key").asText())
                .put("phone1", r.path("phone1").asText(null));
        if (at != null) {
            v.put("distance", Store.km(r, at));
        }
        addresses(r, v);
        defaultPicture(r, v);
        if (r.has("discoverer")) {
            v.set("user", simpleUser(r.get("discoverer").asLong()));
        }
        return v;
    }

    private static void addresses(ObjectNode r, ObjectNode v) {
        for (String key : new String[]{"address", "full_address", "road_address", "full_road_address"}) {
            v.put(key, r.path(key).asText(null));
        }
    }

    private void defaultPicture(ObjectNode r, ObjectNode v) {
        List<ObjectNode> pictures = s.picturesOf(r.get("restaurant_uuid").asLong(), false);
        if (!pictures.isEmpty()) {
            String url = pictures.get(0).get("url").asText();
            int slash = url.lastIndexOf('/');
            v.put("picture_url", url).put("pic_domain", url.substring(0, slash)).put("pic_key", url.substring(slash + 1));
        }
    }

    /** The SearchRestaurant DTO (search results, wanna-go lists, related restaurants). */
    ObjectNode searchRestaurant(ObjectNode r) {
        long id = r.get("restaurant_uuid").asLong();
        ObjectNode v = Json.obj();
        v.set("restaurant", restaurant(r));
        ObjectNode wannago = s.actionOf(viewer, id, WANNAGO);
        if (wannago != null) {
            v.set("action", action(wannago));
        }
        v.set("rcmd_users", recommendedUsers(id));
        List<ObjectNode> reviews = s.reviewsOf(id);
        if (!reviews.isEmpty()) {
            ObjectNode feeder = v.putObject("feeder");
            ObjectNode withUser = action(reviews.get(0));
            withUser.set("user", user(reviews.get(0).get("member_uuid").asLong()));
            withUser.set("restaurant", restaurant(r));
            feeder.set("action", withUser);
            feeder.set("review", review(reviews.get(0)));
        }
        v.put("view_count", r.path("view_count").asInt()).put("wanna_go_count", s.count(id, WANNAGO))
                .put("review_count", s.count(id, REVIEW)).put("rating", r.path("rating").asDouble())
                .put("is_verified", r.path("status_code").asInt() == 1)
                .put("official_rating_available", r.path("official_rating_available").asBoolean())
                .put("is_in_my_list", viewer != null && s.myLists.values().stream().anyMatch(l ->
                        l.get("member_uuid").asLong() == viewer && Store.contains(l.get("restaurant_uuids"), id)));
        v.set("features", r.withArray("features").deepCopy());
        List<ObjectNode> dealsOnSale = EatDealApi.onSale(s).stream().filter(d -> d.get("restaurant_uuid").asLong() == id)
                .collect(Collectors.toList());
        if (!dealsOnSale.isEmpty()) {
            v.withArray("features").add("eat_deal");
        }
        if (dealsOnSale.stream().anyMatch(d -> d.path("badge").asBoolean())) {
            v.put("eat_deal_badge_url", s.imageUrl("eat-deal-badge"));
        }
        ObjectNode memo = s.memoOf(viewer, id);
        if (memo != null) {
            v.set("wannago_memo", memo(memo));
        }
        return v;
    }

    /** Who of the people the viewer follows (and who else) reviewed or wants to go there. */
    private ObjectNode recommendedUsers(long restaurantId) {
        ArrayNode followings = Json.arr();
        ArrayNode others = Json.arr();
        s.actions(a -> a.get("restaurant_uuid").asLong() == restaurantId && (is(a, REVIEW) || is(a, WANNAGO)))
                .stream().map(a -> a.get("member_uuid").asLong()).distinct().filter(id -> !id.equals(viewer))
                .forEach(id -> (s.follows(viewer, id) ? followings : others).add(simpleUser(id)));
        ObjectNode v = Json.obj().put("followings_count", followings.size()).put("others_count", others.size());
        v.set("followings", followings);
        v.set("others", others);
        return v;
    }

    /** The RestaurantDetail DTO. */
    ObjectNode restaurantDetail(ObjectNode r) {
        long id = r.get("restaurant_uuid").asLong();
        ObjectNode v = restaurant(r);
        v.remove("state");
        v.remove("user");
        v.put("restaurant_key", r.get("restaurant_key").asText())
                .put("official_rating_available", r.path("official_rating_available").asBoolean())
                .put("short_url", Store.WEB + "restaurants/" + r.get("restaurant_key").asText())
                .put("break_time", r.path("break_time").asText(null)).put("last_order", r.path("last_order").asText(null))
                .put("business_hour", r.path("business_hour").asText(null)).put("day_off", r.path("day_off").asText(null))
                .put("description", r.path("description").asText(null)).put("price_code", r.path("price_code").asInt())
                .put("parking_option_code", r.path("parking_option_code").asInt())
                .put("parking_text", s.parkingNames.get(r.path("parking_option_code").asInt()))
                .put("parking_detail", r.path("parking_detail").asText(null))
                .put("corkage_code", r.path("corkage_code").asText(null)).put("corkage_text", r.path("corkage_text").asText(null))
                .put("last_validated_at", r.path("last_validated_at").asText(null))
                .put("recommend_count", (int) s.reviewsOf(id).stream().filter(a -> a.path("action_value").asInt() == 3).count())
                .put("restaurant_detail_notice", r.path("notice").asText(null));
        ArrayNode counts = v.putArray("count_info");
        for (int value = 3; value >= 1; value--) {
            final int rating = value;
            counts.addObject().put("action_value", value).put("count",
                    (int) s.reviewsOf(id).stream().filter(a -> a.path("action_value").asInt() == rating).count());
        }
        if (r.has("owner_description")) {
            v.set("owner_description", r.get("owner_description").deepCopy());
        }
        ArrayNode mine = v.putArray("actions");
        if (viewer != null) {
            s.actions(a -> a.get("member_uuid").asLong() == viewer && a.get("restaurant_uuid").asLong() == id)
                    .forEach(a -> mine.add(action(a)));
        }
        List<ObjectNode> pictures = s.picturesOf(id, false);
        if (!pictures.isEmpty()) {
            v.set("default_picture", picture(pictures.get(0)));
        }
        v.set("pictures", Json.arr(pictures.stream().limit(10).map(this::picture).collect(Collectors.toList())));
        if (r.has("discoverer")) {
            v.set("discoverer", user(r.get("discoverer").asLong()));
        }
        v.putArray("videos");
        v.putArray("image_coupons");
        v.set("eat_deals", Json.arr(s.eatDeals.values().stream().filter(d -> d.get("restaurant_uuid").asLong() == id)
                .map(this::eatDeal).collect(Collectors.toList())));
        ArrayNode partners = v.putArray("reservations");
        if (r.has("reservation")) {
            partners.addObject().put("reservation_partner_id", r.get("reservation").get("partner").asLong())
                    .put("partner_restaurant_id", r.get("reservation").get("partner_restaurant_id").asText()).put("enabled", true);
        }
        ObjectNode memo = s.memoOf(viewer, id);
        if (memo != null) {
            v.set("wannago_memo", memo(memo));
        }
        return v;
    }

    /** The SuggestedRestaurant DTO (restaurant pickers of the review composer). */
    ObjectNode suggestedRestaurant(ObjectNode r) {
        long id = r.get("restaurant_uuid").asLong();
        ObjectNode v = Json.obj().put("restaurant_uuid", id).put("name", r.get("name").asText())
                .put("branch_name", r.path("branch_name").asText(null)).put("cuisine_code", r.path("cusine_code").asInt())
                .put("metro_code", r.path("metro_code").asInt())
                .put("latitude", r.get("latitude").asDouble()).put("longitude", r.get("longitude").asDouble())
                .put("view_count", r.path("view_count").asInt()).put("wannago_count", s.count(id, WANNAGO))
                .put("checkin_count", s.count(id, CHECK_IN)).put("review_count", s.count(id, REVIEW));
        if (at != null) {
            v.put("distance", Store.km(r, at));
        }
        return v;
    }

    /** The Picture DTO, with its uploader, its restaurant and the review it belongs to. */
    ObjectNode picture(ObjectNode p) {
        ObjectNode v = pictureBy(p);
        v.set("restaurant", restaurant(s.restaurant(p.get("restaurant_uuid").asLong())));
        ObjectNode action = s.actions.get(p.path("action_id").asLong());
        if (action != null && is(action, REVIEW)) {
            v.set("review", review(action));
        }
        return v;
    }

    /** The Picture DTO with its uploader, inside its restaurant. */
    ObjectNode pictureBy(ObjectNode p) {
        ObjectNode v = pictureOnly(p);
        if (p.has("member_uuid")) {
            v.set("user", simpleUser(p.get("member_uuid").asLong()));
        }
        return v;
    }

    /** The Picture DTO inside an action, whose user and restaurant are beside it. */
    ObjectNode pictureOnly(ObjectNode p) {
        String url = p.get("url").asText();
        int slash = url.lastIndexOf('/');
        ObjectNode v = Json.obj().put("media_uuid", p.get("media_uuid").asLong())
                .put("picture_url", url).put("pic_domain", url.substring(0, slash)).put("pic_key", url.substring(slash + 1))
                .put("reg_time", p.path("reg_time").asText(null))
                .put("like_count", p.withArray("likes").size())
                .put("is_like", viewer != null && Store.contains(p.withArray("likes"), viewer))
                .put("is_default_YN", p.path("is_default").asBoolean() ? "Y" : "N")
                .put("is_from_user_YN", p.has("member_uuid") ? "Y" : "N")
                .put("is_from_blog_YN", "N");
        if (p.path("action_id").asLong() > 0) {
            v.put("reviews_uuid", p.get("action_id").asLong());
        }
        return v;
    }
    // endregion

    // region actions, reviews and feeds
    /** The Action DTO. */
    ObjectNode action(ObjectNode a) {
        ObjectNode v = Json.obj().put("action_id", a.get("action_id").asLong()).put("action_type", a.get("action_type").asInt())
                .put("time", a.get("time").asText());
        if (is(a, REVIEW)) {
            v.put("action_value", a.path("action_value").asInt());
        }
        if (is(a, CHECK_IN)) {
            v.put("scope", a.path("scope").asInt(1));
        }
        v.set("pictures", Json.arr(pictures(a).stream().map(this::pictureOnly).collect(Collectors.toList())));
        if (is(a, WANNAGO)) {
            ObjectNode memo = s.memoOf(a.get("member_uuid").asLong(), a.get("restaurant_uuid").asLong());
            if (memo != null) {
                v.set("wannago_memo", memo(memo));
            }
        }
        return v;
    }

    List<ObjectNode> pictures(ObjectNode a) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode id : a.withArray("picture_ids")) {
            ObjectNode p = s.pictures.get(id.asLong());
            if (p != null) {
                list.add(p);
            }
        }
        return list;
    }

    /** The Review DTO. */
    ObjectNode review(ObjectNode a) {
        long member = a.get("member_uuid").asLong();
        ObjectNode v = Json.obj().put("comment_uuid", a.get("action_id").asLong()).put("review_uuid", a.get("action_id").asLong())
                .put("comment", a.path("comment").asText(a.path("message").asText("")))
                .put("is_today_review", a.path("is_today_review").asBoolean())
                .put("today_review_time", a.path("today_review_time").asText(null))
                .put("reg_time", a.get("time").asText()).put("update_time", a.path("update_time").asText(a.get("time").asText()))
                .put("reviewer_review_count", s.countBy(member, REVIEW))
                .put("language", a.path("language").asText("en"))
                .put("review_key", a.path("review_key").asText(null));
        v.set("action", action(a));
        v.set("user", user(member));
        v.set("restaurant", restaurant(s.restaurant(a.get("restaurant_uuid").asLong())));
        return v;
    }

    private boolean liked(ObjectNode a) {
        return viewer != null && Store.contains(a.withArray("likes"), viewer);
    }

    private boolean commented(ObjectNode a) {
        if (viewer == null) {
            return false;
        }
        for (JsonNode c : a.withArray("comments")) {
            if (c.get("member_uuid").asLong() == viewer) {
                return true;
            }
        }
        return false;
    }

    int commentCount(ObjectNode a) {
        int count = 0;
        for (JsonNode c : a.withArray("comments")) {
            if (!c.path("hidden").asBoolean()) {
                count++;
            }
        }
        return count;
    }

    /** The Feed DTO (restaurant reviews, timelines). */
    ObjectNode feed(ObjectNode a) {
        ObjectNode v = action(a);
        long restaurantId = a.get("restaurant_uuid").asLong();
        v.set("user", user(a.get("member_uuid").asLong()));
        v.set("restaurant", restaurant(s.restaurant(restaurantId)));
        ObjectNode mine = s.actionOf(viewer, restaurantId, WANNAGO);
        if (mine != null) {
            v.set("my_action", action(mine));
        }
        v.put("simple_comment_count", commentCount(a)).put("like_count", a.withArray("likes").size())
                .put("is_like", liked(a)).put("is_commented", commented(a));
        if (is(a, REVIEW) || is(a, CHECK_IN)) {
            v.set("comment", review(a));
        }
        return v;
    }

    /** The FeedResponse DTO (feed lists and the feed detail). */
    ObjectNode feedResponse(ObjectNode a) {
        long restaurantId = a.get("restaurant_uuid").asLong();
        ObjectNode v = Json.obj();
        v.putObject("review").put("content", a.path("comment").asText(a.path("message").asText("")))
                .put("time", a.get("time").asText()).put("language", a.path("language").asText("en"))
                .put("is_today_review", a.path("is_today_review").asBoolean())
                .put("today_review_time", a.path("today_review_time").asText(null))
                .put("review_key", a.path("review_key").asText(null))
                .put("comment_uuid", a.get("action_id").asLong());
        v.set("user", user(a.get("member_uuid").asLong()));
        v.set("restaurant", restaurant(s.restaurant(restaurantId)));
        v.set("action", action(a));
        ObjectNode mine = s.actionOf(viewer, restaurantId, WANNAGO);
        if (mine != null) {
            v.set("my_action", action(mine));
        }
        v.set("pictures", Json.arr(pictures(a).stream().map(this::pictureOnly).collect(Collectors.toList())));
        v.putObject("reaction").put("simple_comment_count", commentCount(a)).put("like_count", a.withArray("likes").size())
                .put("is_like", liked(a)).put("is_commented", commented(a));
        return v;
    }

    /** The Comment DTO. */
    ObjectNode comment(JsonNode c) {
        ObjectNode v = Json.obj().put("simple_comment_id", c.get("simple_comment_id").asLong())
                .put("comment", c.get("comment").asText()).put("reg_time", c.get("reg_time").asText())
                .put("update_time", c.path("update_time").asText(null));
        if (c.has("receiver_uuids")) {
            v.put("extra", Json.obj().set("receiver_uuids", c.get("receiver_uuids")).toString());
        }
        v.set("user", user(c.get("member_uuid").asLong()));
        return v;
    }

    ObjectNode memo(ObjectNode m) {
        return Json.obj().put("id", m.get("id").asLong()).put("content", m.path("content").asText(""))
                .put("status", m.path("status").asText()).put("ref_type", m.path("ref_type").asText())
                .put("ref_id", m.get("ref_id").asLong()).put("updated_at", m.path("updated_at").asText(null)).put("code", 0);
    }
    // endregion

    // region contents
    /** The TopList DTO; items only where asked (the list page reads them separately). */
    ObjectNode topList(ObjectNode t, boolean withItems) {
        ObjectNode v = Json.obj().put("link_name", t.get("link_name").asText()).put("title", t.get("title").asText())
                .put("description", t.path("description").asText(null)).put("keyword", t.path("keyword").asText(null))
                .put("adlib_message", t.path("adlib_message").asText(null))
                .put("picture_url", s.imageUrl(t.get("picture").asText()))
                .put("view_count", t.path("view_count").asInt())
                .put("share_url", Store.WEB + "top_lists/" + t.get("link_name").asText())
                .put("published_at", t.path("published_at").asText(null))
                .put("random_link_name", t.get("link_name").asText())
                .put("is_bookmarked", viewer != null && Store.contains(t.withArray("bookmarkers"), viewer));
        v.set("related_keywords", t.withArray("related_keywords").deepCopy());
        if (withItems) {
            v.set("top_list_items", topListItems(t));
        }
        return v;
    }

    ArrayNode topListItems(ObjectNode t) {
        ArrayNode items = Json.arr();
        for (JsonNode item : t.withArray("items")) {
            ObjectNode r = s.restaurants.get(item.get("restaurant_uuid").asLong());
            if (r == null) {
                continue;
            }
            ObjectNode v = searchRestaurant(r);
            v.put("description", item.path("description").asText(null));
            v.set("featured_reviews", Json.arr(s.reviewsOf(r.get("restaurant_uuid").asLong()).stream().limit(1)
                    .map(this::review).collect(Collectors.toList())));
            v.set("pictures", Json.arr(s.picturesOf(r.get("restaurant_uuid").asLong(), false).stream().limit(3)
                    .map(this::pictureBy).collect(Collectors.toList())));
            items.add(v);
        }
        return items;
    }

    /** The MangoPickPost DTO (stories). */
    ObjectNode story(ObjectNode p) {
        long id = p.get("post_id").asLong();
        ObjectNode v = Json.obj().put("post_id", id).put("type", p.path("type").asInt())
                .put("title", p.path("title").asText()).put("sub_title", p.path("sub_title").asText(null))
                .put("preview_text", p.path("preview_text").asText(null)).put("summary", p.path("summary").asText(null))
                .put("created_at", p.path("created_at").asText(null)).put("published_at", p.path("published_at").asText(null))
                .put("theme_color", p.path("theme_color").asText(null))
                .put("share_url", Store.WEB + "mango_picks/" + id)
                .put("view_count", p.path("view_count").asInt()).put("share_count", p.path("share_count").asInt())
                .put("bookmark_count", p.withArray("bookmarkers").size())
                .put("is_bookmark", viewer != null && Store.contains(p.withArray("bookmarkers"), viewer))
                .put("is_sponsored", p.path("is_sponsored").asBoolean());
        v.putObject("image").put("url", s.imageUrl(p.get("image").asText())).put("status", 1);
        v.putObject("editor").put("name", p.path("editor").path("name").asText(null))
                .put("image_url", s.imageUrl(p.path("editor").path("image").asText("editor")));
        ArrayNode items = v.putArray("items");
        ArrayNode restaurants = v.putArray("restaurants");
        for (JsonNode item : p.withArray("items")) {
            ObjectNode r = s.restaurants.get(item.get("restaurant_uuid").asLong());
            ObjectNode i = items.addObject().put("item_id", item.get("item_id").asLong()).put("comment_count", 0);
            if (r != null) {
                i.set("restaurant", pickRestaurant(r));
                restaurants.add(pickRestaurant(r));
            }
            i.putObject("image").put("url", s.imageUrl(item.path("image").asText())).put("status", 1);
            i.putObject("caption").put("text", item.path("caption").asText(""));
        }
        if (restaurants.size() > 0) {
            v.set("restaurant", restaurants.get(0));
        }
        v.putArray("ratings");
        return v;
    }

    /** The MangoPickRestaurant DTO. */
    ObjectNode pickRestaurant(ObjectNode r) {
        long id = r.get("restaurant_uuid").asLong();
        ObjectNode v = Json.obj().put("restaurant_uuid", id).put("name", r.get("name").asText())
                .put("branch_name", r.path("branch_name").asText(null)).put("address", r.path("address").asText(null))
                .put("region_code", r.path("region_code").asInt()).put("metro_code", r.path("metro_code").asInt())
                .put("status_code", r.path("status_code").asInt()).put("wannago_count", s.count(id, WANNAGO))
                .put("share_url", Store.WEB + "restaurants/" + r.get("restaurant_key").asText());
        List<ObjectNode> pictures = s.picturesOf(id, false);
        if (!pictures.isEmpty()) {
            v.put("picture_url", pictures.get(0).get("url").asText());
        }
        ObjectNode wannago = s.actionOf(viewer, id, WANNAGO);
        if (wannago != null) {
            v.set("my_action", action(wannago));
        }
        return v;
    }

    /** The MyList DTO. */
    ObjectNode myList(ObjectNode l) {
        ArrayNode ids = l.withArray("restaurant_uuids");
        ObjectNode v = Json.obj().put("list_id", l.get("list_id").asLong()).put("link_key", l.get("link_key").asText())
                .put("title", l.path("title").asText()).put("description", l.path("description").asText(null))
                .put("item_count", ids.size()).put("view_count", l.path("view_count").asInt())
                .put("bookmark_count", l.withArray("bookmarkers").size())
                .put("is_bookmarked", viewer != null && Store.contains(l.withArray("bookmarkers"), viewer))
                .put("share_url", Store.WEB + "user_lists/" + l.get("link_key").asText())
                .put("updated_at", l.path("updated_at").asText(null));
        if (ids.size() > 0 && s.restaurants.containsKey(ids.get(0).asLong())) {
            List<ObjectNode> pictures = s.picturesOf(ids.get(0).asLong(), false);
            if (!pictures.isEmpty()) {
                v.put("picture_url", pictures.get(0).get("url").asText());
            }
        }
        v.set("created_by", user(l.get("member_uuid").asLong()));
        return v;
    }

    /** The MyListRestaurant DTO. */
    ObjectNode myListRestaurant(ObjectNode r) {
        long id = r.get("restaurant_uuid").asLong();
        ObjectNode v = Json.obj();
        v.set("restaurant", restaurant(r));
        ObjectNode wannago = s.actionOf(viewer, id, WANNAGO);
        if (wannago != null) {
            v.set("action", action(wannago));
        }
        v.put("official_rating_available", r.path("official_rating_available").asBoolean());
        v.set("pictures", Json.arr(s.picturesOf(id, false).stream().limit(3).map(this::pictureBy).collect(Collectors.toList())));
        s.reviewsOf(id).stream().findFirst().ifPresent(a -> v.set("featured_review", review(a)));
        return v;
    }

    /** The FindFeaturedItem DTO. */
    ObjectNode featuredItem(JsonNode f) {
        return Json.obj().put("id", f.get("id").asLong()).put("content_type", f.path("content_type").asInt())
                .put("title", f.path("title").asText()).put("sub_title", f.path("sub_title").asText(null))
                .put("background_image_url", s.imageUrl(f.path("background_image").asText()))
                .put("destination", f.path("destination").asText()).put("extra", f.path("extra").toString());
    }

    /** The Campaign DTO, or CampaignDetail with detail set. */
    ObjectNode campaign(ObjectNode c, boolean detail) {
        java.time.OffsetDateTime end = Store.time(c.get("end_date"));
        long remaining = end == null ? 0 : Math.max(0, end.toEpochSecond() - java.time.Instant.now().getEpochSecond());
        ObjectNode v = Json.obj().put("id", c.get("id").asLong()).put("title", c.get("title").asText())
                .put("picture_url", s.imageUrl(c.get("picture").asText())).put("event_status", c.path("event_status").asInt())
                .put("is_read", viewer != null && Store.contains(c.withArray("readers"), viewer))
                .put("remaining_time", remaining)
                .put("start_date", c.path("start_date").asText(null)).put("end_date", c.path("end_date").asText(null));
        if (detail) {
            v.put("summary", c.path("summary").asText(null)).put("url", c.path("url").asText(null))
                    .put("blog_url", c.path("blog_url").asText(null)).put("remain_day", (int) (remaining / 86400))
                    .put("is_done", c.path("event_status").asInt()).put("is_participated", false);
            v.set("campaign", campaign(c, false));
        }
        return v;
    }
    // endregion

    // region eat deals
    /** The EatDeal DTO. */
    ObjectNode eatDeal(ObjectNode d) {
        long id = d.get("eat_deal_id").asLong();
        int original = d.path("original_price").asInt();
        int sales = d.path("sales_price").asInt();
        int left = Math.max(0, d.path("max_sales_count").asInt() - d.path("sold_count").asInt());
        ObjectNode v = Json.obj().put("eat_deal_id", id).put("restaurant_uuid", d.get("restaurant_uuid").asLong())
                .put("title", d.path("title").asText()).put("description", d.path("description").asText(null))
                .put("detail", d.path("detail").asText(null)).put("language", "en")
                .put("original_price", original).put("sales_price", sales)
                .put("discount_price", original - sales)
                .put("discount_rate", original == 0 ? 0f : Math.round(100f * (original - sales) / original))
                .put("display_order", d.path("display_order").asInt())
                .put("max_sales_count", d.path("max_sales_count").asInt())
                .put("individual_max_sales_count", d.path("individual_max_sales_count").asInt())
                .put("available_sales_count", left).put("show_available_sales_count", left < 10)
                .put("usage_period_type", d.path("usage_period_type").asInt())
                .put("usage_start_date", d.path("usage_start_date").asText(null))
                .put("usage_end_date", d.path("usage_end_date").asText(null))
                .put("usage_expiration_days", d.path("usage_expiration_days").asInt())
                .put("status", EatDealApi.status(d))
                .put("can_use_immediately", d.path("can_use_immediately").asBoolean())
                .put("is_holic_only", d.path("is_holic_only").asBoolean())
                .put("is_no_refund_deal", d.path("is_no_refund_deal").asBoolean())
                .put("is_zero_deal", sales == 0)
                .put("is_target_user", !d.path("is_holic_only").asBoolean()
                        || viewer != null && s.user(viewer).path("is_holic").asBoolean())
                .put("is_restock_subscription_registered", viewer != null
                        && s.restocks.getOrDefault(viewer, List.of()).contains(id))
                .put("additional_hold_count_exceeded", false);
        v.set("sections", d.withArray("sections").deepCopy());
        ArrayNode pictures = v.putArray("pictures");
        for (JsonNode key : d.withArray("pictures")) {
            pictures.addObject().put("picture_url", s.imageUrl(key.asText())).put("description", d.path("title").asText());
        }
        if (pictures.size() > 0) {
            v.put("picture_url", pictures.get(0).get("picture_url").asText());
        }
        if (d.path("badge").asBoolean()) {
            v.put("badge_picture_url", s.imageUrl("eat-deal-badge"));
        }
        v.set("restaurant", restaurant(s.restaurant(d.get("restaurant_uuid").asLong())));
        return v;
    }

    /** The EatDealPurchase DTO. */
    ObjectNode purchase(ObjectNode p) {
        ObjectNode deal = s.eatDeals.get(p.get("eat_deal_id").asLong());
        ObjectNode v = Json.obj().put("purchase_id", p.get("purchase_id").asLong()).put("status", p.get("status").asInt())
                .put("review_required", p.path("review_required").asBoolean());
        ArrayNode items = v.putArray("items");
        for (JsonNode item : p.withArray("items")) {
            ObjectNode i = ((ObjectNode) item).deepCopy();
            java.time.OffsetDateTime end = Store.time(item.get("usage_end_date"));
            if (end != null) {
                i.put("remaining_days", Math.max(0, java.time.Duration.between(java.time.OffsetDateTime.now(), end).toDays()));
            }
            items.add(i);
        }
        v.putObject("payment").put("amount", deal.path("sales_price").asInt() * p.path("count").asInt(1))
                .put("method_name", p.path("method_name").asText(null)).put("paid_at", p.path("paid_at").asText(null));
        v.set("eat_deal", eatDeal(deal));
        v.putObject("purchased_eat_deal").put("title", deal.path("title").asText())
                .put("description", deal.path("description").asText(null))
                .put("picture_url", s.imageUrl(deal.withArray("pictures").path(0).asText("e" + deal.get("eat_deal_id"))))
                .put("price", deal.path("sales_price").asInt());
        v.set("restaurant", suggestedRestaurant(s.restaurant(deal.get("restaurant_uuid").asLong())));
        return v;
    }
    // endregion

    ObjectNode metroInfo(ObjectNode metro) {
        return Json.obj().put("metro_code", metro.get("code").asInt()).put("metro_name", metro.get("name").asText());
    }
}
