/*
 * When the scope closes, casts the held fragment to AndroidScopeComponent and calls its
 * onCloseScope; a fragment without that interface makes the cast throw.
 */
package app.scope2

import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

class FragmentScopeCloser(private val fragment: Fragment) : ScopeCallback {
    override fun onScopeClose(scope: Scope) {
        (fragment as AndroidScopeComponent).onCloseScope()
    }
}
