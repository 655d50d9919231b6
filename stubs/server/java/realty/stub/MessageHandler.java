package realty.stub;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area messages, feedback and reports: the message
 * centre's list, feedback and reports (kept as records, see Store.records("feedback"), "report") and device records.
 * Seed: messages.json (as MessageNotifyActivity routes them: type 1 article, 2 web page, 5 house, 6 topic, 7 week show;
 * url = the page or the id; city 1 has more than a page of 20).
 */
final class MessageHandler {
    private final Store store;

    MessageHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getMessageNotifyList", r -> J.ok(r.page(J.filter(store.list("messages"), m -> NewsHandler.inCity(m, r.s("city"))))
                .map(m -> J.pick(m, "type", "url", "create_time", "title", "description"))));
        routes.put("submitFeedback", this::submitFeedback);
        routes.put("commitExposure", this::commitExposure);
        routes.put("submitRecord", r -> {
            store.record("device", J.obj("city", r.s("city"), "deviceId", r.s("deviceId")));
            return J.ok();
        });
    }

    /** A report (我要爆料): content, images (the uploaded pictures' URLs, comma separated); kept as records("report"). */
    private Object commitExposure(Req r) {
        if (r.s("content").isEmpty()) {
            return J.fail(0, "请输入爆料内容");
        }
        store.record("report", J.obj("content", r.s("content"), "images", J.tree(r.ids("images"))));
        JsonObject reply = J.ok();
        reply.addProperty("msg", "爆料成功");
        return reply;
    }

    /** content, images (JSON array of uploaded URLs), uid, clientInfo. */
    private Object submitFeedback(Req r) {
        if (r.s("content").isEmpty()) {
            return J.fail(0, "请输入反馈内容");
        }
        store.record("feedback", J.obj("content", r.s("content"), "images", r.s("images"), "uid", r.s("uid"), "clientInfo", r.s("clientInfo")));
        JsonObject reply = J.ok();
        reply.addProperty("msg", "反馈成功");
        return reply;
    }
}
