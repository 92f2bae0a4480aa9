/*
 * Turns each Bundle into a new PassportMethod.StashValueBatchCall through one shared one-argument
 * Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final SessionResultFactory INSTANCE = new SessionResultFactory();

   public SessionResultFactory() {
      // Arity 1, referencing the StashValueBatchCall constructor that takes a Bundle.
      super(1, com.yandex.passport.internal.methods.PassportMethod.StashValueBatchCall.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // Null input is rejected here with NullPointerException before any object is created.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.StashValueBatchCall(bundle);
   }
}
