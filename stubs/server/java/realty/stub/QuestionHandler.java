/*
 * Maps API method names to handlers that all read and write one shared Store. Question lists go
 * through Req paging after a newest-first sort on publish_time, compared as text. A question from
 * submitQuestion shows in that list at once, but the review details pick only the first answered
 * question of the house. The review subscription is kept under one fixed empty key.
 */
package realty.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area questions and reviews: house questions (list,
 * details, asking), intention records, the reviewed-house list and review details, review subscription, and
 * house grades and scores.
 * Seed: questions.json, houses.json (a house with a "discuss" object has a review).
 */
final class QuestionHandler {
    private final Store store;

    QuestionHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getQuestionList", r -> {
            Req.Page page = r.page(listed());
            return J.ok(J.obj("isend", page.end, "list", page.map(q -> J.pick(q, "id", "question", "answer", "publish_time", "pv", "comment"))));
        });
        routes.put("getQuestionDetails", r -> {
            JsonObject q = J.find(store.list("questions"), "id", r.s("id"));
            return q == null ? J.fail(0, "问题不存在") : J.ok(J.pick(q, "id", "nickname", "question", "pv", "answer", "publish_time"));
        });
        routes.put("submitQuestion", this::submitQuestion);
        routes.put("submitIntention", this::submitIntention);
        routes.put("getDiscussHouseList", r -> {
            Req.Page page = r.page(HouseHandler.reviewed(store));
            return J.ok(J.obj("isend", page.end, "list", page.map(HouseHandler::discussItem)));
        });
        routes.put("getDiscussHouseInfo", this::getDiscussHouseInfo);
        routes.put("getSubscribeInfo", r -> J.ok(J.obj("is_subscribe", store.collected("", "subscribe", "discuss"))));
        routes.put("subscribeDiscuss", this::subscribeDiscuss);
        routes.put("getHouseGrade", r -> {
            JsonObject h = HouseHandler.house(store, r.s("id"));
            // An article's or a small-news item's comment count too (their screens ask for it with their id).
            boolean article = J.find(store.list("articles"), "id", r.s("id")) != null || J.find(store.list("smallnews"), "id", r.s("id")) != null;
            return h == null && !article ? J.fail(0, "楼盘不存在") : J.ok(J.obj("count", String.valueOf(commentCount(r.s("id"))), "fraction", J.s(h, "score")));
        });
        routes.put("getNewHouseScore", r -> {
            JsonObject h = HouseHandler.house(store, r.s("id"));
            return h == null ? J.fail(0, "楼盘不存在") : J.ok(J.obj("fraction", Float.parseFloat(J.s(h, "score")) / 2));
        });
    }

    /** Answered questions, newest first. */
    private List<JsonObject> questions() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.list("questions")) {
            if (!J.s(q, "answer").isEmpty()) {
                out.add(q);
            }
        }
        return out;
    }

    /** Every question, answered or not, newest first (a new one carries the day it was asked). */
    private List<JsonObject> listed() {
        List<JsonObject> out = new ArrayList<>(store.list("questions"));
        out.sort((a, b) -> J.s(b, "publish_time").compareTo(J.s(a, "publish_time")));
        return out;
    }

    /** state 1 subscribes to the house reviews, 2 ends it (one subscription: the stand-in has no session). */
    private Object subscribeDiscuss(Req r) {
        boolean on = r.i("state", 1) == 1;
        store.collect("", "subscribe", "discuss", on);
        JsonObject reply = J.ok();
        reply.addProperty("msg", on ? "订阅成功" : "已取消订阅");
        return reply;
    }

    private int commentCount(String target) {
        return J.filter(store.list("comments"), c -> J.s(c, "target").equals(target)).size();
    }

    /** name, phone, id (house), content, houseName: listed at once, unanswered, dated today. */
    private Object submitQuestion(Req r) {
        if (r.s("content").isEmpty()) {
            return J.fail(0, "请输入问题");
        }
        JsonObject q = J.obj("id", store.newId(), "house_id", r.s("id"), "nickname", r.s("name"), "phone", r.s("phone"),
                "question", r.s("content"), "answer", "", "publish_time", java.time.LocalDate.now().toString(), "pv", "0", "comment", "0", "houses", r.s("houseName"));
        store.add("questions", q);
        store.record("question", q);
        JsonObject reply = J.ok();
        reply.addProperty("msg", "提交成功");
        return reply;
    }

    /** id (house), depreciate and notifyBuy (0/1), content. */
    private Object submitIntention(Req r) {
        store.record("intention", J.obj("house_id", r.s("id"), "depreciate", r.s("depreciate"), "notifyBuy", r.s("notifyBuy"),
                "content", r.s("content")));
        JsonObject reply = J.ok();
        reply.addProperty("msg", "提交成功");
        return reply;
    }

    private Object getDiscussHouseInfo(Req r) {
        JsonObject h = HouseHandler.house(store, r.s("id"));
        if (h == null) {
            return J.fail(0, "楼盘不存在");
        }
        JsonObject d = J.o(h, "discuss");
        List<JsonObject> asked = J.filter(questions(), q -> J.s(q, "house_id").equals(J.s(h, "id")));
        JsonObject q = asked.isEmpty() ? new JsonObject() : asked.get(0);
        JsonObject data = J.obj(
                "discuss", J.obj("mark", J.s(d, "mark"), "score", J.s(h, "score"), "comment", J.s(d, "comment"), "reason", J.s(d, "reason"),
                        "video_url", J.s(d, "video_url"), "video_cover", J.s(h, "image"), "video_link", "", "brightspot", "<p>" + J.s(d, "reason") + "</p>",
                        "realcontent", "<p>" + J.s(h, "project_brief") + "</p>", "house_id", J.s(h, "id")),
                "house_info", J.obj("houses", J.s(h, "name"), "building_type", String.join(" ", J.strings(J.arr(h, "building_type"))),
                        "standards", "精装", "address_market", J.s(h, "address"), "opening_time", J.s(h, "opening_time"), "developers", J.s(h, "developers"),
                        "area", J.s(h, "area"), "plate", J.s(h, "plate"), "total_price", J.s(h, "total_price"), "average_price", J.s(h, "average_price"),
                        "phone_market", J.s(h, "phone")),
                "question", J.obj("question", J.s(q, "question"), "answer", J.s(q, "answer"), "pv", J.s(q, "pv"), "zan", "0",
                        "user_photo", J.tree(java.util.Collections.singletonList("{base}files/img/avatar.png"))));
        data.add("schools", J.arr(h, "schools"));
        data.add("subways", J.arr(h, "subways"));
        data.add("tags", J.arr(h, "feature"));
        com.google.gson.JsonArray areas = new com.google.gson.JsonArray();
        for (JsonObject t : J.objects(J.arr(h, "apartments"))) {
            areas.add(J.obj("road", J.s(t, "house_type_name"), "platform", J.s(t, "building_area") + "㎡"));
        }
        data.add("houseAreas", areas);
        return J.ok(data);
    }
}
