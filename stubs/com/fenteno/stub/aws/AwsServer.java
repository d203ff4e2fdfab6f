/*
 * Stand-in for the two AWS services that util.amazon.S3Uploader reaches through the AWS Android SDK, which
 * can't be had: Amazon Cognito Identity (an unauthenticated identity of the app's identity pool and its
 * temporary credentials) and Amazon S3 (PutObject into a bucket). Not part of the app: a test runs it on a
 * loopback HTTPS port, points the SDK's region endpoints at it (regionsXml(), the SDK's regions override
 * file) and trusts its certificate (clientSocketFactory()). What the app uploads is kept in memory.
 */
package com.fenteno.stub.aws;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Answers Cognito Identity's GetId and GetCredentialsForIdentity and S3's PutObject over loopback
 * HTTPS; unlike AWS, it checks no request signature anywhere, and any other S3 call gets a 405
 * error.
 */
public class AwsServer {
    /** A self-signed key and certificate for 127.0.0.1 (PKCS12, password "stand-in"), made once with keytool. */
    private static final String KEYSTORE = "MIIEBAIBAzCCA64GCSqGSIb3DQEHAaCCA58EggObMIIDlzCCAS4GCSqGSIb3DQEHAaCCAR8EggEbMIIBFzCCARMGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBSsXjV3T6qhr1zw0Unose7GaYMvtgICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEED2As9p/dnqc17/9DGwhRSgEUKtOjtCK+soiFvnzyozVVg1IJyMjuZIbM5U/z33cIEwke2ychYfps5ch+jMp6NhS0nIIbyOJkbMQJ9pdV1T6VZXbHviIY+fNpqeoXf9+SSJHMUQwHwYJKoZIhvcNAQkUMRIeEABzAHQAYQBuAGQALQBpAG4wIQYJKoZIhvcNAQkVMRQEElRpbWUgMTc5NzIwNDE3ODQ0OTCCAmEGCSqGSIb3DQEHBqCCAlIwggJOAgEAMIICRwYJKoZIhvcNAQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBSALPbvKh8/1HUQ/e9LKei8RRxccAICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEDOjBd9HMm+DRPpL4SqFC5WAggHQKk+orh794Zk2dNix5j4kTdSAHA095Y/qvAUjAOCt/YuMOZ3uugFYKfcwppSd8AuJ5fTYmqCLcevDNNjG3aG/4jomgPY15fvIU4qKnjvKLrVeV27rHdAV0LmoBBRn6b1QwJNUMgcGHfp+jK3qaLTDfgMmTNPB/fwHIrf1tptFsMvp+Ip6qprVM+7aST+/A3JBmt/8R0e/06SmPyQp1m/rRAPZJ1xBzjhSqMridGu8D0/TpJMJG9iLhs6ISUtwRKmx8ifaJGObq+E0iHKTqwmndyK0Z8kBUCQIeO+peg5CAAy7v7vGMs6powNqU+TOCXhxSghAG4GOuD+S4EgNRshLbQtSwwaAy2fN6+vwPHipJwQvSBOUvhMC8xgcZL6ZD9jEDd44Sna1r9AOyPmgFp7GudmA1OmcxO5JxiZU37XbvHoNLruR7WrWMYxryqr/MwNqFFq0bsBZsebMI4f1Tlb1s4jMgOSx6lQBUmo2IhXeWZf2C1HadvePMOZEhJd+b0LHBs67um4jOJNmOzkoKG79yzeOsCoDP4jKPjKxSlt82b53NZkDjDVrlHgb4iepPDXrI0SiW+Vhs8yH/eWCRT6MXbdxPXkdNOau0gSktWlon6cwTTAxMA0GCWCGSAFlAwQCAQUABCA6nDEzgk3Ag+Qj4dHJbWoxkMIglC8x/MHmcBoTJxppgwQUdkbd1pavuCRV4J/CjF0antUrua0CAicQ";
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static final ObjectMapper JSON = new ObjectMapper();

    private HttpsServer mServer;
    private ExecutorService mPool;
    private KeyStore mKeyStore;
    // Identities and credentials outlive a server, as AWS's do: the SDK caches them in memory for the
    // process and sends them again to a later server.
    /** identity id to its pool */
    private static final Map<String, String> IDENTITIES = new ConcurrentHashMap<>();
    /** access key id to the identity it was issued to */
    private static final Map<String, String> ACCESS_KEYS = new ConcurrentHashMap<>();
    /** "bucket/key" to the object's bytes */
    private final Map<String, byte[]> mObjects = new ConcurrentHashMap<>();

