/*
 * Holds the web view state wrapper so it survives configuration changes.
 */
package com.yandex.genregames

import androidx.lifecycle.ViewModel
import app.webview.GameWebViewStateWrapper

class GenreMainViewModel(
    val gameWebViewStateWrapper: GameWebViewStateWrapper
) : ViewModel()
