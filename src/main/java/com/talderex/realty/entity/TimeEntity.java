package com.talderex.realty.entity;

/**
 * Time left until a show starts, split into days, hours, minutes and seconds (client only).
 */
public class TimeEntity {
    private long day;
    private long hour;
    private long min;
    private long sec;
    private long allDi;

    public TimeEntity(long day, long hour, long min, long sec, long allDi) {
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.sec = sec;
        this.allDi = allDi;
    }

    public long getDay() {
        return day;
    }

    public long getHour() {
        return hour;
    }

    public long getMin() {
        return min;
    }

    public long getSec() {
        return sec;
    }

    public long getAllDi() {
        return allDi;
    }
}
