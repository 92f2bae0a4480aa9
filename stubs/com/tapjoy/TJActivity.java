// Stand-in for Tapjoy's TJActivity (the Tapjoy SDK is not served by any registry): only the member the app calls.
package com.tapjoy;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class TJActivity extends Activity {
    /** The activity's window-insets listener: the stand-in leaves the insets untouched. */
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
