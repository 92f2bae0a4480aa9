/*
 * Builds the view for the Button slot through a Kotlin three-argument function object. invoke
 * takes a context and two style integers, then walks a fixed if-else chain of widget classes and
 * creates the view for the first candidate whose test against Button.class passes. When both
 * integers are zero the chain uses plain single-argument constructors; otherwise it uses styled
 * constructors. If no candidate matches, it hands the request to ViewFactoryRegistry. The class
 * keeps no state of its own between calls, and every result passes through a cast to Button before
 * it leaves invoke.
 */
package com.yandex.passport.sloth.ui;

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

/**
 * Creates a {@link Button} for the given context and optional style.
 */
public final class ButtonFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Shared instance, used by UnexpectedErrorView; the class declares no instance fields, so one
     * object can serve every caller.
     */
    public static final ButtonFactory INSTANCE = new ButtonFactory();

    public ButtonFactory() {
        // Supplies Kotlin function-reference metadata: arity 3, matching the three parameters of
        // invoke, plus the owner class, name and JVM signature of ViewFactory.createView, which
        // takes a Context and two ints and returns a View.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * The generic Function3 interface delivers every argument as Object, so the casts below are
     * what enforce the expected kinds at run time.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // An argument that is not a Context fails here with ClassCastException, before any view is
        // built.
        Context context = (Context) contextArg;
        // Going through Number accepts Integer or any other boxed numeric type; a null argument
        // throws NullPointerException on intValue.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // Same conversion as the line above, for the default style resource id.
        int defStyleRes = ((Number) styleResArg).intValue();
        // Every branch of both chains ends in an assignment, so view is definitely set before the
        // cast at the end.
        View view;
        // The unstyled path needs both values to be zero: invoke(ctx, 0, 0) enters it, while
        // invoke(ctx, 0, 5) goes to the styled path even though no style attribute was given.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Only the first branch whose test returns true runs. For several platform widgets
            // this path builds the AppCompat subclass, so a match on TextView or on
            // AppCompatTextView both create an AppCompatTextView.
            if (z9.k_2.c(Button.class, TextView.class) || z9.k_2.c(Button.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context);
            } else if (z9.k_2.c(Button.class, Button.class)) {
                view = new Button(context);
            } else if (z9.k_2.c(Button.class, ImageView.class) || z9.k_2.c(Button.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context);
            } else if (z9.k_2.c(Button.class, EditText.class) || z9.k_2.c(Button.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (z9.k_2.c(Button.class, Spinner.class)) {
                view = new Spinner(context);
            } else if (z9.k_2.c(Button.class, ImageButton.class) || z9.k_2.c(Button.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (z9.k_2.c(Button.class, CheckBox.class) || z9.k_2.c(Button.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (z9.k_2.c(Button.class, RadioButton.class) || z9.k_2.c(Button.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (z9.k_2.c(Button.class, RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (z9.k_2.c(Button.class, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (z9.k_2.c(Button.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (z9.k_2.c(Button.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (z9.k_2.c(Button.class, RatingBar.class) || z9.k_2.c(Button.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (z9.k_2.c(Button.class, SeekBar.class) || z9.k_2.c(Button.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (z9.k_2.c(Button.class, ProgressBar.class)) {
                view = new ProgressBar(context);
            } else if (z9.k_2.c(Button.class, Space.class)) {
                view = new Space(context);
            } else if (z9.k_2.c(Button.class, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (z9.k_2.c(Button.class, View.class)) {
                // In this chain View is tested before Toolbar; the styled chain tests Toolbar
                // first, so the order differs between the two paths.
                view = new View(context);
            } else if (z9.k_2.c(Button.class, Toolbar.class)) {
                view = new Toolbar(context);
            } else if (z9.k_2.c(Button.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context);
            } else if (z9.k_2.c(Button.class, SwitchCompat.class)) {
                // A SwitchCompat match produces a SwitchMaterial, here and in the styled chain.
                view = new SwitchMaterial(context);
            } else {
                // Reached only when no candidate test passes; the registry gets the target class
                // and the context but no style values.
                view = ViewFactoryRegistry.INSTANCE.createView(Button.class, context);
            }
        } else {
            // Styled path: platform widgets and their AppCompat counterparts get separate tests
            // here rather than the combined tests above, so a platform match builds the platform
            // class itself.
            if (z9.k_2.c(Button.class, TextView.class)) {
                // The null AttributeSet means no XML attributes are supplied, so any styling comes
                // from defStyleAttr and defStyleRes alone.
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatTextView.class)) {
                // AppCompat widgets, RecyclerView, Toolbar, FloatingActionButton, SwitchMaterial
                // and CustomView use three-argument constructors, which drop defStyleRes. For
                // example, (ctx, 0, 5) reaching this branch builds an AppCompatTextView with style
                // attribute 0, and the 5 is lost.
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, ImageView.class)) {
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, ProgressBar.class)) {
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, Toolbar.class)) {
                view = new Toolbar(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, View.class)) {
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(Button.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, SwitchCompat.class)) {
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (z9.k_2.c(Button.class, CustomView.class)) {
                // CustomView is a candidate only in this styled chain; the unstyled chain has no
                // CustomView test.
                view = new CustomView(context, null, defStyleAttr);
            } else {
                // The styled fallback, unlike the unstyled one, passes both style values on to the
                // registry.
                view = ViewFactoryRegistry.INSTANCE.createStyledView(Button.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Narrows whatever the chosen branch produced to Button; a created view that is not a
        // Button raises ClassCastException here.
        return (Button) view;
    }
}
