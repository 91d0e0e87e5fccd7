/*
 * Writes DataItem rows to the LiveTrading table and clears it through a RoomDatabase. Inserts use
 * a replace-on-conflict adapter, and deleteAll uses a shared, reusable DELETE statement, each run
 * in its own transaction. Because the two methods commit separately, a caller that clears and then
 * reloads the table makes two commits, and a reader may see the table empty between them.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnorix.merolagani.acl.mvvm.model.live_trading.DataItem;

import java.util.List;

public final class LiveTradingDaoImpl implements LiveTradingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataItem> __insertionAdapterOfDataItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveTradingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataItem = new EntityInsertionAdapter<DataItem>(__db) {
      @Override
      public String createQuery() {
        // Unlike the index tables there is no nullif on the key: the string iD is bound as given,
        // and a stored row that clashes on a key or unique column is replaced.
        return "INSERT OR REPLACE INTO `LiveTrading` (`iD`,`high`,`percentageChangePrice`,`low`,`symbol`,`qty`,`lTP`,`date`,`previousClose`,`lTV`,`open`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataItem value) {
        // Every column is text, and each null getter result is bound as SQL NULL because
        // bindString rejects null.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHigh());
        }
        if (value.getPercentageChangePrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPercentageChangePrice());
        }
        if (value.getLow() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLow());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSymbol());
        }
        if (value.getQty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQty());
        }
        if (value.getLTP() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLTP());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getPreviousClose() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreviousClose());
        }
        if (value.getLTV() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLTV());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpen());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LiveTrading";
        return _query;
      }
    };
  }

  /**
   * All items go in one transaction, so a failing row rolls back the whole batch.
   */
  @Override
  public void insertItems(List<DataItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled DELETE, or a fresh one if another call holds it. The
    // release in the finally block returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
