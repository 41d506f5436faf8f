/*
 * Adapts a no-argument callback to Android's animation listener, reacting only when an animation
 * ends.
 */
package animations

import android.view.animation.Animation

/** Runs [onEnd] when an animation ends. */
class AnimationListenerAdapter(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) = onEnd()

    /**
     * Repeats are ignored.
     */
    override fun onAnimationRepeat(animation: Animation) {}
}
