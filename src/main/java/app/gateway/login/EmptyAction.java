/*
 * Singleton zero-argument Kotlin function whose invoke only returns Unit.
 */
package app.gateway.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op action.
public final class EmptyAction extends Lambda implements Function0 {
   /**
    * The class holds no state, so one shared object serves every caller.
    */
   public static final EmptyAction INSTANCE = new EmptyAction();

   public EmptyAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
