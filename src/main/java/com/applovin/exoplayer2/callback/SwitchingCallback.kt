/*
 * Bundles a captured _delegate and _value behind several callback interfaces. _type chooses the
 * branch in the two-argument a and in invoke, and the other overrides ignore it. Each override
 * casts the fields to what its callback needs and forwards them, with its arguments, to a static
 * helper. The preference listener is the exception and applies the change itself.
 */
package com.applovin.exoplayer2.callback

import android.app.Activity
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.impl.mediation.debugger.ui.a.d_2
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.my.target.ads.MyTargetView
import com.my.target.h3_2
import com.my.target.l_2
import com.my.target.m_2
import com.my.target.nativeads.NativeAdLoader
import com.my.target.o2_2
import com.my.target.o5_2
import com.my.target.q6_2
import com.my.target.q9_2
import com.my.target.s2_2
import j2.j_2
import settings.SettingValue

/**
 * Shared callback; [_type] selects which of the wrapped actions runs.
 */
class SwitchingCallback(
    @JvmField val _delegate: Any?,
    @JvmField val _value: Any?,
    @JvmField val _type: Int
) : p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, Preference.OnPreferenceChangeListener,
    l2.b_2.a_2, l_2.b_2 {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // These bare casts smart-cast the fields for the lines below and fail at once if the
        // instance was built for another interface.
        _delegate as SettingValue
        _value as ListPreference

        newValue as String
        // onChange sees the new value before the summary shows it, and returning true tells the
        // preference to keep the value.
        _delegate.onChange.invoke(newValue)
        _value.summary = newValue

        return true
    }

    override fun a(rtbRequest: com.my.target.q_2?, loader: m_2?) {
        // 5 and 6 pick their own loaders; any other value, 0 included, goes to o2_2.a.
        when (_type) {
            5 -> MyTargetView.a(
                _delegate as MyTargetView?,
                _value as o5_2.a_2?,
                rtbRequest as q9_2?,
                loader
            )

            6 -> NativeAdLoader.a(
                _delegate as NativeAdLoader?,
                _value as l_2?,
                rtbRequest as q6_2?,
                loader
            )

            else -> o2_2.a(_delegate as o2_2?, _value as h3_2?, rtbRequest as s2_2?, loader)
        }
    }

    override fun execute(): Any? {
        _delegate as j_2
        _value as d2.q_2?

        return _delegate.c.D(_value)
    }

    override fun invoke(input: Any?) {
        // Only 0 reaches a_2.F; every other value goes to a_2.h0.
        when (_type) {
            0 -> a_2.F(
                _delegate as b_2.a_2?, _value as String?,
                input as b_2?
            )

            else -> a_2.h0(
                _delegate as b_2.a_2?,
                _value as com.applovin.exoplayer2.h.m_2?, input as b_2?
            )
        }
    }

    override fun onActivityCreated(activity: Activity?) {
        d_2.b(
            _delegate as com.applovin.impl.mediation.debugger.b.a.a_2?,
            _value as com.applovin.impl.sdk.n_2?,
            activity as MaxDebuggerAdUnitWaterfallsListActivity?
        )
    }
}
