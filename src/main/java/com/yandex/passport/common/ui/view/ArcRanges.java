/*
 * Holds three shared, static lists of float pairs: one pair in fullRange and two each in
 * primaryRange and secondaryRange. The lists have the element type that ArcSpec accepts.
 */
package com.yandex.passport.common.ui.view;

import com.yandex.passport.sloth.command.SlothCommands;

import java.util.List;

import kotlin.Pair;

public final class ArcRanges {
    public static final List<Pair<Float, Float>> fullRange = SlothCommands.singletonListOf(new Pair<>(Float.valueOf(-120.0f), Float.valueOf(330.0f)));
    public static final List<Pair<Float, Float>> primaryRange = SlothCommands.listOf(new Pair[]{new Pair<>(Float.valueOf(-60.0f), Float.valueOf(120.0f)), new Pair<>(Float.valueOf(78.0f), Float.valueOf(204.0f))});
    public static final List<Pair<Float, Float>> secondaryRange = SlothCommands.listOf(new Pair[]{new Pair<>(Float.valueOf(0.0f), Float.valueOf(255.0f)), new Pair<>(Float.valueOf(-90.0f), Float.valueOf(75.0f))});
}
