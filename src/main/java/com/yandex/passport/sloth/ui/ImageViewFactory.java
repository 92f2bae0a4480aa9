/*
 * Creates the view for the ImageView slot as a Kotlin three-argument function object. invoke
 * unpacks a context and two style integers. It runs an unstyled chain of candidate widget classes
 * when both integers are zero and a styled chain otherwise. The first candidate whose test against
 * ImageView.class passes selects the widget and its constructor, and when none passes,
 * ViewFactoryRegistry is called. The selected view is cast to ImageView on return.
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
 * Creates an {@link ImageView} for the given context and optional style.
 */
public final class ImageViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Shared instance, used by UnexpectedErrorView; the class holds no per-instance data, so one
     * object is enough for every caller.
     */
    public static final ImageViewFactory INSTANCE = new ImageViewFactory();

    public ImageViewFactory() {
        // FunctionReferenceImpl metadata: arity 3 for the three invoke parameters, and the owner,
        // name and JVM descriptor of ViewFactory.createView, which maps a Context and two ints to
        // a View.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Function3 passes untyped arguments, so correctness of the inputs rests on the casts at the
     * top of this method.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // A non-Context first argument raises ClassCastException here.
        Context context = (Context) contextArg;
        // The cast to Number lets callers pass Integer, Long or other boxed numbers; null throws
        // NullPointerException at intValue.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // Converted like the previous argument.
        int defStyleRes = ((Number) styleResArg).intValue();
        View view;
        // Both values must be zero for the unstyled chain: (ctx, 0, 0) takes it, and any nonzero
        // value in either position, as in (ctx, 3, 0), takes the styled chain.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // The chain stops at the first test returning true. Where a platform class and its
            // AppCompat subclass are tested together, as here, the AppCompat subclass is created.
            if (z9.k_2.c(ImageView.class, TextView.class) || z9.k_2.c(ImageView.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context);
            } else if (z9.k_2.c(ImageView.class, Button.class)) {
                view = new Button(context);
            } else if (z9.k_2.c(ImageView.class, ImageView.class) || z9.k_2.c(ImageView.class, AppCompatImageView.class)) {
                // In this path an ImageView match and an AppCompatImageView match both produce an
                // AppCompatImageView.
                view = new AppCompatImageView(context);
            } else if (z9.k_2.c(ImageView.class, EditText.class) || z9.k_2.c(ImageView.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (z9.k_2.c(ImageView.class, Spinner.class)) {
                view = new Spinner(context);
            } else if (z9.k_2.c(ImageView.class, ImageButton.class) || z9.k_2.c(ImageView.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (z9.k_2.c(ImageView.class, CheckBox.class) || z9.k_2.c(ImageView.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (z9.k_2.c(ImageView.class, RadioButton.class) || z9.k_2.c(ImageView.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (z9.k_2.c(ImageView.class, RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (z9.k_2.c(ImageView.class, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (z9.k_2.c(ImageView.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (z9.k_2.c(ImageView.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (z9.k_2.c(ImageView.class, RatingBar.class) || z9.k_2.c(ImageView.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (z9.k_2.c(ImageView.class, SeekBar.class) || z9.k_2.c(ImageView.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (z9.k_2.c(ImageView.class, ProgressBar.class)) {
                view = new ProgressBar(context);
            } else if (z9.k_2.c(ImageView.class, Space.class)) {
                view = new Space(context);
            } else if (z9.k_2.c(ImageView.class, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (z9.k_2.c(ImageView.class, View.class)) {
                // The View test precedes the Toolbar test here; the styled chain checks Toolbar
                // first.
                view = new View(context);
            } else if (z9.k_2.c(ImageView.class, Toolbar.class)) {
                view = new Toolbar(context);
            } else if (z9.k_2.c(ImageView.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context);
            } else if (z9.k_2.c(ImageView.class, SwitchCompat.class)) {
                // A SwitchCompat match is served with SwitchMaterial in both chains.
                view = new SwitchMaterial(context);
            } else {
                // Unstyled fallback: the registry receives the target class and context only.
                view = ViewFactoryRegistry.INSTANCE.createView(ImageView.class, context);
            }
        } else {
            // Styled chain: platform and AppCompat classes are tested one by one, so a platform
            // match builds the platform class with both style values.
            if (z9.k_2.c(ImageView.class, TextView.class)) {
                // Null AttributeSet: no XML attributes are given, so the view's attributes come
                // from defStyleAttr and defStyleRes.
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, ImageView.class)) {
                // In the styled chain an ImageView match creates a plain ImageView, not the
                // AppCompat variant used in the unstyled chain.
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatImageView.class)) {
                // Three-argument constructors such as this one, and those for RecyclerView,
                // Toolbar, FloatingActionButton, SwitchMaterial and CustomView, take no
                // defStyleRes. For example, (ctx, 0, 3) routed here is styled by attribute 0, and
                // the resource is dropped.
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, ProgressBar.class)) {
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, Toolbar.class)) {
                view = new Toolbar(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, View.class)) {
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (z9.k_2.c(ImageView.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, SwitchCompat.class)) {
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (z9.k_2.c(ImageView.class, CustomView.class)) {
                // CustomView appears only in this styled chain.
                view = new CustomView(context, null, defStyleAttr);
            } else {
                // Styled fallback, forwarding both style values to the registry.
                view = ViewFactoryRegistry.INSTANCE.createStyledView(ImageView.class, context, defStyleAttr, defStyleRes);
            }
        }
        // The cast narrows the created view to ImageView; a view of any other type raises
        // ClassCastException here.
        return (ImageView) view;
    }
}
