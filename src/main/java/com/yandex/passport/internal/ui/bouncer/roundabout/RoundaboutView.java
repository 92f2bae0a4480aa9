/*
 * Builds a screen made of four children: a RecyclerView list, a close image, a CustomView wrapped
 * as a slot, and a centred title text. The constructor creates each child through one of the
 * nested factory references, passes it to addToParent, styles it and stores it in a public final
 * field. applyConstraints later gives each stored child to the ConstraintSetBuilder together with
 * a one-argument lambda object, and that lambda sets the child's size, connections and margins.
 * The list's lambda reads the title field, so the list's position depends on the title already
 * existing when the constraints run. The four factory classes share one selection scheme: zero
 * style values give a default instance, any non-zero value gives a styled one, and classes the
 * chains do not list go to ViewFactoryRegistry.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.yandex.passport.R;

import app.util.convert.DensityUtils;
import app.ui.helpers.ViewExtensionsKt;
import app.ui.helpers.ViewFactory;
import app.ui.helpers.ViewFactoryRegistry;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layouts.ConstraintItemLayout;
import layout.WebViewController2;
import widgets.CustomView;
import slots.SlotView;

/**
 * Every child is created and configured once in the constructor. The fields are final, so each
 * field refers to the same view instance for the whole life of this layout.
 */
public final class RoundaboutView extends ConstraintItemLayout {
    /**
     * Holds the adapter that was passed to the constructor. Items are stacked by a
     * LinearLayoutManager and decorated by RoundaboutItemDecoration.
     */
    public final RecyclerView recyclerView;
    /**
     * Wraps the CustomView child. The CustomView is what gets added to the layout, while this
     * wrapper is the object applyConstraints hands to the builder.
     */
    public final SlotView contentView;
    /**
     * Title text. Its bottom is the anchor for the top of recyclerView in RecyclerViewConstraints.
     */
    public final TextView selectTextView;
    /**
     * No click listener is set anywhere in this class, so any behaviour on tap has to be attached
     * by the caller through this field.
     */
    public final ImageView closeButton;

