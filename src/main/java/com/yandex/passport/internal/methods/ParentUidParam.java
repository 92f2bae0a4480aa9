/*
 * Stores a Uid Parcelable under parent-uid and reads it without installing a custom class loader.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class ParentUidParam extends ParcelableParam<Uid> { 
   public static final ParentUidParam INSTANCE = new ParentUidParam();

   public ParentUidParam() {
      super("parent-uid", false);
   }
}
