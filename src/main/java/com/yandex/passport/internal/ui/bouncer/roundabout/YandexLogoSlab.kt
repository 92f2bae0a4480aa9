package com.yandex.passport.internal.ui.bouncer.roundabout

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dorvivex.darkside.slab.UiSlab
import com.yandex.passport.R
import com.yandex.passport.common.ui.lang.LocaleUtils
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import layout.LayoutUi
import java.util.Locale

/**
 * Shows a locale-dependent logo. The slab hands itself to LogoImageFactory, which sets the
 * resolved drawable when the view is built, and onAttach resolves it again so the image follows
 * the current UI language.
 */
internal class YandexLogoSlab(
    activity: Activity,
    private val uiLanguageProvider: UiLanguageProvider
) : UiSlab<ImageView, LayoutUi<ImageView>>() {
    override val ui: LayoutUi<ImageView> = LogoImageFactory(activity, this)

    override fun onAttach() {
        super.onAttach()
        // Re-resolving on each attach picks up a language change made since the view was created.
        ui.root.setImageResource(resolveLogoResource())
    }

    @DrawableRes
    internal fun resolveLogoResource(): Int {
        return when {
            useRussianLogo() -> R.drawable.passport_logo_ya_id_ru
            else -> R.drawable.passport_logo_ya_id_en
        }
    }

    private fun useRussianLogo(): Boolean {
        val resolvedLanguage = LocaleUtils.getLanguage(uiLanguageProvider.getLocale()).lowercase()
        // The resolved code is lowercased and compared with Locale-normalised codes. For example,
        // "KK" becomes "kk" and gets the Russian logo, while "en" or any other code gets the
        // English one.
        return resolvedLanguage == Locale("ru").language
                || resolvedLanguage == Locale("az").language
                || resolvedLanguage == Locale("uk").language
                || resolvedLanguage == Locale("kk").language
                || resolvedLanguage == Locale("ky").language
                || resolvedLanguage == Locale("be").language
                || resolvedLanguage == Locale("bg").language
    }
}
