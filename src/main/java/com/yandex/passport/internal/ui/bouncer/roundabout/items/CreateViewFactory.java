/*
 * Wraps ViewFactory.createView(Context, int, int) as a three-argument Kotlin function object that
 * builds an ImageView from a context and two style integers. invoke unboxes its arguments and
 * picks one of two constructor chains, depending on whether both integers are zero. It then casts
 * the built view to ImageView. When no candidate in a chain applies, construction is handed to
 * ViewFactoryRegistry, so types outside the listed widget classes are created there rather than
 * here.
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

import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import widgets.CustomView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

/**
 * Function object for the createView reference. Callers reach it through the Function3 interface
 * with a Context argument and two Number arguments.
 */
public final class CreateViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. The class holds no fields, so one object serves every caller.
     */
    public static final CreateViewFactory INSTANCE = new CreateViewFactory();

    // Creates an ImageView; without a style attribute and style resource the AppCompat variant is used
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        // The numeric arguments may be any Number and are narrowed with intValue. A non-Number or
        // non-Context argument fails with ClassCastException before any view is built.
        int intValue = ((Number) obj2).intValue();
        // The first integer reaches constructors as the style attribute and the second as the
        // style resource. The three-argument AppCompat, RecyclerView, Toolbar,
        // FloatingActionButton, SwitchMaterial and CustomView constructors take only the first, so
        // the second is dropped for them.
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.h(context, "p0");
        // When both integers are zero, as in invoke(ctx, 0, 0), the first chain runs. Its
        // constructors take the context alone, framework and AppCompat candidates of a pair both
        // yield the AppCompat class, and a SwitchCompat candidate yields SwitchMaterial. Any
        // nonzero value, as in invoke(ctx, 0, 7), selects the second chain, which passes a null
        // AttributeSet together with the integers. A chain's final fallback is
        // ViewFactoryRegistry.createView or createStyledView. Either chain's result is cast to
        // ImageView, so a view of another type throws ClassCastException.
        return intValue == 0 && intValue2 == 0 ? (ImageView) ((Intrinsics.c(ImageView.class, TextView.class) ? true : Intrinsics.c(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.c(ImageView.class, Button.class) ? new Button(context) : (Intrinsics.c(ImageView.class, ImageView.class) ? true : Intrinsics.c(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.c(ImageView.class, EditText.class) ? true : Intrinsics.c(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.c(ImageView.class, Spinner.class) ? new Spinner(context) : (Intrinsics.c(ImageView.class, ImageButton.class) ? true : Intrinsics.c(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.c(ImageView.class, CheckBox.class) ? true : Intrinsics.c(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.c(ImageView.class, RadioButton.class) ? true : Intrinsics.c(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.c(ImageView.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.c(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.c(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.c(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.c(ImageView.class, RatingBar.class) ? true : Intrinsics.c(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (!Intrinsics.c(ImageView.class, SeekBar.class) ? Intrinsics.c(ImageView.class, AppCompatSeekBar.class) : true) ? new AppCompatSeekBar(context) : Intrinsics.c(ImageView.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.c(ImageView.class, Space.class) ? new Space(context) : Intrinsics.c(ImageView.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.c(ImageView.class, View.class) ? new View(context) : Intrinsics.c(ImageView.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.c(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context) : Intrinsics.c(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.INSTANCE.createView(ImageView.class, context)) : (ImageView) (Intrinsics.c(ImageView.class, TextView.class) ? new TextView(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, intValue) : Intrinsics.c(ImageView.class, Button.class) ? new Button(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, ImageView.class) ? new ImageView(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, intValue) : Intrinsics.c(ImageView.class, EditText.class) ? new EditText(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, intValue) : Intrinsics.c(ImageView.class, Spinner.class) ? new Spinner(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, ImageButton.class) ? new ImageButton(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, intValue) : Intrinsics.c(ImageView.class, CheckBox.class) ? new CheckBox(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, intValue) : Intrinsics.c(ImageView.class, RadioButton.class) ? new RadioButton(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, intValue) : Intrinsics.c(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, RatingBar.class) ? new RatingBar(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, intValue) : Intrinsics.c(ImageView.class, SeekBar.class) ? new SeekBar(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, intValue) : Intrinsics.c(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, Space.class) ? new Space(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, intValue) : Intrinsics.c(ImageView.class, Toolbar.class) ? new Toolbar(context, null, intValue) : Intrinsics.c(ImageView.class, View.class) ? new View(context, null, intValue, intValue2) : Intrinsics.c(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, intValue) : Intrinsics.c(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, intValue) : Intrinsics.c(ImageView.class, CustomView.class) ? new CustomView(context, null, intValue) : ViewFactoryRegistry.INSTANCE.createStyledView(ImageView.class, context, intValue, intValue2));
    }

    public CreateViewFactory() {
        // Names the target as ViewFactory.createView, taking a Context and two ints and returning
        // a View. The arity of 3 matches the three parameters that invoke unpacks.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }
}
