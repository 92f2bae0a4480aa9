/*
 * Wraps a captured pair of objects and an integer _type behind several callback interfaces. Only
 * a_6 and the one-argument invoke read _type. Each picks a branch and sends any unlisted value to
 * its else branch, so _type 0 in a_6 reaches TurboAppFragment.onAvatarLoaded and _type 3 in invoke
 * reaches ds.g. The other overrides ignore _type and forward the fields and their arguments to one
 * static helper each. The nullable casts pass null through but throw on a value of another type.
 */
package com.applovin.exoplayer2.callback

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.l.m_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.exoplayer2.m.o_2
import com.chartboost.sdk.impl.y7_2
import com.monetization.ads.exo.metadata.Metadata
import com.yandex.mobile.ads.impl.au
import com.yandex.mobile.ads.impl.da_2
import com.yandex.mobile.ads.impl.ds
import com.yandex.mobile.ads.impl.hf0
import com.yandex.mobile.ads.impl.u11
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AuthSuccessEvent as o0_2
import com.yandex.passport.internal.interaction.c_2
import com.yandex.passport.internal.interaction.j_2
import com.yandex.passport.internal.ui.authsdk.AuthSdkViewHolder
import com.yandex.passport.internal.ui.authsdk.TurboAppFragment
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.totp.`TotpViewModel$a`
import com.yandex.passport.internal.ui.social.authenticators.BrowserBindingSocialViewModel
import com.yandex.passport.legacy.task.h_2

/**
 * Shared callback; [_type] selects which of the wrapped actions runs.
 */
class DelegatingCallback(
    @JvmField val _delegate: Any?,
    @JvmField val _value: Any?,
    @JvmField val _type: Int
) : p_2.b_2, p_2.a_2, y7_2.b_2, hf0.a_2, com.yandex.passport.legacy.lx.a_2, j_2.a_2,
    h_2 {

    override fun a_6(value: Any?) {
        when (_type) {
            8 -> {
                val interaction = _delegate as c_2
                val track = _value as AuthTrack?
                val result = value as DomikResult?
                val callback = interaction.f as `TotpViewModel$a`
                // Success is reported before `val$b`.f receives the track and the result.
                callback.`val$a`.reportScreenSuccess(o0_2.authSuccess)
                callback.`val$b`.f(track, result)
            }

            9 -> {
                val holder = _delegate as AuthSdkViewHolder
                val url = _value as String?
                val avatarBitmap = value as Bitmap?
                val tag = holder.i.tag as String?
                if (TextUtils.equals(tag, url)) {
                    holder.i.setImageBitmap(avatarBitmap)
                    // The view is made visible only after a matching bitmap has been set.
                    holder.i.visibility = View.VISIBLE
                }
            }

            else -> TurboAppFragment.onAvatarLoaded(
                _delegate as TurboAppFragment?,
                _value as MasterAccount?,
                value as Bitmap?
            )
        }
    }

    override fun a(value: Any?): Any? {
        return BrowserBindingSocialViewModel.bindingIntent(
            _delegate as BrowserBindingSocialViewModel?,
            _value as String?,
            value as Context?
        )
    }

    override fun a() {
        com.chartboost.sdk.impl.y_2.a(
            _delegate as com.chartboost.sdk.impl.y_2?,
            _value as com.chartboost.sdk.internal.Model.a_2?
        )
    }

    override fun invoke(value: Any?) {
        // Branches match exact values: 3, 0, negatives and anything above 6 all land in the else
        // branch.
        when (_type) {
            1 -> a_2.w(
                _delegate as b_2.a_2?,
                _value as o_2?,
                value as b_2?
            )

            2 -> a_2.j0(
                _delegate as b_2.a_2?,
                _value as e_2?,
                value as b_2?
            )

            4 -> ds.c0(
                _delegate as da_2.a_2?,
                _value as au?,
                value as da_2?
            )

            5 -> ds.D(
                _delegate as da_2.a_2?,
                _value as String?, value as da_2?
            )

            6 -> ds.L(
                _delegate as da_2.a_2?,
                _value as u11?,
                value as da_2?
            )

            else -> ds.g(
                _delegate as da_2.a_2?,
                _value as Metadata?, value as da_2?
            )
        }
    }

    /**
     * Ignores _type and passes its second argument through without a cast.
     */
    override fun invoke(p1: Any?, p2: m_2?) {
        a_2.N(
            _delegate as a_2?,
            _value as an?,
            p1 as b_2?,
            p2
        )
    }
}
