// Part of the backend stand-in (see StubServer): the community: posts ("circles"), topics, clubs, brands,
// articles, activities, people, and the likes, follows, collections, comments and shields on them.
// Content ids are unique across posts, articles, activities and brands, so "like 7:<id>" and
// "collect <category>:<id>" name one record.
package com.fennoto.haima.stub.server;

import com.fennoto.haima.stub.server.StubServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.fennoto.haima.stub.server.Store.*;

/**
 * Registers community endpoints on the StubServer, each as a lambda that reads request fields,
 * queries or changes the shared Store collections in place, and returns a shaped JsonObject, a
 * page of them or a Reply with a message. Likes, follows and collections are Store relations from
 * the caller's uid to a key such as "7:<id>", toggled by each request, so a second identical call
 * undoes the first; shields are only ever added. The post, article and activity builders shape a
 * raw record and attach like, collection and comment figures plus the viewer's own flags through
 * counts. activityStatus derives one status code that both the activity views and activityApply
 * read, and an application is stored only when that code is "2".
 */
final class CommunityApi {
    private CommunityApi() { }

    /** collect categories */
    static final String ACTIVITY = "2", ARTICLE = "3", POST = "4";

    static void install(StubServer s, Store st) {
        // ---- feeds ----
        // the recommend tab: flagged posts (targetType 1), activities (2), articles (3) and guides (4), newest first
        s.get("moment/selectedFlag", r -> {
            List<JsonObject> all = new ArrayList<>();
            visiblePosts(st, r).stream().filter(p -> flag(p, "selected")).forEach(p -> all.add(select(p, 1, post(st, p, r.uid()))));
            st.where("activities", a -> flag(a, "selected")).forEach(a -> all.add(select(a, 2, activity(st, a, r.uid()))));
            st.where("articles", a -> flag(a, "selected")).forEach(a -> all.add(select(a, str(a, "kind").equals("guide") ? 4 : 3, article(st, a, r.uid()))));
            all.sort(Comparator.comparingDouble((JsonObject o) -> num(o.getAsJsonObject("targetInfo"), "timeline")).reversed());
            return page(r, all);
        });
        s.get("moment/circleList", r -> {
            String kw = r.s("keyword");
            if (!kw.isEmpty()) searched(st, kw);
            return page(r, posts(st, r, p -> kw.isEmpty() || str(p, "content").contains(kw)));
        });
        s.get("moment/circleInfo", r -> {
            JsonObject p = st.get("posts", r.need("id", "动态不存在"));
            p.addProperty("views", (int) num(p, "views") + 1);
            return post(st, p, r.uid());
        });
        s.get("moment/circleShare", r -> share(st, r, st.get("posts", r.need("id", "动态不存在"))));
        s.postU("moment/circleComment", r -> comment(st, r, "posts"));
        s.postU("moment/memberComplaint", r -> {
            st.add("complaints", obj("accountId", r.uid(), "targetId", r.need("id", "举报对象不存在"), "type", r.s("type"),
                    "category", r.need("category", "请选择举报类型"), "timeline", String.valueOf(st.now())));
            return Reply.ok("举报成功，我们会尽快处理", new JsonObject());
        });
        // type 1 hides a post, 3 all posts of a user
        s.postU("moment/memberShield", r -> {
            String type = r.need("type", "类型错误"), id = r.need("id", "对象不存在");
            if (type.equals("3") && id.equals(r.uid())) throw Req.fail("不能屏蔽自己");
            st.relate("shield", r.uid(), type + ":" + id);
            return Reply.ok("屏蔽成功", st.shape("SimpleResult", obj("id", id, "status", "1")));
        });
        s.postU("moment/publish", r -> {
            JsonObject p = draftOf(st, r);
            if (str(p, "content").isEmpty() && str(p, "photo").isEmpty() && str(p, "video").isEmpty()) throw Req.fail("请输入内容或添加图片、视频");
            if (str(p, "content").length() > 5000) throw Req.fail("内容最多5000字");
            p.addProperty("timeline", String.valueOf(st.now()));
            st.add("posts", p);
            st.where("drafts", d -> str(d, "accountId").equals(r.uid())).forEach(d -> st.remove("drafts", d));
            return Reply.ok("发布成功", st.rewardFor(r.me(), "publish"));
        });
        s.postU("moment/publishDraft", r -> {
            st.where("drafts", d -> str(d, "accountId").equals(r.uid())).forEach(d -> st.remove("drafts", d));
            st.add("drafts", draftOf(st, r));
            return Reply.ok("已保存草稿", new JsonObject());
        });
        s.getU("moment/circleDraft", r -> {
            JsonObject d = st.find("drafts", "accountId", r.uid());
            if (d == null) return null;
            JsonObject o = st.shape("SendDynamicDataTest", d);
            o.add("topicInfo", refs(st, "topics", list(d, "topicIds")));
            o.add("clubInfo", refs(st, "clubs", str(d, "clubId").isEmpty() ? List.of() : List.of(str(d, "clubId"))));
            o.add("photoArr", strings(st.urls(str(d, "photo"))));
            o.addProperty("videoVal", st.url(str(d, "video")));
            return o;
        });
        // an open questionnaire the user has not answered yet
        s.get("moment/questionStatus", r -> st.shape("SimpleResult", obj("status", flag(st.config(), "questionnaireOpen")
                && (r.user == null || !flag(r.user, "questionnaireDone")) ? "1" : "0")));
        // may the user publish a topic: not while one of theirs waits for review
        s.get("moment/topicStatus", r -> st.shape("SimpleResult", obj("status",
                st.where("topics", t -> str(t, "accountId").equals(r.uid()) && !flag(t, "approved")).isEmpty() ? "1" : "0")));

        // ---- topics ----
        s.get("moment/topicList", r -> {
            String kw = r.s("keyword");
            List<String> chosen = Arrays.asList(r.s("selectedId").split(","));
            List<JsonObject> l = st.where("topics", t -> flag(t, "approved") && (kw.isEmpty() || str(t, "title").contains(kw)));
            return page(r, topics(st, r, l, chosen));
        });
        s.getU("moment/topicMyFollow", r -> {
            List<String> ids = st.targets("topicFollow", r.uid());
            String kw = r.s("keyword");
            return page(r, topics(st, r, st.where("topics", t -> ids.contains(str(t, "id")) && (kw.isEmpty() || str(t, "title").contains(kw))), List.of()));
        });
        s.get("moment/topicInfo", r -> group(st, r, st.get("topics", r.need("id", "话题不存在")), "topicFollow"));
        s.postU("moment/topicFollow", r -> follow(st, r, "topics", "topicFollow"));
        s.postU("moment/topicPublish", r -> {
            String title = r.need("title", "请输入话题名称"), about = r.need("description", "请输入话题简介");
            if (st.where("topics", t -> str(t, "title").equals(title)).size() > 0) throw Req.fail("该话题已存在");
            if (st.where("topics", t -> str(t, "accountId").equals(r.uid()) && !flag(t, "approved")).size() > 0) throw Req.fail("您有话题正在审核中");
            st.add("topics", obj("accountId", r.uid(), "title", title, "description", about, "approved", 0, "views", 0, "timeline", String.valueOf(st.now())));
            return Reply.ok("提交成功，请等待审核", new JsonObject());
        });
        // posts of a topic or of a club; sort 1 = hottest first, otherwise newest
        s.get("moment/connectList", r -> {
            String topic = r.s("topicId"), club = r.s("clubId");
            List<JsonObject> l = visiblePosts(st, r).stream().filter(p -> club.isEmpty() ? list(p, "topicIds").contains(topic) : str(p, "clubId").equals(club)).collect(Collectors.toList());
            if (r.i("sort", 0) == 1) l.sort(Comparator.comparingInt((JsonObject p) -> st.count("zan", "7:" + str(p, "id"))).reversed());
            return page(r, l.stream().map(p -> post(st, p, r.uid())).collect(Collectors.toList()));
        });
        // people who follow a club (type 1, as FriendAddFragment asks for a club's members) or a topic (type 2)
        s.get("moment/followMember", r -> {
            String kw = r.s("keyword");
            List<JsonObject> l = AccountApi.users(st, st.sources(r.s("type").equals("2") ? "topicFollow" : "clubFollow", r.need("id", "缺少对象")), r.uid());
            return page(r, l.stream().filter(u -> kw.isEmpty() || str(u, "nickname").contains(kw)).collect(Collectors.toList()));
        });

        // ---- clubs: type "1" are the regional clubs, listed by the first letter ----
        s.get("moment/clubType", r -> st.shapeAll("SimpleResult", st.where("clubTypes", t -> true)));
        s.get("moment/clubFlagList", r -> page(r, clubs(st, st.where("clubs", c -> flag(c, "selected")))));
        s.get("moment/clubList", r -> clubList(st, r, st.where("clubs", c -> true)));
        s.getU("moment/clubMyFollow", r -> {
            List<String> ids = st.targets("clubFollow", r.uid());
            return clubList(st, r, st.where("clubs", c -> ids.contains(str(c, "id"))));
        });
        s.get("moment/clubInfo", r -> group(st, r, st.get("clubs", r.need("id", "车圈不存在")), "clubFollow"));
        s.postU("moment/clubFollow", r -> follow(st, r, "clubs", "clubFollow"));

        // ---- people ----
        s.get("moment/personal", r -> {
            JsonObject u = st.user(r.need("userId", "用户不存在"));
            if (u == null) throw new Req.Fail(11, "该用户不存在");
            return AccountApi.userInfo(st, u, r.uid(), str(u, "accountId").equals(r.uid()));
        });
        s.get("moment/personalCircle", r -> {
            String id = r.need("userId", "用户不存在");
            return page(r, posts(st, r, p -> str(p, "accountId").equals(id)));
        });
        s.get("moment/fansList", r -> page(r, AccountApi.users(st, st.sources("follow", r.need("userId", "用户不存在")), r.uid())));
        s.get("moment/followList", r -> page(r, AccountApi.users(st, st.targets("follow", r.need("userId", "用户不存在")), r.uid())));
        s.get("moment/memberSearch", r -> {
            String kw = r.need("keyword", "请输入昵称");
            searched(st, kw);
            return page(r, AccountApi.users(st, st.where("users", u -> str(u, "nickname").contains(kw) && !str(u, "accountId").equals(r.uid()))
                    .stream().map(u -> str(u, "accountId")).collect(Collectors.toList()), r.uid()));
        });
        // people to follow: not yet followed, most followed first
        s.get("moment/memberInterest", r -> {
            List<String> ids = st.where("users", u -> !str(u, "accountId").equals(r.uid()) && !st.rel("follow", r.uid(), str(u, "accountId"))
                    && !st.rel("shield", r.uid(), "3:" + str(u, "accountId"))).stream().map(u -> str(u, "accountId")).collect(Collectors.toList());
            ids.sort(Comparator.comparingInt((String id) -> st.count("follow", id)).reversed());
            return page(r, AccountApi.users(st, ids, r.uid()));
        });
        s.postU("common/follow", r -> {
            String other = r.need("userId", "用户不存在");
            if (other.equals(r.uid())) throw Req.fail("不能关注自己");
            if (st.user(other) == null) throw new Req.Fail(11, "该用户不存在");
            boolean on = st.toggle("follow", r.uid(), other);
            if (on) AccountApi.notify(st, other, r.uid(), "3", "新增粉丝", str(r.me(), "nickname") + " 关注了你", "8", r.uid());
            return Reply.ok(on ? "关注成功" : "已取消关注", st.shape("SimpleResult", obj("id", other, "status", AccountApi.isFollow(st, r.uid(), other))));
        });
        // likes: category 7 = posts and articles; the rank uses its own category
        s.postU("common/zan", r -> {
            String cat = r.need("categoryId", "类型错误"), id = r.need("recordId", "内容不存在");
            boolean on = st.toggle("zan", r.uid(), cat + ":" + id);
            JsonObject p = st.find("posts", "id", id);
            if (on && p != null) AccountApi.notify(st, str(p, "accountId"), r.uid(), "3", "收到点赞", str(r.me(), "nickname") + " 赞了你的动态", "3", id);
            return st.shape("SimpleResult", obj("id", id, "status", on ? "1" : "0", "count", st.count("zan", cat + ":" + id)));
        });
        s.postU("common/collect", r -> {
            String cat = r.need("categoryId", "类型错误"), id = r.need("recordId", "内容不存在");
            if (content(st, cat, id) == null) throw new Req.Fail(11, "内容不存在或已删除");
            boolean on = st.toggle("collect", r.uid(), cat + ":" + id);
            return Reply.ok(on ? "收藏成功" : "取消收藏", st.shape("SimpleResult", obj("id", id, "status", on ? "1" : "0", "count", st.count("collect", cat + ":" + id))));
        });

        // ---- brands and articles ----
        s.get("moment/brandList", r -> {
            String kw = r.s("keyword");
            List<JsonObject> l = st.where("brands", b -> kw.isEmpty() || str(b, "title").contains(kw));
            l.sort(by("sort"));
            return page(r, l.stream().map(b -> brand(st, b)).collect(Collectors.toList()));
        });
        s.get("moment/brandInfo", r -> brand(st, st.get("brands", r.need("id", "品牌不存在"))));
        s.get("moment/circleBrandList", r -> {
            String id = r.need("id", "品牌不存在");
            return page(r, posts(st, r, p -> str(p, "brandId").equals(id)));
        });
        s.get("activity/articlesList", r -> page(r, articles(st, r, a -> str(a, "kind").equals("info"))));
        s.get("activity/articlesFlag", r -> page(r, articles(st, r, a -> str(a, "kind").equals("info") && flag(a, "selected"))));
        s.get("activity/articlesInfo", r -> {
            JsonObject a = st.get("articles", r.need("id", "资讯不存在"));
            a.addProperty("views", (int) num(a, "views") + 1);
            return article(st, a, r.uid());
        });
        s.get("activity/articlesShare", r -> share(st, r, st.get("articles", r.need("id", "资讯不存在"))));
        s.postU("activity/articlesComment", r -> comment(st, r, "articles"));

        // ---- activities: list type 0 all, 1 taking sign-ups, 2 under way, 3 over ----
        s.get("activity/activityList", r -> {
            int type = r.i("type", 0);
            String city = r.s("cityCode");
            long now = st.now();
            List<JsonObject> l = st.where("activities", a -> (city.isEmpty() || str(a, "cityCode").isEmpty() || str(a, "cityCode").equals(city))
                    && (type == 0 || type == 1 && now >= num(a, "applyStart") && now < num(a, "applyEnd")
                    || type == 2 && now >= num(a, "timeStart") && now < num(a, "timeEnd") || type == 3 && now >= num(a, "timeEnd")));
            l.sort(by("timeStart").reversed());
            return page(r, l.stream().map(a -> activity(st, a, r.uid())).collect(Collectors.toList()));
        });
        s.get("activity/activityInfo", r -> {
            JsonObject a = st.get("activities", r.need("id", "活动不存在"));
            a.addProperty("views", (int) num(a, "views") + 1);
            JsonObject o = st.shape("ActivityDetailResult", a);
            o.addProperty("buttonVal", activityStatus(st, a, r.uid()));
            o.addProperty("statusVal", o.get("buttonVal").getAsString());
            o.addProperty("isCollection", st.rel("collect", r.uid(), ACTIVITY + ":" + str(a, "id")) ? "1" : "0");
            o.addProperty("authType", r.user == null ? 0 : (int) num(r.user, "authType"));
            JsonObject app = application(st, a, r.uid());
            if (app != null && str(app, "status").equals("rejected")) o.addProperty("remark", str(app, "reason"));
            return o;
        });
        s.get("activity/activityDistrict", r -> {
            Map<String, List<String>> byProvince = new LinkedHashMap<>();
            for (JsonObject d : dealers(st, st.get("activities", r.need("id", "活动不存在"))))
                byProvince.computeIfAbsent(str(d, "provinceName"), k -> new ArrayList<>()).add(str(d, "cityName"));
            JsonArray out = new JsonArray();
            byProvince.forEach((p, cities) -> out.add(obj("province", p, "city", strings(cities.stream().distinct().collect(Collectors.toList())))));
            return out;
        });
        s.get("activity/activityDealer", r -> {
            String city = r.s("cityName");
            return arr(dealers(st, st.get("activities", r.need("id", "活动不存在"))).stream().filter(d -> city.isEmpty() || str(d, "cityName").equals(city))
                    .map(d -> obj("id", str(d, "id"), "storeName", str(d, "title"))).collect(Collectors.toList()));
        });
        s.postU("activity/activityApply", r -> {
            JsonObject a = st.get("activities", r.need("id", "活动不存在"));
            String status = activityStatus(st, a, r.uid());
            if (!status.equals("2")) throw Req.fail(statusText(status));
            if (flag(a, "isDealer") && r.s("dealerId").isEmpty()) throw Req.fail("请选择经销商");
            if (flag(a, "isAddress") && (r.s("address").isEmpty() || r.s("receive").isEmpty() || r.s("phone").isEmpty())) throw Req.fail("请填写收货信息");
            JsonArray family = new JsonArray();
            if (!r.s("family").isEmpty()) {
                try { family = com.google.gson.JsonParser.parseString(r.s("family")).getAsJsonArray(); } catch (RuntimeException e) { throw Req.fail("家属信息格式错误"); }
            }
            if (num(a, "pickNumber") >= 0 && family.size() > num(a, "pickNumber") && num(a, "pickNumber") > 0) throw Req.fail("最多可携带" + (int) num(a, "pickNumber") + "位家属");
            JsonObject u = r.me();
            JsonObject app = obj("accountId", r.uid(), "activityId", str(a, "id"), "name", str(u, "realname").isEmpty() ? str(u, "nickname") : str(u, "realname"),
                    "phone", str(u, "phone"), "dealerId", r.s("dealerId"), "receive", r.s("receive"), "receivePhone", r.s("phone"),
                    "provinceCode", r.s("provinceCode"), "cityCode", r.s("cityCode"), "areaCode", r.s("areaCode"), "address", r.s("address"),
                    "familyInfo", family, "status", flag(a, "audit") ? "pending" : "approved", "timeline", String.valueOf(st.now()));
            app.addProperty("qrCode", st.base + "img/sign-" + str(a, "id") + "-" + r.uid() + ".png");
            st.add("applications", app);
            if (num(a, "costIntegral") > 0) {
                if (num(u, "integral") < num(a, "costIntegral")) { st.remove("applications", app); throw Req.fail("马豆不足"); }
                st.reward(u, -(int) num(a, "costIntegral"), 0, "活动报名：" + str(a, "title"));
            }
            AccountApi.notify(st, r.uid(), "", "2", "报名成功", "您已报名活动「" + str(a, "title") + "」" + (flag(a, "audit") ? "，请等待审核" : ""), "4", str(a, "id"));
            return Reply.ok(flag(a, "audit") ? "报名已提交，请等待审核" : "报名成功", new JsonObject());
        });

        // ---- the member's own content ----
        s.getU("member/memberCircle", r -> page(r, posts(st, r, p -> str(p, "accountId").equals(r.uid()))));
        s.getU("member/memberCircleDel", r -> {
            JsonObject p = st.own("posts", r.need("id", "动态不存在"), r);
            st.remove("posts", p);
            st.where("comments", c -> str(c, "targetId").equals(str(p, "id"))).forEach(c -> st.remove("comments", c));
            return Reply.ok("删除成功", new JsonObject());
        });
        // type 1: comments the member wrote, 2: comments on the member's posts
        s.getU("member/memberComment", r -> {
            boolean mine = r.i("type", 1) == 1;
            List<JsonObject> l = st.where("comments", c -> mine ? str(c, "accountId").equals(r.uid())
                    : !str(c, "accountId").equals(r.uid()) && str(st.find(str(c, "coll"), "id", str(c, "targetId")), "accountId").equals(r.uid()));
            l.sort(newest());
            return page(r, l.stream().map(c -> {
                JsonObject o = st.shape("MineCommentResult", c), u = st.user(str(c, "accountId")), t = st.find(str(c, "coll"), "id", str(c, "targetId"));
                o.addProperty("nickname", str(u, "nickname"));
                o.addProperty("avatar", str(u, "avatar"));
                if (t != null) o.add("targetInfo", str(c, "coll").equals("posts") ? post(st, t, r.uid()) : article(st, t, r.uid()));
                JsonObject parent = st.find("comments", "id", str(c, "parentId"));
                if (parent != null) o.add("parent", st.shape("TargetInfoResult", obj("id", str(parent, "id"), "content", str(parent, "content"),
                        "description", str(parent, "content"), "accountId", str(parent, "accountId"), "nickname", str(st.user(str(parent, "accountId")), "nickname"), "timeline", str(parent, "timeline"))));
                return o;
            }).collect(Collectors.toList()));
        });
        s.getU("member/memberCommentDel", r -> {
            JsonObject c = st.own("comments", r.need("id", "评论不存在"), r);
            st.remove("comments", c);
            st.where("comments", x -> str(x, "parentId").equals(str(c, "id"))).forEach(x -> st.remove("comments", x));
            return Reply.ok("删除成功", new JsonObject());
        });
        s.getU("member/memberCollection", r -> {
            String cat = r.need("type", "类型错误");
            List<JsonObject> out = new ArrayList<>();
            List<String> keys = st.targets("collect", r.uid());
            for (int i = keys.size() - 1; i >= 0; i--) {
                String[] k = keys.get(i).split(":");
                JsonObject rec = content(st, k[0], k[1]);
                if (!k[0].equals(cat) || rec == null) continue;
                out.add(st.shape("CollectionResult", obj("recordId", k[1], "type", k[0], "info", view(st, k[0], rec, r.uid()))));
            }
            return page(r, out);
        });
        s.getU("member/memberActivity", r -> {
            List<JsonObject> apps = st.where("applications", a -> str(a, "accountId").equals(r.uid()));
            apps.sort(newest());
            return page(r, apps.stream().map(a -> {
                JsonObject o = activity(st, st.find("activities", "id", str(a, "activityId")), r.uid());
                o.addProperty("applyId", str(a, "id"));
                return o;
            }).collect(Collectors.toList()));
        });
        s.getU("member/memberActivityInfo", r -> {
            String id = r.need("id", "活动不存在");
            JsonObject app = st.where("applications", a -> str(a, "accountId").equals(r.uid()) && (str(a, "activityId").equals(id) || str(a, "id").equals(id)))
                    .stream().findFirst().orElseThrow(() -> new Req.Fail(11, "未找到报名信息"));
            JsonObject a = st.find("activities", "id", str(app, "activityId"));
            JsonObject o = st.shape("ActivityApplyResult", app);
            o.addProperty("provinceName", st.region(str(app, "provinceCode")));
            o.addProperty("cityName", st.region(str(app, "cityCode")));
            o.addProperty("areaName", st.region(str(app, "areaCode")));
            o.addProperty("activityDealerName", str(st.find("stores", "id", str(app, "dealerId")), "title"));
            o.add("familyInfo", st.shapeAll("FamilyResult", app.getAsJsonArray("familyInfo").asList().stream().map(e -> e.getAsJsonObject()).collect(Collectors.toList())));
            o.add("activityInfo", activity(st, a, r.uid()));
            return o;
        });

        // ---- a store's posts and activities ----
        s.get("mall/storeCircleList", r -> {
            String id = r.need("storeId", "门店不存在");
            return page(r, posts(st, r, p -> str(p, "storeId").equals(id)));
        });
        s.get("mall/storeActivityList", r -> {
            String id = r.need("storeId", "门店不存在");
            List<JsonObject> l = st.where("activities", a -> list(a, "storeIds").contains(id));
            l.sort(by("timeStart").reversed());
            return page(r, l.stream().map(a -> activity(st, a, r.uid())).collect(Collectors.toList()));
        });
    }

