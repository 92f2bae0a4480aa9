package androidx.core.content.res;

import com.squareup.picasso.Picasso;

import app.game.BitmapSaveTarget;
import app.game.GameShortcutInstaller;

/**
 * R8-merged runnables of the app: the mode picks the caller's body, c and d are its captures.
 */
public final class a_2 implements Runnable {
    public final Object c;
    public final Object d;
    public final int mode;

    public a_2(Object c, Object d, int mode) {
        this.c = c;
        this.d = d;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 27: {
                // On the UI thread: the game's icon is downloaded into the installer's icon file,
                // which marks it ready once written.
                String iconUrl = (String) c;
                GameShortcutInstaller installer = (GameShortcutInstaller) d;
                Picasso.get().load(iconUrl).into(new BitmapSaveTarget(installer));
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable mode " + mode);
        }
    }
}
