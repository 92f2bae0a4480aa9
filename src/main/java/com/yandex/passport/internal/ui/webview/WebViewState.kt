package com.yandex.passport.internal.ui.webview

/** The debug panel over the web screen, as its arrow buttons move it ([positioner]). */
class WebViewState(@JvmField val positioner: DebugPanelPositioner)
