/*
 * Creates a new PassportMethod.GetAccountManagementUrlMethod from each Bundle, through one shared
 * one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PassportResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final PassportResultFactory INSTANCE = new PassportResultFactory();

   public PassportResultFactory() {
      // Records arity 1 and the GetAccountManagementUrlMethod constructor taking a Bundle as the
      // referenced function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.GetAccountManagementUrlMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle stops here with NullPointerException before the method object is built.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.GetAccountManagementUrlMethod(bundle);
   }
}
