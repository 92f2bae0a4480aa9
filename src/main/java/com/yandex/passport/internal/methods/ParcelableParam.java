/*
 * Base handler for one required Parcelable under a fixed key, with an option to set a shared class
 * loader on the Bundle before reading.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.util.ClassLoaderUtil;

import kotlin.jvm.internal.Intrinsics;

public class ParcelableParam<T extends Parcelable> implements BundleKeyHandler { 
   public final String key;
   /**
    * When true, read installs ClassLoaderUtil's loader so the Bundle can rebuild custom Parcelable
    * classes.
    */
   public final boolean useClassLoader;

   public ParcelableParam(String key, boolean useClassLoader) {
      this.key = key;
      this.useClassLoader = useClassLoader;
   }

   @Override
   public final T read(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      if(this.useClassLoader) {
         // The loader has to be set before getParcelable, because the Bundle unparcels its
         // contents on first access.
         bundle.setClassLoader(ClassLoaderUtil.getClassLoader());
      }

      String str = this.key;
      Parcelable p = bundle.getParcelable(str);
      if(p != null) {
         return (T)p;
      } else {
         // A missing value fails with IllegalStateException naming the key.
         throw new IllegalStateException(("can\'t get required parcelable " + str).toString());
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final void write(Bundle bundle, Object obj) {
      Parcelable parcelable = (Parcelable)obj;
      Intrinsics.checkNotNullParameter(parcelable, "value");
      bundle.putParcelable(this.key, parcelable);
   }
}
