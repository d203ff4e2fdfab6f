/*
 * Part of the stand-in server (see StubServer): editorial and user-made collections — top lists,
 * stories (mango picks), campaigns, ad contents, my lists — and their bookmarks.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class ContentApi {
    private ContentApi() {
    }

    static void routes(StubServer server) {
        server.route("GET", "v5/top_lists/featured.json", ContentApi::featuredTopLists);
        server.route("GET", "v5/top_lists/list.json", ContentApi::topLists);
        server.route("GET", "v6/top_lists/{key}.json", ContentApi::topList);
        server.route("GET", "v7/top_lists/{key}/restaurants.json", r -> Json.arr(r.page(list(r.views().topListItems(topListOf(r))), 20)));
        server.route("GET", "v5/top_lists/{key}/related_keywords.json", r -> String.join(",", strings(topListOf(r).withArray("related_keywords"))));
        server.route("GET", "v5/top_lists/{key}/related_restaurants.json", ContentApi::relatedRestaurants);
        server.route("GET", "v5/top_lists/{key}/related_list.json", ContentApi::relatedTopLists);
        server.route("GET", "v5/top_lists/{key}/related_picks.json", ContentApi::relatedPicks);
        server.route("POST", "v5/top_lists/{key}/bookmarks.json", r -> bookmark(r, topListOf(r), true));
        server.route("DELETE", "v5/top_lists/{key}/bookmarks.json", r -> bookmark(r, topListOf(r), false));
        server.route("GET", "v1/mangopick/featuredpost.json", ContentApi::featuredStories);
        server.route("GET", "v1/mangopick/posts.json", ContentApi::stories);
        server.route("GET", "v1/mangopick/posts/{id}.json", ContentApi::story);
        server.route("POST", "v1/mangopick/posts/{id}/bookmarks.json", r -> bookmarkStory(r, true));
        server.route("DELETE", "v1/mangopick/posts/{id}/bookmarks.json", r -> bookmarkStory(r, false));
        server.route("GET", "v2/campaigns.json", ContentApi::campaigns);
        server.route("GET", "v1/campaigns/{id}.json", ContentApi::campaign);
        server.route("GET", "v1/ad_contents/{type}.json", ContentApi::adContents);
        server.route("POST", "v6/my_lists.json", ContentApi::createMyList);
        server.route("PUT", "v6/my_lists/{key}.json", ContentApi::updateMyList);
        server.route("DELETE", "v6/my_lists/{key}.json", ContentApi::deleteMyList);
        server.route("POST", "v6/my_lists/{key}/restaurants", r -> changeItems(r, 1));
        server.route("DELETE", "v6/my_lists/{key}/restaurants", r -> changeItems(r, -1));
        server.route("PUT", "v6/my_lists/{key}/items.json", r -> changeItems(r, 0));
        server.route("GET", "v6/consumers/{id}/my_lists.json", ContentApi::myLists);
        server.route("GET", "v7/my_lists/{key}/items.json", ContentApi::myListItems);
        server.route("GET", "v7/my_lists/{key}.json", ContentApi::myList);
        server.route("POST", "v6/my_lists/{key}/bookmarks.json", r -> bookmark(r, myListOf(r), true));
        server.route("DELETE", "v6/my_lists/{key}/bookmarks.json", r -> bookmark(r, myListOf(r), false));
        server.route("GET", "v6/consumers/{id}/bookmarks/info.json", ContentApi::bookmarkInfo);
        server.route("GET", "v6/consumers/{id}/bookmarks/top_lists.json", ContentApi::bookmarkedTopLists);
        server.route("GET", "v6/consumers/{id}/bookmarks/my_lists.json", ContentApi::bookmarkedMyLists);
        server.route("GET", "v6/consumers/{id}/bookmarks/mango_picks.json", ContentApi::bookmarkedStories);
    }

    static List<JsonNode> list(ArrayNode array) {
        List<JsonNode> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static List<String> strings(ArrayNode array) {
        List<String> list = new ArrayList<>();
        array.forEach(n -> list.add(n.asText()));
        return list;
    }

    private static List<Long> longs(JsonNode array) {
        List<Long> list = new ArrayList<>();
        array.forEach(n -> list.add(n.asLong()));
        return list;
    }

    // region top lists
    private static ObjectNode topListOf(Req r) {
        ObjectNode t = r.store.topLists.get(r.var(0));
        if (t == null) {
            throw ApiError.notFound("top list " + r.var(0));
        }
        return t;
    }

    private static List<ObjectNode> newestTopLists(Store s) {
        return s.topLists.values().stream().sorted(Comparator.comparing((ObjectNode t) -> t.path("published_at").asText()).reversed())
                .collect(Collectors.toList());
    }

    private static Object featuredTopLists(Req r) {
        Views v = r.views();
        List<ObjectNode> lists = newestTopLists(r.store);
        lists.sort(Comparator.comparing((ObjectNode t) -> !t.path("featured").asBoolean()));
        return Json.arr(lists.stream().limit(r.count(1)).map(t -> v.topList(t, false)).collect(Collectors.toList()));
    }

    private static Object topLists(Req r) {
        Set<String> except = new HashSet<>(Arrays.asList(r.str("except_keys", "").split(",")));
        Views v = r.views();
        List<ObjectNode> lists = newestTopLists(r.store).stream().filter(t -> !except.contains(t.get("link_name").asText()))
                .collect(Collectors.toList());
        return Json.arr(r.page(lists, 20).stream().map(t -> v.topList(t, false)).collect(Collectors.toList()));
    }

    private static Object topList(Req r) {
        ObjectNode t = topListOf(r);
        t.put("view_count", t.path("view_count").asInt() + 1);
        return r.views().topList(t, false);
    }

    /** The restaurant_uuid of each item of a top list or story. */
    private static List<Long> restaurantIds(ObjectNode owner) {
        List<Long> ids = new ArrayList<>();
        owner.withArray("items").forEach(item -> ids.add(item.get("restaurant_uuid").asLong()));
        return ids;
    }

    /** Restaurants in the list's places that the list leaves out. */
    private static Object relatedRestaurants(Req r) {
        ObjectNode t = topListOf(r);
        List<Long> in = restaurantIds(t);
        List<Integer> metros = FindApi.ints(t.get("metro_codes"));
        List<ObjectNode> found = r.store.restaurants.values().stream().filter(FindApi::listed)
                .filter(x -> !in.contains(x.get("restaurant_uuid").asLong()) && metros.contains(x.path("metro_code").asInt()))
                .collect(Collectors.toList());
        FindApi.sort(found, r.store, 2, null);
        Views v = r.views();
        return Json.arr(found.stream().limit(5).map(v::searchRestaurant).collect(Collectors.toList()));
    }

    private static Object relatedTopLists(Req r) {
        ObjectNode t = topListOf(r);
        List<Integer> metros = FindApi.ints(t.get("metro_codes"));
        List<Long> in = restaurantIds(t);
        Views v = r.views();
        return Json.arr(newestTopLists(r.store).stream().filter(o -> o != t)
                .filter(o -> FindApi.ints(o.get("metro_codes")).stream().anyMatch(metros::contains)
                        || restaurantIds(o).stream().anyMatch(in::contains))
                .map(o -> v.topList(o, false)).collect(Collectors.toList()));
    }

    private static Object relatedPicks(Req r) {
        List<Long> in = restaurantIds(topListOf(r));
        Views v = r.views();
        return Json.arr(r.store.stories.values().stream()
                .filter(p -> restaurantIds(p).stream().anyMatch(in::contains))
                .limit(r.count(4)).map(v::story).collect(Collectors.toList()));
    }

    /** Bookmarks a top list or a my list: {status, result: {bookmark_count}}. */
    private static Object bookmark(Req r, ObjectNode target, boolean on) {
        ArrayNode bookmarkers = target.withArray("bookmarkers");
        Store.toggle(bookmarkers, r.me(), on);
        ObjectNode response = SystemApi.ok();
        response.putObject("result").put("bookmark_count", bookmarkers.size());
        return response;
    }
    // endregion

    // region stories and campaigns
    private static List<ObjectNode> newestStories(Store s) {
        return s.stories.values().stream().sorted(Comparator.comparing((ObjectNode p) -> p.path("published_at").asText()).reversed())
                .collect(Collectors.toList());
    }

    private static Object featuredStories(Req r) {
        Views v = r.views();
        return Json.arr(newestStories(r.store).stream().filter(p -> p.path("featured").asBoolean()).map(v::story).collect(Collectors.toList()));
    }

    private static Object stories(Req r) {
        Views v = r.views();
        return Json.arr(r.page(newestStories(r.store), 20).stream().map(v::story).collect(Collectors.toList()));
    }

    private static ObjectNode storyOf(Req r) {
        ObjectNode p = r.store.stories.get(r.varLong(0));
        if (p == null) {
            throw ApiError.notFound("story " + r.var(0));
        }
        return p;
    }

    private static Object story(Req r) {
        ObjectNode p = storyOf(r);
        p.put("view_count", p.path("view_count").asInt() + 1);
        Views v = r.views();
        ObjectNode story = v.story(p);
        story.set("related_posts", Json.arr(newestStories(r.store).stream().filter(o -> o != p).limit(3).map(o -> {
            ObjectNode related = v.story(o);
            related.remove("items");
            return related;
        }).collect(Collectors.toList())));
        return story;
    }

    private static Object bookmarkStory(Req r, boolean on) {
        ArrayNode bookmarkers = storyOf(r).withArray("bookmarkers");
        Store.toggle(bookmarkers, r.me(), on);
        return SystemApi.ok().put("bookmark_count", bookmarkers.size());
    }

    private static Object campaigns(Req r) {
        Views v = r.views();
        List<ObjectNode> list = r.store.campaigns.values().stream()
                .sorted(Comparator.comparing((ObjectNode c) -> c.path("start_date").asText()).reversed()).collect(Collectors.toList());
        return Json.arr(r.page(list, 20).stream().map(c -> v.campaign(c, false)).collect(Collectors.toList()));
    }

    private static Object campaign(Req r) {
        ObjectNode c = r.store.campaigns.get(r.varLong(0));
        if (c == null) {
            throw ApiError.notFound("campaign " + r.var(0));
        }
        Long viewer = r.viewer();
        if (viewer != null) {
            Store.toggle(c.withArray("readers"), viewer, true);
        }
        return r.views().campaign(c, true);
    }

    private static Object adContents(Req r) {
        Views v = r.views();
        return Json.arr(list(r.store.adContents.withArray(r.var(0))).stream().map(v::featuredItem).collect(Collectors.toList()));
    }
    // endregion

    // region my lists
    private static ObjectNode myListOf(Req r) {
        for (ObjectNode l : r.store.myLists.values()) {
            if (l.get("link_key").asText().equals(r.var(0))) {
                return l;
            }
        }
        throw ApiError.notFound("my list " + r.var(0));
    }

    private static ObjectNode ownMyList(Req r) {
        ObjectNode l = myListOf(r);
        if (l.get("member_uuid").asLong() != r.me()) {
            throw new ApiError(403, "not your list");
        }
        return l;
    }

    private static ObjectNode withResult(JsonNode result) {
        ObjectNode response = SystemApi.ok();
        response.set("result", result);
        return response;
    }

    private static Object createMyList(Req r) {
        long me = r.me();
        if (r.str("title") == null) {
            throw new ApiError(400, "title is required");
        }
        long id = r.store.nextId();
        ObjectNode l = Json.obj().put("list_id", id).put("link_key", "ml" + id).put("member_uuid", me)
                .put("title", r.str("title")).put("description", r.str("desc", "")).put("view_count", 0).put("updated_at", Store.now());
        l.putArray("restaurant_uuids");
        l.putArray("bookmarkers");
        r.store.myLists.put(id, l);
        return withResult(r.views().myList(l));
    }

    private static Object updateMyList(Req r) {
        ObjectNode l = ownMyList(r);
        if (r.str("title") != null) {
            l.put("title", r.str("title"));
        }
        l.put("description", r.str("desc", "")).put("updated_at", Store.now());
        return SystemApi.ok();
    }

    private static Object deleteMyList(Req r) {
        r.store.myLists.remove(ownMyList(r).get("list_id").asLong());
        return SystemApi.ok();
    }

    /** Adds (1), removes (-1) or replaces (0) the restaurants of a list: the UpdateMyListResponse DTO. */
    private static Object changeItems(Req r, int how) {
        ObjectNode l = ownMyList(r);
        List<Long> ids = r.longs("restaurant_uuids");
        List<Long> current = longs(l.withArray("restaurant_uuids"));
        List<Long> duplicate = new ArrayList<>(), notValid = new ArrayList<>(), notIncluded = new ArrayList<>();
        List<Long> next = how == 0 ? new ArrayList<>() : new ArrayList<>(current);
        for (long id : ids) {
            if (!r.store.restaurants.containsKey(id)) {
                notValid.add(id);
            } else if (how > 0 && current.contains(id) || how == 0 && next.contains(id)) {
                duplicate.add(id);
            } else if (how < 0 && !current.contains(id)) {
                notIncluded.add(id);
            } else if (how < 0) {
                next.remove(id);
            } else {
                next.add(id);
            }
        }
        ArrayNode stored = l.putArray("restaurant_uuids");
        next.forEach(stored::add);
        l.put("updated_at", Store.now());
        ObjectNode result = Json.obj().put("duplicate_restaurant_uuids", join(duplicate))
                .put("not_included_restaurant_uuids", join(notIncluded)).put("not_valid_restaurant_uuids", join(notValid));
        return withResult(result);
    }

    private static String join(List<Long> ids) {
        return ids.stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    private static Object myLists(Req r) {
        long member = r.varLong(0);
        Views v = r.views();
        List<ObjectNode> lists = r.store.myLists.values().stream().filter(l -> l.get("member_uuid").asLong() == member)
                .sorted(Comparator.comparing((ObjectNode l) -> l.path("updated_at").asText()).reversed()).collect(Collectors.toList());
        return withResult(Json.arr(r.page(lists, 20).stream().map(v::myList).collect(Collectors.toList())));
    }

    private static Object myListItems(Req r) {
        ObjectNode l = myListOf(r);
        Views v = r.views();
        List<ObjectNode> restaurants = longs(l.withArray("restaurant_uuids")).stream().filter(r.store.restaurants::containsKey)
                .map(r.store.restaurants::get).collect(Collectors.toList());
        return withResult(Json.arr(r.page(restaurants, 20).stream().map(v::myListRestaurant).collect(Collectors.toList())));
    }

    private static Object myList(Req r) {
        ObjectNode l = myListOf(r);
        if (!Long.valueOf(l.get("member_uuid").asLong()).equals(r.viewer())) {
            l.put("view_count", l.path("view_count").asInt() + 1);
        }
        return withResult(r.views().myList(l));
    }
    // endregion

    // region bookmarks
    static int bookmarkCount(Store s, long member) {
        return (int) (s.topLists.values().stream().filter(t -> Store.contains(t.withArray("bookmarkers"), member)).count()
                + s.myLists.values().stream().filter(l -> Store.contains(l.withArray("bookmarkers"), member)).count()
                + s.stories.values().stream().filter(p -> Store.contains(p.withArray("bookmarkers"), member)).count());
    }

    private static Object bookmarkInfo(Req r) {
        long member = r.varLong(0);
        Store s = r.store;
        List<ObjectNode> tops = s.topLists.values().stream().filter(t -> Store.contains(t.withArray("bookmarkers"), member)).collect(Collectors.toList());
        List<ObjectNode> lists = s.myLists.values().stream().filter(l -> Store.contains(l.withArray("bookmarkers"), member)).collect(Collectors.toList());
        List<ObjectNode> stories = s.stories.values().stream().filter(p -> Store.contains(p.withArray("bookmarkers"), member)).collect(Collectors.toList());
        Views v = r.views();
        ObjectNode info = Json.obj().put("top_list_count", tops.size()).put("my_list_count", lists.size()).put("story_count", stories.size());
        if (!tops.isEmpty()) {
            info.put("top_list_picture_url", s.imageUrl(tops.get(0).get("picture").asText()));
        }
        if (!lists.isEmpty()) {
            info.put("my_list_picture_url", v.myList(lists.get(0)).path("picture_url").asText(null));
        }
        if (!stories.isEmpty()) {
            info.put("story_picture_url", s.imageUrl(stories.get(0).get("image").asText()));
        }
        return Json.obj().set("result", info);
    }

    private static Object bookmarkedTopLists(Req r) {
        long member = r.varLong(0);
        Views v = r.views();
        return withResult(Json.arr(r.page(r.store.topLists.values().stream().filter(t -> Store.contains(t.withArray("bookmarkers"), member))
                .collect(Collectors.toList()), 20).stream().map(t -> v.topList(t, false)).collect(Collectors.toList())));
    }

    private static Object bookmarkedMyLists(Req r) {
        long member = r.varLong(0);
        Views v = r.views();
        return withResult(Json.arr(r.page(r.store.myLists.values().stream().filter(l -> Store.contains(l.withArray("bookmarkers"), member))
                .collect(Collectors.toList()), 20).stream().map(v::myList).collect(Collectors.toList())));
    }

    private static Object bookmarkedStories(Req r) {
        long member = r.varLong(0);
        Views v = r.views();
        return withResult(Json.arr(r.page(r.store.stories.values().stream().filter(p -> Store.contains(p.withArray("bookmarkers"), member))
                .collect(Collectors.toList()), 20).stream().map(v::story).collect(Collectors.toList())));
    }
    // endregion
}
