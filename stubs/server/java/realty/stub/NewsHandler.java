package realty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area news, articles and comments: the article lists
 * (home news, recommended news, comprehensive list, related news), article details, article search and the
 * comprehensive search, comments (lists, posting, praise) and collections (collect, un-collect).
 * Seed: articles.json (kind 1 text, 2 pictures, 3 video, 4 link, 5 voice; tab = news-centre tab; home = the
 * getHomeNews types it is listed under), comments.json (target = the id of what is commented), tulianshe.json
 * (getHomeNews type 7, the 土联社 list: HomeNewsEntity items, status "2" = disabled).
 */
final class NewsHandler {
    private final Store store;

    NewsHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getHomeNews", this::getHomeNews);
        routes.put("getRecommendNews", this::getRecommendNews);
        routes.put("getNewComprehensive", this::getNewComprehensive);
        routes.put("getArticleDetails", this::getArticleDetails);
        routes.put("getArticleDetailsV2", this::getArticleDetailsV2);
        routes.put("requestAboutHouseNews", this::aboutHouseNews);
        // The voice screen sends its article id first: the past items are the other articles of that article's city.
        routes.put("getOldNews", r -> J.ok(J.map(others(cityOf(store, r.s("city")), r.s("city")), a -> J.pick(a, "id", "title"))));
        routes.put("searchArticles", this::searchArticles);
        routes.put("searchComprehensive", this::searchComprehensive);
        routes.put("getComments", this::getComments);
        routes.put("getHouseComments", this::getHouseComments);
        routes.put("likeComment", this::likeComment);
        routes.put("postComment", this::postComment);
        routes.put("commitComment", this::commitComment);
        routes.put("getCollectionResult", this::collect);
        // ArticlePresenterImpl.praiseComment: praises a comment (id) for uid, or takes the praise back.
        routes.put("setCollectionState", this::likeComment);
        routes.put("toggleCollection", r -> setCollected("", r.s("type"), r.s("id"), !store.collected("", r.s("type"), r.s("id"))));
    }

    static boolean inCity(JsonObject o, String city) {
        return city.isEmpty() || J.s(o, "city_id").equals(city);
    }

    /** The city of an article when the value is an article's id (the article screens send it where a city goes), else the value. */
    static String cityOf(Store store, String cityOrArticle) {
        JsonObject a = J.find(store.list("articles"), "id", cityOrArticle);
        return a == null ? cityOrArticle : J.s(a, "city_id");
    }

    private List<JsonObject> articles(String city) {
        return J.filter(store.list("articles"), a -> inCity(a, city));
    }

    // ---------------------------------------------------------------- article shapes

    /** HomeNewsEntity.DataBean (also the collected-articles list). */
    static JsonObject homeNewsItem(JsonObject a) {
        String kind = J.s(a, "kind");
        JsonArray images = new JsonArray();
        for (String image : J.strings(J.arr(a, "images"))) {
            images.add(J.obj("image", image));
        }
        JsonArray tags = new JsonArray();
        for (String tag : J.strings(J.arr(a, "tags"))) {
            tags.add(J.obj("name", tag));
        }
        return J.obj("id", J.s(a, "id"), "contentid", J.s(a, "id"), "modelid", kind, "status", "1", "source_link", J.s(a, "url"),
                "url", J.s(a, "url"), "title", J.s(a, "title"), "thumb", J.s(a, "cover"), "published", J.s(a, "published"), "pv", J.s(a, "pv"),
                "cover", J.s(a, "cover"), "start_time", J.s(a, "published"), "category", kind, "link_url", J.s(a, "url"),
                "dataType", 1, "itemType", Math.min(4, Integer.parseInt(kind)), "taglist", tags, "imgArray", images,
                "imgcount", String.valueOf(images.size()));
    }

    /** RecommendNewsV5Entity list item: itemType 1 one picture, 2 pictures, 3 video. */
    static JsonObject recommendItem(JsonObject a) {
        String kind = J.s(a, "kind");
        return J.obj("id", J.s(a, "id"), "category", kind, "link_url", J.s(a, "url"), "title", J.s(a, "title"), "fabulous", J.s(a, "zan"),
                "description", J.s(a, "description"), "start_time", J.s(a, "published"), "pv", J.s(a, "pv"), "images", J.arr(a, "images"),
                "itemType", kind.equals("2") ? 2 : kind.equals("3") ? 3 : 1);
    }

    /** NewComprehensiveEntity list item: cate 1 text, 2 pictures, 3 voice, 4 video, 5 link. */
    static JsonObject comprehensiveItem(JsonObject a) {
        int cate = new int[]{1, 1, 2, 4, 5, 3}[Integer.parseInt(J.s(a, "kind"))];
        return J.obj("id", J.s(a, "id"), "title", J.s(a, "title"), "category", J.s(a, "kind"), "cate", cate, "itemType", cate,
                "link_url", J.s(a, "url"), "description", J.s(a, "description"), "start_time", J.s(a, "published"), "pv", J.s(a, "pv"),
                "mark", J.strings(J.arr(a, "tags")).isEmpty() ? "" : J.strings(J.arr(a, "tags")).get(0), "cover", J.s(a, "cover"),
                "images", J.arr(a, "images"), "video", J.s(a, "video"), "is_new", false, "video_len", J.s(a, "video_len"));
    }

    /** ArticleDetailsEntity.DataBean.AboutBean and AboutHouseNewsEntity.DataBean. */
    static JsonObject aboutItem(JsonObject a) {
        return J.obj("catid", J.s(a, "tab"), "contentid", J.s(a, "id"), "description", J.s(a, "description"), "modelid", J.s(a, "kind"),
                "published", J.s(a, "published"), "pv", J.s(a, "pv"), "thumb", J.s(a, "cover"), "title", J.s(a, "title"), "url", J.s(a, "url"));
    }

    /** Search list item (articles tab and comprehensive search). */
    static JsonObject searchItem(JsonObject a) {
        return J.obj("id", J.s(a, "id"), "title", J.s(a, "title"), "time", J.s(a, "published"), "pv", J.s(a, "pv"));
    }

    // ---------------------------------------------------------------- lists

    /** city, type (a home list: 1 home, 7 land news ...; none = all), page, pageSize; data is the page's array. */
    private Object getHomeNews(Req r) {
        int type = r.i("type", 0);
        if (type == 7) {
            // 土联社 (TuLianSheFragment): its own list (tulianshe.json), HomeNewsEntity items as they are.
            return J.ok(r.page(J.filter(store.list("tulianshe"), a -> inCity(a, r.s("city")))).map(a -> a));
        }
        List<JsonObject> items = J.filter(articles(r.s("city")), a -> type == 0 || J.strings(J.arr(a, "home")).contains(String.valueOf(type)));
        return J.ok(r.page(items).map(NewsHandler::homeNewsItem));
    }

    /** city, type (news-centre tab; none = all), page. */
    private Object getRecommendNews(Req r) {
        int type = r.i("type", 0);
        Req.Page page = r.page(J.filter(articles(r.s("city")), a -> type == 0 || J.s(a, "tab").equals(String.valueOf(type))));
        return J.ok(J.obj("isend", page.end, "list", page.map(NewsHandler::recommendItem)));
    }

    private Object getNewComprehensive(Req r) {
        Req.Page page = r.page(articles(r.s("city")));
        return J.ok(J.obj("list", page.map(NewsHandler::comprehensiveItem), "isend", page.end));
    }

    /** Articles about a house (id), paged by pageSize/page. */
    private Object aboutHouseNews(Req r) {
        List<JsonObject> items = J.filter(store.list("articles"), a -> J.s(a, "house_id").equals(r.s("id")));
        return J.ok(r.page(items).map(NewsHandler::aboutItem));
    }

    /** The city's other articles than lastId. */
    private List<JsonObject> others(String city, String lastId) {
        return J.filter(articles(city), a -> !J.s(a, "id").equals(lastId));
    }

    private Object getArticleDetails(Req r) {
        JsonObject a = J.find(store.list("articles"), "id", r.s("id"));
        if (a == null) {
            return J.fail(0, "文章不存在");
        }
        JsonObject city = J.find(store.list("cities"), "id", J.s(a, "city_id"));
        JsonArray imglist = new JsonArray();
        for (String image : J.strings(J.arr(a, "images"))) {
            imglist.add(J.obj("description", J.s(a, "title"), "image", image, "note", ""));
        }
        boolean praised = !r.s("uid").isEmpty() && store.collected(r.s("uid"), "1", J.s(a, "id"));
        JsonObject details = J.obj("cate_name", "资讯", "catid", J.s(a, "tab"), "city_id", J.s(a, "city_id"), "city_name", J.s(city, "city_name"),
                "comment_unique_flag", J.s(a, "id"), "content", J.s(a, "content"), "contentid", J.s(a, "id"), "description", J.s(a, "description"),
                "is_zan", praised ? 1 : 0, "modelid", J.s(a, "kind"), "name", "", "num_zan", J.s(a, "zan"), "poster", J.s(a, "cover"),
                "published", J.s(a, "published"), "published_name", "编辑部", "publishedby", "编辑部", "pv", J.s(a, "pv"),
                "qiniu_video", J.s(a, "video"), "source_link", J.s(a, "url"), "status", "1", "tags", J.arr(a, "tags"), "thumb", J.s(a, "cover"),
                "title", J.s(a, "title"), "imglist", imglist);
        return J.ok(J.obj("details", details, "about", Req.page(others(J.s(a, "city_id"), J.s(a, "id")), 1, 3).map(NewsHandler::aboutItem)));
    }

    /**
     * ArticleDetailsV2Entity: the article (is_collect for uid) with the houses it names, the city's small news as topics
     * and headline, the latest week show, the city's other articles as recommendations, and the home pop-up ad.
     */
    private Object getArticleDetailsV2(Req r) {
        JsonObject a = J.find(store.list("articles"), "id", r.s("id"));
        if (a == null) {
            return J.fail(0, "文章不存在");
        }
        String city = J.s(a, "city_id");
        JsonArray houses = J.map(J.filter(store.list("houses"), h -> J.s(h, "id").equals(J.s(a, "house_id"))), h -> {
            JsonObject o = HouseHandler.hotHouse(h);
            o.addProperty("price_standards", "1");
            return o;
        });
        JsonObject article = J.obj("id", J.s(a, "id"), "title", J.s(a, "title"), "category", J.s(a, "kind"), "city_id", city,
                "city", J.s(J.find(store.list("cities"), "id", city), "city_name"), "classification", J.s(a, "tab"), "classification_name", "资讯",
                "content", J.s(a, "content"), "cover", J.s(a, "cover"), "poster", J.s(a, "cover"), "description", J.s(a, "description"),
                "share_title", J.s(a, "title"), "share_description", J.s(a, "description"), "pv", J.s(a, "pv"), "start_time", J.s(a, "published"),
                "video", J.s(a, "video"), "video_type", J.s(a, "video").isEmpty() ? "" : "1", "houses_id", J.s(a, "house_id"), "is_app_show", "1",
                "is_collect", !r.s("uid").isEmpty() && store.collected(r.s("uid"), "1", J.s(a, "id")), "house_list", houses);
        List<JsonObject> topics = J.filter(store.list("smallnews"), s -> inCity(s, city));
        JsonArray special = Req.page(topics, 1, 2).map(s -> J.obj("id", J.s(s, "id"), "title", J.s(s, "title"), "cover", J.s(s, "picture"),
                "city_id", city, "pv", J.s(s, "pv"), "start_time", J.s(s, "start_time"), "show_type", 1));
        JsonArray recommend = Req.page(others(city, J.s(a, "id")), 1, 3).map(o -> J.obj("id", J.s(o, "id"), "title", J.s(o, "title"),
                "category", J.s(o, "kind"), "cover", J.s(o, "cover"), "description", J.s(o, "description"), "images", J.arr(o, "images"),
                "mark", J.strings(J.arr(o, "tags")).isEmpty() ? "" : J.strings(J.arr(o, "tags")).get(0), "pv", J.s(o, "pv"),
                "start_time", J.s(o, "published"), "city_id", city, "show_type", 1));
        JsonObject xiaodao = topics.isEmpty() ? null : J.obj("id", J.s(topics.get(0), "id"), "title", J.s(topics.get(0), "title"),
                "picture", J.s(topics.get(0), "picture"));
        JsonObject week = store.list("weekshows").isEmpty() ? null : store.list("weekshows").get(0);
        JsonObject show = week == null ? null : J.obj("id", J.s(week, "show_id"), "title", J.s(week, "title"), "cover", J.s(week, "cover"));
        JsonArray ads = J.arr(store.object("home"), "popAd");
        JsonObject ad = ads.size() == 0 ? null : J.obj("picture", J.s(ads.get(0).getAsJsonObject(), "picture"),
                "type", J.s(ads.get(0).getAsJsonObject(), "type"), "category", J.s(ads.get(0).getAsJsonObject(), "category"),
                "url", J.s(ads.get(0).getAsJsonObject(), "link_url"));
        return J.ok(J.obj("article", article, "special_list", special, "recommend_list", recommend, "xiaodao", xiaodao, "show", show,
                "advertisement", ad));
    }

    // ---------------------------------------------------------------- search

    private Object searchArticles(Req r) {
        Req.Page page = r.page(J.filter(store.list("articles"), a -> J.matches(a, r.s("keyword"), "title", "description")));
        return J.ok(J.obj("is_end", page.end, "list", page.map(NewsHandler::searchItem)));
    }

    /** The first few articles, houses and lives of the city matching the keyword. */
    private Object searchComprehensive(Req r) {
        String kw = r.s("keyword");
        List<JsonObject> articles = J.filter(articles(r.s("city")), a -> J.matches(a, kw, "title", "description"));
        List<JsonObject> houses = J.filter(store.list("houses"), h -> inCity(h, r.s("city")) && J.matches(h, kw, "name", "area", "plate", "address"));
        List<JsonObject> lives = J.filter(store.list("lives"), l -> inCity(l, r.s("city")) && J.matches(l, kw, "title", "desc"));
        return J.ok(J.obj(
                "articles", J.obj("list", Req.page(articles, 1, 3).map(NewsHandler::searchItem)),
                "houses", J.obj("list", Req.page(houses, 1, 3).map(HouseHandler::searchHouseItem)),
                "lives", J.obj("list", Req.page(lives, 1, 3).map(l -> J.obj("name", J.s(l, "title"), "time", J.s(l, "live_start_time"),
                        "status", J.s(l, "view_status"), "id", J.s(l, "id"))))));
    }

    // ---------------------------------------------------------------- comments

    private List<JsonObject> commentsOf(String target) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("comments")) {
            if (J.s(c, "target").equals(target)) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** id, type, page, pageSize, uid (whose praise is_zan tells): CommentListEntity. */
    private Object getComments(Req r) {
        String uid = r.s("uid");
        JsonArray list = r.page(commentsOf(r.s("id"))).map(c -> J.obj("id", J.s(c, "id"), "nickname", J.s(c, "nickname"),
                "user_logo", J.s(c, "user_logo"), "content", J.s(c, "content"), "zan_nub", J.s(c, "zan_nub"),
                "is_zan", store.praised(uid, J.s(c, "id")), "piclist", J.arr(c, "piclist")));
        return J.ok(list);
    }

    /** id (house, live, question ...), page, pageSize: HouseCommentListEntity. */
    private Object getHouseComments(Req r) {
        List<JsonObject> all = commentsOf(r.s("id"));
        JsonArray list = r.page(all).map(c -> J.obj("id", J.s(c, "id"), "city_id", J.s(c, "city_id"), "comment_id", J.s(c, "target"),
                "nickname", J.s(c, "nickname"), "user_logo", J.s(c, "user_logo"), "content", J.s(c, "content"), "zan_nub", J.s(c, "zan_nub"),
                "pic", J.strings(J.arr(c, "piclist")).isEmpty() ? "" : J.strings(J.arr(c, "piclist")).get(0), "user_id", J.s(c, "uid"),
                "is_zan", false));
        JsonObject reply = J.ok(list);
        reply.addProperty("count", String.valueOf(all.size()));
        return reply;
    }

    /** Praises a comment (id) for uid, or takes the praise back. */
    private Object likeComment(Req r) {
        JsonObject c = J.find(store.list("comments"), "id", r.s("id"));
        if (c == null) {
            return J.fail(0, "评论不存在");
        }
        boolean on = store.togglePraise(r.s("uid"), r.s("id"));
        c.addProperty("zan_nub", String.valueOf(Integer.parseInt(J.s(c, "zan_nub")) + (on ? 1 : -1)));
        JsonObject reply = J.ok();
        reply.addProperty("msg", on ? "点赞成功" : "已取消点赞");
        return reply;
    }

    private JsonObject addComment(String target, String type, String uid, String nickname, String avatar, String content, JsonArray pics) {
        JsonObject c = J.obj("id", store.newId(), "target", target, "type", type, "city_id", "", "uid", uid, "nickname", nickname,
                "user_logo", avatar.isEmpty() ? "{base}files/img/avatar.png" : avatar, "content", content, "zan_nub", "0", "piclist", pics,
                "time", "");
        store.add("comments", c);
        return c;
    }

    /** uid, nickname, avatar, id, type, rating, content, images (JSON array of URLs), city. */
    private Object postComment(Req r) {
        if (r.s("content").isEmpty()) {
            return J.fail(0, "评论内容不能为空");
        }
        JsonArray pics = r.s("images").isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(r.s("images")).getAsJsonArray();
        JsonObject c = addComment(r.s("id"), r.s("type"), r.s("uid"), r.s("nickname"), r.s("avatar"), r.s("content"), pics);
        c.addProperty("rating", r.s("rating"));
        c.addProperty("city_id", r.s("city"));
        JsonObject reply = J.ok();
        reply.addProperty("msg", "评论成功");
        return reply;
    }

    /** content, id, anonymous (1 = without a name), type, images (JSON array of URLs). */
    private Object commitComment(Req r) {
        if (r.s("content").isEmpty()) {
            return J.fail(0, "评论内容不能为空");
        }
        JsonArray pics = r.s("images").isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(r.s("images")).getAsJsonArray();
        addComment(r.s("id"), r.s("type"), "", r.i("anonymous", 0) == 1 ? "匿名用户" : "网友", "", r.s("content"), pics);
        JsonObject reply = J.ok();
        reply.addProperty("msg", "评论成功");
        return reply;
    }

    // ---------------------------------------------------------------- collections

    /** id, uid, type, state: state 0 collects, any other state un-collects. */
    private Object collect(Req r) {
        return setCollected(r.s("uid"), r.s("type"), r.s("id"), r.i("state", 0) == 0);
    }

    private Object setCollected(String uid, String type, String id, boolean on) {
        store.collect(uid, type, id, on);
        JsonObject reply = J.ok();
        reply.addProperty("msg", on ? "收藏成功" : "已取消收藏");
        return reply;
    }
}
