package com.yandex.passport.common.ui.view;

import com.yandex.passport.sloth.command.SlothCommands;

import java.util.List;

import l9.j_2;

public final class ArcRanges {
    public static final List<j_2<Float, Float>> fullRange = SlothCommands.singletonListOf(new j_2<>(Float.valueOf(-120.0f), Float.valueOf(330.0f)));
    public static final List<j_2<Float, Float>> primaryRange = SlothCommands.listOf(new j_2[]{new j_2<>(Float.valueOf(-60.0f), Float.valueOf(120.0f)), new j_2<>(Float.valueOf(78.0f), Float.valueOf(204.0f))});
    public static final List<j_2<Float, Float>> secondaryRange = SlothCommands.listOf(new j_2[]{new j_2<>(Float.valueOf(0.0f), Float.valueOf(255.0f)), new j_2<>(Float.valueOf(-90.0f), Float.valueOf(75.0f))});
}
