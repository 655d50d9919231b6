/*
 * Holds one house-detail response as a tree of plain mutable objects. A top-level wrapper carries
 * a success flag, a message and a DataBean payload. The payload holds a nested house record plus
 * lists of carousel items, articles and samples. Every class has only private fields with matching
 * getters and setters, the default constructor and no logic, so a populated tree comes from
 * whatever code calls the setters. No accessor checks, copies or converts its value: a getter
 * returns the exact reference last stored, and an unset field reads as null, 0 or false.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Top-level wrapper: success and msg describe the outcome and data carries the payload. A fresh
 * instance has success false and data and msg null, so code reading getData() before setData has
 * run needs a null check.
 */
public class HouseDetailsEntity {

    /**
     * Null until setData is called; when set, it is the root of every nested bean below.
     */
    private DataBean data;
    /**
     * Defaults to false, so an instance whose flag was never set reads as a failed result.
     */
    private boolean success;
    private String msg;

    /**
     * Returns the stored reference itself, so changes made through it show up in this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the response: one HousesBean for the house, three lists (carousel, article,
     * sample), a collection flag and a collection count. List fields stay null until set, and a
     * null list and an empty list are different states that callers must handle separately.
     */
    public static class DataBean {

        private HousesBean houses;
        /**
         * Stored and returned by reference, not copied, so adding to the list returned by
         * getCarousel() alters this DataBean.
         */
        private List<CarouselBean> carousel;
        /**
         * An int, so it reads as 0 when never set, and an absent value cannot be told apart from
         * an explicit 0.
         */
        private int is_collection;
        /**
         * Held as text even though it names a count. Code that needs arithmetic must parse it and
         * cope with null or non-numeric content, since Integer.parseInt throws
         * NumberFormatException on both.
         */
        private String collection_num;

        /**
         * Same ownership rule as carousel: the list given to setArticle is kept as is, and
         * getArticle hands back that same instance.
         */
        private List<ArticleBean> article;

        private List<SampleBean> sample;

