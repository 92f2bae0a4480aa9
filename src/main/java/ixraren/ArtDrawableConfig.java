/*
 * Settings filled in by the caller's init lambda before ArtDrawableLambda builds the shape: path
 * data, optional color resource, optional source bounds and scale.
 */
package ixraren;

import android.content.Context;
import android.graphics.RectF;

import androidx.annotation.ColorRes;

import kotlin.jvm.internal.Intrinsics;

public final class ArtDrawableConfig {

    public final Context context;
    public final Context resources;

    @ColorRes
    public Integer colorRes;
    public RectF bounds;
    public String pathData;
    /**
     * Becomes the shape's trimEnd; the default 1.0 draws the whole path.
     */
    public float scale;

    public ArtDrawableConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.resources = context;
        this.pathData = "";
        this.scale = 1.0f;
    }
}
