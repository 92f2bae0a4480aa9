/*
 * Builds a FancyProgressBar for a Context and two style integers, as a three-argument function
 * object that WebViewLayout calls through its shared INSTANCE. invoke unboxes the two Number
 * arguments and then picks one of two conditional chains. When both integers are 0, the chain uses
 * the single-argument constructors; otherwise it passes the integers on as style values. In each
 * chain the target class is FancyProgressBar.class, tested in turn against a list of widget
 * classes, with ViewFactoryRegistry.createView as the fallback when no test holds. Whatever a
 * chain yields is cast to FancyProgressBar before it is returned.
 */
package com.yandex.passport.internal.ui.common.web;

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
import com.yandex.passport.common.ui.view.FancyProgressBar;

import widgets.CustomView;

import kotlin.jvm.functions.Function3;

import z9.k_2;

/**
 * FunctionReferenceImpl carries the reference metadata, and Function3 gives callers the
 * invoke(Object, Object, Object) entry point, so all three arguments arrive boxed and untyped.
 */
public final class FancyProgressBarFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no other fields, so one shared instance is enough for every call.
     */
    public static final FancyProgressBarFactory INSTANCE = new FancyProgressBarFactory();

    public FancyProgressBarFactory() {
        // Records arity 3 and the name and JVM signature of the referenced createView, which takes
        // a Context and two ints and returns a View; the actual construction happens in invoke
        // below.
        super(3, m0.m_2.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object context, Object num, Object num2) {
        // Assigned on both branches and returned once at the end.
        FancyProgressBar fancyProgressBar;
        Context context2 = (Context) context;
        // Unboxing throws ClassCastException when an argument is not a Number, and
        // NullPointerException when it is null.
        int intValue = ((Number) num).intValue();
        int intValue2 = ((Number) num2).intValue();
        k_2.h(context2, "p0");
        // Both values must be 0 to take this branch; any non-zero one, for example (ctx, 0, 7),
        // selects the styled branch instead. WebViewLayout passes 0 and 0, so its calls come here.
        if (intValue == 0 && intValue2 == 0) {
            Class cls = FancyProgressBar.class;
            // Each candidate gets only the Context. Several class pairs map to one AppCompat
            // widget: TextView and AppCompatTextView both build an AppCompatTextView, and
            // SwitchCompat builds a SwitchMaterial. The ternaries are evaluated left to right, so
            // the first test that holds decides the widget, and the order matters wherever classes
            // overlap.
            FancyProgressBar fancyProgressBar2 = (FancyProgressBar) ((k_2.c(cls, TextView.class) || k_2.c(cls, AppCompatTextView.class)) ? new AppCompatTextView(context2) : k_2.c(cls, Button.class) ? new Button(context2) : (k_2.c(cls, ImageView.class) || k_2.c(cls, AppCompatImageView.class)) ? new AppCompatImageView(context2) : (k_2.c(cls, EditText.class) || k_2.c(cls, AppCompatEditText.class)) ? new AppCompatEditText(context2) : k_2.c(cls, Spinner.class) ? new Spinner(context2) : (k_2.c(cls, ImageButton.class) || k_2.c(cls, AppCompatImageButton.class)) ? new AppCompatImageButton(context2) : (k_2.c(cls, CheckBox.class) || k_2.c(cls, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context2) : (k_2.c(cls, RadioButton.class) || k_2.c(cls, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context2) : k_2.c(cls, RadioGroup.class) ? new RadioGroup(context2) : k_2.c(cls, CheckedTextView.class) ? new CheckedTextView(context2) : k_2.c(cls, AutoCompleteTextView.class) ? new AutoCompleteTextView(context2) : k_2.c(cls, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context2) : (k_2.c(cls, RatingBar.class) || k_2.c(cls, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context2) : (k_2.c(cls, SeekBar.class) || k_2.c(cls, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context2) : k_2.c(cls, ProgressBar.class) ? new ProgressBar(context2) : k_2.c(cls, Space.class) ? new Space(context2) : k_2.c(cls, RecyclerView.class) ? new RecyclerView(context2) : k_2.c(cls, View.class) ? new View(context2) : k_2.c(cls, Toolbar.class) ? new Toolbar(context2) : k_2.c(cls, FloatingActionButton.class) ? new FloatingActionButton(context2) : k_2.c(cls, SwitchCompat.class) ? new SwitchMaterial(context2) : app.ui.helpers.ViewFactoryRegistry.INSTANCE.createView(cls, context2));
            fancyProgressBar = fancyProgressBar2;
        } else {
            Class cls2 = FancyProgressBar.class;
            // Framework widgets get (context, null attributes, intValue, intValue2), with intValue
            // as defStyleAttr and intValue2 as defStyleRes. The AppCompat widgets, RecyclerView,
            // Toolbar, FloatingActionButton, SwitchMaterial and CustomView get only intValue, so
            // intValue2 is dropped for them. The fallback is the four-argument
            // ViewFactoryRegistry.createView, which receives both values.
            FancyProgressBar fancyProgressBar3 = (FancyProgressBar) (k_2.c(cls2, TextView.class) ? new TextView(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatTextView.class) ? new AppCompatTextView(context2, null, intValue) : k_2.c(cls2, Button.class) ? new Button(context2, null, intValue, intValue2) : k_2.c(cls2, ImageView.class) ? new ImageView(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatImageView.class) ? new AppCompatImageView(context2, null, intValue) : k_2.c(cls2, EditText.class) ? new EditText(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatEditText.class) ? new AppCompatEditText(context2, null, intValue) : k_2.c(cls2, Spinner.class) ? new Spinner(context2, null, intValue, intValue2) : k_2.c(cls2, ImageButton.class) ? new ImageButton(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatImageButton.class) ? new AppCompatImageButton(context2, null, intValue) : k_2.c(cls2, CheckBox.class) ? new CheckBox(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatCheckBox.class) ? new AppCompatCheckBox(context2, null, intValue) : k_2.c(cls2, RadioButton.class) ? new RadioButton(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatRadioButton.class) ? new AppCompatRadioButton(context2, null, intValue) : k_2.c(cls2, CheckedTextView.class) ? new CheckedTextView(context2, null, intValue, intValue2) : k_2.c(cls2, AutoCompleteTextView.class) ? new AutoCompleteTextView(context2, null, intValue, intValue2) : k_2.c(cls2, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context2, null, intValue, intValue2) : k_2.c(cls2, RatingBar.class) ? new RatingBar(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatRatingBar.class) ? new AppCompatRatingBar(context2, null, intValue) : k_2.c(cls2, SeekBar.class) ? new SeekBar(context2, null, intValue, intValue2) : k_2.c(cls2, AppCompatSeekBar.class) ? new AppCompatSeekBar(context2, null, intValue) : k_2.c(cls2, ProgressBar.class) ? new ProgressBar(context2, null, intValue, intValue2) : k_2.c(cls2, Space.class) ? new Space(context2, null, intValue, intValue2) : k_2.c(cls2, RecyclerView.class) ? new RecyclerView(context2, null, intValue) : k_2.c(cls2, Toolbar.class) ? new Toolbar(context2, null, intValue) : k_2.c(cls2, View.class) ? new View(context2, null, intValue, intValue2) : k_2.c(cls2, FloatingActionButton.class) ? new FloatingActionButton(context2, null, intValue) : k_2.c(cls2, SwitchCompat.class) ? new SwitchMaterial(context2, null, intValue) : k_2.c(cls2, CustomView.class) ? new CustomView(context2, null, intValue) : app.ui.helpers.ViewFactoryRegistry.INSTANCE.createView(cls2, context2, intValue, intValue2));
            fancyProgressBar = fancyProgressBar3;
        }
        // Handed back as an Object to satisfy Function3; WebViewLayout casts it to View and then
        // to FancyProgressBar.
        return (FancyProgressBar) fancyProgressBar;
    }
}
