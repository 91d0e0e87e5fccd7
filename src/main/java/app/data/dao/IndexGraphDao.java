/*
 * Room access for the live index graph: graph points are inserted in bulk and the summary on its
 * own, both overwriting rows with the same key. Each table is read back as LiveData that re-emits
 * when it changes, and the summary query yields one object, so only a single row is used.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexGraphItem;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary;

import java.util.List;

@Dao
public interface IndexGraphDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIndexGraphItems(List<IndexGraphItem> items);

    @Query("SELECT * FROM IndexGraph")
    LiveData<List<IndexGraphItem>> getIndexGraphItems();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIndexSummary(IndexSummary summary);

    @Query("SELECT * FROM IndexSummary")
    LiveData<IndexSummary> getIndexSummary();

}
