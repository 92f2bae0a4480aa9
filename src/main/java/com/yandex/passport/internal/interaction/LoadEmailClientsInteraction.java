/*
 * loadEmailClients() sets loading, runs queryEmailClients() as a background task and, when it
 * ends, clears loading and either passes the list to onLoaded or posts an EventError.
 * queryEmailClients() asks the package manager for launcher activities in the email category and
 * turns each into an OpenWithItem with its package, label and an icon bitmap from toBitmap().
 */
package com.yandex.passport.internal.interaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.openwith.OpenWithItem;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Finds the installed mail apps (those that open from the launcher into the email category), so
 * the user can pick one to read a letter the sign-in sent.
 */
public final class LoadEmailClientsInteraction extends BaseInteraction {
    @NonNull
    private final Context context;
    @NonNull
    final Function1<List<OpenWithItem>, Unit> onLoaded;

    public LoadEmailClientsInteraction(@NonNull Context context,
                                       @NonNull Function1<List<OpenWithItem>, Unit> onLoaded) {
        this.context = context;
        this.onLoaded = onLoaded;
    }

    public void loadEmailClients() {
        loading.postValue(true);
        BackgroundTask<List<OpenWithItem>> task =
                new BackgroundTask<>(Task.fromCallable(this::queryEmailClients));
        addTask(task.executeAsync(items -> {
            loading.postValue(false);
            onLoaded.invoke(items);
        }, error -> {
            // Loading is cleared on both paths, so a failure doesn't leave the progress state on.
            loading.postValue(false);
            errors.postValue(new EventError("unknown error", error));
        }));
    }

    @NonNull
    private List<OpenWithItem> queryEmailClients() {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        List<OpenWithItem> items = new ArrayList<>();
        // When no app matches, the empty list goes to onLoaded as a success, not an error.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            String name = String.valueOf(info.loadLabel(packageManager));
            items.add(new OpenWithItem(packageName, name, toBitmap(info.loadIcon(packageManager))));
        }
        return items;
    }

    @NonNull
    private static Bitmap toBitmap(@NonNull Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is; one with a null bitmap is drawn like
        // any other drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a fixed size report -1 (a ColorDrawable, say); clamping to 1 keeps
        // createBitmap from throwing on a zero or negative size and gives a 1×1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw() paints into the bounds, so they must match the bitmap or nothing, or only part,
        // is drawn.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
