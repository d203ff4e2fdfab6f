/*
 * Stand-in for the app's own server (the API and tracking bases of RestApiImpl), which can't be had.
 * Not part of the app: tests and the start command run it on a loopback port, and
 * PersistentData.setDebugApiServer(baseUrl()) points the app at it. It serves the seed data in
 * stubs/com/fenteno/stub/server/seed (see stubs/com/fenteno/stub/server/README.md) and keeps what the app posts in memory.
 *
 * Plain JDK sockets rather than com.sun.net.httpserver: the app's GET builder puts its JSON filter
 * into the query string unescaped ({"metro_codes":[1]}), and the JDK server refuses such a request
 * line with 400, where the real server takes it.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One answer: an HTTP status, a content type and the body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> mRoutes = new ArrayList<>();
    private ServerSocket mSocket;
    private ExecutorService mPool;
    private Store mStore;
    private int mPort;

    public StubServer() {
        SystemApi.routes(this);
        AccountApi.routes(this);
        FindApi.routes(this);
        RestaurantApi.routes(this);
        FeedApi.routes(this);
        ContentApi.routes(this);
        EatDealApi.routes(this);
        ReservationApi.routes(this);
        NaverGeoApi.routes(this);
    }

    /**
     * A path relative to the base, with {name} for one path segment, e.g. "v9/restaurants/{id}.json",
     * and {name*} for the rest of the path.
     */
    void route(String method, String path, Handler handler) {
        String regex = Pattern.quote(path).replaceAll("\\{[a-z_]+\\*\\}", "\\\\E(.+)\\\\Q")
                .replaceAll("\\{[a-z_]+\\}", "\\\\E([^/]+?)\\\\Q");
        mRoutes.add(new Route(method, Pattern.compile(regex), handler));
    }

    /** Binds 127.0.0.1:port (0 picks a free port), loads the seed and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (mSocket != null) {
            return mPort;
        }
        mSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        mPort = mSocket.getLocalPort();
        mStore = new Store(baseUrl());
        mPool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        final ServerSocket socket = mSocket;
        mPool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    mPool.execute(() -> serve(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return mPort;
    }

    public synchronized void stop() {
        if (mSocket == null) {
            return;
        }
        try {
            mSocket.close();
        } catch (IOException ignored) {
        }
        mPool.shutdownNow();
        mSocket = null;
    }

    /** The API base the app is pointed at, e.g. http://127.0.0.1:38123/api/ (the tracking calls use it too). */
    public String baseUrl() {
        return "http://127.0.0.1:" + mPort + "/api/";
    }

    /** The in-memory data, for a test that sets up what the app can't (a paid checkout, maintenance). */
    public Store store() {
        return mStore;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at http://127.0.0.1:" + port + "/api/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // region HTTP
    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return;
            }
            String[] parts = line.split(" ");
            if (parts.length < 2) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    headers.put(header.substring(0, colon).trim().toLowerCase(Locale.US), header.substring(colon + 1).trim());
                }
            }
            byte[] body = readBody(in, headers);
            Reply reply = dispatch(parts[0].toUpperCase(Locale.US), parts[1], headers, body);
            OutputStream out = s.getOutputStream();
            String head = "HTTP/1.1 " + reply.status + " " + (reply.status < 400 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: " + reply.type + "\r\n"
                    + "Content-Length: " + reply.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(reply.body);
            out.flush();
        } catch (SocketException ignored) {
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                int n = size == null ? 0 : Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (size != null && !size.isEmpty()) {
                        size = readLine(in);
                    }
                    return body.toByteArray();
                }
                body.write(in.readNBytes(n));
                readLine(in);
            }
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }

    private Reply dispatch(String method, String target, Map<String, String> headers, byte[] body) {
        int q = target.indexOf('?');
        String path = decode(q < 0 ? target : target.substring(0, q), false);
        if (path.startsWith("/api/")) {
            path = path.substring(5);
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> params = new HashMap<>();
        if (q >= 0) {
            parseForm(target.substring(q + 1), params);
        }
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/json") && body.length > 0) {
            JsonNode node = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (node != null) {
                node.fields().forEachRemaining(e -> params.put(e.getKey(), e.getValue().isValueNode() ? e.getValue().asText() : e.getValue().toString()));
            }
        } else if (body.length > 0 && !type.startsWith("multipart/")) {
            parseForm(new String(body, StandardCharsets.ISO_8859_1), params);
        }

        Req req = new Req(mStore, method, path, params, headers);
        try {
            synchronized (mStore) {
                if (mStore.maintenance != null && !path.equals("maintenance.json") && !path.startsWith("images/")) {
                    throw new ApiError(911, "under maintenance").with("maintenance_url", baseUrl() + "maintenance.json");
                }
                for (Route route : mRoutes) {
                    if (!route.method.equals(method)) {
                        continue;
                    }
                    Matcher m = route.pattern.matcher(path);
                    if (m.matches()) {
                        for (int i = 1; i <= m.groupCount(); i++) {
                            req.vars.add(m.group(i));
                        }
                        return toReply(route.handler.handle(req));
                    }
                }
            }
            throw new ApiError(404, "no such endpoint: " + method + " " + path);
        } catch (ApiError e) {
            return new Reply(e.httpStatus(), "application/json; charset=utf-8", Json.bytes(e.toJson()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ApiError error = new ApiError(500, method + " " + path + ": " + e);
            return new Reply(500, "application/json; charset=utf-8", Json.bytes(error.toJson()));
        }
    }

    private static Reply toReply(Object result) {
        if (result instanceof Reply) {
            return (Reply) result;
        }
        if (result instanceof String) {
            return new Reply(200, "text/plain; charset=utf-8", ((String) result).getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, "application/json; charset=utf-8", Json.bytes(result));
    }

    /** name=value pairs of a query string or form body; '+' is a space, bad % escapes are kept as they are. */
    static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            into.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1), true));
        }
    }

    /** Percent-decodes as UTF-8; the text's chars are the raw bytes of the request (ISO-8859-1). */
    static String decode(String text, boolean plusIsSpace) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length()
                    && Character.digit(text.charAt(i + 1), 16) >= 0 && Character.digit(text.charAt(i + 2), 16) >= 0) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                bytes.write(' ');
            } else {
                bytes.write(c & 0xff);
            }
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
    // endregion
}
