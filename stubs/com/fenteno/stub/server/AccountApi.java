/*
 * Part of the stand-in server (see StubServer): sign-in and sign-up by e-mail, session check, e-mail
 * and phone verification, profiles, profile edits and follows. Social sign-in (Facebook, Kakao,
 * WeChat, Apple) is not rebuilt: those calls answer an error.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Binds the account routes on StubServer to handlers that read and change the shared Store; phone
 * verification runs from sendPasscode to checkPasscode, whose auth token signUp removes, so each
 * token works once.
 */
final class AccountApi {
    /** Server codes the e-mail screens compare (EmailAuthErrorCode). */
    static final int DUPLICATE_PHONE = 40111, REQUIRE_VALIDATION = 40113, INVALID_AUTH_TOKEN = 40114, EXIST_EMAIL = 40115,
            INVALID_PHONE_NUMBER = 40121, INVALID_PASS_CODE = 40124, NOT_EXIST_EMAIL = 40132;

    private AccountApi() {
    }

    static void routes(StubServer server) {
        server.route("POST", "v5/account/login/by_email.json", AccountApi::login);
        server.route("POST", "v5/account/signup/by_email.json", AccountApi::signUp);
        for (String path : new String[]{"v5/account/login/by_facebook.json", "v5/account/signup/by_facebook.json",
                "v5/account/login/by_kakao.json", "v5/account/signup/by_kakao.json",
                "v5/account/start_with/wechat.json", "v5/account/start_with/apple.json"}) {
            server.route("POST", path, r -> {
                throw new ApiError(403, "social sign-in is not available on the stand-in server");
            });
        }
        server.route("POST", "v5/account/check_email_and_auth_request.json", AccountApi::requestEmailVerification);
        server.route("POST", "v5/account/check_email_verification.json", AccountApi::checkEmailVerification);
        server.route("POST", "v5/account/validate_phone_number.json", AccountApi::validatePhone);
        server.route("POST", "v5/account/request_auth_sms.json", AccountApi::sendPasscode);
        server.route("POST", "v5/account/enter_passcode.json", AccountApi::checkPasscode);
        server.route("POST", "v5/account/request_reset_password/email.json", AccountApi::resetPassword);
        server.route("GET", "consumer/account/verification/user.json", AccountApi::verify);
        server.route("GET", "v1/consumer/{id}.json", r -> r.views().user(r.varLong(0)));
        server.route("POST", "v6/consumers/{id}/{field}.json", AccountApi::updateField);
        server.route("GET", "v5/consumers/{id}.json", AccountApi::profile);
        server.route("GET", "v3/profile/followings.json", AccountApi::followings);
        server.route("GET", "v3/profile/followers.json", AccountApi::followers);
        server.route("POST", "following/request/follow/{id}.json", r -> follow(r, true));
        server.route("POST", "following/request/unfollow/{id}.json", r -> follow(r, false));
        server.route("GET", "v5/search/keyword/user/suggested.json", AccountApi::suggestedUsers);
        server.route("GET", "v5/search/keyword/user.json", AccountApi::searchUsers);
    }

    private static Object login(Req r) {
        ObjectNode user = r.store.userByEmail(r.str("email", ""));
        if (user == null) {
            throw new ApiError(NOT_EXIST_EMAIL, "no account with this e-mail address");
        }
        if (!user.get("password_sha256").asText().equalsIgnoreCase(r.str("hashed_password", ""))) {
            throw new ApiError(403, "wrong password");
        }
        long id = user.get("member_uuid").asLong();
        return loginResult(r, id, r.store.issueToken(id));
    }

    private static Object signUp(Req r) {
        String email = r.str("email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "invalid e-mail address");
        }
        if (r.store.userByEmail(email) != null) {
            throw new ApiError(EXIST_EMAIL, "this e-mail address is already signed up");
        }
        if (r.str("hashed_password") == null || r.str("nick_name") == null) {
            throw new ApiError(400, "password and nick name are required");
        }
        String phone = r.store.authTokens.remove(r.str("auth_token", ""));
        if (phone == null) {
            throw new ApiError(INVALID_AUTH_TOKEN, "no phone verification for this auth token");
        }
        long id = r.store.nextId();
        ObjectNode user = Json.obj().put("member_uuid", id).put("email", email)
                .put("password_sha256", r.str("hashed_password")).put("nick_name", r.str("nick_name")).put("phone_number", phone)
                .put("picture_url", r.str("picture_url")).put("picture_type", "user").put("signup_type", 3)
                .put("is_holic", false).put("push_all", true).put("language", r.str("language", "en"));
        user.putArray("followings");
        user.putArray("agreed_revisions");
        user.putArray("badge_list");
        r.store.users.put(id, user);
        return loginResult(r, id, r.store.issueToken(id));
    }

