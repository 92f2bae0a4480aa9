/*
 * Mutable receiver that ArtDrawableLambda fills with the built PathShape; size fields start at -1.
 */
package ixraren;

import android.content.Context;

public final class ArtDrawableBuilder {

    public final Context context;

    public PathShape shape;

    public int width = -1;
    public int height = -1;
    public int size = -1;

    public ArtDrawableBuilder(Context context) {
        this.context = context;
    }
}
