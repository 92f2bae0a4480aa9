/*
 * Request entry for one Uid, written under ParentUidParam's parent-uid key.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class UidRequest extends MethodParamRequest<Uid> { 
   public UidRequest(Uid uid) {
      super(com.yandex.passport.internal.methods.ParentUidParam.INSTANCE, uid);
   }
}