    /** The LoginResult DTO; terms_agreements lists the terms still to agree to. */
    static ObjectNode loginResult(Req r, long memberUuid, String token) {
        ObjectNode user = r.store.user(memberUuid);
        JsonNode agreed = user.withArray("agreed_revisions");
        ObjectNode v = Json.obj().put("status", "success").put("message", "ok").put("access_token", token);
        v.set("user_info", new Views(r.store, memberUuid, null).user(memberUuid));
        ArrayNode pending = v.putArray("terms_agreements");
        ObjectNode features = v.putObject("features");
        for (ObjectNode term : r.store.terms) {
            long revision = term.get("revision_id").asLong();
            boolean ok = Store.contains(agreed, revision);
            if (!ok) {
                pending.add(SystemApi.termAgreement(term, false));
            }
            String kind = term.get("kind").asText();
            if (kind.equals("location") || kind.equals("marketing")) {
                ObjectNode feature = features.putObject(kind).put("usable", ok);
                // marketing is asked once: a user who declined it has its marketing_updated_at
                if (!ok && !(kind.equals("marketing") && user.hasNonNull("marketing_updated_at"))) {
                    feature.putObject("reason").putObject("agreement").put("cause", "not_agreed").put("revisionID", revision);
                }
            }
        }
        return v;
    }

    private static Object verify(Req r) {
        return loginResult(r, r.me(), r.headers.get("authorization"));
    }

    private static Object requestEmailVerification(Req r) {
        String email = r.str("email", "");
        if (r.store.userByEmail(email) != null) {
            throw new ApiError(EXIST_EMAIL, "this e-mail address is already signed up");
        }
        // no mail leaves the stand-in: the request counts as the click on the link
        r.store.emailRequests.put(email.toLowerCase(), true);
        return SystemApi.ok();
    }

    private static Object checkEmailVerification(Req r) {
        if (!r.store.emailRequests.containsKey(r.str("email", "").toLowerCase())) {
            throw new ApiError(REQUIRE_VALIDATION, "the e-mail address is not verified");
        }
        return SystemApi.ok();
    }

    private static String phone(Req r) {
        String phone = r.str("phone_number", "").replaceAll("[^0-9]", "");
        if (!phone.matches("01[0-9]{8,9}")) {
            throw new ApiError(INVALID_PHONE_NUMBER, "invalid phone number");
        }
        return phone;
    }

    private static Object validatePhone(Req r) {
        String phone = phone(r);
        if (r.store.users.values().stream().anyMatch(u -> phone.equals(u.path("phone_number").asText()))) {
            throw new ApiError(DUPLICATE_PHONE, "this phone number is already used");
        }
        return SystemApi.ok();
    }

    private static Object sendPasscode(Req r) {
        r.store.newPasscode(phone(r));
        return SystemApi.ok();
    }

    private static Object checkPasscode(Req r) {
        String phone = phone(r);
        String code = r.store.passcodes.get(phone);
        if (code == null || !code.equals(r.str("passcode"))) {
            throw new ApiError(INVALID_PASS_CODE, "wrong passcode");
        }
        r.store.passcodes.remove(phone);
        String token = java.util.UUID.randomUUID().toString();
        r.store.authTokens.put(token, phone);
        return SystemApi.ok().put("auth_token", token);
    }

    private static Object resetPassword(Req r) {
        if (r.store.userByEmail(r.str("email", "")) == null) {
            throw new ApiError(NOT_EXIST_EMAIL, "no account with this e-mail address");
        }
        return SystemApi.ok();
    }

    private static Object updateField(Req r) {
        long id = r.varLong(0);
        if (r.me() != id) {
            throw new ApiError(403, "not your profile");
        }
        ObjectNode user = r.store.user(id);
        String value = r.str("field_value", "");
        switch (r.var(1)) {
            case "email":
                ObjectNode other = r.store.userByEmail(value);
                if (other != null && other != user) {
                    throw new ApiError(EXIST_EMAIL, "this e-mail address is already signed up");
                }
                user.put("email", value);
                break;
            case "nickname":
                if (value.trim().isEmpty()) {
                    throw new ApiError(400, "nick name is required");
                }
                user.put("nick_name", value.trim());
                break;
            case "picture_url":
                user.put("picture_url", value).put("picture_type", "user");
                break;
            default:
                throw ApiError.notFound("field " + r.var(1));
        }
        return r.views().user(id);
    }

