/*
 * Shared two-argument function, used through its single INSTANCE, that colors a layout's
 * background by the sign of an amount.
 */
package app.portfolio.summary;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GainColorSetter extends Lambda implements Function2 {
    public static final GainColorSetter INSTANCE = new GainColorSetter();

    public GainColorSetter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LinearLayout linearLayout = (LinearLayout) obj;
        // A second argument that is not a Number fails this cast.
        double d2 = ((Number) obj2).doubleValue();
        Intrinsics.checkNotNullParameter(linearLayout, "layout");
        // Zero counts as a gain: 0.0 gets gaincolor and -0.5 gets loss_color. Colors are resolved
        // against the application context.
        linearLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.context, d2 >= 0.0 ? R.color.gaincolor : R.color.loss_color));
        return Unit.INSTANCE;
    }
}
