package com.fenteno.restaurant;

import com.fenteno.dto.LoginResult;
import com.fenteno.start.Host;
import com.fenteno.util.JsonParser;
import com.fenteno.util.session.SessionManager;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The e-mail sign-in of a seed user, done before a screen that needs a session is opened. */
public final class SignIn {
    /** Signs in as the seed user mina@example.com the way the app's e-mail login does: the server call, then SessionManager.login. */
    public static void login(Host host) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest("mango1234".getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : d) hex.append(String.format("%02x", b));
        HttpURLConnection c = (HttpURLConnection) new URL(host.server().baseUrl() + "v5/account/login/by_email.json").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("email=" + URLEncoder.encode("mina@example.com", "UTF-8") + "&hashed_password=" + hex).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        LoginResult result = JsonParser.objectMapper.readValue(body, LoginResult.class);
        new SessionManager().login(3, result);
    }
}
