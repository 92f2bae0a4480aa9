package cd;

import android.os.Bundle;

import com.yandex.passport.internal.methods.BundleKeyHandler;

import kotlin.Unit;

/**
 * The result handler of the passport methods that answer nothing (their result type is Unit):
 * nothing is written into the reply, and reading a reply gives Unit.
 */
public final class LazyFactory implements BundleKeyHandler<Unit> {
    public static final LazyFactory INSTANCE = new LazyFactory();

    private LazyFactory() {
    }

    @Override
    public String getKey() {
        // The reply key for Unit results; nothing is ever stored under it.
        return "unit";
    }

    @Override
    public Unit read(Bundle bundle) {
        // The bundle is never read, so any reply, even an empty one, reads as Unit.
        return Unit.INSTANCE;
    }

    @Override
    public void write(Bundle bundle, Unit value) {
    }
}
