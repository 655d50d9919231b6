/*
 * Holds one parsed detail reply: an envelope with a success flag, a message and a payload. The
 * payload groups a HousesBean record, an IntroductionBean record, a list of CarouselBean entries
 * and two collection values. The classes only store values. Every getter returns its field
 * unchanged, and every setter overwrites it with no check or copy, so unset fields keep Java's
 * defaults: null for references, false for booleans and 0 for ints. Field names keep their
 * snake_case spelling, so if a name-based JSON binder fills these beans, renaming a field or its
 * accessors changes which key it reads.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Top-level envelope. data is null until set, and nothing ties it to success, so a reply can have
 * success true with no data, or false with data; callers must null-check getData() on its own
 * before reaching HousesBean or IntroductionBean.
 */
public class HouseBaseInfoEntity {

    private DataBean data;
    private String msg;
    /**
     * Primitive, so an absent value reads as false; a caller cannot tell a missing flag from a
     * false one.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Boolean getter named with the is prefix, giving the bean property name success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the given DataBean by reference; later changes to that object show through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload grouping. Its houses, introduction and carousel fields can each be null
     * independently of the others, so each needs its own null check.
     */
    public static class DataBean {

        /**
         * Kept as text, while is_collection is an int. A count needs parsing, and Integer.parseInt
         * throws on null or non-numeric text, whereas the int flag simply reads 0 when absent.
         */
        private String collection_num;
        private HousesBean houses;
        private IntroductionBean introduction;
        private List<CarouselBean> carousel;
        /**
         * Primitive int, so an absent value reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int is_collection;

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public String getCollection_num() {
            return collection_num;
        }

        /**
         * Returns the nested HousesBean. HousesBean also has a getHouses(), but that one returns a
         * String, so getHouses().getHouses() goes from this record to a text field.
         */
        public HousesBean getHouses() {
            return houses;
        }

