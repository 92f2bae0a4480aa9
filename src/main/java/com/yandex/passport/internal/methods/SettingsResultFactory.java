/*
 * Creates a new PassportMethod.IsAutoLoginDisabledMethod for each incoming Bundle, through one
 * shared one-argument Kotlin function object.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final SettingsResultFactory INSTANCE = new SettingsResultFactory();

   public SettingsResultFactory() {
      // Records arity 1 and the IsAutoLoginDisabledMethod constructor that takes a Bundle as the
      // referenced function.
      super(1, com.yandex.passport.internal.methods.PassportMethod.IsAutoLoginDisabledMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      // A null Bundle stops here with NullPointerException before the method object exists.
      Intrinsics.checkNotNullParameter(bundle, "p0");
      return new PassportMethod.IsAutoLoginDisabledMethod(bundle);
   }
}
