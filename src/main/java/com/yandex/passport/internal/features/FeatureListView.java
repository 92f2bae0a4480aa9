/*
 * Builds a view that lists features for toggling. For every feature from itemsProvider it adds a
 * row with a switch labelled by the flag key and a smaller description text, then a single Reset
 * button at the end. The feature list is fetched anew on each createView call, and each switch
 * starts at the feature's isEnabled value at that moment. Switch listeners are constructed with
 * this view and the row's feature, and the reset action with this view.
 */
package com.yandex.passport.internal.features;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Iterator;
import java.util.List;

import app.util.convert.DensityUtils;
import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import app.ui.helpers.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layouts.ItemContainer;
import layouts.ItemLayout;

public final class FeatureListView extends ContainerView {

    /**
     * Invoked once per createView call; an empty list yields only the Reset button.
     */
    public final Function0<List<Feature2>> itemsProvider;

    public final Function0<Unit> onReset;

    public final Function2<Feature2, Boolean, Unit> onCheckedChange;

    public FeatureListView(Context context, Function0<? extends List<? extends Feature2>> itemsProvider, Function0<Unit> onReset, Function2<? super Feature2, ? super Boolean, Unit> onCheckedChange) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.itemsProvider = (Function0<List<Feature2>>) itemsProvider;
        this.onReset = onReset;
        this.onCheckedChange = (Function2<Feature2, Boolean, Unit>) onCheckedChange;
    }

    @Override
    public final View createView(ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "<this>");
        // The receiver is cast to ContainerView to reach its context, so a ContextHolder of any
        // other type throws ClassCastException here.
        Context context = ((ContainerView) contextHolder).context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        ItemContainer itemContainer = new ItemContainer(context);
        // Only a ParentAttachable receiver gets the container attached; otherwise the container is
        // just returned.
        if (contextHolder instanceof ParentAttachable) {
            ((ParentAttachable) contextHolder).addToParent(itemContainer);
        }
        Context containerContext = itemContainer.getCtx();
        Intrinsics.checkNotNullParameter(containerContext, "<this>");
        ItemLayout itemLayout = new ItemLayout(containerContext);
        itemContainer.addToParent(itemLayout);
        itemLayout.setOrientation(1);
        // Outer padding of dpToPx(7) on all four sides, while each feature row below uses
        // dpToPx(5).
        int padding = DensityUtils.dpToPx(7);
        itemLayout.setPadding(padding, padding, padding, padding);
        Iterator<Feature2> it = this.itemsProvider.invoke().iterator();
        while (it.hasNext()) {
            Feature2 feature = it.next();
            Context layoutContext = itemLayout.getCtx();
            Intrinsics.checkNotNullParameter(layoutContext, "<this>");
            ItemLayout featureLayout = new ItemLayout(layoutContext);
            itemLayout.addToParent(featureLayout);
            featureLayout.setOrientation(1);
            int featurePadding = DensityUtils.dpToPx(5);
            featureLayout.setPadding(featurePadding, featurePadding, featurePadding, featurePadding);
            SwitchCompatViewCreator switchCreator = SwitchCompatViewCreator.INSTANCE;
            Context switchContext = featureLayout.getCtx();
            Intrinsics.checkNotNullParameter(switchContext, "<this>");
            View switchView = (View) switchCreator.invoke(switchContext, 0, 0);
            featureLayout.addToParent(switchView);
            SwitchCompat toggle = (SwitchCompat) switchView;
            // The label is the flag's key; the human-readable description goes in the smaller text
            // view below.
            toggle.setText(feature.getFlag().key);
            toggle.setTextSize(18.0f);
            // The checked state is set before the listener is attached, so this initial setChecked
            // does not report a change for the row.
            toggle.setChecked(feature.isEnabled());
            toggle.setOnCheckedChangeListener(new FeatureToggleListener(this, feature));
            TextViewCreator textViewCreator = TextViewCreator.INSTANCE;
            Context textContext = featureLayout.getCtx();
            Intrinsics.checkNotNullParameter(textContext, "<this>");
            View textView = (View) textViewCreator.invoke(textContext, 0, 0);
            featureLayout.addToParent(textView);
            TextView descriptionView = (TextView) textView;
            descriptionView.setText(feature.getDescription());
            descriptionView.setTextSize(12.0f);
        }
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        Context buttonContext = itemLayout.getCtx();
        Intrinsics.checkNotNullParameter(buttonContext, "<this>");
        // ViewFactory with 0 and 0 takes its unstyled branch and builds a plain Button, which the
        // cast below relies on.
        View buttonView = (View) viewFactory.invoke(buttonContext, 0, 0);
        itemLayout.addToParent(buttonView);
        Button resetButton = (Button) buttonView;
        resetButton.setText("Reset");
        ViewExtensionsKt.setClickAction(resetButton, new UiActionSuspendLambda(this, null));
        // The outer container is returned rather than the inner layout, so the caller gets the
        // view that holds the padding and every row.
        return itemContainer;
    }
}
