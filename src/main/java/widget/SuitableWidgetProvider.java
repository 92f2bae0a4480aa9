/*
 * Adds each app widget's size in grid cells to its options before handing them to subclasses. The
 * size of one cell is cached in cellWidth and cellHeight and in the "SuitableWidget" shared
 * preferences. onUpdate first tries the preferences and, if nothing is stored, derives the cell
 * size from a widget's minimum size and its default size in cells, then saves it. Both onUpdate
 * and onAppWidgetOptionsChanged pass options through addCellCounts before calling the abstract
 * onWidgetUpdate or onOptionsChanged. Steps are reported to the injected EventLogger.
 */
package widget;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import org.koin.java.KoinJavaComponent;

import analytics.EventLogger;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

public abstract class SuitableWidgetProvider extends AppWidgetProvider {

    /**
     * Resolved through Koin only when getEventLogger first reads it.
     */
    public final Lazy loggerLazy = KoinJavaComponent.inject(EventLogger.class);

    // Ids of integer resources holding the default widget size in cells.
    public final int defaultCellWidthRes;
    public final int defaultCellHeightRes;

    /**
     * -1 marks an unknown cell size; both are filled from preferences or derived in onUpdate and
     * then reused by addCellCounts.
     */
    public int cellWidth = -1;
    public int cellHeight = -1;

    public SuitableWidgetProvider(
            int defaultCellWidthRes,
            int defaultCellHeightRes
    ) {
        super();
        this.defaultCellWidthRes = defaultCellWidthRes;
        this.defaultCellHeightRes = defaultCellHeightRes;
    }

    /**
     * With resource ids of 0, the resource lookup in onUpdate throws NotFoundException, so the 3
     * by 2 fallback is used.
     */
    public SuitableWidgetProvider() {
        this(
                0,
                0
        );
    }

    public abstract void onOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions);
    public abstract void onWidgetUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options);

    /**
     * Writes the cell counts into the given bundle itself and returns that same bundle. Counts use
     * integer division, so a minimum width of 250 with a cell width of 110 gives 2 cells.
     */
    public final Bundle addCellCounts(Bundle opts, Context context) {
        int minWidth = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int minHeight = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

        // A zero minimum size leaves the bundle untouched.
        if (minWidth != 0 && minHeight != 0) {
            // Reloads from preferences only while a value is still -1.
            if (cellWidth == -1 || cellHeight == -1) {
                SharedPreferences prefs = context.getSharedPreferences("SuitableWidget", Context.MODE_PRIVATE);
                cellWidth = prefs.getInt("OPTION_SUITABLEWIDGET_INITIAL_CELL_WIDTH", -1);
                cellHeight = prefs.getInt("OPTION_SUITABLEWIDGET_INITIAL_CELL_HEIGHT", -1);
            }

            // Without a stored cell size, no cell counts are added.
            if (cellWidth != -1 && cellHeight != -1) {
                opts.putInt("OPTION_SUITABLEWIDGET_WIDTH_CELLS", minWidth / cellWidth);
                opts.putInt("OPTION_SUITABLEWIDGET_HEIGHT_CELLS", minHeight / cellHeight);
            }
        }

        return opts;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, options);

        // The system's bundle gains the cell counts before the subclass sees it.
        Bundle bundle = addCellCounts(options, context);

        onOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        SharedPreferences prefs = context.getSharedPreferences("SuitableWidget", Context.MODE_PRIVATE);

        // Logs the cached size before any reload, so -1 here means this instance has not yet
        // loaded or derived it.
        getEventLogger().logEvent(
                "SuitableWidget_OnUpdate_DefineCellWidth",
                MapsKt.mapOf(
                        new Pair<>("cellWidth", cellWidth),
                        new Pair<>("cellHeight", cellHeight)
                )
        );

        if (cellWidth == -1 || cellHeight == -1) {
            cellWidth = prefs.getInt("OPTION_SUITABLEWIDGET_INITIAL_CELL_WIDTH", -1);
            cellHeight = prefs.getInt("OPTION_SUITABLEWIDGET_INITIAL_CELL_HEIGHT", -1);
        }

        // Nothing is put into this map here, so each lookup goes to the AppWidgetManager.
        LinkedHashMap<Integer, Bundle> cachedOptions = new LinkedHashMap<>();
        Function1 getOptionsById = new WidgetOptionsLookup(cachedOptions, appWidgetManager);

        // Derive the cell size from each widget's minimum size and its default size in cells.
        if (cellWidth == -1 || cellHeight == -1) {
            // Every widget with usable sizes overwrites the cell size and saves it again, so the
            // last such widget wins.
            for (int id : appWidgetIds) {
                Bundle opts = (Bundle) getOptionsById.invoke(id);
                int width = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                int height = opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

                // Custom default cell counts are read only on Android 12 (API 31) and later.
                boolean customInitSizeAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

                Pair<Integer, Integer> initWidgetSize;
                if (customInitSizeAvailable) {
                    try {
                        initWidgetSize = new Pair<>(
                                context.getResources().getInteger(defaultCellWidthRes),
                                context.getResources().getInteger(defaultCellHeightRes)
                        );
                    } catch (Resources.NotFoundException e) {
                        // A missing resource falls back to a 3 by 2 default.
                        initWidgetSize = new Pair<>(3, 2);
                    }
                } else {
                    initWidgetSize = new Pair<>(3, 2);
                }

                int widthCells = initWidgetSize.getFirst();
                int heightCells = initWidgetSize.getSecond();

                getEventLogger().logEvent(
                        "SuitableWidget_OnUpdate_DefaultCellSizeInit",
                        MapsKt.mapOf(
                                new Pair<>("custom_init_size_available", customInitSizeAvailable),
                                new Pair<>("initWidgetWidth", width),
                                new Pair<>("initWidgetHeight", height),
                                new Pair<>("initWidgetWidthCells", widthCells),
                                new Pair<>("initWidgetHeightCells", heightCells)
                        )
                );

                // Any zero would give a meaningless size or a division by zero, so such a widget
                // is skipped. For example, a 330 by 220 minimum size over 3 by 2 cells gives a
                // cell of 110 by 110.
                if (!(width == 0 || height == 0 || widthCells == 0 || heightCells == 0)) {
                    cellWidth = width / widthCells;
                    cellHeight = height / heightCells;

                    getEventLogger().logEvent(
                            "SuitableWidget_OnUpdate_SaveInitialCellSizes",
                            MapsKt.mapOf(
                                    new Pair<>("cellWidth", cellWidth),
                                    new Pair<>("cellHeight", cellHeight)
                            )
                    );

                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putInt("OPTION_SUITABLEWIDGET_INITIAL_CELL_WIDTH", cellWidth);
                    editor.putInt("OPTION_SUITABLEWIDGET_INITIAL_CELL_HEIGHT", cellHeight);
                    // commit writes synchronously, so the size is stored before widgets are
                    // updated.
                    editor.commit();
                }
            }
        }

        // Runs after the cell size is settled, so each widget's options can carry its cell counts.
        for (int appWidgetId : appWidgetIds) {
            Bundle opts = (Bundle) getOptionsById.invoke(appWidgetId);
            opts = addCellCounts(opts, context);

            onWidgetUpdate(context, appWidgetManager, appWidgetId, opts);
        }
    }

    public final EventLogger getEventLogger() {
        return (EventLogger) loggerLazy.getValue();
    }
}
