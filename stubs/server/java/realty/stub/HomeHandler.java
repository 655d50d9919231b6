package realty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area home and cities: the home pages of the app's
 * versions (v5 home, v2/v3 home page info), the news-centre tabs, the version check and the city lists.
 * Seed: home.json (carousel, menus, ads, subjects, content tabs, news tabs, version), cities.json.
 */
final class HomeHandler {
    private final Store store;

    HomeHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getHomeNewsV5", this::getHomeNewsV5);
        routes.put("getHomePageInfo", this::getHomePageInfo);
        routes.put("getNewHomePageInfo", this::getNewHomePageInfo);
        routes.put("getNewsCenterTabs", r -> J.ok(J.obj("carousel", J.arr(home(), "carousel"), "tab", J.arr(home(), "newsTabs"), "video", new JsonArray())));
        routes.put("checkVersion", r -> {
            JsonObject v = J.o(home(), "version");
            return J.ok(J.obj("image", J.s(v, "image"), "url", J.s(v, "url"), "obj_id", J.s(v, "obj_id"), "type", J.s(v, "type"),
                    "version", J.pick(v, "android_dec", "android_low", "android_new")));
        });
        routes.put("getAllCities", r -> J.ok(J.map(store.list("cities"), HomeHandler::city)));
        routes.put("getCity", this::getCity);
    }

    private JsonObject home() {
        return store.object("home");
    }

    /** NewAllCityEntity.DataBean (the city list, the chosen city and the WeChat-account screen). */
    static JsonObject city(JsonObject c) {
        return J.pick(c, "id", "city_name", "city_alias", "weight", "is_hot", "city_prefix", "gongzhonghao_name", "gongzhonghao_guide",
                "weibo_url", "city_qcode", "logo", "province_name", "initial");
    }

    /** cityName: that city (or the first) and all cities with it marked. */
    private Object getCity(Req r) {
        List<JsonObject> cities = store.list("cities");
        JsonObject chosen = J.find(cities, "city_name", r.s("cityName"));
        if (chosen == null) {
            chosen = cities.get(0);
        }
        JsonArray all = new JsonArray();
        for (JsonObject c : cities) {
            all.add(J.obj("id", J.s(c, "id"), "city_name", J.s(c, "city_name"), "isSelect", c == chosen ? 1 : 0));
        }
        return J.ok(J.obj("thisCity", J.pick(chosen, "id", "city_name"), "allCity", all));
    }

    private List<JsonObject> houses(String city) {
        return J.filter(store.list("houses"), h -> NewsHandler.inCity(h, city));
    }

    private JsonArray banners() {
        return J.map(J.objects(J.arr(home(), "carousel")), c -> J.obj("id", J.s(c, "link"), "title", J.s(c, "title"), "image", J.s(c, "image"),
                "url", J.s(c, "link"), "modelid", J.s(c, "type"), "show_in_pic", "1", "category", J.s(c, "category")));
    }

    private JsonObject latestSmallNews(String city) {
        List<JsonObject> items = J.filter(store.list("smallnews"), s -> NewsHandler.inCity(s, city) && J.s(s, "type").equals("1"));
        return items.isEmpty() ? new JsonObject() : items.get(0);
    }

    private JsonObject latestLive(String city) {
        List<JsonObject> items = J.filter(store.list("lives"), l -> NewsHandler.inCity(l, city));
        return items.isEmpty() ? new JsonObject() : items.get(0);
    }

    /** The v5 home: carousel (the items of all cities and of this city), flash news, menus, ads, subjects, content tabs, the city's houses, latest small news and live. */
    private Object getHomeNewsV5(Req r) {
        JsonObject home = home();
        String city = r.s("city");
        JsonObject xiaodao = latestSmallNews(city);
        JsonObject live = latestLive(city);
        JsonObject data = J.obj("app_card", J.arr(home, "app_card"), "carousel", J.map(J.filter(J.objects(J.arr(home, "carousel")), c -> J.s(c, "city_id").isEmpty() || J.s(c, "city_id").equals(city)), c -> c), "contentTypeList", J.arr(home, "contentTypeList"),
                "dropAd", J.arr(home, "dropAd"), "flashList", J.arr(home, "flashList"),
                "houses", J.map(houses(city), h -> J.obj("houses_id", J.s(h, "id"), "name", J.s(h, "name"),
                        "feature", String.join(" ", J.strings(J.arr(h, "feature"))), "image", J.s(h, "image"), "price_standards", J.s(h, "price_standards"),
                        "is_total_price", J.s(h, "is_total_price"), "average_price", J.s(h, "average_price"), "total_price", J.s(h, "total_price"),
                        "area", J.s(h, "area"), "plate", J.s(h, "plate"))),
                "module", J.arr(home, "module"), "moduleCity", J.arr(home, "moduleCity"), "popAd", J.arr(home, "popAd"),
                "shendu", J.obj("xiaodao", J.obj("id", J.s(xiaodao, "id"), "picture", J.s(xiaodao, "picture"), "video_len", J.s(xiaodao, "video_len")),
                        "zhibo", J.obj("link", J.s(live, "link"), "video_cover", J.s(live, "video_cover"))),
                "sidesAd", J.arr(home, "sidesAd"), "subject", J.arr(home, "subject"));
        return J.ok(data);
    }

    /** The v3 home page (HomePageInfoEntity). */
    private Object getHomePageInfo(Req r) {
        JsonObject xiaodao = latestSmallNews(r.s("city"));
        return J.ok(J.obj("banner", banners(),
                "module", J.map(J.objects(J.arr(home(), "module")), m -> J.pick(m, "url", "title", "image")),
                "houses", J.map(houses(r.s("city")), h -> J.obj("houses_id", J.s(h, "id"), "name", J.s(h, "name"),
                        "feature", String.join(" ", J.strings(J.arr(h, "feature"))), "image", J.s(h, "image"), "average_price", J.s(h, "average_price"),
                        "is_total_price", J.s(h, "is_total_price"), "total_price", J.s(h, "total_price"))),
                "card", J.obj("dissertation", J.pick(xiaodao, "id", "city_id", "title", "pv"))));
    }

    /** The v2 home page (NewHomePageInfoEntity). */
    private Object getNewHomePageInfo(Req r) {
        String city = r.s("city");
        JsonObject home = home();
        JsonObject xiaodao = latestSmallNews(city);
        List<JsonObject> articles = J.filter(store.list("articles"), a -> NewsHandler.inCity(a, city));
        JsonObject article = articles.isEmpty() ? new JsonObject() : articles.get(0);
        List<JsonObject> shows = store.list("weekshows");
        JsonObject show = shows.isEmpty() ? new JsonObject() : shows.get(0);
        return J.ok(J.obj(
                "card", J.obj("live", HomeHandler.liveCard(latestLive(city)), "dissertation", J.pick(xiaodao, "id", "city_id", "title", "pv")),
                "shendu", J.obj("article", J.obj("id", J.s(article, "id"), "attribute", "", "link_url", J.s(article, "url"), "mark", "深度",
                                "markName", "深度", "category", J.s(article, "kind"), "title", J.s(article, "title"), "description", J.s(article, "description"),
                                "cover", J.s(article, "cover"), "video_type", "", "video", J.s(article, "video"), "video_len", J.s(article, "video_len")),
                        "xiaodao", J.pick(xiaodao, "id", "title", "picture", "description", "start_time"),
                        "show", J.obj("id", J.s(show, "show_id"), "title", J.s(show, "title"), "description", J.s(show, "show_desc"), "cover", J.s(show, "cover"))),
                "app_card", J.arr(home, "app_card"), "sidesAd", J.arr(home, "sidesAd"),
                "module", J.map(J.objects(J.arr(home, "module")), m -> J.obj("title", J.s(m, "title"), "url", J.s(m, "url"), "category", "1",
                        "type", J.s(m, "type"), "image", J.s(m, "image"))),
                "houses", J.map(houses(city), h -> J.obj("houses_id", J.s(h, "id"), "name", J.s(h, "name"), "area_id", J.s(h, "area_id"),
                        "area", J.s(h, "area"), "plate_id", J.s(h, "plate_id"), "plate", J.s(h, "plate"), "average_price", J.s(h, "average_price"),
                        "is_total_price", J.s(h, "is_total_price"), "total_price", J.s(h, "total_price"), "total_price_describe", "",
                        "feature", String.join(" ", J.strings(J.arr(h, "feature"))), "recommend", J.s(J.o(h, "discuss"), "reason"), "is_v_fang", "0",
                        "image", J.s(h, "image"))),
                "banner", banners(),
                "discuss_houses", J.map(J.filter(HouseHandler.reviewed(store), h -> NewsHandler.inCity(h, city)), HouseHandler::discussItem),
                "dissertation", J.map(J.filter(store.list("smallnews"), s -> NewsHandler.inCity(s, city) && J.s(s, "type").equals("1")),
                        s -> J.obj("id", J.s(s, "id"), "title", J.s(s, "title"), "image", J.s(s, "picture"), "type", "1", "city_id", J.s(s, "city_id"),
                                "category", "1", "link", "", "image_type", "1")),
                "dropAd", J.map(J.objects(J.arr(home, "dropAd")), d -> {
                    JsonObject o = d.deepCopy();
                    o.addProperty("id", J.s(d, "obj_id"));
                    o.addProperty("picture", J.s(d, "small_image"));
                    return o;
                })));
    }

    private static JsonObject liveCard(JsonObject live) {
        return J.obj("id", J.s(live, "id"), "title", J.s(live, "title"), "cover", J.s(live, "video_cover"), "status", J.s(live, "view_status"));
    }
}
