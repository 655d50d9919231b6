/*
 * Models one home-page reply as a single DataBean holding twelve sections, eleven of them lists of
 * small nested beans and one, shendu, a bean holding two more beans. Nearly everything is read
 * through getters only; the writable spots are ModuleBean's four fields and ContentTypeListBean's
 * dataType and currentTab, so those two types can be created or changed in code while the rest are
 * read as stored. Any section can read as null when absent, so callers check each list on its own.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Home page v5 (getHomeNewsV5): carousel, menus, houses, ads, tabs and the in-depth block.
 */
public class HomeNewsV5Entity {
    /**
     * Null when there is no data object, in which case none of the sections below can be reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each section is independent; one being null says nothing about the others.
     */
    public static class DataBean {
        private List<AppCardBean> app_card;
        private List<CarouselBean> carousel;
        private List<ContentTypeListBean> contentTypeList;
        private List<DropAdBean> dropAd;
        private List<FlashListBean> flashList;
        private List<HousesBean> houses;
        private List<ModuleBean> module;
        private List<ModuleCityBean> moduleCity;
        private List<PopAd> popAd;
        private ShenduBean shendu;
        private List<SidesAdBean> sidesAd;
        private List<SubjectBean> subject;

        public List<AppCardBean> getApp_card() {
            return app_card;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<ContentTypeListBean> getContentTypeList() {
            return contentTypeList;
        }

        public List<DropAdBean> getDropAd() {
            return dropAd;
        }

        public List<FlashListBean> getFlashList() {
            return flashList;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public List<ModuleBean> getModule() {
            return module;
        }

        public List<ModuleCityBean> getModuleCity() {
            return moduleCity;
        }

        public List<PopAd> getPopAd() {
            return popAd;
        }

        public ShenduBean getShendu() {
            return shendu;
        }

        public List<SidesAdBean> getSidesAd() {
            return sidesAd;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        /**
         * Declares no fields, so an element of app_card carries no data; only the list's size is
         * visible through it.
         */
        public static class AppCardBean {
        }

        /**
         * type is a number as text.
         */
        public static class CarouselBean {
            private String image;
            private String title;
            /**
             * Compare it as a string or parse it first; nothing here catches a null or non-numeric
             * value.
             */
            private String type;
            private String category;
            private String link;
            /**
             * share_image and share_description sit beside the display fields, so each carousel
             * item carries its own sharing data apart from image and title.
             */
            private String share_image;
            private String share_description;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getCategory() {
                return category;
            }

            public String getLink() {
                return link;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_description() {
                return share_description;
            }
        }

        /**
         * dataType and currentTab are set by the screen; dataType starts empty.
         */
        public static class ContentTypeListBean {
            private String title;
            /**
             * Starting from the empty string means getDataType returns null only if setDataType
             * was given null.
             */
            private String dataType = "";
            /**
             * False on creation; setCurrentTab sets one item's flag only, so making another tab
             * current means clearing the previous one too.
             */
            private boolean currentTab;
            /**
             * Has a getter but no setter, so this code never changes it from its creation value.
             */
            private boolean showDes;

            public String getTitle() {
                return title;
            }

            public String getDataType() {
                return dataType;
            }

            public boolean isCurrentTab() {
                return currentTab;
            }

            public boolean isShowDes() {
                return showDes;
            }

            /**
             * Stores the value as given, including null, which would undo the empty-string start.
             */
            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public void setCurrentTab(boolean currentTab) {
                this.currentTab = currentTab;
            }
        }

        /**
         * Carries two image sizes, an obj_id, a type and a category, all text; which image or
         * target applies is left to the caller.
         */
        public static class DropAdBean {
            private String link_url;
            private String big_image;
            private String small_image;
            private String type;
            private String obj_id;
            private String title;
            private String category;

            public String getLink_url() {
                return link_url;
            }

            public String getBig_image() {
                return big_image;
            }

            public String getSmall_image() {
                return small_image;
            }

            public String getType() {
                return type;
            }

            public String getObj_id() {
                return obj_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCategory() {
                return category;
            }
        }

        public static class FlashListBean {
            private String link;
            private String title;
            /**
             * create_time is text with no parsing here, so its format is whatever was stored.
             */
            private String create_time;

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * Price data comes as three strings, is_total_price, average_price and total_price;
         * nothing here decides which one to show or converts any of them.
         */
        public static class HousesBean {
            private String houses_id;
            private String name;
            private String feature;
            private String image;
            /**
             * price_standards, area and plate are absent from HomePageInfoEntity's HousesBean, so
             * the two house types are not interchangeable.
             */
            private String price_standards;
            private String is_total_price;
            private String average_price;
            private String total_price;
            private String area;
            private String plate;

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

            public String getArea() {
                return area;
            }

            public String getPlate() {
                return plate;
            }
        }

        /**
         * Every field has a getter and a setter, so a ModuleBean can be built field by field in
         * code as well as read.
         */
        public static class ModuleBean {
            private String type;
            private String title;
            private String url;
            private String image;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getImage() {
                return image;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Same four fields as ModuleBean but read-only; the two are separate types, so one cannot
         * be passed where the other is expected.
         */
        public static class ModuleCityBean {
            private String image;
            private String title;
            private String type;
            private String url;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Named without the Bean suffix but declared the same way as the others, with four
         * read-only text fields.
         */
        public static class PopAd {
            private String picture;
            private String type;
            private String category;
            private String link_url;

            public String getPicture() {
                return picture;
            }

            public String getType() {
                return type;
            }

            public String getCategory() {
                return category;
            }

            public String getLink_url() {
                return link_url;
            }
        }

        /**
         * Groups two single beans instead of lists, so getXiaodao and getZhibo each return at most
         * one item, or null.
         */
        public static class ShenduBean {
            private XiaodaoBean xiaodao;
            private ZhiboBean zhibo;

            public XiaodaoBean getXiaodao() {
                return xiaodao;
            }

            public ZhiboBean getZhibo() {
                return zhibo;
            }

            public static class XiaodaoBean {
                private String id;
                private String picture;
                /**
                 * video_len is text and is not parsed here.
                 */
                private String video_len;

                public String getId() {
                    return id;
                }

                public String getPicture() {
                    return picture;
                }

                public String getVideo_len() {
                    return video_len;
                }
            }

            public static class ZhiboBean {
                private String link;
                /**
                 * Unlike XiaodaoBean it has no id, only a link and a cover image.
                 */
                private String video_cover;

                public String getLink() {
                    return link;
                }

                public String getVideo_cover() {
                    return video_cover;
                }
            }
        }

        /**
         * Holds only a picture; no link or type travels with a side ad.
         */
        public static class SidesAdBean {
            private String picture;

            public String getPicture() {
                return picture;
            }
        }

        /**
         * Title, link and image, all text and read-only.
         */
        public static class SubjectBean {
            private String title;
            private String link;
            private String image;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
