/*
 * Holds a Uid as a Parcelable under the child-uid key and reads it without a custom class loader.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class ChildUidParam extends ParcelableParam<Uid> { 
   public static final ChildUidParam INSTANCE = new ChildUidParam();

   public ChildUidParam() {
      super("child-uid", false);
   }
}
