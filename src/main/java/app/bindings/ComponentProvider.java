/*
 * A ComponentScope that also hands out a Binding through getBinding.
 */
package app.bindings;

import db.Binding;

import scope.ComponentScope;

public interface ComponentProvider extends ComponentScope {
   Binding getBinding();
}
