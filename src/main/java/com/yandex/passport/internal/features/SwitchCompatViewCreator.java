/*
 * Builds a switch widget from a context and two style values. It is kept as one shared function
 * object that can stand wherever a three-argument createView function on ViewFactory is expected.
 * invoke unboxes its arguments, then picks an unstyled or a styled construction path depending on
 * whether both style values are zero. Each path is a chain of class comparisons tried in order,
 * and the first match decides the constructor. For this class the SwitchCompat comparison is the
 * one that matches, so both paths return a SwitchMaterial cast to SwitchCompat.
 */
package com.yandex.passport.internal.features;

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
import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import widgets.CustomView;

/**
 * Extending FunctionReferenceImpl and implementing Function3 lets callers treat this object as a
 * reference to ViewFactory.createView and call it through the untyped invoke below with boxed
 * arguments.
 */
public final class SwitchCompatViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no instance fields, so this single instance can be shared by every caller
     * without any setup.
     */
    public static final SwitchCompatViewCreator INSTANCE = new SwitchCompatViewCreator();

    /**
     * Takes no arguments because all reference metadata is fixed here, and INSTANCE above is the
     * only instance this file creates.
     */
    public SwitchCompatViewCreator() {
        // Describes the referenced function: arity 3, owner ViewFactory, name createView and a JVM
        // descriptor for a function taking a Context and two ints and returning a View. The arity
        // has to agree with Function3 and with the three arguments invoke receives.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    // Without style values the AppCompat/Material variants are built; otherwise the styled constructors are used
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // The cast throws ClassCastException when the first argument is not a Context. A null
        // passes the cast and is only caught by the check further down.
        Context context = (Context) contextArg;
        // Accepting any Number lets callers pass a boxed Integer or Long. intValue keeps only the
        // low 32 bits, so a Long of 4294967297 becomes 1. A null argument throws
        // NullPointerException while unboxing.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // Read the same way as defStyleAttr. In the styled path it only decides which branch is
        // taken, because the SwitchMaterial constructor used there receives just the context, a
        // null attribute set and defStyleAttr.
        int defStyleRes = ((Number) styleResArg).intValue();
        // Runs after the casts and unboxing, so a bad argument type fails there first. A null
        // context makes this throw, with the parameter name p0 in the message.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Both values must be zero for the unstyled chain, and any nonzero value selects the
        // styled chain. Pairs written as a ? true : b act as an or of two class tests. For (ctx,
        // 0, 0), every test against another widget class is false until SwitchCompat.class equals
        // SwitchCompat.class, which yields new SwitchMaterial(ctx). For (ctx, 0, 7), the condition
        // is false, and the styled chain reaches the same test and builds new SwitchMaterial(ctx,
        // null, 0), so the 7 is not passed on. The outer casts hold because SwitchMaterial extends
        // SwitchCompat.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (SwitchCompat) ((Intrinsics.areEqual(SwitchCompat.class, TextView.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(SwitchCompat.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(SwitchCompat.class, ImageView.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(SwitchCompat.class, EditText.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                : Intrinsics.areEqual(SwitchCompat.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(SwitchCompat.class, ImageButton.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(SwitchCompat.class, CheckBox.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(SwitchCompat.class, RadioButton.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(SwitchCompat.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(SwitchCompat.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(SwitchCompat.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(SwitchCompat.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(SwitchCompat.class, RatingBar.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                : (Intrinsics.areEqual(SwitchCompat.class, SeekBar.class) ? true
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(SwitchCompat.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(SwitchCompat.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(SwitchCompat.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(SwitchCompat.class, View.class) ? new View(context)
                : Intrinsics.areEqual(SwitchCompat.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(SwitchCompat.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                : Intrinsics.areEqual(SwitchCompat.class, SwitchCompat.class) ? new SwitchMaterial(context)
                : ViewFactoryRegistry.INSTANCE.createView(SwitchCompat.class, context))
                : (SwitchCompat) (Intrinsics.areEqual(SwitchCompat.class, TextView.class)
                ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(SwitchCompat.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(SwitchCompat.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createView(SwitchCompat.class, context, defStyleAttr, defStyleRes));
    }
}
