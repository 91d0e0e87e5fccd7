/*
 * Declares Room access to the NotificationLog table: a replacing insert and a delete of single
 * entries, a LiveData list sorted by notifyTime descending, and an update of the isRead flag for
 * one newsId.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationLog news);

    @Delete
    void delete(NotificationLog news);

    @Query("SELECT * FROM NotificationLog ORDER BY notifyTime DESC")
    LiveData<List<NotificationLog>> getAll();

    @Query("UPDATE NotificationLog SET isRead=:isRead WHERE newsId = :id")
    void updateReadStatus(boolean isRead,long id);
}
