package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;

/**
 * Leaves builder options unchanged; subclasses cannot override this because it is final.
 */
public abstract class GlideModuleBase extends AbstractComponentRegistrar implements OptionsApplier {
    @Override
    public final void applyOptions(@NonNull Context context, @NonNull c_2 builder) {
    }

}
