/*
 * Creates a TextView from a Context and two style values, wrapped as a Kotlin three-argument
 * function object so it can be passed wherever a Function3 is expected. The constructor only
 * records metadata about the referenced createView function. invoke converts the raw arguments,
 * then walks one of two ternary chains of class comparisons to pick a constructor. When both style
 * values are zero it uses the unstyled chain, and when either is non-zero it uses the styled one.
 * LogoutBottomSheetView calls INSTANCE with (context, 0, 0) to get the view it turns into the
 * cancel button.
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
 * invoke reads no instance state, so one object can serve every call, and each call still returns
 * a brand-new view.
 */
public final class CancelButtonFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Created eagerly when the class is loaded; callers go through this shared object instead of
     * constructing their own.
     */
    public static final CancelButtonFactory INSTANCE = new CancelButtonFactory();

    /**
     * The 3 is the arity, matching invoke's three parameters. Owner, name and JVM signature
     * describe createView(Context, int, int) returning View, and Kotlin's function reference
     * support uses these values for equality between references and for their string form.
     */
    public CancelButtonFactory() {
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Returns a new view on every call. The raw Function3 interface erases all types, so arguments
     * arrive as Object and the view is returned as Object; the caller casts it back to View and
     * then to TextView.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // A first argument that is not a Context fails here with ClassCastException before any
        // view is created.
        Context context = (Context) o;
        // Any Number is accepted and narrowed by intValue. The caller's boxed Integer 0 stays 0,
        // but a Long of 4294967296 also becomes 0 and would pick the unstyled chain; null throws
        // NullPointerException.
        int defStyleAttr = ((Number) o1).intValue();
        // Converted like defStyleAttr. In the styled chain only the four-argument constructors
        // receive it, while the three-argument ones, such as the AppCompat widgets, take
        // defStyleAttr alone.
        int defStyleRes = ((Number) o2).intValue();
        // Each test compares the fixed TextView.class with a candidate through
        // Intrinsics.areEqual, which is exact equality rather than a subtype check, and the first
        // equal candidate wins. The unstyled chain maps several plain widget classes to their
        // AppCompat variants, while the styled chain builds the named class with a null
        // AttributeSet. The opening test compares TextView.class with itself, so invoke(ctx, 0, 0)
        // returns new AppCompatTextView(ctx) and invoke(ctx, 7, 0) returns new TextView(ctx, null,
        // 7, 0). ViewFactoryRegistry is reached only when no candidate equals the target, and its
        // result must then pass the (TextView) cast.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (TextView) ((Intrinsics.areEqual(TextView.class, TextView.class) ? true
                : Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(TextView.class, ImageView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageView.class))
                ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(TextView.class, EditText.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(TextView.class, ImageButton.class) ? true
                : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(TextView.class, CheckBox.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(TextView.class, RadioButton.class) ? true
                : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(TextView.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(TextView.class, RatingBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class))
                ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(TextView.class, SeekBar.class) ? Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(TextView.class, View.class) ? new View(context)
                : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                : ViewFactoryRegistry.INSTANCE.createView(TextView.class, context))
                : (TextView) (Intrinsics.areEqual(TextView.class, TextView.class)
                ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)
                ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)
                ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, CheckedTextView.class)
                ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(TextView.class, FloatingActionButton.class)
                ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(TextView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createStyledView(TextView.class, context, defStyleAttr, defStyleRes));
    }
}
