/*
 * Wraps each Bundle in a new PassportMethod.IsMasterTokenValidMethod, exposed as one shared
 * one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final StatusResultFactory INSTANCE = new StatusResultFactory();

   public StatusResultFactory() {
      // Arity 1, pointing at the IsMasterTokenValidMethod constructor that takes a Bundle.
      super(1, com.yandex.passport.internal.methods.PassportMethod.IsMasterTokenValidMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle fails here with NullPointerException before construction.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.IsMasterTokenValidMethod(bundle);
   }
}
