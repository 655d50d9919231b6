/*
 * Models a response envelope carrying a status code, a message, success and end flags, a count
 * kept as text, and a list of DataBean entries. The envelope and DataBean both implement
 * Serializable, so a whole response, list included, can go through Java serialization; that also
 * requires the List object itself to be serializable. Every field is mutable through setters and
 * nothing is validated, so a getter returns null, 0 or false for any field that was never set.
 */
package com.talderex.realty.entity;

import java.io.Serializable;
import java.util.List;

public class LiveContentEntity implements Serializable{

    private int code;
    private String msg;
    /**
     * count is a String while code is an int, so callers that need a number must parse it and
     * handle null or non-numeric text themselves.
     */
    private String count;
    private boolean success;
    /**
     * The getter for is_end is isIs_end(), because the bean prefix is added in front of the raw
     * field name.
     */
    private boolean is_end;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCount() {
        return count;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isIs_end() {
        return is_end;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. It must stay Serializable, since serializing the outer object walks into
     * every element of the list.
     */
    public static class DataBean implements Serializable{

        private String create_time;
        private String is_choiceness;
        private String live_id;
        private String msg_id;
        private String photo;
        private int photo_num;
        /**
         * Typed as Object, so any value assigned is stored unchanged, and callers must check its
         * runtime type before casting.
         */
        private Object img_type;
        private String title;
        private List<String> photos;

        /**
         * Starts false for every new entry and changes only through setCompere; the accessors are
         * isCompere() and setCompere(boolean).
         */
        private boolean isCompere = false;

        public boolean isCompere() {
            return isCompere;
        }

        public void setCompere(boolean compere) {
            isCompere = compere;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_choiceness() {
            return is_choiceness;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public String getPhoto() {
            return photo;
        }

        public int getPhoto_num() {
            return photo_num;
        }

        public Object getImg_type() {
            return img_type;
        }

        public String getTitle() {
            return title;
        }
        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIs_choiceness(String is_choiceness) {
            this.is_choiceness = is_choiceness;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPhoto_num(int photo_num) {
            this.photo_num = photo_num;
        }

        public void setImg_type(Object img_type) {
            this.img_type = img_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
