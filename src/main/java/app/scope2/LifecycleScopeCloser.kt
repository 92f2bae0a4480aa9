/*
 * When the scope closes, casts the held lifecycle owner to AndroidScopeComponent and calls its
 * onCloseScope; any owner without that interface makes the cast throw.
 */
package app.scope2

import androidx.lifecycle.LifecycleOwner
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

class LifecycleScopeCloser(private val owner: LifecycleOwner) : ScopeCallback {
    override fun onScopeClose(scope: Scope) {
        (owner as AndroidScopeComponent).onCloseScope()
    }
}
