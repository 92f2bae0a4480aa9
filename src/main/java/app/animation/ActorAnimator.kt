/*
 * Runs a 0-to-1 value animation that drives Actors. Callers fill actorList and call start(), which
 * snapshots it. The internal listeners then call each actor's start, update and end, passing each
 * event first to the single listener of that kind that a caller set.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator

internal abstract class ActorAnimator : ValueAnimator() {

    /**
     * Filled by start(); actors added to actorList later wait for the next start.
     */
    lateinit var animationActors: Array<out Actor>
    val actorList = arrayListOf<Actor>()
    var listener: AnimatorListener? = null
    var updateListener: AnimatorUpdateListener? = null

    init {
        setFloatValues(0f, 1f)
        // The internal listeners go to the base class; listeners added by callers are only stored and forwarded.
        super.addUpdateListener(AnimationUpdateDispatcher(this, 0))
        super.addListener(ActorListener())
    }

    override fun start() {
        animationActors = actorList.toTypedArray()
        super.start()
    }

    override fun addListener(listener: AnimatorListener) {
        this.listener = listener
    }

    /**
     * Replaces any earlier update listener; only one is kept.
     */
    override fun addUpdateListener(listener: AnimatorUpdateListener) {
        updateListener = listener
    }

    inner class ActorListener : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            listener?.onAnimationStart(animation)
            animationActors.forEach {
                it.start()
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            listener?.onAnimationEnd(animation)
            animationActors.forEach {
                it.end()
            }
        }

        /**
         * Actors get no call here, but ValueAnimator follows a cancel with onAnimationEnd, which
         * ends them.
         */
        override fun onAnimationCancel(animation: Animator) {
            listener?.onAnimationCancel(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            listener?.onAnimationRepeat(animation)
        }
    }
}
