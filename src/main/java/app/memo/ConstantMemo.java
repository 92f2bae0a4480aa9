package app.memo;

import app.functions.DismissCallback;

import kotlin.UNINITIALIZED_VALUE;

public final class ConstantMemo extends JsInjectCallback.Memo<Object> {
   public final Object value;

   public ConstantMemo(JsInjectCallback storageManager, DismissCallback computable) {
      super(storageManager, computable);
      this.value = UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final JsInjectCallback.Entry<Object> createEntry(boolean flag) {
      Object cached = this.value;
      return new JsInjectCallback.Entry<>(cached, false);
   }
}
