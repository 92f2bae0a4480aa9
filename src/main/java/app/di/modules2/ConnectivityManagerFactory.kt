/*
 * Koin factory that takes the application Context held by the scope and returns its connectivity
 * service, cast to ConnectivityManager; androidContext() needs a context declared when Koin
 * starts.
 */
package app.di.modules2

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityManagerFactory : (Scope, ParametersHolder) -> ConnectivityManager {

    override fun invoke(p1: Scope, p2: ParametersHolder): ConnectivityManager {
        val appContext = p1.androidContext()
        return appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
