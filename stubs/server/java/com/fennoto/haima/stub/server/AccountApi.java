// Part of the backend stand-in (see StubServer): sign-in (SMS code, third-party), the member's profile,
// home figures, messages, growth and points, coupons, balance and bound cars.
package com.fennoto.haima.stub.server;

import com.fennoto.haima.stub.server.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

final class AccountApi {
    private AccountApi() { }

    static final String PHONE = "^1\\d{10}$";

    static void install(StubServer s, Store st) {
        // ---- sign-in ----
        s.post("auth/smsCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches(PHONE)) throw Req.fail("请输入正确的手机号");
            String type = r.s("type");
            JsonObject owner = st.find("users", "phone", phone);
            if (type.equals("2") && owner != null) throw Req.fail("该手机号已被注册");
            if (type.equals("3") && (r.user == null || !str(r.user, "phone").equals(phone))) throw Req.fail("请使用账号绑定的手机号");
            st.sendSms(phone, type);
            return Reply.ok("验证码已发送", new JsonObject());
        });
        s.post("auth/appLogin", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches(PHONE)) throw Req.fail("请输入正确的手机号");
            st.checkSms(phone, r.need("code", "请输入验证码"));
            JsonObject u = st.find("users", "phone", phone);
            boolean fresh = u == null;
            if (fresh) u = register(st, phone, "", "", 0);
            u.addProperty("isFirst", fresh ? 1 : 0);
            return Reply.ok("登录成功", loginResult(st, u));
        });
        s.post("auth/appWxqqLogin", r -> {
            String key = openIdKey(r), openId = r.need("openId", "授权失败");
            JsonObject u = st.find("users", key, openId);
            if (u == null) {
                JsonObject info = st.shape("UserInfoResult", obj("nickname", r.s("nickname"), "avatar", r.s("avatar"), "gender", r.i("gender", 0)));
                return new Reply(23, "请绑定手机号", obj("token", "", "shareCode", "", "userInfo", info));
            }
            u.addProperty("isFirst", 0);
            return Reply.ok("登录成功", loginResult(st, u));
        });
        s.post("auth/appWxqqPhone", r -> {
            String key = openIdKey(r), openId = r.need("openId", "授权失败"), phone = r.need("phone", "请输入手机号");
            if (!phone.matches(PHONE)) throw Req.fail("请输入正确的手机号");
            st.checkSms(phone, r.need("code", "请输入验证码"));
            JsonObject u = st.find("users", "phone", phone);
            if (u != null && !str(u, key).isEmpty() && !str(u, key).equals(openId)) throw Req.fail("该手机号已绑定其他账号");
            boolean fresh = u == null;
            if (fresh) u = register(st, phone, r.s("nickname"), r.s("avatar"), r.i("gender", 0));
            u.addProperty(key, openId);
            u.addProperty("isFirst", fresh ? 1 : 0);
            return Reply.ok("登录成功", loginResult(st, u));
        });
        s.postU("auth/appWxqqBind", r -> {
            String key = openIdKey(r), openId = r.need("openId", "授权失败");
            JsonObject other = st.find("users", key, openId);
            if (other != null && other != r.me()) throw Req.fail("该账号已绑定其他用户");
            r.me().addProperty(key, openId);
            return Reply.ok("绑定成功", new JsonObject());
        });
        s.postU("auth/appWxqqUnbound", r -> {
            String key = openIdKey(r);
            if (str(r.me(), key).isEmpty() || !str(r.me(), key).equals(r.s("openId"))) throw Req.fail("未绑定该账号");
            r.me().remove(key);
            return Reply.ok("解绑成功", new JsonObject());
        });

        // ---- profile ----
        s.getU("member/memberInfo", r -> userInfo(st, r.me(), r.uid(), true));
        s.getU("member/memberHome", r -> home(st, r.me()));
        s.postU("member/memberUpdate", r -> {
            JsonObject u = r.me();
            String nick = r.s("nickname");
            if (!nick.isEmpty() && (nick.length() > 16 || st.where("users", x -> x != u && str(x, "nickname").equals(nick)).size() > 0))
                throw Req.fail(nick.length() > 16 ? "昵称最多16个字" : "该昵称已被使用");
            if (!r.s("realname").isEmpty() && num(u, "authType") == 1 && !r.s("realname").equals(str(u, "realname"))) throw Req.fail("已实名认证，不能修改姓名");
            if (!r.s("birth").isEmpty() && !r.s("birth").matches("\\d{4}-\\d{2}-\\d{2}")) throw Req.fail("生日格式错误");
            for (String k : new String[]{"realname", "nickname", "birth", "sightml", "avatar", "provinceCode", "cityCode"})
                if (!r.s(k).isEmpty()) u.addProperty(k, k.equals("avatar") ? st.url(r.s(k)) : r.s(k));
            if (r.i("gender", 0) > 0) u.addProperty("gender", r.i("gender", 0));
            if (!r.s("provinceCode").isEmpty()) u.addProperty("province", st.region(r.s("provinceCode")));
            if (!r.s("cityCode").isEmpty()) u.addProperty("city", st.region(r.s("cityCode")));
            // the first complete profile earns the profile reward once
            boolean complete = true;
            for (String k : new String[]{"realname", "nickname", "birth", "city", "avatar"}) complete &= !str(u, k).isEmpty();
            if (complete && !flag(u, "profileRewarded")) {
                u.addProperty("profileRewarded", 1);
                return Reply.ok("保存成功", st.rewardFor(u, "profile"));
            }
            return Reply.ok("保存成功", obj("integral", 0, "growth", 0));
        });
        s.postU("member/memberPhone", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches(PHONE)) throw Req.fail("请输入正确的手机号");
            if (st.find("users", "phone", phone) != null) throw Req.fail("该手机号已被注册");
            st.checkSms(phone, r.need("code", "请输入验证码"));
            r.me().addProperty("phone", phone);
            return Reply.ok("修改成功", new JsonObject());
        });
        s.getU("member/cancellation", r -> {
            JsonObject u = r.me();
            if (st.where("carOrders", o -> str(o, "accountId").equals(r.uid()) && num(o, "status") == 2).size() > 0) throw Req.fail("您有进行中的购车订单，暂不能注销");
            st.remove("users", u);
            st.tokens.values().removeIf(id -> id.equals(r.uid()));
            st.log.accept("account " + r.uid() + " cancelled");
            return Reply.ok("账号已注销", new JsonObject());
        });
        s.getU("member/signStatus", r -> st.shape("TodaySignInfo", obj("todaySign", day(st.now()).equals(str(r.me(), "signDate")) ? 1 : 0)));

        // ---- messages: type 1 service, 2 interaction, 3 activity, 4 system ----
        s.getU("member/newMessageCount", r -> st.shape("SimpleResult", obj("count", unread(st, r.uid(), "").size())));
        s.getU("member/messageType", r -> st.shape("NewTypeResult", obj("serviceMsg", unread(st, r.uid(), "1").size(),
                "activeMsg", unread(st, r.uid(), "2").size(), "activityMsg", unread(st, r.uid(), "3").size(), "systemMsg", unread(st, r.uid(), "4").size())));
        s.getU("member/messageList", r -> {
            String type = r.s("type");
            List<JsonObject> l = st.where("messages", m -> str(m, "accountId").equals(r.uid()) && str(m, "type").equals(type));
            l.sort(newest());
            return page(r, l.stream().map(m -> {
                JsonObject o = st.shape("NewResult", m);
                JsonObject from = st.user(str(m, "fromId"));
                JsonObject info = st.shape("NewUser", m.has("info") ? m.getAsJsonObject("info") : null);
                if (from != null) { info.addProperty("userId", str(from, "accountId")); info.addProperty("avatar", str(from, "avatar")); info.addProperty("nickname", str(from, "nickname")); }
                o.add("info", info);
                return o;
            }).collect(Collectors.toList()));
        });
        s.getU("member/messageRead", r -> { st.own("messages", r.need("id", "消息不存在"), r).addProperty("isRead", 1); return new JsonObject(); });
        s.getU("member/messageReadAll", r -> {
            unread(st, r.uid(), r.s("msgType")).forEach(m -> m.addProperty("isRead", 1));
            return new JsonObject();
        });

        // ---- growth and points ----
        s.getU("member/growthInfo", r -> {
            JsonObject u = r.me(), lv = st.level(u), next = st.nextLevel(u);
            double from = num(lv, "needGrowth"), to = next == null ? num(u, "growth") : num(next, "needGrowth");
            String year = fmt("yyyy", st.now());
            JsonObject g = st.shape("GrowthLevel", obj("title", str(lv, "title"), "level", num(lv, "level"), "growth", str(u, "growth"),
                    "needGrowth", next == null ? "0" : String.valueOf((int) (to - num(u, "growth"))), "start", String.valueOf((int) from), "end", String.valueOf((int) to),
                    "rate", next == null ? "1" : String.format("%.2f", (num(u, "growth") - from) / (to - from)), "multiple", str(lv, "multiple"),
                    "nextDate", String.valueOf(java.time.LocalDate.of(Integer.parseInt(year), 12, 31).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toEpochSecond())));
            JsonArray levels = new JsonArray();
            for (JsonObject l : st.where("levels", x -> true)) {
                JsonObject o = st.shape("Level", obj("id", str(l, "level"), "title", str(l, "title")));
                JsonArray d = new JsonArray();
                int i = 0;
                for (String right : list(l, "rights")) d.add(st.shape("LevelDetail", obj("id", str(l, "level") + "-" + (++i), "levelId", str(l, "level"), "title", right, "photoVal", st.base + "img/right-" + i + ".png")));
                o.add("detail", d);
                levels.add(o);
            }
            return obj("growthLevel", g, "level", levels);
        });
        s.getU("member/growthList", r -> ledger(st, r, "growth"));
        s.getU("member/integralList", r -> ledger(st, r, "integral"));

        // ---- coupons: type 1 usable, 2 used, 3 expired ----
        s.getU("member/coupons", r -> {
            List<JsonObject> mine = st.where("memberCoupons", c -> str(c, "accountId").equals(r.uid()));
            mine.forEach(c -> c.addProperty("seen", 1));
            String type = r.s("type");
            JsonArray l = new JsonArray();
            int[] n = new int[4];
            for (JsonObject c : mine) {
                String status = couponStatus(st, c);
                n[Integer.parseInt(status)]++;
                if (status.equals(type)) l.add(coupon(st, c, "CarCouponsLabel"));
            }
            return obj("list", l, "countArr", obj("type1", n[1], "type2", n[2], "type3", n[3]));
        });
        s.getU("member/couponInfo", r -> {
            JsonObject c = st.own("memberCoupons", r.need("id", "优惠券不存在"), r), b = st.get("couponBatches", str(c, "batchId"));
            JsonObject o = coupon(st, c, "CouponDetail");
            o.addProperty("qrCode", st.base + "img/coupon-" + str(c, "code") + ".png");
            o.add("carInfo", strings(list(b, "carIds").stream().map(id -> str(st.find("cars", "id", id), "title")).collect(Collectors.toList())));
            o.addProperty("storeCount", String.valueOf(couponStores(st, b, "").size()));
            return o;
        });
        s.getU("member/couponDealer", r -> {
            JsonObject b = st.get("couponBatches", r.need("batchId", "优惠券不存在"));
            List<String> ids = couponStores(st, b, r.s("cityCode")).stream().map(x -> str(x, "id")).collect(Collectors.toList());
            return page(r, st.shapeAll("StoreInfoResult", st.stores(r, "", r.s("cityCode")).stream()
                    .filter(x -> ids.contains(str(x, "id"))).collect(Collectors.toList())).asList());
        });
        s.postU("member/couponsChoose", r -> {
            JsonArray ok = new JsonArray(), no = new JsonArray();
            for (JsonObject c : st.where("memberCoupons", c -> str(c, "accountId").equals(r.uid()) && couponStatus(st, c).equals("1"))) {
                JsonObject o = coupon(st, c, "CarCouponsLabel");
                boolean can = couponFits(st, c, r.s("carId"), r.s("storeId"), r.d("carDeposit", 0));
                o.addProperty("can", can);
                (can ? ok : no).add(o);
            }
            return obj("available", ok, "unAvailable", no);
        });

        // ---- balance (partner income) ----
        s.getU("member/memberBalance", r -> st.shape("BalanceResult", obj("balance", money(num(r.me(), "balance")), "timeline", String.valueOf(st.now()),
                "status", num(r.me(), "balance") > 0 ? "1" : "0", "page", st.shape("PageResult", st.find("pages", "categoryId", "6")))));
        s.getU("member/balanceList", r -> {
            List<JsonObject> l = st.where("balanceLog", b -> str(b, "accountId").equals(r.uid()));
            l.sort(newest());
            JsonObject o = page(r, st.shapeAll("BalanceResult", l).asList());
            o.addProperty("usedBalance", money(-l.stream().filter(b -> num(b, "balance") < 0).mapToDouble(b -> num(b, "balance")).sum()));
            return o;
        });
        s.postU("member/withdraw", r -> {
            double amount = r.d("balance", 0);
            if (amount <= 0) throw Req.fail("请输入提现金额");
            if (amount > num(r.me(), "balance")) throw Req.fail("提现金额超过可提现余额");
            st.checkSms(str(r.me(), "phone"), r.need("code", "请输入验证码"));
            r.me().addProperty("balance", money(num(r.me(), "balance") - amount));
            st.add("balanceLog", obj("accountId", r.uid(), "balance", money(-amount), "status", "2", "timeline", String.valueOf(st.now())));
            return Reply.ok("提现申请已提交", new JsonObject());
        });

        // ---- bound cars ----
        s.getU("member/memberCar", r -> {
            List<JsonObject> l = cars(st, r.uid());
            l.sort(by("isDefault").reversed());
            return arr(l.stream().map(c -> boundCar(st, c)).collect(Collectors.toList()));
        });
        s.postU("member/setDefaultCar", r -> {
            JsonObject c = st.own("memberCars", r.need("id", "车辆不存在"), r);
            cars(st, r.uid()).forEach(x -> x.addProperty("isDefault", x == c ? 1 : 0));
            return Reply.ok("设置成功", new JsonObject());
        });
        s.postU("member/updateCar", r -> {
            String plate = r.need("carPlate", "请输入车牌号").toUpperCase();
            if (!plate.matches("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$")) throw Req.fail("车牌号格式不正确");
            st.own("memberCars", r.need("id", "车辆不存在"), r).addProperty("carPlate", plate);
            return Reply.ok("修改成功", new JsonObject());
        });
        s.postU("member/checkCar", r -> {
            String vin = r.need("carframe", "请输入车架号").toUpperCase();
            if (vin.length() != 17) throw Req.fail("请输入17位车架号");
            JsonObject v = st.find("vehicles", "carframe", vin);
            if (v == null) throw Req.fail("未查询到该车辆信息");
            if (st.find("memberCars", "carframe", vin) != null) throw Req.fail("该车辆已被绑定");
            r.me().addProperty("pendingVin", vin);
            return st.shape("SimpleResult", obj("phone", str(v, "ownerPhone"), "title", str(st.find("cars", "id", str(v, "carId")), "title")));
        });
        s.postU("member/bindCar", r -> {
            JsonObject v = st.find("vehicles", "carframe", str(r.me(), "pendingVin"));
            if (v == null) throw Req.fail("请先验证车架号");
            String phone = r.need("phone", "请输入手机号");
            if (!phone.equals(str(v, "ownerPhone"))) throw Req.fail("手机号与车主预留手机号不一致");
            st.checkSms(phone, r.need("code", "请输入验证码"));
            if (st.find("memberCars", "carframe", str(v, "carframe")) != null) throw Req.fail("该车辆已被绑定");
            boolean first = cars(st, r.uid()).isEmpty();
            st.add("memberCars", obj("accountId", r.uid(), "carframe", str(v, "carframe"), "carId", str(v, "carId"), "carPlate", str(v, "carPlate"),
                    "miles", str(v, "miles"), "isDefault", first ? 1 : 0, "timeline", String.valueOf(st.now())));
            r.me().remove("pendingVin");
            return Reply.ok("绑定成功", first ? st.rewardFor(r.me(), "bindCar") : obj("integral", 0, "growth", 0));
        });

        // ---- follows of the member ----
        s.getU("member/fansList", r -> page(r, users(st, st.sources("follow", r.uid()), r.uid())));
        s.getU("member/followList", r -> page(r, users(st, st.targets("follow", r.uid()), r.uid())));
    }

    // ---- views of users ----

    static JsonObject register(Store st, String phone, String nick, String avatar, int gender) {
        String id = String.valueOf((long) st.where("users", u -> true).stream().mapToDouble(u -> num(u, "accountId")).max().orElse(10000) + 1);
        JsonObject u = obj("accountId", id, "phone", phone, "nickname", nick.isEmpty() ? "车友" + phone.substring(7) : nick,
                "avatar", avatar.isEmpty() ? st.base + "img/avatar-default.png" : avatar, "gender", gender, "growth", 0, "integral", 0, "balance", "0.00",
                "authType", 0, "memberType", 0, "shareCode", Long.toString(Long.parseLong(id) * 7919, 36).toUpperCase(), "created", String.valueOf(st.now()));
        st.add("users", u);
        st.reward(u, (int) num(st.config().getAsJsonObject("rewards").getAsJsonObject("register"), "integral"), 0, "注册奖励");
        st.add("messages", obj("accountId", id, "type", "4", "title", "欢迎加入", "content", str(st.config(), "welcome"), "linkAction", "2",
                "isRead", 0, "timeline", String.valueOf(st.now())));
        st.log.accept("new user " + id + " for " + phone);
        return u;
    }

    private static JsonObject loginResult(Store st, JsonObject u) {
        return obj("token", st.login(u), "shareCode", str(u, "shareCode"), "userInfo", userInfo(st, u, str(u, "accountId"), true));
    }

    private static String openIdKey(Req r) {
        String t = r.need("loginType", "登录方式错误");
        if (!t.equals("1") && !t.equals("2")) throw Req.fail("登录方式错误");
        return t.equals("1") ? "qqOpenid" : "wxOpenid";
    }

    /** "0" none (or oneself), "1" viewer follows, "2" followed by, "3" both. */
    static String isFollow(Store st, String viewer, String other) {
        if (viewer.isEmpty() || viewer.equals(other)) return "0";
        boolean a = st.rel("follow", viewer, other), b = st.rel("follow", other, viewer);
        return a && b ? "3" : a ? "1" : b ? "2" : "0";
    }

    static JsonObject defaultCar(Store st, String uid) {
        List<JsonObject> l = cars(st, uid);
        l.sort(by("isDefault").reversed());
        return l.isEmpty() ? null : l.get(0);
    }

    static List<JsonObject> cars(Store st, String uid) { return st.where("memberCars", c -> str(c, "accountId").equals(uid)); }

    static JsonObject boundCar(Store st, JsonObject c) {
        JsonObject car = st.find("cars", "id", str(c, "carId")), v = st.find("vehicles", "carframe", str(c, "carframe"));
        JsonObject o = st.shape("BindCarResult", c);
        o.addProperty("carTitle", str(car, "title"));
        o.addProperty("carPhoto", str(car, "coverVal"));
        o.addProperty("ownerPhone", str(v, "ownerPhone"));
        o.addProperty("ownerName", str(v, "ownerName"));
        return o;
    }

    private static void common(Store st, JsonObject u, JsonObject o, String viewer) {
        String id = str(u, "accountId");
        JsonObject lv = st.level(u), car = defaultCar(st, id);
        o.addProperty("level", str(lv, "level"));
        o.addProperty("levelPhotoVal", str(lv, "photoVal"));
        o.addProperty("carTitle", car == null ? "" : str(st.find("cars", "id", str(car, "carId")), "title"));
        o.addProperty("fans", String.valueOf(st.count("follow", id)));
        o.addProperty("circles", String.valueOf(st.where("posts", p -> str(p, "accountId").equals(id)).size()));
        o.addProperty("isFollow", isFollow(st, viewer, id));
    }

    static JsonObject userInfo(Store st, JsonObject u, String viewer, boolean self) {
        JsonObject o = st.shape("UserInfoResult", u);
        String id = str(u, "accountId");
        common(st, u, o, viewer);
        o.addProperty("follows", String.valueOf(st.targets("follow", id).size()));
        o.addProperty("couponCount", String.valueOf(st.where("memberCoupons", c -> str(c, "accountId").equals(id) && couponStatus(st, c).equals("1")).size()));
        o.addProperty("isCancel", 0);
        if (!self) { o.addProperty("phone", ""); o.addProperty("realname", ""); o.addProperty("birth", ""); }
        return o;
    }

    static JsonObject simpleUser(Store st, JsonObject u, String viewer) {
        JsonObject o = st.shape("SimpleUserResult", u);
        o.addProperty("id", str(u, "accountId"));
        o.addProperty("levelTitle", str(st.level(u), "title"));
        o.addProperty("content", str(u, "sightml"));
        common(st, u, o, viewer);
        return o;
    }

    static List<JsonObject> users(Store st, List<String> ids, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) { JsonObject u = st.user(id); if (u != null) out.add(simpleUser(st, u, viewer)); }
        return out;
    }

    private static JsonObject home(Store st, JsonObject u) {
        String id = str(u, "accountId");
        JsonObject lv = st.level(u), next = st.nextLevel(u), car = defaultCar(st, id);
        JsonObject o = st.shape("MineHome", u);
        JsonObject info = userInfo(st, u, id, true);
        for (String k : new String[]{"fans", "follows", "couponCount", "levelPhotoVal"}) o.add(k, info.get(k));
        o.addProperty("integral", str(u, "integral"));
        o.addProperty("growth", str(u, "growth"));
        o.addProperty("level", (int) num(lv, "level"));
        o.addProperty("levelTitle", str(lv, "title"));
        o.addProperty("growthMax", String.valueOf((int) (next == null ? num(u, "growth") : num(next, "needGrowth"))));
        if (car == null) o.add("carInfo", null);
        else {
            JsonObject b = boundCar(st, car);
            o.add("carInfo", st.shape("MineCar", obj("carTitle", str(b, "carTitle"), "carId", str(b, "carId"), "carPhoto", str(b, "carPhoto"),
                    "carPlate", str(b, "carPlate"), "carTime", day((long) num(car, "timeline")))));
        }
        o.add("extendInfo", st.shape("ExtendInfo", obj("qqStatus", str(u, "qqOpenid").isEmpty() ? 0 : 1, "wxStatus", str(u, "wxOpenid").isEmpty() ? 0 : 1,
                "qqOpenid", str(u, "qqOpenid"), "wxOpenid", str(u, "wxOpenid"))));
        // birthday gift, once a year on the day
        String birth = str(u, "birth"), year = fmt("yyyy", st.now());
        if (birth.length() == 10 && birth.substring(5).equals(fmt("MM-dd", st.now())) && !str(u, "birthdayGift").equals(year)) {
            u.addProperty("birthdayGift", year);
            o.add("birth", st.rewardFor(u, "birthday"));
        } else o.add("birth", obj("integral", 0, "growth", 0));
        return o;
    }

    private static List<JsonObject> unread(Store st, String uid, String type) {
        return st.where("messages", m -> str(m, "accountId").equals(uid) && num(m, "isRead") == 0 && (type.isEmpty() || str(m, "type").equals(type)));
    }

    /** Tells a user of something that happened to them (follows, likes, comments, orders). */
    static void notify(Store st, String to, String from, String type, String title, String content, String linkAction, String targetId) {
        if (to.equals(from) || st.user(to) == null) return;
        st.add("messages", obj("accountId", to, "fromId", from, "type", type, "title", title, "content", content, "linkAction", linkAction,
                "isRead", 0, "timeline", String.valueOf(st.now()), "info", obj("id", targetId)));
    }

    /** type 0 all, 1 income, 2 spending */
    private static JsonObject ledger(Store st, Req r, String kind) {
        int type = r.i("type", 0);
        List<JsonObject> l = st.where("ledger", x -> str(x, "accountId").equals(r.uid()) && str(x, "kind").equals(kind)
                && (type == 0 || (type == 1) == (num(x, "amount") > 0)));
        l.sort(newest());
        return page(r, l.stream().map(x -> st.shape("GrowthInfo", obj("growth", (int) Math.abs(num(x, "amount")), "integral", (int) Math.abs(num(x, "amount")),
                "reason", str(x, "reason"), "type", num(x, "amount") > 0 ? 1 : 2, "timeline", str(x, "timeline"), "isGrowth", kind.equals("growth")))).collect(Collectors.toList()));
    }

    static String couponStatus(Store st, JsonObject c) {
        if (flag(c, "used")) return "2";
        JsonObject b = st.find("couponBatches", "id", str(c, "batchId"));
        return num(b, "validityEnd") < st.now() ? "3" : "1";
    }

    static JsonObject coupon(Store st, JsonObject c, String shape) {
        JsonObject o = st.shape(shape, st.find("couponBatches", "id", str(c, "batchId")));
        for (String k : new String[]{"id", "code", "source", "sourceTitle", "orderId"}) if (c.has(k) && o.has(k)) o.add(k, c.get(k));
        o.addProperty("batchId", str(c, "batchId"));
        o.addProperty("status", couponStatus(st, c));
        return o;
    }

    static List<JsonObject> couponStores(Store st, JsonObject batch, String city) {
        List<String> ids = list(batch, "storeIds");
        return st.where("stores", x -> (ids.isEmpty() ? str(x, "kind").equals("dealer") : ids.contains(str(x, "id"))) && (city.isEmpty() || str(x, "cityCode").equals(city)));
    }

    static boolean couponFits(Store st, JsonObject c, String carId, String storeId, double amount) {
        JsonObject b = st.find("couponBatches", "id", str(c, "batchId"));
        List<String> cars = list(b, "carIds"), stores = list(b, "storeIds");
        return str(b, "type").equals("1") && (cars.isEmpty() || cars.contains(carId)) && (stores.isEmpty() || stores.contains(storeId)) && amount >= num(b, "preferentialFull");
    }

    /** The price after a coupon: full-reduction (preferentialType 1, also 2: an exchange voucher) or a discount in tenths (3, "9" pays 90%). */
    static double afterCoupon(Store st, JsonObject c, double amount) {
        JsonObject b = st.find("couponBatches", "id", str(c, "batchId"));
        double v = num(b, "preferentialType") == 3 ? amount * num(b, "preferentialDiscount") / 10 : amount - num(b, "preferentialLess");
        return Math.max(0, Math.round(v * 100) / 100.0);
    }
}
