/*
 * Holds the news centre's three lists under one DataBean: carousel entries, tabs and videos.
 * Carousel entries are read-only strings. Tabs carry a name, an int type and a select flag; select
 * alone has a setter, so the screen can mark a tab while the rest stays fixed.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * News centre (getNewsCenterTabs): carousel, tabs and videos.
 */
public class NewsCenterTabInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CarouselBean> carousel;
        private List<TabBean> tab;
        private List<VideoBean> video;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        /**
         * Same fields as HomeNewsV5Entity.DataBean.CarouselBean.
         */
        public static class CarouselBean {
            /**
             * All seven carousel fields are strings read back unchanged, with no check that image
             * or link is present.
             */
            private String image;
            private String title;
            private String type;
            private String category;
            private String link;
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
         * select is set by the screen.
         */
        public static class TabBean {
            private String name;
            /**
             * An int, unlike the carousel's string type, so tab types compare with ==; when absent
             * it reads 0.
             */
            private int type;
            /**
             * Starts false for each tab. setSelect is the only way to change it, and nothing here
             * clears the other tabs when one is set, so a caller keeping a single tab selected
             * must reset the rest.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class VideoBean {
        }
    }
}
