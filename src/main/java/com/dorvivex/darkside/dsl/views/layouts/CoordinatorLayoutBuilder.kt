/*
 * Defines a CoordinatorLayout subclass that is also a DSL builder. It forwards every
 * DSLBuilderMixin member to a DSLBuilderMixinImpl built from the same context and a
 * CoordinatorLayout.LayoutParams constructor reference, and it hands itself to that delegate
 * during construction. Its default style attribute comes from a private lookup that maps a widget
 * class to a theme attribute.
 */
package com.dorvivex.darkside.dsl.views.layouts

import android.content.Context
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial

import dsl.DSLBuilderMixin
import dsl.DSLBuilderMixinImpl

class CoordinatorLayoutBuilder @JvmOverloads constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = CoordinatorLayout::class.java.coordinatorLayoutStyle,
    @StyleRes defStyleRes: Int = 0
) : CoordinatorLayout(context, null, defStyleAttr), DSLBuilderMixin<CoordinatorLayout.LayoutParams> by
DSLBuilderMixinImpl<LayoutParams>(context, ::LayoutParams) {

    /**
     * The delegate field is assigned before init blocks run, so the forwarded attachTo call
     * already has a delegate when it receives this view.
     */
    init {
        attachTo(this)
    }

    /**
     * Answers the mixin's ctx with View.getContext(), which is the context passed to the super
     * constructor, so the view and the delegate share one context.
     */
    override val ctx: Context
        get() = context

}

/**
 * Matches by exact class equality, so a subclass of a listed widget falls through to 0, meaning no
 * default style attribute. Framework widgets get android.R.attr values and their AppCompat
 * counterparts get appcompat R attributes. MultiAutoCompleteTextView shares
 * autoCompleteTextViewStyle.
 */
private val <T> Class<T>.coordinatorLayoutStyle: Int
    @AttrRes get() {
        return when {
            this == TextView::class.java -> android.R.attr.textViewStyle
            this == AppCompatTextView::class.java -> android.R.attr.textViewStyle
            this == Button::class.java -> android.R.attr.buttonStyle
            this == EditText::class.java -> android.R.attr.editTextStyle
            this == AppCompatEditText::class.java -> R.attr.editTextStyle
            this == Spinner::class.java -> android.R.attr.spinnerStyle
            this == ImageButton::class.java -> android.R.attr.imageButtonStyle
            this == AppCompatImageButton::class.java -> R.attr.imageButtonStyle
            this == CheckBox::class.java -> android.R.attr.checkboxStyle
            this == AppCompatCheckBox::class.java -> R.attr.checkboxStyle
            this == RadioButton::class.java -> android.R.attr.radioButtonStyle
            this == AppCompatRadioButton::class.java -> R.attr.radioButtonStyle
            this == CheckedTextView::class.java -> android.R.attr.checkedTextViewStyle
            this == AutoCompleteTextView::class.java -> android.R.attr.autoCompleteTextViewStyle
            this == MultiAutoCompleteTextView::class.java -> android.R.attr.autoCompleteTextViewStyle
            this == RatingBar::class.java -> android.R.attr.ratingBarStyle
            this == AppCompatRatingBar::class.java -> R.attr.ratingBarStyle
            this == SeekBar::class.java -> android.R.attr.seekBarStyle
            this == AppCompatSeekBar::class.java -> R.attr.seekBarStyle
            this == ProgressBar::class.java -> android.R.attr.progressBarStyle
            // The remaining widgets resolve to attributes in the generated R classes of other
            // libraries.
            this == RecyclerView::class.java -> androidx.recyclerview.R.attr.recyclerViewStyle
            this == CoordinatorLayout::class.java -> androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle
            this == Toolbar::class.java -> R.attr.toolbarStyle
            this == FloatingActionButton::class.java -> com.yandex.passport.R.attr.floatingActionButtonStyle
            this == SwitchCompat::class.java -> com.appnext.R.attr.switchStyle
            this == SwitchMaterial::class.java -> com.appnext.R.attr.switchStyle
            else -> 0
        }
    }
