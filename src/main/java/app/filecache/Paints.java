package app.filecache;

import android.graphics.Paint;

/**
 * Holds one shared Paint created with flags 3; INSTANCE is null, so the static paint field is the
 * only usable member.
 */
public final class Paints {
   public static final Paints INSTANCE = null;
   public static final Paint paint = new Paint(3);
}
