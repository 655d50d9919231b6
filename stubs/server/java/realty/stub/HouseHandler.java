package realty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area houses, search and filters: search options,
 * the house centre, the filter search (14 fields as HouseCenterFragment and SearchHouseActivity send them),
 * the keyword house search, hot houses, the user's collections, and every house detail shape (v2 details,
 * base info, v4 details and info tab, photos, room plans, sale records).
 * Seed: houses.json (one record per house; each shape is computed from it), search.json (filter options with
 * the house fields they test), cities.json (areas and subway lines of each city).
 */
final class HouseHandler {
    private final Store store;

    HouseHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getSearchParams", this::getSearchParams);
        routes.put("getHouseCenter", this::getHouseCenter);
        routes.put("searchHouses", this::searchHouses);
        routes.put("searchHouseList", this::searchHouseList);
        routes.put("getHotHouses", r -> J.ok(J.map(Req.page(houses(NewsHandler.cityOf(store, r.s("city"))), 1, 4).items, HouseHandler::hotHouse)));
        routes.put("getHouseInfo", this::collections);
        routes.put("getHouseDetailsV4", r -> withHouse(r, this::detailsV4));
        routes.put("getHouseInfoV4", r -> withHouse(r, this::infoV4));
        routes.put("getNewHouseDetails", r -> withHouse(r, this::newHouseDetails));
        routes.put("loadHouseBaseInfo", r -> withHouse(r, this::baseInfo));
        routes.put("getHouseDetails", r -> withHouse(r, h -> details(h, r.s("uid"))));
        routes.put("getHousePhotoV5", r -> withHouse(r, this::photosV5));
        routes.put("getHouseTypes", r -> withHouse(r, this::houseTypes));
        routes.put("requestHousePhotos", r -> withHouse(r, h -> roomPlans(h, r.s("indoor"))));
        // One tab of the album: the photos of a kind (type 0: all), up to pageSize.
        routes.put("getHousePhotoAlbum", r -> withHouse(r, h -> J.ok(Req.page(J.filter(album(h), p -> r.i("type", 0) == 0
                || J.s(p, "type").equals(r.s("type"))), 1, r.i("pageSize", 50)).map(p -> p))));
        routes.put("getHouseTypeImages", r -> withHouse(r, h -> J.ok(r.page(J.objects(J.arr(h, "apartments"))).map(t -> J.obj("t_id", J.s(t, "t_id"),
                "h_id", J.s(h, "id"), "house_type_name", J.s(t, "house_type_name"), "image_url", J.s(t, "image_url"), "price", J.s(t, "price"),
                "building_area", J.s(t, "building_area"))))));
        // The sales tab asks for page 1 only and sends no page size: a page of 10.
        routes.put("getHouseSellList", r -> withHouse(r, h -> J.ok(Req.page(J.objects(J.arr(h, "sales")), r.page(), 10).map(s -> J.pick(s, "s_id", "sales_name",
                "standard_type", "average_price", "total_prices", "tenement_type", "have_total", "dynamic_describe")))));
        routes.put("getHouseSellInfo", r -> withSale(r, s -> J.pick(s, "sales_name", "tenement_type", "start_time", "have_total", "total_prices",
                "delivery_time", "average_price", "license_number", "building_type", "renovation_costs", "license_image", "family_number",
                "dynamic_describe", "standard_type")));
        routes.put("getSellDynamicDetails", r -> withSale(r, s -> J.pick(s, "tenement_type", "start_time", "average_price", "delivery_time",
                "standard_type", "sales_name", "renovation_costs", "license_image", "dynamic_describe", "family_number")));
    }

    private List<JsonObject> houses(String city) {
        return J.filter(store.list("houses"), h -> NewsHandler.inCity(h, city));
    }

    static JsonObject house(Store store, String id) {
        return J.find(store.list("houses"), "id", id);
    }

    private interface Shape {
        Object apply(JsonObject house);
    }

    private Object withHouse(Req r, Shape shape) {
        JsonObject h = house(store, r.s("id"));
        return h == null ? J.fail(0, "楼盘不存在") : shape.apply(h);
    }

    /** A sale record (by its s_id) of any house. */
    private Object withSale(Req r, Shape shape) {
        for (JsonObject h : store.list("houses")) {
            JsonObject s = J.find(J.objects(J.arr(h, "sales")), "s_id", r.s("id"));
            if (s != null) {
                return J.ok(shape.apply(s));
            }
        }
        return J.fail(0, "销售动态不存在");
    }

    // ---------------------------------------------------------------- house shapes used by lists

    private static String first(JsonObject o, String key) {
        List<String> l = J.strings(J.arr(o, key));
        return l.isEmpty() ? "" : l.get(0);
    }

    /** HotHouseEntity.DataBean. */
    static JsonObject hotHouse(JsonObject h) {
        return J.obj("h_id", J.s(h, "id"), "houses", J.s(h, "name"), "a_name", J.s(h, "area"), "img", J.s(h, "image"),
                "average_price", J.s(h, "average_price"), "is_total_price", J.s(h, "is_total_price"), "total_price", J.s(h, "total_price"),
                "building_type", first(h, "building_type"));
    }

    /** ComprehensiveSearchEntity houses item and SearchHouseEntity list item. */
    static JsonObject searchHouseItem(JsonObject h) {
        return J.obj("h_id", J.s(h, "id"), "houses", J.s(h, "name"), "cover", J.s(h, "image"), "area", J.s(h, "area"), "area_id", J.s(h, "area_id"),
                "plate", J.s(h, "plate"), "plate_id", J.s(h, "plate_id"), "average_price", J.s(h, "average_price"),
                "is_total_price", J.s(h, "is_total_price"), "total_price", J.s(h, "total_price"), "market_state", J.s(h, "market_state"),
                "host", "0", "total_price_describe", "", "is_v_fang", "0", "v_fang_url", "", "vr_look", "");
    }

    /** SearchHouseResultEntity / HouseCenterEntity recommend list item. */
    static JsonObject resultItem(JsonObject h) {
        return J.obj("id", J.s(h, "id"), "image", J.s(h, "image"), "plate_id", J.s(h, "plate_id"), "plate", J.s(h, "plate"),
                "area_id", J.s(h, "area_id"), "area", J.s(h, "area"), "discuss_score", J.s(h, "score"), "room_area", J.s(h, "room_area"),
                "total_price", J.s(h, "total_price"), "average_price", J.s(h, "average_price"), "price_standards", J.s(h, "price_standards"),
                "is_total_price", J.s(h, "is_total_price"), "has_discuss", h.has("discuss") && h.get("discuss").isJsonObject(),
                "houses", J.s(h, "name"), "market_state", J.s(h, "market_state"), "building_type", J.arr(h, "building_type"),
                "link", "", "cid", J.s(h, "city_id"));
    }

    /** DiscussHouseListEntity list item / HouseCenterEntity discuss item (houses with a review). */
    static JsonObject discussItem(JsonObject h) {
        JsonObject d = J.o(h, "discuss");
        return J.obj("id", J.s(h, "id"), "house_id", J.s(h, "id"), "houses", J.s(h, "name"), "image", J.s(h, "image"),
                "average_price", J.s(h, "average_price"), "is_total_price", J.s(h, "is_total_price"), "total_price", J.s(h, "total_price"),
                "price_standards", J.s(h, "price_standards"), "score", J.s(h, "score"), "mark", J.s(d, "mark"), "comment", J.s(d, "comment"),
                "start_time", J.s(d, "start_time"), "weight", J.s(d, "weight"), "area", J.s(h, "area"), "area_id", J.s(h, "area_id"),
                "plate", J.s(h, "plate"), "plate_id", J.s(h, "plate_id"), "building_type", J.arr(h, "building_type"), "itemType", 1);
    }

    static List<JsonObject> reviewed(Store store) {
        return J.filter(store.list("houses"), h -> h.has("discuss") && h.get("discuss").isJsonObject());
    }

    // ---------------------------------------------------------------- search

    /** The city's areas and subway lines, and the filter options (without the fields they test). */
    private Object getSearchParams(Req r) {
        JsonObject city = J.find(store.list("cities"), "id", r.s("city"));
        JsonObject search = store.object("search");
        JsonObject data = J.obj("area", J.arr(city, "areas"), "line", J.arr(city, "lines"));
        for (String key : new String[]{"priceList", "totalPriceList", "houseType", "roomArea", "buildingType", "feature", "saleStatus", "openTime", "order"}) {
            data.add(key, J.map(J.objects(J.arr(search, key)), o -> J.pick(o, "id", "name")));
        }
        return J.ok(data);
    }

    private Object getHouseCenter(Req r) {
        JsonObject search = store.object("search");
        List<JsonObject> city = houses(r.s("city"));
        List<JsonObject> reviewed = J.filter(reviewed(store), h -> NewsHandler.inCity(h, r.s("city")));
        return J.ok(J.obj("block", J.arr(search, "block"), "tab", J.arr(search, "tab"),
                "recommand", J.tree(Collections.singletonList(J.obj("name", "热门楼盘", "list", J.map(city, HouseHandler::resultItem)))),
                "discuss", J.tree(Collections.singletonList(J.obj("name", "楼盘点评", "count", String.valueOf(reviewed.size()),
                        "image", "{base}files/img/cover.png", "list", J.map(reviewed, HouseHandler::discussItem))))));
    }

    private static boolean anyOf(List<String> wanted, List<String> has) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String w : wanted) {
            if (has.contains(w)) {
                return true;
            }
        }
        return false;
    }

    /** A price option (of priceList or totalPriceList) holds when the house's field lies in [min, max). */
    private boolean priceMatches(JsonObject h, List<String> priceIds) {
        if (priceIds.isEmpty()) {
            return true;
        }
        JsonObject search = store.object("search");
        List<JsonObject> options = new ArrayList<>(J.objects(J.arr(search, "priceList")));
        options.addAll(J.objects(J.arr(search, "totalPriceList")));
        for (String id : priceIds) {
            JsonObject o = J.find(options, "id", id);
            if (o != null) {
                double v = Double.parseDouble(J.s(h, J.s(o, "field")));
                if (v >= o.get("min").getAsDouble() && v < o.get("max").getAsDouble()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * city, keyword, areaId, lineId, stationId, priceType, priceIds, houseType (room counts), roomArea,
     * buildingType, feature, saleStatus, openTime (each ids joined by ", "), sort, page.
     */
    private Object searchHouses(Req r) {
        List<JsonObject> found = J.filter(houses(r.s("city")), h ->
                J.matches(h, r.s("keyword"), "name", "area", "plate", "address")
                        && (r.s("areaId").isEmpty() || J.s(h, "area_id").equals(r.s("areaId")))
                        && anyOf(r.ids("lineId"), J.strings(J.arr(h, "line_ids")))
                        && anyOf(r.ids("stationId"), J.strings(J.arr(h, "station_ids")))
                        && priceMatches(h, r.ids("priceIds"))
                        && anyOf(r.ids("houseType"), J.strings(J.arr(h, "rooms")))
                        && anyOf(r.ids("roomArea"), J.strings(J.arr(h, "room_area_ids")))
                        && anyOf(r.ids("buildingType"), J.strings(J.arr(h, "building_type_ids")))
                        && anyOf(r.ids("feature"), J.strings(J.arr(h, "feature_ids")))
                        && anyOf(r.ids("saleStatus"), Collections.singletonList(J.s(h, "market_state")))
                        && anyOf(r.ids("openTime"), Collections.singletonList(J.s(h, "open_time_id"))));
        sort(found, r.s("sort"));
        Req.Page page = r.page(found);
        return J.ok(J.obj("page", r.page(), "size", r.pageSize(), "count", String.valueOf(page.count), "isend", page.end,
                "list", page.map(HouseHandler::resultItem)));
    }

    /** Sort option 2 average price rising, 3 falling, 4 newest opening first; others keep the seed order. */
    private static void sort(List<JsonObject> houses, String sort) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(h -> Double.parseDouble(J.s(h, "average_price")));
        if (sort.equals("2")) {
            houses.sort(byPrice);
        } else if (sort.equals("3")) {
            houses.sort(byPrice.reversed());
        } else if (sort.equals("4")) {
            houses.sort(Comparator.comparing((JsonObject h) -> J.s(h, "opening_time")).reversed());
        }
    }

    /** The search screen's house tab: keyword (and area/line when sent), page. */
    private Object searchHouseList(Req r) {
        List<JsonObject> found = J.filter(houses(r.s("city")), h -> J.matches(h, r.s("keyword"), "name", "area", "plate", "address")
                && (r.s("areaId").isEmpty() || J.s(h, "area_id").equals(r.s("areaId")))
                && anyOf(r.ids("lineId"), J.strings(J.arr(h, "line_ids"))));
        Req.Page page = r.page(found);
        return J.ok(J.obj("nowpage", r.page(), "size", r.pageSize(), "count", String.valueOf(page.count), "is_end", page.end,
                "list", page.map(HouseHandler::searchHouseItem)));
    }

    /** The collections of uid: type 1 articles (HomeNewsEntity), otherwise houses (HouseInfoEntity). */
    private Object collections(Req r) {
        String type = r.s("type");
        List<JsonObject> items = new ArrayList<>();
        for (String id : store.collectedIds(r.s("uid"), type)) {
            JsonObject o = J.find(store.list(type.equals("1") ? "articles" : "houses"), "id", id);
            if (o != null) {
                items.add(o);
            }
        }
        if (type.equals("1")) {
            return J.ok(r.page(items).map(NewsHandler::homeNewsItem));
        }
        return J.ok(r.page(items).map(h -> J.obj("area", J.s(h, "area"), "average_price", J.s(h, "average_price"), "houses", J.s(h, "name"),
                "houses_id", J.s(h, "id"), "is_status", "1", "is_total_price", J.s(h, "is_total_price"), "items", J.s(h, "address"),
                "land_parcel", J.s(h, "plate"), "market_state", J.s(h, "market_state"), "pic", J.s(h, "image"), "plate", J.s(h, "plate"),
                "total_price", J.s(h, "total_price"))));
    }

    // ---------------------------------------------------------------- details

    /** The lists the several-method callbacks take, as extra keys of data (ApiClient reads them). */
    private static void addLists(JsonObject data, JsonObject h) {
        data.add("schools", platforms(J.arr(h, "schools")));
        data.add("subways", platforms(J.arr(h, "subways")));
        data.add("values", J.arr(h, "values"));
        data.add("tags", J.arr(h, "tags"));
        data.add("features", J.arr(h, "feature"));
        JsonArray areas = new JsonArray();
        for (JsonObject t : J.objects(J.arr(h, "apartments"))) {
            areas.add(J.obj("road", J.s(t, "house_type_name"), "platform", J.s(t, "building_area") + "㎡"));
        }
        data.add("houseAreas", areas);
    }

    /** School and subway rows with their platform as the backend sends it, a JSON list in a string (["..."]): SubwayInfoAdapter strips the brackets. */
    private static JsonArray platforms(JsonArray rows) {
        return J.map(J.objects(rows), o -> J.obj("road", J.s(o, "road"), "platform", J.tree(Collections.singletonList(J.s(o, "platform"))).toString()));
    }

    private JsonArray articlesOf(JsonObject h) {
        return J.map(J.filter(store.list("articles"), a -> J.s(a, "house_id").equals(J.s(h, "id"))), a -> {
            JsonObject o = NewsHandler.aboutItem(a);
            o.addProperty("status", "1");
            o.addProperty("weight", "1");
            o.addProperty("attribute", "");
            o.addProperty("category", J.s(a, "kind"));
            JsonArray tags = new JsonArray();
            for (String tag : J.strings(J.arr(a, "tags"))) {
                tags.add(J.obj("name", tag));
            }
            o.add("taglist", tags);
            return o;
        });
    }

    private static JsonArray carousel(JsonObject h) {
        JsonArray a = new JsonArray();
        int n = 1;
        for (String url : J.strings(J.arr(J.o(h, "photos"), "shijin"))) {
            a.add(J.obj("houses_id", J.s(h, "id"), "id", J.s(h, "id") + n++, "name", J.s(h, "name"), "type", "1", "url", url));
        }
        return a;
    }

    private Object detailsV4(JsonObject h) {
        JsonArray cover = new JsonArray();
        for (JsonElement url : J.arr(J.o(h, "photos"), "shijin")) {
            cover.add(J.obj("activity_type", "", "classification", "1", "id", J.s(h, "id"), "image_url", url.getAsString(),
                    "live_status", "", "live_type", "", "type", "1"));
        }
        JsonObject info = J.obj("address_items", J.s(h, "address"), "average_price", J.s(h, "average_price"), "cid", J.s(h, "city_id"),
                "h_id", J.s(h, "id"), "host", "0", "houses", J.s(h, "name"), "imagesCount", String.valueOf(album(h).size()),
                "is_refined_decoration", J.strings(J.arr(h, "feature_ids")).contains("6") ? "1" : "0", "is_total_price", J.s(h, "is_total_price"),
                "is_v_fang", "0", "items", J.s(h, "address"), "market_state", J.s(h, "market_state"), "phone_market", J.s(h, "phone"),
                "price_standards", J.s(h, "price_standards"), "pv", "100", "recommend", J.s(J.o(h, "discuss"), "reason"),
                "refined_decoration_str", J.strings(J.arr(h, "feature_ids")).contains("6") ? "精装修" : "毛坯", "reserve", "0",
                "shizhang_qcode_number", "", "shizhang_qcode_pop", "{base}files/img/poster.png", "total_price", J.s(h, "total_price"),
                "vr_look", "", "areaList", J.s(h, "room_area"), "feature", J.arr(h, "feature"), "house_cover", cover);
        JsonArray apartments = J.map(J.objects(J.arr(h, "apartments")), t -> J.obj("building_area", J.s(t, "building_area"), "h_id", J.s(h, "id"),
                "house_type_name", J.s(t, "house_type_name"), "image_url", J.s(t, "image_url"), "price", J.s(t, "price"), "t_id", J.s(t, "t_id")));
        JsonObject data = J.obj("dynamic_show", 1, "is_collection", 0, "houseInfo", info,
                "share", J.obj("share_desc", J.s(h, "project_brief"), "share_image", J.s(h, "image"), "share_title", J.s(h, "name")),
                "apartment", apartments, "article", articlesOf(h));
        addLists(data, h);
        return J.ok(data);
    }

    private Object infoV4(JsonObject h) {
        return J.ok(J.obj("project_brief", J.s(h, "project_brief"),
                "houseInfo", J.obj("market_state", J.s(h, "market_state"), "total_price", J.s(h, "total_price"), "is_total_price", J.s(h, "is_total_price"),
                        "average_price", J.s(h, "average_price"), "houses", J.s(h, "name"), "houses_id", J.s(h, "id"),
                        "building_type", first(h, "building_type"), "address_market", J.s(h, "address"), "coordinate_market", "",
                        "developers", J.s(h, "developers"), "is_refined_decoration", J.strings(J.arr(h, "feature_ids")).contains("6") ? "1" : "0",
                        "price_standards", J.s(h, "price_standards"), "district", schoolNames(h), "circuit", subwayNames(h)),
                "landInfo", J.obj("total_area", "50000㎡", "deadline", "70年", "plot_ratio", "2.5", "soil_nature", "住宅用地", "afforest", "35%",
                        "floor_area", "20000㎡", "floor_situation", "高层", "sum_family", "800", "construction_ratio", "25%"),
                "saleInfo", J.obj("market_state", J.s(h, "market_state"), "coordinate_items", "", "address_items", J.s(h, "address"),
                        "saleCount", String.valueOf(J.arr(h, "sales").size()), "openTime", J.s(h, "opening_time")),
                "property", J.obj("property_company", J.s(h, "property_company"), "carport", "1:1.2", "property_fee", J.s(h, "property_fee"))));
    }

    private static List<String> schoolNames(JsonObject h) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : J.objects(J.arr(h, "schools"))) {
            out.add(J.s(s, "platform"));
        }
        return out;
    }

    private static List<String> subwayNames(JsonObject h) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : J.objects(J.arr(h, "subways"))) {
            out.add(J.s(s, "road") + " " + J.s(s, "platform"));
        }
        return out;
    }

    /** The house fields of the v2 screens (NewHouseDetailsEntity, HouseBaseInfoEntity, HouseDetailsEntity houses). */
    private static JsonObject housesBean(JsonObject h) {
        return J.obj("houses", J.s(h, "name"), "houses_id", J.s(h, "id"), "items", J.s(h, "address"), "address_items", J.s(h, "address"),
                "address_market", J.s(h, "address"), "area", J.s(h, "area"), "area_id", J.s(h, "area_id"), "plate", J.s(h, "plate"),
                "average_price", J.s(h, "average_price"), "is_total_price", J.s(h, "is_total_price"), "total_price", J.s(h, "total_price"),
                "one_describe", J.s(h, "project_brief"), "building_type", first(h, "building_type"), "standards", first(h, "building_type"),
                "cid", J.s(h, "city_id"), "developers", J.s(h, "developers"), "developers_id", "1", "estimate_price", J.s(h, "average_price"),
                "floor_area", "20000㎡", "host", "0", "is_boutique", "0", "is_hot", "1",
                "is_refined_decoration", J.strings(J.arr(h, "feature_ids")).contains("6") ? "1" : "0", "is_school_district", "1",
                "is_v_fang", "0", "land_parcel", J.s(h, "plate"), "market_state", J.s(h, "market_state"), "opening_time", J.s(h, "opening_time"),
                "phone_market", J.s(h, "phone"), "property_company", J.s(h, "property_company"), "property_fee", J.s(h, "property_fee"),
                "recommend", J.s(J.o(h, "discuss"), "reason"), "total_area", "50000㎡", "total_price_describe", "", "vr_look", "",
                "houses_type", J.tree(houseTypeNames(h)), "price_standards", J.s(h, "price_standards"), "image", J.s(h, "image"));
    }

    private static List<String> houseTypeNames(JsonObject h) {
        List<String> out = new ArrayList<>();
        for (JsonObject t : J.objects(J.arr(h, "apartments"))) {
            out.add(J.s(t, "house_type_name"));
        }
        return out;
    }

    private Object newHouseDetails(JsonObject h) {
        JsonArray carousel = new JsonArray();
        for (String url : J.strings(J.arr(J.o(h, "photos"), "shijin"))) {
            carousel.add(J.obj("url", url));
        }
        JsonArray samples = new JsonArray();
        for (String url : J.strings(J.arr(J.o(h, "photos"), "yangban"))) {
            samples.add(J.obj("url", url));
        }
        JsonArray recommend = J.map(J.filter(houses(J.s(h, "city_id")), o -> o != h), o -> J.obj("h_id", J.s(o, "id"), "img_url", J.s(o, "image"),
                "houses", J.s(o, "name"), "a_name", J.s(o, "area"), "p_name", J.s(o, "plate"), "price_standards", J.s(o, "price_standards"),
                "is_total_price", J.s(o, "is_total_price"), "average_price", J.s(o, "average_price"), "total_price", J.s(o, "total_price"),
                "building_type", J.arr(o, "building_type"), "market_state", J.s(o, "market_state")));
        JsonObject data = J.obj("carousel", carousel, "houses", housesBean(h),
                "maker_dynamic", J.map(J.objects(J.arr(h, "sales")), s -> J.pick(s, "s_id", "sales_name", "average_price", "have_total",
                        "total_prices", "tenement_type")),
                "article", articlesOf(h),
                "apartment", J.map(J.objects(J.arr(h, "apartments")), t -> J.pick(t, "image_url", "price", "building_area")),
                "sample", samples, "recommend_houses", recommend, "is_collection", 0);
        addLists(data, h);
        // This screen takes its tag list as the house's position (longitude, latitude) for the surroundings page.
        data.add("tags", J.arr(h, "coordinates"));
        return J.ok(data);
    }

    private Object baseInfo(JsonObject h) {
        JsonObject data = J.obj("collection_num", "12", "is_collection", 0, "houses", housesBean(h), "introduction", introduction(h),
                "carousel", carousel(h));
        addLists(data, h);
        return J.ok(data);
    }

    private static JsonObject introduction(JsonObject h) {
        return J.obj("afforest", "35%", "carport", "1:1.2", "construction_ratio", "25%", "deadline", "70年",
                "decorate", J.strings(J.arr(h, "feature_ids")).contains("6") ? "精装修" : "毛坯", "floor_area", "20000㎡",
                "floor_situation", "高层", "houses_num", "800", "peripheral", "商场、医院、公园", "plot_ratio", "2.5",
                "project_brief", J.s(h, "project_brief"), "school_district", String.join("、", schoolNames(h)), "soil_nature", "住宅用地",
                "sum_family", "800", "total_area", "50000㎡", "traffic_condition", String.join("、", subwayNames(h)));
    }

    private Object details(JsonObject h, String uid) {
        JsonArray samples = new JsonArray();
        for (String url : J.strings(J.arr(J.o(h, "photos"), "yangban"))) {
            samples.add(J.obj("type", "2", "houses_id", J.s(h, "id"), "id", J.s(h, "id") + "9", "url", url, "name", "样板间"));
        }
        JsonArray articles = J.map(J.filter(store.list("articles"), a -> J.s(a, "house_id").equals(J.s(h, "id"))), a -> J.obj("contentid", J.s(a, "id"),
                "modelid", Integer.parseInt(J.s(a, "kind")), "status", "1", "title", J.s(a, "title"), "description", J.s(a, "description"),
                "thumb", J.s(a, "cover"), "url", J.s(a, "url"), "published", J.s(a, "published"), "weight", "1", "pv", J.s(a, "pv")));
        JsonObject houses = housesBean(h);
        for (Map.Entry<String, JsonElement> e : introduction(h).entrySet()) {
            houses.add(e.getKey(), e.getValue());
        }
        houses.addProperty("a_id", J.s(h, "area_id"));
        houses.add("district", J.tree(schoolNames(h)));
        houses.add("circuit", J.tree(subwayNames(h)));
        houses.add("feature", J.arr(h, "feature"));
        JsonObject data = J.obj("is_collection", store.collected(uid, "2", J.s(h, "id")) ? 1 : 0, "collection_num", "12", "houses", houses,
                "carousel", carousel(h), "article", articles, "sample", samples);
        addLists(data, h);
        // This screen shows its tag list as the house's types (one line of text).
        data.add("tags", J.arr(h, "building_type"));
        return J.ok(data);
    }

    /** The photos of a house by kind, numbered as the album's tabs: 1 real, 2 rendering, 3 traffic, 4 show flat (HousePhotoAlbumEntity items). */
    private static List<JsonObject> album(JsonObject h) {
        List<JsonObject> out = new ArrayList<>();
        String[][] kinds = {{"shijin", "1", "实景图"}, {"xiaoguo", "2", "效果图"}, {"jiaotong", "3", "交通图"}, {"yangban", "4", "样板图"}};
        int n = 1;
        for (String[] k : kinds) {
            for (String url : J.strings(J.arr(J.o(h, "photos"), k[0]))) {
                out.add(J.obj("id", J.s(h, "id") + "-" + n++, "houses_id", J.s(h, "id"), "name", k[2], "type", k[1], "url", url));
            }
        }
        return out;
    }

    private Object photosV5(JsonObject h) {
        JsonObject data = new JsonObject();
        List<JsonObject> videos = J.filter(store.list("videos"), v -> J.s(v, "house_id").equals(J.s(h, "id")));
        data.add("live", J.obj("sum", videos.size(), "list", J.map(videos, v -> J.obj("link", J.s(v, "link"), "video_cover", J.s(v, "video_cover"),
                "zan", J.s(v, "zan"), "title", J.s(v, "title"), "pv", J.s(v, "pv"), "type_name", J.s(v, "type_name"), "video_len", J.s(v, "video_len"),
                "itemType", 1, "spanSize", 1))));
        String[][] kinds = {{"shijin", "1"}, {"yangban", "2"}, {"xiaoguo", "3"}, {"jiaotong", "4"}};
        for (String[] k : kinds) {
            JsonArray list = new JsonArray();
            for (String url : J.strings(J.arr(J.o(h, "photos"), k[0]))) {
                list.add(J.obj("url", url, "type", k[1]));
            }
            data.add(k[0], J.obj("sum", list.size(), "list", list));
        }
        return J.ok(data);
    }

    /** The room counts of a house's plans. */
    private Object houseTypes(JsonObject h) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject t : J.objects(J.arr(h, "apartments"))) {
            String indoor = J.s(t, "indoor");
            if (!seen.contains(indoor)) {
                seen.add(indoor);
                out.add(J.obj("name", indoor + "居", "h_id", J.s(h, "id"), "house_type_indoor", indoor));
            }
        }
        return J.ok(out);
    }

    /** The room plans with indoor rooms (all when empty). */
    private Object roomPlans(JsonObject h, String indoor) {
        List<JsonObject> plans = J.filter(J.objects(J.arr(h, "apartments")), t -> indoor.isEmpty() || J.s(t, "indoor").equals(indoor));
        return J.ok(J.map(plans, t -> J.obj("t_id", J.s(t, "t_id"), "h_id", J.s(h, "id"), "building_area", J.s(t, "building_area"),
                "house_type_name", J.s(t, "house_type_name"), "building_category", first(h, "building_type"), "house_type_hall", "2",
                "house_type_toilet", "1", "house_type_indoor", J.s(t, "indoor"), "house_type_kitchen", "1", "introduce", "南北通透",
                "market_state", J.s(h, "market_state"), "price", J.s(t, "price"), "property_class", "70年", "houses", J.s(h, "name"),
                "images_count", 1, "images_url", J.tree(Collections.singletonList(J.s(t, "image_url"))))));
    }
}
