/*
 * Part of the stand-in server (see StubServer): what users do at restaurants — wanna-go, check-ins,
 * photo uploads, reviews and their drafts, wanna-go memos — and what others see of it: feeds, feed
 * details, likes, comments, timelines, wanna-go lists and the engagement map.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.fenteno.stub.server.Store.CHECK_IN;
import static com.fenteno.stub.server.Store.PHOTO;
import static com.fenteno.stub.server.Store.REVIEW;
import static com.fenteno.stub.server.Store.WANNAGO;
import static com.fenteno.stub.server.Store.is;

final class FeedApi {
    private FeedApi() {
    }

    static void routes(StubServer server) {
        server.route("POST", "restaurant/action/create.json", FeedApi::createAction);
        server.route("POST", "restaurant/action/delete.json", FeedApi::deleteAction);
        server.route("GET", "v5/engagement/checkin/available.json", FeedApi::checkInAvailable);
        server.route("POST", "v5/engagement/checkin/create.json", FeedApi::checkIn);
        server.route("POST", "v5/engagement/checkin/update.json", FeedApi::checkIn);
        server.route("POST", "v5/engagement/pictures/create.json", FeedApi::photos);
        server.route("POST", "v5/engagement/pictures/update.json", FeedApi::photos);
        server.route("POST", "v5/engagement/reviews/create.json", FeedApi::review);
        server.route("POST", "v5/engagement/reviews/update.json", FeedApi::review);
        for (String kind : new String[]{"checkin", "pictures", "reviews"}) {
            server.route("POST", "v5/engagement/" + kind + "/delete.json", FeedApi::deleteEngagement);
        }
        server.route("POST", "new_feed/like_on_action/create.json", r -> like(r, true));
        server.route("POST", "new_feed/like_on_action/delete.json", r -> like(r, false));
        server.route("GET", "v8/feed/detail/{id}/simple_comments.json", FeedApi::comments);
        server.route("POST", "v8/feed/detail/{id}/simple_comments/create.json", FeedApi::createComment);
        server.route("POST", "v8/feed/detail/{id}/simple_comments/update.json", FeedApi::updateComment);
        server.route("POST", "v8/feed/detail/{id}/simple_comments/delete.json", r -> removeComment(r, false));
        server.route("POST", "v8/feed/detail/{id}/simple_comments/hide.json", r -> removeComment(r, true));
        server.route("GET", "v8/feed/detail/{id}/liked_users.json", FeedApi::likedUsers);
        server.route("GET", "v9/feed/detail/{id}.json", r -> r.views().feedResponse(r.store.action(r.varLong(0))));
        server.route("GET", "v9/feed/detail_by_review_key/{key}", FeedApi::detailByKey);
        server.route("POST", "v8/feed/reviewers.json", r -> feed(r, a -> true));
        server.route("POST", "v8/feed/cached_reviewers.json", r -> feed(r, a -> true));
        server.route("POST", "v8/feed/followings.json", r -> feed(r, a -> r.store.follows(r.viewer(), a.get("member_uuid").asLong())));
        server.route("POST", "v8/feed/holics.json", r -> feed(r, a -> r.store.user(a.get("member_uuid").asLong()).path("is_holic").asBoolean()));
        server.route("GET", "v8/feed/today.json", r -> feed(r, a -> a.path("is_today_review").asBoolean()));
        server.route("GET", "v8/feed/cached_today.json", r -> feed(r, a -> a.path("is_today_review").asBoolean()));
        server.route("GET", "v6/consumers/{id}/timeline.json", FeedApi::timeline);
        server.route("GET", "v6/consumers/{id}/pictures.json", FeedApi::userPictures);
        server.route("GET", "v6/consumers/{id}/wannago/restaurants.json", FeedApi::wannaGoList);
        server.route("GET", "v5/consumers/{id}/engagement_map_data/info.json", FeedApi::mapInfo);
        server.route("GET", "v5/consumers/{id}/engagement_map_data.json", FeedApi::mapData);
        server.route("GET", "v6/reviews", FeedApi::drafts);
        server.route("DELETE", "v6/reviews/{id}", FeedApi::deleteDraft);
        server.route("POST", "v1/memos", FeedApi::postMemo);
        server.route("PUT", "v1/memos/{id}", FeedApi::putMemo);
        server.route("PUT", "v1/memos/{id}/status/DELETED", FeedApi::deleteMemo);
    }

    // region actions
    private static ObjectNode newAction(Req r, long me, long restaurantId, int type) {
        r.store.restaurant(restaurantId);
        long id = r.store.nextId();
        ObjectNode a = Json.obj().put("action_id", id).put("action_type", type).put("member_uuid", me)
                .put("restaurant_uuid", restaurantId).put("time", Store.now()).put("language", "en");
        a.putArray("picture_ids");
        a.putArray("likes");
        a.putArray("comments");
        r.store.actions.put(id, a);
        return a;
    }

    private static ObjectNode own(Req r, long actionId) {
        ObjectNode a = r.store.action(actionId);
        if (a.get("member_uuid").asLong() != r.me()) {
            throw new ApiError(403, "not your action");
        }
        return a;
    }

    /** Wanna-go (type 4) and other plain actions; a second wanna-go on the same place is the first one. */
    private static Object createAction(Req r) {
        long me = r.me();
        long restaurantId = r.lng("restaurant_uuid", -1);
        int type = r.integer("action_type", WANNAGO);
        ObjectNode existing = type == WANNAGO ? r.store.actionOf(me, restaurantId, WANNAGO) : null;
        ObjectNode a = existing != null ? existing : newAction(r, me, restaurantId, type);
        if (r.str("action_value") != null) {
            a.put("action_value", r.integer("action_value", 0));
        }
        return r.views().action(a);
    }

    private static Object deleteAction(Req r) {
        long me = r.me();
        ObjectNode a = r.str("action_id") != null ? own(r, r.lng("action_id", -1))
                : r.store.actionOf(me, r.lng("restaurant_uuid", -1), WANNAGO);
        if (a == null) {
            throw ApiError.notFound("action");
        }
        ObjectNode view = r.views().action(a);
        remove(r.store, a);
        return view;
    }

    private static void remove(Store s, ObjectNode a) {
        s.actions.remove(a.get("action_id").asLong());
        a.withArray("picture_ids").forEach(id -> s.pictures.remove(id.asLong()));
        if (is(a, WANNAGO)) {
            ObjectNode memo = s.memoOf(a.get("member_uuid").asLong(), a.get("restaurant_uuid").asLong());
            if (memo != null) {
                memo.put("status", "DELETED");
            }
        }
    }

    /** One check-in per restaurant per day. */
    private static Object checkInAvailable(Req r) {
        long me = r.me();
        ObjectNode last = r.store.actionOf(me, r.lng("restaurant_uuid", -1), CHECK_IN);
        boolean available = last == null || !Store.time(last.get("time")).atZoneSameInstant(ZoneOffset.ofHours(9)).toLocalDate()
                .equals(LocalDate.now(ZoneOffset.ofHours(9)));
        return Json.obj().put("result", available);
    }

    private static Object checkIn(Req r) {
        long me = r.me();
        ObjectNode a = r.str("action_id") != null ? own(r, r.lng("action_id", -1))
                : newAction(r, me, r.lng("restaurant_uuid", -1), CHECK_IN);
        a.put("scope", r.integer("scope", 1)).put("message", r.str("message", ""));
        return r.views().action(a);
    }

    private static void setPictures(Req r, ObjectNode a, String urls) {
        if (urls == null) {
            return;
        }
        a.withArray("picture_ids").forEach(id -> r.store.pictures.remove(id.asLong()));
        ArrayNode ids = a.putArray("picture_ids");
        for (String url : urls.split(",")) {
            if (!url.trim().isEmpty()) {
                ids.add(r.store.addPicture(a.get("restaurant_uuid").asLong(), a.get("member_uuid").asLong(),
                        a.get("action_id").asLong(), url.trim(), false, false, Store.now()).get("media_uuid").asLong());
            }
        }
    }

    private static Object photos(Req r) {
        long me = r.me();
        if (r.str("image_urls") == null) {
            throw new ApiError(400, "image_urls is required");
        }
        ObjectNode a = r.str("action_id") != null ? own(r, r.lng("action_id", -1))
                : newAction(r, me, r.lng("restaurant_uuid", -1), PHOTO);
        setPictures(r, a, r.str("image_urls"));
        return r.views().action(a);
    }

    /** The CommentResult DTO. comment_uuid names the review on update (it is the review's action id). */
    private static Object review(Req r) {
        long me = r.me();
        int value = r.integer("action_value", 0);
        if (value < 1 || value > 3 || r.str("comment") == null) {
            throw new ApiError(400, "a rating (1 to 3) and a text are required");
        }
        ObjectNode a = r.str("comment_uuid") != null ? own(r, r.lng("comment_uuid", -1))
                : newAction(r, me, r.lng("restaurant_uuid", -1), REVIEW);
        a.put("action_value", value).put("comment", r.str("comment"));
        if (a.has("review_key")) {
            a.put("update_time", Store.now());
        } else {
            a.put("review_key", "rv" + a.get("action_id").asLong());
        }
        setPictures(r, a, r.str("comment_image_urls"));
        r.store.drafts.values().removeIf(d -> d.get("member_uuid").asLong() == me
                && d.get("restaurant_uuid").asLong() == a.get("restaurant_uuid").asLong());
        Views v = r.views();
        ObjectNode result = Json.obj().put("review_count", r.store.countBy(me, REVIEW));
        result.set("action", v.action(a));
        result.set("comment", v.review(a));
        return result;
    }

    private static Object deleteEngagement(Req r) {
        remove(r.store, own(r, r.lng("action_id", -1)));
        return SystemApi.ok();
    }
    // endregion

    // region likes and comments
    private static Object like(Req r, boolean like) {
        long me = r.me();
        ObjectNode a = r.store.action(r.lng("action_id", -1));
        if (Store.toggle(a.withArray("likes"), me, like) && like && a.get("member_uuid").asLong() != me) {
            r.store.notify(a.get("member_uuid").asLong(), "like", r.store.user(me).get("nick_name").asText(),
                    "FEED", Json.obj().put("action_id", a.get("action_id").asLong()));
        }
        return Json.obj().put("action_id", a.get("action_id").asLong()).put("like_count", a.withArray("likes").size());
    }

    private static Object comments(Req r) {
        ObjectNode a = r.store.action(r.varLong(0));
        List<JsonNode> visible = new ArrayList<>();
        a.withArray("comments").forEach(c -> {
            if (!c.path("hidden").asBoolean()) {
                visible.add(c);
            }
        });
        Views v = r.views();
        List<JsonNode> page = r.page(visible, 20);
        return Json.obj().put("has_more", r.start() + page.size() < visible.size())
                .set("items", Json.arr(page.stream().map(v::comment).collect(Collectors.toList())));
    }

    private static ObjectNode findComment(ObjectNode a, long id) {
        for (JsonNode c : a.withArray("comments")) {
            if (c.get("simple_comment_id").asLong() == id) {
                return (ObjectNode) c;
            }
        }
        throw ApiError.notFound("comment " + id);
    }

    private static void receivers(Req r, ObjectNode comment, ObjectNode action, long me) {
        List<Long> receivers = r.longs("receiver_uuids");
        if (!receivers.isEmpty()) {
            comment.set("receiver_uuids", Json.arr(receivers.stream().map(id -> Json.MAPPER.getNodeFactory().numberNode(id))
                    .collect(Collectors.toList())));
        }
        ObjectNode extra = Json.obj().put("action_id", action.get("action_id").asLong())
                .put("comment_id", comment.get("simple_comment_id").asLong());
        String name = r.store.user(me).get("nick_name").asText();
        if (action.get("member_uuid").asLong() != me) {
            r.store.notify(action.get("member_uuid").asLong(), "reply", name, "FEED", extra);
        }
        receivers.stream().filter(id -> id != me).forEach(id -> r.store.notify(id, "mention", name, "FEED", extra));
    }

    private static Object createComment(Req r) {
        long me = r.me();
        ObjectNode a = r.store.action(r.varLong(0));
        if (r.str("comment") == null) {
            throw new ApiError(400, "comment is required");
        }
        ObjectNode c = a.withArray("comments").addObject().put("simple_comment_id", r.store.nextId()).put("member_uuid", me)
                .put("comment", r.str("comment")).put("reg_time", Store.now());
        receivers(r, c, a, me);
        return r.views().comment(c);
    }

    private static Object updateComment(Req r) {
        long me = r.me();
        ObjectNode a = r.store.action(r.varLong(0));
        ObjectNode c = findComment(a, r.lng("simple_comment_id", -1));
        if (c.get("member_uuid").asLong() != me) {
            throw new ApiError(403, "not your comment");
        }
        c.put("comment", r.str("comment", "")).put("update_time", Store.now());
        receivers(r, c, a, me);
        return r.views().comment(c);
    }

    /** Deleting is for the comment's writer or the review's writer; hiding for the review's writer. */
    private static Object removeComment(Req r, boolean hide) {
        long me = r.me();
        ObjectNode a = r.store.action(r.varLong(0));
        ObjectNode c = findComment(a, r.lng("simple_comment_id", -1));
        boolean owner = a.get("member_uuid").asLong() == me;
        if (!owner && (hide || c.get("member_uuid").asLong() != me)) {
            throw new ApiError(403, "not allowed");
        }
        ObjectNode view = r.views().comment(c);
        if (hide) {
            c.put("hidden", true);
        } else {
            ArrayNode comments = a.withArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i) == c) {
                    comments.remove(i);
                    break;
                }
            }
        }
        return view;
    }

    private static Object likedUsers(Req r) {
        ObjectNode a = r.store.action(r.varLong(0));
        List<ObjectNode> users = new ArrayList<>();
        a.withArray("likes").forEach(id -> {
            if (r.store.users.containsKey(id.asLong())) {
                users.add(r.store.users.get(id.asLong()));
            }
        });
        List<ObjectNode> page = r.page(users, 20);
        return Json.obj().put("has_more", r.start() + page.size() < users.size()).set("items", r.views().users(page));
    }
    // endregion

    // region feeds
    private static Object detailByKey(Req r) {
        String key = r.var(0);
        ObjectNode a = r.store.actions.values().stream().filter(x -> key.equals(x.path("review_key").asText())).findFirst()
                .orElseThrow(() -> ApiError.notFound("review " + key));
        return r.views().feedResponse(a);
    }

    /**
     * Reviews, photo uploads and check-ins (a private check-in, scope 2, to its writer only), newest first, of
     * restaurants that pass the filter.
     */
    private static Object feed(Req r, Predicate<ObjectNode> which) {
        JsonNode filter = r.filter();
        List<ObjectNode> actions = r.store.actions(a -> (is(a, REVIEW) || is(a, PHOTO) || is(a, CHECK_IN)) && which.test(a)
                && (a.path("scope").asInt(1) != 2 || Long.valueOf(a.get("member_uuid").asLong()).equals(r.viewer()))
                && FindApi.passes(r.store.restaurant(a.get("restaurant_uuid").asLong()), filter));
        Views v = r.views();
        return Json.arr(r.page(actions, 20).stream().map(v::feedResponse).collect(Collectors.toList()));
    }

    private static void sortByRestaurant(Req r, List<ObjectNode> actions) {
        int sortBy = r.integer("sort_by", 4);
        if (sortBy == 4) {
            return;
        }
        List<ObjectNode> places = actions.stream().map(a -> r.store.restaurant(a.get("restaurant_uuid").asLong())).collect(Collectors.toList());
        FindApi.sort(places, r.store, sortBy, r.location());
        actions.sort(Comparator.comparingInt(a -> places.indexOf(r.store.restaurant(a.get("restaurant_uuid").asLong()))));
    }

    /** A user's check-ins, photos and reviews (action_types picks one kind). */
    private static Object timeline(Req r) {
        long member = r.varLong(0);
        r.store.user(member);
        int type = r.integer("action_types", 0);
        JsonNode filter = r.filter();
        List<ObjectNode> list = r.store.actions(a -> a.get("member_uuid").asLong() == member
                && (type == 0 ? !is(a, WANNAGO) : a.get("action_type").asInt() == type)
                && FindApi.passes(r.store.restaurant(a.get("restaurant_uuid").asLong()), filter));
        sortByRestaurant(r, list);
        Views v = r.views();
        return Json.arr(r.page(list, 20).stream().map(v::feed).collect(Collectors.toList()));
    }

    private static Object userPictures(Req r) {
        long member = r.varLong(0);
        JsonNode filter = r.filter();
        List<ObjectNode> list = r.store.pictures.values().stream().filter(p -> p.path("member_uuid").asLong() == member
                && FindApi.passes(r.store.restaurant(p.get("restaurant_uuid").asLong()), filter))
                .sorted(Comparator.comparing((ObjectNode p) -> p.path("reg_time").asText()).reversed()).collect(Collectors.toList());
        Views v = r.views();
        return Json.arr(r.page(list, 20).stream().map(v::picture).collect(Collectors.toList()));
    }

    private static Object wannaGoList(Req r) {
        long member = r.varLong(0);
        r.store.user(member);
        JsonNode filter = r.filter();
        List<ObjectNode> list = r.store.actions(a -> is(a, WANNAGO) && a.get("member_uuid").asLong() == member
                && FindApi.passes(r.store.restaurant(a.get("restaurant_uuid").asLong()), filter));
        sortByRestaurant(r, list);
        Views v = r.views();
        return Json.arr(r.page(list, 20).stream().map(a -> v.searchRestaurant(r.store.restaurant(a.get("restaurant_uuid").asLong())))
                .collect(Collectors.toList()));
    }

    /** The restaurants a user has any of the given actions on (actions=2,3,4,5). */
    private static List<ObjectNode> mapRestaurants(Req r) {
        long member = r.varLong(0);
        List<Long> types = r.longs("actions");
        return r.store.actions(a -> a.get("member_uuid").asLong() == member && types.contains(a.get("action_type").asLong()))
                .stream().map(a -> a.get("restaurant_uuid").asLong()).distinct().map(r.store::restaurant).collect(Collectors.toList());
    }

    private static Object mapInfo(Req r) {
        return Json.obj().put("per_request_count", 100).put("initial_max_count", 100).put("total_max_count", 500)
                .put("engagement_count", mapRestaurants(r).size());
    }

    private static Object mapData(Req r) {
        List<ObjectNode> all = mapRestaurants(r);
        List<ObjectNode> page = r.page(all, 100);
        Views v = r.views();
        return Json.obj().put("total_count", all.size()).put("has_more", r.start() + page.size() < all.size())
                .set("items", Json.arr(page.stream().map(v::searchRestaurant).collect(Collectors.toList())));
    }
    // endregion

    // region drafts and memos
    private static Object drafts(Req r) {
        long me = r.me();
        long restaurantId = r.lng("restaurant_uuid", -1);
        ArrayNode data = Json.arr();
        r.store.drafts.values().stream().filter(d -> d.get("member_uuid").asLong() == me
                && (restaurantId < 0 || d.get("restaurant_uuid").asLong() == restaurantId))
                .forEach(d -> data.addObject().put("id", d.get("id").asLong()).put("content", d.path("content").asText())
                        .put("rating", d.path("rating").asText(null)).put("picture_urls", d.path("picture_urls").asText(""))
                        .put("updated_at", d.path("updated_at").asText(null)));
        return Json.obj().put("code", 0).put("message", "ok").set("data", data);
    }

    private static Object deleteDraft(Req r) {
        long me = r.me();
        ObjectNode draft = r.store.drafts.get(r.varLong(0));
        if (draft == null || draft.get("member_uuid").asLong() != me) {
            throw ApiError.notFound("draft " + r.var(0)).root("error_code", 404);
        }
        r.store.drafts.remove(r.varLong(0));
        return Json.obj().put("error_code", 0).put("message", "deleted");
    }

    private static Object postMemo(Req r) {
        long me = r.me();
        long restaurantId = r.lng("ref_id", -1);
        if (!r.store.restaurants.containsKey(restaurantId)) {
            throw ApiError.notFound("restaurant " + restaurantId).root("code", 404);
        }
        ObjectNode memo = r.store.memoOf(me, restaurantId);
        if (memo == null) {
            long id = r.store.nextId();
            memo = Json.obj().put("id", id).put("member_uuid", me).put("ref_type", r.str("ref_type", "WANNA_GO")).put("ref_id", restaurantId);
            r.store.memos.put(id, memo);
        }
        memo.put("content", r.str("content", "")).put("status", r.str("status", "OPEN")).put("updated_at", Store.now());
        return r.views().memo(memo);
    }

    private static ObjectNode ownMemo(Req r) {
        ObjectNode memo = r.store.memos.get(r.varLong(0));
        if (memo == null || memo.get("member_uuid").asLong() != r.me()) {
            throw ApiError.notFound("memo " + r.var(0)).root("code", 404);
        }
        return memo;
    }

    private static Object putMemo(Req r) {
        ObjectNode memo = ownMemo(r);
        memo.put("content", r.str("content", "")).put("status", r.str("status", "OPEN")).put("updated_at", Store.now());
        return r.views().memo(memo);
    }

    private static Object deleteMemo(Req r) {
        ObjectNode memo = ownMemo(r);
        memo.put("status", "DELETED").put("updated_at", Store.now());
        return r.views().memo(memo);
    }
    // endregion
}
