/*
 * Holds a house's photos grouped into five sections. DataBean carries the sections, and each
 * section bean pairs an int sum with its list of entries. The sum and the list are read through
 * separate getters, and nothing here ties sum to the list's size. Only the live section's entries
 * carry video fields and implement MultiItemEntity, with itemType and spanSize left writable so a
 * multi-type adapter can lay them out. The other four sections hold url and type pairs, each in
 * its own nested class.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Photos of a house, v5 (getHousePhotoV5): videos, real views, show flats, renderings, traffic.
 */
public class HousePhotoV5Entity {
    /**
     * There is no setter or constructor, so data stays null unless the field is filled
     * reflectively; check getData() before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any section the reply leaves out stays null, so each getter below can return null and
     * callers must check before reading sum or list.
     */
    public static class DataBean {
        private LiveBean live;
        private ShijinBean shijin;
        private YangbanBean yangban;
        private XiaoguoBean xiaoguo;
        private JiaotongBean jiaotong;

        public LiveBean getLive() {
            return live;
        }

        public ShijinBean getShijin() {
            return shijin;
        }

        public YangbanBean getYangban() {
            return yangban;
        }

        public XiaoguoBean getXiaoguo() {
            return xiaoguo;
        }

        public JiaotongBean getJiaotong() {
            return jiaotong;
        }

        /**
         * sum reads 0 and list reads null when absent, so an empty live section can show up either
         * as a null list or as an empty one.
         */
        public static class LiveBean {
            private int sum;
            private List<ListBean> list;

            public int getSum() {
                return sum;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * itemType and spanSize are set by the screen.
             */
            public static class ListBean implements MultiItemEntity {
                private String link;
                private String video_cover;
                private String zan;
                private String title;
                private String pv;
                private String type_name;
                private String video_len;
                /**
                 * Defaults to 0 until setItemType is called; the adapter takes the layout from
                 * getItemType, so an entry never given a type reports 0.
                 */
                private int itemType;
                /**
                 * Starts at 0, and only setSpanSize changes it; no code here derives it from the
                 * other fields.
                 */
                private int spanSize;

                public String getLink() {
                    return link;
                }

                public String getVideo_cover() {
                    return video_cover;
                }

                public String getZan() {
                    return zan;
                }

                public String getTitle() {
                    return title;
                }

                public String getPv() {
                    return pv;
                }

                public String getType_name() {
                    return type_name;
                }

                public String getVideo_len() {
                    return video_len;
                }

                /**
                 * Fulfils MultiItemEntity by returning the stored itemType unchanged; nothing is
                 * computed from the video fields.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                public int getSpanSize() {
                    return spanSize;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public void setSpanSize(int spanSize) {
                    this.spanSize = spanSize;
                }
            }
        }

        /**
         * Same shape as the other picture sections: an int count that defaults to 0 and a list
         * that stays null when absent.
         */
        public static class ShijinBean {
            private int sum;
            private List<ListBean> list;

            public int getSum() {
                return sum;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Though it shares the name of LiveBean.ListBean, this is a separate nested type
             * holding only url and type, so lists of the two cannot be mixed.
             */
            public static class ListBean {
                private String url;
                private String type;

                public String getUrl() {
                    return url;
                }

                public String getType() {
                    return type;
                }
            }
        }

        public static class YangbanBean {
            private int sum;
            private List<ListBeanXX> list;

            public int getSum() {
                return sum;
            }

            public List<ListBeanXX> getList() {
                return list;
            }

            /**
             * Same two fields as ShijinBean.ListBean but a distinct class, so a List<ListBeanXX>
             * cannot be assigned to or from a list of another section's entries.
             */
            public static class ListBeanXX {
                private String url;
                private String type;

                public String getUrl() {
                    return url;
                }

                public String getType() {
                    return type;
                }
            }
        }

        public static class XiaoguoBean {
            private int sum;
            private List<ListBeanX> list;

            public int getSum() {
                return sum;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Another url-and-type entry type; its separate name keeps the picture sections'
             * entries from being interchangeable.
             */
            public static class ListBeanX {
                private String url;
                private String type;

                public String getUrl() {
                    return url;
                }

                public String getType() {
                    return type;
                }
            }
        }

        public static class JiaotongBean {
            private int sum;
            private List<ListBeanJiaoTong> list;

            public int getSum() {
                return sum;
            }

            public List<ListBeanJiaoTong> getList() {
                return list;
            }

            /**
             * Entry of the last section, again url and type strings read back with no conversion
             * or checks.
             */
            public static class ListBeanJiaoTong {
                private String url;
                private String type;

                public String getUrl() {
                    return url;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
