/*
 * Creates the view for the TextView slot as a Kotlin Function3 object. invoke turns its arguments
 * into a Context and two style integers, and picks the unstyled chain of widget candidates when
 * both are zero, otherwise the styled chain. Within the chosen chain, the first candidate whose
 * test against TextView.class passes determines the class and constructor used; with no passing
 * test, ViewFactoryRegistry creates the view. Whatever is created is cast to TextView before it is
 * returned.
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
 * Creates a {@link TextView} for the given context and optional style.
 */
public final class TextViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Shared singleton, used by UnexpectedErrorView; the class keeps no instance fields, so
     * callers can reuse it freely.
     */
    public static final TextViewFactory INSTANCE = new TextViewFactory();

    public TextViewFactory() {
        // Metadata for FunctionReferenceImpl: arity 3 matching invoke, and the referenced
        // ViewFactory.createView with its JVM signature taking a Context and two ints and
        // returning a View.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Arguments come in as Object through the generic Function3 interface; the casts below are the
     * only type checks.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // ClassCastException results here if the first argument is not a Context.
        Context context = (Context) contextArg;
        // Any boxed number is accepted through Number; null throws NullPointerException when
        // intValue is called.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // Same unboxing, for the style resource id.
        int defStyleRes = ((Number) styleResArg).intValue();
        // Each branch of both chains assigns this local exactly once, so it is always set by the
        // time of the final cast.
        View view;
        // Only the pair (0, 0) selects the unstyled chain; (ctx, 0, 9) or (ctx, 9, 0) goes to the
        // styled chain.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The first test returning true ends the search. A TextView match and an
            // AppCompatTextView match are combined here and both build an AppCompatTextView.
            if (z9.k_2.c(TextView.class, TextView.class) || z9.k_2.c(TextView.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context);
            } else if (z9.k_2.c(TextView.class, Button.class)) {
                view = new Button(context);
            } else if (z9.k_2.c(TextView.class, ImageView.class) || z9.k_2.c(TextView.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context);
            } else if (z9.k_2.c(TextView.class, EditText.class) || z9.k_2.c(TextView.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (z9.k_2.c(TextView.class, Spinner.class)) {
                view = new Spinner(context);
            } else if (z9.k_2.c(TextView.class, ImageButton.class) || z9.k_2.c(TextView.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (z9.k_2.c(TextView.class, CheckBox.class) || z9.k_2.c(TextView.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (z9.k_2.c(TextView.class, RadioButton.class) || z9.k_2.c(TextView.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (z9.k_2.c(TextView.class, RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (z9.k_2.c(TextView.class, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (z9.k_2.c(TextView.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (z9.k_2.c(TextView.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (z9.k_2.c(TextView.class, RatingBar.class) || z9.k_2.c(TextView.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (z9.k_2.c(TextView.class, SeekBar.class) || z9.k_2.c(TextView.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (z9.k_2.c(TextView.class, ProgressBar.class)) {
                view = new ProgressBar(context);
            } else if (z9.k_2.c(TextView.class, Space.class)) {
                view = new Space(context);
            } else if (z9.k_2.c(TextView.class, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (z9.k_2.c(TextView.class, View.class)) {
                // View is tested before Toolbar in this chain and after it in the styled chain.
                view = new View(context);
            } else if (z9.k_2.c(TextView.class, Toolbar.class)) {
                view = new Toolbar(context);
            } else if (z9.k_2.c(TextView.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context);
            } else if (z9.k_2.c(TextView.class, SwitchCompat.class)) {
                // SwitchCompat is served with SwitchMaterial in both chains.
                view = new SwitchMaterial(context);
            } else {
                // Unstyled fallback; the registry gets only the target class and the context.
                view = ViewFactoryRegistry.INSTANCE.createView(TextView.class, context);
            }
        } else {
            // In the styled chain a TextView match builds a plain TextView, not the
            // AppCompatTextView the unstyled chain builds.
            if (z9.k_2.c(TextView.class, TextView.class)) {
                // The null AttributeSet leaves defStyleAttr and defStyleRes as the only sources of
                // styling.
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatTextView.class)) {
                // This constructor and the other three-argument ones (AppCompat widgets,
                // RecyclerView, Toolbar, FloatingActionButton, SwitchMaterial, CustomView) omit
                // defStyleRes. For example, (ctx, 0, 9) routed here yields a view styled by
                // attribute 0 alone.
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, ImageView.class)) {
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, ProgressBar.class)) {
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, Toolbar.class)) {
                view = new Toolbar(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, View.class)) {
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(TextView.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, SwitchCompat.class)) {
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (z9.k_2.c(TextView.class, CustomView.class)) {
                // CustomView is tested only in the styled chain; the unstyled chain never builds
                // one directly.
                view = new CustomView(context, null, defStyleAttr);
            } else {
                // Styled fallback, which, unlike the unstyled one, passes both style values to the
                // registry.
                view = ViewFactoryRegistry.INSTANCE.createStyledView(TextView.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Narrows the created view to TextView; if it is not one, ClassCastException is raised
        // here.
        return (TextView) view;
    }
}