        public IntroductionBean getIntroduction() {
            return introduction;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean. It is null, not empty, when nothing was set.
         */
        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCollection_num(String collection_num) {
            this.collection_num = collection_num;
        }

        public void setHouses(HousesBean houses) {
            this.houses = houses;
        }

        public void setIntroduction(IntroductionBean introduction) {
            this.introduction = introduction;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are visible through
         * getCarousel().
         */
        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        /**
         * Flat record of 36 fields, all but three of them String, including the price, area and
         * is_ fields. Nothing is converted, so every numeric-looking or flag value comes back as
         * text, and each reader must parse it and decide how to treat null or blank.
         */
        public static class HousesBean {

            private String address_items;
            private String address_market;
            private String area;
            private String area_id;
            private String average_price;
            private String building_type;
            private String cid;
            private String developers;
            private String developers_id;
            private String estimate_price;
            private String floor_area;
            /**
             * Declared as Object, so whatever runtime type the deserializer builds for this value
             * is kept unchanged. Readers must test it with instanceof before casting, or a
             * ClassCastException follows.
             */
            private Object host;
            /**
             * Same name as DataBean.houses but a String here; the two fields are unrelated and are
             * never synchronised.
             */
            private String houses;
            private String houses_id;
            /**
             * The is_ fields are strings, not booleans. Testing one means comparing text, and
             * putting the constant first, as in constant.equals(getIs_hot()), avoids a
             * NullPointerException when the field is absent.
             */
            private String is_boutique;
            private String is_hot;
            private String is_refined_decoration;
            private String is_school_district;
            private String is_total_price;
            private String is_v_fang;
            private String items;
            private String land_parcel;
            private String market_state;
            private String one_describe;
            private String opening_time;
            private String phone_market;
            private String plate;
            private String property_company;
            private String property_fee;
            private String recommend;
            private String standards;
            private String total_area;
            private String total_price;
            /**
             * Object for the same reason as host: its runtime type depends on what filled it, so
             * check it before casting.
             */
            private Object total_price_describe;
            private String vr_look;
            /**
             * Held by reference and null when absent; unlike the scalar fields, it is a list of
             * strings.
             */
            private List<String> houses_type;

            public String getAddress_items() {
                return address_items;
            }

            public String getAddress_market() {
                return address_market;
            }

            public String getArea() {
                return area;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getBuilding_type() {
                return building_type;
            }

            public String getCid() {
                return cid;
            }

            public String getDevelopers() {
                return developers;
            }

            public String getDevelopers_id() {
                return developers_id;
            }

            public String getEstimate_price() {
                return estimate_price;
            }

            public String getFloor_area() {
                return floor_area;
            }

            /**
             * Returns the Object as stored, with no conversion.
             */
            public Object getHost() {
                return host;
            }

            public String getHouses() {
                return houses;
            }

            public String getHouses_id() {
                return houses_id;
            }

            public String getIs_boutique() {
                return is_boutique;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public String getIs_refined_decoration() {
                return is_refined_decoration;
            }

            public String getIs_school_district() {
                return is_school_district;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getIs_v_fang() {
                return is_v_fang;
            }

            public String getItems() {
                return items;
            }

            public String getLand_parcel() {
                return land_parcel;
            }

            public String getMarket_state() {
                return market_state;
            }

            public String getOne_describe() {
                return one_describe;
            }

            public String getOpening_time() {
                return opening_time;
            }

            public String getPhone_market() {
                return phone_market;
            }

            public String getPlate() {
                return plate;
            }

            public String getProperty_company() {
                return property_company;
            }

            public String getProperty_fee() {
                return property_fee;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getStandards() {
                return standards;
            }

            public String getTotal_area() {
                return total_area;
            }

            public String getTotal_price() {
                return total_price;
            }

            public Object getTotal_price_describe() {
                return total_price_describe;
            }

            public String getVr_look() {
                return vr_look;
            }

            /**
             * Returns the stored list, not a copy, so changes made through it alter this record.
             */
            public List<String> getHouses_type() {
                return houses_type;
            }

            public void setAddress_items(String address_items) {
                this.address_items = address_items;
            }

            public void setAddress_market(String address_market) {
                this.address_market = address_market;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setBuilding_type(String building_type) {
                this.building_type = building_type;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setDevelopers(String developers) {
                this.developers = developers;
            }

            public void setDevelopers_id(String developers_id) {
                this.developers_id = developers_id;
            }

            public void setEstimate_price(String estimate_price) {
                this.estimate_price = estimate_price;
            }

            public void setFloor_area(String floor_area) {
                this.floor_area = floor_area;
            }

            public void setHost(Object host) {
                this.host = host;
            }

            public void setHouses(String houses) {
                this.houses = houses;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setIs_boutique(String is_boutique) {
                this.is_boutique = is_boutique;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_refined_decoration(String is_refined_decoration) {
                this.is_refined_decoration = is_refined_decoration;
            }

            public void setIs_school_district(String is_school_district) {
                this.is_school_district = is_school_district;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setIs_v_fang(String is_v_fang) {
                this.is_v_fang = is_v_fang;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public void setLand_parcel(String land_parcel) {
                this.land_parcel = land_parcel;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setOne_describe(String one_describe) {
                this.one_describe = one_describe;
            }

            public void setOpening_time(String opening_time) {
                this.opening_time = opening_time;
            }

            public void setPhone_market(String phone_market) {
                this.phone_market = phone_market;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setProperty_company(String property_company) {
                this.property_company = property_company;
            }

            public void setProperty_fee(String property_fee) {
                this.property_fee = property_fee;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setStandards(String standards) {
                this.standards = standards;
            }

            public void setTotal_area(String total_area) {
                this.total_area = total_area;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setTotal_price_describe(Object total_price_describe) {
                this.total_price_describe = total_price_describe;
            }

            public void setVr_look(String vr_look) {
                this.vr_look = vr_look;
            }

            /**
             * Stores the caller's list by reference without copying it.
             */
            public void setHouses_type(List<String> houses_type) {
                this.houses_type = houses_type;
            }
        }

        /**
         * Sixteen String fields, filled independently of HousesBean. floor_area and total_area
         * also exist in HousesBean; the two copies are separate fields, and nothing keeps them
         * equal.
         */
        public static class IntroductionBean {

            private String afforest;
            private String carport;
            private String construction_ratio;
            private String deadline;
            private String decorate;
            /**
             * Not linked to HousesBean.floor_area; reading one says nothing about the other.
             */
            private String floor_area;
            private String floor_situation;
            private String houses_num;
            private String peripheral;
            private String plot_ratio;
            private String project_brief;
            private String school_district;
            private String soil_nature;
            private String sum_family;
            private String total_area;
            private String traffic_condition;

            public String getAfforest() {
                return afforest;
            }

            public String getCarport() {
                return carport;
            }

            public String getConstruction_ratio() {
                return construction_ratio;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getDecorate() {
                return decorate;
            }

            public String getFloor_area() {
                return floor_area;
            }

            public String getFloor_situation() {
                return floor_situation;
            }

            public String getHouses_num() {
                return houses_num;
            }

            public String getPeripheral() {
                return peripheral;
            }

            public String getPlot_ratio() {
                return plot_ratio;
            }

            public String getProject_brief() {
                return project_brief;
            }

            public String getSchool_district() {
                return school_district;
            }

            public String getSoil_nature() {
                return soil_nature;
            }

            public String getSum_family() {
                return sum_family;
            }

            public String getTotal_area() {
                return total_area;
            }

            public String getTraffic_condition() {
                return traffic_condition;
            }

            public void setAfforest(String afforest) {
                this.afforest = afforest;
            }

            public void setCarport(String carport) {
                this.carport = carport;
            }

            public void setConstruction_ratio(String construction_ratio) {
                this.construction_ratio = construction_ratio;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public void setDecorate(String decorate) {
                this.decorate = decorate;
            }

            public void setFloor_area(String floor_area) {
                this.floor_area = floor_area;
            }

            public void setFloor_situation(String floor_situation) {
                this.floor_situation = floor_situation;
            }

            public void setHouses_num(String houses_num) {
                this.houses_num = houses_num;
            }

            public void setPeripheral(String peripheral) {
                this.peripheral = peripheral;
            }

            public void setPlot_ratio(String plot_ratio) {
                this.plot_ratio = plot_ratio;
            }

            public void setProject_brief(String project_brief) {
                this.project_brief = project_brief;
            }

            public void setSchool_district(String school_district) {
                this.school_district = school_district;
            }

            public void setSoil_nature(String soil_nature) {
                this.soil_nature = soil_nature;
            }

            public void setSum_family(String sum_family) {
                this.sum_family = sum_family;
            }

            public void setTotal_area(String total_area) {
                this.total_area = total_area;
            }

            public void setTraffic_condition(String traffic_condition) {
                this.traffic_condition = traffic_condition;
            }
        }

        /**
         * One entry of DataBean's carousel list. Its houses_id repeats a key that HousesBean also
         * has, but nothing here checks that the two match.
         */
        public static class CarouselBean {

            private String houses_id;
            private String id;
            private String name;
            /**
             * Stored as text, and no values are defined for it here, so any branching on it
             * happens in the code that reads the list.
             */
            private String type;
            private String url;

            public String getHouses_id() {
                return houses_id;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            /**
             * Returned unchecked; it may be null, empty or not a usable address, and loaders must
             * handle each case.
             */
            public String getUrl() {
                return url;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
