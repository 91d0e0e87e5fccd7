/*
 * Stores a fetched live index graph response in the local database as the body of a coroutine.
 * invoke builds a fresh job holding the same fragment and response and runs invokeSuspend straight
 * away, so the writes happen on whatever thread the coroutine runs on. create builds the same kind
 * of copy for a new continuation. The graph points are written first and the summary second.
 */
package app.live.trading;

import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.Data;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary;
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.LiveIndexGraphResponse;

import app.data.dao.IndexGraphDao;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixnorix.merolagani.acl.mvvm.view.fragment.market.live_trading.TabLiveTrading$getDataForLineData$1$1$1", f = "TabLiveTrading.kt", l = {}, m = "invokeSuspend")
public final class SaveIndexGraphJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabLiveTradingFragment owner;
    public final LiveIndexGraphResponse response;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation cont = (Continuation) continuation;
        SaveIndexGraphJob job = new SaveIndexGraphJob(owner, response, cont);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; invoke passes Unit, which never does.
        ResultKt.throwOnFailure(result);
        MyDatabase db = owner.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        IndexGraphDao indexGraphDao = db.liveIndexGraphDao();
        DataCollection dataCollection = response.getDataCollection();
        // A response without a data collection throws NullPointerException here, before anything
        // is written.
        Intrinsics.checkNotNull(dataCollection);
        Data data = dataCollection.getData();
        // When Data is absent, the DAO receives null rather than a list.
        indexGraphDao.insertIndexGraphItems(data == null ? null : data.getIndexGraph());
        DataCollection summaryCollection = response.getDataCollection();
        Intrinsics.checkNotNull(summaryCollection);
        Data summaryData = summaryCollection.getData();
        // The summary is inserted only when both Data and its summary exist. A response with graph
        // points but no summary therefore stores the points and leaves the summary table untouched
        // by this job.
        if (summaryData != null) {
            IndexSummary indexSummary = summaryData.getIndexSummary();
            if (indexSummary != null) {
                MyDatabase db1 = owner.db;
                if (db1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                db1.liveIndexGraphDao().insertIndexSummary(indexSummary);
            }
        }
        return Unit.INSTANCE;
    }

    public SaveIndexGraphJob(TabLiveTradingFragment owner, LiveIndexGraphResponse response, Continuation<? super SaveIndexGraphJob> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy is built from the stored fragment and response plus the given completion; the
        // value argument plays no part.
        return (Continuation<Unit>) (Continuation) new SaveIndexGraphJob(owner, response, (Continuation) completion);
    }
}
