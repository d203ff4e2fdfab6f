/*
 * Part of the stand-in server (see StubServer): restaurant pages — detail, menus, pictures, reviews,
 * blog reviews, additional sections, picture likes — and restaurants the users add themselves.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class RestaurantApi {
    private RestaurantApi() {
    }

    static void routes(StubServer server) {
        server.route("GET", "v9/restaurants/{key}.json", RestaurantApi::detail);
        server.route("GET", "v8/restaurants/{id}/simple.json", r -> r.views().searchRestaurant(r.store.restaurant(r.varLong(0))));
        server.route("GET", "v5/restaurants/{id}/additional.json", RestaurantApi::additional);
        server.route("GET", "v7/restaurants/{id}/menus.json", RestaurantApi::menus);
        server.route("GET", "v7/restaurants/{id}/menu_pictures.json", r -> Json.obj().set("result", menuPictures(r)));
        server.route("GET", "v7/restaurants/{id}/reviews/socials.json", RestaurantApi::socialReviews);
        server.route("GET", "v9/restaurants/{id}/reviews.json", RestaurantApi::reviews);
        server.route("GET", "v9/restaurants/{id}/reviews/count_info.json",
                r -> r.views().restaurantDetail(r.store.restaurant(r.varLong(0))).get("count_info"));
        server.route("GET", "v9/restaurants/{id}/pictures.json", RestaurantApi::pictures);
        server.route("GET", "v5/restaurants/{id}/insta/pictures/official.json", r -> Json.obj().set("data", Json.arr()));
        server.route("GET", "v5/restaurants/{id}/insta/pictures/tagged.json", RestaurantApi::instaTagged);
        server.route("POST", "v5/interactions/pictures/{id}/create.json", r -> likePicture(r, true));
        server.route("POST", "v5/interactions/pictures/{id}/delete.json", r -> likePicture(r, false));
        server.route("POST", "v3/restaurants/create.json", RestaurantApi::add);
        server.route("PATCH", "v3/restaurants/{id}.json", RestaurantApi::edit);
        server.route("DELETE", "v3/restaurants/{id}.json", RestaurantApi::cancel);
        server.route("GET", "v5/profile/added_restaurants.json", RestaurantApi::added);
        server.route("GET", "v1/discover/added_restaurants/all.json", RestaurantApi::added);
    }

    private static Object detail(Req r) {
        ObjectNode restaurant = r.store.restaurant(r.var(0));
        restaurant.put("view_count", restaurant.path("view_count").asInt() + 1);
        return SystemApi.ok().set("result", r.views().restaurantDetail(restaurant));
    }

    private static Object additional(Req r) {
        Store s = r.store;
        Views v = r.views();
        ObjectNode restaurant = s.restaurant(r.varLong(0));
        long id = restaurant.get("restaurant_uuid").asLong();
        List<String> fields = r.str("fields") == null ? null : Arrays.asList(r.str("fields").split(","));
        ObjectNode info = Json.obj();
        if (fields == null || fields.contains("visited_users") || fields.contains("visited_user_count")) {
            List<ObjectNode> visitors = s.actions(a -> a.get("restaurant_uuid").asLong() == id
                    && (Store.is(a, Store.CHECK_IN) || Store.is(a, Store.REVIEW))).stream()
                    .map(a -> a.get("member_uuid").asLong()).distinct().map(s.users::get).collect(Collectors.toList());
            info.set("visited_users", v.users(visitors.stream().limit(10).collect(Collectors.toList())));
            info.put("visited_user_count", visitors.size());
        }
        if (fields == null || fields.contains("keywords")) {
            info.set("keywords", restaurant.withArray("keywords").deepCopy());
        }
        if (fields == null || fields.contains("blog_reviews")) {
            ArrayNode blogs = info.putArray("blog_reviews");
            for (JsonNode social : restaurant.withArray("social_reviews")) {
                blogs.addObject().put("blog_title", social.path("title").asText()).put("description", social.path("description").asText())
                        .put("blogger_name", "Blogger").put("blog_link", social.path("link").asText(null))
                        .put("posted_at", restaurant.path("last_validated_at").asText(null))
                        .put("picture_url", s.imageUrl(social.path("picture").asText()));
            }
        }
        if (fields == null || fields.contains("menu_pictures")) {
            info.set("menu_pictures", menuPictures(r));
        }
        if (fields == null || fields.contains("near_popular_restaurants")) {
            List<ObjectNode> near = s.restaurants.values().stream().filter(FindApi::listed)
                    .filter(x -> x != restaurant && Store.km(x, new double[]{restaurant.get("latitude").asDouble(),
                            restaurant.get("longitude").asDouble()}) <= 3.0).collect(Collectors.toList());
            FindApi.sort(near, s, 2, null);
            info.set("near_popular_restaurants", Json.arr(near.stream().limit(5).map(v::searchRestaurant).collect(Collectors.toList())));
        }
        if (fields == null || fields.contains("similar_restaurants")) {
            info.set("similar_restaurants", Json.arr(s.restaurants.values().stream().filter(FindApi::listed)
                    .filter(x -> x != restaurant && x.path("cusine_code").asInt() == restaurant.path("cusine_code").asInt())
                    .limit(5).map(v::searchRestaurant).collect(Collectors.toList())));
        }
        if (fields == null || fields.contains("related_mango_picks")) {
            info.set("related_mango_picks", Json.arr(s.stories.values().stream()
                    .filter(p -> Store.contains(Json.arr(p.withArray("items").findValues("restaurant_uuid")), id))
                    .map(v::story).collect(Collectors.toList())));
        }
        if (fields == null || fields.contains("related_list")) {
            info.set("related_list", Json.arr(s.topLists.values().stream()
                    .filter(t -> Store.contains(Json.arr(t.withArray("items").findValues("restaurant_uuid")), id))
                    .map(t -> v.topList(t, false)).collect(Collectors.toList())));
        }
        return info;
    }

    private static ArrayNode menuPictures(Req r) {
        Views v = r.views();
        return Json.arr(r.store.picturesOf(r.store.restaurant(r.varLong(0)).get("restaurant_uuid").asLong(), true)
                .stream().map(v::picture).collect(Collectors.toList()));
    }

    private static Object menus(Req r) {
        ObjectNode restaurant = r.store.restaurant(r.varLong(0));
        ObjectNode menu = Json.obj();
        menu.set("menus", restaurant.withArray("menus").deepCopy());
        menu.set("pictures", menuPictures(r));
        menu.put("last_validated_at", restaurant.path("last_validated_at").asText(null));
        return Json.obj().set("result", menu);
    }

    private static Object socialReviews(Req r) {
        ObjectNode restaurant = r.store.restaurant(r.varLong(0));
        ArrayNode list = Json.arr();
        for (JsonNode social : restaurant.withArray("social_reviews")) {
            list.addObject().put("title", social.path("title").asText()).put("description", social.path("description").asText())
                    .put("link", social.path("link").asText(null)).put("picture_url", r.store.imageUrl(social.path("picture").asText()));
        }
        return Json.obj().set("result", Json.arr(r.page(ContentApi.list(list), 5)));
    }

    /** Reviews of a restaurant; action_values picks a rating, sort_by 1 puts the best first, 2 the newest. */
    private static Object reviews(Req r) {
        long id = r.store.restaurant(r.varLong(0)).get("restaurant_uuid").asLong();
        int value = r.integer("action_values", 0);
        List<ObjectNode> reviews = r.store.reviewsOf(id).stream()
                .filter(a -> value == 0 || a.path("action_value").asInt() == value).collect(Collectors.toList());
        if (r.integer("sort_by", 2) == 1) {
            reviews.sort(Comparator.comparingInt((ObjectNode a) -> a.path("action_value").asInt()).reversed()
                    .thenComparing(Comparator.comparing((ObjectNode a) -> a.get("time").asText()).reversed()));
        }
        Views v = r.views();
        return Json.arr(r.page(reviews, 20).stream().map(v::feed).collect(Collectors.toList()));
    }

    /** Official pictures first, then the users' newest. */
    private static Object pictures(Req r) {
        long id = r.store.restaurant(r.varLong(0)).get("restaurant_uuid").asLong();
        List<ObjectNode> pictures = r.store.picturesOf(id, false);
        pictures.sort(Comparator.comparing((ObjectNode p) -> p.has("member_uuid"))
                .thenComparing(Comparator.comparing((ObjectNode p) -> p.path("reg_time").asText()).reversed()));
        Views v = r.views();
        return Json.arr(r.page(pictures, 20).stream().map(v::picture).collect(Collectors.toList()));
    }

    private static Object instaTagged(Req r) {
        ObjectNode restaurant = r.store.restaurant(r.varLong(0));
        ObjectNode v = Json.obj();
        v.putArray("data");
        v.set("keywords", restaurant.withArray("keywords").deepCopy());
        v.putArray("pictures");
        return v;
    }

    private static Object likePicture(Req r, boolean like) {
        long me = r.me();
        ObjectNode picture = r.store.pictures.get(r.varLong(0));
        if (picture == null) {
            throw ApiError.notFound("picture " + r.var(0));
        }
        Store.toggle(picture.withArray("likes"), me, like);
        return SystemApi.ok().put("like_count", picture.withArray("likes").size());
    }

    /** A restaurant a user adds waits unverified (state 0) in the nearest metro. */
    private static Object add(Req r) {
        long me = r.me();
        Store s = r.store;
        if (r.str("name") == null) {
            throw new ApiError(400, "name is required");
        }
        long id = s.nextId();
        ObjectNode restaurant = Json.obj().put("restaurant_uuid", id).put("restaurant_key", "r" + id)
                .put("status_code", 0).put("discoverer", me).put("reg_time", Store.now()).put("last_validated_at", Store.now())
                .put("rating", 0).put("view_count", 0).put("official_rating_available", false);
        for (String list : new String[]{"keywords", "features", "menus", "social_reviews"}) {
            restaurant.putArray(list);
        }
        s.restaurants.put(id, restaurant);
        apply(r, restaurant);
        return SystemApi.ok().put("restaurant_uuid", id);
    }

    private static ObjectNode ownUnverified(Req r) {
        ObjectNode restaurant = r.store.restaurant(r.varLong(0));
        if (restaurant.path("discoverer").asLong() != r.me()) {
            throw new ApiError(403, "only the user who added it can change it");
        }
        int state = restaurant.path("status_code").asInt();
        if (state != 0 && state != 5) {
            throw new ApiError(403, "the restaurant is already verified");
        }
        return restaurant;
    }

    private static Object edit(Req r) {
        ObjectNode restaurant = ownUnverified(r);
        apply(r, restaurant);
        restaurant.put("status_code", 0);
        return SystemApi.ok().put("restaurant_uuid", restaurant.get("restaurant_uuid").asLong());
    }

    private static Object cancel(Req r) {
        long id = ownUnverified(r).get("restaurant_uuid").asLong();
        Store s = r.store;
        s.restaurants.remove(id);
        s.actions.values().removeIf(a -> a.get("restaurant_uuid").asLong() == id);
        s.pictures.values().removeIf(p -> p.get("restaurant_uuid").asLong() == id);
        s.memos.values().removeIf(m -> m.get("ref_id").asLong() == id);
        s.drafts.values().removeIf(d -> d.get("restaurant_uuid").asLong() == id);
        s.myLists.values().forEach(l -> Store.toggle(l.withArray("restaurant_uuids"), id, false));
        return SystemApi.ok();
    }

    /** The NewRestaurantModel fields that are sent. */
    private static void apply(Req r, ObjectNode restaurant) {
        Store s = r.store;
        if (r.str("name") != null) {
            restaurant.put("name", r.str("name"));
        }
        if (r.str("location") != null) {
            restaurant.put("full_address", r.str("location")).put("address", r.str("location"));
        }
        Double lat = r.dbl("latitude");
        Double lng = r.dbl("longitude");
        if (lat != null && lng != null && lat > -200) {
            restaurant.put("latitude", lat).put("longitude", lng);
        }
        if (!restaurant.has("latitude")) {
            ObjectNode home = s.metros.values().iterator().next();
            restaurant.put("latitude", home.get("latitude").asDouble()).put("longitude", home.get("longitude").asDouble());
        }
        double[] at = {restaurant.get("latitude").asDouble(), restaurant.get("longitude").asDouble()};
        ObjectNode metro = s.metros.values().stream().min(Comparator.comparingDouble(m ->
                Store.km(m.get("latitude").asDouble(), m.get("longitude").asDouble(), at[0], at[1]))).get();
        restaurant.put("metro_code", metro.get("code").asInt()).put("region_code", metro.get("region").asInt());
        if (r.str("phone_number") != null) {
            restaurant.put("phone1", r.str("phone_number"));
        }
        if (r.str("description") != null) {
            restaurant.put("description", r.str("description"));
        }
        if (r.str("business_hour") != null) {
            restaurant.put("business_hour", r.str("business_hour"));
        }
        if (r.integer("cuisine_code", -2) >= 0) {
            restaurant.put("cusine_code", r.integer("cuisine_code", 0));
        }
        if (r.integer("parking_option_code", -2) >= 0) {
            restaurant.put("parking_option_code", r.integer("parking_option_code", 0));
        }
        if (r.integer("price_range_code", -2) >= 0) {
            restaurant.put("price_code", r.integer("price_range_code", 0));
        }
        if (r.str("picture_urls") != null) {
            long id = restaurant.get("restaurant_uuid").asLong();
            s.pictures.values().removeIf(p -> p.get("restaurant_uuid").asLong() == id && p.path("member_uuid").asLong() == r.me());
            for (String url : r.str("picture_urls").split(",")) {
                if (!url.trim().isEmpty()) {
                    s.addPicture(id, r.me(), 0, url.trim(), false, false, Store.now());
                }
            }
        }
    }

    /** The AddedRestaurant DTO list: a member's additions, or everyone's without member_uuid. */
    private static Object added(Req r) {
        long member = r.lng("member_uuid", -1);
        Views v = r.views();
        List<ObjectNode> list = r.store.restaurants.values().stream()
                .filter(x -> x.has("discoverer") && (member < 0 || x.get("discoverer").asLong() == member))
                .sorted(Comparator.comparing((ObjectNode x) -> x.path("reg_time").asText()).reversed()).collect(Collectors.toList());
        return Json.arr(r.page(list, 20).stream().map(x -> {
            ObjectNode restaurant = v.restaurant(x);
            ObjectNode a = Json.obj().put("restaurant_uuid", x.get("restaurant_uuid").asLong())
                    .put("name", x.path("name").asText()).put("branch_name", x.path("branch_name").asText(null))
                    .put("cuisine_code", x.path("cusine_code").asInt()).put("metro_code", x.path("metro_code").asInt())
                    .put("state", x.path("status_code").asInt()).put("reg_time", x.path("reg_time").asText(null));
            for (String key : new String[]{"picture_url", "pic_domain", "pic_key", "address", "full_address", "road_address", "full_road_address"}) {
                if (restaurant.has(key)) {
                    a.set(key, restaurant.get(key));
                }
            }
            a.set("user", v.user(x.get("discoverer").asLong()));
            return a;
        }).collect(Collectors.toList()));
    }
}
