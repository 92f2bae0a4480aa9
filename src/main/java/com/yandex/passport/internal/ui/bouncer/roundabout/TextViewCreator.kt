/*
 * Builds a TextView from a context, an attribute-style value and a style-resource value, using two
 * nested when expressions. The outer one checks whether both style values are zero. The inner one
 * matches a fixed class against a table of widget classes. The unstyled path yields the AppCompat
 * widget; the styled path passes both values to the framework constructor. Classes outside the
 * table are handed to ViewFactoryRegistry, and the result is cast to TextView.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.helpers.ViewFactory
import app.ui.helpers.ViewFactoryRegistry
import widgets.CustomView

/**
 * Creates a [TextView]; without a style attribute and style resource the AppCompat variant is used.
 */
internal object TextViewCreator : (Context, Int, Int) -> TextView {
    /**
     * p2 is a theme attribute for the default style and p3 a style resource, with 0 meaning none;
     * TextFactory calls this as (ctx, 0, 0).
     */
    override fun invoke(p1: Context, @androidx.annotation.AttrRes p2: Int, @androidx.annotation.StyleRes p3: Int): TextView {
        return when {
            // This branch is reached only when p2 and p3 are both 0; any nonzero value in either
            // one selects the styled table instead.
            p2 == 0 && p3 == 0 -> when (TextView::class.java) {
                // This first branch matches the subject: a TextView or AppCompatTextView request
                // yields AppCompatTextView(p1), which satisfies the final cast.
                TextView::class.java, AppCompatTextView::class.java -> AppCompatTextView(p1)
                // Button extends TextView, yet because matching uses Class equality, a TextView
                // request is already settled by the branch above.
                Button::class.java -> Button(p1)
                ImageView::class.java, AppCompatImageView::class.java -> AppCompatImageView(p1)
                EditText::class.java, AppCompatEditText::class.java -> AppCompatEditText(p1)
                Spinner::class.java -> Spinner(p1)
                ImageButton::class.java, AppCompatImageButton::class.java -> AppCompatImageButton(p1)
                CheckBox::class.java, AppCompatCheckBox::class.java -> AppCompatCheckBox(p1)
                RadioButton::class.java, AppCompatRadioButton::class.java -> AppCompatRadioButton(p1)
                RadioGroup::class.java -> RadioGroup(p1)
                CheckedTextView::class.java -> CheckedTextView(p1)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(p1)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(p1)
                RatingBar::class.java, AppCompatRatingBar::class.java -> AppCompatRatingBar(p1)
                SeekBar::class.java, AppCompatSeekBar::class.java -> AppCompatSeekBar(p1)
                ProgressBar::class.java -> ProgressBar(p1)
                Space::class.java -> Space(p1)
                RecyclerView::class.java -> RecyclerView(p1)
                View::class.java -> View(p1)
                Toolbar::class.java -> Toolbar(p1)
                FloatingActionButton::class.java -> FloatingActionButton(p1)
                // A SwitchCompat request produces the Material subclass SwitchMaterial.
                SwitchCompat::class.java -> SwitchMaterial(p1)
                else -> ViewFactoryRegistry.instantiate(TextView::class.java, p1)
            }
            else -> when (TextView::class.java) {
                // With a style given, this branch matches the subject and returns the framework
                // TextView rather than the AppCompat one. For example, p2 = A and p3 = 0 give
                // TextView(p1, null, A, 0).
                TextView::class.java -> TextView(p1, null, p2, p3)
                // The AppCompat constructors here take three arguments, so p3 is dropped and only
                // p2 styles the view.
                AppCompatTextView::class.java -> AppCompatTextView(p1, null, p2)
                Button::class.java -> Button(p1, null, p2, p3)
                ImageView::class.java -> ImageView(p1, null, p2, p3)
                AppCompatImageView::class.java -> AppCompatImageView(p1, null, p2)
                EditText::class.java -> EditText(p1, null, p2, p3)
                AppCompatEditText::class.java -> AppCompatEditText(p1, null, p2)
                Spinner::class.java -> Spinner(p1, null, p2, p3)
                ImageButton::class.java -> ImageButton(p1, null, p2, p3)
                AppCompatImageButton::class.java -> AppCompatImageButton(p1, null, p2)
                CheckBox::class.java -> CheckBox(p1, null, p2, p3)
                AppCompatCheckBox::class.java -> AppCompatCheckBox(p1, null, p2)
                RadioButton::class.java -> RadioButton(p1, null, p2, p3)
                AppCompatRadioButton::class.java -> AppCompatRadioButton(p1, null, p2)
                CheckedTextView::class.java -> CheckedTextView(p1, null, p2, p3)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(p1, null, p2, p3)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(p1, null, p2, p3)
                RatingBar::class.java -> RatingBar(p1, null, p2, p3)
                AppCompatRatingBar::class.java -> AppCompatRatingBar(p1, null, p2)
                SeekBar::class.java -> SeekBar(p1, null, p2, p3)
                AppCompatSeekBar::class.java -> AppCompatSeekBar(p1, null, p2)
                ProgressBar::class.java -> ProgressBar(p1, null, p2, p3)
                Space::class.java -> Space(p1, null, p2, p3)
                RecyclerView::class.java -> RecyclerView(p1, null, p2)
                Toolbar::class.java -> Toolbar(p1, null, p2)
                // Framework views such as View get a null AttributeSet with both style values, so
                // styling comes only from p2 and p3.
                View::class.java -> View(p1, null, p2, p3)
                FloatingActionButton::class.java -> FloatingActionButton(p1, null, p2)
                SwitchCompat::class.java -> SwitchMaterial(p1, null, p2)
                // CustomView exists only in the styled table and gets p2 without p3.
                CustomView::class.java -> CustomView(p1, null, p2)
                else -> ViewFactoryRegistry.instantiateStyled(TextView::class.java, p1, p2, p3)
            }
        } as TextView
    }
}
