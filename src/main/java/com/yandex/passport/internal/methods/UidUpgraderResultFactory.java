/*
 * Creates PassportMethod.GetAccountUpgradeStatusMethod from a Bundle that holds both a Uid and an
 * UpgradeCheckMode.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.upgrader.UpgradeCheckMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UidUpgraderResultFactory extends FunctionReferenceImpl implements Function1 { 
   public static final UidUpgraderResultFactory INSTANCE = new UidUpgraderResultFactory();

   public UidUpgraderResultFactory() {
      // Arity 1, referencing the GetAccountUpgradeStatusMethod constructor by a Bundle signature,
      // although invoke passes values already parsed from the Bundle.
      super(1, com.yandex.passport.internal.methods.PassportMethod.GetAccountUpgradeStatusMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      Intrinsics.checkNotNullParameter(bundle, "p0");
      // Both values come from the same Bundle, the Uid first and then the mode, and a failed read
      // in either handler stops construction.
      return new PassportMethod.GetAccountUpgradeStatusMethod((Uid)PassportUidMethod.INSTANCE.read(bundle), (UpgradeCheckMode)UpgraderRequestMethod.INSTANCE.read(bundle));
   }
}
