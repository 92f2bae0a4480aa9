package androidx.core.content.res;

import com.squareup.picasso.Picasso;
import com.yandex.passport.internal.interaction.GimapInteraction;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.social.gimap.GimapError;
import com.yandex.passport.internal.ui.social.gimap.GimapTrack;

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
                // The bitmap reaches the target later, after this run has already returned.
                Picasso.get().load(iconUrl).into(new BitmapSaveTarget(installer));
                return;
            }
            case 25: {
                // GimapInteraction.processGimapTrack: signs in with the track (the view model's
                // auth); the account or the error goes to the callback, the error to the screen
                // too, and the loading state ends.
                GimapInteraction interaction = (GimapInteraction) c;
                GimapTrack track = (GimapTrack) d;
                try {
                    // onSuccess is inside the try block, so an exception thrown by the callback
                    // itself is also reported as an error.
                    interaction.callback.onSuccess(interaction.callback.auth(track), track);
                } catch (Exception e) {
                    interaction.callback.onError(e);
                    interaction.errors.postValue(new EventError(GimapError.UNKNOWN_ERROR.errorCode, e));
                }
                // This is posted on both the success path and the error path, so the loading state
                // ends either way.
                interaction.loading.postValue(Boolean.FALSE);
                return;
            }
            default:
                // An unknown mode fails only when the runnable runs, not when it is built.
                throw new IllegalStateException("Unknown runnable mode " + mode);
        }
    }
}
