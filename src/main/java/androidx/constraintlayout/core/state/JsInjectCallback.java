package androidx.constraintlayout.core.state;

/**
 * Holder of the shared merged-lambda instance the event store's active-context query reads its
 * rows with: d_2 in variant 11 turns each cursor row into a built request context.
 */
public final class JsInjectCallback {
    /**
     * One instance, shared by every reader and made when the class loads.
     */
    public static final d_2 n = new d_2(11);
}
