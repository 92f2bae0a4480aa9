/*
 * Receives a Picasso image load and saves it for the shortcut installer. onBitmapLoaded writes the
 * bitmap as PNG into the installer's iconFile and then sets iconReady, which tells
 * GameShortcutInstaller.install to use that file instead of the built-in drawable. The failure and
 * prepare callbacks do nothing, so a failed load leaves iconReady unchanged.
 */
package app.game;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.FileOutputStream;

public final class BitmapSaveTarget implements Target {
    public final GameShortcutInstaller state;

    public BitmapSaveTarget(GameShortcutInstaller installer) {
        this.state = installer;
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable drawable) {
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        try {
            FileOutputStream outputStream = new FileOutputStream(state.iconFile);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }
            outputStream.close();
            // Set only after the stream is closed, so the flag is never true while the PNG is
            // still being written.
            state.iconReady = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
