/*
 * Adapts a Renderer into a FlowCollector: each collected state goes to render, and emit returns
 * Unit without ever suspending. equals and hashCode both go through a delegate reference to
 * Renderer.render, built anew on each call.
 */
package mvi;

import kotlin.Unit;

public final class RendererCollector implements kotlinx.coroutines.flow.FlowCollector<Object>, kotlin.jvm.internal.FunctionAdapter {
    public final Renderer<Object> renderer;

    public RendererCollector(Renderer<Object> renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // render runs synchronously on the collecting coroutine, so a slow render holds back every
        // later state.
        renderer.render(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not both a FlowCollector and a FunctionAdapter, including null, is
        // never equal.
        if (!(obj instanceof kotlinx.coroutines.flow.FlowCollector) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return z9.k_2.c(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return new kotlin.jvm.internal.AdaptedFunctionReference(2, this.renderer, Renderer.class, "render", "render(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
