/*
 * Runs a JsInjectCallback.Thunk's action and returns its result; other arguments fail the cast.
 */
package app.memo;

import app.functions.Function1;

public final class ThunkInvoker implements Function1 {
   @Override
   public final Object invoke(Object thunk) {
      return ((JsInjectCallback.Thunk) thunk).action.invoke();
   }
}
