package ru.yandex.games.libs.core.app

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Base activity of the app. Its Koin scope is keyed by [KoinActivity] itself, so the modules'
 * `scope<KoinActivity>` definitions serve every subclass; the activity is the scope's source and
 * can be resolved from it. The scope closes when the activity is destroyed.
 */
abstract class KoinActivity(@LayoutRes contentLayoutId: Int = 0) :
    AppCompatActivity(contentLayoutId), AndroidScopeComponent {

    /**
     * This lazy is unsynchronized. The first access either reuses the scope already registered
     * under this activity's id or creates it.
     */
    override val scope: Scope by lazy(LazyThreadSafetyMode.NONE) {
        // Looking up the existing scope first means a second lookup with the same id never
        // registers a duplicate.
        getKoin().getScopeOrNull(getScopeId())
            ?: getKoin().createScope(getScopeId(), TypeQualifier(KoinActivity::class), this).also { scope ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The lazy still holds this scope after it closes, so nothing should
                        // resolve from it after onDestroy.
                        scope.close()
                    }
                })
            }
    }
}
