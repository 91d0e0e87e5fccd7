/*
 * Implements the dashboard queries against a RoomDatabase, turning entity objects into bound SQL
 * parameters on insert and cursor rows back into objects on read. The constructor builds one
 * insertion adapter per entity and one reusable delete statement per table; every write method
 * then wraps its adapter or statement in a transaction. The single-row service lookup runs on the
 * calling thread, while the two index list queries return LiveData whose query runs again whenever
 * the IndexItem table is marked changed.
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

import com.ixnorix.merolagani.acl.mvvm.model.dashboard.IndexItem;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.ServicesItem;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.TrainingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDaoImpl implements DashboardDao {
  // Every adapter, shared statement and query below runs against this one database.
  public final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE statement with a bind method that writes an
  // entity's fields into its numbered placeholders.
  public final EntityInsertionAdapter<IndexItem> __insertionAdapterOfIndexItem;

  public final EntityInsertionAdapter<ServicesItem> __insertionAdapterOfServicesItem;

  public final EntityInsertionAdapter<TrainingItem> __insertionAdapterOfTrainingItem;

  // Shared statements are compiled once and handed out through acquire and release, so repeated
  // deletes do not prepare the SQL again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllIndexItems;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllServices;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTrainingItems;

  // Only builds the adapters and statements; no SQL runs until a DAO method is called.
  public DashboardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndexItem = new EntityInsertionAdapter<IndexItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE matches the REPLACE conflict strategy declared on the interface, so a row
        // whose key already exists is deleted and rewritten rather than causing a constraint
        // error.
        return "INSERT OR REPLACE INTO `IndexItem` (`indexId`,`order`,`isSubindex`,`value`,`percentageChange`,`name`,`datetime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndexItem value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above; indexId is
        // bound directly as a number with no null check, while every column after it can be NULL.
        stmt.bindLong(1, value.getIndexId());
        // A null boxed field is written as SQL NULL; for example an item whose order is null binds
        // NULL at position 2 and the remaining columns normally.
        if (value.getOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrder());
        }
        if (value.isSubindex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.isSubindex());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValue());
        }
        if (value.getPercentageChange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPercentageChange());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatetime());
        }
      }
    };
    this.__insertionAdapterOfServicesItem = new EntityInsertionAdapter<ServicesItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServicesItem` (`serviceId`,`packageName`,`serviceTypeID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesItem value) {
        // All three service columns are strings, and any that is null is stored as NULL.
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getServiceTypeID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceTypeID());
        }
      }
    };
    this.__insertionAdapterOfTrainingItem = new EntityInsertionAdapter<TrainingItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrainingItem` (`trainingId`,`trainingName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingItem value) {
        if (value.getTrainingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrainingId());
        }
        if (value.getTrainingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrainingName());
        }
      }
    };
    // Each delete statement has no parameters, so the same compiled statement can be reused on
    // every call.
    this.__preparedStmtOfDeleteAllIndexItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IndexItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServicesItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTrainingItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrainingItem";
        return _query;
      }
    };
  }

  // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is skipped
  // and endTransaction rolls back the rows already written, so the table never holds half a batch.
  @Override
  public void insertIndexItems(final List<IndexItem> items) {
    // Checks that this blocking call is not made from inside a suspending transaction before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndexItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing only when it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllIndexItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and given back in finally, so the shared statement is
    // returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIndexItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement stays in use until the transaction has
      // finished.
      __preparedStmtOfDeleteAllIndexItems.release(_stmt);
    }
  }

  // Same single-transaction batch as the index insert, with the services adapter.
  @Override
  public void insertServices(final List<ServicesItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServicesItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same acquire, execute, release pattern as the index delete, against ServicesItem.
  @Override
  public void deleteAllServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServices.release(_stmt);
    }
  }

  // Same single-transaction batch as the index insert, with the training adapter.
  @Override
  public void insertTrainingItems(final List<TrainingItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same acquire, execute, release pattern as the index delete, against TrainingItem.
  @Override
  public void deleteAllTrainingItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrainingItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrainingItems.release(_stmt);
    }
  }

  // Runs synchronously on the caller's thread and returns at most one row.
  @Override
  public ServicesItem getServiceByPackageName(final String packageName) {
    final String _sql = "SELECT * FROM ServicesItem WHERE PackageName = ? ";
    // The pooled query object is sized for one bound argument and is released in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and in SQL a comparison with NULL is never true, so it matches
    // no row and the method returns null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    // Not wrapped in a transaction, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfServiceTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeID");
      final ServicesItem _result;
      // Only the first matching row is read; any further rows with the same package name are
      // ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpServiceTypeID;
        if (_cursor.isNull(_cursorIndexOfServiceTypeID)) {
          _tmpServiceTypeID = null;
        } else {
          _tmpServiceTypeID = _cursor.getString(_cursorIndexOfServiceTypeID);
        }
        _result = new ServicesItem(_tmpServiceId,_tmpPackageName,_tmpServiceTypeID);
      } else {
        // No match gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query object returned to its pool whether mapping succeeds or
      // throws.
      _statement.release();
    }
  }

  // The query is acquired once here and reused every time the LiveData recomputes.
  @Override
  public LiveData<List<IndexItem>> getAllIndexItems() {
    final String _sql = "SELECT `IndexItem`.`indexId` AS `indexId`, `IndexItem`.`order` AS `order`, `IndexItem`.`isSubindex` AS `isSubindex`, `IndexItem`.`value` AS `value`, `IndexItem`.`percentageChange` AS `percentageChange`, `IndexItem`.`name` AS `name`, `IndexItem`.`datetime` AS `datetime` FROM IndexItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the IndexItem table; each write that changes that table makes it rerun
    // call() and emit a freshly built list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"IndexItem"}, false, new Callable<List<IndexItem>>() {
      @Override
      public List<IndexItem> call() throws Exception {
        // The query runs without a transaction, so each recompute reads the table as it is at that
        // moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsSubindex = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubindex");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfPercentageChange = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          // The row count is used only as the list's starting capacity; an empty table gives an
          // empty list, never null.
          final List<IndexItem> _result = new ArrayList<IndexItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IndexItem _item;
            final int _tmpIndexId;
            // indexId is read as a primitive int with no null check, unlike the columns after it.
            _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            final Integer _tmpOrder;
            // Each nullable column is tested before reading so that SQL NULL becomes a null field
            // rather than 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpIsSubindex;
            if (_cursor.isNull(_cursorIndexOfIsSubindex)) {
              _tmpIsSubindex = null;
            } else {
              _tmpIsSubindex = _cursor.getInt(_cursorIndexOfIsSubindex);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpPercentageChange;
            if (_cursor.isNull(_cursorIndexOfPercentageChange)) {
              _tmpPercentageChange = null;
            } else {
              _tmpPercentageChange = _cursor.getDouble(_cursorIndexOfPercentageChange);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDatetime;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmpDatetime = null;
            } else {
              _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            }
            // The constructor takes the seven values in the same column order as the SELECT.
            _item = new IndexItem(_tmpIndexId,_tmpOrder,_tmpIsSubindex,_tmpValue,_tmpPercentageChange,_tmpName,_tmpDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query object lives as long as the Callable, so it is released only when the
      // Callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as getAllIndexItems, with the rows sorted by order; in SQLite's ascending sort,
  // rows with a NULL order come first.
  @Override
  public LiveData<List<IndexItem>> getIndexItemsOrdered() {
    final String _sql = "SELECT `IndexItem`.`indexId` AS `indexId`, `IndexItem`.`order` AS `order`, `IndexItem`.`isSubindex` AS `isSubindex`, `IndexItem`.`value` AS `value`, `IndexItem`.`percentageChange` AS `percentageChange`, `IndexItem`.`name` AS `name`, `IndexItem`.`datetime` AS `datetime` FROM IndexItem ORDER BY [order]";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"IndexItem"}, false, new Callable<List<IndexItem>>() {
      @Override
      public List<IndexItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsSubindex = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubindex");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfPercentageChange = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageChange");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          // Rows are appended in cursor order, so the list keeps the ORDER BY sequence.
          final List<IndexItem> _result = new ArrayList<IndexItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IndexItem _item;
            final int _tmpIndexId;
            _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpIsSubindex;
            if (_cursor.isNull(_cursorIndexOfIsSubindex)) {
              _tmpIsSubindex = null;
            } else {
              _tmpIsSubindex = _cursor.getInt(_cursorIndexOfIsSubindex);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpPercentageChange;
            if (_cursor.isNull(_cursorIndexOfPercentageChange)) {
              _tmpPercentageChange = null;
            } else {
              _tmpPercentageChange = _cursor.getDouble(_cursorIndexOfPercentageChange);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDatetime;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmpDatetime = null;
            } else {
              _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            }
            _item = new IndexItem(_tmpIndexId,_tmpOrder,_tmpIsSubindex,_tmpValue,_tmpPercentageChange,_tmpName,_tmpDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
