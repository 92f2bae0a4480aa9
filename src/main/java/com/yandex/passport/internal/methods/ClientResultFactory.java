/*
 * Turns each Bundle into a new PassportMethod.OverrideExperimentsMethod, exposed as one shared
 * one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ClientResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final ClientResultFactory INSTANCE = new ClientResultFactory();

   public ClientResultFactory() {
      // Arity 1, referencing the OverrideExperimentsMethod constructor that takes a Bundle.
      super(1, com.yandex.passport.internal.methods.PassportMethod.OverrideExperimentsMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle fails here with NullPointerException before construction.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.OverrideExperimentsMethod(bundle);
   }
}
