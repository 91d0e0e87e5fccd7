/*
 * Stores and reads stock-index data in two Room tables: IndexSummary, which is read back as a
 * single record, and IndexGraph, a series of chart points. The constructor builds one insertion
 * adapter per table, and each insert method runs its adapter inside its own transaction, so a
 * failed call leaves no partial writes. Each read method returns LiveData backed by Room's
 * invalidation tracker. Its callable maps cursor columns by name into new entity objects, and Room
 * re-runs it when that table changes while the LiveData is observed. All members share the one
 * RoomDatabase passed to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexGraphItem;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IndexDaoImpl implements IndexGraphDao {
  /**
   * Database that owns the transactions, the compiled statements and the invalidation tracker used
   * by every method below.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insertIndexSummary call, so the INSERT is compiled once rather
   * than on each insert.
   */
  private final EntityInsertionAdapter<IndexSummary> __insertionAdapterOfIndexSummary;

  private final EntityInsertionAdapter<IndexGraphItem> __insertionAdapterOfIndexGraphItem;

  public IndexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndexSummary = new EntityInsertionAdapter<IndexSummary>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with a stored one replace it instead of
        // raising an error. nullif(?, 0) turns an id of 0 into NULL, so an object whose id is
        // still 0 is inserted with a NULL key rather than key 0, leaving the key for the database
        // to choose.
        return "INSERT OR REPLACE INTO `IndexSummary` (`id`,`declines`,`noChange`,`absoluteChange`,`indexName`,`percentageChange`,`advances`,`indexPoint`,`turnOver`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndexSummary value) {
        // Parameter indexes follow the column order of the INSERT above, from 1 = id to 9 =
        // turnOver. Changing one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each text field gets its own null check because bindString does not accept null. A null
        // getter result is stored as SQL NULL and reads back as null in getIndexSummary.
        if (value.getDeclines() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeclines());
        }
        if (value.getNoChange() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoChange());
        }
        if (value.getAbsoluteChange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAbsoluteChange());
        }
        if (value.getIndexName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIndexName());
        }
        if (value.getPercentageChange() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPercentageChange());
        }
        if (value.getAdvances() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdvances());
        }
        if (value.getIndexPoint() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIndexPoint());
        }
        if (value.getTurnOver() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTurnOver());
        }
      }
    };
    this.__insertionAdapterOfIndexGraphItem = new EntityInsertionAdapter<IndexGraphItem>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict and id-0-to-NULL handling as the summary insert, applied to the
        // seven IndexGraph columns.
        return "INSERT OR REPLACE INTO `IndexGraph` (`id`,`date`,`high`,`low`,`time`,`value`,`close`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndexGraphItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // The Double fields are unboxed by bindDouble only after the null check, so a missing
        // high, low, value or close is stored as NULL instead of throwing a NullPointerException.
        if (value.getHigh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getHigh());
        }
        if (value.getLow() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLow());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getValue());
        }
        if (value.getClose() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getClose());
        }
      }
    };
    // Delete statements are created but never kept or used
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IndexSummary";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IndexGraph";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one summary row in its own transaction. The assertion first checks that
   * the call is not made from inside a suspending transaction.
   */
  @Override
  public void insertIndexSummary(IndexSummary records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndexSummary.insert(records);
      // Marking success before endTransaction is what commits the write. If insert throws, this
      // line is skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every item of the list in one transaction, so either all points are
   * written or, if any row fails, none are.
   */
  @Override
  public void insertIndexGraphItems(List<IndexGraphItem> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndexGraphItem.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads IndexSummary as LiveData holding at most one object. The SELECT has no WHERE or ORDER
   * BY, so when the table holds several rows the value is whichever row SQLite yields first, and
   * an empty table gives null.
   */
  @Override
  public LiveData<IndexSummary> getIndexSummary() {
    final String _sql = "SELECT `IndexSummary`.`id` AS `id`, `IndexSummary`.`declines` AS `declines`, `IndexSummary`.`noChange` AS `noChange`, `IndexSummary`.`absoluteChange` AS `absoluteChange`, `IndexSummary`.`indexName` AS `indexName`, `IndexSummary`.`percentageChange` AS `percentageChange`, `IndexSummary`.`advances` AS `advances`, `IndexSummary`.`indexPoint` AS `indexPoint`, `IndexSummary`.`turnOver` AS `turnOver` FROM IndexSummary";
    // Pooled query with zero bind arguments. The callable below holds it, and it goes back to the
    // pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction. Room re-runs it on a background
    // executor whenever IndexSummary is invalidated while the LiveData has active observers, and
    // posts each result as a new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"IndexSummary"}, false, new Callable<IndexSummary>() {
      @Override
      public IndexSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by their alias and the lookup throws if one is missing, so
          // renaming a column in the SELECT requires renaming it here too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeclines = CursorUtil.getColumnIndexOrThrow(_cursor, "declines");
          final int _cursorIndexOfNoChange = CursorUtil.getColumnIndexOrThrow(_cursor, "noChange");
          final int _cursorIndexOfAbsoluteChange = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteChange");
          final int _cursorIndexOfIndexName = CursorUtil.getColumnIndexOrThrow(_cursor, "indexName");
          final int _cursorIndexOfPercentageChange = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageChange");
          final int _cursorIndexOfAdvances = CursorUtil.getColumnIndexOrThrow(_cursor, "advances");
          final int _cursorIndexOfIndexPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "indexPoint");
          final int _cursorIndexOfTurnOver = CursorUtil.getColumnIndexOrThrow(_cursor, "turnOver");
          final IndexSummary _result;
          // Only the first row is mapped. For example, a table with three rows still yields one
          // IndexSummary, and an empty table makes moveToFirst false and the result null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDeclines;
            if (_cursor.isNull(_cursorIndexOfDeclines)) {
              _tmpDeclines = null;
            } else {
              _tmpDeclines = _cursor.getString(_cursorIndexOfDeclines);
            }
            final String _tmpNoChange;
            if (_cursor.isNull(_cursorIndexOfNoChange)) {
              _tmpNoChange = null;
            } else {
              _tmpNoChange = _cursor.getString(_cursorIndexOfNoChange);
            }
            final String _tmpAbsoluteChange;
            if (_cursor.isNull(_cursorIndexOfAbsoluteChange)) {
              _tmpAbsoluteChange = null;
            } else {
              _tmpAbsoluteChange = _cursor.getString(_cursorIndexOfAbsoluteChange);
            }
            final String _tmpIndexName;
            if (_cursor.isNull(_cursorIndexOfIndexName)) {
              _tmpIndexName = null;
            } else {
              _tmpIndexName = _cursor.getString(_cursorIndexOfIndexName);
            }
            final String _tmpPercentageChange;
            if (_cursor.isNull(_cursorIndexOfPercentageChange)) {
              _tmpPercentageChange = null;
            } else {
              _tmpPercentageChange = _cursor.getString(_cursorIndexOfPercentageChange);
            }
            final String _tmpAdvances;
            if (_cursor.isNull(_cursorIndexOfAdvances)) {
              _tmpAdvances = null;
            } else {
              _tmpAdvances = _cursor.getString(_cursorIndexOfAdvances);
            }
            final String _tmpIndexPoint;
            if (_cursor.isNull(_cursorIndexOfIndexPoint)) {
              _tmpIndexPoint = null;
            } else {
              _tmpIndexPoint = _cursor.getString(_cursorIndexOfIndexPoint);
            }
            final String _tmpTurnOver;
            if (_cursor.isNull(_cursorIndexOfTurnOver)) {
              _tmpTurnOver = null;
            } else {
              _tmpTurnOver = _cursor.getString(_cursorIndexOfTurnOver);
            }
            _result = new IndexSummary(_tmpId,_tmpDeclines,_tmpNoChange,_tmpAbsoluteChange,_tmpIndexName,_tmpPercentageChange,_tmpAdvances,_tmpIndexPoint,_tmpTurnOver);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the garbage collector finalizes the callable, which can only
      // happen after the LiveData holding it is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every IndexGraph row as a list in whatever order SQLite returns, since the query has no
   * ORDER BY. An empty table gives an empty list, never null, and refreshes follow the same rules
   * as getIndexSummary.
   */
  @Override
  public LiveData<List<IndexGraphItem>> getIndexGraphItems() {
    final String _sql = "SELECT `IndexGraph`.`id` AS `id`, `IndexGraph`.`date` AS `date`, `IndexGraph`.`high` AS `high`, `IndexGraph`.`low` AS `low`, `IndexGraph`.`time` AS `time`, `IndexGraph`.`value` AS `value`, `IndexGraph`.`close` AS `close` FROM IndexGraph";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"IndexGraph"}, false, new Callable<List<IndexGraphItem>>() {
      @Override
      public List<IndexGraphItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
          final List<IndexGraphItem> _result = new ArrayList<IndexGraphItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IndexGraphItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // The numeric columns map to nullable Double, so a NULL column stays null instead of
            // becoming 0.0 and callers must check before unboxing.
            final Double _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            }
            final Double _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpClose;
            if (_cursor.isNull(_cursorIndexOfClose)) {
              _tmpClose = null;
            } else {
              _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
            }
            _item = new IndexGraphItem(_tmpId,_tmpDate,_tmpHigh,_tmpLow,_tmpTime,_tmpValue,_tmpClose);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