        public HousesBean getHouses() {
            return houses;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public String getCollection_num() {
            return collection_num;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<SampleBean> getSample() {
            return sample;
        }

        public void setHouses(HousesBean houses) {
            this.houses = houses;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list are
         * visible here.
         */
        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        /**
         * Accepts any int; no range is enforced.
         */
        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public void setCollection_num(String collection_num) {
            this.collection_num = collection_num;
        }

        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        public void setSample(List<SampleBean> sample) {
            this.sample = sample;
        }

        /**
         * Flat record of the house's attributes. Most values are Strings, including prices, areas,
         * ratios and the is_ flags, so none is checked or typed as a number or boolean. Sorting by
         * price, for example, must parse first, because as text "10" sorts before "9".
         */
        public static class HousesBean {
            private String average_price;
            private String address_items;
            private String peripheral;
            private String land_parcel;
            private String traffic_condition;
            private String total_area;
            private String area;
            private String floor_area;
            private String total_price;
            private String houses;
            private String project_brief;
            private String afforest;
            /**
             * Declared as Object, as are district, circuit, feature and total_price_describe, so
             * the field accepts a value of any type. Readers must test it with instanceof before
             * casting, or a wrong guess throws ClassCastException at the cast.
             */
            private Object building_type;
            private Object district;
            private Object circuit;
            private String property_fee;
            private String sum_family;
            private String plot_ratio;
            private String deadline;
            private String market_state;
            private String carport;
            private String construction_ratio;
            private String soil_nature;
            private String decorate;
            private String school_district;
            /**
             * Object here, unlike the List<String> feature in HouseDetailsV4Entity's
             * HouseInfoBean, so values cannot be moved between the two without a conversion.
             */
            private Object feature;
            private String recommend;
            /**
             * String identifier; compare it with equals, not ==, since two equal ids may be
             * different String instances.
             */
            private String houses_id;
            /**
             * A flag kept as text. Calling equals on the constant rather than on the returned
             * value keeps the test null-safe, because an unset flag reads as null and calling a
             * method on it throws NullPointerException.
             */
            private String is_school_district;
            private String items;
            private String a_id;
            private String developers_id;
            private String plate;
            private String one_describe;
            /**
             * The same text-flag rule as is_school_district applies to is_boutique,
             * is_refined_decoration, is_hot, is_total_price and is_v_fang.
             */
            private String is_boutique;
            private String is_refined_decoration;
            private String is_hot;
            private String is_total_price;
            private Object total_price_describe;
            private String is_v_fang;

            public String getAverage_price() {
                return average_price;
            }

            public String getAddress_items() {
                return address_items;
            }

            public String getPeripheral() {
                return peripheral;
            }

            public String getLand_parcel() {
                return land_parcel;
            }

            public String getTraffic_condition() {
                return traffic_condition;
            }

            public String getTotal_area() {
                return total_area;
            }

            public String getArea() {
                return area;
            }

            public String getFloor_area() {
                return floor_area;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getHouses() {
                return houses;
            }

            public String getProject_brief() {
                return project_brief;
            }

            public String getAfforest() {
                return afforest;
            }

            /**
             * Returns the raw Object with no conversion; the cast is left to the caller.
             */
            public Object getBuilding_type() {
                return building_type;
            }

            public Object getDistrict() {
                return district;
            }

            public Object getCircuit() {
                return circuit;
            }

            public String getProperty_fee() {
                return property_fee;
            }

            public String getSum_family() {
                return sum_family;
            }

            public String getPlot_ratio() {
                return plot_ratio;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getMarket_state() {
                return market_state;
            }

            public String getCarport() {
                return carport;
            }

            public String getConstruction_ratio() {
                return construction_ratio;
            }

            public String getSoil_nature() {
                return soil_nature;
            }

            public String getDecorate() {
                return decorate;
            }

            public String getSchool_district() {
                return school_district;
            }

            public Object getFeature() {
                return feature;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getHouses_id() {
                return houses_id;
            }

            public String getIs_school_district() {
                return is_school_district;
            }

            public String getItems() {
                return items;
            }

            public String getA_id() {
                return a_id;
            }

            public String getDevelopers_id() {
                return developers_id;
            }

            public String getPlate() {
                return plate;
            }

            public String getOne_describe() {
                return one_describe;
            }

            public String getIs_boutique() {
                return is_boutique;
            }

            public String getIs_refined_decoration() {
                return is_refined_decoration;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public Object getTotal_price_describe() {
                return total_price_describe;
            }

            public String getIs_v_fang() {
                return is_v_fang;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setAddress_items(String address_items) {
                this.address_items = address_items;
            }

            public void setPeripheral(String peripheral) {
                this.peripheral = peripheral;
            }

            public void setLand_parcel(String land_parcel) {
                this.land_parcel = land_parcel;
            }

            public void setTraffic_condition(String traffic_condition) {
                this.traffic_condition = traffic_condition;
            }

            public void setTotal_area(String total_area) {
                this.total_area = total_area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setFloor_area(String floor_area) {
                this.floor_area = floor_area;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setHouses(String houses) {
                this.houses = houses;
            }

            public void setProject_brief(String project_brief) {
                this.project_brief = project_brief;
            }

            public void setAfforest(String afforest) {
                this.afforest = afforest;
            }

            /**
             * Any object, including null, is accepted and stored as given.
             */
            public void setBuilding_type(Object building_type) {
                this.building_type = building_type;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }

            public void setCircuit(Object circuit) {
                this.circuit = circuit;
            }

            public void setProperty_fee(String property_fee) {
                this.property_fee = property_fee;
            }

            public void setSum_family(String sum_family) {
                this.sum_family = sum_family;
            }

            public void setPlot_ratio(String plot_ratio) {
                this.plot_ratio = plot_ratio;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setCarport(String carport) {
                this.carport = carport;
            }

            public void setConstruction_ratio(String construction_ratio) {
                this.construction_ratio = construction_ratio;
            }

            public void setSoil_nature(String soil_nature) {
                this.soil_nature = soil_nature;
            }

            public void setDecorate(String decorate) {
                this.decorate = decorate;
            }

            public void setSchool_district(String school_district) {
                this.school_district = school_district;
            }

            public void setFeature(Object feature) {
                this.feature = feature;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setIs_school_district(String is_school_district) {
                this.is_school_district = is_school_district;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public void setA_id(String a_id) {
                this.a_id = a_id;
            }

            public void setDevelopers_id(String developers_id) {
                this.developers_id = developers_id;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setOne_describe(String one_describe) {
                this.one_describe = one_describe;
            }

            public void setIs_boutique(String is_boutique) {
                this.is_boutique = is_boutique;
            }

            public void setIs_refined_decoration(String is_refined_decoration) {
                this.is_refined_decoration = is_refined_decoration;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setTotal_price_describe(Object total_price_describe) {
                this.total_price_describe = total_price_describe;
            }

            public void setIs_v_fang(String is_v_fang) {
                this.is_v_fang = is_v_fang;
            }
        }

        /**
         * One carousel entry: an id, the houses_id it belongs to, a url, a name and a type, all
         * unchecked Strings. Nothing here links houses_id to HousesBean.houses_id, so matching the
         * two is up to the caller, using equals.
         */
        public static class CarouselBean {

            private String houses_id;
            private String id;
            private String url;
            private String name;
            private String type;

            public String getHouses_id() {
                return houses_id;
            }

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Article summary attached to the house. modelid is the only int field and defaults to 0
         * when unset. url is typed Object and the rest are Strings.
         */
        public static class ArticleBean {

            private String contentid;
            private int modelid;
            private String status;
            private String title;
            private String description;
            private String thumb;
            /**
             * Object rather than String, so getUrl() cannot be passed where a String is expected
             * without an instanceof check and a cast.
             */
            private Object url;
            /**
             * Kept as text; any date handling must parse it and cope with null.
             */
            private String published;
            private String weight;
            /**
             * Text, so a numeric comparison needs parsing first.
             */
            private String pv;

            public String getContentid() {
                return contentid;
            }

            public int getModelid() {
                return modelid;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getThumb() {
                return thumb;
            }

            public Object getUrl() {
                return url;
            }

            public String getPublished() {
                return published;
            }

            public String getWeight() {
                return weight;
            }

            public String getPv() {
                return pv;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public void setModelid(int modelid) {
                this.modelid = modelid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public void setPublished(String published) {
                this.published = published;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }
        }

        /**
         * Same String fields as CarouselBean, declared in a different order. The two are distinct
         * types, so a list of one cannot be assigned to a field that expects the other.
         */
        public static class SampleBean {

            private String type;
            private String houses_id;
            private String id;
            private String url;
            private String name;

            public String getType() {
                return type;
            }

            public String getHouses_id() {
                return houses_id;
            }

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
