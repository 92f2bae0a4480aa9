/*
 * Extracts the z0_2 stored under "passport-uid", throwing IllegalStateException when it is absent
 * or of another type.
 */
package com.yandex.passport.internal.impl

import android.content.Intent
import com.yandex.passport.api.z0_2

object PassportUidParser : Function1<Intent, z0_2> {
    override fun invoke(intent: Intent): z0_2 {
        return checkNotNull(intent.extras?.get("passport-uid") as? z0_2) { "no passport-uid in result intent" }
    }
}
