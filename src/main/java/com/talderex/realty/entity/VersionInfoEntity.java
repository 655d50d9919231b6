/*
 * Holds the version-check reply: a data object with image, url, obj_id and type strings, plus a
 * nested version object that gives three Android version values as text.
 */
package com.talderex.realty.entity;

/**
 * App version check (checkVersion).
 */
public class VersionInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String url;
        private String obj_id;
        private String type;
        /**
         * This is null when the reply carries no version block, so check it before reading
         * android_new.
         */
        private VersionBean version;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getObj_id() {
            return obj_id;
        }

        public String getType() {
            return type;
        }

        public VersionBean getVersion() {
            return version;
        }

        /**
         * android_new is the newest version code as text.
         */
        public static class VersionBean {
            private String android_dec;
            private String android_low;
            /**
             * Because this is text, parse it to an int before comparing it with the app's version
             * code. A plain string compare puts "10" before "9".
             */
            private String android_new;

            public String getAndroid_dec() {
                return android_dec;
            }

            public String getAndroid_low() {
                return android_low;
            }

            public String getAndroid_new() {
                return android_new;
            }
        }
    }
}
