/*
 * Builds views for the view DSL from a requested class and a pair of style values, and picks a
 * sign-in environment from the game URL provider. createView tests the class by exact equality in
 * a fixed chain. There is one chain for the unstyled case and one for the styled case, and any
 * class not listed goes to ViewFactoryRegistry. The result is cast to the caller's type without a
 * check. createEnvironment and passportEnvironment return the same value for the same provider.
 */
package app.ui.helpers;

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

import widgets.CustomView;

/**
 * Class merged by the code shrinker: the view DSL's view creation (the owner the createView
 * function references name) and static helpers of other files.
 */
public final class ViewFactory {
    /**
     * Only static members are used, so no instance is ever needed.
     */
    private ViewFactory() {
    }

    /**
     * Creates a view of the given type. Without a style the common widgets are built as their
     * AppCompat (or Material) variants; with a style the requested class itself is built with the
     * style attribute and resource (AppCompat and Material classes take the attribute only). Other
     * types are made by {@link ViewFactoryRegistry}.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> V createView(Class<V> type, Context context, int defStyleAttr, int defStyleRes) {
        // Each branch below assigns this exactly once before the cast at the end.
        View view;
        // Both values must be zero for the unstyled chain; a style resource with attribute 0, such
        // as (0, someStyle), still takes the styled chain below.
        if (defStyleAttr == 0 && defStyleRes == 0) {
            // Classes are compared with ==, so a subclass of a listed widget matches nothing here
            // and is made by the registry.
            if (type == TextView.class || type == AppCompatTextView.class) {
                // A TextView request yields an AppCompatTextView, which is a TextView, so the
                // final cast to the requested type holds.
                view = new AppCompatTextView(context);
            } else if (type == Button.class) {
                // Button is built as the framework class, not an AppCompat one, in both chains.
                view = new Button(context);
            } else if (type == ImageView.class || type == AppCompatImageView.class) {
                view = new AppCompatImageView(context);
            } else if (type == EditText.class || type == AppCompatEditText.class) {
                view = new AppCompatEditText(context);
            } else if (type == Spinner.class) {
                // Spinner, like Button, stays the framework class here.
                view = new Spinner(context);
            } else if (type == ImageButton.class || type == AppCompatImageButton.class) {
                view = new AppCompatImageButton(context);
            } else if (type == CheckBox.class || type == AppCompatCheckBox.class) {
                view = new AppCompatCheckBox(context);
            } else if (type == RadioButton.class || type == AppCompatRadioButton.class) {
                view = new AppCompatRadioButton(context);
            } else if (type == RadioGroup.class) {
                // RadioGroup appears only in this chain; a styled RadioGroup request falls through
                // to the registry.
                view = new RadioGroup(context);
            } else if (type == CheckedTextView.class) {
                view = new CheckedTextView(context);
            } else if (type == AutoCompleteTextView.class) {
                view = new AutoCompleteTextView(context);
            } else if (type == MultiAutoCompleteTextView.class) {
                view = new MultiAutoCompleteTextView(context);
            } else if (type == RatingBar.class || type == AppCompatRatingBar.class) {
                view = new AppCompatRatingBar(context);
            } else if (type == SeekBar.class || type == AppCompatSeekBar.class) {
                view = new AppCompatSeekBar(context);
            } else if (type == ProgressBar.class) {
                // ProgressBar and the entries after it have no AppCompat variant here and are
                // built as the requested class.
                view = new ProgressBar(context);
            } else if (type == Space.class) {
                view = new Space(context);
            } else if (type == RecyclerView.class) {
                view = new RecyclerView(context);
            } else if (type == View.class) {
                // Only an exact View request lands here; any unlisted View subclass reaches the
                // registry.
                view = new View(context);
            } else if (type == Toolbar.class) {
                view = new Toolbar(context);
            } else if (type == FloatingActionButton.class) {
                view = new FloatingActionButton(context);
            } else if (type == SwitchCompat.class) {
                // A SwitchCompat request gets a SwitchMaterial, a SwitchCompat subclass, so the
                // final cast to the requested type still fits.
                view = new SwitchMaterial(context);
            } else {
                // Unstyled registry calls pass only the context.
                view = ViewFactoryRegistry.INSTANCE.createView(type, context);
            }
        } else if (type == TextView.class) {
            // Framework widgets take the four-argument constructor, so both the attribute and the
            // style resource apply; for example (attr, 0) uses the attribute's style and (0, res)
            // uses the resource.
            view = new TextView(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatTextView.class) {
            // AppCompat and Material constructors take three arguments, so defStyleRes is dropped;
            // a call of (0, res) builds this view with no style at all.
            view = new AppCompatTextView(context, null, defStyleAttr);
        } else if (type == Button.class) {
            view = new Button(context, null, defStyleAttr, defStyleRes);
        } else if (type == ImageView.class) {
            view = new ImageView(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatImageView.class) {
            view = new AppCompatImageView(context, null, defStyleAttr);
        } else if (type == EditText.class) {
            view = new EditText(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatEditText.class) {
            view = new AppCompatEditText(context, null, defStyleAttr);
        } else if (type == Spinner.class) {
            view = new Spinner(context, null, defStyleAttr, defStyleRes);
        } else if (type == ImageButton.class) {
            view = new ImageButton(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatImageButton.class) {
            view = new AppCompatImageButton(context, null, defStyleAttr);
        } else if (type == CheckBox.class) {
            view = new CheckBox(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatCheckBox.class) {
            view = new AppCompatCheckBox(context, null, defStyleAttr);
        } else if (type == RadioButton.class) {
            view = new RadioButton(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatRadioButton.class) {
            view = new AppCompatRadioButton(context, null, defStyleAttr);
        } else if (type == CheckedTextView.class) {
            view = new CheckedTextView(context, null, defStyleAttr, defStyleRes);
        } else if (type == AutoCompleteTextView.class) {
            view = new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        } else if (type == MultiAutoCompleteTextView.class) {
            view = new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes);
        } else if (type == RatingBar.class) {
            view = new RatingBar(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatRatingBar.class) {
            view = new AppCompatRatingBar(context, null, defStyleAttr);
        } else if (type == SeekBar.class) {
            view = new SeekBar(context, null, defStyleAttr, defStyleRes);
        } else if (type == AppCompatSeekBar.class) {
            view = new AppCompatSeekBar(context, null, defStyleAttr);
        } else if (type == ProgressBar.class) {
            view = new ProgressBar(context, null, defStyleAttr, defStyleRes);
        } else if (type == Space.class) {
            view = new Space(context, null, defStyleAttr, defStyleRes);
        } else if (type == RecyclerView.class) {
            // RecyclerView and Toolbar also use the three-argument form and lose defStyleRes.
            view = new RecyclerView(context, null, defStyleAttr);
        } else if (type == Toolbar.class) {
            view = new Toolbar(context, null, defStyleAttr);
        } else if (type == View.class) {
            view = new View(context, null, defStyleAttr, defStyleRes);
        } else if (type == FloatingActionButton.class) {
            view = new FloatingActionButton(context, null, defStyleAttr);
        } else if (type == SwitchCompat.class) {
            // Same substitution as the unstyled chain: SwitchMaterial for SwitchCompat.
            view = new SwitchMaterial(context, null, defStyleAttr);
        } else if (type == CustomView.class) {
            // CustomView is recognised only when a style is given; without one it goes to the
            // registry.
            view = new CustomView(context, null, defStyleAttr);
        } else {
            // The styled registry call receives both style values.
            view = ViewFactoryRegistry.INSTANCE.createView(type, context, defStyleAttr, defStyleRes);
        }
        // The cast is erased, so a registry view that is not a V fails with ClassCastException
        // where the caller uses the result, not here.
        return (V) view;
    }

    /**
     * The sign-in library's environment of the game host the app works against: the production
     * one for the public games site, the testing one for any other (overridden) host.
     */
    public static com.yandex.passport.api.d_2 createEnvironment(ads.crypto.CookieUrlProvider urlProvider) {
        // The URL check alone decides: true gives PRODUCTION, false gives TESTING.
        return urlProvider.isYandexGamesUrl() ? com.yandex.passport.api.d_2.PRODUCTION : com.yandex.passport.api.d_2.TESTING;
    }

    /** The name the web login gives createEnvironment. */
    public static com.yandex.passport.api.d_2 passportEnvironment(ads.crypto.CookieUrlProvider urlProvider) {
        // Delegates unchanged, so both names give the same result for the same provider.
        return createEnvironment(urlProvider);
    }
}
