/*
 * Adapts a reference to the three-argument createView function into Kotlin's Function3 interface,
 * with ImageView pinned as the view type, so callers get a factory they invoke with a context and
 * two style values. invoke unboxes the arguments and requires a non-null context. It then takes a
 * styled chain or an unstyled chain of class comparisons, depending on whether either style value
 * is nonzero. Because the compared class is the constant ImageView, each chain's outcome is fixed.
 * No state is kept, so the single shared instance serves every caller.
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

// Reference to createView(Context, int, int) specialised for ImageView; unstyled views use the AppCompat variants.
public final class ImageViewCreatorFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * The class declares no fields of its own, so this one instance can be passed wherever a
     * Function3 taking a context and two ints is expected.
     */
    public static final ImageViewCreatorFunction INSTANCE = new ImageViewCreatorFunction();

    /**
     * Every instance carries the same metadata from the superclass call, so a new instance behaves
     * exactly like INSTANCE.
     */
    public ImageViewCreatorFunction() {
        // Arity 3 must match the three parameters of invoke. The owner class, name and JVM
        // signature describe the referenced createView(Context, int, int) returning View to
        // Kotlin's reflection support, so they must stay in step with that function if its
        // signature changes.
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    /**
     * Arguments arrive boxed and untyped because Function3 is generic. A wrong type fails with
     * ClassCastException at the casts below. The declared return type is Object even though every
     * branch yields an ImageView.
     */
    @Override
    public final Object invoke(Object contextArg, Object styleAttrArg, Object styleResArg) {
        // A non-Context argument fails here with ClassCastException before any view is built,
        // while null passes the cast.
        Context context = (Context) contextArg;
        // Any Number is accepted and narrowed with intValue, so an Integer passes unchanged and a
        // Long or Double is truncated. A null style argument throws NullPointerException here,
        // before the context check below runs.
        int defStyleAttr = ((Number) styleAttrArg).intValue();
        // Read the same way as defStyleAttr; for the four-argument platform constructors, 0 means
        // no default style resource.
        int defStyleRes = ((Number) styleResArg).intValue();
        // The cast above lets null through, so a null context is rejected here, reported under the
        // parameter name p0.
        Intrinsics.checkNotNullParameter(context, "p0");

        // Zero for both values means no default style is requested, so one-argument constructors
        // are used. A single nonzero value is enough to take the styled branch and pass both
        // values on; for example, defStyleAttr set with defStyleRes 0 does so.
        if (defStyleAttr != 0 || defStyleRes != 0) {
            // The class chain is fixed at ImageView, so only the ImageView test matches and this
            // yields new ImageView(context, null, defStyleAttr, defStyleRes). AppCompat types take
            // no defStyleRes, so for them that value is dropped. SwitchCompat maps to
            // SwitchMaterial. Types not listed fall through to ViewFactoryRegistry.createStyledView.
            return (ImageView) (Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(ImageView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr) : ViewFactoryRegistry.INSTANCE.createStyledView(ImageView.class, context, defStyleAttr, defStyleRes));
        }

        // Unstyled path: ImageView and AppCompatImageView both map to AppCompatImageView, so the
        // result here is an AppCompatImageView, not a plain ImageView. RadioGroup appears only in
        // this chain, and CustomView only in the styled one. Unlisted types go to ViewFactoryRegistry.createView.
        return (ImageView) ((Intrinsics.areEqual(ImageView.class, TextView.class) || Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(ImageView.class, ImageView.class) || Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(ImageView.class, EditText.class) || Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(ImageView.class, ImageButton.class) || Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(ImageView.class, CheckBox.class) || Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(ImageView.class, RadioButton.class) || Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(ImageView.class, RatingBar.class) || Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(ImageView.class, SeekBar.class) || Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context) : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context) : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context) : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.INSTANCE.createView(ImageView.class, context));
    }
}
