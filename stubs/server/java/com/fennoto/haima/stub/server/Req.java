// Part of the backend stand-in (see StubServer): one API request with its query, form or multipart fields.
package com.fennoto.haima.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    /** A refusal in the app's envelope: 14 = login needed, 11 = record gone, 400 = bad input (shown as a toast). */
    public static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    final String query;
    final Map<String, String> p = new LinkedHashMap<>();
    /** Multipart files by field name: {file name, bytes}. */
    final Map<String, Object[]> files = new HashMap<>();
    final String base;
    JsonObject user;

    Req(HttpExchange ex, String base) throws IOException {
        this.base = base;
        String q = ex.getRequestURI().getRawQuery();
        query = q == null ? "" : q;
        form(query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8));
    }

    private void form(String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (name == null) continue;
            if (file != null) files.put(name, new Object[]{file, content.getBytes(StandardCharsets.ISO_8859_1)});
            else p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The field as sent, trimmed; "" when absent. */
    String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

    int i(String k, int def) {
        try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
    }

    double d(String k, double def) {
        try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; }
    }

    String need(String k, String msg) {
        String v = s(k);
        if (v.isEmpty()) throw new Fail(400, msg);
        return v;
    }

    /** The logged-in user (routes registered with getU/postU always have one). */
    JsonObject me() {
        if (user == null) throw new Fail(14, "登录已失效，请重新登录");
        return user;
    }

    /** The logged-in user's id, or "" for a visitor. */
    String uid() { return user == null ? "" : Store.str(user, "accountId"); }

    static Fail fail(String msg) { return new Fail(400, msg); }
}
