/*
 * Part of the stand-in server (see StubServer): eat deals (vouchers) — lists, collections, closest
 * metros, restock alerts, and the purchases: use at the restaurant (QR code), undo, refund. Payment
 * is not rebuilt: a purchase comes from Store.checkout, unpaid unless a test pays it there.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class EatDealApi {
    /** Constants.EAT_DEAL_USE_ERROR_CODE. */
    static final int WRONG_CODE = 40531, EXPIRED = 40532, BEFORE_SALES = 40533, CANCELED = 40534, ALREADY_USED = 40535;

    private EatDealApi() {
    }

    static void routes(StubServer server) {
        server.route("POST", "v1/eat_deals/search/by_filter/count.json", r -> locationCount(r, onSale(r.store)));
        server.route("POST", "v2/eat_deals/search/by_filter.json", EatDealApi::search);
        server.route("GET", "v2/eat_deals/{id}.json", r -> r.views().eatDeal(dealOf(r, r.varLong(0))));
        server.route("GET", "v1/eat_deals/closest_metro_codes.json", r -> closestMetros(r, onSale(r.store)));
        server.route("GET", "v1/eat_deals/{id}/related_eat_deals.json", EatDealApi::related);
        server.route("GET", "v2/eat_deal_collections/{key}.json", EatDealApi::collectionHeader);
        server.route("GET", "v2/eat_deal_collections/{key}/eat_deals/count.json", r -> locationCount(r, collectionDeals(r)));
        server.route("GET", "v2/eat_deal_collections/{key}/eat_deals.json", EatDealApi::collectionDealList);
        server.route("GET", "v2/eat_deal_collections/{key}/eat_deals/closest_metro_codes.json", r -> closestMetros(r, collectionDeals(r)));
        server.route("GET", "v6/consumers/{id}/eat_deal_purchases.json", EatDealApi::purchases);
        server.route("GET", "v1/eat_deal_purchases/{id}.json", r -> r.views().purchase(ownPurchase(r)));
        server.route("POST", "v1/eat_deal_purchases/{id}/actions/cancel.json", EatDealApi::refund);
        server.route("POST", "v1/eat_deal_purchases/{id}/items/{item}/actions/use.json", EatDealApi::use);
        server.route("POST", "v1/eat_deal_purchases/{id}/items/{item}/actions/cancel.json", EatDealApi::undoUse);
        server.route("POST", "v1/eat_deal_subscriptions/actions/register_restock.json", r -> restock(r, true));
        server.route("POST", "v1/eat_deal_subscriptions/actions/cancel_restock.json", r -> restock(r, false));
        server.route("GET", "v6/consumers/{id}/eat_deal_restock_subscriptions.json", EatDealApi::restockList);
    }

    /** Constants.EAT_DEAL_STATUS: 100 on sale, 520 sold out, 530 sales ended, or the seed's own status. */
    static int status(ObjectNode deal) {
        int status = deal.path("status").asInt(100);
        if (status != 100) {
            return status;
        }
        if (deal.path("sold_count").asInt() >= deal.path("max_sales_count").asInt()) {
            return 520;
        }
        OffsetDateTime end = Store.time(deal.get("usage_end_date"));
        return deal.path("usage_period_type").asInt() == 1 && end != null && end.isBefore(OffsetDateTime.now()) ? 530 : 100;
    }

    private static ObjectNode dealOf(Req r, long id) {
        ObjectNode deal = r.store.eatDeals.get(id);
        if (deal == null) {
            throw ApiError.notFound("eat deal " + id);
        }
        return deal;
    }

    static List<ObjectNode> onSale(Store s) {
        return s.eatDeals.values().stream().filter(d -> status(d) == 100)
                .sorted(Comparator.comparingInt(d -> d.path("display_order").asInt())).collect(Collectors.toList());
    }

    private static List<ObjectNode> filtered(Req r, List<ObjectNode> deals) {
        JsonNode filter = r.filter();
        return deals.stream().filter(d -> FindApi.passes(r.store.restaurant(d.get("restaurant_uuid").asLong()), filter))
                .collect(Collectors.toList());
    }

    private static Object search(Req r) {
        Views v = r.views();
        return Json.arr(r.page(filtered(r, onSale(r.store)), 20).stream().map(v::eatDeal).collect(Collectors.toList()));
    }

    /** The LocationCount DTO: the regions and metros that have deals. */
    private static Object locationCount(Req r, List<ObjectNode> deals) {
        Map<Integer, List<Integer>> byRegion = new LinkedHashMap<>();
        for (ObjectNode deal : deals) {
            ObjectNode x = r.store.restaurant(deal.get("restaurant_uuid").asLong());
            List<Integer> metros = byRegion.computeIfAbsent(x.path("region_code").asInt(), k -> new ArrayList<>());
            if (!metros.contains(x.path("metro_code").asInt())) {
                metros.add(x.path("metro_code").asInt());
            }
        }
        ArrayNode regions = Json.arr();
        byRegion.forEach((region, metros) -> {
            ArrayNode list = regions.addObject().put("code", region).putArray("metros");
            metros.forEach(m -> list.addObject().put("code", m));
        });
        return Json.obj().set("regions", regions);
    }

    /** The metros of the deals' restaurants, nearest first: a list of LocationMetro. */
    private static Object closestMetros(Req r, List<ObjectNode> deals) {
        double[] at = r.location();
        List<ObjectNode> places = deals.stream().map(d -> r.store.restaurant(d.get("restaurant_uuid").asLong())).collect(Collectors.toList());
        if (at != null) {
            places.sort(Comparator.comparingDouble(x -> Store.km(x, at)));
        }
        return Json.arr(places.stream().map(x -> x.path("metro_code").asInt()).distinct()
                .map(code -> Json.obj().put("code", code)).collect(Collectors.toList()));
    }

    /** Other deals on sale, nearest to this deal's restaurant first. */
    private static Object related(Req r) {
        ObjectNode deal = dealOf(r, r.varLong(0));
        ObjectNode here = r.store.restaurant(deal.get("restaurant_uuid").asLong());
        double[] at = {here.get("latitude").asDouble(), here.get("longitude").asDouble()};
        Views v = r.views();
        return Json.arr(onSale(r.store).stream().filter(d -> d != deal)
                .sorted(Comparator.comparingDouble(d -> Store.km(r.store.restaurant(d.get("restaurant_uuid").asLong()), at)))
                .limit(4).map(v::eatDeal).collect(Collectors.toList()));
    }

    private static ObjectNode collectionOf(Req r) {
        ObjectNode c = r.store.collections.get(r.var(0));
        if (c == null) {
            throw ApiError.notFound("eat deal collection " + r.var(0));
        }
        return c;
    }

    private static List<ObjectNode> collectionDeals(Req r) {
        List<ObjectNode> deals = new ArrayList<>();
        collectionOf(r).withArray("eat_deal_ids").forEach(id -> {
            ObjectNode deal = r.store.eatDeals.get(id.asLong());
            if (deal != null) {
                deals.add(deal);
            }
        });
        return deals;
    }

    private static Object collectionHeader(Req r) {
        ObjectNode c = collectionOf(r);
        ObjectNode v = Json.obj().put("link_key", c.get("link_key").asText()).put("title", c.path("title").asText())
                .put("description", c.path("description").asText(null))
                .put("picture_url", r.store.imageUrl(c.path("picture").asText()))
                .put("badge_url", r.store.imageUrl(c.path("badge").asText()))
                .put("is_sponsored", c.path("is_sponsored").asBoolean())
                .put("support_item_pictures", c.path("support_item_pictures").asBoolean())
                .put("enable_location_filter", c.path("enable_location_filter").asBoolean());
        v.set("contents", c.withArray("contents").deepCopy());
        return v;
    }

    /** The EatDealResponse DTO. */
    private static ObjectNode dealPage(Req r, List<ObjectNode> deals) {
        List<ObjectNode> page = r.page(deals, 20);
        Views v = r.views();
        return Json.obj().put("has_more", r.start() + page.size() < deals.size())
                .set("items", Json.arr(page.stream().map(v::eatDeal).collect(Collectors.toList())));
    }

    private static Object collectionDealList(Req r) {
        return dealPage(r, filtered(r, collectionDeals(r)));
    }

    private static Object purchases(Req r) {
        long member = r.varLong(0);
        if (member != r.me()) {
            throw new ApiError(403, "not your purchases");
        }
        Views v = r.views();
        List<ObjectNode> list = r.store.purchases.values().stream().filter(p -> p.get("member_uuid").asLong() == member)
                .sorted(Comparator.comparingLong((ObjectNode p) -> p.get("purchase_id").asLong()).reversed()).collect(Collectors.toList());
        return Json.arr(r.page(list, 20).stream().map(v::purchase).collect(Collectors.toList()));
    }

    private static ObjectNode ownPurchase(Req r) {
        ObjectNode p = r.store.purchases.get(r.varLong(0));
        if (p == null || p.get("member_uuid").asLong() != r.me()) {
            throw ApiError.notFound("purchase " + r.var(0));
        }
        return p;
    }

    private static ObjectNode itemOf(Req r, ObjectNode purchase) {
        long id = r.varLong(1);
        for (JsonNode item : purchase.withArray("items")) {
            if (item.get("id").asLong() == id) {
                return (ObjectNode) item;
            }
        }
        throw new ApiError(WRONG_CODE, "no such voucher");
    }

    /** A refund: only a paid purchase with no voucher used, and not a no-refund deal. */
    private static Object refund(Req r) {
        ObjectNode p = ownPurchase(r);
        ObjectNode deal = r.store.eatDeals.get(p.get("eat_deal_id").asLong());
        if (p.get("status").asInt() != 100) {
            throw new ApiError(400, "this purchase can't be refunded");
        }
        if (deal.path("is_no_refund_deal").asBoolean()) {
            throw new ApiError(400, "this deal can't be refunded");
        }
        for (JsonNode item : p.withArray("items")) {
            if (item.path("usage_status").asInt() == 1100) {
                throw new ApiError(ALREADY_USED, "a voucher of this purchase is used");
            }
        }
        p.put("status", 510);
        String now = Store.now();
        p.withArray("items").forEach(item -> ((ObjectNode) item).put("usage_status", 1510).put("last_status_updated_at", now));
        deal.put("sold_count", Math.max(0, deal.path("sold_count").asInt() - p.path("count").asInt(1)));
        return r.views().purchase(p);
    }

    /** Using a voucher at the restaurant: the QR code there must be the restaurant's. */
    private static Object use(Req r) {
        ObjectNode p = ownPurchase(r);
        ObjectNode item = itemOf(r, p);
        ObjectNode deal = r.store.eatDeals.get(p.get("eat_deal_id").asLong());
        int status = item.path("usage_status").asInt();
        if (status == 1510 || p.get("status").asInt() == 510) {
            throw new ApiError(CANCELED, "the voucher is refunded");
        }
        if (status == 1100) {
            throw new ApiError(ALREADY_USED, "the voucher is already used");
        }
        if (status == 1200 || isPast(item.get("usage_end_date"))) {
            throw new ApiError(EXPIRED, "the voucher has expired");
        }
        if (status != 1000 || !isPast(item.get("usage_start_date"))) {
            throw new ApiError(BEFORE_SALES, "the voucher can't be used yet");
        }
        ObjectNode restaurant = r.store.restaurant(deal.get("restaurant_uuid").asLong());
        if (!restaurant.path("qr_code").asText().equals(r.str("qrcode"))) {
            throw new ApiError(WRONG_CODE, "this code is not the restaurant's");
        }
        item.put("usage_status", 1100).put("last_status_updated_at", Store.now());
        p.put("review_required", true);
        return r.views().purchase(p);
    }

    private static boolean isPast(JsonNode time) {
        OffsetDateTime t = Store.time(time);
        return t != null && t.isBefore(OffsetDateTime.now());
    }

    /** Undoes a use (the staff pressed by mistake). */
    private static Object undoUse(Req r) {
        ObjectNode p = ownPurchase(r);
        ObjectNode item = itemOf(r, p);
        if (item.path("usage_status").asInt() != 1100) {
            throw new ApiError(400, "the voucher is not used");
        }
        item.put("usage_status", 1000).put("last_status_updated_at", Store.now());
        return r.views().purchase(p);
    }

    private static Object restock(Req r, boolean on) {
        long me = r.me();
        long id = dealOf(r, r.lng("eat_deal_id", -1)).get("eat_deal_id").asLong();
        List<Long> mine = r.store.restocks.computeIfAbsent(me, k -> new ArrayList<>());
        mine.remove(id);
        if (on) {
            mine.add(id);
        }
        return SystemApi.ok();
    }

    private static Object restockList(Req r) {
        long member = r.varLong(0);
        if (member != r.me()) {
            throw new ApiError(403, "not your list");
        }
        List<ObjectNode> deals = r.store.restocks.getOrDefault(member, List.of()).stream()
                .map(r.store.eatDeals::get).filter(d -> d != null).collect(Collectors.toList());
        return dealPage(r, deals);
    }
}