    // ---- views ----

    static JsonObject post(Store st, JsonObject p, String viewer) {
        String id = str(p, "id");
        JsonObject o = st.shape("TargetInfoResult", p);
        JsonObject u = st.user(str(p, "accountId"));
        o.addProperty("targetId", id);
        o.addProperty("nickname", str(u, "nickname"));
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("description", str(p, "content"));
        if (u != null) o.add("userInfo", AccountApi.simpleUser(st, u, viewer));
        counts(st, o, POST, id, viewer, "posts");
        List<String> photos = st.urls(str(p, "photo"));
        o.add("photoArr", strings(photos));
        o.addProperty("videoVal", st.url(str(p, "video")));
        o.addProperty("coverVal", !str(p, "cover").isEmpty() ? st.url(str(p, "cover")) : photos.isEmpty() ? "" : photos.get(0));
        List<String> topics = list(p, "topicIds");
        o.addProperty("topicId", topics.isEmpty() ? "" : topics.get(0));
        o.add("topicInfo", refs(st, "topics", topics));
        o.add("clubInfo", refs(st, "clubs", str(p, "clubId").isEmpty() ? List.of() : List.of(str(p, "clubId"))));
        o.addProperty("isEssence", flag(p, "isEssence") ? "1" : "0");
        o.addProperty("showAddress", flag(p, "showAddress") ? "1" : "0");
        return o;
    }

