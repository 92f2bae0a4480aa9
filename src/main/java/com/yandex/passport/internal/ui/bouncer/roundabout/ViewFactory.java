/*
 * Creates a CustomView from a context and two style values, acting as a three-argument function
 * reference to ViewDslKt.createView. invoke compares the fixed class CustomView against a series
 * of framework, AppCompat, RecyclerView and Material widget classes and builds the first match.
 * When both style values are 0 it uses an unstyled chain, and otherwise a styled chain. CustomView
 * is none of those widget classes, so the unstyled chain always ends in
 * ViewFactoryRegistry.createDefaultView. The styled chain always reaches its CustomView branch.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import dsl.ViewDslKt;
import app.ui.helpers.ViewFactoryRegistry;

import widgets.CustomView;

/**
 * Arity 3 matches a Context plus two style ints. Callers use it through Function3 with boxed
 * arguments, as RoundaboutBottomSheetView does.
 */
public final class ViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ViewFactory INSTANCE = new ViewFactory();

    /**
     * Unboxes and checks the arguments, then picks a chain: both style values 0 selects the
     * unstyled one, and any non-zero value the styled one. Example: (ctx, 0, 0) asks the registry
     * for a default CustomView, while (ctx, 5, 0) builds new CustomView(ctx, null, 5). The result
     * is cast to CustomView, so a registry result of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The cast lets null through, but the check below rejects it. A non-Context object fails
        // here with ClassCastException.
        Context context = (Context) o;
        // Both style arguments must be Numbers. Null fails with NullPointerException, any other
        // type fails with ClassCastException, and a Long or Double is narrowed by intValue.
        int defStyleAttr = ((Number) o1).intValue();
        // defStyleRes is used only by the four-argument constructors and the styled registry call.
        // The CustomView branch that the styled chain reaches uses defStyleAttr alone.
        int defStyleRes = ((Number) o2).intValue();
        // A null context fails here and is reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        // In the unstyled chain, a framework class and its AppCompat form share one result.
        // TextView and AppCompatTextView both yield AppCompatTextView, and the same holds for
        // ImageView, EditText, ImageButton, CheckBox, RadioButton, RatingBar and SeekBar, while
        // SwitchCompat yields SwitchMaterial. The styled chain keeps each class apart. Framework
        // classes get the four-argument constructor with both style values. AppCompat classes,
        // RecyclerView, Toolbar, FloatingActionButton and SwitchMaterial get the three-argument
        // one without defStyleRes. RadioGroup appears only in the unstyled chain.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (CustomView) ((Intrinsics.areEqual(CustomView.class, TextView.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(CustomView.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(CustomView.class, ImageView.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatImageView.class))
                ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(CustomView.class, EditText.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(CustomView.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(CustomView.class, ImageButton.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatImageButton.class))
                ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(CustomView.class, CheckBox.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(CustomView.class, RadioButton.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatRadioButton.class))
                ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(CustomView.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(CustomView.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(CustomView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(CustomView.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(CustomView.class, RatingBar.class) ? true
                : Intrinsics.areEqual(CustomView.class, AppCompatRatingBar.class))
                ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(CustomView.class, SeekBar.class)
                ? Intrinsics.areEqual(CustomView.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(CustomView.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(CustomView.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(CustomView.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(CustomView.class, View.class) ? new View(context)
                : Intrinsics.areEqual(CustomView.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(CustomView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                : Intrinsics.areEqual(CustomView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                : ViewFactoryRegistry.INSTANCE.createDefaultView(CustomView.class, context))
                : (CustomView) (Intrinsics.areEqual(CustomView.class, TextView.class)
                ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatTextView.class)
                ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, ImageView.class)
                ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatImageView.class)
                ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, EditText.class)
                ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatEditText.class)
                ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, Spinner.class)
                ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, ImageButton.class)
                ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatImageButton.class)
                ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, CheckBox.class)
                ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatCheckBox.class)
                ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, RadioButton.class)
                ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatRadioButton.class)
                ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, CheckedTextView.class)
                ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, RatingBar.class)
                ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatRatingBar.class)
                ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, SeekBar.class)
                ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, AppCompatSeekBar.class)
                ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, ProgressBar.class)
                ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, RecyclerView.class)
                ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(CustomView.class, FloatingActionButton.class)
                ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, SwitchCompat.class)
                ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(CustomView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createStyledView(CustomView.class, context, defStyleAttr, defStyleRes));
    }

    /**
     * Describes the target as ViewDslKt.createView, which takes a Context and two ints and returns
     * a View, with an arity of 3.
     */
    public ViewFactory() {
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }
}
