/*
 * Abstract base whose final registerComponents does nothing, so subclasses cannot add components
 * to the Glide Registry through this hook.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AbstractComponentRegistrar implements ComponentRegistrar {
    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

}
