/*
 * Maps a widget id to its options Bundle for SuitableWidgetProvider.onUpdate, checking a map
 * before the AppWidgetManager.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Returns the cached options of a widget id, else asks the AppWidgetManager for them.
public final class WidgetOptionsLookup extends Lambda implements Function1 {

    public final Map<Integer, Bundle> bundlesById;
    public final AppWidgetManager appWidgetManager;

    @Override
    public final Object invoke(Object e) {
        // The id arrives boxed because Function1 is untyped; an argument that is not a Number
        // throws ClassCastException.
        int appWidgetId = ((Number) e).intValue();
        Bundle defaultValue = (Bundle) bundlesById.get(appWidgetId);
        // A missing entry falls back to the manager, and the result is not stored back in the map.
        if (defaultValue == null) {
            defaultValue = appWidgetManager.getAppWidgetOptions(appWidgetId);

        }
        return defaultValue;
    }

    public WidgetOptionsLookup(Map<Integer, Bundle> bundlesById,AppWidgetManager appWidgetManager) {
        // Declares an arity of one argument.
        super(1);

        this.bundlesById = bundlesById;
        this.appWidgetManager = appWidgetManager;
    }
}
