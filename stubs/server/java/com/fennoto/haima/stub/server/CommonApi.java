// Part of the backend stand-in (see StubServer): app-wide endpoints (common/*, version, banners, regions,
// uploads, analytics, lottery, label lists).
package com.fennoto.haima.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

final class CommonApi {
    private CommonApi() { }

    static void install(StubServer s, Store st) {
        // banners of a category that are live now, by their sort order
        s.get("common/banner", r -> {
            String cat = r.need("categoryId", "缺少分类");
            long now = st.now();
            List<JsonObject> live = st.where("banners", b -> str(b, "categoryId").equals(cat)
                    && (!b.has("start") || num(b, "start") <= now) && (!b.has("end") || num(b, "end") > now));
            live.sort(by("sort"));
            return st.shapeAll("BannerResult", live);
        });
        s.get("common/version", r -> {
            JsonObject v = st.find("versions", "type", r.need("type", "缺少平台类型"));
            if (v == null) throw Req.fail("暂无版本信息");
            return st.shape("AppVersion", v);
        });
        s.get("mall/customerServiceConfig", r -> st.shapeAll("ServiceConfigInfo", st.where("kefu", k -> true)));
        s.get("common/customerPhone", r -> new com.google.gson.JsonPrimitive(str(st.config(), "customerPhone")));
        // red dots: coupons the user has not looked at yet, partner clues not yet opened
        s.get("common/newRemind", r -> {
            String me = r.uid();
            boolean coupons = !me.isEmpty() && !st.where("memberCoupons", c -> str(c, "accountId").equals(me) && !flag(c, "seen")).isEmpty();
            boolean clues = !me.isEmpty() && !st.where("clues", c -> str(c, "partnerId").equals(me) && !flag(c, "seen")).isEmpty();
            return st.shape("RedNotify", obj("newCoupons", coupons ? 1 : 0, "newCustomer", clues ? 1 : 0));
        });
        // analytics: the device/user fields plus "lists", a JSON array of events
        s.post("elk/collect", r -> {
            JsonArray events;
            try { events = JsonParser.parseString(r.need("lists", "缺少数据")).getAsJsonArray(); } catch (RuntimeException e) { throw Req.fail("数据格式错误"); }
            for (JsonElement e : events) {
                JsonObject ev = e.getAsJsonObject();
                for (String k : new String[]{"version", "platform", "device_model", "device_unique", "device_version", "account_id"}) ev.addProperty(k, r.s(k));
                st.all("events").add(ev);
            }
            st.log.accept("analytics: " + events.size() + " events from " + r.s("device_unique") + " (" + st.all("events").size() + " stored)");
            return new JsonObject();
        });
        s.get("common/page", r -> {
            JsonObject p = st.find("pages", "categoryId", r.need("categoryId", "缺少分类"));
            if (p == null) throw new Req.Fail(11, "页面不存在");
            return st.shape("PageResult", p);
        });
        s.get("common/province", r -> regions(st, "0"));
        s.get("common/city", r -> regions(st, r.need("provinceCode", "请选择省份")));
        s.get("common/area", r -> regions(st, r.need("cityCode", "请选择城市")));
        s.get("common/complaintCategory", r -> st.shapeAll("TitleResult", st.where("complaintCategories", c -> true)));
        // hot keywords, most searched first (searches count in CommunityApi)
        s.get("common/searchKeyList", r -> {
            List<JsonObject> keys = st.where("searchKeys", k -> true);
            keys.sort(by("hits").reversed());
            return st.shapeAll("TitleResult", keys);
        });
        s.get("common/bankList", r -> st.shapeAll("NameResult", st.where("banks", b -> true)));
        s.getU("common/createQrCode", r -> {
            String code = str(r.me(), "shareCode");
            String dealer = r.s("dealer");
            return obj("url", st.base + "img/qr-" + r.i("type", 1) + "-" + code + (dealer.isEmpty() ? "" : "-" + dealer) + ".png");
        });
        s.get("moment/uploadSize", r -> st.shape("UploadSizeResult", st.config().getAsJsonObject("uploadSize")));
        s.postU("picupload/photo", r -> upload(st, r, "photo"));
        s.postU("picupload/video", r -> upload(st, r, "video"));

        // help centre (Q&A) and the user's own feedback
        s.get("common/answerCategory", r -> st.shapeAll("SimpleResult", st.where("answerCategories", c -> true)));
        s.get("common/answerList", r -> {
            String cat = r.s("categoryId"), kw = r.s("keyword");
            if (!kw.isEmpty()) CommunityApi.searched(st, kw);
            List<JsonObject> l = st.where("answers", a -> (cat.isEmpty() || cat.equals("0") || str(a, "categoryId").equals(cat)) // 0: every category
                    && (kw.isEmpty() || str(a, "title").contains(kw) || str(a, "answer").contains(kw)));
            l.sort(by("views").reversed());
            return page(r, st.shapeAll("SimpleResult", l).asList());
        });
        s.get("common/answerInfo", r -> {
            JsonObject a = st.get("answers", r.need("id", "缺少问题"));
            a.addProperty("views", (int) num(a, "views") + 1);
            return st.shape("SimpleResult", a);
        });
        s.postU("common/report", r -> {
            String content = r.need("content", "请填写问题描述");
            st.add("reports", obj("accountId", r.uid(), "description", r.need("description", "请填写联系方式或备注"), "content", content,
                    "photo", r.s("photo"), "status", "0", "timeline", String.valueOf(st.now())));
            return new JsonObject();
        });
        s.getU("common/reportList", r -> {
            List<JsonObject> l = st.where("reports", x -> str(x, "accountId").equals(r.uid()));
            l.sort(newest());
            return page(r, l.stream().map(x -> {
                JsonObject o = st.shape("SimpleResult", x);
                o.addProperty("title", str(x, "content"));
                List<String> photos = st.urls(str(x, "photo"));
                o.addProperty("photoVal", photos.isEmpty() ? "" : photos.get(0));
                return o;
            }).collect(Collectors.toList()));
        });

        // lotteries: rules keyed "cate-type" give a number of chances a day
        s.get("lottery/viewConfig", r -> {
            String key = r.s("cate") + "-" + r.s("type");
            JsonObject l = activeLottery(st, key);
            if (l == null) return st.shape("LotteryConfigInfo", obj("status", 0));
            boolean left = r.user != null && chancesToday(st, r.uid(), str(l, "id"), key) < num(l.getAsJsonObject("rules").getAsJsonObject(key), "daily");
            return st.shape("LotteryConfigInfo", obj("status", left ? 1 : 0, "lotteryId", num(l, "id"), "duration", num(l, "duration")));
        });
        s.postU("lottery/chance", r -> {
            String key = r.s("cate") + "-" + r.s("type");
            JsonObject l = st.get("lotteries", r.need("lotteryId", "活动不存在"));
            JsonObject rule = l.getAsJsonObject("rules").getAsJsonObject(key);
            if (rule == null || !flag(l, "status")) return st.shape("LotteryChance", obj("tips", ""));
            if (chancesToday(st, r.uid(), str(l, "id"), key) >= num(rule, "daily")) return st.shape("LotteryChance", obj("tips", "今日该任务的抽奖机会已领完"));
            st.add("lotteryChances", obj("accountId", r.uid(), "lotteryId", str(l, "id"), "rule", key, "expandId", r.s("expandId"), "timeline", String.valueOf(st.now())));
            return st.shape("LotteryChance", obj("tips", str(rule, "tips")));
        });
        s.postU("lottery/address", r -> {
            JsonObject w = st.own("lotteryWinners", r.need("winnerId", "中奖记录不存在"), r);
            JsonObject a = st.own("addresses", r.need("addressId", "请选择收货地址"), r);
            w.add("address", a.deepCopy());
            return new JsonObject();
        });

        // label lists by type
        s.get("mall/labelConfig", r -> labels(st, "drive", r.s("type")));
        s.get("mall/evaluateLabel", r -> labels(st, "evaluate", r.s("type")));
        s.get("integral/evaluateLabel", r -> labels(st, "goodsEvaluate", ""));
        s.get("integral/shipCompany", r -> st.shapeAll("TitleResult", st.where("shipCompanies", c -> true)));
        s.get("service/repairType", r -> st.shapeAll("TitleResult", st.where("repairTypes", c -> true)));
    }

