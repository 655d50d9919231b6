/*
 * Pairs a road string with a platform string, both set through the only constructor and changeable
 * later through setters.
 */
package com.talderex.realty.entity;

/**
 * <地铁交通实体类>
 *
 */
public class SubwayInfoEntity {
    //路线
    private String road;
    //站台
    private String platform;

    public SubwayInfoEntity(String road, String platform) {
        this.road = road;
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRoad() {
        return road;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    @Override
    public String toString() {
        // For road "2" and platform "East" this returns SubwayInfoEntity{road='2',
        // platform='East'}; a null field prints as null inside the quotes.
        return "SubwayInfoEntity{" +
                "road='" + road + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
