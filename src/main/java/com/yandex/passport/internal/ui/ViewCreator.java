/*
 * Creates a FancyProgressBar from a context and two style ints through a Kotlin three-argument
 * function object, which FancyProgressView uses as its view factory. invoke takes a styled path
 * when either int is nonzero and an unstyled path otherwise. Each path tests the target class
 * against a list of known widget classes, and since FancyProgressBar is a different class from all
 * of them, both paths always end at ViewFactoryRegistry.instance.
 */
package com.yandex.passport.internal.ui;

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

import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;

import widgets.CustomView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extending FunctionReferenceImpl lets the object act as a Kotlin function reference to a
 * createView method and be passed wherever a Function3 is expected.
 */
public final class ViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final ViewCreator INSTANCE = new ViewCreator();

    public ViewCreator() {
        // Arity 3, owner ViewFactory, name createView and the JVM signature (Context, int, int)
        // returning View describe the referenced function; the final flag is passed through as
        // given.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped through Function3, so a wrong argument type fails here with
        // ClassCastException, and a null style value with NullPointerException.
        Context context = (Context) obj;
        // The ints are read through Number, so any boxed numeric type is accepted and truncated to
        // int; for example a Double 2.7 becomes 2.
        int iIntValue = ((Number) obj2).intValue();
        int iIntValue2 = ((Number) obj3).intValue();
        // The context is checked for null only after both ints are unboxed, so a bad int argument
        // is reported before a null context.
        Intrinsics.checkNotNull(context, "p0");
        // Either nonzero value selects the styled branch; FancyProgressView passes 0 and 0, so its
        // calls always take the unstyled branch below.
        if (iIntValue != 0 || iIntValue2 != 0) {
            // Framework widgets get both ints as defStyleAttr and defStyleRes, while the
            // AppCompat, RecyclerView, Toolbar, FloatingActionButton and CustomView constructors
            // take only the first, so the second is dropped for them. A SwitchCompat match builds
            // a SwitchMaterial. No test matches FancyProgressBar, so
            // ViewFactoryRegistry.createWithStyle receives both ints.
            return Intrinsics.areEqual(FancyProgressBar.class, TextView.class) ? new TextView(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, Button.class) ? new Button(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, ImageView.class) ? new ImageView(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, EditText.class) ? new EditText(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, Spinner.class) ? new Spinner(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, ImageButton.class) ? new ImageButton(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, CheckBox.class) ? new CheckBox(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, RadioButton.class) ? new RadioButton(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, CheckedTextView.class) ? new CheckedTextView(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, RatingBar.class) ? new RatingBar(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, SeekBar.class) ? new SeekBar(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, ProgressBar.class) ? new ProgressBar(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, Space.class) ? new Space(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, RecyclerView.class) ? new RecyclerView(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, Toolbar.class) ? new Toolbar(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, View.class) ? new View(context, null, iIntValue, iIntValue2) : Intrinsics.areEqual(FancyProgressBar.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, SwitchCompat.class) ? new SwitchMaterial(context, null, iIntValue) : Intrinsics.areEqual(FancyProgressBar.class, CustomView.class) ? new CustomView(context, null, iIntValue) : ViewFactoryRegistry.instance.createWithStyle(FancyProgressBar.class, context, iIntValue, iIntValue2);
        }
        // Without a style, TextView, ImageView, EditText, ImageButton, CheckBox, RadioButton,
        // RatingBar and SeekBar all yield their AppCompat subclass, RadioGroup is handled only
        // here, and there is no CustomView test. For FancyProgressBar every test is false and
        // ViewFactoryRegistry.create supplies the view; FancyProgressView then casts it to
        // FancyProgressBar, so a view of another type would fail that cast.
        return (Intrinsics.areEqual(FancyProgressBar.class, TextView.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(FancyProgressBar.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(FancyProgressBar.class, ImageView.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(FancyProgressBar.class, EditText.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(FancyProgressBar.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(FancyProgressBar.class, ImageButton.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(FancyProgressBar.class, CheckBox.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(FancyProgressBar.class, RadioButton.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(FancyProgressBar.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(FancyProgressBar.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(FancyProgressBar.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(FancyProgressBar.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(FancyProgressBar.class, RatingBar.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(FancyProgressBar.class, SeekBar.class) || Intrinsics.areEqual(FancyProgressBar.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(FancyProgressBar.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(FancyProgressBar.class, Space.class) ? new Space(context) : Intrinsics.areEqual(FancyProgressBar.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(FancyProgressBar.class, View.class) ? new View(context) : Intrinsics.areEqual(FancyProgressBar.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(FancyProgressBar.class, FloatingActionButton.class) ? new FloatingActionButton(context) : Intrinsics.areEqual(FancyProgressBar.class, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.instance.create(FancyProgressBar.class, context);
    }
}
