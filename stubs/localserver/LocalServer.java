/*
 * Stand-in for the app's servers (the config server: the remote config, the cross-promo config
 * and the A/B auto-config; the events server: the server-defined analytics events; the
 * cross-promo server: its creatives and tracking endpoints; the consent server). It serves the files it holds on this machine: GET /NAME answers the file NAME
 * (a creative) or NAME.json with an ETag, 304 when the request's If-None-Match is that ETag, and
 * 404 when there is no such file. The tracking endpoints (/lanvitec/track/...) answer 204. POST
 * /api/v3/applies (the consent server) keeps and prints the consent it receives and answers
 * whether GDPR applies: in the region the request names, else in the region of the setting
 * REGION_PROPERTY ("eu", "other", "us_ca"; "other" when unset), with the GPP strings for it. It
 * keeps every request it has had (hits). The app reaches it through the setting
 * AppHttpClient.SERVER_PROPERTY.
 */
package localserver;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalServer {

    private static final String TAG = "LocalServer";

    /** The setting that gives the consent server's region for requests that name none. */
    public static final String REGION_PROPERTY = "localserver.region";

    /** The files that the server holds. */
    public static final File DATA = new File("stubs/localserver/data");

    /** Every request the server has had, as "METHOD /path?query", in order. */
    public final List<String> hits = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final File root;

    /** The bodies that POST /api/v3/applies received, in order. */
    public final List<JSONObject> consents = new CopyOnWriteArrayList<>();

    private LocalServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of this machine that serves the files in root. */
    public static LocalServer start(File root) throws IOException {
        return new LocalServer(root);
    }

    /** The server's address, for the app's setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if ("POST".equals(exchange.getRequestMethod()) && "/api/v3/applies".equals(path)) {
            applies(exchange);
            return;
        }
        File file = new File(root, path.substring(1));
        boolean json = !file.isFile();
        if (json) {
            file = new File(root, path.substring(1) + ".json");
        }
        int status;
        byte[] body = new byte[0];
        if (path.startsWith("/lanvitec/track/")) {
            status = 204;
        } else if (!file.isFile()) {
            status = 404;
        } else {
            byte[] content = Files.readAllBytes(file.toPath());
            String etag = "\"" + sha1(content) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                status = 304;
            } else {
                status = 200;
                body = content;
                exchange.getResponseHeaders().set("Content-Type", json ? "application/json" : "text/html");
            }
        }
        Log.i(TAG, exchange.getRequestMethod() + " " + path + " -> " + status);
        exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void applies(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status = 200;
        byte[] answer = new byte[0];
        try {
            JSONObject consent = new JSONObject(new String(body, StandardCharsets.UTF_8));
            consents.add(consent);
            Log.i(TAG, "POST /api/v3/applies " + exchange.getRequestHeaders().getFirst("X-Easy-Session") + " " + consent);
            String region = consent.optString("region", "unknown");
            if (!region.equals("eu") && !region.equals("other") && !region.equals("us_ca")) {
                region = System.getProperty(REGION_PROPERTY, "other");
            }
            boolean applies = region.equals("eu");
            // GPP: the sections the region has, then the header, as the app pairs them with the ids.
            JSONObject gdpr = consent.optJSONObject("gdpr");
            String section = applies ? "CQ" + (gdpr == null ? "" : gdpr.optString("purposes") + "." + gdpr.optString("vendors")) : "1---";
            JSONObject gpp = new JSONObject().put("IABGPP_HDR_GppString", section + "~DBABMA").put("IABGPP_GppSID", applies ? "2" : "6");
            answer = new JSONObject().put("applies", applies).put("region", region).put("consent_ads", gpp).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } catch (JSONException e) {
            status = 400;
        }
        Log.i(TAG, "POST /api/v3/applies -> " + status);
        exchange.sendResponseHeaders(status, status == 200 ? answer.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String sha1(byte[] content) {
        try {
            return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(content)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
