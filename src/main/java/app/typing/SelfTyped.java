package app.typing;

/**
 * Implementors pass their own type as T, so T always names the concrete type.
 */
public interface SelfTyped<T extends SelfTyped<T>> {}
