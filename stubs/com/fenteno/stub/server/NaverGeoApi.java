/*
 * Part of the stand-in server (see StubServer): NAVER Cloud Platform's Geocoding and Reverse
 * Geocoding (naveropenapi.apigw.ntruss.com /map-geocode/v2/geocode and
 * /map-reversegeocode/v2/gc), under "naver/" on the server, for a test whose network sends that
 * host here. The places it knows are those of the seed: each restaurant's lot and road address at
 * the restaurant's position, and each metro's name at its centre.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class NaverGeoApi {
    /** How far from a known place a point still gets its address. */
    private static final double NEAR_KM = 0.2;

    private NaverGeoApi() {
    }

    /**
     * Neither route checks the API key headers, unlike NAVER's gateway, which rejects a request
     * that lacks them.
     */
    static void routes(StubServer server) {
        server.route("GET", "naver/map-geocode/v2/geocode", NaverGeoApi::geocode);
        server.route("GET", "naver/map-reversegeocode/v2/gc", NaverGeoApi::reverse);
    }

    /** A known place: its address, position, and for a restaurant's lot address the lot. */
    private static final class Place {
        final String address;
        final String roadAddress;
        final double latitude;
        final double longitude;

        Place(String address, String roadAddress, double latitude, double longitude) {
            this.address = address;
            this.roadAddress = roadAddress;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static List<Place> places(Store s) {
        List<Place> places = new ArrayList<>();
        for (ObjectNode r : s.restaurants.values()) {
            if (r.hasNonNull("full_address")) {
                places.add(new Place(r.get("full_address").asText(), r.path("full_road_address").asText(""),
                        r.get("latitude").asDouble(), r.get("longitude").asDouble()));
            }
        }
        for (ObjectNode m : s.metros.values()) {
            places.add(new Place(m.get("name").asText(), "", m.get("latitude").asDouble(), m.get("longitude").asDouble()));
        }
        return places;
    }

    /** The places whose lot or road address holds the query, exact ones first. */
    private static Object geocode(Req r) {
        String query = r.str("query", "").trim().toLowerCase(Locale.ROOT);
        List<Place> found = query.isEmpty() ? List.of() : places(r.store).stream()
                .filter(p -> p.address.toLowerCase(Locale.ROOT).contains(query) || p.roadAddress.toLowerCase(Locale.ROOT).contains(query))
                .sorted(Comparator.comparing(p -> !p.address.equalsIgnoreCase(query) && !p.roadAddress.equalsIgnoreCase(query)))
                .collect(Collectors.toList());
        ObjectNode response = Json.obj().put("status", "OK");
        response.putObject("meta").put("totalCount", found.size()).put("page", 1).put("count", found.size());
        response.set("addresses", Json.arr(found.stream().map(p -> Json.obj().put("roadAddress", p.roadAddress)
                .put("jibunAddress", p.address).put("x", String.valueOf(p.longitude)).put("y", String.valueOf(p.latitude)))
                .collect(Collectors.toList())));
        return response.put("errorMessage", "");
    }

    /**
     * The address of the nearest restaurant lot within NEAR_KM of "x,y" (longitude first), split as
     * the service splits it: area1 city, area2 district, area3 neighbourhood, then the lot number.
     */
    private static Object reverse(Req r) {
        String[] coords = r.str("coords", "").split(",");
        ObjectNode response = Json.obj();
        ArrayNode results = Json.arr();
        Place nearest = null;
        if (coords.length == 2) {
            double longitude = Double.parseDouble(coords[0].trim());
            double latitude = Double.parseDouble(coords[1].trim());
            // Only a seed restaurant's lot within NEAR_KM gets an address, and anything else gets
            // code 3. NAVER's service answers for any point in Korea with its region.
            nearest = places(r.store).stream().filter(p -> !p.roadAddress.isEmpty())
                    .filter(p -> Store.km(p.latitude, p.longitude, latitude, longitude) <= NEAR_KM)
                    .min(Comparator.comparingDouble(p -> Store.km(p.latitude, p.longitude, latitude, longitude))).orElse(null);
        }
        if (nearest == null) {
            response.putObject("status").put("code", 3).put("name", "no results").put("message", "No results found.");
            return response.set("results", results);
        }
        String[] parts = nearest.address.split(" ");
        int lot = parts.length - 1;
        for (String order : r.str("orders", "legalcode").split(",")) {
            ObjectNode result = results.addObject().put("name", order);
            ObjectNode region = result.putObject("region");
            area(region, "area0", "kr", "", nearest);
            for (int i = 1; i <= 4; i++) {
                area(region, "area" + i, i <= lot ? parts[i - 1] : "", i <= lot ? "EPSG:4326" : "", nearest);
            }
            if (order.equals("addr")) {
                String[] number = parts[lot].split("-");
                result.putObject("land").put("type", "1").put("number1", number[0]).put("number2", number.length > 1 ? number[1] : "");
            }
        }
        response.putObject("status").put("code", 0).put("name", "ok").put("message", "done");
        return response.set("results", results);
    }

    private static void area(ObjectNode region, String name, String value, String crs, Place place) {
        region.putObject(name).put("name", value).putObject("coords").putObject("center").put("crs", crs)
                .put("x", crs.isEmpty() ? 0 : place.longitude).put("y", crs.isEmpty() ? 0 : place.latitude);
    }
}
