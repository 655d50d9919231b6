/*
 * Declares the Room queries on the cityInfo table: insert one CityItem, delete every row with a
 * given city_id, list all rows, and find one row by exact name or by a fragment of its name.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.CityItem;

@Dao
public interface CityInfoDao {
    @Insert
    void insert(CityItem city);

    @Query("DELETE FROM cityInfo WHERE city_id = :cityId")
    void deleteByCityId(String cityId);

    @Query("SELECT * FROM cityInfo")
    List<CityItem> getAll();

    @Query("SELECT * FROM cityInfo WHERE city_name = :name LIMIT 1")
    CityItem getByName(String name);

    @Query("SELECT * FROM cityInfo WHERE city_name LIKE '%' || :name || '%' LIMIT 1")
    CityItem searchByName(String name);
}
