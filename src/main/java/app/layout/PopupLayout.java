package app.layout;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Fits a bottom popup's content to the screen orientation before it is shown.
 */
public final class PopupLayout {
    private PopupLayout() {
    }

    /**
     * In landscape the popup spans the long side of the screen; side padding keeps its content as
     * wide as in portrait, centred. A portrait popup keeps the layout's own padding.
     */
    public static void adjustForOrientation(View content, int orientation) {
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        DisplayMetrics metrics = content.getResources().getDisplayMetrics();
        // Half the difference between the long and short sides goes on each side; e.g. 2400 x 1080
        // px gives 660 px per side. The clamp keeps the padding from going negative.
        int side = Math.max(0, (metrics.widthPixels - metrics.heightPixels) / 2);
        // The padding is added to what the view already has, so each call adds it again.
        content.setPadding(content.getPaddingLeft() + side, content.getPaddingTop(),
                content.getPaddingRight() + side, content.getPaddingBottom());
    }
}
