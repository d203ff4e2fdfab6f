/*
 * Part of the stand-in server (see StubServer): the find tab and search — nearby and popular metros,
 * featured banners, top lists by place, restaurant search by location, map bounds, keyword and
 * filter, keyword hints and popular keywords, and the restaurant pickers of the review composer.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class FindApi {
    private FindApi() {
    }

    static void routes(StubServer server) {
        server.route("GET", "v5/search/metros/nearby/suggested.json", FindApi::nearbyMetros);
        server.route("GET", "v5/search/metros/popular/suggested.json", FindApi::popularMetros);
        server.route("GET", "v2/main_featured/by_metro_code.json", r -> featured(r, metros(r)));
        server.route("GET", "v2/main_featured/by_lat_lng.json", r -> featured(r, nearestMetro(r)));
        server.route("GET", "v7/top_lists/search/metro_code.json", r -> topLists(r, metros(r)));
        server.route("GET", "v7/top_lists/search/ll.json", r -> topLists(r, nearestMetro(r)));
        server.route("POST", "v8/search/nearby/map/ll.json", r -> search(r, nearby(r), nearbyRadius(r)));
        server.route("POST", "v8/search/nearby/map/bounds.json", r -> {
            r.store.bounds.add(r.str("sw") + " " + r.str("ne"));
            return search(r, inBounds(r));
        });
        server.route("POST", "v8/search/by_keyword.json", FindApi::searchByKeyword);
        server.route("POST", "v8/search/by_filter.json", r -> search(r, x -> true));
        server.route("GET", "v6/search/polygons/by_keyword.json", FindApi::polygons);
        server.route("GET", "v5/search/keyword/popular/suggested.json", FindApi::popularKeywords);
        server.route("GET", "v5/search/keyword/hint/popular_all.json", FindApi::popularKeywords);
        server.route("GET", "v6/search/by_keyword/suggested.json", r -> hints(r, true));
        server.route("GET", "v2/restaurants/create/suggested_keyword/hint.json", r -> hints(r, false));
        server.route("POST", "v5/engagement/search/nearby.json", FindApi::composerNearby);
        server.route("POST", "v5/engagement/search/keyword.json", FindApi::composerKeyword);
        server.route("GET", "v9/search/related_contents.json", FindApi::relatedContents);
    }

    // region restaurant filters shared by the other areas
    /** Whether a restaurant passes a serialised SearchResultFilter (places, cuisines, prices, parking). */
    static boolean passes(ObjectNode r, JsonNode filter) {
        List<Integer> metros = ints(filter.get("metro_codes"));
        List<Integer> regions = ints(filter.get("region_codes"));
        if ((!metros.isEmpty() || !regions.isEmpty())
                && !metros.contains(r.path("metro_code").asInt()) && !regions.contains(r.path("region_code").asInt())) {
            return false;
        }
        List<Integer> cuisines = ints(filter.get("cuisine_codes"));
        if (!cuisines.isEmpty() && !cuisines.contains(r.path("cusine_code").asInt())) {
            return false;
        }
        List<Integer> subCuisines = ints(filter.get("subcuisine_codes"));
        if (!subCuisines.isEmpty() && !subCuisines.contains(r.path("subcusine_code").asInt())) {
            return false;
        }
        List<Integer> prices = ints(filter.get("price_codes"));
        if (!prices.isEmpty() && !prices.contains(r.path("price_code").asInt())) {
            return false;
        }
        return !filter.path("is_parking_available").asBoolean() || r.path("parking_option_code").asInt() > 0;
    }

    static List<Integer> ints(JsonNode array) {
        List<Integer> list = new ArrayList<>();
        if (array != null && array.isArray()) {
            array.forEach(n -> list.add(n.asInt()));
        }
        return list;
    }

    /** Open restaurants (not closed or merged into another). */
    static boolean listed(ObjectNode r) {
        int state = r.path("status_code").asInt();
        return state != 2 && state != 4;
    }

    /** Sorts by a SortBy server code: 0 best, 1 distance, 2 rating, 3 reviews, 4 newest. */
    static void sort(List<ObjectNode> list, Store s, int orderBy, double[] at) {
        Comparator<ObjectNode> rating = Comparator.comparingDouble((ObjectNode r) -> r.path("rating").asDouble()).reversed();
        Comparator<ObjectNode> reviews = Comparator.comparingInt((ObjectNode r) -> s.count(r.get("restaurant_uuid").asLong(), Store.REVIEW)).reversed();
        switch (orderBy) {
            case 1:
                if (at != null) {
                    list.sort(Comparator.comparingDouble(r -> Store.km(r, at)));
                }
                break;
            case 3:
                list.sort(reviews.thenComparing(rating));
                break;
            case 4:
                list.sort(Comparator.comparing((ObjectNode r) -> r.path("reg_time").asText()).reversed());
                break;
            case 0:
                list.sort(Comparator.comparingDouble((ObjectNode r) -> r.path("rating").asDouble()
                        + 0.05 * s.count(r.get("restaurant_uuid").asLong(), Store.REVIEW)).reversed());
                break;
            default:
                list.sort(rating.thenComparing(reviews));
        }
    }

    /** Every word of the keyword is found in the restaurant's name, place, cuisine or tags; hint type 1 place only, 2 cuisine only. */
    static boolean matches(Store s, ObjectNode r, String keyword, int hintType) {
        StringBuilder text = new StringBuilder();
        if (hintType != 2) {
            ObjectNode metro = s.metros.get(r.path("metro_code").asInt());
            ObjectNode region = s.regions.get(r.path("region_code").asInt());
            text.append(metro == null ? "" : metro.get("name").asText()).append(' ')
                    .append(region == null ? "" : region.get("name").asText()).append(' ')
                    .append(r.path("full_address").asText()).append(' ').append(r.path("full_road_address").asText()).append(' ');
        }
        if (hintType != 1) {
            text.append(s.cuisineNames.getOrDefault(r.path("cusine_code").asInt(), "")).append(' ')
                    .append(s.cuisineNames.getOrDefault(r.path("subcusine_code").asInt(), "")).append(' ');
        }
        if (hintType != 1 && hintType != 2) {
            text.append(r.path("name").asText()).append(' ').append(r.path("branch_name").asText()).append(' ');
            r.withArray("keywords").forEach(k -> text.append(k.asText()).append(' '));
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }
    // endregion

    private static List<ObjectNode> metrosByDistance(Req r) {
        double[] at = r.location();
        List<ObjectNode> list = new ArrayList<>(r.store.metros.values());
        if (at != null) {
            list.sort(Comparator.comparingDouble(m -> Store.km(m.get("latitude").asDouble(), m.get("longitude").asDouble(), at[0], at[1])));
        }
        return list;
    }

    private static Object nearbyMetros(Req r) {
        Views v = r.views();
        return Json.arr(metrosByDistance(r).stream().limit(r.integer("limit", 5)).map(v::metroInfo).collect(Collectors.toList()));
    }

    private static Object popularMetros(Req r) {
        Store s = r.store;
        Views v = r.views();
        return Json.arr(s.metros.values().stream()
                .sorted(Comparator.comparingLong((ObjectNode m) -> s.restaurants.values().stream()
                        .filter(x -> x.path("metro_code").asInt() == m.get("code").asInt()).count()).reversed())
                .limit(r.integer("limit", 5)).map(v::metroInfo).collect(Collectors.toList()));
    }

    /** The metros the call names, regions turned into their metros; empty means anywhere. */
    private static List<Integer> metros(Req r) {
        List<Integer> codes = new ArrayList<>();
        r.longs("metro_codes").forEach(c -> codes.add(c.intValue()));
        for (long region : r.longs("region_codes")) {
            r.store.metros.values().stream().filter(m -> m.get("region").asLong() == region).forEach(m -> codes.add(m.get("code").asInt()));
        }
        return codes;
    }

    private static List<Integer> nearestMetro(Req r) {
        List<Integer> codes = new ArrayList<>();
        if (r.location() != null) {
            codes.add(metrosByDistance(r).get(0).get("code").asInt());
        }
        return codes;
    }

    private static boolean anyOf(JsonNode codes, List<Integer> metros) {
        return metros.isEmpty() || ints(codes).stream().anyMatch(metros::contains);
    }

    private static Object featured(Req r, List<Integer> metros) {
        Views v = r.views();
        ObjectNode response = Json.obj();
        ArrayNode items = response.putArray("featured_items");
        r.store.featured.withArray("items").forEach(f -> {
            if (anyOf(f.get("metro_codes"), metros)) {
                items.add(v.featuredItem(f));
            }
        });
        response.set("event_banner", v.featuredItem(r.store.featured.get("event_banner")));
        return response;
    }

    private static Object topLists(Req r, List<Integer> metros) {
        Views v = r.views();
        return Json.arr(r.store.topLists.values().stream().filter(t -> anyOf(t.get("metro_codes"), metros))
                .limit(r.count(2)).map(t -> v.topList(t, false)).collect(Collectors.toList()));
    }

    private static Predicate<ObjectNode> nearby(Req r) {
        double[] at = r.location();
        Double radius = nearbyRadius(r);
        return x -> at == null || radius == null || radius <= 0 || Store.km(x, at) <= radius;
    }

    /** The radius in km a nearby search uses: the one sent, or with a location and none sent, 1 km (the app's default). */
    private static Double nearbyRadius(Req r) {
        Double radius = r.dbl("radius");
        return (radius == null || radius <= 0) && r.location() != null ? Double.valueOf(1.0) : radius;
    }

    private static Predicate<ObjectNode> inBounds(Req r) {
        double[] sw = latLng(r.str("sw"));
        double[] ne = latLng(r.str("ne"));
        return x -> sw == null || ne == null
                || x.get("latitude").asDouble() >= sw[0] && x.get("latitude").asDouble() <= ne[0]
                && x.get("longitude").asDouble() >= sw[1] && x.get("longitude").asDouble() <= ne[1];
    }

    private static double[] latLng(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The SearchResponse of the restaurants that pass where and the filter, sorted and paged. */
    static ObjectNode search(Req r, Predicate<ObjectNode> where) {
        return search(r, where, r.dbl("radius"));
    }

    /** As above, answering the given radius (km) as the one searched. */
    static ObjectNode search(Req r, Predicate<ObjectNode> where, Double radius) {
        JsonNode filter = r.filter();
        List<ObjectNode> found = r.store.restaurants.values().stream()
                .filter(FindApi::listed).filter(where).filter(x -> passes(x, filter)).collect(Collectors.toList());
        sort(found, r.store, r.integer("order_by", 2), r.location());
        Views v = r.views();
        ObjectNode result = Json.obj().put("radius", radius == null ? 0 : radius);
        result.putObject("restaurants").put("total_count", found.size())
                .set("items", Json.arr(r.page(found, 20).stream().map(v::searchRestaurant).collect(Collectors.toList())));
        result.putObject("local_ad").put("total_count", 0).putArray("items");
        if (!found.isEmpty()) {
            ObjectNode metro = r.store.metros.get(found.get(0).path("metro_code").asInt());
            result.put("location", metro == null ? null : metro.get("name").asText());
        }
        ObjectNode response = SystemApi.ok();
        response.set("result", result);
        return response;
    }

    private static Object searchByKeyword(Req r) {
        String keyword = r.str("keyword", "").trim();
        int hintType = r.integer("hint_type", -1);
        if (!keyword.isEmpty() && r.start() == 0) {
            ObjectNode entry = r.store.keywords.computeIfAbsent(keyword.toLowerCase(Locale.ROOT),
                    k -> Json.obj().put("keyword", keyword).put("type", Math.max(0, hintType)).put("count", 0));
            entry.put("count", entry.get("count").asInt() + 1);
        }
        return search(r, x -> keyword.isEmpty() || matches(r.store, x, keyword, hintType));
    }

    private static Object polygons(Req r) {
        String keyword = r.str("keyword", "").toLowerCase(Locale.ROOT);
        ArrayNode points = Json.arr();
        List<ObjectNode> metros = r.store.metros.values().stream().filter(m -> {
            ObjectNode region = r.store.regions.get(m.get("region").asInt());
            return !keyword.isEmpty() && (m.get("name").asText().toLowerCase(Locale.ROOT).contains(keyword)
                    || region.get("name").asText().toLowerCase(Locale.ROOT).contains(keyword));
        }).collect(Collectors.toList());
        if (!metros.isEmpty()) {
            // the box around the matching metros' centres
            double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
            for (ObjectNode m : metros) {
                minLat = Math.min(minLat, m.get("latitude").asDouble() - 0.01);
                maxLat = Math.max(maxLat, m.get("latitude").asDouble() + 0.01);
                minLng = Math.min(minLng, m.get("longitude").asDouble() - 0.012);
                maxLng = Math.max(maxLng, m.get("longitude").asDouble() + 0.012);
            }
            double[][] corners = {{minLat, minLng}, {minLat, maxLng}, {maxLat, maxLng}, {maxLat, minLng}};
            for (double[] c : corners) {
                points.addObject().put("latitude", c[0]).put("longitude", c[1]);
            }
        }
        return points;
    }

    private static Object popularKeywords(Req r) {
        return Json.arr(r.store.keywords.values().stream()
                .sorted(Comparator.comparingInt((ObjectNode k) -> k.get("count").asInt()).reversed()).limit(10)
                .map(k -> Json.obj().put("type", k.path("type").asInt()).put("keyword", k.get("keyword").asText()))
                .collect(Collectors.toList()));
    }

    /** Keyword hints: places (type 1) and, for the search box, cuisines (2) and restaurant names (0). */
    private static Object hints(Req r, boolean all) {
        String keyword = r.str("keyword", "").toLowerCase(Locale.ROOT).trim();
        Store s = r.store;
        List<ObjectNode> hints = new ArrayList<>();
        if (!keyword.isEmpty()) {
            s.metros.values().forEach(m -> hint(hints, m.get("name").asText(), 1, keyword));
            s.regions.values().forEach(m -> hint(hints, m.get("name").asText(), 1, keyword));
            if (all) {
                s.cuisineNames.values().forEach(name -> hint(hints, name, 2, keyword));
                s.restaurants.values().stream().filter(FindApi::listed).forEach(x -> hint(hints, x.get("name").asText(), 0, keyword));
            }
        }
        ObjectNode result = Json.obj().put("seq", r.integer("seq", 0));
        // the add-restaurant location search gets no hints at all when none match
        return all || !hints.isEmpty() ? result.set("hints", Json.arr(r.page(hints, 20))) : result;
    }

    private static void hint(List<ObjectNode> into, String text, int type, String keyword) {
        if (text.toLowerCase(Locale.ROOT).contains(keyword) && into.stream().noneMatch(h -> h.get("keyword").asText().equals(text))) {
            into.add(Json.obj().put("type", type).put("keyword", text));
        }
    }

    private static Object composerNearby(Req r) {
        double[] at = r.location();
        List<ObjectNode> list = r.store.restaurants.values().stream().filter(FindApi::listed).collect(Collectors.toList());
        sort(list, r.store, 1, at);
        Views v = r.views();
        return Json.arr(r.page(list, 20).stream().map(v::suggestedRestaurant).collect(Collectors.toList()));
    }

    private static Object composerKeyword(Req r) {
        String keyword = r.str("keyword", "");
        List<ObjectNode> list = r.store.restaurants.values().stream().filter(FindApi::listed)
                .filter(x -> matches(r.store, x, keyword, -1)).collect(Collectors.toList());
        sort(list, r.store, r.location() == null ? 2 : 1, r.location());
        Views v = r.views();
        return Json.obj().put("seq", r.integer("seq", 0))
                .set("search_result", Json.arr(r.page(list, 20).stream().map(v::suggestedRestaurant).collect(Collectors.toList())));
    }

    /** Stories whose title or restaurants match the keyword. */
    private static Object relatedContents(Req r) {
        String keyword = r.str("keyword", "");
        Views v = r.views();
        return Json.arr(r.store.stories.values().stream().filter(p -> {
            if (keyword.isEmpty()) {
                return false;
            }
            if (p.path("title").asText().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
            for (JsonNode item : p.withArray("items")) {
                ObjectNode x = r.store.restaurants.get(item.get("restaurant_uuid").asLong());
                if (x != null && matches(r.store, x, keyword, -1)) {
                    return true;
                }
            }
            return false;
        }).limit(3).map(v::story).collect(Collectors.toList()));
    }
}
