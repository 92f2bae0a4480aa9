/*
 * Wraps the same createView(Context, int, int) reference as the ImageView variant, but pins the
 * compared class to View. invoke unboxes a context and two style ints and rejects a null context.
 * It takes the styled chain when either int is nonzero and the unstyled chain otherwise. With View
 * as the constant, every class test before the View test is false. So the styled path returns new
 * View(context, null, defStyleAttr, defStyleRes), the unstyled path returns new View(context), and
 * no AppCompat substitute is used. It keeps no state and is shared through INSTANCE.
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

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ViewFactoryRegistry;
import dsl.ViewDslKt;

import widgets.CustomView;

// Reference to createView(Context, int, int) specialised for View; unstyled views use the AppCompat variants.
public final class ViewCreatorFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless, so this single instance can be reused by every caller that needs a View factory
     * of this shape.
     */
    public static final ViewCreatorFunction INSTANCE = new ViewCreatorFunction();

    public ViewCreatorFunction() {
        // Arity and function metadata match the ImageView variant exactly; only the constant class
        // inside invoke differs, so both describe the same Kotlin function.
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Unlike the ImageView variant, no cast is applied to the result, since every branch already
     * yields a View and the declared return type is Object.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // A non-Context argument fails here with ClassCastException, while null passes the cast.
        Context context = (Context) contextArg;
        // Boxed numbers are narrowed with intValue. A null style value throws NullPointerException
        // here, so with both a null context and a null style this error wins over the context
        // check.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        int defStyleRes = ((Number) styleResArg).intValue();
        // A null context that got past the cast is rejected here, under the name p0.
        Intrinsics.checkNotNullParameter(context, "p0");

        // For example, (0, 0) takes the unstyled chain, while (attr, 0) or (0, res) take the
        // styled one and pass both values along.
        if (defStyleAttr != 0 || defStyleRes != 0) {
            // Only the View test matches, after the Toolbar test and before FloatingActionButton.
            // With another constant in its place, AppCompat-only types would get three-argument
            // constructors that drop defStyleRes. SwitchCompat would become SwitchMaterial, and
            // unlisted types would go to ViewFactoryRegistry.createStyledView.
            return Intrinsics.areEqual(View.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(View.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(View.class, CustomView.class) ? new CustomView(context, null, defStyleAttr) : ViewFactoryRegistry.INSTANCE.createStyledView(View.class, context, defStyleAttr, defStyleRes);
        }

        // Here View is tested after RecyclerView and before Toolbar, the reverse of the styled
        // chain, and yields new View(context). RadioGroup appears only in this chain and
        // CustomView only in the styled one. Platform types such as TextView and ImageView map to
        // their AppCompat versions.
        return (Intrinsics.areEqual(View.class, TextView.class) || Intrinsics.areEqual(View.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(View.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(View.class, ImageView.class) || Intrinsics.areEqual(View.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(View.class, EditText.class) || Intrinsics.areEqual(View.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(View.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(View.class, ImageButton.class) || Intrinsics.areEqual(View.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(View.class, CheckBox.class) || Intrinsics.areEqual(View.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(View.class, RadioButton.class) || Intrinsics.areEqual(View.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(View.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(View.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(View.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(View.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(View.class, RatingBar.class) || Intrinsics.areEqual(View.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(View.class, SeekBar.class) || Intrinsics.areEqual(View.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(View.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(View.class, Space.class) ? new Space(context) : Intrinsics.areEqual(View.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(View.class, View.class) ? new View(context) : Intrinsics.areEqual(View.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(View.class, FloatingActionButton.class) ? new FloatingActionButton(context) : Intrinsics.areEqual(View.class, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.INSTANCE.createView(View.class, context);
    }
}
