/*
 * Creates a new PassportMethod.DowngradeAccountMethod for each Bundle passed in, through one
 * shared Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final LegacyResultFactory INSTANCE = new LegacyResultFactory();

   public LegacyResultFactory() {
      // Records arity 1 and the DowngradeAccountMethod Bundle constructor as the referenced
      // function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.DowngradeAccountMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // Null input fails here with NullPointerException, before any object is created.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.DowngradeAccountMethod(bundle);
   }
}
