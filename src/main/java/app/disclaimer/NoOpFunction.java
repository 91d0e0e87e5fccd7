/*
 * Zero-argument function that does nothing and returns Unit, kept as one shared instance;
 * DisclaimerFragment passes it as the first function of its asynchronous task.
 */
package app.disclaimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
