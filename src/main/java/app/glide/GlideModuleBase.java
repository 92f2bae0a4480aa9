/*
 * Combines the empty component registrar with Glide's GlideModule and adds a final applyOptions
 * that leaves the GlideBuilder unchanged, so subclasses inherit two no-op hooks.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

public abstract class GlideModuleBase extends AbstractComponentRegistrar implements GlideModule {
    @Override
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

}
