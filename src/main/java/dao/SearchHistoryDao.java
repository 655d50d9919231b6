/*
 * Declares the Room access to the searchHistory table: add one SearchHistoryItem per insert and
 * read back every stored row.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.SearchHistoryItem;

@Dao
public interface SearchHistoryDao {
    @Insert
    void insert(SearchHistoryItem item);

    /**
     * Newest first: ids grow with each insert.
     */
    @Query("SELECT * FROM searchHistory ORDER BY id DESC")
    List<SearchHistoryItem> getAll();
}
