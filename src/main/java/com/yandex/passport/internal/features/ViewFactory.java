/*
 * Callable that creates a Button for the view DSL. invoke takes a context and two style integers
 * and builds a view of the class that a generic lookup selects, which here is fixed to Button.
 * With both integers zero it uses single-argument constructors and maps several framework widgets
 * to AppCompat or Material ones; otherwise it passes the style values to styled constructors. A
 * class matched by neither chain is handed to ViewFactoryRegistry. The shared INSTANCE is what
 * FeatureListView invokes, with the arguments context, 0 and 0.
 */
package com.yandex.passport.internal.features;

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

/* Reference to createView that builds a Button, with or without a style. */
public final class ViewFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance is enough, because the object keeps no state of its own beyond the
     * reference data given to super.
     */
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        // Arity 3 matches invoke's three arguments. The owner class, name and JVM signature
        // identify the referenced createView, which FunctionReferenceImpl uses for reflection,
        // toString and equality.
        super(3, ViewDslKt.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
        // The context is cast without a check, so a first argument that is not a Context throws
        // ClassCastException.
        Context context = (Context) contextArg;
        // The cast is to Number rather than Integer, so any boxed numeric type is accepted; a
        // non-number or a null throws before any view is made.
        int defStyleAttr = ((Number) defStyleAttrArg).intValue();
        int defStyleRes = ((Number) defStyleResArg).intValue();
        // A null context fails here, before any constructor runs.
        Intrinsics.checkNotNullParameter(context, "p0");
        // Only when both style values are 0 is the unstyled chain used. A single nonzero value,
        // for example defStyleAttr set and defStyleRes 0, takes the styled chain below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Each test compares classes exactly, not by subtype, so Button is not caught by the
            // TextView tests even though it extends TextView. Tracing it: the TextView and
            // AppCompatTextView tests fail, the Button test matches, and new Button(context) is
            // returned. The mappings of TextView to AppCompatTextView and of SwitchCompat to
            // SwitchMaterial apply only to those exact classes.
            return (Button) ((Intrinsics.areEqual(Button.class, TextView.class) ? true : Intrinsics.areEqual(Button.class, AppCompatTextView.class)) ? new AppCompatTextView(context) : Intrinsics.areEqual(Button.class, Button.class) ? new Button(context) : (Intrinsics.areEqual(Button.class, ImageView.class) ? true : Intrinsics.areEqual(Button.class, AppCompatImageView.class)) ? new AppCompatImageView(context) : (Intrinsics.areEqual(Button.class, EditText.class) ? true : Intrinsics.areEqual(Button.class, AppCompatEditText.class)) ? new AppCompatEditText(context) : Intrinsics.areEqual(Button.class, Spinner.class) ? new Spinner(context) : (Intrinsics.areEqual(Button.class, ImageButton.class) ? true : Intrinsics.areEqual(Button.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context) : (Intrinsics.areEqual(Button.class, CheckBox.class) ? true : Intrinsics.areEqual(Button.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context) : (Intrinsics.areEqual(Button.class, RadioButton.class) ? true : Intrinsics.areEqual(Button.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context) : Intrinsics.areEqual(Button.class, RadioGroup.class) ? new RadioGroup(context) : Intrinsics.areEqual(Button.class, CheckedTextView.class) ? new CheckedTextView(context) : Intrinsics.areEqual(Button.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context) : Intrinsics.areEqual(Button.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context) : (Intrinsics.areEqual(Button.class, RatingBar.class) ? true : Intrinsics.areEqual(Button.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context) : (Intrinsics.areEqual(Button.class, SeekBar.class) ? true : Intrinsics.areEqual(Button.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context) : Intrinsics.areEqual(Button.class, ProgressBar.class) ? new ProgressBar(context) : Intrinsics.areEqual(Button.class, Space.class) ? new Space(context) : Intrinsics.areEqual(Button.class, RecyclerView.class) ? new RecyclerView(context) : Intrinsics.areEqual(Button.class, View.class) ? new View(context) : Intrinsics.areEqual(Button.class, Toolbar.class) ? new Toolbar(context) : Intrinsics.areEqual(Button.class, FloatingActionButton.class) ? new FloatingActionButton(context) : Intrinsics.areEqual(Button.class, SwitchCompat.class) ? new SwitchMaterial(context) : ViewFactoryRegistry.INSTANCE.createDefaultView(Button.class, context));
        }
        // This chain tests framework and AppCompat classes separately and mostly keeps each class
        // as itself. Framework classes get the four-argument constructor with a null attribute
        // set, while the AppCompat classes, RecyclerView, Toolbar, FloatingActionButton,
        // SwitchMaterial and CustomView take only defStyleAttr, so defStyleRes is dropped for
        // them. For Button the third test matches, giving new Button(context, null, defStyleAttr,
        // defStyleRes); that constructor exists from API level 21, and the outer cast holds
        // because the matched branch builds a Button.
        return (Button) (Intrinsics.areEqual(Button.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes) : Intrinsics.areEqual(Button.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr) : Intrinsics.areEqual(Button.class, CustomView.class) ? new CustomView(context, null, defStyleAttr) : ViewFactoryRegistry.INSTANCE.createStyledView(Button.class, context, defStyleAttr, defStyleRes));
    }
}
