/*
 * Creates a plain View from a Context and two style values, wrapped as a Kotlin three-argument
 * function object so it can be passed wherever a Function3 is expected. The constructor only
 * records metadata about the referenced createView function. invoke converts the raw arguments,
 * then evaluates one of two ternary chains of class comparisons to select a constructor. Both
 * style values zero selects the unstyled chain, and any non-zero value selects the styled one.
 * LogoutBottomSheetView calls INSTANCE with (context, 0, 0) for the block it colors and keeps as
 * separator.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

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

import dsl.ViewDslKt;
import app.ui.helpers.ViewFactoryRegistry;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import widgets.CustomView;

/**
 * invoke reads no instance state, so one object serves every call, and each call returns a new
 * view.
 */
public final class ViewFactory extends FunctionReferenceImpl
        implements Function3 {
    /**
     * Created eagerly at class load; callers use this shared object rather than constructing new
     * ones.
     */
    public static final ViewFactory INSTANCE = new ViewFactory();

    /**
     * The 3 is the arity, matching invoke's three parameters. Owner, name and JVM signature
     * describe createView(Context, int, int) returning View, and Kotlin's function reference
     * support uses them for equality between references and for their string form.
     */
    public ViewFactory() {
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Returns a new view per call as an Object, because Function3 is used raw; the caller casts it
     * to View. Unlike the sibling factories, the chain here is not wrapped in an outer cast, so
     * its result is returned as it is.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // A first argument that is not a Context throws ClassCastException here, before any view
        // is created.
        Context context = (Context) o;
        // Any Number is accepted and narrowed by intValue. The caller's boxed Integer 0 stays 0,
        // but a Long of 4294967296 also becomes 0 and would choose the unstyled chain; null throws
        // NullPointerException.
        int defStyleAttr = ((Number) o1).intValue();
        // Converted like defStyleAttr. In the styled chain the four-argument View constructor
        // receives it, while three-argument constructors, such as the AppCompat ones, take
        // defStyleAttr alone.
        int defStyleRes = ((Number) o2).intValue();
        // Each test compares View.class with a candidate via Intrinsics.areEqual, which is exact
        // equality, so View.class matches only the View entry and never TextView or another
        // subclass. Every earlier candidate fails first, so invoke(ctx, 0, 0) returns new
        // View(ctx) and invoke(ctx, 7, 0) returns new View(ctx, null, 7, 0). Each chain lists
        // distinct classes, so at most one test can match, and the differing positions of Toolbar
        // and View in the two chains change only how many comparisons run. ViewFactoryRegistry is
        // reached only when no candidate equals the target.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (Intrinsics.areEqual(View.class, TextView.class) ? true : Intrinsics.areEqual(View.class, AppCompatTextView.class))
                ? new AppCompatTextView(context)
                : Intrinsics.areEqual(View.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(View.class, ImageView.class) ? true : Intrinsics.areEqual(View.class, AppCompatImageView.class))
                ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(View.class, EditText.class) ? true : Intrinsics.areEqual(View.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(View.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(View.class, ImageButton.class) ? true : Intrinsics.areEqual(View.class, AppCompatImageButton.class))
                ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(View.class, CheckBox.class) ? true : Intrinsics.areEqual(View.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(View.class, RadioButton.class) ? true : Intrinsics.areEqual(View.class, AppCompatRadioButton.class))
                ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(View.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(View.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(View.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(View.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(View.class, RatingBar.class) ? true : Intrinsics.areEqual(View.class, AppCompatRatingBar.class))
                ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(View.class, SeekBar.class) ? Intrinsics.areEqual(View.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(View.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(View.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(View.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(View.class, View.class) ? new View(context)
                : Intrinsics.areEqual(View.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(View.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                : Intrinsics.areEqual(View.class, SwitchCompat.class) ? new SwitchMaterial(context)
                : ViewFactoryRegistry.INSTANCE.createView(View.class, context)
                : Intrinsics.areEqual(View.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(View.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(View.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createStyledView(View.class, context, defStyleAttr, defStyleRes);
    }
}
