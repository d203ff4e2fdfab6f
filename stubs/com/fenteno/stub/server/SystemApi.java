/*
 * Part of the stand-in server (see StubServer): start-up and housekeeping calls — boot config, code
 * table, notices, terms, notification settings and inbox, account deletion, tracking, reports,
 * maintenance, the web pages the config names, and the placeholder images the seed points at.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class SystemApi {
    /** The parameters RestApiImpl adds to every call, left out of stored reports. */
    private static final Set<String> DEFAULT_PARAMS = Set.of("country_code", "os_version", "app_version", "device_type",
            "device_info", "device_uuid", "network_type", "language", "current_page_name", "previous_page_name",
            "install_referrer", "store", "latitude", "longitude");

    private SystemApi() {
    }

    static void routes(StubServer server) {
        server.route("GET", "v7/boot.json", SystemApi::boot);
        server.route("GET", "common/codetable.json", SystemApi::codeTable);
        server.route("GET", "common/notice_info.json", r -> ok().set("result", r.store.notices));
        server.route("GET", "terms.json", SystemApi::terms);
        server.route("GET", "terms/revisions/{id}.json", SystemApi::revision);
        server.route("POST", "terms/agreements.json", SystemApi::agree);
        server.route("GET", "v3/notifications/all/setting.json", SystemApi::pushSetting);
        server.route("GET", "v4/notifications.json", SystemApi::notificationSettings);
        server.route("POST", "v4/notifications/all.json", SystemApi::setPushAll);
        server.route("POST", "v4/notifications/ad.json", SystemApi::setPushMarketing);
        server.route("POST", "consumer/account/update/registration_id.json", SystemApi::pushToken);
        server.route("GET", "v2/notifications.json", SystemApi::notifications);
        server.route("PUT", "v2/notifications/{id}/checked.json", SystemApi::checked);
        server.route("GET", "v6/notifications/personal/{id}.json", SystemApi::personalPush);
        server.route("GET", "v1/configurations/deactivate_account.json", r -> Json.obj().set("contents", r.store.deleteAccount));
        server.route("POST", "v1/deactivate_account/{id}.json", SystemApi::deactivate);
        server.route("POST", "v1/deactivate_account_no_agreement/{id}.json", SystemApi::deactivate);
        server.route("POST", "collect/{kind}", SystemApi::track);
        server.route("POST", "v2/consumer_feedbacks/submit.json", SystemApi::report);
        server.route("POST", "setting/language.json", SystemApi::language);
        server.route("POST", "setting/is_facebook_friends_sync_enabled.json", SystemApi::facebookSync);
        server.route("POST", "setting/follow/sync.json", r -> {
            throw new ApiError(403, "Facebook is not available on the stand-in server");
        });
        server.route("GET", "maintenance.json", r -> r.store.maintenanceContent);
        server.route("GET", "web/{page}", SystemApi::page);
        server.route("GET", "web/{dir}/{page}", SystemApi::page);
        // also an uploaded photo's, whose key has folders: restaurants/{id}/users/{id}/{name}
        server.route("GET", "images/{name*}", SystemApi::image);
    }

    static ObjectNode ok() {
        return Json.obj().put("status", 200).put("message", "ok");
    }

    private static Object boot(Req r) {
        ObjectNode boot = r.store.boots.get(r.str("config_key", "android_prod"));
        if (boot == null) {
            throw ApiError.notFound("config " + r.str("config_key"));
        }
        return boot;
    }

    private static Object codeTable(Req r) {
        ObjectNode codes = r.store.codes;
        ArrayNode items = Json.arr();
        addCodes(items, r.store.base, codes.get("regions"), "region_code", null, null);
        addCodes(items, r.store.base, codes.get("metros"), "metro_code", "region_code", "region");
        addCodes(items, r.store.base, codes.get("cuisines"), "cusine_code", null, null);
        addCodes(items, r.store.base, codes.get("subcuisines"), "subcusine_code", "cusine_code", "cuisine");
        addCodes(items, r.store.base, codes.get("prices"), "price_range_code", null, null);
        addCodes(items, r.store.base, codes.get("parking"), "parking_option_code", null, null);
        addCodes(items, r.store.base, codes.get("states"), "state_code", null, null);
        ObjectNode table = Json.obj().put("version", codes.get("version").asInt())
                .put("last_update_time", codes.get("last_update_time").asText());
        table.set("result", items);
        return table;
    }

    private static void addCodes(ArrayNode into, String base, JsonNode list, String type, String parentType, String parentKey) {
        int order = 0;
        for (JsonNode code : list) {
            ObjectNode item = into.addObject().put("type_name", type).put("type_value", code.get("code").asInt())
                    .put("display_order", ++order).put("display_text", code.get("name").asText());
            if (parentType != null) {
                item.put("parent_type_name", parentType).put("parent_type_value", code.get(parentKey).asInt());
            }
            if (type.equals("cusine_code")) {
                item.put("image_url", base + "images/cuisine-" + code.get("code").asInt() + ".png");
            }
        }
    }

    private static Object terms(Req r) {
        ArrayNode list = Json.arr();
        for (ObjectNode term : r.store.terms) {
            list.add(termAgreement(term, false));
        }
        return ok().set("result", list);
    }

    /** The TermsAgreements DTO. */
    static ObjectNode termAgreement(ObjectNode term, boolean updated) {
        ObjectNode v = Json.obj().put("revisionID", term.get("revision_id").asInt()).put("updated", updated);
        v.putObject("term").put("id", term.get("term_id").asText()).put("title", term.get("title").asText())
                .put("is_required", term.get("is_required").asBoolean()).put("is_optional", term.get("is_optional").asBoolean());
        return v;
    }

    private static Object revision(Req r) {
        long id = r.varLong(0);
        for (ObjectNode term : r.store.terms) {
            if (term.get("revision_id").asLong() == id) {
                ObjectNode result = Json.obj().put("title", term.get("title").asText()).put("content", term.get("content").asText());
                return ok().set("result", result);
            }
        }
        throw ApiError.notFound("revision " + id);
    }

    private static Object agree(Req r) {
        Long viewer = r.viewer();
        long member = viewer != null ? viewer : r.lng("userID", -1);
        ArrayNode agreed = r.store.user(member).withArray("agreed_revisions");
        for (long id : r.longs("revisionIDs")) {
            if (r.store.terms.stream().noneMatch(t -> t.get("revision_id").asLong() == id)) {
                throw ApiError.notFound("revision " + id);
            }
            Store.toggle(agreed, id, true);
        }
        return ok();
    }

    private static Object pushSetting(Req r) {
        Long viewer = r.viewer();
        return Json.obj().put("value", viewer != null && r.store.user(viewer).path("push_all").asBoolean());
    }

    private static ObjectNode setting(boolean agreed, long revision, String time) {
        ObjectNode v = Json.obj().put("agreed", agreed).put("last_update_time", time);
        if (revision > 0) {
            v.put("last_revision_id", revision);
        }
        return v;
    }

    private static Object notificationSettings(Req r) {
        ObjectNode u = r.store.user(r.me());
        ObjectNode v = Json.obj();
        v.set("push_all", setting(u.path("push_all").asBoolean(), 0, u.path("push_updated_at").asText(null)));
        v.set("push_all_marketing", setting(Store.contains(u.withArray("agreed_revisions"), 14), 14,
                u.path("marketing_updated_at").asText(null)));
        return v;
    }

    private static Object setPushAll(Req r) {
        r.store.user(r.me()).put("push_all", r.bool("value", false)).put("push_updated_at", Store.now());
        return ok();
    }

    private static Object setPushMarketing(Req r) {
        ObjectNode u = r.store.user(r.me());
        boolean on = r.bool("value", false);
        long revision = r.lng("revision_id", 14);
        if (revision <= 0) {
            // the app knows the revision only while it is not agreed to (LoginResult features); else it sends -1
            revision = r.store.terms.stream().filter(t -> t.path("kind").asText().equals("marketing"))
                    .mapToLong(t -> t.get("revision_id").asLong()).max().orElse(14);
        }
        Store.toggle(u.withArray("agreed_revisions"), revision, on);
        u.put("marketing_updated_at", Store.now());
        return ok().set("result", setting(on, revision, u.get("marketing_updated_at").asText()));
    }

    private static Object pushToken(Req r) {
        Long viewer = r.viewer();
        if (viewer != null) {
            r.store.user(viewer).put("push_token", r.str("registration_id"));
        }
        return ok();
    }

    /** The Notification DTO, its words in the request's language. */
    private static ObjectNode notification(ObjectNode n, String language) {
        return Json.obj().put("id", n.get("id").asLong()).put("title", Store.notificationText(n, "title", language))
                .put("message", Store.notificationText(n, "message", language)).put("destination", n.path("destination").asText())
                .put("extra", n.path("extra").toString()).put("reg_time", n.path("reg_time").asText())
                .put("is_checked", n.path("is_checked").asBoolean()).put("is_popup", false);
    }

    private static Object notifications(Req r) {
        long me = r.me();
        List<ObjectNode> mine = r.store.notifications.values().stream().filter(n -> n.get("member_uuid").asLong() == me)
                .sorted(Comparator.comparing((ObjectNode n) -> n.get("reg_time").asText()).reversed()).collect(Collectors.toList());
        return Json.arr(r.page(mine, 20).stream().map(n -> notification(n, r.str("language"))).collect(Collectors.toList()));
    }

    private static Object checked(Req r) {
        ObjectNode n = r.store.notifications.get(r.varLong(0));
        if (n == null || n.get("member_uuid").asLong() != r.me()) {
            throw ApiError.notFound("notification " + r.var(0));
        }
        n.put("is_checked", true);
        return ok();
    }

    private static Object personalPush(Req r) {
        ObjectNode push = r.store.personalPushes.get(r.varLong(0));
        if (push == null) {
            throw ApiError.notFound("personal push " + r.var(0));
        }
        return Json.obj().put("id", push.get("id").asLong()).put("title", push.path("title").asText())
                .put("message", push.path("message").asText()).put("picture_url", r.store.imageUrl(push.path("picture").asText()))
                .put("destination", push.path("destination").asText()).put("extra", push.path("extra").toString());
    }

    private static Object deactivate(Req r) {
        Long member = r.store.userByToken(r.str("access_token", r.headers.get("authorization")));
        if (member == null) {
            throw new ApiError(401, "login required");
        }
        if (member != r.varLong(0)) {
            throw new ApiError(403, "not your account");
        }
        AccountApi.delete(r.store, member);
        return ok();
    }

    private static Object track(Req r) {
        r.store.tracked.add("collect/" + r.var(0));
        return ok();
    }

    private static Object report(Req r) {
        ObjectNode report = Json.obj();
        r.params.forEach((k, v) -> {
            if (!DEFAULT_PARAMS.contains(k)) {
                report.put(k, v);
            }
        });
        Long viewer = r.viewer();
        if (viewer != null) {
            report.put("member_uuid", viewer);
        }
        report.put("reg_time", Store.now());
        r.store.reports.add(report);
        return ok();
    }

    private static Object language(Req r) {
        r.store.user(r.me()).put("language", r.str("language", "en"));
        return ok();
    }

    private static Object facebookSync(Req r) {
        r.store.user(r.me()).put("facebook_sync", r.bool("value", false));
        return ok();
    }

    private static Object page(Req r) {
        String name = r.vars.get(r.vars.size() - 1);
        String body = r.store.pages.path(name).asText("<h1>" + name + "</h1><p>This page is served by the stand-in server.</p>");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>" + body + "</body></html>";
        return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A 16x16 PNG of one colour, picked from the image name so that pictures tell apart. */
    private static Object image(Req r) {
        // The colour comes only from the hash of the name, so every name gets a generated picture,
        // an uploaded photo's name included. The bytes that were uploaded are never sent back,
        // whereas a real image host returns the stored file.
        int hash = r.var(0).hashCode();
        int red = 120 + (hash & 0x7f), green = 120 + ((hash >> 8) & 0x7f), blue = 120 + ((hash >> 16) & 0x7f);
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) red;
                raw[i++] = (byte) green;
                raw[i++] = (byte) blue;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        byte[] compressed = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", compressed);
        chunk(png, "IEND", new byte[0]);
        return new StubServer.Reply(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
