/*
 * Creates the Space that pads the bottom of the account row. The class is a Kotlin function
 * reference to ViewFactory.createView with the target class fixed to Space. invoke unboxes a
 * Context and two style ints, then runs one of two conditional chains that compare Space.class
 * with a list of widget classes. Because the compared class is a constant, the first matching test
 * decides, and both chains end up building a Space. The ViewFactoryRegistry calls that close each
 * chain serve only classes the chains do not list, so they are never reached from here.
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import widgets.CustomView;

/**
 * Function3 of (Context, Int, Int) returning a View; each AccountItemView calls it once with (ctx,
 * 0, 0) for its spacer.
 */
public final class SpacerFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * No fields are added by this class, so one shared instance covers every call.
     */
    public static final SpacerFactory instance = new SpacerFactory();

    /**
     * Public no-argument constructor; instance is the copy the row uses, though more can be built.
     */
    public SpacerFactory() {
        // Records arity 3, owner ViewFactory, name createView and its JVM signature (a Context and
        // two ints to a View) as FunctionReferenceImpl's reference metadata.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Function3 is generic, so the arguments come in as Objects and are cast and unboxed first.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A non-Context p1 fails with ClassCastException here, while a null p1 passes the cast and
        // is caught by the check below.
        Context context = (Context) p1;
        // Any boxed Number is accepted, such as an autoboxed Integer 0; a null throws
        // NullPointerException on unboxing.
        int defStyleAttr = ((Number) p2).intValue();
        // Read the same way as defStyleAttr; it is passed on only in the styled chain, and there
        // only to four-argument platform constructors.
        int defStyleRes = ((Number) p3).intValue();
        // Kotlin's check throws on a null context, naming it p0, before a view exists.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Both values must be 0 for the plain chain; one non-zero value, such as defStyleAttr 3
        // with defStyleRes 0, selects the styled chain. In the plain chain every test before Space
        // fails, from TextView through ProgressBar, and the Space test gives new Space(context);
        // this is what the row's (ctx, 0, 0) call receives. In the styled chain the earlier tests
        // likewise fail until Space, giving new Space(context, null, defStyleAttr, defStyleRes).
        // The SeekBar test written as !a ? b : true means a or b. Both results are Space, so the
        // casts hold.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (Space) ((Intrinsics.areEqual(Space.class, TextView.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(Space.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(Space.class, ImageView.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(Space.class, EditText.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                : Intrinsics.areEqual(Space.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(Space.class, ImageButton.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(Space.class, CheckBox.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(Space.class, RadioButton.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(Space.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(Space.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(Space.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(Space.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(Space.class, RatingBar.class) ? true
                : Intrinsics.areEqual(Space.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(Space.class, SeekBar.class) ? Intrinsics.areEqual(Space.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(Space.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(Space.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(Space.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(Space.class, View.class) ? new View(context)
                : Intrinsics.areEqual(Space.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(Space.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                : Intrinsics.areEqual(Space.class, SwitchCompat.class) ? new SwitchMaterial(context)
                : ViewFactoryRegistry.INSTANCE.createView(Space.class, context))
                : (Space) (Intrinsics.areEqual(Space.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(Space.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(Space.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createStyledView(Space.class, context, defStyleAttr, defStyleRes));
    }
}
