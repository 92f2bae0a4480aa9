package com.yandex.passport.internal.ui;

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

import functions.TriFunction;

import runtime.Checks;
import runtime.FunctionRef;

/**
 * Function object that builds a view of type FancyProgressBar from a context, a default style
 * attribute and a default style resource. The type is fixed, so every branch below compares
 * FancyProgressBar with a known widget class and the chain resolves to the registry fallback
 * unless FancyProgressBar is one of them.
 */
public final class ViewCreator extends FunctionRef implements TriFunction {
    public static final ViewCreator INSTANCE = new ViewCreator();

    public ViewCreator() {
        // Arity 3 matches invoke's three arguments; the signature string names
        // ViewFactory.createView as the referenced function.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped through TriFunction, so a wrong argument type fails here with
        // ClassCastException, and a null style value with NullPointerException.
        Context context = (Context) obj;
        int iIntValue = ((Number) obj2).intValue();
        int iIntValue2 = ((Number) obj3).intValue();
        Checks.checkNotNull(context, "p0");
        // Any non-zero style value selects the styled constructors. AppCompat, RecyclerView,
        // Toolbar, FloatingActionButton, SwitchMaterial and CustomView branches take only the
        // attribute, so the style resource is dropped for them.
        if (iIntValue != 0 || iIntValue2 != 0) {
            // Matches are tested in order and the first one wins; a SwitchCompat request yields a
            // SwitchMaterial. Types not listed go to ViewFactoryRegistry.createWithStyle with both
            // style values.
            return Checks.areEqual(FancyProgressBar.class, TextView.class) ? new TextView(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, Button.class) ? new Button(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, ImageView.class) ? new ImageView(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, EditText.class) ? new EditText(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, Spinner.class) ? new Spinner(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, ImageButton.class) ? new ImageButton(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, CheckBox.class) ? new CheckBox(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, RadioButton.class) ? new RadioButton(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, CheckedTextView.class) ? new CheckedTextView(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, RatingBar.class) ? new RatingBar(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, SeekBar.class) ? new SeekBar(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, ProgressBar.class) ? new ProgressBar(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, Space.class) ? new Space(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, RecyclerView.class) ? new RecyclerView(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, Toolbar.class) ? new Toolbar(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, View.class) ? new View(context, null, iIntValue, iIntValue2) : Checks.areEqual(FancyProgressBar.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, SwitchCompat.class) ? new SwitchMaterial(context, null, iIntValue) : Checks.areEqual(FancyProgressBar.class, CustomView.class) ? new CustomView(context, null, iIntValue) : ViewFactoryRegistry.instance.createWithStyle(FancyProgressBar.class, context, iIntValue, iIntValue2);
        }
        // With both values zero the plain constructors are used, and framework widgets such as
        // TextView or CheckBox map to their AppCompat counterparts. RadioGroup is only handled
        // here, and CustomView is not, so it goes to ViewFactoryRegistry.create.
        return (Checks.areEqual(FancyProgressBar.class, TextView.class) || Checks.areEqual(FancyProgressBar.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Checks.areEqual(FancyProgressBar.class, Button.class) ? new Button(context) : (Checks.areEqual(FancyProgressBar.class, ImageView.class) || Checks.areEqual(FancyProgressBar.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Checks.areEqual(FancyProgressBar.class, EditText.class) || Checks.areEqual(FancyProgressBar.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Checks.areEqual(FancyProgressBar.class, Spinner.class) ? new Spinner(context) : (Checks.areEqual(FancyProgressBar.class, ImageButton.class) || Checks.areEqual(FancyProgressBar.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Checks.areEqual(FancyProgressBar.class, CheckBox.class) || Checks.areEqual(FancyProgressBar.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Checks.areEqual(FancyProgressBar.class, RadioButton.class) || Checks.areEqual(FancyProgressBar.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Checks.areEqual(FancyProgressBar.class, RadioGroup.class) ? new RadioGroup(context) : Checks.areEqual(FancyProgressBar.class, CheckedTextView.class) ? new CheckedTextView(context) : Checks.areEqual(FancyProgressBar.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Checks.areEqual(FancyProgressBar.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Checks.areEqual(FancyProgressBar.class, RatingBar.class) || Checks.areEqual(FancyProgressBar.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Checks.areEqual(FancyProgressBar.class, SeekBar.class) || Checks.areEqual(FancyProgressBar.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Checks.areEqual(FancyProgressBar.class, ProgressBar.class) ? new ProgressBar(context) : Checks.areEqual(FancyProgressBar.class, Space.class) ? new Space(context) : Checks.areEqual(FancyProgressBar.class, RecyclerView.class) ? new RecyclerView(context) : Checks.areEqual(FancyProgressBar.class, View.class) ? new View(context) : Checks.areEqual(FancyProgressBar.class, Toolbar.class) ? new Toolbar(context) : Checks.areEqual(FancyProgressBar.class, FloatingActionButton.class) ? new FloatingActionButton(context) : Checks.areEqual(FancyProgressBar.class, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.instance.create(FancyProgressBar.class, context);
    }
}