    private static Object profile(Req r) {
        long id = r.varLong(0);
        Store s = r.store;
        ObjectNode v = Json.obj();
        v.set("user", r.views().user(id));
        long purchasable = s.purchases.values().stream().filter(p -> p.get("member_uuid").asLong() == id)
                .flatMap(p -> java.util.stream.StreamSupport.stream(p.withArray("items").spliterator(), false))
                .filter(i -> i.path("usage_status").asInt() == 1000).count();
        v.putObject("stat").put("wannago_count", s.countBy(id, Store.WANNAGO)).put("review_count", s.countBy(id, Store.REVIEW))
                .put("checkin_count", s.countBy(id, Store.CHECK_IN))
                .put("following_count", s.user(id).withArray("followings").size())
                .put("follower_count", s.followersOf(id).size())
                .put("picture_count", (int) s.pictures.values().stream().filter(p -> p.path("member_uuid").asLong() == id).count())
                .put("added_restaurant_count", (int) s.restaurants.values().stream().filter(x -> x.path("discoverer").asLong() == id).count())
                .put("notification_count", (int) s.notifications.values().stream()
                        .filter(n -> n.get("member_uuid").asLong() == id && !n.path("is_checked").asBoolean()).count())
                .put("bookmark_count", ContentApi.bookmarkCount(s, id))
                .put("available_eat_deal_count", (int) purchasable)
                .put("my_list_count", (int) s.myLists.values().stream().filter(l -> l.get("member_uuid").asLong() == id).count());
        return v;
    }

    private static long member(Req r) {
        long member = r.lng("member_uuid", -1);
        return member > 0 ? member : r.me();
    }

    private static Object followings(Req r) {
        Store s = r.store;
        List<ObjectNode> list = new java.util.ArrayList<>();
        s.user(member(r)).withArray("followings").forEach(id -> {
            if (s.users.containsKey(id.asLong())) {
                list.add(s.users.get(id.asLong()));
            }
        });
        return r.views().users(r.page(list, 20));
    }

    private static Object followers(Req r) {
        return r.views().users(r.page(r.store.followersOf(member(r)), 20));
    }

    private static Object follow(Req r, boolean follow) {
        long me = r.me();
        long id = r.varLong(0);
        r.store.user(id);
        if (id == me) {
            throw new ApiError(400, "can't follow yourself");
        }
        if (Store.toggle(r.store.user(me).withArray("followings"), id, follow) && follow) {
            r.store.notify(id, "follow", r.store.user(me).get("nick_name").asText(), "PROFILE",
                    Json.obj().put("member_uuid", me));
        }
        return r.views().user(id);
    }

    private static Object suggestedUsers(Req r) {
        Long viewer = r.viewer();
        Store s = r.store;
        List<ObjectNode> list = s.users.values().stream()
                .filter(u -> viewer == null || u.get("member_uuid").asLong() != viewer && !s.follows(viewer, u.get("member_uuid").asLong()))
                .sorted(Comparator.comparingInt((ObjectNode u) -> s.countBy(u.get("member_uuid").asLong(), Store.REVIEW)).reversed())
                .collect(Collectors.toList());
        return r.views().users(r.page(list, 20));
    }

    private static Object searchUsers(Req r) {
        String keyword = r.str("keyword", "").toLowerCase();
        List<ObjectNode> list = r.store.users.values().stream()
                .filter(u -> u.path("nick_name").asText().toLowerCase().contains(keyword)).collect(Collectors.toList());
        return Json.obj().set("search_result", r.views().users(r.page(list, 20)));
    }

    /** Deletes an account and everything it made; its tokens stop working. */
    static void delete(Store s, long id) {
        s.users.remove(id);
        s.tokens.values().removeIf(v -> v == id);
        s.actions.values().removeIf(a -> a.get("member_uuid").asLong() == id);
        s.pictures.values().removeIf(p -> p.path("member_uuid").asLong() == id);
        s.memos.values().removeIf(m -> m.get("member_uuid").asLong() == id);
        s.drafts.values().removeIf(d -> d.get("member_uuid").asLong() == id);
        s.myLists.values().removeIf(l -> l.get("member_uuid").asLong() == id);
        s.notifications.values().removeIf(n -> n.get("member_uuid").asLong() == id);
        s.purchases.values().removeIf(p -> p.get("member_uuid").asLong() == id);
        s.reservations.values().removeIf(x -> x.get("member_uuid").asLong() == id);
        s.restocks.remove(id);
        s.restaurants.values().forEach(x -> {
            if (x.path("discoverer").asLong() == id) {
                x.remove("discoverer");
            }
        });
        for (ObjectNode a : s.actions.values()) {
            Store.toggle(a.withArray("likes"), id, false);
            ArrayNode comments = a.withArray("comments");
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (comments.get(i).get("member_uuid").asLong() == id) {
                    comments.remove(i);
                }
            }
        }
        s.pictures.values().forEach(p -> Store.toggle(p.withArray("likes"), id, false));
        s.users.values().forEach(u -> Store.toggle(u.withArray("followings"), id, false));
        s.myLists.values().forEach(l -> Store.toggle(l.withArray("bookmarkers"), id, false));
        s.topLists.values().forEach(t -> Store.toggle(t.withArray("bookmarkers"), id, false));
        s.stories.values().forEach(p -> Store.toggle(p.withArray("bookmarkers"), id, false));
    }
}
