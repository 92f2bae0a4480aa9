/*
 * Koin factory that takes the application Context held by the scope and returns its clipboard
 * service, cast to ClipboardManager; androidContext() needs a context declared when Koin starts.
 */
package app.di.modules2

import android.content.ClipboardManager
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClipboardManagerFactory : (Scope, ParametersHolder) -> ClipboardManager {

    override fun invoke(p1: Scope, p2: ParametersHolder): ClipboardManager {
        val appContext = p1.androidContext()
        return appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
