/*
 * A Memo whose createEntry wraps the value field with a false flag whatever argument it gets. The
 * constructor fixes value to Kotlin's UNINITIALIZED_VALUE marker.
 */
package app.memo;

import app.functions.Function0;

import kotlin.UNINITIALIZED_VALUE;

public final class ConstantMemo extends JsInjectCallback.Memo<Object> {
   public final Object value;

   public ConstantMemo(JsInjectCallback storageManager, Function0 computable) {
      super(storageManager, computable);
      this.value = UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final JsInjectCallback.Entry<Object> createEntry(boolean flag) {
      Object cached = this.value;
      return new JsInjectCallback.Entry<>(cached, false);
   }
}
