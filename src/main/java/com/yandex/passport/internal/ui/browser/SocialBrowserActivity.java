package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Opens a social sign-in page in the browser and waits for the browser to send the person back.
 * The redirect reaches SocialBrowserDataActivity, which brings this screen back with the uri under
 * "uri"; that uri is the result. Coming back without a redirect cancels after a short wait, which
 * SocialBrowserDataActivity calls off when the redirect is on its way.
 */
public class SocialBrowserActivity extends Activity {
    /**
     * Static so the data activity can reach the pending cancel through runnableRef. The handler
     * holds the runnable strongly while it is posted.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static WeakReference<Runnable> runnableRef;

    private static final String KEY_BROWSER_OPENED = "browser-opened";
    private static final long CANCEL_DELAY_MS = 500;

    private boolean browserOpened;
    private boolean leftForBrowser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the browser was already opened, so it must not be opened a second time.
        browserOpened = savedInstanceState != null && savedInstanceState.getBoolean(KEY_BROWSER_OPENED);
        // A restored screen counts as having been away in the browser, so its next resume starts
        // the cancel timer.
        leftForBrowser = browserOpened;
        if (!browserOpened) {
            Uri uri = getIntent().getData();
            if (uri == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            String targetPackageName = getIntent().getStringExtra("target-package-name");
            // The extra can turn off pinning to the target package even when a package is passed.
            if (targetPackageName != null && !getIntent().getBooleanExtra("skip-setting-target-package-name", false)) {
                intent.setPackage(targetPackageName);
            }
            try {
                startActivity(intent);
                // Set only once the browser has started. A failed start finishes the screen
                // without arming the timer.
                browserOpened = true;
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the redirect carries a uri; any other new intent cancels.
        Uri uri = intent.getParcelableExtra("uri");
        if (uri != null) {
            setResult(RESULT_OK, new Intent().setData(uri));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after opening the browser is skipped, because leftForBrowser becomes
        // true only in onPause. A finishing screen arms nothing.
        if (browserOpened && leftForBrowser && !isFinishing()) {
            // Back from the browser: without a redirect soon, the person left the page.
            Runnable cancel = () -> {
                setResult(RESULT_CANCELED);
                finish();
            };
            runnableRef = new WeakReference<>(cancel);
            // The redirect has 500 ms to arrive before the screen cancels. onPause or the data
            // activity removes this callback.
            handler.postDelayed(cancel, CANCEL_DELAY_MS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set at every pause once the browser is open, so the next resume arms the timer.
        leftForBrowser = browserOpened;
        // Leaving the screen calls off a pending cancel.
        Runnable cancel = runnableRef != null ? runnableRef.get() : null;
        if (cancel != null) {
            handler.removeCallbacks(cancel);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated screen does not open the browser again.
        outState.putBoolean(KEY_BROWSER_OPENED, browserOpened);
    }
}
