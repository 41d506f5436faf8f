package animations

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.lorrafen.coloring.book.R

/** The consent screens' background animations: a view fades in, or fades out and then [onHidden] runs. */
class EasyConsentAnimations(val context: Context) {

    /** The easy-consent panel slides in from the bottom on a phone and fades in on a tablet. */
    val slideFromBottom: Boolean = !context.resources.getBoolean(R.bool.eb_consent_fullscreen)

    fun showBackground(view: View) {
        view.clearAnimation()
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.eb_consent_fade_in))
    }

    fun hideBackground(view: View, onHidden: (() -> Unit)?) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.eb_consent_fade_out)
        animation.setAnimationListener(AnimationListenerAdapter {
            view.visibility = View.GONE
            onHidden?.invoke()
        })
        view.startAnimation(animation)
    }
}
