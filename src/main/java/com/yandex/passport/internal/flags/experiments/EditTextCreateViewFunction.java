/*
 * Builds an EditText from a Context and two style values, acting as a three-argument Kotlin
 * function reference to ViewFactory.createView. invoke unboxes the two ints, then picks one of two
 * if-else chains. Both values zero selects constructors that take only the Context. Any non-zero
 * value selects constructors that also receive a null AttributeSet and the style values. Each
 * chain compares the fixed class EditText against a list of widget classes from top to bottom and
 * constructs the first match; when nothing matches, ViewFactoryRegistry builds the view instead.
 */
package com.yandex.passport.internal.flags.experiments;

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

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import widgets.CustomView;

/**
 * Extending FunctionReferenceImpl and implementing Function3 lets this object be passed wherever a
 * three-argument Kotlin function is expected and called through invoke.
 */
public final class EditTextCreateViewFunction extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared instance; invoke reads no fields of the object, so one object can serve every caller.
     */
    public static final EditTextCreateViewFunction INSTANCE = new EditTextCreateViewFunction();

    public EditTextCreateViewFunction() {
        // Records arity 3 and the owner, name and JVM descriptor of ViewFactory.createView, which
        // takes a Context and two ints and returns a View; Kotlin reflection and
        // function-reference equality use these, and invoke does not read them.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The cast runs before the null check, so a null p0 passes here and is caught by
        // checkNotNullParameter below.
        Context context = (Context) p0;
        // The style values arrive boxed: a null fails on unboxing, before the Context check, and a
        // value that is not a Number fails the cast.
        int defStyleAttr = ((Number) p1).intValue();
        int defStyleRes = ((Number) p2).intValue();
        // Rejects a null Context only after the casts and unboxing have succeeded; the exception
        // message names the parameter p0.
        Intrinsics.checkNotNullParameter(context, "p0");

        View view;
        // Both values must be zero for the unstyled chain; for example, defStyleAttr 0 with a
        // non-zero defStyleRes still takes the styled chain and reaches the four-argument EditText
        // constructor.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // In this chain, platform classes map to their AppCompat counterparts, so TextView and
            // AppCompatTextView both yield an AppCompatTextView; the ternary with true joins the
            // two class checks as a logical OR.
            if (Intrinsics.areEqual(EditText.class, TextView.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context);
            } else if (Intrinsics.areEqual(EditText.class, Button.class)) {
                view = new Button(context);
            } else if (Intrinsics.areEqual(EditText.class, ImageView.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context);
            } else if (Intrinsics.areEqual(EditText.class, EditText.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (Intrinsics.areEqual(EditText.class, Spinner.class)) {
                view = new Spinner(context);
            } else if (Intrinsics.areEqual(EditText.class, ImageButton.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (Intrinsics.areEqual(EditText.class, CheckBox.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (Intrinsics.areEqual(EditText.class, RadioButton.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (Intrinsics.areEqual(EditText.class, RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (Intrinsics.areEqual(EditText.class, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (Intrinsics.areEqual(EditText.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (Intrinsics.areEqual(EditText.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (Intrinsics.areEqual(EditText.class, RatingBar.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (Intrinsics.areEqual(EditText.class, SeekBar.class) ? true : Intrinsics.areEqual(EditText.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (Intrinsics.areEqual(EditText.class, ProgressBar.class)) {
                view = new ProgressBar(context);
            } else if (Intrinsics.areEqual(EditText.class, Space.class)) {
                view = new Space(context);
            } else if (Intrinsics.areEqual(EditText.class, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (Intrinsics.areEqual(EditText.class, View.class)) {
                view = new View(context);
            } else if (Intrinsics.areEqual(EditText.class, Toolbar.class)) {
                view = new Toolbar(context);
            } else if (Intrinsics.areEqual(EditText.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context);
            } else if (Intrinsics.areEqual(EditText.class, SwitchCompat.class)) {
                // SwitchCompat is served by SwitchMaterial, a Material subclass of it, rather than
                // by SwitchCompat itself.
                view = new SwitchMaterial(context);
            } else {
                // Fallback for classes not listed: the registry creates the view from only the
                // class and the Context, and its result is cast and returned here, skipping the
                // last line.
                return (EditText) ViewFactoryRegistry.INSTANCE.createDefault(EditText.class, context);
            }
        } else {
            // In this chain, plain platform classes get the four-argument constructor with both
            // style values, while AppCompat, RecyclerView, Toolbar, Material and CustomView
            // constructors are called with defStyleAttr alone, so defStyleRes is not used for
            // them.
            if (Intrinsics.areEqual(EditText.class, TextView.class)) {
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, ImageView.class)) {
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, ProgressBar.class)) {
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, Toolbar.class)) {
                view = new Toolbar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, View.class)) {
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(EditText.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, SwitchCompat.class)) {
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(EditText.class, CustomView.class)) {
                // CustomView appears only in this styled chain; with both values zero, it would
                // fall through to the registry instead.
                view = new CustomView(context, null, defStyleAttr);
            } else {
                // Styled fallback: the registry receives the class, the Context and both style
                // values.
                return (EditText) ViewFactoryRegistry.INSTANCE.createStyled(EditText.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Every branch that assigns view ends here; the cast types the result as EditText, which
        // both EditText branches satisfy.
        return (EditText) view;
    }
}
