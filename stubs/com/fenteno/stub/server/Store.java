/*
 * Part of the stand-in server (see StubServer): the data it serves. Loaded from the seed files in
 * stubs/com/fenteno/stub/server/seed at start, then changed in memory by what the app posts; nothing is written back.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    static final int PHOTO = 2, REVIEW = 3, WANNAGO = 4, CHECK_IN = 5;
    /** The app's web domain (UrlUtil.getDomainName); share links only, never fetched. */
    static final String WEB = "https://www.fenteno.com/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    final String base;
    final Map<String, ObjectNode> boots = new LinkedHashMap<>();
    final ObjectNode codes;
    final Map<Integer, ObjectNode> metros = new LinkedHashMap<>();
    final Map<Integer, ObjectNode> regions = new LinkedHashMap<>();
    final Map<Integer, String> cuisineNames = new HashMap<>();
    final Map<Integer, String> parkingNames = new HashMap<>();
    final Map<Long, ObjectNode> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, ObjectNode> restaurants = new LinkedHashMap<>();
    final Map<Long, ObjectNode> pictures = new LinkedHashMap<>();
    final Map<Long, ObjectNode> actions = new LinkedHashMap<>();
    final Map<Long, ObjectNode> memos = new LinkedHashMap<>();
    final Map<Long, ObjectNode> drafts = new LinkedHashMap<>();
    final Map<String, ObjectNode> topLists = new LinkedHashMap<>();
    final Map<Long, ObjectNode> stories = new LinkedHashMap<>();
    final Map<Long, ObjectNode> campaigns = new LinkedHashMap<>();
    final ObjectNode featured;
    final ObjectNode adContents;
    final Map<String, ObjectNode> keywords = new LinkedHashMap<>();
    final Map<Long, ObjectNode> myLists = new LinkedHashMap<>();
    final Map<Long, ObjectNode> eatDeals = new LinkedHashMap<>();
    final Map<String, ObjectNode> collections = new LinkedHashMap<>();
    final Map<Long, ObjectNode> purchases = new LinkedHashMap<>();
    final Map<Long, List<Long>> restocks = new HashMap<>();
    final Map<String, ObjectNode> partnerRestaurants = new LinkedHashMap<>();
    final Map<Long, ObjectNode> reservations = new LinkedHashMap<>();
    final List<ObjectNode> terms = new ArrayList<>();
    final ArrayNode notices;
    final Map<Long, ObjectNode> notifications = new LinkedHashMap<>();
    final Map<Long, ObjectNode> personalPushes = new LinkedHashMap<>();
    final ArrayNode deleteAccount;
    final ObjectNode maintenanceContent;
    final ObjectNode pages;
    final List<ObjectNode> reports = new ArrayList<>();
    final List<String> tracked = new ArrayList<>();
    final List<String> bounds = new ArrayList<>();
    final Map<String, String> passcodes = new HashMap<>();
    final Map<String, Boolean> emailRequests = new HashMap<>();
    /** Auth tokens that a right passcode gave (enter_passcode), each to the phone number it verified. */
    final Map<String, String> authTokens = new HashMap<>();
    /** Non-null while every call answers 911 (maintenance). */
    volatile String maintenance;
    private long mNextId = 100000;
    /** Fixed seed: a run sends the same passcodes in the same order, so a run by hand can type one an earlier run printed. */
    private final Random mRandom = new Random(22);

    Store(String base) {
        this.base = base;
        Path dir = seedDir();

        ObjectNode boot = Json.read(dir.resolve("boot.json"), base);
        boot.fields().forEachRemaining(e -> boots.put(e.getKey(), (ObjectNode) e.getValue()));

        codes = Json.read(dir.resolve("codes.json"), base);
        codes.get("regions").forEach(n -> regions.put(n.get("code").asInt(), (ObjectNode) n));
        codes.get("metros").forEach(n -> metros.put(n.get("code").asInt(), (ObjectNode) n));
        codes.get("cuisines").forEach(n -> cuisineNames.put(n.get("code").asInt(), n.get("name").asText()));
        codes.get("subcuisines").forEach(n -> cuisineNames.put(n.get("code").asInt(), n.get("name").asText()));
        codes.get("parking").forEach(n -> parkingNames.put(n.get("code").asInt(), n.get("name").asText()));

        Json.read(dir.resolve("users.json"), base).get("users").forEach(n -> {
            ObjectNode u = (ObjectNode) n;
            // the app sends the SHA-256 of the password (StringUtil.hash); the seed holds it in plain text
            u.put("password_sha256", sha256(u.remove("password").asText()));
            users.put(u.get("member_uuid").asLong(), u);
        });

        Json.read(dir.resolve("restaurants.json"), base).get("restaurants").forEach(n -> {
            ObjectNode r = (ObjectNode) n;
            long id = r.get("restaurant_uuid").asLong();
            restaurants.put(id, r);
            boolean first = true;
            for (JsonNode key : r.withArray("pictures")) {
                addPicture(id, null, 0, imageUrl(key.asText()), false, first, r.get("reg_time").asText());
                first = false;
            }
            for (JsonNode key : r.withArray("menu_pictures")) {
                addPicture(id, null, 0, imageUrl(key.asText()), true, false, r.get("last_validated_at").asText());
            }
        });

        ObjectNode acts = Json.read(dir.resolve("actions.json"), base);
        acts.get("actions").forEach(n -> {
            ObjectNode a = (ObjectNode) n;
            long id = a.get("action_id").asLong();
            actions.put(id, a);
            ArrayNode ids = Json.arr();
            for (JsonNode key : a.withArray("pictures")) {
                ids.add(addPicture(a.get("restaurant_uuid").asLong(), a.get("member_uuid").asLong(), id,
                        imageUrl(key.asText()), false, false, a.get("time").asText()).get("media_uuid").asLong());
            }
            a.set("picture_ids", ids);
            a.remove("pictures");
            if (a.get("action_type").asInt() == REVIEW && !a.has("review_key")) {
                a.put("review_key", "rv" + id);
            }
        });
        acts.get("memos").forEach(n -> memos.put(n.get("id").asLong(), (ObjectNode) n));
        acts.get("drafts").forEach(n -> drafts.put(n.get("id").asLong(), (ObjectNode) n));

        ObjectNode contents = Json.read(dir.resolve("contents.json"), base);
        contents.get("top_lists").forEach(n -> topLists.put(n.get("link_name").asText(), (ObjectNode) n));
        contents.get("stories").forEach(n -> stories.put(n.get("post_id").asLong(), (ObjectNode) n));
        contents.get("campaigns").forEach(n -> campaigns.put(n.get("id").asLong(), (ObjectNode) n));
        featured = (ObjectNode) contents.get("featured");
        adContents = (ObjectNode) contents.get("ad_contents");
        contents.get("popular_keywords").forEach(n -> keywords.put(n.get("keyword").asText().toLowerCase(), (ObjectNode) n));

        ObjectNode lists = Json.read(dir.resolve("my_lists.json"), base);
        lists.get("my_lists").forEach(n -> myLists.put(n.get("list_id").asLong(), (ObjectNode) n));
        lists.get("bookmarks").get("top_lists").fields().forEachRemaining(e ->
                e.getValue().forEach(key -> topLists.get(key.asText()).withArray("bookmarkers").add(Long.parseLong(e.getKey()))));
        lists.get("bookmarks").get("stories").fields().forEachRemaining(e ->
                e.getValue().forEach(id -> stories.get(id.asLong()).withArray("bookmarkers").add(Long.parseLong(e.getKey()))));

        ObjectNode deals = Json.read(dir.resolve("eat_deals.json"), base);
        deals.get("eat_deals").forEach(n -> eatDeals.put(n.get("eat_deal_id").asLong(), (ObjectNode) n));
        deals.get("collections").forEach(n -> collections.put(n.get("link_key").asText(), (ObjectNode) n));
        deals.get("purchases").forEach(n -> purchases.put(n.get("purchase_id").asLong(), (ObjectNode) n));
        deals.get("restock_subscriptions").fields().forEachRemaining(e -> {
            List<Long> ids = new ArrayList<>();
            e.getValue().forEach(id -> ids.add(id.asLong()));
            restocks.put(Long.parseLong(e.getKey()), ids);
        });

        ObjectNode reserv = Json.read(dir.resolve("reservations.json"), base);
        reserv.get("partners").forEach(p -> p.get("restaurants").forEach(n -> {
            ObjectNode pr = (ObjectNode) n;
            pr.put("reservation_partner_id", p.get("reservation_partner_id").asLong());
            partnerRestaurants.put(p.get("reservation_partner_id").asLong() + "/" + pr.get("partner_restaurant_id").asText(), pr);
        }));
        reserv.get("reservations").forEach(n -> reservations.put(n.get("id").asLong(), (ObjectNode) n));

        ObjectNode system = Json.read(dir.resolve("system.json"), base);
        system.get("terms").forEach(n -> terms.add((ObjectNode) n));
        notices = (ArrayNode) system.get("notices");
        system.get("notifications").forEach(n -> notifications.put(n.get("id").asLong(), (ObjectNode) n));
        system.get("personal_pushes").forEach(n -> personalPushes.put(n.get("id").asLong(), (ObjectNode) n));
        deleteAccount = (ArrayNode) system.get("delete_account");
        maintenanceContent = (ObjectNode) system.get("maintenance");
        pages = (ObjectNode) system.get("pages");
    }

    /** -Dstub.server.seed, else stubs/com/fenteno/stub/server/seed under the working directory or one of its parents. */
    private static Path seedDir() {
        String configured = System.getProperty("stub.server.seed");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/com/fenteno/stub/server/seed");
            if (Files.isDirectory(seed)) {
                return seed;
            }
        }
        throw new IllegalStateException("stubs/com/fenteno/stub/server/seed not found; set -Dstub.server.seed");
    }

    // region what a test can set up
    /** Every call answers error 911 (maintenance) while on. */
    public void setMaintenance(boolean on) {
        maintenance = on ? "on" : null;
    }

    /** The pop-ups every boot config asks the app to show, in order (e.g. "appstore_feedback"). */
    public synchronized void setBootPopups(String... types) {
        for (ObjectNode boot : boots.values()) {
            ArrayNode popup = boot.putArray("popup");
            for (String type : types) {
                popup.add(type);
            }
        }
    }

    /** A field the server keeps for a user (e.g. "nick_name", "picture_url"), or null. */
    public synchronized String userField(long memberUuid, String field) {
        ObjectNode user = users.get(memberUuid);
        return user == null ? null : user.path(field).asText(null);
    }

    /**
     * The eat-deal checkout, which the app does in a payment web page: records a purchase of count
     * vouchers, unpaid (status 0) unless paid is set. Returns the purchase id.
     */
    public synchronized long checkout(long memberUuid, long eatDealId, int count, boolean paid) {
        ObjectNode deal = eatDeals.get(eatDealId);
        if (deal == null || !users.containsKey(memberUuid)) {
            throw new IllegalArgumentException("no such eat deal or user");
        }
        long id = nextId();
        ObjectNode purchase = Json.obj().put("purchase_id", id).put("member_uuid", memberUuid).put("eat_deal_id", eatDealId)
                .put("status", paid ? 100 : 0).put("count", count).put("method_name", "Card");
        String now = now();
        if (paid) {
            purchase.put("paid_at", now);
            deal.put("sold_count", deal.path("sold_count").asInt() + count);
        }
        ArrayNode items = purchase.putArray("items");
        for (int i = 0; i < count; i++) {
            long itemId = nextId();
            ObjectNode item = items.addObject().put("id", itemId).put("code", String.format("%s-%d", now.substring(0, 10), itemId))
                    .put("usage_status", paid ? 1000 : 0).put("last_status_updated_at", now).put("usage_start_date", now);
            int days = deal.path("usage_expiration_days").asInt();
            item.put("usage_end_date", deal.path("usage_period_type").asInt() == 2
                    ? OffsetDateTime.now(ZoneOffset.ofHours(9)).plusDays(days).format(TIME)
                    : deal.path("usage_end_date").asText(null));
        }
        purchases.put(id, purchase);
        return id;
    }

    /** The passcode last sent by SMS to this phone number (request_auth_sms), or null. */
    public synchronized String passcode(String phoneNumber) {
        return passcodes.get(phoneNumber);
    }

    /** A valid access token for a user, as a login would give. */
    public synchronized String issueToken(long memberUuid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, memberUuid);
        return token;
    }

    /** The tracking calls received, e.g. "collect/session". */
    public synchronized List<String> tracked() {
        return new ArrayList<>(tracked);
    }

    /** The map areas searched (v8/search/nearby/map/bounds.json), each as its "sw" and "ne" sent, e.g. "37.49,127.01 37.51,127.04". */
    public synchronized List<String> boundsSearched() {
        return new ArrayList<>(bounds);
    }

    /** The reports (consumer feedbacks) received, as their form fields. */
    public synchronized List<Map<String, String>> reports() {
        return reports.stream().map(n -> {
            Map<String, String> map = new LinkedHashMap<>();
            n.fields().forEachRemaining(e -> map.put(e.getKey(), e.getValue().asText()));
            return map;
        }).collect(Collectors.toList());
    }
    // endregion

    // region lookups
    long nextId() {
        return ++mNextId;
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.ofHours(9)).truncatedTo(ChronoUnit.SECONDS).format(TIME);
    }

    static OffsetDateTime time(JsonNode text) {
        return text == null || text.isNull() || text.asText().isEmpty() ? null : OffsetDateTime.parse(text.asText(), TIME);
    }

    String imageUrl(String key) {
        return base + "images/" + key + ".png";
    }

    Long userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id != null && users.containsKey(id) ? id : null;
    }

    ObjectNode user(long id) {
        ObjectNode user = users.get(id);
        if (user == null) {
            throw ApiError.notFound("user " + id);
        }
        return user;
    }

    ObjectNode userByEmail(String email) {
        return users.values().stream().filter(u -> u.path("email").asText().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    ObjectNode restaurant(long id) {
        ObjectNode r = restaurants.get(id);
        if (r == null) {
            throw ApiError.notFound("restaurant " + id);
        }
        return r;
    }

    /** By restaurant_key, or by uuid when the text is a number. */
    ObjectNode restaurant(String keyOrId) {
        for (ObjectNode r : restaurants.values()) {
            if (r.path("restaurant_key").asText().equals(keyOrId)) {
                return r;
            }
        }
        try {
            return restaurant(Long.parseLong(keyOrId));
        } catch (NumberFormatException e) {
            throw ApiError.notFound("restaurant " + keyOrId);
        }
    }

    ObjectNode action(long id) {
        ObjectNode a = actions.get(id);
        if (a == null) {
            throw ApiError.notFound("action " + id);
        }
        return a;
    }

    List<ObjectNode> actions(Predicate<ObjectNode> filter) {
        List<ObjectNode> list = actions.values().stream().filter(filter).collect(Collectors.toList());
        list.sort(Comparator.comparing((ObjectNode a) -> a.get("time").asText()).reversed());
        return list;
    }

    static boolean is(ObjectNode action, int type) {
        return action.get("action_type").asInt() == type;
    }

    List<ObjectNode> reviewsOf(long restaurantId) {
        return actions(a -> is(a, REVIEW) && a.get("restaurant_uuid").asLong() == restaurantId);
    }

    int count(long restaurantId, int type) {
        return (int) actions.values().stream().filter(a -> is(a, type) && a.get("restaurant_uuid").asLong() == restaurantId).count();
    }

    int countBy(long memberUuid, int type) {
        return (int) actions.values().stream().filter(a -> is(a, type) && a.get("member_uuid").asLong() == memberUuid).count();
    }

    /** The user's action of this type on the restaurant (the newest), or null. */
    ObjectNode actionOf(Long memberUuid, long restaurantId, int type) {
        if (memberUuid == null) {
            return null;
        }
        return actions(a -> is(a, type) && a.get("member_uuid").asLong() == memberUuid
                && a.get("restaurant_uuid").asLong() == restaurantId).stream().findFirst().orElse(null);
    }

    /** The user's open wanna-go memo on the restaurant, or null. */
    ObjectNode memoOf(Long memberUuid, long restaurantId) {
        if (memberUuid == null) {
            return null;
        }
        return memos.values().stream().filter(m -> m.get("member_uuid").asLong() == memberUuid
                && m.get("ref_id").asLong() == restaurantId && "OPEN".equals(m.path("status").asText())).findFirst().orElse(null);
    }

    List<ObjectNode> picturesOf(long restaurantId, boolean menu) {
        return pictures.values().stream().filter(p -> p.get("restaurant_uuid").asLong() == restaurantId
                && p.path("menu").asBoolean() == menu).collect(Collectors.toList());
    }

    ObjectNode addPicture(long restaurantId, Long memberUuid, long actionId, String url, boolean menu, boolean isDefault, String time) {
        long id = nextId();
        ObjectNode p = Json.obj().put("media_uuid", id).put("restaurant_uuid", restaurantId).put("url", url)
                .put("action_id", actionId).put("menu", menu).put("is_default", isDefault).put("reg_time", time);
        if (memberUuid != null) {
            p.put("member_uuid", memberUuid);
        }
        p.putArray("likes");
        pictures.put(id, p);
        return p;
    }

    boolean follows(Long follower, long followee) {
        if (follower == null) {
            return false;
        }
        ObjectNode user = users.get(follower);
        return user != null && contains(user.withArray("followings"), followee);
    }

    List<ObjectNode> followersOf(long memberUuid) {
        return users.values().stream().filter(u -> contains(u.withArray("followings"), memberUuid)).collect(Collectors.toList());
    }

    static boolean contains(JsonNode array, long value) {
        for (JsonNode n : array) {
            if (n.asLong() == value) {
                return true;
            }
        }
        return false;
    }

    /** Adds or removes value; true when it changed anything. */
    static boolean toggle(ArrayNode array, long value, boolean present) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).asLong() == value) {
                if (!present) {
                    array.remove(i);
                    return true;
                }
                return false;
            }
        }
        if (present) {
            array.add(value);
        }
        return present;
    }

    /**
     * What a notification of each kind says in English, Korean and Chinese, its title and then its message (%1$s: who
     * did it; %2$s: the restaurant, the extra's restaurant_name). The app finds its like_notification_key and
     * repy_notification_key of its own language in the messages to sort likes and replies.
     */
    private static final Map<String, String[]> NOTIFICATION_TEXTS = Map.of(
            "like", new String[]{"%1$s liked your review", "%1$s님이 회원님의 리뷰를 좋아합니다", "%1$s赞了你的点评",
                    "%1$s liked your review of %2$s.", "%1$s님이 회원님의 %2$s 리뷰를 좋아합니다.", "%1$s赞了你的%2$s点评。"},
            "reply", new String[]{"%1$s replied to your review", "%1$s님이 회원님의 리뷰에 댓글을 남겼습니다", "%1$s回复了你的点评",
                    "%1$s replied to your review of %2$s.", "%1$s님이 회원님의 %2$s 리뷰에 댓글을 남겼습니다.", "%1$s回复了你的%2$s点评。"},
            "mention", new String[]{"%1$s mentioned you", "%1$s님이 회원님을 언급했습니다", "%1$s提到了你",
                    "%1$s mentioned you in a comment.", "%1$s님이 댓글에서 회원님을 언급했습니다.", "%1$s在评论中提到了你。"},
            "follow", new String[]{"%1$s started following you", "%1$s님이 회원님을 팔로우하기 시작했습니다", "%1$s关注了你",
                    "%1$s started following you.", "%1$s님이 이제 회원님을 팔로우합니다.", "%1$s开始关注你了。"},
            "feedback", new String[]{"We answered your feedback", "%2$s에 남기신 의견에 답변했습니다", "我们已回复你对%2$s的反馈",
                    "Your feedback on %2$s was checked.", "%2$s에 남기신 의견을 확인했습니다.", "你对%2$s的反馈已确认。"});

    /** Adds a notification for a user, as the server does on a like, a comment or a follow (kind: see NOTIFICATION_TEXTS). */
    void notify(long memberUuid, String kind, String actor, String destination, ObjectNode extra) {
        if (!users.containsKey(memberUuid)) {
            return;
        }
        long id = nextId();
        if (extra.has("action_id")) {
            // the review, photo or check-in it is about names its restaurant in the message
            long restaurantUuid = action(extra.get("action_id").asLong()).get("restaurant_uuid").asLong();
            extra.put("restaurant_name", restaurant(restaurantUuid).get("name").asText());
        }
        String[] texts = NOTIFICATION_TEXTS.get(kind);
        ObjectNode n = Json.obj().put("id", id).put("member_uuid", memberUuid).put("title", String.format(texts[0], actor))
                .put("message", String.format(texts[3], actor, extra.path("restaurant_name").asText()))
                .put("kind", kind).put("actor", actor)
                .put("destination", destination).put("reg_time", now()).put("is_checked", false);
        n.set("extra", extra);
        notifications.put(id, n);
    }

    /**
     * A notification's title or message in the language a request asks (the app sends ISO 639-2 codes: kor, zho, eng):
     * Korean and Chinese ones of a known kind are written from NOTIFICATION_TEXTS; the stored words are English.
     */
    static String notificationText(ObjectNode n, String field, String language) {
        String[] texts = NOTIFICATION_TEXTS.get(n.path("kind").asText());
        int column = language == null ? 0 : language.startsWith("ko") ? 1 : language.startsWith("zh") || language.startsWith("chi") ? 2 : 0;
        return texts == null || column == 0 ? n.path(field).asText() : String.format(texts[column + ("message".equals(field) ? 3 : 0)],
                n.path("actor").asText(), n.path("extra").path("restaurant_name").asText());
    }

    String newPasscode(String phone) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        passcodes.put(phone, code);
        // the SMS gateway's stand-in: the passcode "sent" shows in the log
        System.out.println("stand-in server: SMS to " + phone + ": passcode " + code);
        return code;
    }

    static String sha256(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double km(ObjectNode restaurant, double[] at) {
        return km(restaurant.get("latitude").asDouble(), restaurant.get("longitude").asDouble(), at[0], at[1]);
    }
    // endregion
}
