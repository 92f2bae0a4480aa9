/*
 * Bundles a sweep angle, a segment count, drawing bounds and a list of float pairs into one holder
 * with final fields, and takes a bit mask that swaps in defaults.
 */
package com.yandex.passport.common.ui.view;

import android.graphics.RectF;

import java.util.List;

import kotlin.Pair;

import z9.k_2;

public final class ArcSpec {
    public final int segmentCount;
    public final float sweepAngle;
    public final List<Pair<Float, Float>> angles;
    public final RectF bounds;

    public ArcSpec(float sweepAngle, int segmentCount, RectF bounds, List<Pair<Float, Float>> spec, int defaults) {
        // Bit 2 forces one segment and bit 4 a new empty RectF, ignoring the values passed;
        // defaults 6 applies both.
        segmentCount = (defaults & 2) != 0 ? 1 : segmentCount;
        bounds = (defaults & 4) != 0 ? new RectF() : bounds;
        k_2.h(bounds, "bounds");
        k_2.h(spec, "spec");
        this.sweepAngle = sweepAngle;
        this.segmentCount = segmentCount;
        this.bounds = bounds;
        this.angles = spec;
    }
}