    /**
     * Builds the children in a fixed order: list, close image, content, then title. Each child
     * goes through addToParent before its properties are set.
     */
    public RoundaboutView(Activity activity, RoundaboutAdapter roundaboutAdapter) {
        // The activity serves as the Context for the layout. The children below are all built from
        // ctx rather than from the activity argument directly.
        super(activity);
        // Both arguments are checked before any child is built. A null activity or adapter fails
        // here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(roundaboutAdapter, "roundaboutAdapter");

        // The style arguments 0, 0 make RecyclerViewFactory take its unstyled branch, which yields
        // a plain RecyclerView(ctx). The cast therefore matches the object that comes back.
        RecyclerView recyclerView = (RecyclerView) RecyclerViewFactory.instance.invoke(ctx, 0, 0);
        addToParent(recyclerView);
        // No field keeps the adapter. Later it can only be reached through
        // recyclerView.getAdapter().
        recyclerView.setAdapter(roundaboutAdapter);
        // A RecyclerView with no layout manager lays out no items, so this line is what makes the
        // list show anything. LinearLayoutManager(ctx) defaults to a vertical, top-to-bottom list.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // Each addItemDecoration call appends to the RecyclerView's list of decorations. Running
        // this setup a second time on the same view would stack a second decoration on top of the
        // first.
        recyclerView.addItemDecoration(new RoundaboutItemDecoration(ctx));
        this.recyclerView = recyclerView;

        // ImageViewFactory's unstyled branch matches on its third test and returns an
        // AppCompatImageView, so the cast to ImageView holds.
        ImageView closeButton = (ImageView) ImageViewFactory.instance.invoke(ctx, 0, 0);
        addToParent(closeButton);
        // The description is read from a string resource through the image's own context, so it
        // follows that context's locale. Accessibility services announce it because the image
        // carries no text of its own.
        closeButton.setContentDescription(closeButton.getContext().getResources().getString(R.string.passport_roundabout_close_button_description));
        closeButton.setImageResource(R.drawable.passport_roundabout_close);
        // The background drawable is drawn separately from the image resource set above. The icon
        // is the content, and the background fills the view's 44dp bounds set in
        // CloseButtonConstraints.
        closeButton.setBackgroundResource(R.drawable.passport_roundabout_ripple_unbound);
        this.closeButton = closeButton;

        // CustomView equals none of the classes in the factory's unstyled chain. With 0, 0 the
        // view therefore comes from
        // ViewFactoryRegistry.instance.createDefaultView(CustomView.class, ctx).
        CustomView customView = (CustomView) CustomViewFactory.instance.invoke(ctx, 0, 0);
        addToParent(customView);
        // Only the CustomView is passed to addToParent. The SlotView wrapper is what later gets
        // constrained through applyConstraints.
        this.contentView = new SlotView(customView);

        // TextViewFactory's first unstyled test matches TextView.class, so with 0, 0 the result is
        // an AppCompatTextView.
        TextView textView = (TextView) TextViewFactory.instance.invoke(ctx, 0, 0);
        addToParent(textView);
        // Text, size, colour, font and line spacing are all set in code. None of them come from a
        // style, because the factory was called with 0, 0.
        textView.setText(R.string.passport_accounts_select_text_to_enter);
        // The single-argument setTextSize reads 16 as scaled pixels. The title therefore grows and
        // shrinks with the user's font-size setting.
        textView.setTextSize(16.0F);
        ViewExtensionsKt.setTextColorRes(textView, R.color.passport_roundabout_text_primary);
        ViewExtensionsKt.setFontRes(textView, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView, DensityUtils.dpToPxFloat(1));
        // Gravity.CENTER centres the text lines within the view's own bounds. Where the view
        // itself sits on screen is decided by SelectTextConstraints.
        textView.setGravity(Gravity.CENTER);
        // One 24dp value is converted once and used for both sides, so wrapped lines keep equal
        // margins on the left and right.
        int horizontalPadding = DensityUtils.dpToPx(24);
        // The current top and bottom padding are read back and passed through unchanged, so only
        // the horizontal padding changes. setPadding takes left and right rather than start and
        // end, and with equal values a right-to-left layout looks the same.
        textView.setPadding(horizontalPadding, textView.getPaddingTop(), horizontalPadding, textView.getPaddingBottom());
        this.selectTextView = textView;
    }

    /**
     * Each bld.invoke call pairs one child with a lambda object. As the casts inside the lambdas
     * show, each lambda receives a WebViewController2 whose sizes and connections it then sets.
     */
    @Override
    public final void applyConstraints(ConstraintSetBuilder bld) {
        // The name "<this>" marks bld as a Kotlin receiver. A null builder fails here, before any
        // constraint is touched.
        Intrinsics.checkNotNullParameter(bld, "<this>");

        // The close button's lambda uses fixed sizes and margins only and never reads another
        // child, so it does not depend on any other field being set.
        bld.invoke(this.closeButton, new CloseButtonConstraints(bld));
        bld.invoke(this.contentView, new ContentViewConstraints(bld));
        bld.invoke(this.selectTextView, new SelectTextConstraints(bld));
        // Only this lambda also receives the view itself, because it needs selectTextView as the
        // anchor for the list's top. The other three lambdas need nothing but the builder.
        bld.invoke(this.recyclerView, new RecyclerViewConstraints(bld, this));
    }

    // Places the account list below the title text, stretched to the bottom and both sides.
    public static final class RecyclerViewConstraints extends Lambda implements Function1 {
        /**
         * The same builder that applyConstraints received. invoke calls its margin and connect
         * methods.
         */
        public final ConstraintSetBuilder constraintBuilder;
        /**
         * selectTextView is read through this reference when invoke runs, not when the lambda is
         * constructed. The field must therefore be assigned before the builder calls invoke.
         */
        public final RoundaboutView roundaboutView;

        public RecyclerViewConstraints(ConstraintSetBuilder bld, RoundaboutView roundaboutView) {
            // Arity 1: invoke takes the constraint holder as its only argument and returns Unit.
            super(1);
            this.constraintBuilder = bld;
            this.roundaboutView = roundaboutView;
        }

