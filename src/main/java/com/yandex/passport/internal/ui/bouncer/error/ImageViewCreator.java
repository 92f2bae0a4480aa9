/*
 * Creates a widget of the fixed class ImageView from a Context, a default style attribute and a
 * default style resource, building a fresh view on each call. INSTANCE is a Kotlin function
 * reference of arity three bound to ViewFactory.createView, so callers invoke it like a function;
 * BouncerErrorView passes (context, 0, 0). invoke first unboxes and checks its arguments. It then
 * walks one of two comparison chains, picked by whether both style values are zero, and stops at
 * the first test that matches ImageView. As a result, the concrete class returned depends on the
 * style values, though it is always cast to ImageView.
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

import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;

import widgets.CustomView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matching compares Class objects for exact equality through Intrinsics.areEqual. A subclass
 * relation between the requested class and a listed class never counts as a match.
 */
public final class ImageViewCreator extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton. No fields are kept between calls, so it can be reused freely.
     */
    public static final ImageViewCreator INSTANCE = new ImageViewCreator();

    /**
     * The superclass receives the arity, the owner ViewFactory, the method name createView and its
     * JVM signature (Context, int, int) returning View. Kotlin uses these to name the reference
     * and to compare it with other references.
     */
    public ImageViewCreator() {
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Every parameter is an Object because Function3 is generic. A non-Context first argument, or
     * a non-Number style argument, makes a cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        // The cast lets null through; the null check a few lines down rejects it.
        Context context = (Context) contextArg;
        // Any Number type is accepted here, so a Long or an Integer zero both select the unstyled
        // chain.
        int defStyleAttr = ((Number) defStyleAttrArg).intValue();
        int defStyleRes = ((Number) defStyleResArg).intValue();
        // A null context throws at this point, reported as parameter p0, so no widget is
        // half-built.
        Intrinsics.checkNotNullParameter(context, "p0");
        // without a style the AppCompat and Material variants are preferred
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Trace for ImageView: the TextView pair and Button fail, then the
            // ImageView/AppCompatImageView pair matches, and new AppCompatImageView(context) is
            // returned. Casting it to ImageView works because AppCompatImageView extends
            // ImageView. A SwitchCompat request here would get a SwitchMaterial instead.
            return (ImageView) ((Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                    : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context)
                    : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                    : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                    : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context)
                    : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                    : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                    : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                    : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context)
                    : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context)
                    : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                    : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                    : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                    : (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context)
                    : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context)
                    : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context)
                    : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context)
                    : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context)
                    : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context)
                    : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                    : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                    : ViewFactoryRegistry.INSTANCE.createDefaultView(ImageView.class, context));
        }
        // Taken when either style value is non-zero. Trace for ImageView: TextView,
        // AppCompatTextView and Button fail, then the ImageView test matches, and a plain
        // ImageView is built with both defStyleAttr and defStyleRes. With a style, the result is
        // therefore an ImageView, while (0, 0) gives an AppCompatImageView. The three-argument
        // branches, such as AppCompatImageView, RecyclerView and Toolbar, ignore defStyleRes.
        return (ImageView) (Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createStyledView(ImageView.class, context, defStyleAttr, defStyleRes));
    }
}
