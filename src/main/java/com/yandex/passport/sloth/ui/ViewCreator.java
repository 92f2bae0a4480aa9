/*
 * Builds a view from a context, a default style attribute and a style resource, acting as a
 * three-argument callable reference to ViewFactory.createView. The produced type is fixed to
 * WebView. Each branch compares WebView.class with another class by equality, and Class equality
 * is identity, not subclass matching, so none of the listed widget types matches. The result
 * therefore comes from ViewFactoryRegistry. SlothUiView calls it with 0 and 0, which takes the
 * second, unstyled path.
 */
package com.yandex.passport.sloth.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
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

public final class ViewCreator extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared instance holding no state of its own; SlothUiView invokes it directly.
     */
    public static final ViewCreator INSTANCE = new ViewCreator();

    public ViewCreator() {
        // Arity 3 matches invoke, and the descriptor names createView(Context, int, int) returning
        // View on ViewFactory.
        super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped through Function3. The second and third are unboxed from
        // Number, so a non-Number argument throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        // The context must be non-null; the failure message names it p0.
        Intrinsics.checkNotNullParameter((Context) obj, "p0");
        // Any non-zero style value selects the styled constructors. For example, (ctx, 0, 5) takes
        // this branch, while (ctx, 0, 0) skips to the plain constructors further down.
        if (intValue != 0 || intValue2 != 0) {
            if (Intrinsics.areEqual(WebView.class, TextView.class)) {
                // Plain framework widgets get both style values through their four-argument
                // constructors.
                return new TextView((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatTextView.class)) {
                // AppCompat widgets here take only the style attribute, so the style resource is
                // dropped for them.
                return new AppCompatTextView((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, Button.class)) {
                return new Button((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, ImageView.class)) {
                return new ImageView((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatImageView.class)) {
                return new AppCompatImageView((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, EditText.class)) {
                return new EditText((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatEditText.class)) {
                return new AppCompatEditText((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, Spinner.class)) {
                return new Spinner((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, ImageButton.class)) {
                return new ImageButton((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatImageButton.class)) {
                return new AppCompatImageButton((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, CheckBox.class)) {
                return new CheckBox((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatCheckBox.class)) {
                return new AppCompatCheckBox((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, RadioButton.class)) {
                return new RadioButton((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatRadioButton.class)) {
                return new AppCompatRadioButton((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, CheckedTextView.class)) {
                return new CheckedTextView((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AutoCompleteTextView.class)) {
                return new AutoCompleteTextView((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, MultiAutoCompleteTextView.class)) {
                return new MultiAutoCompleteTextView((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, RatingBar.class)) {
                return new RatingBar((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatRatingBar.class)) {
                return new AppCompatRatingBar((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, SeekBar.class)) {
                return new SeekBar((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, AppCompatSeekBar.class)) {
                return new AppCompatSeekBar((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, ProgressBar.class)) {
                return new ProgressBar((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, Space.class)) {
                return new Space((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, RecyclerView.class)) {
                // RecyclerView, Toolbar, FloatingActionButton, SwitchMaterial and CustomView
                // likewise receive only the style attribute.
                return new RecyclerView((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, Toolbar.class)) {
                return new Toolbar((Context) obj, null, intValue);
            }
            // View.class is compared by equality too, so a WebView request is not treated as a
            // plain View, even though WebView is a View subclass.
            if (Intrinsics.areEqual(WebView.class, View.class)) {
                return new View((Context) obj, null, intValue, intValue2);
            }
            if (Intrinsics.areEqual(WebView.class, FloatingActionButton.class)) {
                return new FloatingActionButton((Context) obj, null, intValue);
            }
            if (Intrinsics.areEqual(WebView.class, SwitchCompat.class)) {
                // A SwitchCompat request yields a SwitchMaterial, which extends SwitchCompat.
                return new SwitchMaterial((Context) obj, null, intValue);
            }
            // CustomView has a case only on this styled path.
            if (Intrinsics.areEqual(WebView.class, CustomView.class)) {
                return new CustomView((Context) obj, null, intValue);
            }
            // When no listed class matches, the registry builds the view with both style values.
            // The result is cast to WebView, so a registry result of another type throws
            // ClassCastException.
            return (WebView) ViewFactoryRegistry.INSTANCE.createView(WebView.class, (Context) obj, intValue, intValue2);
        }
        // Without styles, a plain widget request and its AppCompat counterpart map to the same
        // AppCompat class; for example, a TextView request returns an AppCompatTextView.
        if (Intrinsics.areEqual(WebView.class, TextView.class) || Intrinsics.areEqual(WebView.class, AppCompatTextView.class)) {
            return new AppCompatTextView((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, Button.class)) {
            return new Button((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, ImageView.class) || Intrinsics.areEqual(WebView.class, AppCompatImageView.class)) {
            return new AppCompatImageView((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, EditText.class) || Intrinsics.areEqual(WebView.class, AppCompatEditText.class)) {
            return new AppCompatEditText((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, Spinner.class)) {
            return new Spinner((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, ImageButton.class) || Intrinsics.areEqual(WebView.class, AppCompatImageButton.class)) {
            return new AppCompatImageButton((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, CheckBox.class) || Intrinsics.areEqual(WebView.class, AppCompatCheckBox.class)) {
            return new AppCompatCheckBox((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, RadioButton.class) || Intrinsics.areEqual(WebView.class, AppCompatRadioButton.class)) {
            return new AppCompatRadioButton((Context) obj);
        }
        // RadioGroup has a case only on this unstyled path, so a styled RadioGroup request goes to
        // the registry.
        if (Intrinsics.areEqual(WebView.class, RadioGroup.class)) {
            return new RadioGroup((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, CheckedTextView.class)) {
            return new CheckedTextView((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, AutoCompleteTextView.class)) {
            return new AutoCompleteTextView((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, MultiAutoCompleteTextView.class)) {
            return new MultiAutoCompleteTextView((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, RatingBar.class) || Intrinsics.areEqual(WebView.class, AppCompatRatingBar.class)) {
            return new AppCompatRatingBar((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, SeekBar.class) || Intrinsics.areEqual(WebView.class, AppCompatSeekBar.class)) {
            return new AppCompatSeekBar((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, ProgressBar.class)) {
            return new ProgressBar((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, Space.class)) {
            return new Space((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, RecyclerView.class)) {
            return new RecyclerView((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, View.class)) {
            return new View((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, Toolbar.class)) {
            return new Toolbar((Context) obj);
        }
        if (Intrinsics.areEqual(WebView.class, FloatingActionButton.class)) {
            return new FloatingActionButton((Context) obj);
        }
        // As on the styled path, a SwitchCompat request yields a SwitchMaterial.
        if (Intrinsics.areEqual(WebView.class, SwitchCompat.class)) {
            return new SwitchMaterial((Context) obj);
        }
        // Fallback for the unstyled path: the registry receives only the context, and the same
        // cast to WebView applies.
        return (WebView) ViewFactoryRegistry.INSTANCE.createView(WebView.class, (Context) obj);
    }
}
