// Part of the backend stand-in (see StubServer): the partner service (served under URL_PARTNER):
// registration, real-name authentication, recommended buyers ("clues": status 1 reported, 2 followed up,
// 3 bought, 4 lapsed), income, deals, invitees and the ranking.
package com.fennoto.haima.stub.server;

import com.fennoto.haima.stub.server.StubServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

final class PartnerApi {
    private PartnerApi() { }

    static void install(StubServer s, Store st) {
        s.getU("partner/occupationList", r -> st.shapeAll("TitleResult", st.where("occupations", o -> true)));
        // visitors see the adverts (type 0) too
        s.get("partner/partnerHome", r -> {
            String me = r.uid();
            int type = r.user == null ? 0 : (int) num(r.me(), "memberType");
            List<JsonObject> profits = st.where("profits", p -> str(p, "partnerId").equals(me));
            List<String> tips = st.where("clues", c -> num(c, "status") == 3).stream().sorted(by("dealTime").reversed()).limit(5)
                    .map(c -> mask(str(st.user(str(c, "partnerId")), "nickname")) + " 推荐好友购买" + str(st.find("cars", "id", str(c, "carId")), "title") + "，获得奖励")
                    .collect(Collectors.toList());
            List<JsonObject> banners = st.where("banners", b -> str(b, "categoryId").equals("28"));
            banners.sort(by("sort"));
            return st.shape("PartnerHomeResult", obj("type", type, "photoArr", strings(list(st.config(), "partnerAdverts")), "banner", st.shapeAll("BannerResult", banners),
                    "totalProfit", money(profits.stream().filter(p -> num(p, "status") == 1).mapToDouble(p -> num(p, "amount")).sum()),
                    "totalCash", money(r.user == null ? 0 : num(r.me(), "balance")),
                    "totalFeatureProfit", money(profits.stream().filter(p -> num(p, "status") == 2).mapToDouble(p -> num(p, "amount")).sum()),
                    "totalClues", String.valueOf(clues(st, me).size()), "totalPartner", String.valueOf(st.where("partners", p -> str(p, "refereeId").equals(me)).size()),
                    "tips", strings(tips), "totalDeal", String.valueOf(clues(st, me).stream().filter(c -> num(c, "status") == 3).count())));
        });
        s.postU("partner/application", r -> {
            if (num(r.me(), "memberType") > 0) throw Req.fail("您已是合伙人");
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
            st.get("occupations", r.need("occupationId", "请选择职业"));
            String referee = "";
            if (!r.s("refreeCode").isEmpty()) {
                JsonObject ref = st.find("users", "shareCode", r.s("refreeCode").toUpperCase());
                if (ref == null || num(ref, "memberType") == 0) throw Req.fail("推荐码无效");
                referee = str(ref, "accountId");
            }
            st.add("partners", obj("accountId", r.uid(), "realname", r.need("realname", "请输入姓名"), "phone", phone, "cityCode", r.need("cityCode", "请选择城市"),
                    "areaCode", r.s("areaCode"), "occupationId", r.s("occupationId"), "refereeId", referee, "dealerId", r.s("dealerId"),
                    "partnerNo", "HM" + String.format("%06d", st.all("partners").size() + 1), "timeline", String.valueOf(st.now())));
            r.me().addProperty("memberType", 1);
            return Reply.ok("恭喜您成为合伙人", new JsonObject());
        });
        s.getU("partner/authInfo", r -> {
            JsonObject a = r.me().has("auth") ? r.me().getAsJsonObject("auth") : new JsonObject();
            JsonObject o = st.shape("AuthInfoResult", a);
            for (String k : new String[]{"cardFront", "cardBack", "handPhoto"}) o.addProperty(k + "Val", st.url(str(a, k)));
            o.addProperty("bankName", str(st.find("banks", "id", str(a, "bankId")), "name"));
            o.addProperty("bankProvinceName", st.region(str(a, "bankProvinceCode")));
            o.addProperty("bankCityName", st.region(str(a, "bankCityCode")));
            o.addProperty("bankAreaName", st.region(str(a, "bankAreaCode")));
            o.addProperty("status", a.size() == 0 ? 0 : 1);
            return o;
        });
        s.postU("partner/authentication", r -> {
            String name = r.need("realname", "请输入真实姓名"), card = r.need("cardnumber", "请输入身份证号");
            if (!card.matches("^\\d{17}[\\dXx]$")) throw Req.fail("身份证号格式不正确");
            JsonObject a = obj("name", name, "cardNumber", card.toUpperCase(), "cardFront", r.need("cardfront", "请上传身份证正面"),
                    "cardBack", r.need("cardback", "请上传身份证反面"), "handPhoto", r.need("handphoto", "请上传手持身份证照片"), "auditTime", st.now());
            if (!r.s("bankNo").isEmpty()) {
                if (!r.s("bankNo").matches("^\\d{12,19}$")) throw Req.fail("银行卡号格式不正确");
                st.get("banks", r.need("bankId", "请选择开户行"));
                for (String[] k : new String[][]{{"bankNo", "bankNo"}, {"bankId", "bankId"}, {"bankFullName", "bankFullName"}, {"provinceCode", "bankProvinceCode"},
                        {"cityCode", "bankCityCode"}, {"areaCode", "bankAreaCode"}}) a.addProperty(k[1], r.s(k[0]));
            }
            r.me().add("auth", a);
            r.me().addProperty("authType", 1);
            r.me().addProperty("realname", name);
            return Reply.ok("认证成功", new JsonObject());
        });
        s.getU("partner/partnerCard", r -> {
            JsonObject u = r.me(), p = partner(st, r);
            return st.shape("PartnerCardResult", obj("qrCode", st.base + "img/qr-partner-" + str(u, "shareCode") + ".png", "type", (int) num(u, "memberType"),
                    "bakImg", st.base + "img/card-bg.png", "shareBakImg", st.base + "img/card-share-bg.png", "partnerName", str(p, "realname"),
                    "phone", str(p, "phone"), "avatar", str(u, "avatar"), "partnerNo", str(p, "partnerNo")));
        });
        s.postU("partner/buyByRecommend", r -> {
            partner(st, r);
            String phone = r.need("phone", "请输入客户手机号");
            if (!phone.matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
            if (st.where("clues", c -> str(c, "phone").equals(phone) && num(c, "status") < 3 && num(c, "effectiveAt") > st.now()).size() > 0) throw Req.fail("该客户已被推荐");
            JsonObject car = st.get("cars", r.need("carId", "请选择意向车型"));
            JsonObject d = st.get("stores", r.need("dealerId", "请选择经销商"));
            long now = st.now();
            st.add("clues", obj("partnerId", r.uid(), "name", r.need("name", "请输入客户姓名"), "gender", r.i("gender", 1), "phone", phone,
                    "provinceCode", r.s("provinceCode"), "cityCode", r.need("cityCode", "请选择城市"), "dealerId", str(d, "id"), "carId", str(car, "id"), "remark", r.s("remark"),
                    "status", 1, "source", 1, "seen", 1, "effectiveAt", String.valueOf(now + 90 * 86400L), "timeline", String.valueOf(now),
                    "log", arr(List.of(obj("title", "推荐成功", "status", 1, "content", "已推荐至" + str(d, "title"), "timeline", now)))));
            return Reply.ok("推荐成功", new JsonObject());
        });
        s.getU("partner/cluesList", r -> {
            String kw = r.s("keyword");
            int status = r.i("status", 0), source = r.i("source", 0);
            long from = seconds(r.s("timeStart")), to = seconds(r.s("timeEnd"));
            List<JsonObject> l = clues(st, r.uid()).stream().filter(c -> (kw.isEmpty() || str(c, "name").contains(kw) || str(c, "phone").contains(kw))
                    && (status == 0 || num(c, "status") == status) && (source == 0 || num(c, "source") == source)
                    && (from == 0 || num(c, "timeline") >= from) && (to == 0 || num(c, "timeline") < to + 86400)).sorted(newest()).collect(Collectors.toList());
            return page(r, l.stream().map(c -> {
                c.addProperty("seen", 1);
                return item(st, c, "CustomerItemResult");
            }).collect(Collectors.toList()));
        });
        s.getU("partner/cluesInfo", r -> {
            JsonObject c = st.get("clues", r.need("cluesId", "客户不存在"));
            if (!clues(st, r.uid()).contains(c)) throw new Req.Fail(11, "客户不存在");
            c.addProperty("seen", 1);
            JsonObject p = st.find("partners", "accountId", str(c, "partnerId"));
            JsonObject info = st.shape("CustomerInfo", c);
            info.addProperty("provinceName", st.region(str(c, "provinceCode")));
            info.addProperty("cityName", st.region(str(c, "cityCode")));
            info.addProperty("dealerTitle", str(st.find("stores", "id", str(c, "dealerId")), "title"));
            info.addProperty("carName", str(st.find("cars", "id", str(c, "carId")), "title"));
            info.addProperty("partnerRefereeId", str(p, "refereeId"));
            List<JsonObject> log = new ArrayList<>();
            c.getAsJsonArray("log").forEach(e -> log.add(e.getAsJsonObject()));
            log.sort(by("timeline").reversed());
            return obj("info", info, "partnerInfo", st.shape("PartnerInfo", obj("name", str(p, "realname"), "phone", str(p, "phone"))), "log", st.shapeAll("CustomerLog", log));
        });
        // income: type 1 settled, 2 to come
        s.getU("partner/profitList", r -> {
            int type = r.i("type", 0);
            long from = seconds(r.s("timeStart")), to = seconds(r.s("timeEnd"));
            List<JsonObject> l = st.where("profits", p -> str(p, "partnerId").equals(r.uid()) && (type == 0 || num(p, "status") == type)
                    && (from == 0 || num(p, "timeline") >= from) && (to == 0 || num(p, "timeline") < to + 86400));
            l.sort(newest());
            return page(r, l.stream().map(p -> {
                JsonObject o = item(st, st.get("clues", str(p, "clueId")), "IncomeItemResult");
                o.addProperty("id", str(p, "id"));
                o.addProperty("number", str(p, "amount"));
                o.addProperty("timeline", str(p, "timeline"));
                return o;
            }).collect(Collectors.toList()));
        });
        s.getU("partner/profitMine", r -> {
            List<JsonObject> l = st.where("profits", p -> str(p, "partnerId").equals(r.uid()));
            double settled = l.stream().filter(p -> num(p, "status") == 1).mapToDouble(p -> num(p, "amount")).sum(), coming = l.stream().filter(p -> num(p, "status") == 2).mapToDouble(p -> num(p, "amount")).sum();
            return st.shape("IncomeMineResult", obj("total", money(settled + coming), "history", money(settled), "feature", money(coming)));
        });
        // deals: type 1 own clues, 2 the invitees' clues
        s.getU("partner/dealList", r -> {
            String type = r.s("type");
            long from = seconds(r.s("timeState")), to = seconds(r.s("timeEnd"));
            List<JsonObject> l = clues(st, r.uid()).stream().filter(c -> num(c, "status") == 3 && (type.isEmpty() || type.equals("0") || (str(c, "partnerId").equals(r.uid()) == type.equals("1")))
                    && (from == 0 || num(c, "dealTime") >= from) && (to == 0 || num(c, "dealTime") < to + 86400)).sorted(by("dealTime").reversed()).collect(Collectors.toList());
            return page(r, l.stream().map(c -> item(st, c, "DealItemResult")).collect(Collectors.toList()));
        });
        s.getU("partner/dealMine", r -> {
            List<JsonObject> deals = clues(st, r.uid()).stream().filter(c -> num(c, "status") == 3).collect(Collectors.toList());
            String month = fmt("yyyy-MM", st.now());
            return st.shape("DealResult", obj("total", String.valueOf(deals.size()), "month", String.valueOf(deals.stream().filter(c -> fmt("yyyy-MM", (long) num(c, "dealTime")).equals(month)).count())));
        });
        s.getU("partner/partnerList", r -> {
            String kw = r.s("keyword");
            List<JsonObject> l = st.where("partners", p -> str(p, "refereeId").equals(r.uid()) && (kw.isEmpty() || str(p, "realname").contains(kw)));
            l.sort(newest());
            return page(r, l.stream().map(p -> {
                String id = str(p, "accountId");
                return st.shape("InviteItemResult", obj("id", id, "name", str(p, "realname"), "timeline", (long) num(p, "timeline"),
                        "totalOrder", String.valueOf(st.where("clues", c -> str(c, "partnerId").equals(id) && num(c, "status") == 3).size()),
                        "totalAward", money(st.where("profits", x -> str(x, "partnerId").equals(r.uid()) && str(st.find("clues", "id", str(x, "clueId")), "partnerId").equals(id)).stream().mapToDouble(x -> num(x, "amount")).sum())));
            }).collect(Collectors.toList()));
        });
        // ranking of partners (see ranking)
        s.getU("partner/rankList", r -> {
            List<JsonObject> l = ranking(st, r);
            for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", i + 1);
            return page(r, l);
        });
        s.getU("partner/rankMine", r -> {
            List<JsonObject> l = ranking(st, r);
            for (int i = 0; i < l.size(); i++) if (str(l.get(i), "accountId").equals(r.uid())) { l.get(i).addProperty("rank", i + 1); return l.get(i); }
            return st.shape("RankItemResult", obj("accountId", r.uid(), "name", str(r.me(), "nickname"), "avatar", str(r.me(), "avatar"), "number", "0", "rank", 0, "isShowPerson", true));
        });
    }

    private static JsonObject partner(Store st, Req r) {
        JsonObject p = st.find("partners", "accountId", r.uid());
        if (p == null) throw Req.fail("请先成为合伙人");
        return p;
    }

    /** The clues of a partner and of the partners they invited. */
    private static List<JsonObject> clues(Store st, String me) {
        List<String> team = st.where("partners", p -> str(p, "refereeId").equals(me)).stream().map(p -> str(p, "accountId")).collect(Collectors.toList());
        return st.where("clues", c -> str(c, "partnerId").equals(me) || team.contains(str(c, "partnerId")));
    }

    private static JsonObject item(Store st, JsonObject c, String shape) {
        JsonObject o = st.shape(shape, c);
        JsonObject p = st.find("partners", "accountId", str(c, "partnerId"));
        o.addProperty("carName", str(st.find("cars", "id", str(c, "carId")), "title"));
        o.addProperty("partnerName", str(p, "realname"));
        o.addProperty("type", (int) num(c, "source"));
        return o;
    }

    /** rankType 0 all time, 1 this month; showType 1 by cars sold, 0 by customers recommended (liked as category 4 and 3). */
    private static List<JsonObject> ranking(Store st, Req r) {
        boolean cars = r.i("showType", 1) == 1, month = r.i("rankType", 0) == 1;
        String ym = fmt("yyyy-MM", st.now());
        List<double[]> values = new ArrayList<>();
        List<JsonObject> partners = st.where("partners", x -> true);
        for (int i = 0; i < partners.size(); i++) {
            String id = str(partners.get(i), "accountId");
            double v = cars
                    ? st.where("clues", c -> str(c, "partnerId").equals(id) && num(c, "status") == 3 && (!month || fmt("yyyy-MM", (long) num(c, "dealTime")).equals(ym))).size()
                    : st.where("clues", c -> str(c, "partnerId").equals(id) && (!month || fmt("yyyy-MM", (long) num(c, "timeline")).equals(ym))).size();
            values.add(new double[]{v, i});
        }
        values.sort(Comparator.comparingDouble((double[] v) -> v[0]).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (double[] v : values) {
            JsonObject p = partners.get((int) v[1]);
            String id = str(p, "accountId"), key = (cars ? "4:" : "3:") + id;
            out.add(st.shape("RankItemResult", obj("id", id, "accountId", id, "name", str(p, "realname"), "avatar", str(st.user(id), "avatar"),
                    "number", String.valueOf((int) v[0]), "likes", st.count("zan", key), "isZan", st.rel("zan", r.uid(), key) ? 1 : 0,
                    "isShowPerson", id.equals(r.uid()))));
        }
        return out;
    }

    /** Dates come as unix seconds, milliseconds or yyyy-MM-dd. */
    private static long seconds(String s) {
        if (s.isEmpty()) return 0;
        if (s.matches("\\d{4}-\\d{2}-\\d{2}")) return java.time.LocalDate.parse(s).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toEpochSecond();
        try { long v = Long.parseLong(s); return v > 100_000_000_000L ? v / 1000 : v; } catch (NumberFormatException e) { return 0; }
    }

    private static String mask(String name) { return name.isEmpty() ? "" : name.charAt(0) + "**"; }
}
