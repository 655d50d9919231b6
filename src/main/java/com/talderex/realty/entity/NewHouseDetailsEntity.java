/*
 * Holds everything one new-house page shows, gathered under DataBean: a carousel, the house's own
 * fields, sales entries, articles, apartment layouts, samples, recommended houses and an int
 * collection flag. Each part is its own nested class of fields read back unchanged. Prices stay
 * text throughout, so any arithmetic on them needs parsing by the caller. Every list, and the
 * houses bean, stays null when the reply leaves it out.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * New-house details (getNewHouseDetails).
 */
public class NewHouseDetailsEntity {
    /**
     * Null when the reply lacks it, since no code here assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Six lists, one bean and one int; the getters hand back the field itself, so changing a
     * returned list changes what later callers of the same getter see.
     */
    public static class DataBean {
        private List<CarouselBean> carousel;
        private HousesBean houses;
        private List<MakerDynamic> maker_dynamic;
        private List<Article> article;
        private List<ApartMent> apartment;
        private List<Sample> sample;
        private List<RecommendHousesBean> recommend_houses;
        /**
         * Reads 0 when the reply omits it; it is the only scalar at this level, all other fields
         * being lists or a bean.
         */
        private int is_collection;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public HousesBean getHouses() {
            return houses;
        }

        public List<MakerDynamic> getMaker_dynamic() {
            return maker_dynamic;
        }

        public List<Article> getArticle() {
            return article;
        }

        public List<ApartMent> getApartment() {
            return apartment;
        }

        public List<Sample> getSample() {
            return sample;
        }

        public List<RecommendHousesBean> getRecommend_houses() {
            return recommend_houses;
        }

        public int getIs_collection() {
            return is_collection;
        }

        /**
         * One carousel image, holding only a url.
         */
        public static class CarouselBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * The house's own record, every field a string; no method here combines or formats them.
         */
        public static class HousesBean {
            private String houses;
            private String items;
            private String houses_id;
            private String area;
            private String plate;
            private String average_price;
            /**
             * A string flag, not a boolean, so it is compared as text; null when absent.
             */
            private String is_total_price;
            private String total_price;
            private String one_describe;
            private String building_type;
            private String standards;
            private String address_items;

            public String getHouses() {
                return houses;
            }

            public String getItems() {
                return items;
            }

            public String getHouses_id() {
                return houses_id;
            }

            public String getArea() {
                return area;
            }

            public String getPlate() {
                return plate;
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

            public String getOne_describe() {
                return one_describe;
            }

            public String getBuilding_type() {
                return building_type;
            }

            public String getStandards() {
                return standards;
            }

            public String getAddress_items() {
                return address_items;
            }
        }

        /**
         * have_total "-1" means no total price.
         */
        public static class MakerDynamic {
            private String s_id;
            private String sales_name;
            private String average_price;
            /**
             * Held as text, so the "-1" case is a string comparison, and a null have_total does
             * not equal "-1".
             */
            private String have_total;
            /**
             * Named total_prices here, unlike total_price in HousesBean and RecommendHousesBean,
             * so code shared across these classes cannot use one field name.
             */
            private String total_prices;
            private String tenement_type;

            public String getS_id() {
                return s_id;
            }

            public String getSales_name() {
                return sales_name;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getHave_total() {
                return have_total;
            }

            public String getTotal_prices() {
                return total_prices;
            }

            public String getTenement_type() {
                return tenement_type;
            }
        }

        /**
         * Every field, including the ids and the published time, is a string passed through
         * without parsing or formatting.
         */
        public static class Article {
            private String modelid;
            private String contentid;
            private String url;
            private String title;
            private String pv;
            private String published;
            private String thumb;

            public String getModelid() {
                return modelid;
            }

            public String getContentid() {
                return contentid;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getPv() {
                return pv;
            }

            public String getPublished() {
                return published;
            }

            public String getThumb() {
                return thumb;
            }
        }

        /**
         * One apartment layout; price and building_area are text and are never parsed here.
         */
        public static class ApartMent {
            private String image_url;
            private String price;
            private String building_area;

            public String getImage_url() {
                return image_url;
            }

            public String getPrice() {
                return price;
            }

            public String getBuilding_area() {
                return building_area;
            }
        }

        /**
         * Like CarouselBean, it holds only a url.
         */
        public static class Sample {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Unlike HousesBean, where building_type is one string, here it is a list, the only list
         * in the nested beans, so it may be null or empty while the string fields are set.
         */
        public static class RecommendHousesBean {
            private String h_id;
            private String img_url;
            private String houses;
            private String a_name;
            private String p_name;
            private String price_standards;
            /**
             * The same text flag as HousesBean.is_total_price, kept beside average_price and
             * total_price; no code here picks between those prices.
             */
            private String is_total_price;
            private String average_price;
            private String total_price;
            private List<String> building_type;
            private String market_state;

            public String getH_id() {
                return h_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getHouses() {
                return houses;
            }

            public String getA_name() {
                return a_name;
            }

            public String getP_name() {
                return p_name;
            }

            public String getPrice_standards() {
                return price_standards;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<String> getBuilding_type() {
                return building_type;
            }

            public String getMarket_state() {
                return market_state;
            }
        }
    }
}
