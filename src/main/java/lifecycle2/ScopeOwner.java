/*
 * Exposes a Koin scope and a hook to run when that scope is closed.
 */
package lifecycle2;

import org.koin.core.scope.Scope;

public interface ScopeOwner {

    Scope getScope();

    void onCloseScope();
}