    /** The install package of a published version, a small zip named by its apkUrl; null for any other path. */
    static byte[] apk(Store st, String path) throws java.io.IOException {
        JsonObject v = st.find("versions", "apkUrl", st.base + path);
        if (v == null) return null;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/MANIFEST.MF"));
            // The zip holds only a text manifest entry and no Android manifest or code, so
            // Android's package installer cannot install it, whereas a real install package of the
            // app would install.
            zip.write(("Manifest-Version: 1.0\nVersion: " + str(v, "version") + "\nVersion-Code: " + str(v, "versionCode") + "\n" + str(v, "description").repeat(200)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    static JsonArray regions(Store st, String parent) {
        return st.shapeAll("AddressResult", st.where("regions", x -> str(x, "parent").equals(parent)));
    }

    static JsonArray labels(Store st, String group, String type) {
        return st.shapeAll("TitleResult", st.where("labels", l -> str(l, "group").equals(group) && (type.isEmpty() || str(l, "type").equals(type))));
    }

    private static JsonObject upload(Store st, Req r, String what) {
        Object[] f = r.files.values().stream().findFirst().orElseThrow(() -> Req.fail("请选择要上传的文件"));
        byte[] bytes = (byte[]) f[1];
        if (bytes.length == 0) throw Req.fail("文件为空");
        String name = (String) f[0];
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : what.equals("video") ? ".mp4" : ".jpg";
        String path = "uploads/" + what + "-" + st.nextId("uploadLog") + ext;
        st.add("uploadLog", obj("accountId", r.uid(), "path", path, "type", r.s("type"), "size", bytes.length));
        st.files.put(path, bytes);
        return st.shape("PhotoUploadResult", obj("path", path, "url", st.url(path)));
    }

    private static JsonObject activeLottery(Store st, String key) {
        long now = st.now();
        for (JsonObject l : st.where("lotteries", l -> flag(l, "status") && l.getAsJsonObject("rules").has(key)))
            if (num(l, "start") <= now && num(l, "end") > now) return l;
        return null;
    }

    private static int chancesToday(Store st, String user, String lottery, String key) {
        String today = day(st.now());
        return st.where("lotteryChances", c -> str(c, "accountId").equals(user) && str(c, "lotteryId").equals(lottery)
                && str(c, "rule").equals(key) && day((long) num(c, "timeline")).equals(today)).size();
    }
}
