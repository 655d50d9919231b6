package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One saved search keyword, a row of the Room table searchHistory (see DBDataBase_Impl). time has
 * no column.
 */
@Entity(tableName = "searchHistory")
public class SearchHistoryItem {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "key_name")
    private String keyword;
    @Ignore
    private int time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