        @Override
        public final Object invoke(Object arg) {
            // The holder arrives as Object. A holder of any other type would throw
            // ClassCastException at this cast.
            WebViewController2 constraints = (WebViewController2) arg;
            // $this$invoke is Kotlin's name for a lambda receiver. A null holder passes the cast
            // above but fails here.
            Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
            // 0 is ConstraintLayout's match-constraint size. With the START and END entries below,
            // the list spans the space between them instead of measuring its own width.
            constraints.setWidth(0);
            // -2 is the platform WRAP_CONTENT value. The height follows the content but is bound
            // by the TOP and BOTTOM connections, so a long list scrolls instead of overflowing.
            constraints.setHeight(-2);
            constraints.constraintSet.constrainedHeight(constraints.viewId, true);
            // One connect call receives four entries. The top entry is built with relativeTo, a
            // (TOP, BOTTOM) pair and selectTextView, and margin gives it a 16dp gap. START, END
            // and BOTTOM entries follow with no margin. Together with the width of 0 and the
            // constrained height, the list sits under the title and stretches to the sides and the
            // bottom.
            this.constraintBuilder.connect(new ConstraintSetBuilder.a_2[]{this.constraintBuilder.margin(
                    constraints.relativeTo(new Pair<>(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.BOTTOM), this.roundaboutView.selectTextView),
                    DensityUtils.dpToPx(16)
            ), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START, constraints, 0), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, constraints, 0), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.BOTTOM, ConstraintSetBuilder.b_2.BOTTOM, constraints, 0)});
            return Unit.INSTANCE;
        }
    }

    /**
     * Sizes the title to its content and gives it a 68dp top margin plus START and END entries.
     * There is no BOTTOM entry, so the title's height is free, and the list below follows the
     * title's bottom edge.
     */
    public static final class SelectTextConstraints extends Lambda implements Function1 {
        /**
         * Same builder instance as in applyConstraints. It is kept so invoke can call margin and
         * connect on it.
         */
        public final ConstraintSetBuilder constraintBuilder;

        public SelectTextConstraints(ConstraintSetBuilder bld) {
            super(1);
            this.constraintBuilder = bld;
        }

        @Override
        public final Object invoke(Object arg) {
            WebViewController2 constraints = (WebViewController2) arg;
            Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
            // With wrap-content width, the measured width includes the 24dp side padding set in
            // the constructor. Text wider than the available space is not clamped by these
            // constraints, because no constrainedWidth flag is set.
            constraints.setWidth(-2);
            constraints.setHeight(-2);
            // Worked numbers: the close button's entries give a 12dp margin plus a 44dp height,
            // which ends at 56dp. The title's 68dp top margin is larger, so when both TOP entries
            // share one anchor the title starts 12dp below the button. The START and END entries
            // carry no margin, and with wrap-content width ConstraintLayout's default bias of 0.5
            // centres the title between them.
            this.constraintBuilder.connect(new ConstraintSetBuilder.a_2[]{this.constraintBuilder.margin(
                    androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, constraints, 0),
                    DensityUtils.dpToPx(68)
            ), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START, constraints, 0), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, constraints, 0)});
            return Unit.INSTANCE;
        }
    }

    /**
     * Places the slot content at its own measured size with a 16dp top margin and START and END
     * entries. There is no BOTTOM entry, so its height comes only from what the wrapped CustomView
     * measures.
     */
    public static final class ContentViewConstraints extends Lambda implements Function1 {
        public final ConstraintSetBuilder constraintBuilder;

        public ContentViewConstraints(ConstraintSetBuilder bld) {
            super(1);
            this.constraintBuilder = bld;
        }

        @Override
        public final Object invoke(Object arg) {
            WebViewController2 constraints = (WebViewController2) arg;
            Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
            // Wrap-content in both dimensions, and no constrained flags are set. Content larger
            // than the available space is therefore not clamped to the START and END anchors.
            constraints.setWidth(-2);
            constraints.setHeight(-2);
            // The 16dp top margin is smaller than the title's 68dp, so with a shared TOP anchor
            // the content begins above the title's top edge. Only the top entry carries a margin.
            this.constraintBuilder.connect(new ConstraintSetBuilder.a_2[]{this.constraintBuilder.margin(
                    androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, constraints, 0),
                    DensityUtils.dpToPx(16)
            ), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START, constraints, 0), androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, constraints, 0)});
            return Unit.INSTANCE;
        }
    }

    /**
     * Gives the close image a fixed 44dp square with 12dp margins on its TOP and END entries. It
     * has no START or BOTTOM entry, so nothing stretches it horizontally or vertically.
     */
    public static final class CloseButtonConstraints extends Lambda implements Function1 {
        public final ConstraintSetBuilder constraintBuilder;

        public CloseButtonConstraints(ConstraintSetBuilder bld) {
            super(1);
            this.constraintBuilder = bld;
        }

        @Override
        public final Object invoke(Object arg) {
            WebViewController2 constraints = (WebViewController2) arg;
            Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
            // A fixed size rather than wrap-content keeps the touch area at 44dp whatever the
            // icon's intrinsic size is. The ImageView scales the drawable inside that square.
            constraints.setWidth(DensityUtils.dpToPx(44));
            constraints.setHeight(DensityUtils.dpToPx(44));
            // Both entries go through margin with 12dp. This differs from the other lambdas, whose
            // START and END entries have no margin.
            this.constraintBuilder.connect(new ConstraintSetBuilder.a_2[]{this.constraintBuilder.margin(
                    androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, constraints, 0),
                    DensityUtils.dpToPx(12)
            ), this.constraintBuilder.margin(
                    androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, constraints, 0),
                    DensityUtils.dpToPx(12)
            )});
            return Unit.INSTANCE;
        }
    }

    // Reference to ViewFactory.createView for ImageView; without style attributes the AppCompat variant is chosen.
    public static final class ImageViewFactory extends FunctionReferenceImpl implements Function3 {
        /**
         * One shared instance. The class has no other fields, so every call through it behaves the
         * same.
         */
        public static final ImageViewFactory instance = new ImageViewFactory();

        public ImageViewFactory() {
            // The super arguments describe the reference: arity 3, ViewFactory as the owner, the
            // name createView and its JVM signature of (Context, int, int) returning View. invoke
            // below builds the view itself and does not call ViewFactory.
            super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
        }

        /**
         * The arguments arrive boxed. The context is cast to Context, and both style values are
         * unboxed through Number, so any Number type is accepted. A non-Number argument throws
         * ClassCastException, and a null style value throws NullPointerException on intValue,
         * before the check below runs.
         */
        @Override
        public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
            Context context = (Context) contextArg;
            int defStyleAttr = ((Number) defStyleAttrArg).intValue();
            int defStyleRes = ((Number) defStyleResArg).intValue();
            // This check runs after the casts. A null context passes the cast and only fails here,
            // reported under the name p0.
            Intrinsics.checkNotNullParameter(context, "p0");
            // Both style values must be 0 for the unstyled branch, and any non-zero value takes
            // the styled branch. Every test compares two class literals, so the outcome is fixed
            // for each branch. Unstyled, the third test matches and yields AppCompatImageView.
            // Styled, for example (ctx, 5, 0), the fourth test matches and yields new
            // ImageView(ctx, null, 5, 0). That is the platform class rather than the AppCompat
            // one.
            return defStyleAttr == 0 && defStyleRes == 0
                    ? ((Intrinsics.areEqual(ImageView.class, TextView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                    : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context)
                    : (Intrinsics.areEqual(ImageView.class, ImageView.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                    : (Intrinsics.areEqual(ImageView.class, EditText.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                    : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context)
                    : (Intrinsics.areEqual(ImageView.class, ImageButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                    : (Intrinsics.areEqual(ImageView.class, CheckBox.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                    : (Intrinsics.areEqual(ImageView.class, RadioButton.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                    : Intrinsics.areEqual(ImageView.class, RadioGroup.class) ? new RadioGroup(context)
                    : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context)
                    : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                    : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                    : (Intrinsics.areEqual(ImageView.class, RatingBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                    : (Intrinsics.areEqual(ImageView.class, SeekBar.class) ? true : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context)
                    : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context)
                    : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context)
                    : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context)
                    : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context)
                    : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context)
                    : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                    : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                    : ViewFactoryRegistry.instance.createDefaultView(ImageView.class, context))
                    : (Intrinsics.areEqual(ImageView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(ImageView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                    : Intrinsics.areEqual(ImageView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                    : ViewFactoryRegistry.instance.createStyledView(ImageView.class, context, defStyleAttr, defStyleRes));
        }
    }

    /**
     * Follows the same selection scheme as ImageViewFactory, with RecyclerView.class as the
     * compared class. Unstyled, the tests fall through to the RecyclerView case and return new
     * RecyclerView(context). Styled, they return new RecyclerView(context, null, defStyleAttr), so
     * defStyleRes only decides the branch and is never passed on.
     */
    public static final class RecyclerViewFactory extends FunctionReferenceImpl implements Function3 {
        /**
         * One shared instance with no other fields, used by the constructor through
         * instance.invoke.
         */
        public static final RecyclerViewFactory instance = new RecyclerViewFactory();

        public RecyclerViewFactory() {
            super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
        }

        @Override
        public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
            Context context = (Context) contextArg;
            // Example: the arguments (ctx, 0, 7) unbox to defStyleAttr 0 and defStyleRes 7.
            // Because defStyleRes is non-zero the styled branch is taken, and the result is new
            // RecyclerView(ctx, null, 0).
            int defStyleAttr = ((Number) defStyleAttrArg).intValue();
            int defStyleRes = ((Number) defStyleResArg).intValue();
            Intrinsics.checkNotNullParameter(context, "p0");
            // The constructor's call passes 0, 0, so it lands on the unstyled
            // RecyclerView(context) case after about seventeen non-matching tests.
            return defStyleAttr == 0 && defStyleRes == 0
                    ? ((Intrinsics.areEqual(RecyclerView.class, TextView.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                    : Intrinsics.areEqual(RecyclerView.class, Button.class) ? new Button(context)
                    : (Intrinsics.areEqual(RecyclerView.class, ImageView.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                    : (Intrinsics.areEqual(RecyclerView.class, EditText.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                    : Intrinsics.areEqual(RecyclerView.class, Spinner.class) ? new Spinner(context)
                    : (Intrinsics.areEqual(RecyclerView.class, ImageButton.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                    : (Intrinsics.areEqual(RecyclerView.class, CheckBox.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                    : (Intrinsics.areEqual(RecyclerView.class, RadioButton.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                    : Intrinsics.areEqual(RecyclerView.class, RadioGroup.class) ? new RadioGroup(context)
                    : Intrinsics.areEqual(RecyclerView.class, CheckedTextView.class) ? new CheckedTextView(context)
                    : Intrinsics.areEqual(RecyclerView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                    : Intrinsics.areEqual(RecyclerView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                    : (Intrinsics.areEqual(RecyclerView.class, RatingBar.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                    : (Intrinsics.areEqual(RecyclerView.class, SeekBar.class) ? true : Intrinsics.areEqual(RecyclerView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context)
                    : Intrinsics.areEqual(RecyclerView.class, ProgressBar.class) ? new ProgressBar(context)
                    : Intrinsics.areEqual(RecyclerView.class, Space.class) ? new Space(context)
                    : Intrinsics.areEqual(RecyclerView.class, RecyclerView.class) ? new RecyclerView(context)
                    : Intrinsics.areEqual(RecyclerView.class, View.class) ? new View(context)
                    : Intrinsics.areEqual(RecyclerView.class, Toolbar.class) ? new Toolbar(context)
                    : Intrinsics.areEqual(RecyclerView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                    : Intrinsics.areEqual(RecyclerView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                    : ViewFactoryRegistry.instance.createDefaultView(RecyclerView.class, context))
                    : (Intrinsics.areEqual(RecyclerView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(RecyclerView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                    : Intrinsics.areEqual(RecyclerView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                    : ViewFactoryRegistry.instance.createStyledView(RecyclerView.class, context, defStyleAttr, defStyleRes));
        }
    }

    /**
     * Follows the same scheme with CustomView.class. CustomView equals none of the classes in the
     * unstyled chain, so the unstyled branch always ends in
     * ViewFactoryRegistry.instance.createDefaultView(CustomView.class, context). The styled chain
     * does list CustomView and builds new CustomView(context, null, defStyleAttr) directly, again
     * without defStyleRes.
     */
    public static final class CustomViewFactory extends FunctionReferenceImpl implements Function3 {
        /**
         * One shared instance, used by the constructor to build the child that contentView wraps.
         */
        public static final CustomViewFactory instance = new CustomViewFactory();

        public CustomViewFactory() {
            super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
        }

        @Override
        public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
            Context context = (Context) contextArg;
            // Example: (ctx, 0, 0) goes to the registry's default view. (ctx, 3, 0) reaches the
            // CustomView case in the styled chain and yields new CustomView(ctx, null, 3).
            int defStyleAttr = ((Number) defStyleAttrArg).intValue();
            int defStyleRes = ((Number) defStyleResArg).intValue();
            Intrinsics.checkNotNullParameter(context, "p0");
            // Intrinsics.areEqual on Class objects falls back to equals, which for classes is
            // identity. A subclass relation between CustomView and any listed class would
            // therefore not make a test match; only the exact class counts.
            return defStyleAttr == 0 && defStyleRes == 0
                    ? ((Intrinsics.areEqual(CustomView.class, TextView.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                    : Intrinsics.areEqual(CustomView.class, Button.class) ? new Button(context)
                    : (Intrinsics.areEqual(CustomView.class, ImageView.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                    : (Intrinsics.areEqual(CustomView.class, EditText.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                    : Intrinsics.areEqual(CustomView.class, Spinner.class) ? new Spinner(context)
                    : (Intrinsics.areEqual(CustomView.class, ImageButton.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                    : (Intrinsics.areEqual(CustomView.class, CheckBox.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                    : (Intrinsics.areEqual(CustomView.class, RadioButton.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                    : Intrinsics.areEqual(CustomView.class, RadioGroup.class) ? new RadioGroup(context)
                    : Intrinsics.areEqual(CustomView.class, CheckedTextView.class) ? new CheckedTextView(context)
                    : Intrinsics.areEqual(CustomView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                    : Intrinsics.areEqual(CustomView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                    : (Intrinsics.areEqual(CustomView.class, RatingBar.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                    : (Intrinsics.areEqual(CustomView.class, SeekBar.class) ? true : Intrinsics.areEqual(CustomView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context)
                    : Intrinsics.areEqual(CustomView.class, ProgressBar.class) ? new ProgressBar(context)
                    : Intrinsics.areEqual(CustomView.class, Space.class) ? new Space(context)
                    : Intrinsics.areEqual(CustomView.class, RecyclerView.class) ? new RecyclerView(context)
                    : Intrinsics.areEqual(CustomView.class, View.class) ? new View(context)
                    : Intrinsics.areEqual(CustomView.class, Toolbar.class) ? new Toolbar(context)
                    : Intrinsics.areEqual(CustomView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                    : Intrinsics.areEqual(CustomView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                    : ViewFactoryRegistry.instance.createDefaultView(CustomView.class, context))
                    : (Intrinsics.areEqual(CustomView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(CustomView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                    : Intrinsics.areEqual(CustomView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                    : ViewFactoryRegistry.instance.createStyledView(CustomView.class, context, defStyleAttr, defStyleRes));
        }
    }

    /**
     * Follows the same scheme with TextView.class. The very first test matches in each branch:
     * unstyled gives AppCompatTextView(context), styled gives the platform TextView(context, null,
     * defStyleAttr, defStyleRes). Styled and unstyled calls therefore return different classes.
     */
    public static final class TextViewFactory extends FunctionReferenceImpl implements Function3 {
        /**
         * One shared instance, used by the constructor for the title text.
         */
        public static final TextViewFactory instance = new TextViewFactory();

        public TextViewFactory() {
            super(3, ViewFactory.class, "createView", "createView(Landroid/content/Context;II)Landroid/view/View;", 1);
        }

        @Override
        public final Object invoke(Object contextArg, Object defStyleAttrArg, Object defStyleResArg) {
            Context context = (Context) contextArg;
            // Unlike the RecyclerView and CustomView cases, both unboxed values reach the
            // constructor in the styled TextView case. A call such as (ctx, 0, 9) builds new
            // TextView(ctx, null, 0, 9).
            int defStyleAttr = ((Number) defStyleAttrArg).intValue();
            int defStyleRes = ((Number) defStyleResArg).intValue();
            Intrinsics.checkNotNullParameter(context, "p0");
            // With the constructor's 0, 0 the first test matches, and the result is an
            // AppCompatTextView. Later cases in the chain, such as SwitchCompat.class mapping to a
            // SwitchMaterial, are never reached for this class.
            return defStyleAttr == 0 && defStyleRes == 0
                    ? ((Intrinsics.areEqual(TextView.class, TextView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatTextView.class)) ? new AppCompatTextView(context)
                    : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context)
                    : (Intrinsics.areEqual(TextView.class, ImageView.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageView.class)) ? new AppCompatImageView(context)
                    : (Intrinsics.areEqual(TextView.class, EditText.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatEditText.class)) ? new AppCompatEditText(context)
                    : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context)
                    : (Intrinsics.areEqual(TextView.class, ImageButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class)) ? new AppCompatImageButton(context)
                    : (Intrinsics.areEqual(TextView.class, CheckBox.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class)) ? new AppCompatCheckBox(context)
                    : (Intrinsics.areEqual(TextView.class, RadioButton.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class)) ? new AppCompatRadioButton(context)
                    : Intrinsics.areEqual(TextView.class, RadioGroup.class) ? new RadioGroup(context)
                    : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context)
                    : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context)
                    : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context)
                    : (Intrinsics.areEqual(TextView.class, RatingBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class)) ? new AppCompatRatingBar(context)
                    : (Intrinsics.areEqual(TextView.class, SeekBar.class) ? true : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class)) ? new AppCompatSeekBar(context)
                    : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context)
                    : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context)
                    : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context)
                    : Intrinsics.areEqual(TextView.class, View.class) ? new View(context)
                    : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context)
                    : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context)
                    : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context)
                    : ViewFactoryRegistry.instance.createDefaultView(TextView.class, context))
                    : (Intrinsics.areEqual(TextView.class, TextView.class) ? new TextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatTextView.class) ? new AppCompatTextView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, Button.class) ? new Button(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, ImageView.class) ? new ImageView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatImageView.class) ? new AppCompatImageView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, EditText.class) ? new EditText(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatEditText.class) ? new AppCompatEditText(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, Spinner.class) ? new Spinner(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, ImageButton.class) ? new ImageButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatImageButton.class) ? new AppCompatImageButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, CheckBox.class) ? new CheckBox(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatCheckBox.class) ? new AppCompatCheckBox(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, RadioButton.class) ? new RadioButton(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatRadioButton.class) ? new AppCompatRadioButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, CheckedTextView.class) ? new CheckedTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AutoCompleteTextView.class) ? new AutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, MultiAutoCompleteTextView.class) ? new MultiAutoCompleteTextView(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, RatingBar.class) ? new RatingBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatRatingBar.class) ? new AppCompatRatingBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, SeekBar.class) ? new SeekBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, AppCompatSeekBar.class) ? new AppCompatSeekBar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, ProgressBar.class) ? new ProgressBar(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, Space.class) ? new Space(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, RecyclerView.class) ? new RecyclerView(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, Toolbar.class) ? new Toolbar(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, View.class) ? new View(context, null, defStyleAttr, defStyleRes)
                    : Intrinsics.areEqual(TextView.class, FloatingActionButton.class) ? new FloatingActionButton(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, SwitchCompat.class) ? new SwitchMaterial(context, null, defStyleAttr)
                    : Intrinsics.areEqual(TextView.class, CustomView.class) ? new CustomView(context, null, defStyleAttr)
                    : ViewFactoryRegistry.instance.createStyledView(TextView.class, context, defStyleAttr, defStyleRes));
        }
    }
}
