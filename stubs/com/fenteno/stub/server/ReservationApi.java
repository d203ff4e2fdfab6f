/*
 * Part of the stand-in server (see StubServer): table reservations through a partner (Table
 * Manager): reservable restaurants, times and seating categories, making and cancelling a booking,
 * and the user's bookings. Each category has one table per half-hour slot.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class ReservationApi {
    private ReservationApi() {
    }

    static void routes(StubServer server) {
        String base = "v1/reservation_partners/{partner}/reservations/";
        server.route("GET", base + "restaurants/{id}.json", ReservationApi::restaurant);
        server.route("GET", base + "search/count.json", ReservationApi::count);
        server.route("GET", base + "search.json", ReservationApi::search);
        server.route("GET", base + "restaurants/{id}/time.json", ReservationApi::times);
        server.route("GET", base + "restaurants/{id}/category.json", ReservationApi::categories);
        server.route("POST", base + "restaurants/{id}/actions/make.json", ReservationApi::make);
        server.route("POST", base + "restaurants/{id}/actions/cancel.json", ReservationApi::cancel);
        server.route("GET", base + "{id}.json", ReservationApi::reservation);
        server.route("GET", "v6/consumers/{id}/reservation_partners/{partner}/reservations/count.json", ReservationApi::myCount);
        server.route("GET", "v6/consumers/{id}/reservation_partners/{partner}/reservations.json", ReservationApi::mine);
    }

    private static ObjectNode partnerRestaurant(Req r) {
        ObjectNode pr = r.store.partnerRestaurants.get(r.var(0) + "/" + r.var(1));
        if (pr == null) {
            throw ApiError.notFound("partner restaurant " + r.var(1));
        }
        return pr;
    }

    /** The ReservationRestaurant DTO. */
    private static Object restaurant(Req r) {
        ObjectNode pr = partnerRestaurant(r);
        ObjectNode v = Json.obj().put("reservation_partner_id", pr.get("reservation_partner_id").asLong())
                .put("partner_restaurant_id", pr.get("partner_restaurant_id").asText())
                .put("people_min", pr.get("people_min").asInt()).put("people_max", pr.get("people_max").asInt());
        v.set("time_min", pr.get("time_min"));
        v.set("time_max", pr.get("time_max"));
        v.set("restaurant", r.views().restaurant(r.store.restaurant(pr.get("restaurant_uuid").asLong())));
        return v;
    }

    private static OffsetDateTime when(Req r) {
        long seconds = r.lng("timestamp", Instant.now().getEpochSecond());
        // the phone's zone: the app builds the timestamp from the wheel's day and the slot's hour there
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toOffsetDateTime();
    }

    private static boolean booked(Store s, ObjectNode pr, long category, OffsetDateTime at) {
        return s.reservations.values().stream().anyMatch(x -> x.path("state").asInt() == 0
                && x.get("partner_restaurant_id").asText().equals(pr.get("partner_restaurant_id").asText())
                && x.path("category_id").asLong() == category && Store.time(x.get("date")).toEpochSecond() == at.toEpochSecond());
    }

    private static boolean fits(JsonNode category, ObjectNode pr, int people) {
        return people >= Math.max(pr.get("people_min").asInt(), category.path("people_min").asInt(0)) && people <= pr.get("people_max").asInt();
    }

    /** The half-hour slots of that day, from time_min to time_max, still in the future. */
    private static List<OffsetDateTime> slots(ObjectNode pr, OffsetDateTime day) {
        List<OffsetDateTime> slots = new ArrayList<>();
        OffsetDateTime t = day.withHour(pr.get("time_min").get("hour").asInt()).withMinute(pr.get("time_min").get("minute").asInt())
                .withSecond(0).withNano(0);
        OffsetDateTime last = day.withHour(pr.get("time_max").get("hour").asInt()).withMinute(pr.get("time_max").get("minute").asInt());
        for (; !t.isAfter(last); t = t.plusMinutes(30)) {
            if (t.isAfter(OffsetDateTime.now())) {
                slots.add(t);
            }
        }
        return slots;
    }

    private static boolean reservable(Store s, ObjectNode pr, OffsetDateTime at, int people) {
        for (JsonNode category : pr.withArray("categories")) {
            if (fits(category, pr, people) && !booked(s, pr, category.get("id").asLong(), at)) {
                return true;
            }
        }
        return false;
    }

    /** Partner restaurants free at that time for that many people, in the given metros; partner 0 is every partner. */
    private static List<ObjectNode> freeRestaurants(Req r, List<Long> metros) {
        OffsetDateTime at = when(r);
        int people = r.integer("count_people", 2);
        return r.store.partnerRestaurants.values().stream()
                .filter(pr -> "0".equals(r.var(0)) || pr.get("reservation_partner_id").asText().equals(r.var(0)))
                .filter(pr -> metros.isEmpty() || metros.contains(r.store.restaurant(pr.get("restaurant_uuid").asLong()).path("metro_code").asLong()))
                .filter(pr -> reservable(r.store, pr, at, people)).collect(Collectors.toList());
    }

    /** Reservable restaurants per metro (ReservableCountGroup: metro_code, region_code, count). */
    private static ArrayNode countInfo(Req r) {
        ArrayNode groups = Json.arr();
        freeRestaurants(r, List.of()).stream().map(pr -> r.store.restaurant(pr.get("restaurant_uuid").asLong()))
                .collect(Collectors.groupingBy(x -> x.path("metro_code").asInt(), java.util.LinkedHashMap::new, Collectors.counting()))
                .forEach((metro, n) -> groups.addObject().put("metro_code", metro)
                        .put("region_code", r.store.metros.get(metro).get("region").asInt()).put("count", n));
        return groups;
    }

    private static Object count(Req r) {
        return countInfo(r);
    }

    /** The ReservationSearchResponse DTO. */
    private static Object search(Req r) {
        List<ObjectNode> free = freeRestaurants(r, r.longs("metro_codes"));
        List<ObjectNode> page = r.page(free, 20);
        Views v = r.views();
        ObjectNode response = SystemApi.ok().put("total_count", free.size()).put("has_more", r.start() + page.size() < free.size());
        response.set("count_info", countInfo(r));
        response.set("restaurants", Json.arr(page.stream().map(pr -> v.searchRestaurant(r.store.restaurant(pr.get("restaurant_uuid").asLong())))
                .collect(Collectors.toList())));
        return response;
    }

    private static Object times(Req r) {
        ObjectNode pr = partnerRestaurant(r);
        int people = r.integer("count_people", 2);
        return Json.arr(slots(pr, when(r)).stream().filter(t -> reservable(r.store, pr, t, people))
                .map(t -> Json.obj().put("hour", t.getHour()).put("minute", t.getMinute())).collect(Collectors.toList()));
    }

    private static Object categories(Req r) {
        ObjectNode pr = partnerRestaurant(r);
        OffsetDateTime at = when(r);
        int people = r.integer("count_people", 2);
        ArrayNode list = Json.arr();
        for (JsonNode c : pr.withArray("categories")) {
            list.addObject().put("id", c.get("id").asLong()).put("name", c.get("name").asText())
                    .put("is_reservable", fits(c, pr, people) && !booked(r.store, pr, c.get("id").asLong(), at) && at.isAfter(OffsetDateTime.now()));
        }
        return list;
    }

    /** The ReservationMake DTO; the booking waits under its token until cancelled (remaining_time: 10 minutes, in ms). */
    private static Object make(Req r) {
        long me = r.me();
        ObjectNode pr = partnerRestaurant(r);
        OffsetDateTime at = when(r);
        int people = r.integer("count_people", 2);
        long categoryId = r.lng("category_id", -1);
        JsonNode category = null;
        for (JsonNode c : pr.withArray("categories")) {
            if (c.get("id").asLong() == categoryId) {
                category = c;
            }
        }
        boolean ok = category != null && fits(category, pr, people) && !booked(r.store, pr, categoryId, at) && at.isAfter(OffsetDateTime.now());
        ObjectNode v = Json.obj().put("is_available", ok).put("price", pr.path("price").asInt() * people);
        if (ok) {
            long id = r.store.nextId();
            String token = UUID.randomUUID().toString();
            ObjectNode reservation = Json.obj().put("id", id).put("member_uuid", me)
                    .put("reservation_partner_id", pr.get("reservation_partner_id").asLong())
                    .put("partner_restaurant_id", pr.get("partner_restaurant_id").asText()).put("category_id", categoryId)
                    .put("date", at.format(Store.TIME)).put("party_size", people).put("state", 0).put("token", token);
            r.store.reservations.put(id, reservation);
            v.put("token", token).put("url", r.store.base + "web/reservations/" + id).put("remaining_time", 600_000L);
        }
        return v;
    }

    private static Object cancel(Req r) {
        long me = r.me();
        String token = r.str("token", "");
        for (ObjectNode x : r.store.reservations.values()) {
            if (x.get("token").asText().equals(token) && x.get("member_uuid").asLong() == me && x.path("state").asInt() == 0) {
                x.put("state", 2);
                return Json.obj().put("result", true);
            }
        }
        return Json.obj().put("result", false);
    }

    /** The ReservationInfo DTO. */
    private static ObjectNode info(Store s, ObjectNode x) {
        ObjectNode pr = s.partnerRestaurants.get(x.get("reservation_partner_id").asText() + "/" + x.get("partner_restaurant_id").asText());
        ObjectNode restaurant = s.restaurant(pr.get("restaurant_uuid").asLong());
        int state = x.path("state").asInt();
        if (state == 0 && Store.time(x.get("date")).isBefore(OffsetDateTime.now())) {
            state = 1;
        }
        return Json.obj().put("id", x.get("id").asLong()).put("state", state).put("date", x.get("date").asText())
                .put("party_size", x.path("party_size").asInt()).put("restaurant_uuid", restaurant.get("restaurant_uuid").asLong())
                .put("restaurant_name", restaurant.get("name").asText()).put("page_url", s.base + "web/reservations/" + x.get("id").asLong());
    }

    private static Object reservation(Req r) {
        ObjectNode x = r.store.reservations.get(r.varLong(1));
        if (x == null || x.get("member_uuid").asLong() != r.me()) {
            throw ApiError.notFound("reservation " + r.var(1));
        }
        return info(r.store, x);
    }

    /** Partner 0 is every partner: the app's own reservation list asks with that filter. */
    private static List<ObjectNode> myReservations(Req r) {
        long member = r.varLong(0);
        if (member != r.me()) {
            throw new ApiError(403, "not your reservations");
        }
        return r.store.reservations.values().stream().filter(x -> x.get("member_uuid").asLong() == member
                && ("0".equals(r.var(1)) || x.get("reservation_partner_id").asText().equals(r.var(1))))
                .sorted(Comparator.comparing((ObjectNode x) -> x.get("date").asText()).reversed()).collect(Collectors.toList());
    }

    private static Object myCount(Req r) {
        return Json.obj().put("count", myReservations(r).stream().filter(x -> info(r.store, x).get("state").asInt() == 0).count());
    }

    private static Object mine(Req r) {
        return Json.arr(r.page(myReservations(r), 20).stream().map(x -> info(r.store, x)).collect(Collectors.toList()));
    }
}
