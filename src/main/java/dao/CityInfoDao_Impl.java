/*
 * Reads and writes CityItem rows in the SQLite table cityInfo through a RoomDatabase. The
 * constructor prepares two reusable statements: an insertion adapter that holds the INSERT and a
 * shared DELETE. The four methods use those statements or build a pooled query for each call. Each
 * write runs in its own transaction, which commits only when the statement returns. Each read
 * opens a cursor, copies every column into a new CityItem by looked-up column index, then closes
 * the cursor and releases the query in finally. The entity's uid maps to column id, and its id
 * maps to column city_id.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

import model.CityItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityInfoDao_Impl implements CityInfoDao {
  // The database that every statement and query of this object runs against; its transaction calls
  // wrap the insert and the delete.
  private final RoomDatabase __db;

  // Built once here and reused for each insert; it hands out its single cached statement whenever
  // that statement is not already in use.
  private final EntityInsertionAdapter<CityItem> __insertionAdapterOfCityItem;

  // Holds the DELETE statement: acquire lends it out and release hands it back, so deleteByCityId
  // must release it on every path, which its finally does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCityId;

  public CityInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityItem = new EntityInsertionAdapter<CityItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is id, 2 is city_id, and so on up
        // to 14 for logo. nullif(?, 0) turns a uid of 0 into NULL, so a CityItem whose uid was
        // never set does not insert 0 as its id. OR ABORT makes a conflicting row fail the
        // statement with an exception, which skips setTransactionSuccessful in insert and so rolls
        // the transaction back.
        return "INSERT OR ABORT INTO `cityInfo` (`id`,`city_id`,`city_name`,`city_alias`,`province_name`,`city_qcode`,`city_prefix`,`initial`,`weibo_url`,`weight`,`is_hot`,`gongzhonghao_name`,`gongzhonghao_guide`,`logo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityItem value) {
        // uid is a primitive int widened to long, so unlike the text columns it has no null case;
        // 0 is the one value nullif turns into NULL.
        stmt.bindLong(1, value.getUid());
        // Each text field goes through this null check because bindString does not take null; a
        // null getter value is stored as SQL NULL and comes back as null from getAll and the
        // lookups.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCityAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityAlias());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceName());
        }
        if (value.getCityQcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityQcode());
        }
        if (value.getCityPrefix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityPrefix());
        }
        if (value.getInitial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitial());
        }
        if (value.getWeiboUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeiboUrl());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(10);
        } else {
          // The entity hands weight and is_hot over as Strings, so they are bound as text like
          // every other column after the uid.
          stmt.bindString(10, value.getWeight());
        }
        if (value.getIsHot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsHot());
        }
        if (value.getGongzhonghaoName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGongzhonghaoName());
        }
        if (value.getGongzhonghaoGuide() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGongzhonghaoGuide());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLogo());
        }
      }
    };
    // Only the SQL text is given here; acquire turns it into a statement when deleteByCityId asks
    // for one, and the same statement is handed out again after release.
    this.__preparedStmtOfDeleteByCityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cityInfo WHERE city_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CityItem city) {
    // Throws if the calling thread is inside a transaction begun by a suspending Room call, where
    // this blocking path must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the INSERT with the item bound as above; a constraint failure throws here, before
      // setTransactionSuccessful is reached.
      __insertionAdapterOfCityItem.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; it sits in
      // finally so that a throwing insert still ends the transaction instead of leaving it open on
      // this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCityId(final String cityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCityId.acquire();
    int _argIndex = 1;
    // A null cityId binds SQL NULL, and city_id = NULL is never true in SQL, so the call deletes
    // nothing; it does not remove rows whose city_id is NULL.
    if (cityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityId);
    }
    __db.beginTransaction();
    try {
      // Deletes every row with that city_id, not just one. The count of deleted rows it returns is
      // dropped, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, whether the delete succeeded or failed, so the next
      // deleteByCityId can reuse the same statement.
      __preparedStmtOfDeleteByCityId.release(_stmt);
    }
  }

  @Override
  public List<CityItem> getAll() {
    // There is no WHERE and no ORDER BY: every row comes back, in whatever order SQLite scans the
    // table.
    final String _sql = "SELECT * FROM cityInfo";
    // Takes a query object with zero bind arguments from Room's pool; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as SQLite returns it, without first copying it into memory;
    // null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name before the loop; a column missing from the table
      // throws IllegalArgumentException here rather than letting the loop read the wrong column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfCityAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "city_alias");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
      final int _cursorIndexOfCityQcode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_qcode");
      final int _cursorIndexOfCityPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "city_prefix");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfWeiboUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo_url");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfGongzhonghaoName = CursorUtil.getColumnIndexOrThrow(_cursor, "gongzhonghao_name");
      final int _cursorIndexOfGongzhonghaoGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "gongzhonghao_guide");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<CityItem> _result = new ArrayList<CityItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityItem _item;
        _item = new CityItem();
        final int _tmpUid;
        // getInt on a NULL id would give 0, the same value that nullif maps to NULL on insert.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpId;
        // getString returns null for a NULL column, so any text field left unset at insert comes
        // back null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCityAlias;
        _tmpCityAlias = _cursor.getString(_cursorIndexOfCityAlias);
        _item.setCityAlias(_tmpCityAlias);
        final String _tmpProvinceName;
        _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        _item.setProvinceName(_tmpProvinceName);
        final String _tmpCityQcode;
        _tmpCityQcode = _cursor.getString(_cursorIndexOfCityQcode);
        _item.setCityQcode(_tmpCityQcode);
        final String _tmpCityPrefix;
        _tmpCityPrefix = _cursor.getString(_cursorIndexOfCityPrefix);
        _item.setCityPrefix(_tmpCityPrefix);
        final String _tmpInitial;
        _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        _item.setInitial(_tmpInitial);
        final String _tmpWeiboUrl;
        _tmpWeiboUrl = _cursor.getString(_cursorIndexOfWeiboUrl);
        _item.setWeiboUrl(_tmpWeiboUrl);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpIsHot;
        _tmpIsHot = _cursor.getString(_cursorIndexOfIsHot);
        _item.setIsHot(_tmpIsHot);
        final String _tmpGongzhonghaoName;
        _tmpGongzhonghaoName = _cursor.getString(_cursorIndexOfGongzhonghaoName);
        _item.setGongzhonghaoName(_tmpGongzhonghaoName);
        final String _tmpGongzhonghaoGuide;
        _tmpGongzhonghaoGuide = _cursor.getString(_cursorIndexOfGongzhonghaoGuide);
        _item.setGongzhonghaoGuide(_tmpGongzhonghaoGuide);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the list is returned; each CityItem already holds the values read
      // from it, so the list stays usable.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CityItem getByName(final String name) {
    // Exact match on city_name; LIMIT 1 with no ORDER BY means that if two rows share a name,
    // SQLite decides which one is returned.
    final String _sql = "SELECT * FROM cityInfo WHERE city_name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and city_name = NULL matches no row, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfCityAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "city_alias");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
      final int _cursorIndexOfCityQcode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_qcode");
      final int _cursorIndexOfCityPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "city_prefix");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfWeiboUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo_url");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfGongzhonghaoName = CursorUtil.getColumnIndexOrThrow(_cursor, "gongzhonghao_name");
      final int _cursorIndexOfGongzhonghaoGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "gongzhonghao_guide");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final CityItem _result;
      // moveToFirst is false when nothing matched; the method then returns null, which callers
      // must check for.
      if(_cursor.moveToFirst()) {
        _result = new CityItem();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCityAlias;
        _tmpCityAlias = _cursor.getString(_cursorIndexOfCityAlias);
        _result.setCityAlias(_tmpCityAlias);
        final String _tmpProvinceName;
        _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        _result.setProvinceName(_tmpProvinceName);
        final String _tmpCityQcode;
        _tmpCityQcode = _cursor.getString(_cursorIndexOfCityQcode);
        _result.setCityQcode(_tmpCityQcode);
        final String _tmpCityPrefix;
        _tmpCityPrefix = _cursor.getString(_cursorIndexOfCityPrefix);
        _result.setCityPrefix(_tmpCityPrefix);
        final String _tmpInitial;
        _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        _result.setInitial(_tmpInitial);
        final String _tmpWeiboUrl;
        _tmpWeiboUrl = _cursor.getString(_cursorIndexOfWeiboUrl);
        _result.setWeiboUrl(_tmpWeiboUrl);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpIsHot;
        _tmpIsHot = _cursor.getString(_cursorIndexOfIsHot);
        _result.setIsHot(_tmpIsHot);
        final String _tmpGongzhonghaoName;
        _tmpGongzhonghaoName = _cursor.getString(_cursorIndexOfGongzhonghaoName);
        _result.setGongzhonghaoName(_tmpGongzhonghaoName);
        final String _tmpGongzhonghaoGuide;
        _tmpGongzhonghaoGuide = _cursor.getString(_cursorIndexOfGongzhonghaoGuide);
        _result.setGongzhonghaoGuide(_tmpGongzhonghaoGuide);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found, so the pooled query is returned to the pool even when
      // the result is null.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CityItem searchByName(final String name) {
    // This is a substring match, because the argument is wrapped in % on both sides, so "zhou"
    // finds a row named "Hangzhou". SQLite's LIKE ignores case only for ASCII letters. A % or _
    // inside name acts as a wildcard because it is not escaped, and an empty name matches the
    // first row with any non-null city_name.
    final String _sql = "SELECT * FROM cityInfo WHERE city_name LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes '%' || NULL || '%' evaluate to NULL, and LIKE NULL matches no row, so the
    // result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfCityAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "city_alias");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
      final int _cursorIndexOfCityQcode = CursorUtil.getColumnIndexOrThrow(_cursor, "city_qcode");
      final int _cursorIndexOfCityPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "city_prefix");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfWeiboUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo_url");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfGongzhonghaoName = CursorUtil.getColumnIndexOrThrow(_cursor, "gongzhonghao_name");
      final int _cursorIndexOfGongzhonghaoGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "gongzhonghao_guide");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final CityItem _result;
      // Only the first matching row is read; when several rows contain the fragment, the query
      // does not define which one comes back.
      if(_cursor.moveToFirst()) {
        _result = new CityItem();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCityAlias;
        _tmpCityAlias = _cursor.getString(_cursorIndexOfCityAlias);
        _result.setCityAlias(_tmpCityAlias);
        final String _tmpProvinceName;
        _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        _result.setProvinceName(_tmpProvinceName);
        final String _tmpCityQcode;
        _tmpCityQcode = _cursor.getString(_cursorIndexOfCityQcode);
        _result.setCityQcode(_tmpCityQcode);
        final String _tmpCityPrefix;
        _tmpCityPrefix = _cursor.getString(_cursorIndexOfCityPrefix);
        _result.setCityPrefix(_tmpCityPrefix);
        final String _tmpInitial;
        _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        _result.setInitial(_tmpInitial);
        final String _tmpWeiboUrl;
        _tmpWeiboUrl = _cursor.getString(_cursorIndexOfWeiboUrl);
        _result.setWeiboUrl(_tmpWeiboUrl);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpIsHot;
        _tmpIsHot = _cursor.getString(_cursorIndexOfIsHot);
        _result.setIsHot(_tmpIsHot);
        final String _tmpGongzhonghaoName;
        _tmpGongzhonghaoName = _cursor.getString(_cursorIndexOfGongzhonghaoName);
        _result.setGongzhonghaoName(_tmpGongzhonghaoName);
        final String _tmpGongzhonghaoGuide;
        _tmpGongzhonghaoGuide = _cursor.getString(_cursorIndexOfGongzhonghaoGuide);
        _result.setGongzhonghaoGuide(_tmpGongzhonghaoGuide);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
      } else {
        // Reached when no city_name contains the fragment, or when name was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
