package lifecycle2;

import scopes.Scope;

/**
 * Owns a scope and is told when that scope closes.
 */
public interface ScopeOwner {

    Scope getScope();

    void onCloseScope();
}
