/*
 * Holds the reply for one reviewed house: data groups a review (DiscussBean), the house's facts
 * (HouseInfoBean) and a question with its answer (QuestionBean). Every value is read-only, and all
 * but the list of user photos are text, numbers and HTML included. No constructor sets any field,
 * so each getter returns null until the object is filled, and each of the three parts is checked
 * before use.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * One reviewed house (getDiscussHouseInfo): the review, the house and a question.
 */
public class DiscussHouseInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DiscussBean discuss;
        private HouseInfoBean house_info;
        private QuestionBean question;

        public DiscussBean getDiscuss() {
            return discuss;
        }

        public HouseInfoBean getHouse_info() {
            return house_info;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        /**
         * score is a number as text, e.g. "8.5"; brightspot and realcontent are HTML.
         */
        public static class DiscussBean {
            private String mark;
            /**
             * Parse before comparing or averaging, e.g. Float.parseFloat("8.5") gives 8.5f; a null
             * score makes that parse throw NullPointerException, an empty one
             * NumberFormatException.
             */
            private String score;
            private String comment;
            private String reason;
            /**
             * The three video fields are independent here, so any of them may be set while the
             * others are null.
             */
            private String video_url;
            private String video_cover;
            private String video_link;
            /**
             * Shown as plain text, the tags would appear literally, so it goes through an HTML
             * parser such as Html.fromHtml before display; realcontent is handled the same way.
             */
            private String brightspot;
            private String realcontent;
            /**
             * HouseInfoBean has no id field of its own, so this is the id to use when opening or
             * referring to the house.
             */
            private String house_id;

            public String getMark() {
                return mark;
            }

            public String getScore() {
                return score;
            }

            public String getComment() {
                return comment;
            }

            public String getReason() {
                return reason;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_link() {
                return video_link;
            }

            public String getBrightspot() {
                return brightspot;
            }

            public String getRealcontent() {
                return realcontent;
            }

            public String getHouse_id() {
                return house_id;
            }
        }

        public static class HouseInfoBean {
            private String houses;
            private String building_type;
            private String standards;
            private String address_market;
            private String opening_time;
            private String developers;
            private String area;
            private String plate;
            /**
             * Both prices are text; unlike the list rows there is no is_total_price field here, so
             * nothing in this reply chooses between them.
             */
            private String total_price;
            private String average_price;
            private String phone_market;

            public String getHouses() {
                return houses;
            }

            public String getBuilding_type() {
                return building_type;
            }

            public String getStandards() {
                return standards;
            }

            public String getAddress_market() {
                return address_market;
            }

            public String getOpening_time() {
                return opening_time;
            }

            public String getDevelopers() {
                return developers;
            }

            public String getArea() {
                return area;
            }

            public String getPlate() {
                return plate;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getPhone_market() {
                return phone_market;
            }
        }

        public static class QuestionBean {
            private String question;
            private String answer;
            private String pv;
            /**
             * A count kept as text like pv, so it is parsed before any arithmetic, e.g. "7" to 7
             * before adding one.
             */
            private String zan;
            /**
             * Returned as is and null until filled, so check it before calling size or iterating.
             */
            private List<String> user_photo;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public String getPv() {
                return pv;
            }

            public String getZan() {
                return zan;
            }

            public List<String> getUser_photo() {
                return user_photo;
            }
        }
    }
}
