/*
 * Receives Picasso's result for one URL of an ImageLoader, records it in the loader's shared
 * result map under the loader's lock, then lets the loader check whether every URL is done.
 * Callbacks arriving after the loader has finished are dropped, so the reported map does not
 * change after delivery.
 */
package widget2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PicassoTargetCallback implements Target {
    public final Function1<Map<String, ? extends ImageResult>, Unit> callback;
    public final ImageLoader loader;
    /**
     * The URL this target loads; also its key in the result map and the base of the saved file
     * name.
     */
    public final String key;

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        synchronized (loader.lock) {
            if (loader.finished) {
                return;
            }
            loader.results.put(key, new ImageResult.Failed(e));
            ImageLoader.notifyIfComplete(loader, callback);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        synchronized (loader.lock) {
            if (loader.finished) {
                return;
            }
            if (bitmap != null) {
                try {
                    ImageLoader.saveBitmap(loader, key, bitmap);
                    // Success is recorded only after the file is written; a failed write becomes
                    // Failed with that exception.
                    loader.results.put(key, ImageResult.Success.INSTANCE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    loader.results.put(key, new ImageResult.Failed(exception));
                }
            } else {
                // A null bitmap is also a failure, with an exception naming the URL.
                loader.results.put(key, new ImageResult.Failed(new Exception("Something went wrong during loading image with " + key)));
            }
            ImageLoader.notifyIfComplete(loader, callback);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeholderDrawable) {
    }

    public PicassoTargetCallback(ImageLoader loader, String key, Function1<? super Map<String, ? extends ImageResult>, Unit> callback) {
        this.loader = loader;
        this.key = key;
        this.callback = (Function1<Map<String, ? extends ImageResult>, Unit>) (Function1) callback;
    }
}
