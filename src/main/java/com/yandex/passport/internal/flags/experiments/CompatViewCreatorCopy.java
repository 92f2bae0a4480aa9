/*
 * Creates a Button for a Context and two style ints, wrapped as a three-argument Kotlin function
 * object. invoke converts the boxed numbers to ints and null-checks the context. It uses plain
 * constructors when both ints are 0 and style-aware constructors otherwise. Both branches match
 * the fixed Button type against an ordered chain of widget classes. Button is matched before the
 * registry fallback in both chains, so the fallback is not called.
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

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import widgets.CustomView;

/**
 * Implements the three-argument function contract: a context and two numbers in, a View out as
 * Object.
 */
public final class CompatViewCreatorCopy extends runtime.FunctionReferenceAdapter implements kotlin.jvm.functions.Function3 {
    /**
     * Single reusable instance; the class declares no fields, so calls share no state.
     */
    public static final CompatViewCreatorCopy INSTANCE = new CompatViewCreatorCopy();

    public CompatViewCreatorCopy() {
        // Hands the superclass arity 3 plus the owner class, name and JVM descriptor of
        // createView(Context, int, int). That signature lines up with the order invoke reads its
        // arguments: context, then two ints.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        View view;
        Context context = (Context) p0;
        // Unboxing happens before the context null check. A null or non-Number second or third
        // argument therefore fails here, and a Long larger than an int is narrowed by intValue.
        int styleAttr = ((Number) p1).intValue();
        int styleRes = ((Number) p2).intValue();
        // A null p0 survives the cast and is rejected here by the Kotlin parameter check.
        Intrinsics.checkNotNullParameter(context, "p0");
        // The requested type is always Button; the other branches come from the inlined view factory.
        if (styleAttr == 0 && styleRes == 0) {
            // Reached only when styleAttr and styleRes are both 0, e.g. invoke(ctx, 0, 0). A call
            // like (ctx, 0, 7) uses the styled branch.
            Class type = Button.class;
            // Arms are tested with equals from left to right. Button does not equal TextView or
            // AppCompatTextView, then matches the Button arm, producing new Button(context).
            // Several arms substitute AppCompat widgets for platform ones, and SwitchCompat yields
            // a SwitchMaterial.
            view = (Button) ((Intrinsics.areEqual(type, TextView.class) || Intrinsics.areEqual(type, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(type, Button.class) ? new Button(context) : (Intrinsics.areEqual(type, ImageView.class) || Intrinsics.areEqual(type, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(type, EditText.class) || Intrinsics.areEqual(type, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(type, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(type, ImageButton.class) || Intrinsics.areEqual(type, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(type, CheckBox.class) || Intrinsics.areEqual(type, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(type, RadioButton.class) || Intrinsics.areEqual(type, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(type, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(type, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(type, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(type, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(type, RatingBar.class) || Intrinsics.areEqual(type, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(type, SeekBar.class) || Intrinsics.areEqual(type, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(type, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(type, Space.class) ? new Space(context) : Intrinsics.areEqual(type, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(type, View.class) ? new View(context) : Intrinsics.areEqual(type, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(type, FloatingActionButton.class) ? new FloatingActionButton(context) : Intrinsics.areEqual(type, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.INSTANCE.createDefaultView(type, context));
        } else {
            // Style-aware branch: every constructor gets a null AttributeSet, so the view's
            // styling comes only from the two ints.
            Class type2 = Button.class;
            // The third arm matches Button, so (ctx, attr, 0) becomes new Button(ctx, null, attr,
            // 0). With a null attribute set, Android applies styleRes only if styleAttr is 0 or
            // unresolved in the theme. Arms with three-argument constructors (AppCompat,
            // RecyclerView, Toolbar, FloatingActionButton, SwitchMaterial, CustomView) ignore
            // styleRes. RadioGroup has no arm here.
            view = (Button) (Intrinsics.areEqual(type2, TextView.class) ? new TextView(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatTextView.class) ? new AppCompatTextView(context, null, styleAttr) : Intrinsics.areEqual(type2, Button.class) ? new Button(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, ImageView.class) ? new ImageView(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatImageView.class) ? new AppCompatImageView(context, null, styleAttr) : Intrinsics.areEqual(type2, EditText.class) ? new EditText(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatEditText.class) ? new AppCompatEditText(context, null, styleAttr) : Intrinsics.areEqual(type2, Spinner.class) ? new Spinner(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, ImageButton.class) ? new ImageButton(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, styleAttr) : Intrinsics.areEqual(type2, CheckBox.class) ? new CheckBox(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, styleAttr) : Intrinsics.areEqual(type2, RadioButton.class) ? new RadioButton(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, styleAttr) : Intrinsics.areEqual(type2, CheckedTextView.class) ? new CheckedTextView(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, RatingBar.class) ? new RatingBar(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, styleAttr) : Intrinsics.areEqual(type2, SeekBar.class) ? new SeekBar(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, styleAttr) : Intrinsics.areEqual(type2, ProgressBar.class) ? new ProgressBar(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, Space.class) ? new Space(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, RecyclerView.class) ? new RecyclerView(context, null, styleAttr) : Intrinsics.areEqual(type2, Toolbar.class) ? new Toolbar(context, null, styleAttr) : Intrinsics.areEqual(type2, View.class) ? new View(context, null, styleAttr, styleRes) : Intrinsics.areEqual(type2, FloatingActionButton.class) ? new FloatingActionButton(context, null, styleAttr) : Intrinsics.areEqual(type2, SwitchCompat.class) ? new SwitchMaterial(context, null, styleAttr) : Intrinsics.areEqual(type2, CustomView.class) ? new CustomView(context, null, styleAttr) : ViewFactoryRegistry.INSTANCE.createStyledView(type2, context, styleAttr, styleRes));
        }
        // A fresh view is returned on every call.
        return view;
    }
}
