package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;

/**
 * Registers nothing; final, so subclasses cannot add components through this method.
 */
public abstract class AbstractComponentRegistrar implements ComponentRegistrar {
    @Override
    public final void registerComponents(@NonNull Context context, @NonNull b_2 glide, @NonNull g_2 registry) {
    }

}
