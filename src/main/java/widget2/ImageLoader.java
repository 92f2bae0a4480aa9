package widget2;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Collects one result per URL and tracks the image files it wrote so they can be removed
 * afterwards.
 */
public final class ImageLoader {
    public final Context context;
    public boolean finished;
    public final LinkedHashSet<String> files;
    public final Object lock = new Object();
    public final HashMap<String, ImageResult> results;
    public final Transformation transformation;
    public final List<String> urls;

    public ImageLoader(List<String> urls, Context context, Transformation transformation) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.urls = urls;
        this.context = context;
        this.transformation = transformation;
        this.results = new HashMap<>(urls.size());
        this.files = new LinkedHashSet<>();
    }

    // Once every URL has a result, reports them and deletes the saved image files.
    public static final void notifyIfComplete(ImageLoader loader, Function1 callback) {
        // Completion compares the number of distinct result keys with the number of distinct URLs,
        // so a repeated URL shares one key and the results are reported once.
        if (!loader.finished && loader.results.size() == new LinkedHashSet<>(loader.urls).size()) {
            loader.finished = true;
            // The saved files are deleted right after this call, so the callback must read them
            // before returning.
            callback.invoke(loader.results);
            for (String path : loader.files) {
                File file = new File(path);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Throwable e) {
                    // A file that cannot be deleted is swallowed and does not stop removal of the
                    // rest.
                    kotlin.ResultKt.createFailure(e);
                }
            }
        }
    }

    public static final void saveBitmap(ImageLoader loader, String key, Bitmap bitmap) throws FileNotFoundException {
        String path = loader.getImagePath(key);
        FileOutputStream stream = new FileOutputStream(new File(path));
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // The path is tracked only when compress did not throw; the stream is closed on both
            // paths.
            loader.files.add(path);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        CloseableKt.closeFinally(stream, null);
    }

    /** Picasso holds its targets weakly, so the loader keeps them until the loads finish. */
    public final ArrayList<PicassoTargetCallback> targets = new ArrayList<>();

    /**
     * Loads every URL through Picasso with the transformation and saves each picture to a file;
     * once all have a result, callback gets them by URL. An empty URL is a missed picture.
     */
    public final void loadPicturesUseCallback(Function1<? super Map<String, ? extends ImageResult>, Unit> callback) {
        for (String url : urls) {
            if (url.isEmpty()) {
                synchronized (lock) {
                    results.put(url, ImageResult.Empty.INSTANCE);
                    notifyIfComplete(this, callback);
                }
                continue;
            }
            PicassoTargetCallback target = new PicassoTargetCallback(this, url, callback);
            targets.add(target);
            Picasso.get().load(url).transform(transformation).into(target);
        }
    }

    public final String getImagePath(String key) {
        // Slashes become underscores so the key stays a single file name; for example, key "a/b"
        // gives "<filesDir>/image_a_b.png".
        return context.getFilesDir() + "/image_" + StringsKt.replace(key, "/", "_", false) + ".png";
    }

}
