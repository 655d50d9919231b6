package realty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area live, video and finance: live and video lists,
 * live details (v4 and house video projects), live and video search, and the finance live room (banners,
 * messages, the compere's settings and upload token).
 * Seed: lives.json (view_status 1 booked, 2 live, 3 replay), videos.json (type 2..5 = the home video tabs),
 * finance.json (compere flag, room, banners, messages; the compere's new and edited posts join the messages).
 */
final class LiveHandler {
    private final Store store;

    LiveHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getLiveList", r -> {
            Req.Page page = r.page(lives(r.s("city")));
            return J.ok(J.obj("isend", page.end, "list", page.map(l -> J.pick(l, "id", "link", "title", "video_cover", "view_status",
                    "live_start_time", "pv"))));
        });
        routes.put("getHotVideoList", r -> {
            Req.Page page = r.page(videos(r.s("city"), r.i("type", 0)));
            return J.ok(J.obj("isend", page.end, "list", page.map(this::videoItem)));
        });
        routes.put("getRecommendVideosV5", r -> {
            Req.Page page = r.page(videos(r.s("city"), r.i("type", 0)));
            return J.ok(J.obj("isend", page.end, "list", page.map(v -> {
                JsonObject o = videoItem(v);
                o.addProperty("itemType", 1);
                o.addProperty("spanSize", 1);
                return o;
            })));
        });
        routes.put("getRecommendVideos", r -> J.ok(J.map(Req.page(store.list("videos"), 1, 3).items,
                v -> J.obj("id", J.s(v, "id"), "cover", J.s(v, "video_cover"), "pv", J.s(v, "pv"), "title", J.s(v, "title")))));
        routes.put("getLiveDetails", r -> details(r.s("id"), false));
        routes.put("getLiveProjectDetails", r -> details(r.s("id"), true));
        routes.put("togglePraise", this::togglePraise);
        routes.put("searchLive", r -> {
            Req.Page page = r.page(J.filter(store.list("lives"), l -> J.matches(l, r.s("keyword"), "title", "desc")));
            return J.ok(J.obj("page", r.page(), "size", r.pageSize(), "count", String.valueOf(page.count), "isend", page.end,
                    "list", page.map(this::searchLiveItem)));
        });
        routes.put("searchVideos", r -> {
            Req.Page page = r.page(J.filter(store.list("videos"), v -> J.matches(v, r.s("keyword"), "title", "type_name")));
            return J.ok(J.obj("page", r.page(), "size", r.pageSize(), "count", String.valueOf(page.count), "isend", page.end,
                    "list", page.map(this::videoItem)));
        });
        routes.put("getFinanceBanners", r -> J.ok(J.arr(finance(), "banners")));
        routes.put("getLiveContent", r -> {
            Req.Page page = r.page(J.objects(J.arr(finance(), "content")));
            JsonObject reply = J.ok(page.map(m -> J.pick(m, "create_time", "is_choiceness", "live_id", "msg_id", "photo", "photo_num",
                    "img_type", "title", "photos")));
            reply.addProperty("count", String.valueOf(page.count));
            reply.addProperty("is_end", page.end);
            return reply;
        });
        routes.put("getLiveMessageDetails", r -> {
            JsonObject m = J.find(J.objects(J.arr(finance(), "content")), "msg_id", r.s("id"));
            return m == null ? J.fail(0, "消息不存在") : J.ok(J.pick(m, "poster", "title", "msg_id"));
        });
        routes.put("getQiniuAccessToken", r -> {
            JsonObject reply = J.ok(UploadHandler.newToken(store, "live"));
            // 1000 tells the finance room that this user is its compere (finance.json "compere").
            reply.addProperty("code", finance().get("compere").getAsBoolean() ? 1000 : 0);
            return reply;
        });
        routes.put("editLive", this::editLive);
        routes.put("updateSetting", r -> setting(r, "updateSetting"));
        routes.put("checkAccount", r -> setting(r, "checkAccount"));
    }

    private JsonObject finance() {
        return store.object("finance");
    }

    private List<JsonObject> lives(String city) {
        return J.filter(store.list("lives"), l -> NewsHandler.inCity(l, city));
    }

    /** The city's videos of a type (0 = all). */
    private List<JsonObject> videos(String city, int type) {
        return J.filter(store.list("videos"), v -> NewsHandler.inCity(v, city) && (type == 0 || J.s(v, "type").equals(String.valueOf(type))));
    }

    private String cityName(JsonObject o) {
        return J.s(J.find(store.list("cities"), "id", J.s(o, "city_id")), "city_name");
    }

    /** HotVideoListEntity / RecommendVideoV5ENtity / SearchVideosEntity list item. */
    private JsonObject videoItem(JsonObject v) {
        return J.obj("id", J.s(v, "id"), "type", J.s(v, "type"), "video_cover", J.s(v, "video_cover"), "zan", J.s(v, "zan"),
                "title", J.s(v, "title"), "pv", J.s(v, "pv"), "video_len", J.s(v, "video_len"), "city_id", J.s(v, "city_id"),
                "city_name", cityName(v), "type_name", J.s(v, "type_name"), "type_logo", J.s(v, "type_logo"), "link", J.s(v, "link"));
    }

    private JsonObject searchLiveItem(JsonObject l) {
        return J.obj("id", J.s(l, "id"), "title", J.s(l, "title"), "tag", J.s(l, "tag"), "time", J.s(l, "live_start_time"), "pv", J.s(l, "pv"),
                "type", J.s(l, "type"), "city_id", J.s(l, "city_id"), "city_name", cityName(l), "classification", J.s(l, "classification"),
                "video_bilibili_link", "", "video_link", J.s(l, "video_link"), "view_status", J.s(l, "view_status"), "link", J.s(l, "link"),
                "video_cover", J.s(l, "video_cover"), "video_len", "60:00", "zan", J.s(l, "zan"), "live_start_time", J.s(l, "live_start_time"),
                "live_end_time", J.s(l, "live_end_time"), "review_type", "1", "review_iframe_url", "");
    }

    /** The praise of a live or video column (the stand-in has no session: one praise for all users). */
    private static String praiseKey(String id) {
        return "live-" + id;
    }

    /** id, state: 1 praises, 2 takes the praise back. */
    private Object togglePraise(Req r) {
        boolean want = r.i("state", 1) == 1;
        if (store.praised("", praiseKey(r.s("id"))) != want) {
            store.togglePraise("", praiseKey(r.s("id")));
        }
        return J.ok();
    }

    /**
     * LiveDetailsV4Entity (a live: past lives are the city's other lives), or LiveProjectDetailsEntity (a video
     * column, view_status a number: past ones are the column's other videos; a live's id also answers).
     */
    private Object details(String id, boolean project) {
        JsonObject video = project ? J.find(store.list("videos"), "id", id) : null;
        JsonObject l = video != null ? video : J.find(store.list("lives"), "id", id);
        if (l == null) {
            return J.fail(0, "直播不存在");
        }
        List<JsonObject> others = video != null
                ? J.filter(videos(J.s(l, "city_id"), Integer.parseInt(J.s(l, "type"))), v -> !J.s(v, "id").equals(id))
                : J.filter(lives(J.s(l, "city_id")), v -> !J.s(v, "id").equals(id));
        JsonArray past = J.map(Req.page(others, 1, 4).items, v -> {
            JsonObject o = videoItem(v);
            o.remove("city_id");
            return o;
        });
        List<JsonObject> houses = J.filter(store.list("houses"), h -> J.s(h, "id").equals(J.s(l, "house_id")));
        boolean praised = store.praised("", praiseKey(id));
        String zan = String.valueOf(Integer.parseInt(J.s(l, "zan")) + (praised ? 1 : 0));
        String time = video != null ? J.s(l, "time") : J.s(l, "live_start_time");
        String videoLink = video != null ? J.s(l, "link") : J.s(l, "video_link");
        JsonObject data = J.obj("article", J.s(l, "article"), "classification", J.s(l, "classification"), "desc", J.s(l, "desc"),
                "house_id", J.s(l, "house_id"), "id", J.s(l, "id"), "orderLink", J.s(l, "link"), "review_iframe_url", "", "review_type", "1",
                "shareIcon", J.s(l, "video_cover"), "shareLink", J.s(l, "link"), "shizhang_qcode", "{base}files/img/poster.png",
                "shizhang_qcode_number", "", "shizhang_qcode_pop", "", "time", time, "title", J.s(l, "title"), "video_bilibili_link", "",
                "video_cover", J.s(l, "video_cover"), "video_link", videoLink, "zan", zan, "pv", J.s(l, "pv"),
                "live_link", J.s(l, "live_link"), "live_start_time", J.s(l, "live_start_time"), "live_end_time", J.s(l, "live_end_time"),
                "video_len", video != null ? J.s(l, "video_len") : "60:00", "isOrder", false, "isZan", praised, "pastList", past,
                "houseList", J.map(houses, h -> {
                    JsonObject o = HouseHandler.resultItem(h);
                    o.addProperty("houses", J.s(h, "name"));
                    o.addProperty("cid", J.s(h, "city_id"));
                    return o;
                }));
        String status = video != null ? "3" : J.s(l, "view_status");
        if (project) {
            data.addProperty("view_status", Integer.parseInt(status));
        } else {
            data.addProperty("view_status", status);
        }
        return J.ok(data);
    }

    /**
     * liveId, title, brief, cover as EditFinanceInfoActivity fills them: the post's text, its pictures' URLs (comma
     * separated) and the msg_id of the post it edits ("" or an unknown id: a new post, listed first). Code 1000 = saved.
     */
    private Object editLive(Req r) {
        if (r.s("title").isEmpty()) {
            return J.fail(0, "标题不能为空");
        }
        JsonObject post = J.find(J.objects(J.arr(finance(), "content")), "msg_id", r.s("cover"));
        if (post == null) {
            post = J.obj("msg_id", store.newId(), "live_id", r.s("liveId"), "is_choiceness", "0", "img_type", "1", "poster", "",
                    "create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            JsonArray content = new JsonArray();
            content.add(post);
            content.addAll(J.arr(finance(), "content"));
            finance().add("content", content);
        }
        List<String> photos = r.ids("brief");
        post.addProperty("title", r.s("title"));
        post.add("photos", J.tree(photos));
        post.addProperty("photo", photos.isEmpty() ? "" : photos.get(0));
        post.addProperty("photo_num", photos.size());
        store.record("liveSetting", J.obj("liveId", r.s("liveId"), "title", r.s("title"), "brief", r.s("brief"), "cover", r.s("cover")));
        JsonObject reply = J.ok();
        reply.addProperty("code", 1000);
        reply.addProperty("msg", "保存成功");
        return reply;
    }

    private Object setting(Req r, String kind) {
        store.record(kind, J.obj("liveId", r.s("liveId"), "title", r.s("title"), "brief", r.s("brief"), "cover", r.s("cover")));
        return J.ok();
    }
}
