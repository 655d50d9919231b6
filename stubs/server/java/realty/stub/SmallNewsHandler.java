package realty.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area small news, topics and weekly: the small-news
 * (小道, type 1) and weekly-paper (type 2) lists, the small-news home and its years, episode details, the
 * small-news search, "more news" of a weekly item, and the week show (video programme).
 * Seed: smallnews.json, weekshows.json.
 */
final class SmallNewsHandler {
    private final Store store;

    SmallNewsHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getSmallNewsList", r -> J.ok(r.page(items(r.s("city"), r.s("type"))).map(s -> J.pick(s, "id", "city_id", "title",
                "description", "create_time", "pv", "picture"))));
        routes.put("attach", r -> attach());
        // The small-news screen asks for pages without a size and takes a page shorter than 20 as the last.
        routes.put("loadDissertationList", r -> J.ok(Req.page(J.filter(items("", "1"), s -> r.s("year").isEmpty() || J.s(s, "year").equals(r.s("year"))),
                r.page(), 20).map(s -> J.pick(s, "id", "title", "start_time", "pv"))));
        routes.put("getDissertationDetail", r -> withItem(r, s -> J.obj("title", J.s(s, "title"), "poster", J.s(s, "poster"),
                "picture", J.s(s, "picture"), "share_title", J.s(s, "title"), "share_description", J.s(s, "description"))));
        routes.put("getDissertationDetails", r -> withItem(r, s -> J.obj("webViewUrl", "{base}files/page.html", "count",
                String.valueOf(J.filter(store.list("comments"), c -> J.s(c, "target").equals(J.s(s, "id"))).size()), "videoUrl", J.s(s, "video"),
                "past", J.map(J.filter(items(J.s(s, "city_id"), J.s(s, "type")), o -> o != s), o -> J.pick(o, "id", "title", "picture")))));
        // The weekly item's page sends its kind where the page goes (1 weekly paper = type 2, 2 small news = type 1):
        // the city's other items of that kind.
        routes.put("getMoreNews", r -> J.ok(J.map(J.filter(items(r.s("city"), r.i("page", 1) == 2 ? "1" : "2"),
                s -> !J.s(s, "id").equals(r.s("lastId"))), s -> J.pick(s, "id", "city_id", "title"))));
        routes.put("searchXiaoDao", r -> {
            Req.Page page = r.page(J.filter(items("", "1"), s -> J.matches(s, r.s("keyword"), "title", "description")));
            return J.ok(J.obj("page", r.page(), "size", r.pageSize(), "count", String.valueOf(page.count), "isend", page.end,
                    "list", page.map(s -> J.pick(s, "id", "title", "description", "picture", "video", "start_time", "pv", "video_len",
                            "video_size", "is_new"))));
        });
        routes.put("getWeekShow", this::getWeekShow);
    }

    /** Items of a city ("" = all) and type (1 small news, 2 weekly paper; "" = all). */
    private List<JsonObject> items(String city, String type) {
        return J.filter(store.list("smallnews"), s -> NewsHandler.inCity(s, city) && (type.isEmpty() || J.s(s, "type").equals(type)));
    }

    private interface Shape {
        JsonObject apply(JsonObject item);
    }

    private Object withItem(Req r, Shape shape) {
        JsonObject s = J.find(store.list("smallnews"), "id", r.s("id"));
        return s == null ? J.fail(0, "内容不存在") : J.ok(shape.apply(s));
    }

    /** The small-news home: the latest episode, the latest week show and the years there are episodes of. */
    private Object attach() {
        List<JsonObject> episodes = items("", "1");
        JsonObject trail = episodes.get(0);
        List<String> years = new ArrayList<>();
        for (JsonObject s : episodes) {
            if (!years.contains(J.s(s, "year"))) {
                years.add(J.s(s, "year"));
            }
        }
        return J.ok(J.obj("trail", J.pick(trail, "id", "start_time", "pv", "picture", "title", "video_len"),
                "weekShowId", J.s(store.list("weekshows").get(0), "show_id"), "year", J.tree(years)));
    }

    private Object getWeekShow(Req r) {
        List<JsonObject> shows = store.list("weekshows");
        // No id (the drawer's and the home menu's entry) asks for the current show: the latest, as attach names it.
        JsonObject show = r.s("id").isEmpty() ? shows.get(0) : J.find(shows, "show_id", r.s("id"));
        if (show == null) {
            return J.fail(0, "节目不存在");
        }
        JsonObject episode = items(J.s(show, "city_id"), "1").get(0);
        // A show not on air yet (seed starts_in: seconds until it begins) counts down; the others have begun.
        int startsIn = show.has("starts_in") ? show.get("starts_in").getAsInt() : 0;
        JsonObject data = J.obj("show_id", J.s(show, "show_id"), "title", J.s(show, "title"), "parent_id", "0", "start_time", J.s(show, "start_time"),
                "poster", J.s(show, "poster"), "media_url", J.s(show, "media_url"), "video_len", J.s(show, "video_len"), "video_size", J.s(show, "video_size"),
                "pv", show.get("pv").getAsInt(), "isnew", 0, "is_qiniu", 0, "link_url", J.s(show, "link_url"), "begin", startsIn > 0 ? 0 : 1,
                "tamp_diff", startsIn,
                "show_desc", J.s(show, "show_desc"), "type", J.s(show, "type"), "cover", J.s(show, "cover"));
        return J.ok(J.obj("count", String.valueOf(shows.size()), "data", data,
                "list", J.map(shows, s -> J.pick(s, "show_id", "title", "start_time", "season", "cover", "video_len")),
                "partlist", J.map(J.filter(shows, s -> s != show), s -> J.pick(s, "show_id", "start_time", "cover", "title", "video_len")),
                "xiaodao", J.obj("city_id", J.s(episode, "city_id"), "id", J.s(episode, "id"), "start_time", J.s(episode, "start_time"))));
    }
}
