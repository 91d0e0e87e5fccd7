/*
 * Declares the Room operations on the LiveTrading table: a replacing insert of a batch of DataItem
 * rows, and removal of every row.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnorix.merolagani.acl.mvvm.model.live_trading.DataItem;

import java.util.List;

@Dao
public interface LiveTradingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItems(List<DataItem> items);

    @Query("DELETE FROM LiveTrading")
    void deleteAll();
}
