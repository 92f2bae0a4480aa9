/*
 * Wraps each incoming Bundle in a new PassportMethod.AcceptAuthInTrackMethod, exposed as one
 * shared Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final PermissionResultFactory INSTANCE = new PermissionResultFactory();

   public PermissionResultFactory() {
      // Arity 1, naming the AcceptAuthInTrackMethod constructor that accepts a Bundle as the
      // referenced function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.AcceptAuthInTrackMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // Null input is rejected here with NullPointerException, so nothing is constructed.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.AcceptAuthInTrackMethod(bundle);
   }
}
