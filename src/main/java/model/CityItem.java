/*
 * Maps one cached city to a row of the Room table cityInfo, each stored field tied to a snake_case
 * column by @ColumnInfo. Room reads and writes it through the getters and setters, which only
 * store and return values. The row's own key and the server's city id are separate fields, and
 * timestamp exists only in memory.
 */
package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One city of the city list, cached in the Room table cityInfo (see DBDataBase_Impl). The row key
 * is uid; id is the server's city id.
 */
@Entity(tableName = "cityInfo")
public class CityItem {
    /**
     * The row key lives in the column named id, while the field named id holds city_id. A query on
     * the id column therefore matches this uid, not the server's city id. With autoGenerate, an
     * int uid of 0 counts as unset, so inserting a fresh item lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int uid;
    /**
     * The server's city id, kept as a String and not constrained to be unique here.
     */
    @ColumnInfo(name = "city_id")
    private String id;
    @ColumnInfo(name = "city_name")
    private String name;
    @ColumnInfo(name = "city_alias")
    private String cityAlias;
    @ColumnInfo(name = "province_name")
    private String provinceName;
    @ColumnInfo(name = "city_qcode")
    private String cityQcode;
    @ColumnInfo(name = "city_prefix")
    private String cityPrefix;
    @ColumnInfo(name = "initial")
    private String initial;
    @ColumnInfo(name = "weibo_url")
    private String weiboUrl;
    /**
     * Stored as text, so ordering on this column compares strings: "10" sorts before "9".
     */
    @ColumnInfo(name = "weight")
    private String weight;
    /**
     * Kept as a String; no boolean conversion happens in this class.
     */
    @ColumnInfo(name = "is_hot")
    private String isHot;
    @ColumnInfo(name = "gongzhonghao_name")
    private String gongzhonghaoName;
    @ColumnInfo(name = "gongzhonghao_guide")
    private String gongzhonghaoGuide;
    @ColumnInfo(name = "logo")
    private String logo;
    @Ignore
    private int timestamp;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityAlias() {
        return cityAlias;
    }

    public void setCityAlias(String cityAlias) {
        this.cityAlias = cityAlias;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityQcode() {
        return cityQcode;
    }

    public void setCityQcode(String cityQcode) {
        this.cityQcode = cityQcode;
    }

    public String getCityPrefix() {
        return cityPrefix;
    }

    public void setCityPrefix(String cityPrefix) {
        this.cityPrefix = cityPrefix;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getWeiboUrl() {
        return weiboUrl;
    }

    public void setWeiboUrl(String weiboUrl) {
        this.weiboUrl = weiboUrl;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getGongzhonghaoName() {
        return gongzhonghaoName;
    }

    public void setGongzhonghaoName(String gongzhonghaoName) {
        this.gongzhonghaoName = gongzhonghaoName;
    }

    public String getGongzhonghaoGuide() {
        return gongzhonghaoGuide;
    }

    public void setGongzhonghaoGuide(String gongzhonghaoGuide) {
        this.gongzhonghaoGuide = gongzhonghaoGuide;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Only a setter exists, so outside the class the value can be set but not read.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Prints only the server id and name; uid and the other columns are left out.
     */
    @Override
    public String toString() {
        return "CityItem{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
