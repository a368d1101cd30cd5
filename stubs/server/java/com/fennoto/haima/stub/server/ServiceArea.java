// Part of the backend stand-in (see StubServer): after-sales service: the service home, service stations,
// maintenance packages, bookings (orderType 2 maintenance, 1 repair) and their orders
// (status 1 booked, 2 in service, 3 done, 4 cancelled).
package com.fennoto.haima.stub.server;

import com.fennoto.haima.stub.server.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

final class ServiceArea {
    private ServiceArea() { }

    static void install(StubServer s, Store st) {
        s.get("service/hmService", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isCarOwner", r.user != null && !AccountApi.cars(st, r.uid()).isEmpty() ? 1 : 0);
            o.add("bannerTop", banners(st, "21"));
            o.add("navigate", banners(st, "22"));
            o.addProperty("integral", r.user == null ? 0 : (int) num(r.user, "integral"));
            o.add("goods", arr(st.where("goods", g -> flag(g, "onService")).stream().map(g -> ShopApi.goods(st, g)).collect(Collectors.toList())));
            o.add("bannerFoot", banners(st, "23"));
            return st.shape("ServerHomeResult", o);
        });
        s.get("service/serviceStation", r -> {
            int type = r.i("type", 0);
            return arr(st.stores(r, "station", r.s("cityCode")).stream().filter(x -> type == 0 || !x.has("types") || list(x, "types").contains(String.valueOf(type)))
                    .map(x -> CarApi.store(st, x)).collect(Collectors.toList()));
        });
        // the station's time slots that still have room (bookings per slot are capped by the station)
        s.get("service/stationTime", r -> {
            JsonObject x = st.get("stores", r.need("stationId", "请选择服务站"));
            List<String> slots = list(x, "slots").isEmpty() ? list(st.config(), "stationSlots") : list(x, "slots");
            int cap = (int) (num(x, "slotCapacity") > 0 ? num(x, "slotCapacity") : 5);
            return strings(slots.stream().filter(t -> st.where("serviceOrders", o -> str(o, "stationId").equals(str(x, "id")) && str(o, "arriveTime").equals(t)
                    && num(o, "status") == 1).size() < cap).collect(Collectors.toList()));
        });
        // packages for a series (carId may name a bound car instead)
        s.get("service/packageList", r -> {
            String car = r.need("carId", "请选择车辆");
            JsonObject bound = st.find("memberCars", "id", car);
            String series = bound != null && !car.equals(str(bound, "carId")) && st.find("cars", "id", car) == null ? str(bound, "carId") : car;
            JsonArray out = new JsonArray();
            for (JsonObject p : st.where("packages", p -> list(p, "carIds").isEmpty() || list(p, "carIds").contains(series))) {
                JsonObject o = st.shape("ServerKeepResult", p);
                o.add("detail", children(st, p));
                o.addProperty("type", flag(p, "free") ? 1 : 2);
                out.add(o);
            }
            return out;
        });
        s.postU("service/maintainService", r -> {
            JsonObject o = booking(st, r, obj("accountId", r.uid(), "orderSn", st.orderSn(), "status", 1, "timeline", String.valueOf(st.now())));
            int type = r.i("orderType", 0);
            if (type != 1 && type != 2) throw Req.fail("预约类型错误");
            o.addProperty("orderType", type);
            if (type == 2) {
                List<String> ids = CarApi.csv(r.need("packageId", "请选择保养项目"));
                for (String id : ids) st.get("packages", id);
                o.add("packageIds", strings(ids));
            } else {
                st.get("repairTypes", r.need("repairId", "请选择维修类型"));
                o.addProperty("repairId", r.s("repairId"));
                String content = r.need("content", "请描述车辆问题");
                if (content.length() > 200) throw Req.fail("问题描述最多200字");
                o.addProperty("content", content);
                o.addProperty("photo", r.s("photo"));
                o.addProperty("video", r.s("video"));
            }
            JsonObject car = st.own("memberCars", r.need("memberCarId", "请选择车辆"), r);
            o.addProperty("memberCarId", str(car, "id"));
            o.addProperty("remark", r.s("remark"));
            st.add("serviceOrders", o);
            AccountApi.notify(st, r.uid(), "", "1", "预约成功", "您已预约" + str(st.find("stores", "id", str(o, "stationId")), "title") + " " + str(o, "arriveDate") + " " + str(o, "arriveTime") + "到店", "", str(o, "id"));
            return Reply.ok("预约成功", new JsonObject());
        });
        s.postU("service/updateMaintain", r -> {
            JsonObject o = st.own("serviceOrders", r.need("orderId", "订单不存在"), r);
            if (num(o, "status") != 1) throw Req.fail("该预约不能修改");
            booking(st, r, o);
            return Reply.ok("修改成功", new JsonObject());
        });
        s.getU("service/serviceOrderList", r -> {
            int status = r.i("status", 0);
            List<JsonObject> l = st.where("serviceOrders", o -> str(o, "accountId").equals(r.uid()) && (status == 0 || num(o, "status") == status));
            l.sort(newest());
            return page(r, l.stream().map(o -> {
                JsonObject x = st.find("stores", "id", str(o, "stationId")), car = st.find("memberCars", "id", str(o, "memberCarId"));
                JsonObject b = car == null ? new JsonObject() : AccountApi.boundCar(st, car);
                JsonObject v = st.shape("ServiceOrderResult", o);
                int s1 = (int) num(o, "status");
                v.addProperty("orderType", str(o, "orderType"));
                v.addProperty("stationName", str(x, "title"));
                v.addProperty("stationAddress", str(x, "address"));
                v.addProperty("carTitle", str(b, "carTitle"));
                v.addProperty("carPhoto", str(b, "carPhoto"));
                v.addProperty("carPlate", str(b, "carPlate"));
                v.addProperty("carframe", str(b, "carframe"));
                v.addProperty("evaluationStatus", o.has("evaluation") ? "1" : "0");
                v.addProperty("buttonStatus", s1 == 1 ? 1 : s1 == 3 ? (o.has("evaluation") ? 3 : 2) : s1 == 4 ? 4 : 0);
                v.add("maintenanceArr", st.shapeAll("SimpleResult", items(st, o)));
                return v;
            }).collect(Collectors.toList()));
        });
        s.getU("service/serviceOrderInfo", r -> {
            JsonObject o = st.own("serviceOrders", r.need("orderId", "订单不存在"), r);
            JsonObject x = st.find("stores", "id", str(o, "stationId")), car = st.find("memberCars", "id", str(o, "memberCarId"));
            JsonObject v = st.shape("ServerOrderDetailResult", o);
            v.addProperty("stationName", str(x, "title"));
            v.addProperty("stationAddress", str(x, "address"));
            v.addProperty("stationPhone", str(x, "telphone"));
            v.addProperty("lat", str(x, "lat"));
            v.addProperty("lng", str(x, "lng"));
            v.addProperty("realname", str(o, "name"));
            if (car != null) {
                JsonObject b = AccountApi.boundCar(st, car);
                v.add("carInfo", b);
                v.addProperty("carPlate", str(b, "carPlate"));
                v.addProperty("carframe", str(b, "carframe"));
            }
            JsonArray m = new JsonArray();
            for (JsonObject p : items(st, o)) {
                JsonObject y = st.shape("MaintenanceArr", p);
                y.add("detail", p.has("detail") ? children(st, p) : new JsonArray());
                m.add(y);
            }
            v.add("maintenanceArr", m);
            v.add("repairPhotosArr", strings(st.urls(str(o, "photo"))));
            v.addProperty("repairVideo", st.url(str(o, "video")));
            v.addProperty("repairContent", str(o, "content"));
            return v;
        });
        s.postU("service/serviceCancel", r -> {
            JsonObject o = CarApi.owned(st, "serviceOrders", r);
            if (num(o, "status") != 1) throw Req.fail("该预约不能取消");
            o.addProperty("status", 4);
            return Reply.ok("已取消预约", new JsonObject());
        });
        s.postU("service/serviceDelete", r -> {
            JsonObject o = CarApi.owned(st, "serviceOrders", r);
            if (num(o, "status") != 3 && num(o, "status") != 4) throw Req.fail("该订单不能删除");
            st.remove("serviceOrders", o);
            return Reply.ok("删除成功", new JsonObject());
        });
        s.postU("service/evaluate", r -> {
            JsonObject o = st.own("serviceOrders", r.need("orderId", "订单不存在"), r);
            if (num(o, "status") != 3) throw Req.fail("服务完成后才能评价");
            if (o.has("evaluation")) throw Req.fail("您已评价过该订单");
            o.add("evaluation", obj("serviceScore", r.need("serviceScore", "请评分"), "labelIds", r.s("labelIds"), "photo", r.s("photo"),
                    "content", r.need("content", "请填写评价内容"), "timeline", String.valueOf(st.now())));
            st.rewardFor(r.me(), "evaluate");
            return Reply.ok("评价成功", new JsonObject());
        });
    }

    private static JsonArray banners(Store st, String cat) {
        List<JsonObject> l = st.where("banners", b -> str(b, "categoryId").equals(cat));
        l.sort(by("sort"));
        return st.shapeAll("BannerResult", l);
    }

    private static JsonArray children(Store st, JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("detail")) { JsonObject c = st.shape("ServerKeepChild", e.getAsJsonObject()); c.addProperty("packageId", str(p, "id")); a.add(c); }
        return a;
    }

    /** The packages (maintenance) or the repair type (repair) of a booking. */
    private static List<JsonObject> items(Store st, JsonObject o) {
        if (num(o, "orderType") == 1) return st.where("repairTypes", t -> str(t, "id").equals(str(o, "repairId")));
        List<String> ids = list(o, "packageIds");
        return st.where("packages", p -> ids.contains(str(p, "id")));
    }

    /** The fields a booking and its change share: station, day and slot, mileage, contact. */
    private static JsonObject booking(Store st, Req r, JsonObject o) {
        JsonObject x = st.get("stores", r.need("stationId", "请选择服务站"));
        String date = r.need("arriveDate", "请选择到店日期"), time = r.need("arriveTime", "请选择到店时间");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || date.compareTo(day(st.now())) < 0) throw Req.fail("请选择今天以后的日期");
        String phone = r.need("phone", "请输入联系电话");
        if (!phone.matches(AccountApi.PHONE)) throw Req.fail("请输入正确的手机号");
        o.addProperty("stationId", str(x, "id"));
        o.addProperty("arriveDate", date);
        o.addProperty("arriveTime", time);
        o.addProperty("miles", r.s("miles"));
        o.addProperty("name", r.need("name", "请输入联系人"));
        o.addProperty("phone", phone);
        return o;
    }
}
