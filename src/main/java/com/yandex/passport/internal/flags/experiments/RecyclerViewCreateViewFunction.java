/*
 * Creates a RecyclerView from a Context, a default style attribute and a default style resource,
 * packaged as a Kotlin function reference to ViewFactory.createView taking a Context and two ints.
 * invoke unboxes the two style ints and chooses between two if-else chains by whether both are
 * zero. Each chain tests RecyclerView.class against a fixed sequence of widget classes and
 * constructs the first class that matches; unmatched classes go to ViewFactoryRegistry. The
 * selection depends only on the arguments, so the shared INSTANCE can be reused.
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
 * As a FunctionReferenceImpl that implements Function3, the object can be handed to code that
 * expects a three-argument function and called through invoke.
 */
public final class RecyclerViewCreateViewFunction extends FunctionReferenceImpl implements Function3 {

    /**
     * Single instance used as the function value; invoke writes no object state.
     */
    public static final RecyclerViewCreateViewFunction INSTANCE = new RecyclerViewCreateViewFunction();

    public RecyclerViewCreateViewFunction() {
        // Arity 3 and the owner, name and JVM descriptor of ViewFactory.createView are recorded
        // for Kotlin reflection and for comparing function references; invoke does not consult
        // them.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Argument order follows the descriptor: the Context comes first, then the two style ints.
        Context context = (Context) p0;
        // Boxed numbers are unboxed with intValue; a null argument throws here, ahead of the
        // Context check.
        int defStyleAttr = ((Number) p1).intValue();
        int defStyleRes = ((Number) p2).intValue();
        // Rejects a null Context, naming it p0 in the exception message.
        Intrinsics.checkNotNullParameter(context, "p0");

        // view is left unassigned only on the two fallback paths, and both return before it is
        // read.
        View view;
        // Only 0 and 0 take the unstyled chain; for instance, a non-zero defStyleAttr with
        // defStyleRes 0 takes the styled chain and ends at the three-argument RecyclerView
        // constructor.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Paired tests such as TextView or AppCompatTextView collapse to one AppCompat widget
            // in this chain; the ternary with true acts as a logical OR.
            if (Intrinsics.areEqual(RecyclerView.class, TextView.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, Button.class)) {
                view = new Button(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, ImageView.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, EditText.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, Spinner.class)) {
                view = new Spinner(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, ImageButton.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, CheckBox.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, RadioButton.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, RadioGroup.class)) {
                view = new RadioGroup(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, CheckedTextView.class)) {
                view = new CheckedTextView(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, RatingBar.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, SeekBar.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, ProgressBar.class)) {
                view = new ProgressBar(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, Space.class)) {
                view = new Space(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, RecyclerView.class)) {
                view = new RecyclerView(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, View.class)) {
                view = new View(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, Toolbar.class)) {
                view = new Toolbar(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context);
            } else if (Intrinsics.areEqual(RecyclerView.class, SwitchCompat.class)) {
                // SwitchCompat maps to its Material subclass SwitchMaterial rather than to itself.
                view = new SwitchMaterial(context);
            } else {
                // Unlisted classes fall back to the registry's default construction from the class
                // and the Context; that result is returned here without reaching the last line.
                return (RecyclerView) ViewFactoryRegistry.INSTANCE.createDefault(RecyclerView.class, context);
            }
        } else {
            // In the styled chain, each platform widget gets its four-argument constructor with
            // both values, while androidx, Material and CustomView widgets are called with
            // defStyleAttr alone.
            if (Intrinsics.areEqual(RecyclerView.class, TextView.class)) {
                view = new TextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatTextView.class)) {
                view = new AppCompatTextView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, Button.class)) {
                view = new Button(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, ImageView.class)) {
                view = new ImageView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatImageView.class)) {
                view = new AppCompatImageView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, EditText.class)) {
                view = new EditText(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatEditText.class)) {
                view = new AppCompatEditText(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, Spinner.class)) {
                view = new Spinner(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, ImageButton.class)) {
                view = new ImageButton(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatImageButton.class)) {
                view = new AppCompatImageButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, CheckBox.class)) {
                view = new CheckBox(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatCheckBox.class)) {
                view = new AppCompatCheckBox(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, RadioButton.class)) {
                view = new RadioButton(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatRadioButton.class)) {
                view = new AppCompatRadioButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, CheckedTextView.class)) {
                view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AutoCompleteTextView.class)) {
                view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, MultiAutoCompleteTextView.class)) {
                view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, RatingBar.class)) {
                view = new RatingBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatRatingBar.class)) {
                view = new AppCompatRatingBar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, SeekBar.class)) {
                view = new SeekBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, AppCompatSeekBar.class)) {
                view = new AppCompatSeekBar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, ProgressBar.class)) {
                view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, Space.class)) {
                view = new Space(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, RecyclerView.class)) {
                view = new RecyclerView(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, Toolbar.class)) {
                view = new Toolbar(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, View.class)) {
                // View comes after Toolbar here but before it in the unstyled chain; the order has
                // no effect because the listed classes are distinct and only equality is tested.
                view = new View(context, null, defStyleAttr, defStyleRes);
            } else if (Intrinsics.areEqual(RecyclerView.class, FloatingActionButton.class)) {
                view = new FloatingActionButton(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, SwitchCompat.class)) {
                // SwitchCompat requests are again served by SwitchMaterial, here with defStyleAttr
                // only.
                view = new SwitchMaterial(context, null, defStyleAttr);
            } else if (Intrinsics.areEqual(RecyclerView.class, CustomView.class)) {
                // CustomView is tested only in this styled chain, so zero styles would route it to
                // the registry instead.
                view = new CustomView(context, null, defStyleAttr);
            } else {
                // Styled fallback: the registry receives the class, the Context and both style
                // values.
                return (RecyclerView) ViewFactoryRegistry.INSTANCE.createStyled(RecyclerView.class, context, defStyleAttr, defStyleRes);
            }
        }
        // Branches that assign view converge here; the cast narrows the result to RecyclerView,
        // which both RecyclerView branches satisfy.
        return (RecyclerView) view;
    }
}