    static JsonObject article(Store st, JsonObject a, String viewer) {
        JsonObject o = st.shape("TargetInfoResult", a);
        o.addProperty("targetId", str(a, "id"));
        o.addProperty("nickname", str(st.find("brands", "id", str(a, "brandId")), "title"));
        counts(st, o, ARTICLE, str(a, "id"), viewer, "articles");
        return o;
    }

    static JsonObject activity(Store st, JsonObject a, String viewer) {
        JsonObject o = st.shape("TargetInfoResult", a);
        String status = activityStatus(st, a, viewer);
        o.addProperty("targetId", str(a, "id"));
        o.addProperty("statusVal", status);
        o.addProperty("activityStatus", status);
        o.addProperty("applyStatus", application(st, a, viewer) == null ? "0" : "1");
        o.addProperty("applyMember", String.valueOf(st.where("applications", x -> str(x, "activityId").equals(str(a, "id")) && !str(x, "status").equals("rejected")).size()));
        o.addProperty("timeStatus", st.now() < num(a, "timeStart") ? "1" : st.now() < num(a, "timeEnd") ? "2" : "3");
        o.addProperty("typeVal", str(a, "category"));
        o.addProperty("description", str(a, "intro"));
        counts(st, o, ACTIVITY, str(a, "id"), viewer, null);
        return o;
    }

