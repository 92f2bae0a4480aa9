/*
 * Request entry carrying one Uid, written to a Bundle under ChildUidParam's child-uid key.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class ChildUidRequest extends MethodParamRequest<Uid> { 
   public ChildUidRequest(Uid uid) {
      super(com.yandex.passport.internal.methods.ChildUidParam.INSTANCE, uid);
   }
}
