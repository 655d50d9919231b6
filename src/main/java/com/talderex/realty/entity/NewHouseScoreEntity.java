/*
 * The score sits one level down, as the float fraction inside the DataBeanX that getData returns.
 */
package com.talderex.realty.entity;

/**
 * Score of a new house (getNewHouseScore).
 */
public class NewHouseScoreEntity {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Stays 0.0 until set, so an unset score reads as zero.
         */
        private float fraction;

        public float getFraction() {
            return fraction;
        }
    }
}
