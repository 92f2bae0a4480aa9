/*
 * Kotlin function reference of arity three that turns a Context and two style integers into a
 * TextView, matching ViewFactory.createView(Context, int, int). invoke unboxes both integers and
 * picks a constructor through a chain of class comparisons. Any nonzero style selects the styled
 * chain, where views are built with a null attribute set and the style values. When both are zero,
 * the unstyled chain builds from the Context alone. Each chain ends in ViewFactoryRegistry for
 * classes it does not list, and AddAccountItem calls it with 0 for both styles.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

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

import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import widgets.CustomView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reference holds no fields, so the single shared INSTANCE serves every caller.
 */
public final class TextViewFactory extends FunctionReferenceImpl implements Function3 {
    public static final TextViewFactory INSTANCE = new TextViewFactory();

    /**
     * Called through Function3 with erased types, so the View is returned as Object and callers
     * cast it back.
     */
    @Override
    public final Object invoke(Object context, Object defStyleAttr, Object defStyleRes) {
        // The casts require a Context and two Number values; a null or wrongly typed argument
        // throws here.
        Context context2 = (Context) context;
        // Any boxed numeric type is narrowed with intValue, so a Long outside int range would be
        // truncated rather than rejected.
        int intValue = ((Number) defStyleAttr).intValue();
        int intValue2 = ((Number) defStyleRes).intValue();
        // The styled chain runs when either value is nonzero, so a style resource passed with a
        // zero attribute is still applied: (ctx, 0, 0) falls through to the unstyled chain, while
        // (ctx, 0, someStyle) builds here.
        if (intValue != 0 || intValue2 != 0) {
            // With TextView as the target class the first comparison matches, so the result is new
            // TextView(context, null, defStyleAttr, defStyleRes). The AppCompat, RecyclerView,
            // Toolbar, FloatingActionButton, SwitchMaterial and CustomView entries use
            // three-parameter constructors, so defStyleRes is not passed to them. Unlisted classes
            // go to ViewFactoryRegistry.createStyledView with both style values.
            return (TextView) (Intrinsics.areEqual(TextView.class, TextView.class) ? new TextView(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatTextView.class) ? new AppCompatTextView(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, ImageView.class) ? new ImageView(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatImageView.class) ? new AppCompatImageView(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, EditText.class) ? new EditText(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatEditText.class) ? new AppCompatEditText(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, ImageButton.class) ? new ImageButton(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, CheckBox.class) ? new CheckBox(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, RadioButton.class) ? new RadioButton(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, RatingBar.class) ? new RatingBar(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, SeekBar.class) ? new SeekBar(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, View.class) ? new View(context2, null, intValue, intValue2)
                    : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context2, null, intValue)
                    : Intrinsics.areEqual(TextView.class, CustomView.class) ? new CustomView(context2, null, intValue)
                    : ViewFactoryRegistry.INSTANCE.createStyledView(TextView.class, context2, intValue, intValue2));
        }
        // Without a style, AppCompat variants are created where available.
        return (TextView) ((Intrinsics.areEqual(TextView.class, TextView.class) || Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) ? new AppCompatTextView(context2)
                : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context2)
                : (Intrinsics.areEqual(TextView.class, ImageView.class) || Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) ? new AppCompatImageView(context2)
                : (Intrinsics.areEqual(TextView.class, EditText.class) || Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) ? new AppCompatEditText(context2)
                : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context2)
                : (Intrinsics.areEqual(TextView.class, ImageButton.class) || Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context2)
                : (Intrinsics.areEqual(TextView.class, CheckBox.class) || Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context2)
                : (Intrinsics.areEqual(TextView.class, RadioButton.class) || Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context2)
                : Intrinsics.areEqual(TextView.class, RadioGroup.class) ? new RadioGroup(context2)
                : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context2)
                : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context2)
                : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context2)
                : (Intrinsics.areEqual(TextView.class, RatingBar.class) || Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context2)
                : (Intrinsics.areEqual(TextView.class, SeekBar.class) || Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context2)
                : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context2)
                : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context2)
                : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context2)
                : Intrinsics.areEqual(TextView.class, View.class) ? new View(context2)
                : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context2)
                : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context2)
                : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context2)
                : ViewFactoryRegistry.INSTANCE.createView(TextView.class, context2));
    }

    /**
     * Hands FunctionReferenceImpl the reference metadata: arity 3, ViewFactory as owner, the name
     * createView, its JVM signature taking a Context and two ints and returning a View, and a
     * flags value of 1.
     */
    public TextViewFactory() {
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }
}
