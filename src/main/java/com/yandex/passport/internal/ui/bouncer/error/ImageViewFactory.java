/*
 * Creates the ImageView for ErrorSlabView's image, as a Kotlin function reference taking a Context
 * and two style numbers. The shared INSTANCE is called from the ErrorSlabView constructor with 0
 * and 0, and the drawable is set afterwards. invoke picks either a styled or an unstyled
 * constructor chain, each tested against ImageView.class, so the result is always an ImageView or
 * a subclass of it.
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
 * Extending FunctionReferenceImpl lets the object serve as a reference to ViewFactory.createView
 * wherever a Function3 is expected.
 */
public final class ImageViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * No fields are declared here, so every caller shares one instance.
     */
    public static final ImageViewFactory INSTANCE = new ImageViewFactory();

    public ImageViewFactory() {
        // The superclass gets arity 3, owner ViewFactory, name createView, the JVM signature from
        // (Context, int, int) to View, and flags 1. invoke does not read any of them.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Returns Object because Function3 is used raw, so ErrorSlabView casts the result to
     * ImageView.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The arguments arrive untyped: a Context, then two Numbers. A null number throws at
        // intValue() before the context check below.
        Context p02 = (Context) p0;
        // p1's value becomes defStyleAttr and p2's becomes defStyleRes in the View constructors.
        int intValue = ((Number) p1).intValue();
        // intValue() narrows any Number, so a Double of 4.9 arrives as 4.
        int intValue2 = ((Number) p2).intValue();
        // A null context is rejected here, before any view is built.
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Any nonzero style number takes the styled path; only when both are 0 does control fall
        // through to the unstyled return.
        if (intValue != 0 || intValue2 != 0) {
            // The tests run in order: TextView, AppCompatTextView and Button fail, then ImageView
            // matches itself, so the result is new ImageView(context, null, p1 value, p2 value), a
            // plain ImageView rather than the AppCompat type. The chain ends in
            // ViewFactoryRegistry.createViewWithStyle for classes it does not list.
            return (ImageView) (Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(p02, null, intValue, intValue2) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(p02, null, intValue) : Intrinsics.areEqual(ImageView.class, CustomView.class) ? new CustomView(p02, null, intValue) : ViewFactoryRegistry.INSTANCE.createViewWithStyle(ImageView.class, p02, intValue, intValue2));
        }
        // Trace with 0 and 0: the TextView/AppCompatTextView pair fails, Button fails, then the
        // ImageView/AppCompatImageView pair holds, giving new AppCompatImageView(context), which
        // is what ErrorSlabView receives. Classes not listed fall to
        // ViewFactoryRegistry.createView.
        return (ImageView) ((Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(p02) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(p02) : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(p02) : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(p02) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(p02) : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(p02) : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(p02) : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(p02) : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(p02) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(p02) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(p02) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(p02) : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(p02) : (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(p02) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(p02) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(p02) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(p02) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(p02) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(p02) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(p02) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(p02) : ViewFactoryRegistry.INSTANCE.createView(ImageView.class, p02));
    }
}
