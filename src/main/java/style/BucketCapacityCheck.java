package style;

import android.view.View;

import com.yandex.passport.internal.ui.bouncer.error.ErrorTextStyler;

/**
 * Class merged by the code shrinker: top-level values of several files.
 */
public final class BucketCapacityCheck {
    /**
     * Private, so this holder of shared values is never instantiated.
     */
    private BucketCapacityCheck() {
    }

    /** The text style shared by the detail rows of the error slab. */
    public static final ErrorTextStyler<View> errorTextStyle = new ErrorTextStyler<>();
}
