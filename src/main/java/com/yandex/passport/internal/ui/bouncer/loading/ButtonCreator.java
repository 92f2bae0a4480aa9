/*
 * Builds a Button from a Context and two style values, exposed as a singleton Kotlin
 * three-argument function described as a reference to ViewFactory.createView. LoadingSlabUi calls
 * INSTANCE.invoke(context, 0, 0) to create its back button. invoke takes one of two branches. With
 * both style values zero it uses single-argument constructors; otherwise it uses constructors that
 * take the style attribute and, for framework widgets, the style resource. In each branch a fixed
 * chain of class tests against Button.class picks the widget to construct, and ViewFactoryRegistry
 * receives the call when no test in the chain holds.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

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
import z9.k_2;

/**
 * Extends FunctionReferenceImpl and implements Function3, so callers invoke it generically with
 * three Object arguments and get an Object back, which they cast themselves, as LoadingSlabUi does
 * to View and then Button.
 */
public final class ButtonCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; invoke reads no fields of this object, so one instance serves every caller.
     */
    public static final ButtonCreator INSTANCE = new ButtonCreator();

    public ButtonCreator() {
        // Describes the reference as arity 3, owned by ViewFactory, named createView with JVM
        // signature (Context, int, int) -> View; the final 1 is the flags value handed to the
        // Kotlin reference base class.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Called through Function3: it unpacks the three Object arguments, then selects the unstyled
     * or the styled construction chain.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // Arguments arrive untyped; a first argument that is not a Context throws
        // ClassCastException here.
        Context context = (Context) contextArg;
        // Any Number is accepted and narrowed with intValue, so Integer 0 (as LoadingSlabUi
        // passes) and Long 0 behave alike; a Long beyond the int range keeps only its low 32 bits.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        k_2.h(context, "p0");

        // Both values zero means no default style was asked for: invoke(ctx, 0, 0) takes this
        // branch, while invoke(ctx, 0, 5) or any nonzero attribute goes to the styled branch
        // below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Tests Button.class against each listed type in order and constructs the first whose
            // k_2.c test holds. Here framework types such as TextView, ImageView, EditText,
            // CheckBox, RatingBar and SeekBar are built as their AppCompat counterparts, and
            // SwitchCompat as SwitchMaterial. RadioGroup is tested only in this chain. The whole
            // result is cast to Button, so the built view must be a Button or a ClassCastException
            // follows. If no test holds, ViewFactoryRegistry.instantiate receives the class and
            // context.
            return (Button) (k_2.c(Button.class, TextView.class)
                    ? new AppCompatTextView(context)
                    : k_2.c(Button.class, AppCompatTextView.class)
                    ? new AppCompatTextView(context)
                    : k_2.c(Button.class, Button.class)
                    ? new Button(context)
                    : k_2.c(Button.class, ImageView.class)
                    ? new AppCompatImageView(context)
                    : k_2.c(Button.class, AppCompatImageView.class)
                    ? new AppCompatImageView(context)
                    : k_2.c(Button.class, EditText.class)
                    ? new AppCompatEditText(context)
                    : k_2.c(Button.class, AppCompatEditText.class)
                    ? new AppCompatEditText(context)
                    : k_2.c(Button.class, Spinner.class)
                    ? new Spinner(context)
                    : k_2.c(Button.class, ImageButton.class)
                    ? new AppCompatImageButton(context)
                    : k_2.c(Button.class, AppCompatImageButton.class)
                    ? new AppCompatImageButton(context)
                    : k_2.c(Button.class, CheckBox.class)
                    ? new AppCompatCheckBox(context)
                    : k_2.c(Button.class, AppCompatCheckBox.class)
                    ? new AppCompatCheckBox(context)
                    : k_2.c(Button.class, RadioButton.class)
                    ? new AppCompatRadioButton(context)
                    : k_2.c(Button.class, AppCompatRadioButton.class)
                    ? new AppCompatRadioButton(context)
                    : k_2.c(Button.class, RadioGroup.class)
                    ? new RadioGroup(context)
                    : k_2.c(Button.class, CheckedTextView.class)
                    ? new CheckedTextView(context)
                    : k_2.c(Button.class, AutoCompleteTextView.class)
                    ? new AutoCompleteTextView(context)
                    : k_2.c(Button.class, MultiAutoCompleteTextView.class)
                    ? new MultiAutoCompleteTextView(context)
                    : k_2.c(Button.class, RatingBar.class)
                    ? new AppCompatRatingBar(context)
                    : k_2.c(Button.class, AppCompatRatingBar.class)
                    ? new AppCompatRatingBar(context)
                    : k_2.c(Button.class, SeekBar.class)
                    ? new AppCompatSeekBar(context)
                    : k_2.c(Button.class, AppCompatSeekBar.class)
                    ? new AppCompatSeekBar(context)
                    : k_2.c(Button.class, ProgressBar.class)
                    ? new ProgressBar(context)
                    : k_2.c(Button.class, Space.class)
                    ? new Space(context)
                    : k_2.c(Button.class, RecyclerView.class)
                    ? new RecyclerView(context)
                    : k_2.c(Button.class, View.class)
                    ? new View(context)
                    : k_2.c(Button.class, Toolbar.class)
                    ? new Toolbar(context)
                    : k_2.c(Button.class, FloatingActionButton.class)
                    ? new FloatingActionButton(context)
                    : k_2.c(Button.class, SwitchCompat.class)
                    ? new SwitchMaterial(context)
                    : ViewFactoryRegistry.INSTANCE.instantiate(Button.class, context));
        }

        // Styled branch: framework widgets get the four-argument constructor (context, null
        // AttributeSet, defStyleAttr, defStyleRes), while AppCompat widgets, RecyclerView,
        // Toolbar, FloatingActionButton, SwitchMaterial and CustomView get the three-argument
        // form, which drops defStyleRes. Unlike the unstyled chain, framework types are not
        // swapped for AppCompat ones, CustomView is tested, RadioGroup is not, and Toolbar is
        // tested before View. The same Button cast applies, and unmatched types go to
        // ViewFactoryRegistry.instantiateStyled with both style values.
        return (Button) (k_2.c(Button.class, TextView.class)
                ? new TextView(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatTextView.class)
                ? new AppCompatTextView(context, null, defStyleAttr)
                : k_2.c(Button.class, Button.class)
                ? new Button(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, ImageView.class)
                ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatImageView.class)
                ? new AppCompatImageView(context, null, defStyleAttr)
                : k_2.c(Button.class, EditText.class)
                ? new EditText(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatEditText.class)
                ? new AppCompatEditText(context, null, defStyleAttr)
                : k_2.c(Button.class, Spinner.class)
                ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, ImageButton.class)
                ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatImageButton.class)
                ? new AppCompatImageButton(context, null, defStyleAttr)
                : k_2.c(Button.class, CheckBox.class)
                ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatCheckBox.class)
                ? new AppCompatCheckBox(context, null, defStyleAttr)
                : k_2.c(Button.class, RadioButton.class)
                ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatRadioButton.class)
                ? new AppCompatRadioButton(context, null, defStyleAttr)
                : k_2.c(Button.class, CheckedTextView.class)
                ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, RatingBar.class)
                ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatRatingBar.class)
                ? new AppCompatRatingBar(context, null, defStyleAttr)
                : k_2.c(Button.class, SeekBar.class)
                ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, AppCompatSeekBar.class)
                ? new AppCompatSeekBar(context, null, defStyleAttr)
                : k_2.c(Button.class, ProgressBar.class)
                ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, Space.class)
                ? new Space(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, RecyclerView.class)
                ? new RecyclerView(context, null, defStyleAttr)
                : k_2.c(Button.class, Toolbar.class)
                ? new Toolbar(context, null, defStyleAttr)
                : k_2.c(Button.class, View.class)
                ? new View(context, null, defStyleAttr, defStyleRes)
                : k_2.c(Button.class, FloatingActionButton.class)
                ? new FloatingActionButton(context, null, defStyleAttr)
                : k_2.c(Button.class, SwitchCompat.class)
                ? new SwitchMaterial(context, null, defStyleAttr)
                : k_2.c(Button.class, CustomView.class)
                ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.instantiateStyled(Button.class, context, defStyleAttr, defStyleRes));
    }
}
