/*
 * Stores notification log entries in the NotificationLog table and reads them back as LiveData.
 * Insert and delete go through entity adapters, and the read-flag change goes through a shared
 * prepared UPDATE. Each write runs in its own transaction, which rolls back if it throws. getAll
 * maps rows into NotificationLog objects, and Room refreshes it whenever the table changes while
 * observed, so writes made here update that list.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationLog> __insertionAdapterOfNotificationLog;

  /**
   * Matches rows by newsId only, as its bind shows, so deleting an object whose title or other
   * fields have changed still removes the stored entry.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationLog> __deletionAdapterOfNotificationLog;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationLog = new EntityInsertionAdapter<NotificationLog>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a newsId of 0 into NULL, so a new entry with newsId 0 gets a key chosen by
        // the database, while a non-zero newsId replaces any stored entry with that key.
        return "INSERT OR REPLACE INTO `NotificationLog` (`newsId`,`title`,`description`,`type`,`notifyTime`,`isRead`,`adsLink`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationLog value) {
        stmt.bindLong(1, value.getNewsId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getNotifyTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotifyTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so isRead is stored as 1 or 0, and getAll turns it back with
        // a non-zero test.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getAdsLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdsLink());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
      }
    };
    this.__deletionAdapterOfNotificationLog = new EntityDeletionOrUpdateAdapter<NotificationLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationLog` WHERE `newsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationLog value) {
        stmt.bindLong(1, value.getNewsId());
      }
    };
    // Delete-all statement is created but never kept or used
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationLog";
        return _query;
      }
    };
    // Kept in a field because updateReadStatus reuses it, with acquire and release passing the
    // compiled statement between calls.
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NotificationLog SET isRead=? WHERE newsId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(NotificationLog news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationLog.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NotificationLog news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object. If no stored row has its newsId, nothing is
      // removed and no error is raised.
      __deletionAdapterOfNotificationLog.handle(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets isRead on the row whose newsId equals id. For example, updateReadStatus(true, 42) binds 1
   * and then 42 and marks entry 42 read, while an unknown id changes no rows.
   */
  @Override
  public void updateReadStatus(boolean isRead, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits after endTransaction in the finally block, so the statement goes back for
      // reuse even if the update throws.
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  /**
   * Returns every entry sorted by notifyTime descending. notifyTime is a string, so this is text
   * order, which matches time order only if the stored format sorts that way. An empty table
   * yields an empty list, not null.
   */
  @Override
  public LiveData<List<NotificationLog>> getAll() {
    final String _sql = "SELECT `NotificationLog`.`newsId` AS `newsId`, `NotificationLog`.`title` AS `title`, `NotificationLog`.`description` AS `description`, `NotificationLog`.`type` AS `type`, `NotificationLog`.`notifyTime` AS `notifyTime`, `NotificationLog`.`isRead` AS `isRead`, `NotificationLog`.`adsLink` AS `adsLink`, `NotificationLog`.`icon` AS `icon` FROM NotificationLog ORDER BY notifyTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable on a background executor when NotificationLog is invalidated while
    // the LiveData is observed. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NotificationLog"}, false, new Callable<List<NotificationLog>>() {
      @Override
      public List<NotificationLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfAdsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "adsLink");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<NotificationLog> _result = new ArrayList<NotificationLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationLog _item;
            final long _tmpNewsId;
            // newsId and isRead are primitives read without a null check, while the text columns
            // keep SQL NULL as a Java null.
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpNotifyTime;
            if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
              _tmpNotifyTime = null;
            } else {
              _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Any non-zero stored value reads as true, matching the 1 or 0 written by insert and
            // updateReadStatus.
            _tmpIsRead = _tmp != 0;
            final String _tmpAdsLink;
            if (_cursor.isNull(_cursorIndexOfAdsLink)) {
              _tmpAdsLink = null;
            } else {
              _tmpAdsLink = _cursor.getString(_cursorIndexOfAdsLink);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item = new NotificationLog(_tmpNewsId,_tmpTitle,_tmpDescription,_tmpType,_tmpNotifyTime,_tmpIsRead,_tmpAdsLink,_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the garbage collector finalizes the callable, after the
        // LiveData holding it is gone.
        _statement.release();
      }
    });
  }
}
