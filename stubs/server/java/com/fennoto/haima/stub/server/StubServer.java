// Stands in for the app's backend (the API and partner services behind URL_BASE), which cannot be had,
// and for the storage server (OSS, behind App.ossEndpoint) that videos are uploaded to.
// An HTTP server on 127.0.0.1 that answers the ServiceApi endpoints from an in-memory store seeded from
// catalogue.json (stubs/server/data). Used in-process by the tests and the start shell.
package com.fennoto.haima.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class StubServer {
    /** Path prefixes the app's URL manager puts before the relative ServiceApi paths (app/network/Api.kt). */
    public static final String URL_API = "haima/api/index.php/v5/";
    public static final String URL_PARTNER = "haima/partner/index.php/v5/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: answers a request with the data of the envelope, or throws Req.Fail. */
    public interface Handler { Object handle(Req r); }

    private static final class Route {
        final String method; final boolean login; final Handler h;
        Route(String method, boolean login, Handler h) { this.method = method; this.login = login; this.h = h; }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final String seed;
    private HttpServer http;
    private Store store;
    private String base;

    public StubServer() { this("/catalogue.json"); }

    public StubServer(String seedResource) { this.seed = seedResource; }

    /** Binds 127.0.0.1 on a free port, loads the seed and returns the base URL, e.g. http://127.0.0.1:40123/ */
    public synchronized String start() throws IOException {
        if (http != null) return base;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream(seed)) {
            if (in == null) throw new IOException("seed not found: " + seed);
            store = new Store(base, new InputStreamReader(in, StandardCharsets.UTF_8), this::log);
        }
        routes.clear();
        CommonApi.install(this, store);
        AccountApi.install(this, store);
        CommunityApi.install(this, store);
        CarApi.install(this, store);
        ShopApi.install(this, store);
        ServiceArea.install(this, store);
        PartnerApi.install(this, store);
        http.createContext("/", this::exchange);
        http.start();
        log("started at " + base + " with " + routes.size() + " endpoints");
        return base;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        log("stopped");
    }

    public String baseUrl() { return base; }

    /** Hands the store's collections (the seed's, as requests changed them) to a test that sets up its case. */
    public void edit(java.util.function.Consumer<JsonObject> change) {
        synchronized (store) { change.accept(store.db); }
    }

    /** The server's log lines so far (requests, SMS codes, analytics uploads), oldest first. */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    void log(String line) {
        System.out.println("[server] " + line);
        log.add(line);
    }

    void get(String path, Handler h) { routes.put(path, new Route("GET", false, h)); }
    void post(String path, Handler h) { routes.put(path, new Route("POST", false, h)); }
    /** Endpoints that need a logged-in user (a valid authorization header). */
    void getU(String path, Handler h) { routes.put(path, new Route("GET", true, h)); }
    void postU(String path, Handler h) { routes.put(path, new Route("POST", true, h)); }

    private void exchange(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String path = raw.startsWith("/") ? raw.substring(1) : raw;
        try {
            if (path.startsWith(URL_API) || path.startsWith(URL_PARTNER)) {
                boolean partner = path.startsWith(URL_PARTNER);
                String rel = path.substring(partner ? URL_PARTNER.length() : URL_API.length());
                Route route = routes.get(rel);
                if (route == null || partner != rel.startsWith("partner/")) { plain(ex, 404, "no such endpoint"); return; }
                if (!route.method.equals(ex.getRequestMethod())) { plain(ex, 405, "use " + route.method); return; }
                api(ex, rel, route);
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", placeholder(path));
            } else if (path.startsWith("download/") && CommonApi.apk(store, path) != null) {
                log("GET " + path);
                send(ex, 200, "application/vnd.android.package-archive", CommonApi.apk(store, path));
            } else if (ex.getRequestMethod().equals("PUT")) {
                putObject(ex, path);
            } else if (store.files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", store.files.get(path));
            } else {
                plain(ex, 404, "not found");
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rel, Route route) throws IOException {
        Req r = new Req(ex, base);
        JsonObject out = new JsonObject();
        String token = ex.getRequestHeaders().getFirst("authorization");
        r.user = store.userByToken(token);
        try {
            if (route.login && r.user == null) throw new Req.Fail(14, "登录已失效，请重新登录");
            Object data = route.h.handle(r);
            int code = 200;
            String msg = "操作成功";
            if (data instanceof Reply) { code = ((Reply) data).code; msg = ((Reply) data).msg; data = ((Reply) data).data; }
            out.addProperty("returnCode", code);
            out.addProperty("msg", msg);
            out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Req.Fail f) {
            out.addProperty("returnCode", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", null);
        } catch (RuntimeException e) {
            log("error in " + rel + ": " + e);
            out.addProperty("returnCode", 500);
            out.addProperty("msg", "服务器繁忙，请稍后再试");
            out.add("data", null);
        }
        log(ex.getRequestMethod() + " " + rel + (r.query.isEmpty() ? "" : "?" + r.query) + " -> " + out.get("returnCode"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Stands in for the storage server (OSS) too: the OSS SDK puts an object at bucket/key (path style, as it
     * addresses an IP endpoint). The object is kept under its key, which the app sends on as the file's path.
     */
    private void putObject(HttpExchange ex, String path) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        store.files.put(path.substring(path.indexOf('/') + 1), body);
        log("PUT " + path + " (" + body.length + " bytes)");
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        send(ex, 200, "text/plain", new byte[0]);
    }

    /** An envelope with another code or message than the plain success. */
    static final class Reply {
        final int code; final String msg; final Object data;
        Reply(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
        static Reply ok(String msg, Object data) { return new Reply(200, msg, data); }
    }

    /** A small solid PNG for the image paths of the catalogue; its colour follows the name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void plain(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Runs the server alone until stdin closes or reads "quit": for poking it with curl. */
    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer();
        System.out.println(s.start());
        java.io.BufferedReader in = new java.io.BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) { }
        s.stop();
    }
}
