/*
 * Concrete Room database behind MyDatabase. It tells Room how to create, drop, validate and clear
 * the seven tables, and lazily creates one DAO implementation of each kind bound to this database.
 * Room calls createOpenHelper while building, which wires in a RoomOpenHelper delegate at schema
 * version 3; its callbacks run on first creation, on destructive upgrade and on every open. The
 * InvalidationTracker receives the same seven table names, so observers of those tables can be
 * notified of writes made through the DAOs. clearAllTables empties every table in one transaction
 * and then compacts the file.
 */
package com.ixnorix.merolagani.acl.mvvm.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.DashboardDao;
import app.data.dao.DashboardDaoImpl;
import app.data.dao.IndexDaoImpl;
import app.data.dao.IndexGraphDao;
import app.data.dao.LiveTradingDao;
import app.data.dao.LiveTradingDaoImpl;
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Cached DAO instances, null until first requested; volatile so that the unlocked null check
     * in each getter sees an object fully published by another thread.
     */
    private volatile DashboardDao _dashboardDao;

    private volatile LiveTradingDao _liveTradingDao;

    private volatile IndexGraphDao _liveIndexGraphDao;

    private volatile NotificationDao _notificationLogDao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface maps to an empty list, meaning none of them needs a type converter
        // supplied when the database is built.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DashboardDao.class, Collections.emptyList());
        _typeConvertersMap.put(LiveTradingDao.class, Collections.emptyList());
        _typeConvertersMap.put(IndexGraphDao.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed at build
        // time, since the deletes and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction, so on an exception none is committed;
            // setTransactionSuccessful is reached only after every DELETE has run.
            super.beginTransaction();
            // Plain DELETE keeps tables and schema; the AUTOINCREMENT counters of IndexSummary,
            // IndexGraph and NotificationLog are not reset, so new ids continue after the old
            // maximum.
            _db.execSQL("DELETE FROM `IndexItem`");
            _db.execSQL("DELETE FROM `ServicesItem`");
            _db.execSQL("DELETE FROM `TrainingItem`");
            _db.execSQL("DELETE FROM `LiveTrading`");
            _db.execSQL("DELETE FROM `IndexSummary`");
            _db.execSQL("DELETE FROM `IndexGraph`");
            _db.execSQL("DELETE FROM `NotificationLog`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete failed; afterwards a full WAL checkpoint
            // copies logged changes into the main database file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller already
            // had an outer transaction open, and the file then keeps its freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist, so both maps are empty. The trailing names are
        // the SQL table names the tracker watches, such as LiveTrading and IndexGraph, not the
        // entity class names.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IndexItem","ServicesItem","TrainingItem","LiveTrading","IndexSummary","IndexGraph","NotificationLog");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 3 must equal the @Database version. The two hash strings after the
        // delegate are the identity hash and legacy hash that RoomOpenHelper checks against
        // room_master_table on open to detect a changed schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs when the file is first created and again after a destructive drop; IF NOT
                // EXISTS makes a repeat call harmless. Column types follow the entity fields, for
                // example IndexItem stores value and percentageChange as REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IndexItem` (`indexId` INTEGER NOT NULL, `order` INTEGER, `isSubindex` INTEGER, `value` REAL, `percentageChange` REAL, `name` TEXT, `datetime` TEXT, PRIMARY KEY(`indexId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ServicesItem` (`serviceId` TEXT NOT NULL, `packageName` TEXT, `serviceTypeID` TEXT, PRIMARY KEY(`serviceId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingItem` (`trainingId` TEXT NOT NULL, `trainingName` TEXT, PRIMARY KEY(`trainingId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveTrading` (`iD` TEXT NOT NULL, `high` TEXT, `percentageChangePrice` TEXT, `low` TEXT, `symbol` TEXT, `qty` TEXT, `lTP` TEXT, `date` TEXT, `previousClose` TEXT, `lTV` TEXT, `open` TEXT, PRIMARY KEY(`iD`))");
                // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign ids that are never reused,
                // even after their rows are deleted, unless the table itself is dropped.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IndexSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `declines` TEXT, `noChange` TEXT, `absoluteChange` TEXT, `indexName` TEXT, `percentageChange` TEXT, `advances` TEXT, `indexPoint` TEXT, `turnOver` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IndexGraph` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `high` REAL, `low` REAL, `time` TEXT, `value` REAL, `close` REAL)");
                // Every NotificationLog column is NOT NULL, so inserting a row with any null field
                // fails; the validation below expects the same flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationLog` (`newsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `notifyTime` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `adsLink` TEXT NOT NULL, `icon` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42. On a later open, a stored hash
                // that differs from the expected one makes Room refuse the database rather than
                // use a mismatched schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af4187c9d2a3c9572446780fea5606bb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached when the stored version differs and no migration covers the change,
                // which fallbackToDestructiveMigration allows. All rows are lost, and Room then
                // recreates the tables through createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `IndexItem`");
                _db.execSQL("DROP TABLE IF EXISTS `ServicesItem`");
                _db.execSQL("DROP TABLE IF EXISTS `TrainingItem`");
                _db.execSQL("DROP TABLE IF EXISTS `LiveTrading`");
                _db.execSQL("DROP TABLE IF EXISTS `IndexSummary`");
                _db.execSQL("DROP TABLE IF EXISTS `IndexGraph`");
                _db.execSQL("DROP TABLE IF EXISTS `NotificationLog`");
                // mCallbacks holds callbacks registered on the builder; MyDatabase's builder adds
                // none, so this loop does nothing there.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Fires once, after createAllTables on a fresh file, so registered callbacks can
                // seed data.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is stored and the invalidation tracker initialized before any callback
                // runs, so queries issued from a callback already see a ready tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration; this schema declares no FTS
                // tables, so there is nothing for it to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty because there are no FTS triggers or views to rebuild after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsIndexItem = new HashMap<String, TableInfo.Column>(7);
                // Column arguments are name, type, notNull, primary-key position and default
                // value. For example, indexId is NOT NULL and at key position 1, while order has
                // position 0, meaning it is not part of the key.
                _columnsIndexItem.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexItem.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexItem.put("isSubindex", new TableInfo.Column("isSubindex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexItem.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // IndexItem's value and percentageChange validate as REAL, whereas IndexSummary's
                // percentageChange below is TEXT; a file storing either with the other type fails
                // this check.
                _columnsIndexItem.put("percentageChange", new TableInfo.Column("percentageChange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexItem.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndexItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIndexItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndexItem = new TableInfo("IndexItem", _columnsIndexItem, _foreignKeysIndexItem, _indicesIndexItem);
                // Reads the live table's columns, foreign keys and indices from the open database
                // so they can be compared with the expected description.
                final TableInfo _existingIndexItem = TableInfo.read(_db, "IndexItem");
                if (!_infoIndexItem.equals(_existingIndexItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "IndexItem(com.ixnorix.merolagani.acl.mvvm.model.dashboard.IndexItem).\n"
                            + " Expected:\n" + _infoIndexItem + "\n"
                            + " Found:\n" + _existingIndexItem);
                }
                final HashMap<String, TableInfo.Column> _columnsServicesItem = new HashMap<String, TableInfo.Column>(3);
                // serviceId, like trainingId and LiveTrading's iD, is a NOT NULL TEXT primary key,
                // so rows need a non-null string id rather than an auto-assigned number.
                _columnsServicesItem.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicesItem.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicesItem.put("serviceTypeID", new TableInfo.Column("serviceTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServicesItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServicesItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServicesItem = new TableInfo("ServicesItem", _columnsServicesItem, _foreignKeysServicesItem, _indicesServicesItem);
                final TableInfo _existingServicesItem = TableInfo.read(_db, "ServicesItem");
                if (!_infoServicesItem.equals(_existingServicesItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServicesItem(com.ixnorix.merolagani.acl.mvvm.model.dashboard.ServicesItem).\n"
                            + " Expected:\n" + _infoServicesItem + "\n"
                            + " Found:\n" + _existingServicesItem);
                }
                final HashMap<String, TableInfo.Column> _columnsTrainingItem = new HashMap<String, TableInfo.Column>(2);
                _columnsTrainingItem.put("trainingId", new TableInfo.Column("trainingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingItem.put("trainingName", new TableInfo.Column("trainingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrainingItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrainingItem = new TableInfo("TrainingItem", _columnsTrainingItem, _foreignKeysTrainingItem, _indicesTrainingItem);
                final TableInfo _existingTrainingItem = TableInfo.read(_db, "TrainingItem");
                if (!_infoTrainingItem.equals(_existingTrainingItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrainingItem(com.ixnorix.merolagani.acl.mvvm.model.dashboard.TrainingItem).\n"
                            + " Expected:\n" + _infoTrainingItem + "\n"
                            + " Found:\n" + _existingTrainingItem);
                }
                final HashMap<String, TableInfo.Column> _columnsLiveTrading = new HashMap<String, TableInfo.Column>(11);
                // The LiveTrading table backs the DataItem entity, and all of its columns, prices
                // included, are TEXT.
                _columnsLiveTrading.put("iD", new TableInfo.Column("iD", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("high", new TableInfo.Column("high", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("percentageChangePrice", new TableInfo.Column("percentageChangePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("low", new TableInfo.Column("low", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("qty", new TableInfo.Column("qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("lTP", new TableInfo.Column("lTP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("previousClose", new TableInfo.Column("previousClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("lTV", new TableInfo.Column("lTV", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveTrading.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveTrading = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveTrading = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveTrading = new TableInfo("LiveTrading", _columnsLiveTrading, _foreignKeysLiveTrading, _indicesLiveTrading);
                final TableInfo _existingLiveTrading = TableInfo.read(_db, "LiveTrading");
                if (!_infoLiveTrading.equals(_existingLiveTrading)) {
                    return new RoomOpenHelper.ValidationResult(false, "LiveTrading(com.ixnorix.merolagani.acl.mvvm.model.live_trading.DataItem).\n"
                            + " Expected:\n" + _infoLiveTrading + "\n"
                            + " Found:\n" + _existingLiveTrading);
                }
                final HashMap<String, TableInfo.Column> _columnsIndexSummary = new HashMap<String, TableInfo.Column>(9);
                // id is the AUTOINCREMENT key from createAllTables; it validates as INTEGER, NOT
                // NULL, key position 1.
                _columnsIndexSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("declines", new TableInfo.Column("declines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("noChange", new TableInfo.Column("noChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("absoluteChange", new TableInfo.Column("absoluteChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("indexName", new TableInfo.Column("indexName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("percentageChange", new TableInfo.Column("percentageChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("advances", new TableInfo.Column("advances", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("indexPoint", new TableInfo.Column("indexPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexSummary.put("turnOver", new TableInfo.Column("turnOver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndexSummary = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIndexSummary = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndexSummary = new TableInfo("IndexSummary", _columnsIndexSummary, _foreignKeysIndexSummary, _indicesIndexSummary);
                final TableInfo _existingIndexSummary = TableInfo.read(_db, "IndexSummary");
                if (!_infoIndexSummary.equals(_existingIndexSummary)) {
                    return new RoomOpenHelper.ValidationResult(false, "IndexSummary(com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary).\n"
                            + " Expected:\n" + _infoIndexSummary + "\n"
                            + " Found:\n" + _existingIndexSummary);
                }
                final HashMap<String, TableInfo.Column> _columnsIndexGraph = new HashMap<String, TableInfo.Column>(7);
                // IndexGraph is the table for IndexGraphItem; its high, low, value and close
                // columns are REAL, unlike the TEXT prices in LiveTrading.
                _columnsIndexGraph.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexGraph.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexGraph.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexGraph.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexGraph.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexGraph.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIndexGraph.put("close", new TableInfo.Column("close", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIndexGraph = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIndexGraph = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIndexGraph = new TableInfo("IndexGraph", _columnsIndexGraph, _foreignKeysIndexGraph, _indicesIndexGraph);
                final TableInfo _existingIndexGraph = TableInfo.read(_db, "IndexGraph");
                if (!_infoIndexGraph.equals(_existingIndexGraph)) {
                    return new RoomOpenHelper.ValidationResult(false, "IndexGraph(com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexGraphItem).\n"
                            + " Expected:\n" + _infoIndexGraph + "\n"
                            + " Found:\n" + _existingIndexGraph);
                }
                final HashMap<String, TableInfo.Column> _columnsNotificationLog = new HashMap<String, TableInfo.Column>(8);
                _columnsNotificationLog.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike the other tables, every NotificationLog column is expected NOT NULL,
                // matching its CREATE statement; a file whose columns allowed nulls fails here.
                _columnsNotificationLog.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationLog.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationLog.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationLog.put("notifyTime", new TableInfo.Column("notifyTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationLog.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationLog.put("adsLink", new TableInfo.Column("adsLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationLog.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationLog = new TableInfo("NotificationLog", _columnsNotificationLog, _foreignKeysNotificationLog, _indicesNotificationLog);
                final TableInfo _existingNotificationLog = TableInfo.read(_db, "NotificationLog");
                if (!_infoNotificationLog.equals(_existingNotificationLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationLog(com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog).\n"
                            + " Expected:\n" + _infoNotificationLog + "\n"
                            + " Found:\n" + _existingNotificationLog);
                }
                // Reached only when all seven tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "af4187c9d2a3c9572446780fea5606bb", "398cbd157aafbc9d47438fd20a46f0e3");
        // The helper opens the file named in the configuration, which MyDatabase's builder sets to
        // merolagani, and the callback above drives create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder configuration; when none was set, Room uses its
        // default framework-backed factory.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Each DAO getter uses double-checked locking on this database. The fast path returns the
     * cached DAO without locking, and the second null check inside synchronized stops two threads
     * from each creating one, so each DAO is created once per database instance.
     */
    @Override
    public DashboardDao dashboardDao() {
        if (_dashboardDao != null) {
            return _dashboardDao;
        } else {
            synchronized(this) {
                if(_dashboardDao == null) {
                    _dashboardDao = new DashboardDaoImpl(this);
                }
                return _dashboardDao;
            }
        }
    }

    @Override
    public IndexGraphDao liveIndexGraphDao() {
        if (_liveIndexGraphDao != null) {
            return _liveIndexGraphDao;
        } else {
            synchronized(this) {
                if(_liveIndexGraphDao == null) {
                    // IndexGraphDao is implemented by IndexDaoImpl, whose name differs from the
                    // interface's.
                    _liveIndexGraphDao = new IndexDaoImpl(this);
                }
                return _liveIndexGraphDao;
            }
        }
    }

    @Override
    public LiveTradingDao liveTradingDao() {
        if (_liveTradingDao != null) {
            return _liveTradingDao;
        } else {
            synchronized(this) {
                if(_liveTradingDao == null) {
                    _liveTradingDao = new LiveTradingDaoImpl(this);
                }
                return _liveTradingDao;
            }
        }
    }

    @Override
    public NotificationDao notificationLogDao() {
        if (_notificationLogDao != null) {
            return _notificationLogDao;
        } else {
            synchronized(this) {
                if(_notificationLogDao == null) {
                    _notificationLogDao = new NotificationDaoImpl(this);
                }
                return _notificationLogDao;
            }
        }
    }
}
