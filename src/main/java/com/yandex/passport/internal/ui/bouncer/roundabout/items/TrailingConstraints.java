/*
 * Positions the badge. It sets the badge's size, then ties its top to the icon's top, offset by
 * the avatar size, and its start to the title's start. The badge therefore lands avatarSize below
 * the icon's top and lines up with the title's left edge.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import app.util.convert.DensityUtils;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;
import layout.WebViewController2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrailingConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;
    public final AccountItemView views;

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 webViewController2 = (WebViewController2) obj;

        Intrinsics.h(webViewController2, "$this$invoke");
        // Width -2 is WRAP_CONTENT. The height is fixed at 22dp converted to pixels.
        webViewController2.setWidth(-2);
        webViewController2.setHeight(DensityUtils.dpToPx(22));
        ConstraintSetBuilder constraintSetBuilder = this.builder;
        ConstraintSetBuilder.a_2[] connections =
                new ConstraintSetBuilder.a_2[2];
        AccountItemView accountItemView = this.views;
        RoundaboutDimens roundaboutDimens = RoundaboutDimens.INSTANCE;
        // The margin comes from RoundaboutDimens.avatarSize, so resizing the avatar moves the
        // badge down with it.
        connections[0] = constraintSetBuilder.margin(
                webViewController2.connectTo(
                        new Pair<>(ConstraintSetBuilder.b_2.TOP,
                                ConstraintSetBuilder.b_2.TOP),
                        accountItemView.icon),
                RoundaboutDimens.avatarSize);
        // This connection is passed without a margin, so the badge's start lines up exactly with
        // the title's start.
        connections[1] = webViewController2.connectTo(
                new Pair<>(ConstraintSetBuilder.b_2.START,
                        ConstraintSetBuilder.b_2.START),
                accountItemView.title);
        constraintSetBuilder.connect(
                connections
        );
        return Unit.INSTANCE;
    }

    public TrailingConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        this.builder = constraintSetBuilder;
        this.views = accountItemView;
    }
}
