/*
 * Declares the Room database that holds seven entity tables at schema version 3 and hands out one
 * shared instance of it. The static getDatabase delegates to a Companion object, which builds the
 * database lazily on the first call. It uses double-checked locking over the volatile INSTANCE
 * field, so concurrent callers all receive the same object. The builder reads
 * MyApplication.application, so the first call has to come after the application's onCreate has
 * run. Because of the destructive fallback, a version change without a matching migration drops
 * and recreates the tables, and the cached rows are lost.
 */
package com.ixnorix.merolagani.acl.mvvm.model;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.DashboardDao;
import app.data.dao.IndexGraphDao;
import app.data.dao.LiveTradingDao;
import app.data.dao.NotificationDao;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.IndexItem;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.ServicesItem;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.TrainingItem;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexGraphItem;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary;
import com.ixnorix.merolagani.acl.mvvm.model.live_trading.DataItem;
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {IndexItem.class, ServicesItem.class, TrainingItem.class, DataItem.class, IndexSummary.class, IndexGraphItem.class, NotificationLog.class}, version = 3, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    public abstract DashboardDao dashboardDao();
    public abstract LiveTradingDao liveTradingDao();
    public abstract IndexGraphDao liveIndexGraphDao();
    public abstract NotificationDao notificationLogDao();

    private static volatile MyDatabase INSTANCE;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final MyDatabase buildDatabase() {
            RoomDatabase roomDatabase = Room.databaseBuilder(MyApplication.application, MyDatabase.class, "merolagani")
                    .fallbackToDestructiveMigration().build();
            // Throws if build() returned null, using the builder expression text as the message.
            Intrinsics.checkNotNullExpressionValue(roomDatabase, "databaseBuilder(MyApplication.context, MyDatabase::class.java, \"merolagani\")\n                        .fallbackToDestructiveMigration()\n                        .build()");
            return (MyDatabase) roomDatabase;
        }

        public final MyDatabase getDatabase() {
            MyDatabase temInstance = INSTANCE;
            if (temInstance == null) {
                synchronized (this) {
                    // Re-read under the lock because another thread may have built and stored the
                    // instance after the unlocked check; without this second check two databases
                    // could be built.
                    temInstance = MyDatabase.INSTANCE;
                    if (temInstance == null) {
                        temInstance = MyDatabase.Companion.buildDatabase();
                        INSTANCE = temInstance;
                    }
                }
            }
            return temInstance;
        }
    }

    // This single Companion is also the monitor that getDatabase synchronizes on; the marker
    // argument is ignored.
    public static final Companion Companion = new Companion(null);

    public static MyDatabase getDatabase() {
        return Companion.getDatabase();
    }
}
