/*
 * Creates an ImageView from a Context and two style values, wrapped as a Kotlin three-argument
 * function object usable wherever a Function3 is expected. The constructor only records metadata
 * about the referenced createView function. invoke converts its raw arguments and runs one of two
 * ternary chains of class comparisons that select a constructor. The unstyled chain is taken when
 * both style values are zero, and the styled one when either is non-zero.
 * LogoutBottomSheetView.createItemRow calls INSTANCE with the row's context and (0, 0) to get each
 * row's icon.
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
 * invoke touches no instance state, so this one object serves every row, and each call still
 * returns a fresh view.
 */
public final class ImageViewFactory extends FunctionReferenceImpl
        implements Function3 {
    /**
     * Created eagerly with the class; createItemRow always goes through this shared object.
     */
    public static final ImageViewFactory INSTANCE = new ImageViewFactory();

    /**
     * The 3 is the arity, matching invoke's three parameters. Owner, name and JVM signature
     * describe createView(Context, int, int) returning View, and Kotlin's function reference
     * support uses these values for equality between references and for their string form.
     */
    public ImageViewFactory() {
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Returns a new view per call. The raw Function3 interface types arguments and result as
     * Object, so createItemRow casts the result to View and then to ImageView before setting its
     * drawable.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // A first argument that is not a Context throws ClassCastException here, before any view
        // is built.
        Context context = (Context) o;
        // Accepts any Number and narrows it with intValue. The caller's boxed Integer 0 stays 0,
        // but a Long of 4294967296 also becomes 0 and would take the unstyled chain; null throws
        // NullPointerException.
        int defStyleAttr = ((Number) o1).intValue();
        // Converted like defStyleAttr. In the styled chain only the four-argument constructors,
        // including the plain ImageView one, receive it, while the three-argument AppCompat
        // constructors take defStyleAttr alone.
        int defStyleRes = ((Number) o2).intValue();
        // Each test compares the fixed ImageView.class with a candidate via Intrinsics.areEqual,
        // which is exact equality, so the TextView, AppCompatTextView and Button tests fail first.
        // Then ImageView.class equals itself: invoke(ctx, 0, 0) returns new
        // AppCompatImageView(ctx), while invoke(ctx, 7, 0) returns a plain new ImageView(ctx,
        // null, 7, 0) rather than the AppCompat variant. The styled chain always passes a null
        // AttributeSet. ViewFactoryRegistry is reached only when no candidate equals the target,
        // and whatever it returns must then pass the (ImageView) cast.
        return defStyleAttr == 0 && defStyleRes == 0
                ? (ImageView) ((Intrinsics.areEqual(ImageView.class, TextView.class) ? true
                : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context)
                : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true
                : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class))
                ? new AppCompatEditText(context)
                : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context)
                : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true
                : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class))
                ? new AppCompatCheckBox(context)
                : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true
                : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context)
                : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context)
                : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true
                : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                : (!Intrinsics.areEqual(ImageView.class, SeekBar.class) ? Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) : true)
                ? new AppCompatSeekBar(context)
                : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context)
                : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context)
                : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context)
                : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context)
                : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context)
                : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                : ViewFactoryRegistry.INSTANCE.createView(ImageView.class, context))
                : (ImageView) (Intrinsics.areEqual(ImageView.class, TextView.class)
                ? new TextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)
                ? new AppCompatImageButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)
                ? new AppCompatRadioButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CheckedTextView.class)
                ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class)
                ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class)
                ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class)
                ? new FloatingActionButton(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                : Intrinsics.areEqual(ImageView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                : ViewFactoryRegistry.INSTANCE.createStyledView(ImageView.class, context, defStyleAttr, defStyleRes));
    }
}
