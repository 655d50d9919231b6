/*
 * Stores and lists search keywords in the table searchHistory through a RoomDatabase. insert binds
 * an item into a reusable INSERT statement inside its own transaction. getAll runs a pooled query,
 * copies each row into a new SearchHistoryItem, and closes the cursor and releases the query in
 * finally.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

import model.SearchHistoryItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // An item with id 0 is inserted with a NULL id rather than 0. With OR ABORT, a row that
        // breaks a constraint throws, and insert's transaction then rolls back without being
        // marked successful.
        return "INSERT OR ABORT INTO `searchHistory` (`id`,`key_name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a missing keyword is stored as SQL NULL and read back
        // as null.
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
  }

  @Override
  public void insert(final SearchHistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so a failed insert still ends the transaction: it commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryItem> getAll() {
    final String _sql = "SELECT * FROM searchHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryItem _item;
        _item = new SearchHistoryItem();
        final int _tmpId;
        // The id is read back as well as the keyword, and getAll's newest-first order depends on
        // it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.setKeyword(_tmpKeyword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
