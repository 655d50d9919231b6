/*
 * Concrete Room database at schema version 2 with the searchHistory and cityInfo tables.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops, validates and opens the
 * schema, forwarding each lifecycle event to the registered callbacks. Room obtains the open
 * helper and the invalidation tracker from this class while the database is being built. The two
 * DAO getters create their implementations once and reuse them. clearAllTables empties both tables
 * in a single transaction.
 */
package com.talderex.realty.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CityInfoDao;
import dao.CityInfoDao_Impl;
import dao.SearchHistoryDao;
import dao.SearchHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DBDataBase_Impl extends DBDataBase {
    /**
     * Set at most once by getSearchHistoryDao; volatile so the unlocked first read sees a fully
     * built instance.
     */
    private volatile SearchHistoryDao searchHistoryDao;

    private volatile CityInfoDao cityInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) declares schema version 2. The two strings passed after the delegate are the
        // hashes RoomOpenHelper compares with the value stored in room_master_table to decide
        // whether an existing file matches this schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a new file. It creates both entity tables and room_master_table,
                // and the insert records the identity hash so later opens can recognise the
                // schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_name` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cityInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `city_name` TEXT, `city_alias` TEXT, `province_name` TEXT, `city_qcode` TEXT, `city_prefix` TEXT, `initial` TEXT, `weibo_url` TEXT, `weight` TEXT, `is_hot` TEXT, `gongzhonghao_name` TEXT, `gongzhonghao_guide` TEXT, `logo` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a36773fbe2657d7f316beafd2cfb1f28')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when a destructive migration is allowed; callbacks are told only after both
                // tables and their rows are gone.
                _db.execSQL("DROP TABLE IF EXISTS `searchHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `cityInfo`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored first, so the invalidation tracker and the callbacks
                // that follow work against this open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // No Op
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text sync triggers left in the file after a migration; neither
                // table here is a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file. The first mismatch returns false with both descriptions,
                // which RoomOpenHelper turns into an error.
                final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
                // Column arguments are name, type, not-null flag, primary-key position, default
                // value and origin. Only id is NOT NULL, and it holds key position 1; every other
                // column has 0.
                _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistory.put("key_name", new TableInfo.Column("key_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistory = new TableInfo("searchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final TableInfo _existingSearchHistory = TableInfo.read(_db, "searchHistory");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "searchHistory(com.talderex.realty.room.entity.SearchHistoryDB).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
                // Capacity 14 equals the number of cityInfo columns, which must be the same set
                // created in createAllTables and in the 1 to 2 migration.
                final HashMap<String, TableInfo.Column> _columnsCityInfo = new HashMap<String, TableInfo.Column>(14);
                _columnsCityInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("city_alias", new TableInfo.Column("city_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("city_qcode", new TableInfo.Column("city_qcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("city_prefix", new TableInfo.Column("city_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("initial", new TableInfo.Column("initial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("weibo_url", new TableInfo.Column("weibo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("is_hot", new TableInfo.Column("is_hot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("gongzhonghao_name", new TableInfo.Column("gongzhonghao_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("gongzhonghao_guide", new TableInfo.Column("gongzhonghao_guide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityInfo.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCityInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCityInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCityInfo = new TableInfo("cityInfo", _columnsCityInfo, _foreignKeysCityInfo, _indicesCityInfo);
                final TableInfo _existingCityInfo = TableInfo.read(_db, "cityInfo");
                if (!_infoCityInfo.equals(_existingCityInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "cityInfo(com.talderex.realty.room.entity.CityInfoDB).\n"
                            + " Expected:\n" + _infoCityInfo + "\n"
                            + " Found:\n" + _existingCityInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a36773fbe2657d7f316beafd2cfb1f28", "9a54ab5761d51c9439d9397ab770a559");
        // The helper gets the configured database name and the RoomOpenHelper callback, so version
        // checks, creation and migration all run through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread. The deletes share one transaction, so both tables
        // are emptied together or not at all.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `searchHistory`");
            _db.execSQL("DELETE FROM `cityInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint writes the deletions into the
            // main file and VACUUM reclaims the space. VACUUM cannot run inside a transaction,
            // hence the check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the two table names are tracked for change
        // notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchHistory","cityInfo");
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        // Double-checked creation: the lock on this database object is taken only until the DAO
        // exists, and both DAO getters share that lock.
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized(this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDao_Impl(this);
                }
                return searchHistoryDao;
            }
        }
    }

    @Override
    public CityInfoDao getCityInfoDao() {
        if (cityInfoDao != null) {
            return cityInfoDao;
        } else {
            synchronized(this) {
                if(cityInfoDao == null) {
                    cityInfoDao = new CityInfoDao_Impl(this);
                }
                return cityInfoDao;
            }
        }
    }
}
