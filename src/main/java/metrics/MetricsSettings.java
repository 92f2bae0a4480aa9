package metrics;

import app.input.OneShotDrawListener;

/**
 * Runnable merged by the code shrinker: the kind picks the caller's action on the target.
 * Kind 3: an {@link OneShotDrawListener} removes itself from the view tree after its draw.
 */
public final class MetricsSettings implements Runnable {
    public final Object target;
    public final int kind;

    public MetricsSettings(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 3 has an action. Any other kind throws when it runs, not when it is built.
        switch (this.kind) {
            case 3:
                ((OneShotDrawListener) this.target).detach();
                return;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
