package app.disclaimer;

import h.Unit;
import h.r.a.Function0;
import h.r.b.Lambda;

public final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }
}
