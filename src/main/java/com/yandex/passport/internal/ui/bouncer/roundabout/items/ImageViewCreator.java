/*
 * Builds a new ImageView from a Context and two default style values, as a Kotlin three-argument
 * function object that presents itself as a reference to ViewFactory.createView(Context, int,
 * int). The invoke method unboxes its arguments and then splits on whether both style values are
 * zero. The plain path calls one-argument widget constructors. The styled path calls constructors
 * that also take a null attribute set and the style values. Each path walks an ordered chain of
 * class tests, where the first test that passes picks the widget; if none pass,
 * ViewFactoryRegistry builds the view.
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

public final class ImageViewCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * One shared instance is enough because invoke reads only its arguments and keeps no fields;
     * PhonishRoundaboutItem uses this instance rather than making its own.
     */
    public static final ImageViewCreator INSTANCE = new ImageViewCreator();

    /**
     * Describes the function to the Kotlin runtime: arity 3, owner ViewFactory, name createView,
     * and the JVM signature taking a Context and two ints and returning a View. These values serve
     * the reference's name and equality; the actual work is done by the overridden invoke.
     */
    public ImageViewCreator() {
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Returns a freshly built view each call, and the style pair picks the chain. Example:
     * invoke(ctx, 0, 0) takes the plain chain, while invoke(ctx, 0, 5) or any call with a nonzero
     * value takes the styled chain, because only two zeros count as unstyled.
     */
    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        // The first argument has to be a Context; anything else throws ClassCastException here,
        // before any view exists.
        Context context = (Context) contextArg;
        // Style values arrive boxed and are read through Number, so Integer and Long both work (a
        // Long outside int range is truncated by intValue); a null throws NullPointerException on
        // unboxing.
        int defStyleAttr = ((Number) defStyleAttrArg).intValue();
        int defStyleRes = ((Number) defStyleResArg).intValue();
        z9.k_2.h(context, "p0");

        ImageView iv;
        // Both zero means no default style was asked for, so one-argument constructors are used
        // and the context's theme alone shapes the widget.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Several tests on this chain pair a platform class with its AppCompat class, and
            // passing either one builds the AppCompat widget. On this chain the plain TextView,
            // ImageView, EditText, ImageButton, CheckBox, RadioButton, RatingBar and SeekBar
            // constructors are never called.
            if (z9.k_2.c(ImageView.class, TextView.class) || z9.k_2.c(ImageView.class, AppCompatTextView.class)) {
                iv = (ImageView) (View) (new AppCompatTextView(context));
            } else if (z9.k_2.c(ImageView.class, Button.class)) {
                iv = (ImageView) (View) (new Button(context));
            } else if (z9.k_2.c(ImageView.class, ImageView.class) || z9.k_2.c(ImageView.class, AppCompatImageView.class)) {
                iv = (ImageView) (View) (new AppCompatImageView(context));
            } else if (z9.k_2.c(ImageView.class, EditText.class) || z9.k_2.c(ImageView.class, AppCompatEditText.class)) {
                iv = (ImageView) (View) (new AppCompatEditText(context));
            } else if (z9.k_2.c(ImageView.class, Spinner.class)) {
                iv = (ImageView) (View) (new Spinner(context));
            } else if (z9.k_2.c(ImageView.class, ImageButton.class) || z9.k_2.c(ImageView.class, AppCompatImageButton.class)) {
                iv = (ImageView) (View) (new AppCompatImageButton(context));
            } else if (z9.k_2.c(ImageView.class, CheckBox.class) || z9.k_2.c(ImageView.class, AppCompatCheckBox.class)) {
                iv = (ImageView) (View) (new AppCompatCheckBox(context));
            } else if (z9.k_2.c(ImageView.class, RadioButton.class) || z9.k_2.c(ImageView.class, AppCompatRadioButton.class)) {
                iv = (ImageView) (View) (new AppCompatRadioButton(context));
            } else if (z9.k_2.c(ImageView.class, RadioGroup.class)) {
                iv = (ImageView) (View) (new RadioGroup(context));
            } else if (z9.k_2.c(ImageView.class, CheckedTextView.class)) {
                iv = (ImageView) (View) (new CheckedTextView(context));
            } else if (z9.k_2.c(ImageView.class, AutoCompleteTextView.class)) {
                iv = (ImageView) (View) (new AutoCompleteTextView(context));
            } else if (z9.k_2.c(ImageView.class, MultiAutoCompleteTextView.class)) {
                iv = (ImageView) (View) (new MultiAutoCompleteTextView(context));
            } else if (z9.k_2.c(ImageView.class, RatingBar.class) || z9.k_2.c(ImageView.class, AppCompatRatingBar.class)) {
                iv = (ImageView) (View) (new AppCompatRatingBar(context));
            } else if (z9.k_2.c(ImageView.class, SeekBar.class) || z9.k_2.c(ImageView.class, AppCompatSeekBar.class)) {
                iv = (ImageView) (View) (new AppCompatSeekBar(context));
            } else if (z9.k_2.c(ImageView.class, ProgressBar.class)) {
                iv = (ImageView) (View) (new ProgressBar(context));
            } else if (z9.k_2.c(ImageView.class, Space.class)) {
                iv = (ImageView) (View) (new Space(context));
            } else if (z9.k_2.c(ImageView.class, RecyclerView.class)) {
                iv = (ImageView) (View) (new RecyclerView(context));
            } else if (z9.k_2.c(ImageView.class, View.class)) {
                iv = (ImageView) (new View(context));
            } else if (z9.k_2.c(ImageView.class, Toolbar.class)) {
                iv = (ImageView) (View) (new Toolbar(context));
            } else if (z9.k_2.c(ImageView.class, FloatingActionButton.class)) {
                iv = (ImageView) (View) (new FloatingActionButton(context));
            } else if (z9.k_2.c(ImageView.class, SwitchCompat.class)) {
                // A SwitchCompat test builds a SwitchMaterial, the Material subclass, not a bare
                // SwitchCompat; the styled chain does the same.
                iv = (ImageView) (View) (new SwitchMaterial(context));
            } else {
                // When no test passes, the registry builds the view from the class and context and
                // the result is returned at once, bypassing the shared return. This chain has no
                // CustomView test, unlike the styled one.
                return (ImageView) ViewFactoryRegistry.INSTANCE.createDefaultView(ImageView.class, context);
            }
        } else {
            // Styled chain: every widget gets a null AttributeSet, so only the two style values
            // shape it. Platform widgets use the four-argument constructor with both values. The
            // AppCompat widgets, RecyclerView, Toolbar, FloatingActionButton, SwitchMaterial and
            // CustomView use three, so their defStyleRes is dropped; for example, attr 0 with res
            // 7 acts on them as attr 0 with no style resource.
            if (z9.k_2.c(ImageView.class, TextView.class)) {
                iv = (ImageView) (View) (new TextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatTextView.class)) {
                iv = (ImageView) (View) (new AppCompatTextView(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, Button.class)) {
                iv = (ImageView) (View) (new Button(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, ImageView.class)) {
                iv = (ImageView) (View) (new ImageView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatImageView.class)) {
                iv = (ImageView) (View) (new AppCompatImageView(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, EditText.class)) {
                iv = (ImageView) (View) (new EditText(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatEditText.class)) {
                iv = (ImageView) (View) (new AppCompatEditText(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, Spinner.class)) {
                iv = (ImageView) (View) (new Spinner(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, ImageButton.class)) {
                iv = (ImageView) (View) (new ImageButton(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatImageButton.class)) {
                iv = (ImageView) (View) (new AppCompatImageButton(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, CheckBox.class)) {
                iv = (ImageView) (View) (new CheckBox(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatCheckBox.class)) {
                iv = (ImageView) (View) (new AppCompatCheckBox(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, RadioButton.class)) {
                iv = (ImageView) (View) (new RadioButton(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatRadioButton.class)) {
                iv = (ImageView) (View) (new AppCompatRadioButton(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, CheckedTextView.class)) {
                iv = (ImageView) (View) (new CheckedTextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AutoCompleteTextView.class)) {
                iv = (ImageView) (View) (new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, MultiAutoCompleteTextView.class)) {
                iv = (ImageView) (View) (new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, RatingBar.class)) {
                iv = (ImageView) (View) (new RatingBar(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatRatingBar.class)) {
                iv = (ImageView) (View) (new AppCompatRatingBar(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, SeekBar.class)) {
                iv = (ImageView) (View) (new SeekBar(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, AppCompatSeekBar.class)) {
                iv = (ImageView) (View) (new AppCompatSeekBar(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, ProgressBar.class)) {
                iv = (ImageView) (View) (new ProgressBar(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, Space.class)) {
                iv = (ImageView) (View) (new Space(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, RecyclerView.class)) {
                iv = (ImageView) (View) (new RecyclerView(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, Toolbar.class)) {
                // Toolbar is tested before View on this chain, the reverse of the plain chain's
                // order.
                iv = (ImageView) (View) (new Toolbar(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, View.class)) {
                iv = (ImageView) (new View(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(ImageView.class, FloatingActionButton.class)) {
                iv = (ImageView) (View) (new FloatingActionButton(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, SwitchCompat.class)) {
                iv = (ImageView) (View) (new SwitchMaterial(context, null, defStyleAttr));
            } else if (z9.k_2.c(ImageView.class, CustomView.class)) {
                iv = (ImageView) (View) (new CustomView(context, null, defStyleAttr));
            } else {
                // With no match, the registry receives the class, the context and both style
                // values, and its result is returned directly.
                return (ImageView) ViewFactoryRegistry.INSTANCE.createStyledView(ImageView.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Reached only after a class test has built a widget, because both registry fallbacks
        // return earlier.
        return iv;
    }
}
