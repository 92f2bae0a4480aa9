package app.analytics;

import android.animation.ValueAnimator;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Mode 1 leaves values null, mode 3 makes a list, and any other mode makes a Bundle.
 */
public class AnimatorHolder {
    // A Bundle or a list of weak animator references, depending on the mode; unset for mode 1
    public Object values;

    public AnimatorHolder(int mode) {
        switch (mode) {
            case 1:
                break;
            case 3:
                values = new ArrayList<>();
                break;
            default:
                values = new Bundle();
        }
    }

    /**
     * Call this only on a holder built with mode 3, since the cast needs values to be a list.
     */
    public final ValueAnimator createAnimator(float x, float y) {
        ValueAnimator cos = new ValueAnimator();
        ((ArrayList) this.values).add(new WeakReference<>(cos));
        cos.setFloatValues(x, y);
        return cos;
    }
}
