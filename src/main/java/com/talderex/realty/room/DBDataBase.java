/*
 * Room database holding the search-history and city-info tables, reached through one lazily built
 * process-wide instance. getInstance builds it with double-checked locking on the class. It
 * registers the version 1 to 2 migration, which adds the cityInfo table to an existing version-1
 * file.
 */
package com.talderex.realty.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CityInfoDao;
import dao.SearchHistoryDao;

public abstract class DBDataBase extends RoomDatabase {
    /**
     * 单例模式
     */
    private volatile static DBDataBase instance;

    public static DBDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (DBDataBase.class) {
                if (instance == null) {
                    // Only the first call's context is used to build the database; the context
                    // passed on any later call is ignored.
                    instance = Room.databaseBuilder(context, DBDataBase.class, "SearchHistory.db")
                            .addMigrations(MIGRATION_1_2)
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Upgrading a version-1 file only creates cityInfo. Its column list has to match the one the
     * schema check expects, or validation rejects the table after the upgrade.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `cityInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `city_name` TEXT, `city_alias` TEXT, " +
                    "`province_name` TEXT, `city_qcode` TEXT, `city_prefix` TEXT, `initial` TEXT, " +
                    "`weibo_url` TEXT, `weight` TEXT, `is_hot` TEXT, `gongzhonghao_name` TEXT, `gongzhonghao_guide` TEXT, `logo` TEXT)");
        }
    };

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return null;
    }

    public abstract SearchHistoryDao getSearchHistoryDao();

    public abstract CityInfoDao getCityInfoDao();

}
