/*
 * Builds a new TextView from a Context and two default style values, as a Kotlin function object
 * of three arguments that reports itself as a reference to ViewFactory.createView(Context, int,
 * int). The invoke method unboxes the arguments and picks one of two ordered chains of class
 * tests. When both style values are zero, it uses single-argument constructors. Otherwise it uses
 * constructors given a null attribute set plus the style values. The first passing test decides
 * the widget, and ViewFactoryRegistry handles the case where no test passes.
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

public final class TextViewCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * A single shared object serves every caller, since invoke depends on nothing but its
     * arguments; PhonishRoundaboutItem takes the title from here.
     */
    public static final TextViewCreator INSTANCE = new TextViewCreator();

    /**
     * Hands the Kotlin runtime the metadata of the referenced function: three parameters, owner
     * ViewFactory, name createView and its JVM signature. This metadata drives the reference's
     * name and equality checks, while the view building itself lives in invoke.
     */
    public TextViewCreator() {
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Each call yields a new view. Example: invoke(ctx, 0, 0) goes down the unstyled chain, while
     * invoke(ctx, 3, 0) goes down the styled chain, since a single nonzero value is enough to
     * leave the unstyled one.
     */
    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        // A non-Context first argument fails here with ClassCastException, before any widget is
        // constructed.
        Context context = (Context) contextArg;
        // Going through Number accepts any boxed numeric type; a Long beyond int range is
        // truncated by intValue, and null throws NullPointerException.
        int defStyleAttr = ((Number) defStyleAttrArg).intValue();
        int defStyleRes = ((Number) defStyleResArg).intValue();
        z9.k_2.h(context, "p0");

        TextView tv;
        // No default style requested, so widgets come from one-argument constructors and take
        // their look from the context's theme.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Paired platform and AppCompat tests both lead to the AppCompat widget on this chain,
            // so a plain TextView, ImageView, EditText, ImageButton, CheckBox, RadioButton,
            // RatingBar or SeekBar is never constructed here.
            if (z9.k_2.c(TextView.class, TextView.class) || z9.k_2.c(TextView.class, AppCompatTextView.class)) {
                tv = (TextView) (View) (new AppCompatTextView(context));
            } else if (z9.k_2.c(TextView.class, Button.class)) {
                tv = (TextView) (View) (new Button(context));
            } else if (z9.k_2.c(TextView.class, ImageView.class) || z9.k_2.c(TextView.class, AppCompatImageView.class)) {
                tv = (TextView) (View) (new AppCompatImageView(context));
            } else if (z9.k_2.c(TextView.class, EditText.class) || z9.k_2.c(TextView.class, AppCompatEditText.class)) {
                tv = (TextView) (View) (new AppCompatEditText(context));
            } else if (z9.k_2.c(TextView.class, Spinner.class)) {
                tv = (TextView) (View) (new Spinner(context));
            } else if (z9.k_2.c(TextView.class, ImageButton.class) || z9.k_2.c(TextView.class, AppCompatImageButton.class)) {
                tv = (TextView) (View) (new AppCompatImageButton(context));
            } else if (z9.k_2.c(TextView.class, CheckBox.class) || z9.k_2.c(TextView.class, AppCompatCheckBox.class)) {
                tv = (TextView) (View) (new AppCompatCheckBox(context));
            } else if (z9.k_2.c(TextView.class, RadioButton.class) || z9.k_2.c(TextView.class, AppCompatRadioButton.class)) {
                tv = (TextView) (View) (new AppCompatRadioButton(context));
            } else if (z9.k_2.c(TextView.class, RadioGroup.class)) {
                tv = (TextView) (View) (new RadioGroup(context));
            } else if (z9.k_2.c(TextView.class, CheckedTextView.class)) {
                tv = (TextView) (View) (new CheckedTextView(context));
            } else if (z9.k_2.c(TextView.class, AutoCompleteTextView.class)) {
                tv = (TextView) (View) (new AutoCompleteTextView(context));
            } else if (z9.k_2.c(TextView.class, MultiAutoCompleteTextView.class)) {
                tv = (TextView) (View) (new MultiAutoCompleteTextView(context));
            } else if (z9.k_2.c(TextView.class, RatingBar.class) || z9.k_2.c(TextView.class, AppCompatRatingBar.class)) {
                tv = (TextView) (View) (new AppCompatRatingBar(context));
            } else if (z9.k_2.c(TextView.class, SeekBar.class) || z9.k_2.c(TextView.class, AppCompatSeekBar.class)) {
                tv = (TextView) (View) (new AppCompatSeekBar(context));
            } else if (z9.k_2.c(TextView.class, ProgressBar.class)) {
                tv = (TextView) (View) (new ProgressBar(context));
            } else if (z9.k_2.c(TextView.class, Space.class)) {
                tv = (TextView) (View) (new Space(context));
            } else if (z9.k_2.c(TextView.class, RecyclerView.class)) {
                tv = (TextView) (View) (new RecyclerView(context));
            } else if (z9.k_2.c(TextView.class, View.class)) {
                tv = (TextView) (new View(context));
            } else if (z9.k_2.c(TextView.class, Toolbar.class)) {
                tv = (TextView) (View) (new Toolbar(context));
            } else if (z9.k_2.c(TextView.class, FloatingActionButton.class)) {
                tv = (TextView) (View) (new FloatingActionButton(context));
            } else if (z9.k_2.c(TextView.class, SwitchCompat.class)) {
                // Passing the SwitchCompat test gives a SwitchMaterial, a Material subclass of
                // SwitchCompat, here and on the styled chain alike.
                tv = (TextView) (View) (new SwitchMaterial(context));
            } else {
                // If every test fails, the registry creates the view from the class and context
                // and it is returned straight away, without the shared return. No CustomView test
                // exists on this chain.
                return (TextView) ViewFactoryRegistry.INSTANCE.createDefaultView(TextView.class, context);
            }
        } else {
            // On the styled chain the AttributeSet is always null, leaving the style values as the
            // only input. Four-argument platform constructors get both values. The three-argument
            // constructors (AppCompat widgets, RecyclerView, Toolbar, FloatingActionButton,
            // SwitchMaterial, CustomView) see only defStyleAttr, so, for example, attr 0 with res
            // 9 reaches them as attr 0 alone.
            if (z9.k_2.c(TextView.class, TextView.class)) {
                tv = (TextView) (View) (new TextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatTextView.class)) {
                tv = (TextView) (View) (new AppCompatTextView(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, Button.class)) {
                tv = (TextView) (View) (new Button(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, ImageView.class)) {
                tv = (TextView) (View) (new ImageView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatImageView.class)) {
                tv = (TextView) (View) (new AppCompatImageView(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, EditText.class)) {
                tv = (TextView) (View) (new EditText(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatEditText.class)) {
                tv = (TextView) (View) (new AppCompatEditText(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, Spinner.class)) {
                tv = (TextView) (View) (new Spinner(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, ImageButton.class)) {
                tv = (TextView) (View) (new ImageButton(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatImageButton.class)) {
                tv = (TextView) (View) (new AppCompatImageButton(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, CheckBox.class)) {
                tv = (TextView) (View) (new CheckBox(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatCheckBox.class)) {
                tv = (TextView) (View) (new AppCompatCheckBox(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, RadioButton.class)) {
                tv = (TextView) (View) (new RadioButton(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatRadioButton.class)) {
                tv = (TextView) (View) (new AppCompatRadioButton(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, CheckedTextView.class)) {
                tv = (TextView) (View) (new CheckedTextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AutoCompleteTextView.class)) {
                tv = (TextView) (View) (new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, MultiAutoCompleteTextView.class)) {
                tv = (TextView) (View) (new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, RatingBar.class)) {
                tv = (TextView) (View) (new RatingBar(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatRatingBar.class)) {
                tv = (TextView) (View) (new AppCompatRatingBar(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, SeekBar.class)) {
                tv = (TextView) (View) (new SeekBar(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, AppCompatSeekBar.class)) {
                tv = (TextView) (View) (new AppCompatSeekBar(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, ProgressBar.class)) {
                tv = (TextView) (View) (new ProgressBar(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, Space.class)) {
                tv = (TextView) (View) (new Space(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, RecyclerView.class)) {
                tv = (TextView) (View) (new RecyclerView(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, Toolbar.class)) {
                // On this chain the Toolbar test comes ahead of the View test, the opposite order
                // from the unstyled chain.
                tv = (TextView) (View) (new Toolbar(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, View.class)) {
                tv = (TextView) (new View(context, null, defStyleAttr, defStyleRes));
            } else if (z9.k_2.c(TextView.class, FloatingActionButton.class)) {
                tv = (TextView) (View) (new FloatingActionButton(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, SwitchCompat.class)) {
                tv = (TextView) (View) (new SwitchMaterial(context, null, defStyleAttr));
            } else if (z9.k_2.c(TextView.class, CustomView.class)) {
                tv = (TextView) (View) (new CustomView(context, null, defStyleAttr));
            } else {
                // The fallback passes the class, the context and both style values to the registry
                // and returns its result immediately.
                return (TextView) ViewFactoryRegistry.INSTANCE.createStyledView(TextView.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Only reached when a class test produced a widget; each registry fallback has already
        // returned.
        return tv;
    }
}
