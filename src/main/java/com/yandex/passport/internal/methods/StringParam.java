/*
 * Nullable string parameter under a fixed key that subclasses such as ClientIdParam pass in.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public class StringParam implements BundleKeyHandler { 
   public final String key;

   @Override
   public final String read(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Unlike PrimitiveParam, a missing key returns null instead of throwing.
      return bundle.getString(this.getKey(), null);
   }

   public StringParam(String str) {
      this.key = str;
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final void write(Bundle bundle, Object obj) {
      // There is no null check, so a null value is stored as a null string entry.
      bundle.putString(this.getKey(), (String)obj);
   }
}
