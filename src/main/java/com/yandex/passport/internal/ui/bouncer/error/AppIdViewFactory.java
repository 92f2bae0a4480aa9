/*
 * Creates the TextView for the appId row of ErrorSlabView, as a Kotlin function reference that
 * takes a Context and two style numbers. The shared INSTANCE is called from the ErrorSlabView
 * constructor with 0 and 0. invoke picks either a styled or an unstyled constructor chain, and
 * each chain tests a fixed target class of TextView. The result is therefore always a TextView or
 * one of its subclasses.
 */
package com.yandex.passport.internal.ui.bouncer.error;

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
 * Extends FunctionReferenceImpl so the object acts as a reference to ViewFactory.createView and
 * can be passed wherever a Function3 is expected.
 */
public final class AppIdViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so one shared instance serves every caller.
     */
    public static final AppIdViewFactory INSTANCE = new AppIdViewFactory();

    public AppIdViewFactory() {
        // Passes the superclass an arity of 3, the owner class ViewFactory, the name createView,
        // its JVM signature (Context, int, int) returning View, and a flags value of 1. invoke
        // reads none of these.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Returns Object because Function3 is used without type arguments, so callers must cast the
     * result, as ErrorSlabView does with (TextView).
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped: the first must be a Context and the other two any Number.
        // A null number fails at intValue() before the context check below runs.
        Context p02 = (Context) obj;
        // intValue reaches the View constructors as defStyleAttr and intValue2 as defStyleRes.
        int intValue = ((Number) obj2).intValue();
        // Each number is narrowed by intValue(), so a Double of 1.5 would arrive as 1.
        int intValue2 = ((Number) obj3).intValue();
        // Rejects a null context before any view is built.
        Intrinsics.checkNotNullParameter(p02, "p0");
        // If either style number is nonzero, the styled chain runs; its first test compares
        // TextView.class with itself, so the result is new TextView(context, null, intValue,
        // intValue2). If both are 0, the unstyled chain's first test holds and the result is new
        // AppCompatTextView(context). For example, ErrorSlabView's invoke(context, 0, 0) yields an
        // AppCompatTextView, while a nonzero first number yields a plain TextView rather than its
        // AppCompat subclass. Both chains end in ViewFactoryRegistry calls for classes they do not
        // list.
        return intValue != 0 || intValue2 != 0 ? (TextView) (Intrinsics.areEqual(TextView.class, TextView.class) ? new TextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatTextView.class) ? new AppCompatTextView(p02, null, intValue) : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, ImageView.class) ? new ImageView(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatImageView.class) ? new AppCompatImageView(p02, null, intValue) : Intrinsics.areEqual(TextView.class, EditText.class) ? new EditText(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatEditText.class) ? new AppCompatEditText(p02, null, intValue) : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, ImageButton.class) ? new ImageButton(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class) ? new AppCompatImageButton(p02, null, intValue) : Intrinsics.areEqual(TextView.class, CheckBox.class) ? new CheckBox(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(p02, null, intValue) : Intrinsics.areEqual(TextView.class, RadioButton.class) ? new RadioButton(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(p02, null, intValue) : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, RatingBar.class) ? new RatingBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(p02, null, intValue) : Intrinsics.areEqual(TextView.class, SeekBar.class) ? new SeekBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(p02, null, intValue) : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(p02, null, intValue) : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(p02, null, intValue) : Intrinsics.areEqual(TextView.class, View.class) ? new View(p02, null, intValue, intValue2) : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(p02, null, intValue) : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(p02, null, intValue) : Intrinsics.areEqual(TextView.class, CustomView.class) ? new CustomView(p02, null, intValue) : ViewFactoryRegistry.INSTANCE.createViewWithStyle(TextView.class, p02, intValue, intValue2)) : (TextView) ((Intrinsics.areEqual(TextView.class, TextView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) ? new AppCompatTextView(p02) : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(p02) : (Intrinsics.areEqual(TextView.class, ImageView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) ? new AppCompatImageView(p02) : (Intrinsics.areEqual(TextView.class, EditText.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) ? new AppCompatEditText(p02) : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(p02) : (Intrinsics.areEqual(TextView.class, ImageButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(p02) : (Intrinsics.areEqual(TextView.class, CheckBox.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(p02) : (Intrinsics.areEqual(TextView.class, RadioButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(p02) : Intrinsics.areEqual(TextView.class, RadioGroup.class) ? new RadioGroup(p02) : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(p02) : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p02) : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p02) : (Intrinsics.areEqual(TextView.class, RatingBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(p02) : (Intrinsics.areEqual(TextView.class, SeekBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(p02) : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(p02) : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(p02) : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(p02) : Intrinsics.areEqual(TextView.class, View.class) ? new View(p02) : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(p02) : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(p02) : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(p02) : ViewFactoryRegistry.INSTANCE.createView(TextView.class, p02));
    }
}
