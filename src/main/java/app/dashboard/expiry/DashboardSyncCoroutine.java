/*
 * Coroutine body that replaces the main activity's cached dashboard rows with those in a fresh
 * response. It handles index items, then services, then training items. For each, it deletes every
 * stored row through the activity database's dashboardDao and then inserts the matching list from
 * the response. create and invoke each build a new instance carrying the same activity and
 * response.
 */
package app.dashboard.expiry;

import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashboardResponse;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.Data;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.TrainingItem;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.data.dao.DashboardDao;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity$dashboardContent$1$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DashboardSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final DashboardResponse response;

    public DashboardSyncCoroutine(MainActivity activity, DashboardResponse response, Continuation<? super DashboardSyncCoroutine> completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh copy for each start keeps each run's continuation separate; the value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new DashboardSyncCoroutine(this.activity, this.response, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke runs the body at once on a new copy and returns Unit. The body makes no
        // suspending calls, so it completes before invoke returns.
        DashboardSyncCoroutine dashboardSyncCoroutine = new DashboardSyncCoroutine(this.activity, this.response, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        dashboardSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<TrainingItem> list = null;
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        // Deleting before inserting means the table afterwards holds only this response's items,
        // not a merge with older rows.
        this.activity.database.dashboardDao().deleteAllIndexItems();
        DashboardDao dashboardDao = this.activity.database.dashboardDao();
        DataCollection dataCollection = this.response.getDataCollection();
        // A missing data collection or data becomes null, and that null is passed to the insert
        // unchanged.
        Data mData = dataCollection == null ? null : dataCollection.getData();
        dashboardDao.insertIndexItems(mData == null ? null : mData.getIndex());
        this.activity.database.dashboardDao().deleteAllServices();
        DashboardDao dashboardDao2 = this.activity.database.dashboardDao();
        DataCollection dataCollection2 = this.response.getDataCollection();
        Data mData2 = dataCollection2 == null ? null : dataCollection2.getData();
        dashboardDao2.insertServices(mData2 == null ? null : mData2.getServices());
        this.activity.database.dashboardDao().deleteAllTrainingItems();
        DashboardDao dashboardDao3 = this.activity.database.dashboardDao();
        DataCollection dataCollection3 = this.response.getDataCollection();
        Data mData3 = dataCollection3 == null ? null : dataCollection3.getData();
        // Training items follow the same null chain as the index and services: without data, list
        // stays null and null is inserted.
        if (mData3 != null) {
            list = mData3.getTraining();
        }
        dashboardDao3.insertTrainingItems(list);
        return Unit.INSTANCE;
    }
}