    private static JsonObject brand(Store st, JsonObject b) {
        JsonObject o = st.shape("TargetInfoResult", b);
        List<JsonObject> posts = st.where("posts", p -> str(p, "brandId").equals(str(b, "id")));
        o.addProperty("articles", String.valueOf(posts.size()));
        o.add("list", st.shapeAll("SimpleResult", posts.stream().limit(3).collect(Collectors.toList())));
        return o;
    }

    /** Like, collection, share and comment figures and the viewer's own like/collect flags. */
    private static void counts(Store st, JsonObject o, String cat, String id, String viewer, String coll) {
        o.addProperty("likes", String.valueOf(st.count("zan", "7:" + id)));
        o.addProperty("isZan", st.rel("zan", viewer, "7:" + id) ? "1" : "0");
        o.addProperty("collection", String.valueOf(st.count("collect", cat + ":" + id)));
        o.addProperty("isCollect", st.rel("collect", viewer, cat + ":" + id) ? "1" : "0");
        o.addProperty("replies", String.valueOf(coll == null ? 0 : st.where("comments", c -> str(c, "targetId").equals(id)).size()));
        // comments are open unless the record is closed
        o.addProperty("isComment", "1".equals(str(o, "isClose")) ? 0 : 1);
        if (!o.has("shares") || str(o, "shares").isEmpty()) o.addProperty("shares", "0");
        if (str(o, "views").isEmpty()) o.addProperty("views", "0");
    }

