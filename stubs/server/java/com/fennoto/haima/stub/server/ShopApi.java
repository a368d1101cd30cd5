// Part of the backend stand-in (see StubServer): the points mall: goods, categories, cart, order
// confirmation and orders (status 1 unpaid, 2 to ship, 3 shipped, 4 received, 5 evaluated, 6 cancelled),
// refunds, evaluations, delivery addresses, and payment (which stays unpaid unless nothing is owed).
// exchangeType: 1 points, 2 points plus cash (or cashPrice alone), 3 cash.
package com.fennoto.haima.stub.server;

import com.fennoto.haima.stub.server.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

final class ShopApi {
    private ShopApi() { }

    static void install(StubServer s, Store st) {
        // ---- catalogue ----
        s.get("goods/index", r -> {
            JsonArray rec = new JsonArray();
            for (JsonObject g : st.where("goodsRecommends", x -> true)) {
                JsonObject o = st.shape("GoodsHomeItem", g);
                o.add("goods", arr(st.where("goods", x -> onSale(x) && list(x, "recommendIds").contains(str(g, "id"))).stream().limit(4).map(x -> goods(st, x)).collect(Collectors.toList())));
                rec.add(o);
            }
            return obj("integral", r.user == null ? "0" : str(r.user, "integral"), "recommend", rec);
        });
        s.get("goods/category", r -> categories(st, "0"));
        s.get("goods/lists", r -> {
            String rec = r.s("recommendId"), kw = r.s("keyWord");
            List<String> cats = new ArrayList<>();
            for (String c : CarApi.csv(r.s("category"))) { cats.add(c); st.where("goodsCategories", x -> str(x, "parent").equals(c)).forEach(x -> cats.add(str(x, "id"))); }
            double min = r.d("priceMin", -1), max = r.d("priceMax", -1);
            if (!kw.isEmpty()) CommunityApi.searched(st, kw);
            List<JsonObject> l = st.where("goods", g -> onSale(g) && (rec.isEmpty() || list(g, "recommendIds").contains(rec)) && (cats.isEmpty() || cats.contains(str(g, "categoryId")))
                    && (kw.isEmpty() || str(g, "title").contains(kw) || str(g, "subTitle").contains(kw)) && (min < 0 || price(g) >= min) && (max < 0 || price(g) <= max));
            Comparator<JsonObject> order = null;
            if (r.i("sortSales", 0) > 0) order = Comparator.comparingDouble(g -> num(g, "sales"));
            if (r.i("sortSales", 0) == 1) order = order.reversed();
            if (r.i("sortPrice", 0) > 0) order = r.i("sortPrice", 0) == 1 ? Comparator.comparingDouble(ShopApi::price).reversed() : Comparator.comparingDouble(ShopApi::price);
            if (r.i("sortEvaluate", 0) > 0) order = Comparator.comparingInt((JsonObject g) -> st.where("goodsEvaluations", e -> str(e, "goodsId").equals(str(g, "id"))).size()).reversed();
            if (order != null) l.sort(order);
            return obj("cartNumber", cartCount(st, r), "data", page(r, l.stream().map(g -> goods(st, g)).collect(Collectors.toList())));
        });
        s.get("goods/detail", r -> {
            JsonObject g = st.get("goods", r.need("id", "商品不存在"));
            JsonArray skus = new JsonArray(), attrs = new JsonArray();
            for (JsonObject k : skus(g)) {
                JsonObject x = line(st, g, k, 1);
                x.addProperty("id", str(k, "goodsSkuId"));
                x.addProperty("title", str(k, "goodsSkuAttr"));
                skus.add(x);
            }
            if (g.has("attrs")) for (JsonElement a : g.getAsJsonArray("attrs")) {
                JsonObject x = st.shape("SkuAttr", a.getAsJsonObject());
                JsonArray ch = new JsonArray();
                for (JsonElement c : a.getAsJsonObject().getAsJsonArray("child")) ch.add(st.shape("SkuChild", c.getAsJsonObject()));
                x.add("child", ch);
                attrs.add(x);
            }
            JsonObject k = st.find("kefu", "type", "4");
            return obj("cartNumber", cartCount(st, r), "data", obj("goods", goods(st, g), "sku", obj("skuData", skus, "skuAttr", attrs)), "customer", st.shape("Customer", k));
        });
        s.get("goods/store", r -> arr(st.stores(r, "dealer", r.s("cityCode")).stream().map(d -> CarApi.store(st, d)).collect(Collectors.toList())));
        s.get("goods/evaluate", r -> {
            String id = r.need("goodsId", "商品不存在"), label = r.s("evaluateLabelId");
            List<JsonObject> all = st.where("goodsEvaluations", e -> str(e, "goodsId").equals(id));
            all.sort(newest());
            JsonArray labels = new JsonArray();
            for (JsonObject l : st.where("labels", l -> str(l, "group").equals("goodsEvaluate"))) {
                long n = all.stream().filter(e -> csvOf(e, "evaluateLabel").contains("," + str(l, "id") + ",")).count();
                if (n > 0) labels.add(obj("id", str(l, "id"), "labelId", str(l, "id"), "numbers", String.valueOf(n), "title", str(l, "title"), "isSelect", str(l, "id").equals(label), "position", labels.size()));
            }
            List<JsonObject> l = all.stream().filter(e -> label.isEmpty() || label.equals("0") || csvOf(e, "evaluateLabel").contains("," + label + ",")).map(e -> {
                JsonObject u = st.user(str(e, "accountId")), o = st.shape("EvaluateResult", e);
                o.addProperty("nickname", str(u, "nickname"));
                o.addProperty("nickName", str(u, "nickname"));
                o.addProperty("avatar", str(u, "avatar"));
                o.addProperty("score", str(e, "goodsStar"));
                o.add("photo", strings(st.urls(str(e, "photo"))));
                o.add("photoArr", strings(st.urls(str(e, "photo"))));
                return o;
            }).collect(Collectors.toList());
            return obj("lableReport", labels, "data", page(r, l));
        });

        // ---- cart ----
        s.get("goods/cartNumber", r -> st.shape("SimpleResult", obj("cartNumber", cartCount(st, r), "count", Integer.parseInt(cartCount(st, r)))));
        s.getU("goods/cartList", r -> {
            List<JsonObject> l = cart(st, r);
            l.sort(newest());
            return arr(l.stream().map(c -> {
                JsonObject g = st.find("goods", "id", str(c, "goodsId"));
                JsonObject o = line(st, g, sku(g, str(c, "goodsSkuId")), (int) num(c, "quantity"));
                o.addProperty("id", str(c, "id"));
                o.addProperty("status", onSale(g) ? 1 : 0);
                return o;
            }).collect(Collectors.toList()));
        });
        s.postU("goods/cartAdd", r -> {
            JsonObject g = st.get("goods", r.need("goodsId", "商品不存在"));
            if (!onSale(g)) throw Req.fail("商品已下架");
            JsonObject k = sku(g, r.s("goodsSkuId"));
            int qty = Math.max(1, r.i("quantity", 1));
            JsonObject c = cart(st, r).stream().filter(x -> str(x, "goodsId").equals(str(g, "id")) && str(x, "goodsSkuId").equals(str(k, "goodsSkuId"))).findFirst().orElse(null);
            int total = qty + (c == null ? 0 : (int) num(c, "quantity"));
            if (total > num(k, "stock")) throw Req.fail("超过库存");
            if (c == null) st.add("cart", obj("accountId", r.uid(), "goodsId", str(g, "id"), "goodsSkuId", str(k, "goodsSkuId"), "storeId", r.s("storeId"), "quantity", total, "timeline", String.valueOf(st.now())));
            else c.addProperty("quantity", total);
            return Reply.ok("已加入购物车", new JsonObject());
        });
        s.postU("goods/cartEdit", r -> {
            JsonObject c = st.own("cart", r.need("id", "商品不存在"), r);
            int qty = r.i("quantity", 0);
            JsonObject g = st.find("goods", "id", str(c, "goodsId"));
            if (qty < 1) throw Req.fail("数量不能少于1");
            if (qty > num(sku(g, str(c, "goodsSkuId")), "stock")) throw Req.fail("超过库存");
            c.addProperty("quantity", qty);
            return new JsonObject();
        });
        s.postU("goods/cartDelete", r -> {
            for (String id : CarApi.csv(r.need("id", "请选择商品"))) st.remove("cart", st.own("cart", id, r));
            return Reply.ok("删除成功", new JsonObject());
        });
        // free e-vouchers: claim without an order
        s.postU("goods/couponReceive", r -> {
            JsonObject g = st.get("goods", r.need("id", "商品不存在"));
            if (!flag(g, "isFreeVirtual")) throw Req.fail("该商品需兑换");
            int qty = Math.max(1, r.i("quantity", 1));
            if (qty > num(g, "stock")) throw Req.fail("已领完");
            if (st.where("memberCoupons", c -> str(c, "accountId").equals(r.uid()) && str(c, "batchId").equals(str(g, "batchId"))).size() > 0) throw Req.fail("您已领取过");
            g.addProperty("stock", (int) num(g, "stock") - qty);
            issueCoupons(st, r.uid(), str(g, "batchId"), qty, "", "领券中心");
            return Reply.ok("领取成功", new JsonObject());
        });

        // ---- ordering ----
        s.postU("integral/confirm", r -> {
            List<JsonObject> lines = wanted(st, r);
            JsonObject addr = address(st, r, r.s("addressId"));
            JsonObject o = totals(st, lines, false);
            o.add("address", addr == null ? null : addressView(st, addr));
            o.add("goods", arr(lines));
            o.addProperty("isInvoice", num(o, "cash") > 0 && lines.stream().noneMatch(l -> num(l, "isVirtual") == 1));
            JsonObject inv = r.me().has("invoice") ? r.me().getAsJsonObject("invoice") : obj("headerType", 1, "invoiceHeader", "", "dutyParagraph", "");
            o.add("userInvoice", st.shape("UserInvoice", inv));
            o.addProperty("userIntegral", (int) num(r.me(), "integral"));
            return st.shape("GoodsConfirmResult", o);
        });
        s.postU("integral/buy", r -> {
            JsonArray want;
            try { want = JsonParser.parseString(r.need("goods", "请选择商品")).getAsJsonArray(); } catch (RuntimeException e) { throw Req.fail("商品信息错误"); }
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : want) {
                JsonObject w = e.getAsJsonObject();
                JsonObject g = st.get("goods", str(w, "goodsId"));
                if (!onSale(g)) throw Req.fail(str(g, "title") + " 已下架");
                JsonObject k = sku(g, str(w, "goodsSkuId"));
                int qty = (int) num(w, "quantity");
                if (qty < 1 || qty > num(k, "stock")) throw Req.fail(str(g, "title") + " 库存不足");
                lines.add(line(st, g, k, qty));
            }
            if (lines.isEmpty()) throw Req.fail("请选择商品");
            boolean virtual = lines.stream().allMatch(l -> num(l, "isVirtual") == 1);
            if (!virtual && lines.stream().anyMatch(l -> num(l, "isVirtual") == 1)) throw Req.fail("电子券不能与实物商品一起购买");
            JsonObject addr = virtual ? null : address(st, r, r.s("addressId"));
            if (!virtual && addr == null) throw Req.fail("请选择收货地址");
            boolean onlyCash = r.i("onlyCash", 0) == 1;
            JsonObject t = totals(st, lines, onlyCash);
            if (num(t, "payIntegral") > num(r.me(), "integral")) throw Req.fail("马豆不足");
            if (r.i("isInvoice", 0) == 1) {
                if (r.i("headerType", 1) == 2 && (r.s("invoiceHeader").isEmpty() || r.s("dutyParagraph").length() != 18)) throw Req.fail("请填写正确的发票抬头和税号");
                r.me().add("invoice", obj("headerType", r.i("headerType", 1), "invoiceHeader", r.s("invoiceHeader"), "dutyParagraph", r.s("dutyParagraph")));
            }
            for (int i = 0; i < lines.size(); i++) {
                JsonObject l = lines.get(i), g = st.find("goods", "id", str(l, "goodsId")), k = sku(g, str(l, "goodsSkuId"));
                k.addProperty("stock", (int) num(k, "stock") - (int) num(l, "quantity"));
                l.addProperty("id", String.valueOf(i + 1));
                if (r.i("type", 1) == 2) cart(st, r).stream().filter(c -> str(c, "goodsSkuId").equals(str(k, "goodsSkuId")) && str(c, "goodsId").equals(str(g, "id"))).forEach(c -> st.remove("cart", c));
            }
            JsonObject o = st.add("goodsOrders", obj("orderSn", st.orderSn(), "accountId", r.uid(), "lines", arr(lines), "isVirtual", virtual ? 1 : 0,
                    "address", addr == null ? null : addressView(st, addr), "payIntegral", (int) num(t, "payIntegral"), "payAmount", money(num(t, "cash")),
                    "payType", num(t, "cash") > 0 ? (num(t, "payIntegral") > 0 ? 2 : 3) : 1, "storeId", r.s("storeId"), "buyerRemark", r.s("buyerRemark"),
                    "isInvoice", r.i("isInvoice", 0), "status", "1", "timeline", String.valueOf(st.now()), "expireTime", String.valueOf(st.now() + 1800)));
            return Reply.ok("下单成功", CarApi.orderResult(o, str(o, "payIntegral"), str(o, "payAmount")));
        });
        s.getU("integral/lists", r -> {
            int tab = r.i("status", 0);
            List<JsonObject> l = st.where("goodsOrders", o -> str(o, "accountId").equals(r.uid()));
            l.forEach(o -> expire(st, o));
            l = l.stream().filter(o -> tab == 0 || tab == 5 ? tab == 0 || lines(o).stream().anyMatch(x -> x.has("refund")) : num(o, "status") == tab).collect(Collectors.toList());
            l.sort(newest());
            return page(r, l.stream().map(o -> order(st, o)).collect(Collectors.toList()));
        });
        s.getU("integral/detail", r -> order(st, st.own("goodsOrders", r.need("id", "订单不存在"), r)));
        s.postU("integral/payType", r -> {
            JsonObject o = st.own("goodsOrders", r.need("id", "订单不存在"), r);
            expire(st, o);
            if (!str(o, "status").equals("1")) throw Req.fail("订单已失效");
            return CarApi.orderResult(o, str(o, "payIntegral"), str(o, "payAmount"));
        });
        s.postU("integral/cancel", r -> {
            JsonObject o = st.own("goodsOrders", r.need("id", "订单不存在"), r);
            if (!str(o, "status").equals("1")) throw Req.fail("该订单不能取消");
            cancel(st, o);
            return Reply.ok("订单已取消", new JsonObject());
        });
        s.postU("integral/delete", r -> {
            JsonObject o = st.own("goodsOrders", r.need("id", "订单不存在"), r);
            if (!str(o, "status").equals("5") && !str(o, "status").equals("6")) throw Req.fail("该订单不能删除");
            st.remove("goodsOrders", o);
            return Reply.ok("删除成功", new JsonObject());
        });
        s.postU("integral/remind", r -> {
            JsonObject o = st.own("goodsOrders", r.need("id", "订单不存在"), r);
            if (!str(o, "status").equals("2")) throw Req.fail("该订单不能提醒发货");
            if (day(st.now()).equals(str(o, "remindedOn"))) throw Req.fail("今天已经提醒过了");
            o.addProperty("remindedOn", day(st.now()));
            return Reply.ok("已提醒商家尽快发货", new JsonObject());
        });
        s.postU("integral/receive", r -> {
            JsonObject o = st.own("goodsOrders", r.need("id", "订单不存在"), r);
            if (!str(o, "status").equals("3")) throw Req.fail("该订单不能确认收货");
            o.addProperty("status", "4");
            return Reply.ok("已确认收货", new JsonObject());
        });
        s.postU("integral/payResult", r -> {
            JsonObject o = st.find("goodsOrders", "orderSn", r.need("orderSn", "订单不存在"));
            if (o == null || !str(o, "accountId").equals(r.uid())) throw new Req.Fail(11, "订单不存在");
            int status = Integer.parseInt(str(o, "status"));
            boolean paid = status >= 2 && status <= 5;
            JsonObject lottery = paid ? st.where("lotteries", l -> flag(l, "status") && l.getAsJsonObject("rules").has("1-2")).stream().findFirst().orElse(null) : null;
            return st.shape("CarPayResult", obj("status", paid ? 1 : 0, "lotteryId", lottery == null ? 0 : num(lottery, "id"), "lotteryTitle", str(lottery, "title"), "data", null));
        });
        // the evaluation of every line of a received order at once
        s.postU("integral/evaluate", r -> {
            JsonArray data;
            try { data = JsonParser.parseString(r.need("evaluateData", "请填写评价")).getAsJsonArray(); } catch (RuntimeException e) { throw Req.fail("评价信息错误"); }
            if (data.size() == 0) throw Req.fail("请填写评价");
            JsonObject o = st.own("goodsOrders", str(data.get(0).getAsJsonObject(), "orderId"), r);
            if (!str(o, "status").equals("4")) throw Req.fail("该订单不能评价");
            for (JsonElement e : data) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "content").isEmpty()) throw Req.fail("请填写评价内容");
                st.add("goodsEvaluations", obj("accountId", r.uid(), "orderId", str(o, "id"), "orderDetailId", str(d, "orderDetailId"), "goodsId", str(d, "goodsId"),
                        "goodsStar", str(d, "goodsStar"), "evaluateLabel", str(d, "evaluateLabel"), "photo", str(d, "photo"), "content", str(d, "content"),
                        "serviceStar", r.s("serviceStar"), "shipStar", r.s("shipStar"), "timeline", String.valueOf(st.now())));
            }
            o.addProperty("status", "5");
            JsonObject got = st.rewardFor(r.me(), "evaluate");
            return Reply.ok(num(got, "integral") > 0 ? "评价成功，获得" + (int) num(got, "integral") + "马豆" : "评价成功", new JsonObject());
        });
        // refunds of one order line: type 0 money only, 1 goods and money; audit 1 waiting, 2 agreed, 3 refused
        s.postU("integral/refund", r -> {
            JsonObject o = st.own("goodsOrders", r.need("orderId", "订单不存在"), r);
            JsonObject l = lineOf(o, r.need("orderDetailId", "商品不存在"));
            String status = str(o, "status");
            if (!status.equals("2") && !status.equals("3") && !status.equals("4")) throw Req.fail("该订单不能申请售后");
            if (l.has("refund") && num(l.getAsJsonObject("refund"), "audit") != 3) throw Req.fail("该商品已在售后中");
            int type = r.i("type", 0), qty = r.i("quantity", (int) num(l, "quantity"));
            if (type == 1 && !status.equals("3") && !status.equals("4")) throw Req.fail("未发货的订单只能仅退款");
            if (type == 1 && (r.s("logisticsCode").isEmpty() || r.s("logisticsNumber").isEmpty())) throw Req.fail("请填写退货物流信息");
            if (qty < 1 || qty > num(l, "quantity")) throw Req.fail("退款数量错误");
            l.add("refund", obj("type", type, "quantity", qty, "reasons", r.need("reasons", "请填写退款原因"), "photo", r.s("photo"),
                    "logisticsCode", r.s("logisticsCode"), "logisticsNumber", r.s("logisticsNumber"), "audit", 1, "timeline", String.valueOf(st.now())));
            return Reply.ok("售后申请已提交", new JsonObject());
        });
        s.postU("integral/refundCancel", r -> {
            JsonObject l = lineOf(st.own("goodsOrders", r.need("orderId", "订单不存在"), r), r.need("orderDetailId", "商品不存在"));
            if (!l.has("refund") || num(l.getAsJsonObject("refund"), "audit") != 1) throw Req.fail("该售后不能撤销");
            l.remove("refund");
            return Reply.ok("已撤销申请", new JsonObject());
        });
        s.getU("integral/refundLook", r -> {
            JsonObject o = st.own("goodsOrders", r.need("orderId", "订单不存在"), r);
            return detailLine(st, o, lineOf(o, r.need("orderDetailId", "商品不存在")));
        });

        // ---- payment: third-party payments are never confirmed here, so such orders stay unpaid ----
        s.postU("pay/hmPay", r -> {
            int type = r.i("orderType", 0);
            JsonObject o = st.find(type == 1 ? "carOrders" : "goodsOrders", "orderSn", r.need("orderSn", "订单不存在"));
            if (o == null || !str(o, "accountId").equals(r.uid())) throw new Req.Fail(11, "订单不存在");
            if (type == 1) CarApi.expire(st, o); else expire(st, o);
            if (num(o, "status") != 1) throw Req.fail("订单状态已变更");
            double amount = num(o, "payAmount");
            if (amount == 0) {
                if (type != 1) {
                    if (num(o, "payIntegral") > num(r.me(), "integral")) throw Req.fail("马豆不足");
                    st.reward(r.me(), -(int) num(o, "payIntegral"), 0, "商城兑换");
                    paid(st, o);
                } else { o.addProperty("status", 2); o.addProperty("paidAt", String.valueOf(st.now())); }
                return st.shape("PayResult", obj("thirdToPay", 0));
            }
            String pattern = r.need("payType", "请选择支付方式");
            String nonce = Long.toHexString(st.random.nextLong()), prepay = "wx" + st.orderSn();
            st.add("payments", obj("accountId", r.uid(), "orderSn", str(o, "orderSn"), "payType", pattern, "amount", money(amount), "status", "unpaid",
                    "prepayid", prepay, "timeline", String.valueOf(st.now())));
            st.log.accept("payment " + str(o, "orderSn") + " " + money(amount) + " via " + (pattern.equals("2") ? "WeChat" : "Alipay") + " awaits the payer (stays unpaid)");
            // The sign is the hex String.hashCode of prepayid plus noncestr, and the prepayid is
            // built locally from "wx" and a fresh order number, unlike WeChat Pay, where the
            // prepay id is returned by WeChat's order API and the app's sign is computed over all
            // the payment fields with the merchant's key.
            return st.shape("PayResult", obj("thirdToPay", 1,
                    "aliPay", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + str(o, "orderSn") + "&total_amount=" + money(amount),
                    "wxPay", st.shape("WxPay", obj("appid", "YOUR_WECHAT_APP_ID", "timestamp", String.valueOf(st.now()), "noncestr", nonce, "package", "Sign=WXPay",
                            "sign", Integer.toHexString((prepay + nonce).hashCode()), "partnerid", "YOUR_WECHAT_PARTNER_ID", "prepayid", prepay))));
        });

        // ---- delivery addresses ----
        s.getU("address/addressList", r -> {
            List<JsonObject> l = addresses(st, r);
            l.sort(by("isDefault").reversed());
            return page(r, l.stream().map(a -> addressView(st, a)).collect(Collectors.toList()));
        });
        s.getU("address/addressInfo", r -> addressView(st, st.own("addresses", r.need("id", "地址不存在"), r)));
        s.postU("address/addressAdd", r -> {
            JsonObject a = st.add("addresses", addressFields(st, r, obj("accountId", r.uid())));
            if (addresses(st, r).size() == 1) a.addProperty("isDefault", 1);
            return Reply.ok("保存成功", st.shape("SimpleResult", obj("id", str(a, "id"))));
        });
        s.postU("address/addressUpdate", r -> {
            addressFields(st, r, st.own("addresses", r.need("id", "地址不存在"), r));
            return Reply.ok("保存成功", new JsonObject());
        });
        s.postU("address/addressDelete", r -> {
            JsonObject a = st.own("addresses", r.need("id", "地址不存在"), r);
            st.remove("addresses", a);
            List<JsonObject> left = addresses(st, r);
            if (flag(a, "isDefault") && !left.isEmpty()) left.get(0).addProperty("isDefault", 1);
            return Reply.ok("删除成功", new JsonObject());
        });
    }

    // ---- goods ----

    private static boolean onSale(JsonObject g) { return !g.has("onSale") || flag(g, "onSale"); }

    /** What the list sorts and filters by: the cash price of cash goods, else the points. */
    private static double price(JsonObject g) { return num(g, "exchangeType") == 3 ? num(g, "price") : num(g, "integral"); }

    static JsonObject goods(Store st, JsonObject g) {
        JsonObject o = st.shape("Goods", g);
        o.addProperty("goodsId", str(g, "id"));
        o.addProperty("goodsPhoto", str(g, "photo"));
        o.addProperty("goodsName", str(g, "title"));
        o.addProperty("stock", skus(g).stream().mapToInt(k -> (int) num(k, "stock")).sum());
        return o;
    }

    private static List<JsonObject> skus(JsonObject g) {
        List<JsonObject> l = new ArrayList<>();
        if (g.has("skus")) for (JsonElement e : g.getAsJsonArray("skus")) l.add(e.getAsJsonObject());
        return l;
    }

    /** The chosen sku, or the only one when none is named. */
    private static JsonObject sku(JsonObject g, String id) {
        List<JsonObject> l = skus(g);
        for (JsonObject k : l) if (str(k, "goodsSkuId").equals(id)) return k;
        if (id.isEmpty() && l.size() == 1) return l.get(0);
        throw Req.fail("请选择商品规格");
    }

    /** A goods line: goods fields overlaid with the sku's price, stock and attributes. */
    private static JsonObject line(Store st, JsonObject g, JsonObject k, int qty) {
        JsonObject o = goods(st, g);
        for (String f : new String[]{"goodsSkuId", "goodsAttrIds", "goodsSkuAttr", "integral", "price", "stock"}) if (k.has(f)) o.add(f, k.get(f));
        o.addProperty("goodsAttrsStr", str(k, "goodsSkuAttr"));
        o.addProperty("quantity", qty);
        o.addProperty("cashPrice", str(k.has("cashPrice") ? k : g, "cashPrice"));
        return o;
    }

    private static String csvOf(JsonObject o, String k) { return "," + str(o, k) + ","; }

    private static JsonArray categories(Store st, String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.where("goodsCategories", x -> str(x, "parent").equals(parent))) {
            JsonObject o = st.shape("GoodsCategory", c);
            o.add("child", categories(st, str(c, "id")));
            a.add(o);
        }
        return a;
    }

    private static List<JsonObject> cart(Store st, Req r) { return st.where("cart", c -> str(c, "accountId").equals(r.uid())); }

    private static String cartCount(Store st, Req r) {
        return String.valueOf(r.user == null ? 0 : cart(st, r).stream().mapToInt(c -> (int) num(c, "quantity")).sum());
    }

    /** The lines a confirmation asks about: type 1 buy now (goodsId, goodsSkuId, quantity), 2 cart lines (cartIds). */
    private static List<JsonObject> wanted(Store st, Req r) {
        List<JsonObject> lines = new ArrayList<>();
        if (r.i("type", 1) == 2) {
            for (String id : CarApi.csv(r.need("cartIds", "请选择商品"))) {
                JsonObject c = st.own("cart", id, r), g = st.find("goods", "id", str(c, "goodsId"));
                lines.add(line(st, g, sku(g, str(c, "goodsSkuId")), (int) num(c, "quantity")));
            }
        } else {
            JsonObject g = st.get("goods", r.need("goodsId", "商品不存在"));
            int qty = Math.max(1, r.i("quantity", 1));
            JsonObject k = sku(g, r.s("goodsSkuId"));
            if (qty > num(k, "stock")) throw Req.fail("库存不足");
            lines.add(line(st, g, k, qty));
        }
        boolean virtual = lines.stream().anyMatch(l -> num(l, "isVirtual") == 1);
        if (virtual && lines.stream().anyMatch(l -> num(l, "isVirtual") == 0)) throw Req.fail("电子券不能与实物商品一起购买");
        return lines;
    }

    /** Points and cash owed for the lines (totalAmount: all in cash); paymentType 0 points only, 1 points and cash, 2 cash only. */
    private static JsonObject totals(Store st, List<JsonObject> lines, boolean onlyCash) {
        int points = 0, qty = 0;
        double cash = 0, allCash = 0;
        boolean anyPoints = false, anyCash = false;
        for (JsonObject l : lines) {
            int n = (int) num(l, "quantity");
            int type = (int) num(l, "exchangeType");
            qty += n;
            if (type != 1) allCash += n * num(l, type == 3 ? "price" : "cashPrice");
            if (type == 3 || type == 2 && onlyCash) { cash += n * num(l, type == 3 ? "price" : "cashPrice"); anyCash = true; }
            else if (type == 2) { points += n * (int) num(l, "integral"); cash += n * num(l, "price"); anyPoints = true; anyCash = true; }
            else { points += n * (int) num(l, "integral"); anyPoints = true; }
        }
        return obj("totalQuantity", qty, "totalPostage", "0.00", "totalAmount", money(allCash), "totalIntegral", points, "goodsAmount", money(cash),
                "payAmount", money(cash), "payIntegral", points, "cash", cash, "paymentType", !anyCash ? 0 : anyPoints ? 1 : 2);
    }

    private static List<JsonObject> lines(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("lines")) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject lineOf(JsonObject o, String id) {
        return lines(o).stream().filter(l -> str(l, "id").equals(id)).findFirst().orElseThrow(() -> new Req.Fail(11, "商品不存在"));
    }

    private static void expire(Store st, JsonObject o) {
        if (str(o, "status").equals("1") && num(o, "expireTime") < st.now()) cancel(st, o);
    }

    private static void cancel(Store st, JsonObject o) {
        o.addProperty("status", "6");
        for (JsonObject l : lines(o)) {
            JsonObject g = st.find("goods", "id", str(l, "goodsId"));
            if (g == null) continue;
            for (JsonObject k : skus(g)) if (str(k, "goodsSkuId").equals(str(l, "goodsSkuId"))) k.addProperty("stock", (int) num(k, "stock") + (int) num(l, "quantity"));
        }
    }

    /** A paid order: e-vouchers are issued at once and the order counts as received. */
    private static void paid(Store st, JsonObject o) {
        o.addProperty("paidAt", String.valueOf(st.now()));
        o.addProperty("status", flag(o, "isVirtual") ? "4" : "2");
        for (JsonObject l : lines(o)) {
            JsonObject g = st.find("goods", "id", str(l, "goodsId"));
            g.addProperty("sales", (int) num(g, "sales") + (int) num(l, "quantity"));
            if (flag(g, "isVirtual")) issueCoupons(st, str(o, "accountId"), str(g, "batchId"), (int) num(l, "quantity"), str(o, "id"), "商城兑换");
        }
    }

    static void issueCoupons(Store st, String uid, String batch, int n, String orderId, String source) {
        for (int i = 0; i < n; i++)
            st.add("memberCoupons", obj("accountId", uid, "batchId", batch, "code", String.format("%012d", Math.abs(st.random.nextLong()) % 1_000_000_000_000L),
                    "used", 0, "seen", 0, "source", orderId.isEmpty() ? 1 : 2, "sourceTitle", source, "orderId", orderId));
    }

    private static JsonObject detailLine(Store st, JsonObject o, JsonObject l) {
        JsonObject x = st.shape("Goods2", l);
        int n = (int) num(l, "quantity"), type = (int) num(l, "exchangeType");
        x.addProperty("orderId", str(o, "id"));
        x.addProperty("status", str(o, "status"));
        x.addProperty("payIntegral", String.valueOf(type == 3 ? 0 : n * (int) num(l, "integral")));
        x.addProperty("payAmount", money(type == 1 ? 0 : n * num(l, "price")));
        JsonObject rf = l.has("refund") ? l.getAsJsonObject("refund") : null;
        String s = str(o, "status");
        x.addProperty("audit", rf == null ? 0 : (int) num(rf, "audit"));
        x.addProperty("refundStatus", rf == null ? 0 : (int) num(rf, "audit"));
        x.addProperty("refundQuantity", rf == null ? 0 : (int) num(rf, "quantity"));
        x.addProperty("refundAgain", rf != null && num(rf, "audit") == 3 ? 1 : 0);
        x.addProperty("refundEnabled", (rf == null || num(rf, "audit") == 3) && (s.equals("2") || s.equals("3") || s.equals("4")) && num(l, "isVirtual") == 0 ? 1 : 0);
        x.addProperty("refundLookEnabled", rf == null ? 0 : 1);
        return x;
    }

    private static JsonObject order(Store st, JsonObject o) {
        expire(st, o);
        String s = str(o, "status");
        boolean virtual = flag(o, "isVirtual");
        JsonObject out = st.shape("GoodsOrderResult", o);
        JsonArray detail = new JsonArray();
        for (JsonObject l : lines(o)) detail.add(detailLine(st, o, l));
        out.add("detail", detail);
        JsonObject first = lines(o).get(0);
        out.add("goods", obj("photo", str(first, "photo"), "title", str(first, "title"), "subTitle", str(first, "subTitle")));
        out.add("operate", obj("cancelEnabled", s.equals("1") ? 1 : 0, "payEnabled", s.equals("1") ? 1 : 0, "remindEnabled", s.equals("2") && !day(st.now()).equals(str(o, "remindedOn")) ? 1 : 0,
                "evaluationEnabled", s.equals("4") ? 1 : 0, "receiveEnabled", s.equals("3") ? 1 : 0, "expressEnabled", !virtual && (s.equals("3") || s.equals("4") || s.equals("5")) ? 1 : 0,
                "evaluationLookEnabled", s.equals("5") ? 1 : 0, "buyAgainEnabled", 0, "deleteEnabled", s.equals("5") || s.equals("6") ? 1 : 0));
        out.addProperty("supplierPhone", str(st.config(), "customerPhone"));
        String[] names = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消"};
        out.addProperty("orderStatus", names[Integer.parseInt(s)]);
        return out;
    }

    // ---- addresses ----

    private static List<JsonObject> addresses(Store st, Req r) { return st.where("addresses", a -> str(a, "accountId").equals(r.uid())); }

    /** The named address, else the default one, else null. */
    private static JsonObject address(Store st, Req r, String id) {
        if (!id.isEmpty()) return st.own("addresses", id, r);
        return addresses(st, r).stream().max(Comparator.comparingDouble(a -> num(a, "isDefault"))).orElse(null);
    }

    static JsonObject addressView(Store st, JsonObject a) {
        JsonObject o = st.shape("ShopAddressResult", a);
        o.addProperty("provinceName", st.region(str(a, "provinceCode")));
        o.addProperty("cityName", st.region(str(a, "cityCode")));
        o.addProperty("areaName", st.region(str(a, "areaCode")));
        return o;
    }

    private static JsonObject addressFields(Store st, Req r, JsonObject a) {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
        String area = r.need("areaCode", "请选择所在地区");
        JsonObject ar = st.find("regions", "id", area);
        if (ar == null || !str(ar, "parent").equals(r.s("cityCode")) || !str(st.find("regions", "id", r.s("cityCode")), "parent").equals(r.s("provinceCode"))) throw Req.fail("所在地区不正确");
        for (String k : new String[]{"provinceCode", "cityCode", "areaCode"}) a.addProperty(k, r.s(k));
        a.addProperty("receive", r.need("receive", "请输入收货人"));
        a.addProperty("phone", phone);
        a.addProperty("address", r.need("address", "请输入详细地址"));
        if (r.i("default", 0) == 1) {
            addresses(st, r).forEach(x -> x.addProperty("isDefault", 0));
            a.addProperty("isDefault", 1);
        } else if (!a.has("isDefault")) a.addProperty("isDefault", 0);
        return a;
    }
}
