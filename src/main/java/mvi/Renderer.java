/*
 * Displays one state; RendererCollector calls it for each collected value.
 */
package mvi;

public interface Renderer<S> {
    void render(S state);
}
