/*
 * Holds a parsed multi-section reply: an envelope with a numeric code, a success flag and a
 * message, plus a payload of four lists named block, recommand, discuss and tab. Recommand and
 * DiscussBean each wrap their own nested ListBean list and carry an isSelect flag. That flag
 * starts false and changes only through setSelect, so selection state lives on the data object
 * itself. DiscussBean.ListBean implements MultiItemEntity, so a multi-type list adapter can ask
 * each row for its view type, which defaults to Normal. Everything else is plain storage: getters
 * return fields unchanged, setters overwrite them, and lists are shared by reference.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope. code, success and msg are separate fields, and nothing here keeps them consistent, so
 * callers decide which one to trust.
 */
public class HouseCenterEntity {

    /**
     * Primitive int, so an absent code reads as 0.
     */
    private int code;
    private boolean success;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the four lists is null until set, independently of the others, so each needs its own
     * null check before iteration.
     */
    public static class DataBean {
        private List<Block> block;
        private List<Recommand> recommand;
        private List<DiscussBean> discuss;
        private List<TabBean> tab;

        /**
         * Returns the stored list, not a copy; edits made through it change this payload.
         */
        public List<Block> getBlock() {
            return block;
        }

        public List<Recommand> getRecommand() {
            return recommand;
        }

