/*
 * Produces the view for the FancyProgressBar slot as a Kotlin Function3 object. invoke converts
 * its three Object arguments into a Context and two style integers. It then chooses one of two
 * if-else chains of widget candidates: the unstyled chain when both integers are zero, the styled
 * chain otherwise. Within a chain, the first candidate whose test against FancyProgressBar.class
 * passes decides which widget is constructed; if none passes, ViewFactoryRegistry is asked
 * instead. The result is cast to FancyProgressBar, so a caller always gets that type or an
 * exception.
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
import com.yandex.passport.common.ui.view.FancyProgressBar;

import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import widgets.CustomView;

/**
 * Creates a {@link FancyProgressBar} for the given context and optional style.
 */
public final class FancyProgressBarFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Single shared object, used by UnexpectedErrorView; without instance fields, repeated calls
     * through it do not influence one another.
     */
    public static final FancyProgressBarFactory INSTANCE = new FancyProgressBarFactory();

    public FancyProgressBarFactory() {
        // Function-reference metadata for FunctionReferenceImpl: arity 3 to match invoke, and
        // ViewFactory.createView with its JVM signature (Context, int, int) returning View as the
        // referenced function.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Called through the erased Function3 interface, so the parameters are untyped and are checked
     * only by the casts that follow.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // A wrong argument type throws ClassCastException at this point; null passes this cast and
        // only fails later, when a constructor uses the context.
        Context context = (Context) contextArg;
        // Unboxing through Number tolerates any boxed numeric; a Long above the int range would be
        // truncated by intValue, and null throws NullPointerException.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // Converted the same way; zero here together with a zero style attribute is what selects
        // the unstyled chain.
        int defStyleRes = ((Number) styleResArg).intValue();
        View view;
        // Both values must be zero for this path. With (ctx, 0, 0) the unstyled chain runs; with
        // (ctx, 7, 0) or (ctx, 0, 7) the styled chain runs.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Tests run top to bottom and the first one returning true decides. In this path,
            // pairs such as TextView and AppCompatTextView are tested together and both yield the
            // AppCompat class.
            if (z9.k_2.c(FancyProgressBar.class, TextView.class) || z9.k_2.c(FancyProgressBar.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context);
            } else if (z9.k_2.c(FancyProgressBar.class, Button.class)) {
                view = new Button(context);
            } else if (z9.k_2.c(FancyProgressBar.class, ImageView.class) || z9.k_2.c(FancyProgressBar.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context);
            } else if (z9.k_2.c(FancyProgressBar.class, EditText.class) || z9.k_2.c(FancyProgressBar.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (z9.k_2.c(FancyProgressBar.class, Spinner.class)) {
                view = new Spinner(context);
            } else if (z9.k_2.c(FancyProgressBar.class, ImageButton.class) || z9.k_2.c(FancyProgressBar.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (z9.k_2.c(FancyProgressBar.class, CheckBox.class) || z9.k_2.c(FancyProgressBar.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (z9.k_2.c(FancyProgressBar.class, RadioButton.class) || z9.k_2.c(FancyProgressBar.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (z9.k_2.c(FancyProgressBar.class, RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (z9.k_2.c(FancyProgressBar.class, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (z9.k_2.c(FancyProgressBar.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (z9.k_2.c(FancyProgressBar.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (z9.k_2.c(FancyProgressBar.class, RatingBar.class) || z9.k_2.c(FancyProgressBar.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (z9.k_2.c(FancyProgressBar.class, SeekBar.class) || z9.k_2.c(FancyProgressBar.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (z9.k_2.c(FancyProgressBar.class, ProgressBar.class)) {
                // ProgressBar is tested only after all the text, button and input candidates
                // above, so an earlier passing test would take precedence over it.
                view = new ProgressBar(context);
            } else if (z9.k_2.c(FancyProgressBar.class, Space.class)) {
                view = new Space(context);
            } else if (z9.k_2.c(FancyProgressBar.class, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (z9.k_2.c(FancyProgressBar.class, View.class)) {
                // View is tested ahead of Toolbar in this chain, while the styled chain below
                // reverses those two.
                view = new View(context);
            } else if (z9.k_2.c(FancyProgressBar.class, Toolbar.class)) {
                view = new Toolbar(context);
            } else if (z9.k_2.c(FancyProgressBar.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context);
            } else if (z9.k_2.c(FancyProgressBar.class, SwitchCompat.class)) {
                // SwitchCompat requests are served with SwitchMaterial in both chains.
                view = new SwitchMaterial(context);
            } else {
                // Fallback when no candidate test passes; only the target class and the context
                // reach the registry, without style values.
                view = ViewFactoryRegistry.INSTANCE.createView(FancyProgressBar.class, context);
            }
        } else {
            // Styled chain: each platform widget has its own test, separate from its AppCompat
            // counterpart, so the two can lead to different classes and constructors.
            if (z9.k_2.c(FancyProgressBar.class, TextView.class)) {
                // With a null AttributeSet, the four-argument constructor takes all styling from
                // defStyleAttr and defStyleRes.
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatTextView.class)) {
                // The three-argument constructors here and in the later AppCompat, RecyclerView,
                // Toolbar, FloatingActionButton, SwitchMaterial and CustomView branches never
                // receive defStyleRes, so a call like (ctx, 0, 7) reaching them is styled with
                // attribute 0 only.
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, ImageView.class)) {
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, ProgressBar.class)) {
                // In this chain a ProgressBar is built with both style values through the
                // four-argument constructor.
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, Toolbar.class)) {
                view = new Toolbar(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, View.class)) {
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(FancyProgressBar.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, SwitchCompat.class)) {
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (z9.k_2.c(FancyProgressBar.class, CustomView.class)) {
                // The CustomView test exists only in the styled chain; an unstyled request has no
                // CustomView branch to reach.
                view = new CustomView(context, null, defStyleAttr);
            } else {
                // Styled fallback; it forwards both style values, unlike the unstyled fallback
                // above.
                view = ViewFactoryRegistry.INSTANCE.createStyledView(FancyProgressBar.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Narrows the created view to FancyProgressBar; any other view type raises
        // ClassCastException here instead of at the caller.
        return (FancyProgressBar) view;
    }
}
