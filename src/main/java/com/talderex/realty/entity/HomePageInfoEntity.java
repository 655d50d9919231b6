/*
 * Models one home-page reply as a DataBean with three lists, banners, menu modules and houses,
 * plus one card wrapping a single dissertation entry. BannerBean is the only fully writable type,
 * with a setter for each of its seven fields; the module, house and card types have getters only.
 * A null section, card or dissertation reads back as null, so each level is checked before the
 * next is read.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Home page (getHomePageInfo): banners, menus, hot houses and the weekly card.
 */
public class HomePageInfoEntity {
    /**
     * Null when there is no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list can be null or empty independently of the others.
         */
        private List<BannerBean> banner;
        private List<ModuleBean> module;
        private List<HousesBean> houses;
        /**
         * A single bean, not a list, so the card holds at most one dissertation.
         */
        private CardBean card;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ModuleBean> getModule() {
            return module;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public CardBean getCard() {
            return card;
        }

        /**
         * Every field has a setter, so a banner can be assembled in code field by field as well as
         * read.
         */
        public static class BannerBean {
            private String id;
            private String title;
            private String image;
            private String url;
            /**
             * modelid and show_in_pic are kept as text and never parsed here.
             */
            private String modelid;
            private String show_in_pic;
            private String category;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public String getModelid() {
                return modelid;
            }

            public String getShow_in_pic() {
                return show_in_pic;
            }

            public String getCategory() {
                return category;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setModelid(String modelid) {
                this.modelid = modelid;
            }

            public void setShow_in_pic(String show_in_pic) {
                this.show_in_pic = show_in_pic;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }

        /**
         * Only url, title and image; unlike HomeNewsV5Entity's ModuleBean it has no type and no
         * setters.
         */
        public static class ModuleBean {
            private String url;
            private String title;
            private String image;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Seven text fields; is_total_price sits beside average_price and total_price, and nothing
         * here picks between them or converts them.
         */
        public static class HousesBean {
            private String houses_id;
            private String name;
            private String feature;
            private String image;
            private String average_price;
            /**
             * Text, not a boolean, so compare it as a string.
             */
            private String is_total_price;
            private String total_price;

            public String getHouses_id() {
                return houses_id;
            }

            public String getName() {
                return name;
            }

            public String getFeature() {
                return feature;
            }

            public String getImage() {
                return image;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getTotal_price() {
                return total_price;
            }
        }

        /**
         * Only wraps the dissertation; getDissertation returns null when none is present.
         */
        public static class CardBean {
            private DissertationBean dissertation;

            public DissertationBean getDissertation() {
                return dissertation;
            }

            /**
             * city_id and pv are text; pv must be parsed before any arithmetic.
             */
            public static class DissertationBean {
                private String id;
                private String city_id;
                private String title;
                private String pv;

                public String getId() {
                    return id;
                }

                public String getCity_id() {
                    return city_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPv() {
                    return pv;
                }
            }
        }
    }
}
