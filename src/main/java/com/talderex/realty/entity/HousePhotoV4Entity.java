/*
 * Holds a response listing media rows for a property, with fields for names, links, video data and
 * live timings, inside a list of DataBean. Each DataBean implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type RecyclerView adapter calls getItemType to choose
 * which layout binds each row. itemType and spanSize do not come from any of the other fields;
 * they stay 0 until a caller sets them. If no caller sets them, every row reports type 0 and span
 * 0.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 图文实体
 */

public class HousePhotoV4Entity {

    private String msg;
    private boolean success;
    private int code;
    /**
     * Null until set. setData keeps the given list, so items changed afterwards, for example
     * through setItemType, are seen through getData.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One media row. Besides its text fields it carries two display values, spanSize and itemType,
     * which only callers assign.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Values offered for setSpanSize. Nothing in this class applies them, so a row keeps a
         * span of 0 unless a caller passes one of these or another number.
         */
        public static final int IMG_TEXT_SPAN_SIZE = 4;
        public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;

        /**
         * The constants 1 and 2 are offered for setItemType. The adapter sees only the number
         * returned by getItemType, so the type set here has to match the value the adapter
         * registers a layout for.
         */
        public static final int ONE = 1;
        public static final int TWO = 2;

        private String id;
        private String name;
        /**
         * Counters such as pv and zan are Strings, so any increment or sort needs parsing first.
         */
        private String pv;
        private String type;
        private String city_id;
        private String link;
        private String classification;
        private String houses_id;
        private String type_name;
        private String live_type;
        /**
         * The live start time, end time and live_status are plain text. Neither a time type nor
         * any ordering between start and end is enforced.
         */
        private String live_start_time;
        private String live_end_time;
        private String live_status;
        private String video_len;
        private String url;
        private String video_cover;
        private String zan;
        private String title;

        /**
         * Defaults to 0 because it is an int, and no data field fills it.
         */
        private int spanSize;
        private int itemType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPv() {
            return pv;
        }

        public String getType() {
            return type;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getLink() {
            return link;
        }

        public String getClassification() {
            return classification;
        }

        public String getHouses_id() {
            return houses_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getLive_type() {
            return live_type;
        }

        public String getLive_start_time() {
            return live_start_time;
        }

        public String getLive_end_time() {
            return live_end_time;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getVideo_len() {
            return video_len;
        }

        public String getUrl() {
            return url;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setLive_type(String live_type) {
            this.live_type = live_type;
        }

        public void setLive_start_time(String live_start_time) {
            this.live_start_time = live_start_time;
        }

        public void setLive_end_time(String live_end_time) {
            this.live_end_time = live_end_time;
        }

        public void setLive_status(String live_status) {
            this.live_status = live_status;
        }

        public void setVideo_len(String video_len) {
            this.video_len = video_len;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        /**
         * Required by MultiItemEntity. Returns the stored itemType, which stays 0 until
         * setItemType is called.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }


    }
}
