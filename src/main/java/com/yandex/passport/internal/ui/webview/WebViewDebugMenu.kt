package com.yandex.passport.internal.ui.webview

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.applovin.impl.mediation.debugger.ui.a.l_2

/**
 * The debug menu on the web screen's top bar: its button ([positioner] moves the bar's panel sideways)
 * opens a popup ([popup]) with the page's address; a click on the popup closes it.
 */
class WebViewDebugMenu(@JvmField val positioner: DebugPanelPositioner, private val currentUrl: () -> String?) {

    /** The open popup, or null. */
    @JvmField
    var popup: PopupWindow? = null

    companion object {
        /** The menu button (the shared click listener's kind 0): opens the popup under it. */
        @JvmStatic
        fun showPopup(menu: WebViewDebugMenu, view: View) {
            // Dismissing the previous popup first keeps at most one open; a second tap replaces
            // the window instead of stacking another on top.
            menu.popup?.dismiss()
            val content = TextView(view.context).apply {
                // A null address shows as empty text instead of failing.
                text = menu.currentUrl().orEmpty()
                setOnClickListener(l_2(menu, 11))
            }
            menu.popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                .also { it.showAsDropDown(view) }
        }
    }
}