    private static JsonObject view(Store st, String cat, JsonObject rec, String viewer) {
        return cat.equals(POST) ? post(st, rec, viewer) : cat.equals(ACTIVITY) ? activity(st, rec, viewer) : article(st, rec, viewer);
    }

    private static JsonObject content(Store st, String cat, String id) {
        return st.find(cat.equals(POST) ? "posts" : cat.equals(ACTIVITY) ? "activities" : "articles", "id", id);
    }

    private static JsonObject select(JsonObject rec, int type, JsonObject info) {
        return obj("id", type + "-" + str(rec, "id"), "targetId", str(rec, "id"), "targetType", type, "targetInfo", info);
    }

    private static JsonArray refs(Store st, String coll, List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) { JsonObject x = st.find(coll, "id", id); if (x != null) a.add(st.shape("SimpleResult", obj("id", id, "title", str(x, "title")))); }
        return a;
    }

    /** Posts the viewer may see: not shielded by post or by author. */
    private static List<JsonObject> visiblePosts(Store st, Req r) {
        List<JsonObject> l = st.where("posts", p -> !st.rel("shield", r.uid(), "1:" + str(p, "id")) && !st.rel("shield", r.uid(), "3:" + str(p, "accountId")));
        l.sort(newest());
        return l;
    }

    private static List<JsonObject> posts(Store st, Req r, java.util.function.Predicate<JsonObject> p) {
        return visiblePosts(st, r).stream().filter(p).map(x -> post(st, x, r.uid())).collect(Collectors.toList());
    }

    private static List<JsonObject> articles(Store st, Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = st.where("articles", p::test);
        l.sort(newest());
        return l.stream().map(a -> article(st, a, r.uid())).collect(Collectors.toList());
    }

    private static List<JsonObject> topics(Store st, Req r, List<JsonObject> l, List<String> chosen) {
        if (r.i("sort", 0) == 1) l.sort(Comparator.comparingInt((JsonObject t) -> st.where("posts", p -> list(p, "topicIds").contains(str(t, "id"))).size()).reversed());
        else l.sort(by("views").reversed());
        return l.stream().map(t -> {
            JsonObject o = st.shape("TopicResult", t);
            String id = str(t, "id");
            o.addProperty("articles", String.valueOf(st.where("posts", p -> list(p, "topicIds").contains(id)).size()));
            o.addProperty("nickname", str(st.user(str(t, "accountId")), "nickname"));
            o.addProperty("isFollow", st.rel("topicFollow", r.uid(), id) ? "1" : "0");
            o.addProperty("selected", chosen.contains(id) ? 1 : 0);
            o.addProperty("isSelect", chosen.contains(id));
            return o;
        }).collect(Collectors.toList());
    }

    /** Topic or club detail, with its last followers. */
    private static JsonObject group(Store st, Req r, JsonObject g, String rel) {
        g.addProperty("views", (int) num(g, "views") + 1);
        String id = str(g, "id");
        JsonObject o = st.shape("TopicDetailResult", g);
        o.addProperty("nickname", str(st.user(str(g, "accountId")), "nickname"));
        o.addProperty("articles", String.valueOf(st.where("posts", p -> rel.equals("clubFollow") ? str(p, "clubId").equals(id) : list(p, "topicIds").contains(id)).size()));
        o.addProperty("collection", String.valueOf(st.count(rel, id)));
        o.addProperty("isFollow", st.rel(rel, r.uid(), id) ? "1" : "0");
        List<String> fans = st.sources(rel, id);
        JsonArray last = new JsonArray();
        for (int i = fans.size() - 1; i >= Math.max(0, fans.size() - 5); i--) { JsonObject u = st.user(fans.get(i)); if (u != null) last.add(AccountApi.userInfo(st, u, r.uid(), false)); }
        o.add("lastFollow", last);
        return o;
    }

    private static Object follow(Store st, Req r, String coll, String rel) {
        JsonObject g = st.get(coll, r.need("id", "对象不存在"));
        boolean on = st.toggle(rel, r.uid(), str(g, "id"));
        return Reply.ok(on ? "加入成功" : "已退出", st.shape("SimpleResult", obj("id", str(g, "id"), "status", on ? "1" : "0", "count", st.count(rel, str(g, "id")))));
    }

    private static List<JsonObject> clubs(Store st, List<JsonObject> l) {
        return l.stream().map(c -> {
            JsonObject o = st.shape("ClubResult", c);
            o.addProperty("articles", String.valueOf(st.where("posts", p -> str(p, "clubId").equals(str(c, "id"))).size()));
            o.addProperty("collection", String.valueOf(st.count("clubFollow", str(c, "id"))));
            return o;
        }).collect(Collectors.toList());
    }

    /** type "1": regional clubs grouped by first letter (all at once); other types: one page of that type. */
    private static Object clubList(Store st, Req r, List<JsonObject> l) {
        String type = r.s("type"), kw = r.s("keyword"), city = r.s("cityCode");
        l = l.stream().filter(c -> (type.isEmpty() || str(c, "type").equals(type)) && (kw.isEmpty() || str(c, "title").contains(kw))
                && (city.isEmpty() || str(c, "cityCode").equals(city))).collect(Collectors.toList());
        if (!type.equals("1")) { l.sort(by("views").reversed()); return page(r, clubs(st, l)); }
        l.sort(Comparator.comparing((JsonObject c) -> str(c, "firstWord")));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject c : clubs(st, l)) groups.computeIfAbsent(str(c, "firstWord"), k -> new JsonArray()).add(c);
        JsonArray out = new JsonArray();
        groups.forEach((w, cs) -> out.add(obj("word", w, "data", cs)));
        return out;
    }

    private static List<JsonObject> dealers(Store st, JsonObject a) {
        List<String> ids = list(a, "storeIds");
        return st.where("stores", x -> str(x, "kind").equals("dealer") && ids.contains(str(x, "id")));
    }

    private static JsonObject application(Store st, JsonObject a, String uid) {
        if (uid.isEmpty()) return null;
        return st.where("applications", x -> str(x, "activityId").equals(str(a, "id")) && str(x, "accountId").equals(uid)).stream().findFirst().orElse(null);
    }

    /** The activity's button/status code as the app reads it (CustomViewExt.setActivityDetailStatus). */
    static String activityStatus(Store st, JsonObject a, String uid) {
        JsonObject app = application(st, a, uid);
        if (app != null) return str(app, "status").equals("approved") ? "5" : str(app, "status").equals("rejected") ? "6" : "4";
        long now = st.now();
        if (flag(a, "isClose") || now >= num(a, "timeEnd")) return "10";
        if (now < num(a, "applyStart")) return "1";
        if (now >= num(a, "applyEnd")) return now >= num(a, "timeStart") ? "9" : "3";
        int taken = st.where("applications", x -> str(x, "activityId").equals(str(a, "id")) && !str(x, "status").equals("rejected")).size();
        if (num(a, "applyNumber") > 0 && taken >= num(a, "applyNumber")) return "8";
        JsonObject u = st.user(uid);
        if (u != null) {
            boolean partner = num(u, "memberType") > 0, owner = !AccountApi.cars(st, uid).isEmpty();
            if (str(a, "isPartner").equals("1") && !partner) return "11";
            if (str(a, "isPartner").equals("2") && partner) return "12";
            if (str(a, "isCarowner").equals("1") && !owner) return "13";
            if (str(a, "isCarowner").equals("2") && owner) return "14";
            if (!str(a, "cityCode").isEmpty() && !str(u, "cityCode").isEmpty() && !str(a, "cityCode").equals(str(u, "cityCode")) && flag(a, "cityOnly")) return "15";
        }
        return "2";
    }

    private static String statusText(String status) {
        switch (status) {
            case "1": return "报名尚未开始";
            case "3": return "报名已结束";
            case "4": case "5": return "您已报名";
            case "8": return "报名已满";
            case "9": return "活动进行中";
            case "10": return "活动已结束";
            case "11": return "仅限合伙人参加";
            case "12": return "仅限非合伙人参加";
            case "13": return "仅限车主参加";
            case "14": return "仅限非车主参加";
            default: return "不在报名范围内";
        }
    }

    private static Object share(Store st, Req r, JsonObject rec) {
        rec.addProperty("shares", (int) num(rec, "shares") + 1);
        return r.user == null ? obj("integral", 0, "growth", 0) : st.rewardFor(r.user, "share");
    }

    /** type 1: a comment on the record, 2: a reply to the comment with that id. */
    private static Object comment(Store st, Req r, String coll) {
        String id = r.need("id", "内容不存在"), content = r.need("content", "请输入评论内容");
        if (content.length() > 500) throw Req.fail("评论最多500字");
        String parent = "";
        if (r.s("type").equals("2")) {
            JsonObject c = st.get("comments", id);
            parent = id;
            id = str(c, "targetId");
            AccountApi.notify(st, str(c, "accountId"), r.uid(), "3", "收到回复", str(r.me(), "nickname") + " 回复了你：" + content, "3", id);
        }
        JsonObject target = st.get(coll, id);
        st.add("comments", obj("accountId", r.uid(), "coll", coll, "targetId", id, "parentId", parent, "content", content,
                "type", coll.equals("posts") ? "1" : "2", "timeline", String.valueOf(st.now())));
        if (coll.equals("posts")) AccountApi.notify(st, str(target, "accountId"), r.uid(), "3", "收到评论", str(r.me(), "nickname") + " 评论了你的动态：" + content, "3", id);
        return Reply.ok("评论成功", new JsonObject());
    }

    private static JsonObject draftOf(Store st, Req r) {
        List<String> topics = r.s("topicId").isEmpty() ? List.of() : Arrays.asList(r.s("topicId").split(","));
        if (topics.size() > 3) throw Req.fail("最多选择3个话题");
        for (String t : topics) st.get("topics", t);
        if (!r.s("clubId").isEmpty()) st.get("clubs", r.s("clubId"));
        return obj("accountId", r.uid(), "content", r.s("content"), "photo", r.s("photo"), "video", r.s("video"), "topicIds", strings(topics),
                "clubId", r.s("clubId"), "address", r.s("address"), "showAddress", r.i("showAddress", 0), "views", 0, "shares", 0, "timeline", String.valueOf(st.now()));
    }

    /** A search counts for the hot keyword list. */
    static void searched(Store st, String kw) {
        JsonObject k = st.find("searchKeys", "title", kw);
        if (k == null) st.add("searchKeys", obj("title", kw, "hits", 1));
        else k.addProperty("hits", (int) num(k, "hits") + 1);
    }
}
