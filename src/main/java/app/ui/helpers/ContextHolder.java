/*
 * Contract for objects that can supply an Android Context through getCtx.
 */
package app.ui.helpers;

import android.content.Context;

public interface ContextHolder {
    Context getCtx();
}