    /** Binds a free loopback port and returns it. */
    public synchronized int start() throws IOException {
        if (mServer == null) {
            try {
                mKeyStore = KeyStore.getInstance("PKCS12");
                mKeyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEYSTORE)), PASSWORD);
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(mKeyStore, PASSWORD);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(keys.getKeyManagers(), null, null);
                mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
                mServer.setHttpsConfigurator(new HttpsConfigurator(tls));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            mPool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "aws-stand-in");
                t.setDaemon(true);
                return t;
            });
            mServer.setExecutor(mPool);
            mServer.createContext("/", this::serve);
            mServer.start();
        }
        return mServer.getAddress().getPort();
    }

    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mPool.shutdownNow();
            mServer = null;
        }
    }

    /** host:port of the server, as an endpoint of the SDK's regions file. */
    public String endpoint() {
        return "127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** The SDK's regions file with Cognito Identity and S3 of these regions at this server. */
    public String regionsXml(String... regions) {
        StringBuilder xml = new StringBuilder("<XmlFile><Regions>");
        for (String region : regions) {
            xml.append("<Region><Name>").append(region).append("</Name><Domain>amazonaws.com</Domain>");
            for (String service : new String[] {"cognito-identity", "s3"}) {
                xml.append("<Endpoint><ServiceName>").append(service).append("</ServiceName><Http>false</Http>")
                        .append("<Https>true</Https><Hostname>").append(endpoint()).append("</Hostname></Endpoint>");
            }
            xml.append("</Region>");
        }
        return xml.append("</Regions></XmlFile>").toString();
    }

    /** TLS sockets that trust this server's certificate. */
    public SSLSocketFactory clientSocketFactory() {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(mKeyStore);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            return tls.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored objects, by "bucket/key". */
    public Map<String, byte[]> objects() {
        return mObjects;
    }

    private void serve(HttpExchange x) throws IOException {
        try {
            byte[] body = readAll(x.getRequestBody());
            String target = x.getRequestHeaders().getFirst("X-Amz-Target");
            if ("POST".equals(x.getRequestMethod()) && target != null) {
                cognito(x, target.substring(target.indexOf('.') + 1), JSON.readTree(body));
            } else if ("PUT".equals(x.getRequestMethod())) {
                putObject(x, body);
            } else {
                s3Error(x, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            }
        } finally {
            x.close();
        }
    }

    // region Cognito Identity (JSON 1.1)
    private void cognito(HttpExchange x, String operation, JsonNode request) throws IOException {
        ObjectNode reply = JSON.createObjectNode();
        if ("GetId".equals(operation)) {
            String pool = request.path("IdentityPoolId").asText("");
            // AWS answers ResourceNotFoundException for a pool that does not exist, but here any
            // pool id that holds a colon is accepted.
            if (!pool.contains(":")) {
                cognitoError(x, "ResourceNotFoundException", "IdentityPool '" + pool + "' not found.");
                return;
            }
            String id = pool.substring(0, pool.indexOf(':')) + ":" + UUID.randomUUID();
            IDENTITIES.put(id, pool);
            reply.put("IdentityId", id);
        } else if ("GetCredentialsForIdentity".equals(operation)) {
            String id = request.path("IdentityId").asText("");
            if (!IDENTITIES.containsKey(id)) {
                cognitoError(x, "ResourceNotFoundException", "Identity '" + id + "' not found.");
                return;
            }
            String accessKey = "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            ACCESS_KEYS.put(accessKey, id);
            reply.put("IdentityId", id);
            // The secret key and session token are random and never looked at again, whereas AWS
            // verifies the signatures made with them.
            reply.putObject("Credentials").put("AccessKeyId", accessKey).put("SecretKey", UUID.randomUUID().toString())
                    .put("SessionToken", UUID.randomUUID().toString())
                    .put("Expiration", System.currentTimeMillis() / 1000 + 3600);
        } else {
            cognitoError(x, "UnknownOperationException", operation);
            return;
        }
        send(x, 200, "application/x-amz-json-1.1", JSON.writeValueAsBytes(reply));
    }

    private void cognitoError(HttpExchange x, String type, String message) throws IOException {
        ObjectNode error = JSON.createObjectNode().put("__type", type).put("message", message);
        send(x, 400, "application/x-amz-json-1.1", JSON.writeValueAsBytes(error));
    }
    // endregion

    // region S3
    /** PUT /bucket/key (path style), signed with credentials that Cognito gave out. */
    private void putObject(HttpExchange x, byte[] body) throws IOException {
        String path = x.getRequestURI().getPath().substring(1);
        int slash = path.indexOf('/');
        // Only path-style requests are parsed here, while S3 also takes virtual-hosted-style
        // addressing with the bucket in the host name.
        if (slash <= 0 || slash == path.length() - 1) {
            s3Error(x, 400, "InvalidRequest", "A bucket and a key are required.");
            return;
        }
        String authorization = x.getRequestHeaders().getFirst("Authorization");
        String credential = authorization == null || !authorization.contains("Credential=") ? ""
                : authorization.substring(authorization.indexOf("Credential=") + 11).split("/")[0];
        // Only the access key id in the Credential field is looked up; unlike S3, the signature,
        // session token and expiration are not verified, so expired credentials still work.
        if (!ACCESS_KEYS.containsKey(credential)) {
            s3Error(x, 403, "InvalidAccessKeyId", "The AWS Access Key Id you provided does not exist in our records.");
            return;
        }
        // A streamed upload comes in signed chunks (SigV4 streaming), else the body is the object.
        boolean chunked = "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(x.getRequestHeaders().getFirst("x-amz-content-sha256"));
        // Chunk signatures are skipped here, whereas S3 verifies each chunk.
        byte[] data = chunked ? decodeChunks(body) : body;
        mObjects.put(path, data);
        x.getResponseHeaders().add("ETag", "\"" + md5Hex(data) + "\"");
        send(x, 200, "application/xml", new byte[0]);
    }

    /** The payload of an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" data "\r\n", up to a chunk of size 0. */
    private static byte[] decodeChunks(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int eol = at;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) {
                eol++;
            }
            String header = new String(body, at, eol - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            data.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
        return data.toByteArray();
    }

    private void s3Error(HttpExchange x, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
        send(x, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
    // endregion

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().add("Content-Type", type);
        x.getResponseHeaders().add("x-amz-request-id", UUID.randomUUID().toString());
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = x.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
