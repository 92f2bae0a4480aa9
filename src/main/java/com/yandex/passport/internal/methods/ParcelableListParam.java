/*
 * Reads and writes a list of Parcelables under the fixed key uids-list, and treats the list as
 * required on read.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.util.ClassLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ParcelableListParam<T extends Parcelable> implements BundleKeyHandler { 
   public final String key = "uids-list";
   public final boolean useClassLoader = false;

   @Override
   public final List<T> read(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      if(this.useClassLoader) {
         bundle.setClassLoader(ClassLoaderUtil.getClassLoader());
      }

      String str = this.key;
      ArrayList arrayList = bundle.getParcelableArrayList(str);
      if(arrayList == null) {
         // A missing key raises IllegalStateException naming the key instead of returning an empty
         // list.
         throw new IllegalStateException(("can\'t get required parcelable array list " + str).toString());
      } else {
         return arrayList;
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final void write(Bundle bundle, Object obj) {
      List list = (List)obj;
      Intrinsics.checkNotNullParameter(list, "value");
      // Bundle.putParcelableArrayList needs an ArrayList, so any List is copied into one; a null
      // list is rejected on the line above.
      bundle.putParcelableArrayList(this.key, new ArrayList<>(list));
   }
}
