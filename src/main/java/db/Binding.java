package db;

/**
 * What a component provider hands out (app.bindings.ComponentProvider.getBinding). Nothing in the
 * tree gives it members.
 */
public interface Binding {
}
