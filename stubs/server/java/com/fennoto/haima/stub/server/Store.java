// Part of the backend stand-in (see StubServer): the in-memory store, loaded from the seed file.
// Collections are JSON arrays of records; "shapes" hold one template per answer type with every field
// the app's bean has, so each answer carries all of them. Relations (follow, zan, collect ...) are
// [from, to] pairs.
package com.fennoto.haima.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.io.StringReader;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    final String base;
    final JsonObject db;
    final JsonObject shapes;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> {code, type, expiry millis} */
    final Map<String, String[]> sms = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Consumer<String> log;

    Store(String base, Reader seed, Consumer<String> log) throws java.io.IOException {
        this.base = base;
        this.log = log;
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = seed.read(buf)) > 0; ) sb.append(buf, 0, n);
        db = JsonParser.parseReader(new StringReader(sb.toString().replace("{base}", base))).getAsJsonObject();
        shapes = db.getAsJsonObject("shapes");
        for (Entry<String, JsonElement> e : db.entrySet())
            if (e.getValue().isJsonArray()) for (JsonElement r : e.getValue().getAsJsonArray()) if (r.isJsonObject()) times(r.getAsJsonObject());
    }

    /** Seed times are relative to the start: "ago" (seconds) becomes timeline, "xDays" becomes x (unix seconds). */
    private void times(JsonObject r) {
        long now = now();
        for (String k : new ArrayList<>(r.keySet())) {
            JsonElement v = r.get(k);
            if (k.equals("ago")) r.addProperty("timeline", String.valueOf(now - v.getAsLong()));
            else if (k.endsWith("Days") && v.isJsonPrimitive()) r.addProperty(k.substring(0, k.length() - 4), String.valueOf(now + (long) (v.getAsDouble() * 86400)));
            else if (v.isJsonObject()) times(v.getAsJsonObject());
            else if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) times(x.getAsJsonObject());
        }
    }

    // ---- records ----

    JsonArray all(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(coll)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String coll, String key, String val) {
        for (JsonElement e : all(coll)) if (str(e.getAsJsonObject(), key).equals(val)) return e.getAsJsonObject();
        return null;
    }

    /** The record with this id, or a refusal the app answers by going back. */
    JsonObject get(String coll, String id) {
        JsonObject o = find(coll, "id", id);
        if (o == null) throw new Req.Fail(11, "内容不存在或已删除");
        return o;
    }

    /** A record owned by the user (field accountId). */
    JsonObject own(String coll, String id, Req r) {
        JsonObject o = get(coll, id);
        if (!str(o, "accountId").equals(r.uid())) throw new Req.Fail(11, "内容不存在或已删除");
        return o;
    }

    JsonObject add(String coll, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", nextId(coll));
        all(coll).add(rec);
        return rec;
    }

    String nextId(String coll) {
        long max = 0;
        for (JsonElement e : all(coll)) {
            try { max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id"))); } catch (NumberFormatException ignored) { }
        }
        return String.valueOf(max + 1);
    }

    void remove(String coll, JsonObject rec) { all(coll).remove(rec); }

    JsonObject config() { return db.getAsJsonObject("config"); }

    // ---- answers ----

    /** The template of an answer type with the record's values for the fields the type has. */
    JsonObject shape(String name, JsonObject rec) {
        JsonObject t = shapes.getAsJsonObject(name);
        if (t == null) throw new IllegalStateException("no shape " + name);
        JsonObject out = t.deepCopy();
        if (rec != null) for (Entry<String, JsonElement> e : rec.entrySet()) {
            JsonElement d = out.get(e.getKey()), v = e.getValue();
            if (d == null || v.isJsonNull()) continue;
            out.add(e.getKey(), d.isJsonNull() || d.isJsonObject() && v.isJsonObject() || d.isJsonArray() && v.isJsonArray() ? v : d.isJsonPrimitive() && v.isJsonPrimitive() ? kind(d.getAsJsonPrimitive(), v.getAsJsonPrimitive()) : d);
        }
        return out;
    }

    /** A value in the kind of the template's field (the app's bean types): string, number or boolean. */
    private static JsonElement kind(JsonPrimitive t, JsonPrimitive v) {
        if (t.isString()) return v.isString() ? v : new JsonPrimitive(v.getAsString());
        if (t.isBoolean()) return v.isBoolean() ? v : new JsonPrimitive(v.getAsString().equals("1") || v.getAsString().equals("true"));
        if (v.isNumber()) return v;
        try { return new JsonPrimitive(new java.math.BigDecimal(v.isBoolean() ? (v.getAsBoolean() ? "1" : "0") : v.getAsString())); } catch (NumberFormatException e) { return t; }
    }

    JsonArray shapeAll(String name, List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject o : recs) a.add(shape(name, o));
        return a;
    }

    /** One page of the list ({count, list}), by the page (from 1) and limit fields of the request. */
    static JsonObject page(Req r, List<? extends JsonElement> items) {
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) list.add(items.get(i));
        o.add("list", list);
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) v = ((Double) v).longValue();
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? null
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static Comparator<JsonObject> by(String key) { return Comparator.comparingDouble(o -> num(o, key)); }

    static Comparator<JsonObject> newest() { return by("timeline").reversed(); }

    // ---- relations: [from, to] pairs ----

    JsonArray rels(String kind) {
        JsonObject r = db.getAsJsonObject("relations");
        if (!r.has(kind)) r.add(kind, new JsonArray());
        return r.getAsJsonArray(kind);
    }

    boolean rel(String kind, String from, String to) {
        for (JsonElement e : rels(kind)) if (pair(e, from, to)) return true;
        return false;
    }

    /** Adds or removes the pair; true when it now stands. */
    boolean toggle(String kind, String from, String to) {
        JsonArray a = rels(kind);
        for (JsonElement e : a) if (pair(e, from, to)) { a.remove(e); return false; }
        JsonArray p = new JsonArray();
        p.add(from);
        p.add(to);
        a.add(p);
        return true;
    }

    void relate(String kind, String from, String to) { if (!rel(kind, from, to)) toggle(kind, from, to); }

    List<String> targets(String kind, String from) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : rels(kind)) if (e.getAsJsonArray().get(0).getAsString().equals(from)) out.add(e.getAsJsonArray().get(1).getAsString());
        return out;
    }

    List<String> sources(String kind, String to) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : rels(kind)) if (e.getAsJsonArray().get(1).getAsString().equals(to)) out.add(e.getAsJsonArray().get(0).getAsString());
        return out;
    }

    int count(String kind, String to) { return sources(kind, to).size(); }

    private static boolean pair(JsonElement e, String from, String to) {
        JsonArray p = e.getAsJsonArray();
        return p.get(0).getAsString().equals(from) && p.get(1).getAsString().equals(to);
    }

    // ---- users ----

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : find("users", "accountId", id);
    }

    JsonObject user(String id) { return find("users", "accountId", id); }

    String login(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), str(user, "accountId"));
        return t.toString();
    }

    /** Sends a fresh 6-digit code to the phone: the server's log stands for the SMS gateway. */
    void sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[]{code, type, String.valueOf(System.currentTimeMillis() + 300_000)});
        log.accept("SMS code for " + phone + " (type " + type + "): " + code);
    }

    /** Accepts only the last code sent to the phone, once, within five minutes. */
    void checkSms(String phone, String code) {
        String[] s = sms.get(phone);
        if (s == null || Long.parseLong(s[2]) < System.currentTimeMillis()) throw Req.fail("验证码已过期，请重新获取");
        if (!s[0].equals(code)) throw Req.fail("验证码错误");
        sms.remove(phone);
    }

    /** Credits points (integral) and growth, writing both ledgers; the level follows the growth. */
    JsonObject reward(JsonObject user, int integral, int growth, String reason) {
        String id = str(user, "accountId");
        if (integral != 0) {
            user.addProperty("integral", (int) num(user, "integral") + integral);
            add("ledger", obj("accountId", id, "kind", "integral", "amount", integral, "reason", reason, "timeline", String.valueOf(now())));
        }
        if (growth != 0) {
            user.addProperty("growth", (int) num(user, "growth") + growth);
            add("ledger", obj("accountId", id, "kind", "growth", "amount", growth, "reason", reason, "timeline", String.valueOf(now())));
        }
        return obj("integral", integral, "growth", growth);
    }

    /** The reward a rule of config.rewards grants, limited to "daily" times a day per user. */
    JsonObject rewardFor(JsonObject user, String rule) {
        JsonObject r = config().getAsJsonObject("rewards").getAsJsonObject(rule);
        String reason = str(r, "reason");
        int daily = (int) num(r, "daily");
        if (daily > 0) {
            String today = day(now());
            long done = where("ledger", l -> str(l, "accountId").equals(str(user, "accountId")) && str(l, "reason").equals(reason)
                    && str(l, "kind").equals(num(r, "integral") != 0 ? "integral" : "growth") && day(Long.parseLong(str(l, "timeline"))).equals(today)).size();
            if (done >= daily) return obj("integral", 0, "growth", 0);
        }
        return reward(user, (int) num(r, "integral"), (int) num(r, "growth"), reason);
    }

    /** The level row for a growth value (levels ascend by needGrowth). */
    JsonObject level(JsonObject user) {
        JsonObject best = null;
        for (JsonObject l : where("levels", l -> true)) if (num(user, "growth") >= num(l, "needGrowth")) best = l;
        return best;
    }

    JsonObject nextLevel(JsonObject user) {
        for (JsonObject l : where("levels", l -> true)) if (num(user, "growth") < num(l, "needGrowth")) return l;
        return null;
    }

    // ---- places ----

    String region(String code) {
        JsonObject r = find("regions", "id", code);
        return r == null ? "" : str(r, "fullName");
    }

    /** Distance in km between two points, or -1 when one is unknown. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        if (lat1 == 0 || lat2 == 0) return -1;
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Stores of a kind ("" for all) with their distance from the request's lat/lng, nearest first, in the city when one is given. */
    List<JsonObject> stores(Req r, String kind, String cityCode) {
        double lat = r.d("lat", 0), lng = r.d("lng", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : where("stores", s -> (kind.isEmpty() || str(s, "kind").equals(kind)) && (cityCode.isEmpty() || str(s, "cityCode").equals(cityCode)))) {
            JsonObject c = s.deepCopy();
            double d = km(lat, lng, num(s, "lat"), num(s, "lng"));
            c.addProperty("km", d < 0 ? 1e9 : d);
            c.addProperty("distance", d < 0 ? "" : String.valueOf(Math.round(d * 1000))); // whole metres, as the app formats them
            out.add(c);
        }
        out.sort(by("km"));
        return out;
    }

    // ---- values ----

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return base + path;
    }

    List<String> urls(String csv) {
        return csv.isEmpty() ? new ArrayList<>() : java.util.Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).map(this::url).collect(Collectors.toList());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean flag(JsonObject o, String k) {
        String s = str(o, k);
        return s.equals("1") || s.equals("true");
    }

    static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static String money(double v) { return String.format("%.2f", v); }

    long now() { return System.currentTimeMillis() / 1000; }

    static String day(long seconds) { return fmt("yyyy-MM-dd", seconds); }

    static String fmt(String pattern, long seconds) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(seconds * 1000));
    }

    String orderSn() { return fmt("yyyyMMddHHmmss", now()) + String.format("%04d", random.nextInt(10000)); }
}
