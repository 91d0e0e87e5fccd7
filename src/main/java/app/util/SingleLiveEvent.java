/*
 * LiveData that delivers each value it is given through one observer call only. setValue raises
 * the shared valueSet flag, and observe wraps every observer in OnceObserver, which lowers the
 * flag when it forwards a value.
 */
package app.util;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of MediatorLiveData which provides value in a single
 * update to its listener.
 */
public final class SingleLiveEvent<T> extends MediatorLiveData<T> {

    /**
     * Shared between setValue and the OnceObserver wrappers.
     */
    public final AtomicBoolean valueSet = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        //noinspection unchecked
        super.observe(owner, new OnceObserver(this, observer));
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, because LiveData dispatches to active
        // observers during that call and each wrapper checks the flag then.
        valueSet.set(true);
        super.setValue(t);
    }
}
