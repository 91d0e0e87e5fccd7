/*
 * Replaces the cached live trading rows with those of a fetched response, as the body of a
 * coroutine that invoke runs at once on a fresh copy of itself. Deleting before inserting keeps
 * rows that are missing from the new response from lingering. Swapping the two calls would wipe
 * the rows just inserted.
 */
package app.live.trading;

import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.model.live_trading.LiveTradingResponse;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixnorix.merolagani.acl.mvvm.view.fragment.market.live_trading.TabLiveTrading$getLiveTrading$1$1", f = "TabLiveTrading.kt", l = {}, m = "invokeSuspend")
public final class SaveLiveTradingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabLiveTradingFragment owner;
    public final LiveTradingResponse response;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation cont = (Continuation) continuation;
        SaveLiveTradingJob job = new SaveLiveTradingJob(owner, response, cont);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        // invokeSuspend runs synchronously, so invoke returns only after both DAO calls have
        // finished.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // db is read again before each DAO call, and both reads throw
        // UninitializedPropertyAccessException if the fragment's db was never assigned.
        MyDatabase db = owner.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        db.liveTradingDao().deleteAll();
        MyDatabase db1 = owner.db;
        if (db1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        db1.liveTradingDao().insertItems(response.getData());
        return Unit.INSTANCE;
    }

    public SaveLiveTradingJob(TabLiveTradingFragment owner, LiveTradingResponse response, Continuation<? super SaveLiveTradingJob> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a copy bound to the new completion; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new SaveLiveTradingJob(owner, response, (Continuation) completion);
    }
}
