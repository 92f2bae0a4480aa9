package scope;

/**
 * A scope that components live in. Only app.bindings.ComponentProvider names it, and nothing in
 * the tree gives it members.
 */
public interface ComponentScope {
}
