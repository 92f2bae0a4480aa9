package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Property
import android.view.View

/**
 * Collects the views of one animation, each with the block that sets up its animation
 * ([AnimationBuilder] as receiver); [build] plays them all together.
 */
class TargetsBuilder {
    private val targets = mutableListOf<Pair<View, Function1<AnimationBuilder, Unit>>>()

    fun add(view: View, init: Function1<AnimationBuilder, Unit>) {
        // Targets play in the order they were added; the same view may be added twice.
        targets += view to init
    }

    fun build(): AnimatorSet = AnimatorSet().apply {
        // Every build runs each init again on a fresh AnimationBuilder. An init that never calls
        // configure adds no animator, and with no targets the set is empty.
        playTogether(targets.flatMap { (view, init) -> AnimationBuilder(view).also { init.invoke(it) }.animators })
    }
}

/**
 * Sets up the animation of one view: each animation handed to [configure] is run on [property]
 * of [view] (its alpha unless told otherwise).
 */
class AnimationBuilder @JvmOverloads constructor(
    @JvmField val view: View,
    @JvmField val property: Property<View, Float> = View.ALPHA,
) {
    @JvmField
    val animators = mutableListOf<Animator>()

    /**
     * Each call appends one animator; nothing is replaced.
     */
    @JvmField
    val configure: Function1<AnimationHolder, Unit> = { holder -> animators += holder.animation.toAnimator() }
}

/** One animation as handed to [AnimationBuilder.configure]. */
class AnimationHolder(@JvmField val animation: FloatAnimation)

/** Moves the builder's property of its view from [from] to [to]. */
class FloatAnimation(@JvmField val from: Float, @JvmField val to: Float, @JvmField val builder: AnimationBuilder) {
    /**
     * Makes a new animator on every call; from is the start value of the property.
     */
    fun toAnimator(): Animator = ObjectAnimator.ofFloat(builder.view, builder.property, from, to)
}
