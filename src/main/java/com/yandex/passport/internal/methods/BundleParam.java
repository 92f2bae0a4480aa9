/*
 * Stores a nested Bundle under the fixed key push-data-key, and reading treats that Bundle as
 * required.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public class BundleParam implements BundleKeyHandler { 
   public final String key = "push-data-key";

   @Override
   public final Bundle read(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      String str = this.key;
      Bundle bundle2 = bundle.getBundle(str);
      if(bundle2 == null) {
         // A missing or null nested Bundle raises IllegalStateException naming the key instead of
         // returning null.
         throw new IllegalStateException(("can\'t get required bundle " + str).toString());
      } else {
         return bundle2;
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final void write(Bundle bundle, Object obj) {
      Bundle value = (Bundle)obj;
      // A null value is rejected with NullPointerException, so the key is never written as null.
      Intrinsics.checkNotNullParameter(value, "value");
      bundle.putBundle(this.key, value);
   }
}
