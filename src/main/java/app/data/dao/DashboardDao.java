/*
 * Declares the Room queries for the cached dashboard rows: index items, services and training
 * items. Index items are read back as LiveData that re-emits when the table changes, and a service
 * is looked up one row at a time by package name. Each table has a bulk insert that overwrites
 * rows with the same key, and a delete that empties the table.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnorix.merolagani.acl.mvvm.model.dashboard.IndexItem;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.ServicesItem;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.TrainingItem;

import java.util.List;

@Dao
public interface DashboardDao {
    @Query("SELECT * FROM IndexItem")
    LiveData<List<IndexItem>> getAllIndexItems();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIndexItems(List<IndexItem> items);

    /**
     * The square brackets quote order because it is an SQL keyword and could not be used bare as a
     * column name.
     */
    @Query("SELECT * FROM IndexItem ORDER BY [order]")
    LiveData<List<IndexItem>> getIndexItemsOrdered();

    @Query("DELETE FROM IndexItem")
    void deleteAllIndexItems();

    @Query("SELECT * FROM ServicesItem WHERE PackageName = :packageName ")
    ServicesItem getServiceByPackageName(String packageName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServices(List<ServicesItem> items);

    @Query("DELETE FROM ServicesItem")
    void deleteAllServices();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTrainingItems(List<TrainingItem> items);

    @Query("DELETE FROM TrainingItem")
    void deleteAllTrainingItems();

}
