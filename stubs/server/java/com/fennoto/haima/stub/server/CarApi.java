// Part of the backend stand-in (see StubServer): the car shop: series, models, options and parameters,
// dealers, the shop home, test-drive bookings, deposit orders and their refunds, finance leads.
package com.fennoto.haima.stub.server;

import com.fennoto.haima.stub.server.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

/**
 * Registers the car-shop request handlers on the server. Each handler reads its parameters through
 * Req, reads or changes JSON records in the Store's collections, such as cars, stores,
 * driveOrders, driveEvaluations, carOrders and memberCoupons, and returns shaped JSON or a Reply,
 * or throws Req.Fail on bad input. A deposit order moves from 1 to 3 when it is cancelled, or when
 * expire finds it lapsed, and cancelling frees its coupon; it moves from 2 to 4 when a refund is
 * asked. carOrder and driveOrder turn the stored status numbers into the app's own codes.
 */
final class CarApi {
    private CarApi() { }

    static void install(StubServer s, Store st) {
        // ---- series ----
        s.get("common/carList", r -> arr(st.where("cars", c -> flag(c, "onSale")).stream().map(c -> carItem(st, c)).collect(Collectors.toList())));
        s.get("common/carRecommend", r -> arr(st.where("cars", c -> flag(c, "onSale") && flag(c, "recommend")).stream().map(c -> carItem(st, c)).collect(Collectors.toList())));
        s.get("common/carInfo", r -> carDetail(st, car(st, r)));
        s.get("common/carPage", r -> carDetail(st, car(st, r)));
        s.get("mall/productList", r -> page(r, st.where("cars", c -> flag(c, "onSale")).stream().map(c -> carDetail(st, c)).collect(Collectors.toList())));
        s.get("mall/carModelList", r -> arr(models(car(st, r)).stream().map(m -> st.shape("StoreInfoResult", m)).collect(Collectors.toList())));
        s.get("mall/carOption", r -> {
            JsonObject c = car(st, r);
            JsonObject o = obj("car", st.shape("OptionCar", c));
            JsonArray ms = new JsonArray();
            int i = 0;
            for (JsonObject m : models(c)) { JsonObject x = st.shape("OptionModel", m); x.addProperty("isSelect", i++ == 0); ms.add(x); }
            o.add("carModel", ms);
            JsonArray conf = new JsonArray();
            for (JsonElement g : c.getAsJsonArray("configure")) {
                JsonObject x = st.shape("OptionConfigure", g.getAsJsonObject());
                JsonArray ch = new JsonArray();
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("child")) { JsonObject y = st.shape("OptionCar", e.getAsJsonObject()); y.addProperty("parentId", str(g.getAsJsonObject(), "id")); ch.add(y); }
                x.add("child", ch);
                conf.add(x);
            }
            o.add("configure", conf);
            return o;
        });
        // parameters of a model: each group with the model's value of every item
        s.get("mall/carParam", r -> {
            String model = r.need("carModelId", "请选择车型");
            JsonObject c = st.where("cars", x -> models(x).stream().anyMatch(m -> str(m, "id").equals(model))).stream().findFirst()
                    .orElseThrow(() -> new Req.Fail(11, "车型不存在"));
            JsonArray out = new JsonArray();
            int g = 0;
            for (JsonElement e : c.getAsJsonArray("params")) {
                JsonObject grp = e.getAsJsonObject();
                JsonArray ch = new JsonArray();
                int i = 0;
                for (JsonElement p : grp.getAsJsonArray("child")) {
                    JsonObject item = p.getAsJsonObject();
                    ch.add(obj("value", str(item.getAsJsonObject("values"), model), "confId", (g + 1) + "-" + (++i), "paramTitle", str(item, "paramTitle")));
                }
                out.add(obj("id", String.valueOf(++g), "title", str(grp, "title"), "child", ch));
            }
            return out;
        });
        // pictures (type 1) or videos (type 2) of a series
        s.get("mall/carPhoto", r -> {
            int type = r.i("type", 1);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : car(st, r).getAsJsonArray("photos")) if (num(e.getAsJsonObject(), "type") == type) l.add(st.shape("CarProductInfo", e.getAsJsonObject()));
            return page(r, l);
        });

        // ---- the car shop home ----
        s.get("mall/hmMall", r -> {
            JsonObject c = st.find("cars", "id", str(st.config(), "featuredCarId"));
            JsonObject o = new JsonObject();
            o.add("carInfo", c == null ? null : st.shape("CarInfo", obj("title", str(c, "title"), "carId", str(c, "id"), "bookingShow", num(c, "bookingShow"),
                    "buyShow", num(c, "buyShow"), "coverVal", str(c, "coverVal"))));
            o.add("banner", banners(st, "24"));
            JsonObject f = st.all("finance").size() == 0 ? null : st.all("finance").get(0).getAsJsonObject();
            o.add("fiance", f == null ? null : st.shape("Fiance", f));
            JsonArray ad = banners(st, "26");
            o.add("advertisement", ad.size() == 0 ? null : ad.get(0));
            List<JsonObject> near = st.stores(r, "dealer", "");
            if (r.s("lat").isEmpty() && r.user != null) near = st.stores(r, "dealer", str(r.user, "cityCode")).isEmpty() ? near : st.stores(r, "dealer", str(r.user, "cityCode"));
            o.add("store", near.isEmpty() ? null : st.shape("Store", near.get(0)));
            List<JsonObject> guides = st.where("articles", a -> str(a, "kind").equals("guide"));
            guides.sort(newest());
            o.add("guide", arr(guides.stream().map(a -> CommunityApi.article(st, a, r.uid())).collect(Collectors.toList())));
            o.add("tips", banners(st, "25"));
            JsonObject k = st.find("kefu", "type", "3");
            o.add("customer", k == null ? null : st.shape("ServiceConfigInfo", k));
            o.add("lottery", banners(st, "27"));
            return o;
        });

        // ---- dealers ----
        s.get("common/dealerList", r -> {
            int type = r.i("type", 0);
            return arr(st.stores(r, "dealer", r.s("cityCode")).stream().filter(d -> type == 0 || !d.has("types") || list(d, "types").contains(String.valueOf(type)))
                    .map(d -> { JsonObject o = store(st, d); o.addProperty("isSelect", false); return o; }).collect(Collectors.toList()));
        });
        s.get("mall/storeInfo", r -> {
            JsonObject d = st.stores(r, "dealer", "").stream().filter(x -> str(x, "id").equals(r.s("storeId"))).findFirst()
                    .orElseThrow(() -> new Req.Fail(11, "门店不存在"));
            return store(st, d);
        });
        // reviews of a store: test-drive evaluations, filterable by label, with the label counts
        s.get("mall/storeEvaluateList", r -> {
            String id = r.need("storeId", "门店不存在"), label = r.s("labelId");
            List<JsonObject> all = st.where("driveEvaluations", e -> str(e, "storeId").equals(id) && num(e, "type") == 1);
            all.sort(newest());
            JsonArray labels = new JsonArray();
            for (JsonObject l : st.where("labels", l -> str(l, "group").equals("evaluate") && str(l, "type").equals("1"))) {
                long n = all.stream().filter(e -> list(e, "labelIds").contains(str(l, "id"))).count();
                if (n == 0) continue;
                JsonObject x = obj("id", str(l, "id"), "labelId", str(l, "id"), "numbers", String.valueOf(n), "title", str(l, "title"), "isSelect", str(l, "id").equals(label), "position", labels.size());
                labels.add(x);
            }
            List<JsonObject> l = all.stream().filter(e -> label.isEmpty() || label.equals("0") || list(e, "labelIds").contains(label)).map(e -> { // "0": the app's 全部
                JsonObject u = st.user(str(e, "accountId"));
                JsonObject o = st.shape("StoreEvaluateResult", e);
                o.addProperty("score", str(e, "serviceScore"));
                o.addProperty("goodsStar", str(e, "serviceScore"));
                o.addProperty("nickname", str(u, "nickname"));
                o.addProperty("nickName", str(u, "nickname"));
                o.addProperty("avatar", str(u, "avatar"));
                o.add("photoArr", strings(st.urls(str(e, "photo"))));
                o.add("evaluate", evaluation(st, e));
                return o;
            }).collect(Collectors.toList());
            JsonObject out = page(r, l);
            out.add("labels", labels);
            return out;
        });

        // ---- test drives: status 1 booked, 2 driven, 3 cancelled ----
        s.postU("mall/bookingCar", r -> {
            String name = r.need("name", "请输入姓名"), phone = r.need("phone", "请输入手机号");
            if (!phone.matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
            JsonObject c = st.get("cars", r.need("carId", "请选择车型"));
            JsonObject d = st.get("stores", r.need("dealerId", "请选择门店"));
            if (st.where("driveOrders", o -> str(o, "accountId").equals(r.uid()) && str(o, "carId").equals(str(c, "id")) && num(o, "status") == 1).size() > 0)
                throw Req.fail("您已预约该车型试驾，请勿重复预约");
            st.add("driveOrders", obj("orderSn", st.orderSn(), "accountId", r.uid(), "carId", str(c, "id"), "storeId", str(d, "id"), "realname", name, "phone", phone,
                    "provinceCode", r.need("provinceCode", "请选择城市"), "cityCode", r.need("cityCode", "请选择城市"), "driveType", String.valueOf(r.i("driveType", 1)),
                    "status", 1, "timeline", String.valueOf(st.now())));
            return Reply.ok("预约成功", obj("storeInfo", store(st, d)));
        });
        s.getU("mall/bookingCarOrderList", r -> {
            List<JsonObject> l = st.where("driveOrders", o -> str(o, "accountId").equals(r.uid()));
            l.sort(newest());
            return page(r, l.stream().map(o -> driveOrder(st, o)).collect(Collectors.toList()));
        });
        s.postU("mall/bookingCarCancel", r -> {
            JsonObject o = owned(st, "driveOrders", r);
            if (num(o, "status") != 1) throw Req.fail("该预约不能取消");
            JsonObject reason = st.get("labels", r.need("labelId", "请选择取消原因"));
            o.addProperty("status", 3);
            o.addProperty("cancelReason", str(reason, "title"));
            o.addProperty("cancelTime", String.valueOf(st.now()));
            return Reply.ok("已取消预约", new JsonObject());
        });
        // the first evaluation, then one follow-up
        s.postU("mall/bookingCarEvaluate", r -> {
            JsonObject o = st.own("driveOrders", r.need("orderId", "订单不存在"), r);
            if (num(o, "status") != 2) throw Req.fail("试驾完成后才能评价");
            List<JsonObject> done = st.where("driveEvaluations", e -> str(e, "orderId").equals(str(o, "id")));
            if (done.size() >= 2) throw Req.fail("您已追加过评价");
            String content = r.need("content", "请填写评价内容");
            if (done.isEmpty() && r.s("photo").split(",").length < 2) throw Req.fail("请至少上传2张图片");
            JsonObject addr = done.isEmpty() ? st.own("addresses", r.need("addressId", "请选择收货地址"), r) : null;
            st.add("driveEvaluations", obj("orderId", str(o, "id"), "accountId", r.uid(), "storeId", str(o, "storeId"), "type", done.size() + 1,
                    "serviceScore", r.s("serviceScore"), "productScore", r.s("productScore"), "labelIds", strings(csv(r.s("labelIds"))), "photo", r.s("photo"),
                    "content", content, "address", addr, "timeline", String.valueOf(st.now())));
            if (done.isEmpty()) st.rewardFor(r.me(), "evaluate");
            return Reply.ok("评价成功", new JsonObject());
        });
        s.getU("mall/bookingCarEvaluateInfo", r -> {
            JsonObject o = st.own("driveOrders", r.need("orderId", "订单不存在"), r);
            int type = r.i("type", 1);
            JsonObject e = st.where("driveEvaluations", x -> str(x, "orderId").equals(str(o, "id")) && num(x, "type") == type).stream().findFirst()
                    .orElseThrow(() -> new Req.Fail(11, "暂无评价"));
            return evaluation(st, e);
        });

        // ---- deposit orders: status 1 unpaid, 2 paid, 3 cancelled, 4 refund asked, 5 refunded, 6 delivered ----
        s.postU("mall/carBuy", r -> {
            JsonObject c = st.get("cars", r.need("carId", "请选择车型"));
            String modelId = r.need("carModelId", "请选择车型");
            JsonObject m = models(c).stream().filter(x -> str(x, "id").equals(modelId)).findFirst().orElseThrow(() -> Req.fail("车型不存在"));
            String name = r.need("name", "请输入姓名"), phone = r.need("phone", "请输入手机号"), card = r.need("cardNumber", "请输入身份证号");
            if (!phone.matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
            if (!card.matches("^\\d{17}[\\dXx]$")) throw Req.fail("身份证号格式不正确");
            JsonObject d = st.get("stores", r.need("storeId", "请选择经销商"));
            double deposit = num(m, "deposit"), pay = deposit;
            String couponId = r.s("couponId");
            if (!couponId.isEmpty()) {
                JsonObject cp = st.own("memberCoupons", couponId, r);
                if (!AccountApi.couponStatus(st, cp).equals("1") || !AccountApi.couponFits(st, cp, str(c, "id"), str(d, "id"), deposit)) throw Req.fail("该优惠券不可用");
                pay = AccountApi.afterCoupon(st, cp, deposit);
                cp.addProperty("used", 1);
            }
            List<String> options = csv(r.s("optionIds"));
            JsonObject o = st.add("carOrders", obj("orderSn", st.orderSn(), "accountId", r.uid(), "carId", str(c, "id"), "carModelId", modelId, "optionIds", strings(options),
                    "provinceCode", r.s("provinceCode"), "cityCode", r.s("cityCode"), "storeId", str(d, "id"), "name", name, "phone", phone, "cardNumber", card,
                    "gender", r.i("gender", 1), "couponId", couponId, "price", str(m, "price"), "deposit", money(deposit), "payAmount", money(pay),
                    "status", 1, "timeline", String.valueOf(st.now()), "expireTime", String.valueOf(st.now() + 1800)));
            return Reply.ok("下单成功", orderResult(o, "0", str(o, "payAmount")));
        });
        s.getU("mall/carOrderList", r -> {
            List<JsonObject> l = st.where("carOrders", o -> str(o, "accountId").equals(r.uid()));
            l.sort(newest());
            return page(r, l.stream().map(o -> carOrder(st, o)).collect(Collectors.toList()));
        });
        s.getU("mall/carOrderInfo", r -> carOrder(st, st.own("carOrders", r.need("orderId", "订单不存在"), r)));
        s.postU("mall/carCancel", r -> {
            JsonObject o = owned(st, "carOrders", r);
            expire(st, o);
            if (num(o, "status") != 1) throw Req.fail("该订单不能取消");
            cancel(st, o);
            return Reply.ok("订单已取消", new JsonObject());
        });
        s.postU("mall/carDelete", r -> {
            JsonObject o = owned(st, "carOrders", r);
            expire(st, o);
            if (num(o, "status") != 3 && num(o, "status") != 5) throw Req.fail("该订单不能删除");
            st.remove("carOrders", o);
            return Reply.ok("删除成功", new JsonObject());
        });
        s.postU("mall/carRefund", r -> {
            JsonObject o = owned(st, "carOrders", r);
            if (num(o, "status") != 2) throw Req.fail("该订单不能申请退款");
            o.addProperty("status", 4);
            o.add("refund", obj("reason", r.need("remark", "请填写退款原因"), "timeline", String.valueOf(st.now())));
            return Reply.ok("退款申请已提交", new JsonObject());
        });
        s.getU("mall/carRefundInfo", r -> {
            JsonObject o = st.own("carOrders", r.need("orderId", "订单不存在"), r);
            if (!o.has("refund")) throw new Req.Fail(11, "暂无退款信息");
            JsonObject a = o.getAsJsonObject("refund");
            JsonObject audit = o.has("audit") ? o.getAsJsonObject("audit") : obj("result", 0, "reason", "", "timeline", "");
            return obj("applyInfo", st.shape("ApplyInfo", a), "auditInfo", st.shape("AuditInfo", audit));
        });
        s.getU("mall/carPayResult", r -> {
            JsonObject o = st.find("carOrders", "orderSn", r.need("orderSn", "订单不存在"));
            if (o == null || !str(o, "accountId").equals(r.uid())) throw new Req.Fail(11, "订单不存在");
            boolean paid = num(o, "status") == 2 || num(o, "status") == 6;
            JsonObject lottery = paid ? st.where("lotteries", l -> flag(l, "status") && l.getAsJsonObject("rules").has("1-1")).stream().findFirst().orElse(null) : null;
            JsonObject data = st.shape("CarPayData", obj("orderSn", str(o, "orderSn"), "timeline", str(o, "paidAt"),
                    "lotteryId", lottery == null ? 0 : num(lottery, "id"), "lotteryTitle", str(lottery, "title")));
            return obj("status", paid ? 1 : 0, "lotteryId", data.get("lotteryId"), "lotteryTitle", data.get("lotteryTitle"), "data", data);
        });
        s.postU("mall/couponInfo", r -> {
            JsonObject cp = st.own("memberCoupons", r.need("couponId", "请选择优惠券"), r);
            double deposit = r.d("carDeposit", 0);
            if (!AccountApi.couponStatus(st, cp).equals("1") || !AccountApi.couponFits(st, cp, r.s("carId"), r.s("storeId"), deposit)) throw Req.fail("该优惠券不可用");
            double after = AccountApi.afterCoupon(st, cp, deposit);
            return st.shape("CouponResult", obj("deposit", money(after), "couponPrice", money(deposit - after)));
        });
        s.postU("mall/evaluate", r -> {
            JsonObject o = st.own("carOrders", r.need("orderId", "订单不存在"), r);
            if (num(o, "status") != 6) throw Req.fail("提车后才能评价");
            if (o.has("evaluation")) throw Req.fail("您已评价过该订单");
            String content = r.need("content", "请填写评价内容");
            if (content.length() > 200) throw Req.fail("评价最多200字");
            o.add("evaluation", obj("serviceScore", r.s("serviceScore"), "productScore", r.s("productScore"), "labelIds", r.s("labelIds"),
                    "photo", r.s("photo"), "content", content, "timeline", String.valueOf(st.now())));
            return Reply.ok("评价成功", st.rewardFor(r.me(), "evaluate"));
        });
        s.postU("mall/carFinanceBuy", r -> {
            JsonObject lead = obj("accountId", r.uid(), "timeline", String.valueOf(st.now()));
            for (String k : new String[]{"carId", "carModelId", "financeId", "carPrice", "payRate", "payMonth", "provinceCode", "cityCode", "storeId", "name", "phone", "gender"}) lead.addProperty(k, r.s(k));
            if (str(lead, "name").isEmpty()) throw Req.fail("请输入姓名");
            if (!str(lead, "phone").matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
            if (str(lead, "storeId").isEmpty()) throw Req.fail("请选择经销商");
            st.add("financeLeads", lead);
            return Reply.ok("提交成功，经销商将尽快与您联系", new JsonObject());
        });
        // the car owner confirms the service items a station proposes
        s.getU("mall/customerConfirm", r -> {
            JsonObject o = st.own("serviceOrders", r.need("id", "订单不存在"), r);
            o.addProperty("confirmed", 1);
            return new JsonArray();
        });
    }

    static JsonObject car(Store st, Req r) { return st.get("cars", r.need("carId", "请选择车型")); }

    static List<JsonObject> models(JsonObject car) {
        List<JsonObject> l = new ArrayList<>();
        if (car.has("models")) for (JsonElement e : car.getAsJsonArray("models")) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject carItem(Store st, JsonObject c) {
        JsonObject o = st.shape("StoreInfoResult", c);
        o.addProperty("carTitle", str(c, "title"));
        return o;
    }

    private static JsonObject carDetail(Store st, JsonObject c) {
        JsonObject o = st.shape("CarDetailResult", c);
        o.addProperty("carId", str(c, "id"));
        return o;
    }

    private static JsonArray banners(Store st, String cat) {
        List<JsonObject> l = st.where("banners", b -> str(b, "categoryId").equals(cat));
        l.sort(by("sort"));
        return st.shapeAll("BannerResult", l);
    }

    /** A store with its stars: the mean test-drive service score, or the seed's when none yet. */
    static JsonObject store(Store st, JsonObject d) {
        JsonObject o = st.shape("StoreInfoResult", d);
        List<JsonObject> ev = st.where("driveEvaluations", e -> str(e, "storeId").equals(str(d, "id")) && num(e, "type") == 1);
        double stars = ev.isEmpty() ? num(d, "stars") : ev.stream().mapToDouble(e -> num(e, "serviceScore")).average().orElse(0);
        o.addProperty("stars", Math.round(stars * 10) / 10.0);
        o.addProperty("starts", Math.round(stars * 10) / 10.0);
        return o;
    }

    static List<String> csv(String s) {
        return s.isEmpty() ? new ArrayList<>() : Arrays.stream(s.replace("[", "").replace("]", "").replace("\"", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** The order named by the orderSn field, if it is the user's. */
    static JsonObject owned(Store st, String coll, Req r) {
        JsonObject o = st.find(coll, "orderSn", r.need("orderSn", "订单不存在"));
        if (o == null || !str(o, "accountId").equals(r.uid())) throw new Req.Fail(11, "订单不存在");
        return o;
    }

    static JsonObject orderResult(JsonObject o, String integral, String amount) {
        return obj("id", str(o, "id"), "orderSn", str(o, "orderSn"), "payIntegral", integral, "payAmount", amount, "payType", num(o, "payType"),
                "timeline", str(o, "timeline"), "master", 1, "expireTime", str(o, "expireTime"), "status", num(o, "status"));
    }

    /** Unpaid orders lapse after their expiry time. */
    static void expire(Store st, JsonObject o) {
        if (num(o, "status") == 1 && num(o, "expireTime") > 0 && num(o, "expireTime") < st.now()) cancel(st, o);
    }

    private static void cancel(Store st, JsonObject o) {
        o.addProperty("status", 3);
        JsonObject cp = st.find("memberCoupons", "id", str(o, "couponId"));
        if (cp != null) cp.addProperty("used", 0);
    }

    private static JsonObject carOrder(Store st, JsonObject o) {
        expire(st, o);
        JsonObject c = st.find("cars", "id", str(o, "carId"));
        JsonObject m = models(c).stream().filter(x -> str(x, "id").equals(str(o, "carModelId"))).findFirst().orElse(new JsonObject());
        int status = (int) num(o, "status");
        int button = status == 1 ? 1 : status == 2 ? 2 : status == 4 || status == 5 ? (status == 5 ? 6 : 3) : status == 6 ? (o.has("evaluation") ? 5 : 4) : 6;
        JsonArray config = new JsonArray();
        config.add(st.shape("SimpleResult", obj("title", str(m, "title"))));
        List<String> ids = list(o, "optionIds");
        for (JsonElement g : c.getAsJsonArray("configure"))
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("child"))
                if (ids.contains(str(e.getAsJsonObject(), "id"))) config.add(st.shape("SimpleResult", obj("title", str(e.getAsJsonObject(), "title"))));
        JsonObject out = st.shape("CarOrderResult", o);
        out.addProperty("carTitle", str(c, "title"));
        // the app's order states: 0 unpaid, 1 awaiting delivery, 2 to evaluate, 3 done, 4 refunding, 5 refunded, 6 cancelled
        out.addProperty("status", status == 1 ? 0 : status == 2 ? 1 : status == 6 ? (o.has("evaluation") ? 3 : 2) : status == 4 ? 4 : status == 5 ? 5 : 6);
        out.addProperty("refundStatus", status == 4 ? 1 : status == 5 ? 2 : 0);
        out.addProperty("buttonStatus", button);
        out.add("configVal", obj("title", str(c, "title") + " " + str(m, "title"), "photo", str(c, "coverVal"), "config", config));
        out.addProperty("other", str(st.find("stores", "id", str(o, "storeId")), "title"));
        return out;
    }

    private static JsonObject driveOrder(Store st, JsonObject o) {
        JsonObject c = st.find("cars", "id", str(o, "carId")), d = st.find("stores", "id", str(o, "storeId"));
        int status = (int) num(o, "status");
        long evals = st.where("driveEvaluations", e -> str(e, "orderId").equals(str(o, "id"))).size();
        JsonObject out = st.shape("DriveOrderResult", o);
        out.addProperty("status", status == 1 ? "0" : status == 2 ? "1" : "-1"); // the app's states: 0 booked, 1 driven, -1 cancelled
        out.addProperty("driveType", driveMode(o));
        out.addProperty("carTitle", str(c, "title"));
        out.addProperty("carPhoto", str(c, "coverVal"));
        out.addProperty("storeName", str(d, "title"));
        out.addProperty("provinceName", st.region(str(o, "provinceCode")));
        out.addProperty("cityName", st.region(str(o, "cityCode")));
        out.addProperty("statusTitle", status == 1 ? "待试驾" : status == 2 ? "已试驾" : "已取消");
        out.addProperty("bookingCarEvaluateTips", status == 2 && evals == 0 ? "评价试驾体验可获得马豆奖励" : "");
        out.addProperty("serviceStatus", status == 3 ? 0 : 1);
        out.addProperty("cancelStatus", status == 1 ? 1 : 0);
        out.addProperty("evaluateStatus", status == 2 && evals == 0 ? 1 : 0);
        out.addProperty("lookEvaluateStatus", evals >= 1 ? 1 : 0);
        out.addProperty("reEvaluateStatus", evals == 1 ? 1 : 0);
        out.addProperty("lookReEvaluateStatus", evals >= 2 ? 1 : 0);
        return out;
    }

    /** The booking's mode as the order screens show it (the booking form sends 1 or 2). */
    private static String driveMode(JsonObject o) { return str(o, "driveType").equals("2") ? "上门试驾" : "到店试驾"; }

    private static JsonObject evaluation(Store st, JsonObject e) {
        JsonObject o = st.find("driveOrders", "id", str(e, "orderId"));
        JsonObject c = st.find("cars", "id", str(o, "carId")), addr = e.has("address") && e.get("address").isJsonObject() ? e.getAsJsonObject("address") : new JsonObject();
        JsonObject out = st.shape("DriveOrderEvaluationResult", e);
        out.addProperty("carCover", str(c, "coverVal"));
        out.addProperty("carId", str(c, "id"));
        out.addProperty("carTitle", str(c, "title"));
        out.addProperty("storeName", str(st.find("stores", "id", str(o, "storeId")), "title"));
        out.addProperty("provinceName", st.region(str(o, "provinceCode")));
        out.addProperty("cityName", st.region(str(o, "cityCode")));
        out.addProperty("driveType", driveMode(o));
        out.add("photoVal", strings(st.urls(str(e, "photo"))));
        out.addProperty("receive", str(addr, "receive"));
        out.addProperty("phone", str(addr, "phone"));
        out.addProperty("address", str(addr, "provinceName") + str(addr, "cityName") + str(addr, "areaName") + str(addr, "address"));
        out.add("labelArr", strings(list(e, "labelIds").stream().map(id -> str(st.find("labels", "id", id), "title")).collect(Collectors.toList())));
        return out;
    }
}
