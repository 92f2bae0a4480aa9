/*
 * Adapts one captured pair, _delegate and _value, to several single-method callback interfaces.
 * Each override casts the two fields to the types its callback needs. It then either does the work
 * inline or hands the fields and its argument to a static helper. An instance only works through
 * the interface matching what it was built with: the non-null casts throw on null or on contents
 * of another type, while the nullable casts let null through.
 */
package com.applovin.exoplayer2.callback

import android.content.Context
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.applovin.exoplayer2.callback.a_2
import com.applovin.exoplayer2.callback.b_2
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.l.p_2
import com.yandex.passport.internal.interaction.c_2
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter
import com.yandex.passport.internal.ui.domik.totp.`TotpViewModel$a`
import com.yandex.passport.legacy.task.h_2
import j2.j_2
import mg.ReviewHost
import settings.SettingValue

/**
 * Shared callback holding a receiver and one captured value.
 */
class DelegateCallback(
      @JvmField val _delegate: Any?,
      @JvmField val _value: Any?
) : p_2.a_2, Preference.OnPreferenceChangeListener, l2.b_2.a_2,
      com.yandex.passport.legacy.lx.a_2, h_2, q3.a_2 {

      override fun a_6(throwable: Any?) {
            val interaction = _delegate as c_2
            val error = throwable as Throwable?
            val eventError = if (error is com.yandex.passport.internal.network.exception.CaptchaRequiredException) {
                  // Captcha-required errors skip the general mapper and get a fixed error code;
                  // every other throwable, null included, goes through interaction.e.a.
                  EventError("fake.rfc_otp.captcha.required", error)
            } else {
                  interaction.e.a(error)
            }
            a.a_2.i("processTotpError", error)
            interaction.c.postValue(false)
            val callback = interaction.f as `TotpViewModel$a`
            // The same EventError goes to the error-code event first and then to `val$c`.d.
            callback.`this$0`.getErrorCodeEvent().postValue(eventError)
            callback.`val$c`.d(eventError)
      }

      override fun execute(): Any? {
            val uploader = _delegate as j_2
            val droppedCounts = _value as Map<*, *>
            // Each entry makes one report: a map of "x" to 3 gives one call with count 3, reason
            // INVALID_PAYLOD and key "x". An empty map makes no call, and a non-Int value throws.
            for (entry in droppedCounts.entries) {
                  uploader.i.f(entry.value as Int, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.INVALID_PAYLOD, entry.key as String?)
            }
            return null
      }

      override fun onFailure(exception: Exception?) {
            val host = _delegate as ReviewHost
            val dialogNotShownCallback = _value as () -> Unit
            val reviewLogger = host.reviewLogger
            reviewLogger.logger.log("rate us play review not shown for sure")
            reviewLogger.logger.report("rate us play review not shown for sure", exception?.message, exception)
            // The callback runs only after logging and reporting, so the caller carries on knowing
            // the review dialog did not show.
            dialogNotShownCallback()
      }

      override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            val value = _delegate as SettingValue
            val setting = _value as EditTextPreference
            val summary = newValue as String
            // Listeners get the new text before the summary shows it; returning true lets the
            // preference keep the value, and a non-String newValue throws.
            value.onChange.invoke(summary)
            setting.summary = summary
            return true
      }

      override fun a(input: Any?): Any? {
            return AuthSdkPresenter.paymentAuthIntent(
                  _delegate as AuthSdkPresenter?,
                  _value as String?,
                  input as Context?
            )
      }

      override fun invoke(input: Any?) {
            a_2.H(
                  _delegate as b_2.a_2?,
                  _value as e_2?,
                  input as b_2?
            )
      }

}
