/*
 * Callbacks an animated element receives at start, on each frame, and at end.
 */
package app.animation

internal interface Actor {
    fun start()
    fun update(fraction: Float)
    fun end()
}
