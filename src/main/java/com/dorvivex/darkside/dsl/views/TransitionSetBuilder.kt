/*
 * Builds transition sets in DSL style. Each method creates one transition, runs the caller's
 * configuration block on it, appends it to this set and returns it. Transitions are added in call
 * order, and how they play follows the set's own ordering setting.
 */
package com.dorvivex.darkside.dsl.views

import androidx.transition.AutoTransition
import androidx.transition.Explode
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet

class TransitionSetBuilder : TransitionSet() {
    fun auto(init: AutoTransition.() -> Unit): AutoTransition {
        val transition = AutoTransition()
        init(transition)
        this.addTransition(transition)
        return transition
    }


    fun explode(init: Explode.() -> Unit): Explode {
        val transition = Explode()
        init(transition)
        this.addTransition(transition)
        return transition
    }


    fun fade(init: Fade.() -> Unit): Fade {
        val transition = Fade()
        init(transition)
        this.addTransition(transition)
        return transition
    }


    fun slide(init: Slide.() -> Unit): Slide {
        val transition = Slide()
        init(transition)
        this.addTransition(transition)
        return transition
    }
}
