/*
 * Wraps an observer for SingleLiveEvent so that a change is passed on only while the owner's
 * valueSet flag is raised.
 */
package app.util;

import androidx.lifecycle.Observer;

public final class OnceObserver implements Observer {

    public final SingleLiveEvent owner;
    public final Observer observer;

    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent event = this.owner;
        Observer target = this.observer;
        // compareAndSet clears the flag as it delivers, so after one setValue only the first
        // wrapper called forwards the value and later ones skip it.
        if (event.valueSet.compareAndSet(true, false)) {
            target.onChanged(value);
        }

    }

    public OnceObserver(SingleLiveEvent owner, Observer observer) {

        this.owner = owner;
        this.observer = observer;
    }
}