        public List<DiscussBean> getDiscuss() {
            return discuss;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public void setBlock(List<Block> block) {
            this.block = block;
        }

        public void setRecommand(List<Recommand> recommand) {
            this.recommand = recommand;
        }

        public void setDiscuss(List<DiscussBean> discuss) {
            this.discuss = discuss;
        }

        public void setTab(List<TabBean> tab) {
            this.tab = tab;
        }


        /**
         * Eight String fields with no validation. Any of them, including url and image, may be
         * null or empty.
         */
        public static class Block {

            private String title;
            private String image;
            private String description;
            private String url;
            private String type;
            private String share_image;
            private String share_description;
            private String category;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }

            public String getType() {
                return type;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_description() {
                return share_description;
            }

            public String getCategory() {
                return category;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public void setShare_description(String share_description) {
                this.share_description = share_description;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            @Override
            public String toString() {
                // Builds the text by concatenation in field order, wrapping each value in single
                // quotes. Null fields print as the word null, so a Block with only title set to A
                // gives Block{title='A', image='null', description='null', url='null',
                // type='null', share_image='null', share_description='null', category='null'}.
                return "Block{" +
                        "title='" + title + '\'' +
                        ", image='" + image + '\'' +
                        ", description='" + description + '\'' +
                        ", url='" + url + '\'' +
                        ", type='" + type + '\'' +
                        ", share_image='" + share_image + '\'' +
                        ", share_description='" + share_description + '\'' +
                        ", category='" + category + '\'' +
                        '}';
            }
        }

        /**
         * One recommendation section: a name, a selection flag and its own list of
         * Recommand.ListBean rows.
         */
        public static class Recommand {

            private String name;
            /**
             * Not derived from name or list. It starts false for each new object and changes only
             * through setSelect.
             */
            private boolean isSelect = false;

            private List<ListBean> list;

            public String getName() {
                return name;
            }

            /**
             * With setSelect, this forms a bean property named select. The field keeps the name
             * isSelect, so a name-based binder would match the key isSelect, not select.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The parameter name differs from the field, so the assignment needs no this.
             * qualifier.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Shares the simple name ListBean with DiscussBean.ListBean but is a separate class
             * with different fields. Code that uses both must name them as Recommand.ListBean and
             * DiscussBean.ListBean.
             */
            public static class ListBean {

                private String id;
                private String houses;
                private String plate_id;
                private String plate;
                private String area_id;
                private String area;
                private String is_total_price;
                private String total_price;
                private String price_standards;
                private String image;
                private String market_state;
                private String average_price;
                private String room_area;
                /**
                 * A list of strings here, whereas HouseBaseInfoEntity.HousesBean keeps
                 * building_type as a single String, so values from the two replies cannot be read
                 * the same way.
                 */
                private List<String> building_type;
                private String link;
                private String cid;

                public String getId() {
                    return id;
                }

                public String getHouses() {
                    return houses;
                }

                public String getPlate_id() {
                    return plate_id;
                }

                public String getPlate() {
                    return plate;
                }

                public String getArea_id() {
                    return area_id;
                }

                public String getArea() {
                    return area;
                }

                public String getIs_total_price() {
                    return is_total_price;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getPrice_standards() {
                    return price_standards;
                }

                public String getImage() {
                    return image;
                }

                public String getMarket_state() {
                    return market_state;
                }

                public String getAverage_price() {
                    return average_price;
                }

                public String getRoom_area() {
                    return room_area;
                }

                public List<String> getBuilding_type() {
                    return building_type;
                }

                public String getLink() {
                    return link;
                }

                public String getCid() {
                    return cid;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setHouses(String houses) {
                    this.houses = houses;
                }

                public void setPlate_id(String plate_id) {
                    this.plate_id = plate_id;
                }

                public void setPlate(String plate) {
                    this.plate = plate;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public void setIs_total_price(String is_total_price) {
                    this.is_total_price = is_total_price;
                }

                public void setTotal_price(String total_price) {
                    this.total_price = total_price;
                }

                public void setPrice_standards(String price_standards) {
                    this.price_standards = price_standards;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setMarket_state(String market_state) {
                    this.market_state = market_state;
                }

                public void setAverage_price(String average_price) {
                    this.average_price = average_price;
                }

                public void setRoom_area(String room_area) {
                    this.room_area = room_area;
                }

                public void setBuilding_type(List<String> building_type) {
                    this.building_type = building_type;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }
            }
        }

        /**
         * One discussion section with a name, count, image, selection flag and a list of
         * DiscussBean.ListBean rows.
         */
        public static class DiscussBean {

            private String name;
            /**
             * Text rather than a number, and not computed from list; its size and this value can
             * differ, and a numeric use needs parsing with null and non-numeric checks.
             */
            private String count;
            private String image;
            private List<ListBean> list;
            /**
             * Same behaviour as Recommand.isSelect: it starts false and changes only through
             * setSelect.
             */
            private boolean isSelect = false;

            public String getName() {
                return name;
            }

            public String getCount() {
                return count;
            }

            public String getImage() {
                return image;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Row type for a multi-type list. Implementing MultiItemEntity means an adapter built
             * on that interface calls getItemType() to pick each row's layout.
             */
            public static class ListBean implements MultiItemEntity {

                private String id;
                private String comment;
                private String house_id;
                private String plate;
                private String average_price;
                private String total_price;
                private String area;
                private String houses;
                private String area_id;
                private String plate_id;
                private String is_total_price;
                private String price_standards;
                private String image;
                private String score;
                private String mark;
                /**
                 * List of strings held by reference; null when absent.
                 */
                private List<String> building_type;

                /**
                 * The two view-type values defined here, Normal as 1 and Recommend as 2. itemType
                 * starts as Normal, so a row whose type is never set is laid out as Normal.
                 */
                public final static int Normal = 1;
                public final static int Recommend = 2;
                private int itemType = Normal;

                public String getId() {
                    return id;
                }

                public String getComment() {
                    return comment;
                }

                public String getHouse_id() {
                    return house_id;
                }

                public String getPlate() {
                    return plate;
                }

                public String getAverage_price() {
                    return average_price;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getArea() {
                    return area;
                }

                public String getHouses() {
                    return houses;
                }

                public String getArea_id() {
                    return area_id;
                }

                public String getPlate_id() {
                    return plate_id;
                }

                public String getIs_total_price() {
                    return is_total_price;
                }

                public String getPrice_standards() {
                    return price_standards;
                }

                public String getImage() {
                    return image;
                }

                public String getScore() {
                    return score;
                }

                public String getMark() {
                    return mark;
                }

                public List<String> getBuilding_type() {
                    return building_type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public void setHouse_id(String house_id) {
                    this.house_id = house_id;
                }

                public void setPlate(String plate) {
                    this.plate = plate;
                }

                public void setAverage_price(String average_price) {
                    this.average_price = average_price;
                }

                public void setTotal_price(String total_price) {
                    this.total_price = total_price;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public void setHouses(String houses) {
                    this.houses = houses;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public void setPlate_id(String plate_id) {
                    this.plate_id = plate_id;
                }

                public void setIs_total_price(String is_total_price) {
                    this.is_total_price = is_total_price;
                }

                public void setPrice_standards(String price_standards) {
                    this.price_standards = price_standards;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }

                public void setBuilding_type(List<String> building_type) {
                    this.building_type = building_type;
                }

                @Override
                public int getItemType() {
                    // Returns 1 unless setItemType stored another value. For example, after
                    // setItemType(Recommend) it returns 2.
                    return itemType;
                }

                /**
                 * Accepts any int; it does not check that the value is Normal or Recommend.
                 */
                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public static class BuildingTypeBean {

                    @SerializedName("2")
                    private String _$2;

                    public String get_$2() {
                        return _$2;
                    }

                    public void set_$2(String _$2) {
                        this._$2 = _$2;
                    }
                }
            }
        }

        /**
         * One tab entry. type is an int, so an absent value reads as 0, which cannot be told apart
         * from an explicit 0.
         */
        public static class TabBean {

            private String name;
            private String image;
            private int type;


            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public int getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
