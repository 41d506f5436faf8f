/*
 * Holds several parameterless callbacks selected by id, most of them used as lazy initializers. Id
 * 0 measures the usable window size for AppEnvironment.screenSize and formats it through
 * AppEnvironment.formatScreenSize. The last branch builds the embedded vendor list load from an
 * EmbeddedVendorListReader, with ConfigLambda id 3 as parser and VendorListErrorLogger for errors.
 */
package app.device

import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.ViewModelStoreOwner
import deviceutils.WindowUtils
import errors.ErrorConsumer
import kotlin.jvm.internal.Lambda
import vendorlist.EmbeddedVendorListReader
import vendorlist.VendorListErrorLogger
import vendorlist.VendorListProvider

/** Parameterless callback whose behaviour is selected by [id]. */
class LazyDeviceProvider(@JvmField val receiver: Any?, @JvmField val id: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val environment = receiver as AppEnvironment
                val context = environment.context
                var point: Point? = null
                // On API 30 and above the size comes from the current window metrics of the
                // application context; older versions read the default display size. A missing
                // window manager on either path leaves the point null, giving "unknown".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowManager = WindowUtils.getWindowManager(context.applicationContext)
                    val metrics = windowManager?.currentWindowMetrics
                    if (metrics != null) {
                        // Usable size excludes navigation bars and display cutouts.
                        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                        )
                        val horizontalInsets = insets.left + insets.right
                        val verticalInsets = insets.bottom + insets.top
                        val bounds = metrics.bounds
                        // For bounds of 1080x2400 with a 126-pixel bottom navigation bar and an
                        // 80-pixel top cutout, the result is 1080x2194; insets count even while
                        // the bars are hidden.
                        point = Point(bounds.width() - horizontalInsets, bounds.height() - verticalInsets)
                    }
                } else {
                    val windowManager = WindowUtils.getWindowManager(context)
                    if (windowManager != null) {
                        val display = windowManager.defaultDisplay
                        point = Point()
                        display.getSize(point)
                    }
                }
                return AppEnvironment.formatScreenSize(environment, point)
            }
            1 -> {
                (receiver as View).visibility = View.GONE
                return Unit
            }
            // Delegates to a LazyValueProvider, whose non-zero ids return their receiver as a
            // StoreOwner, and casts that result.
            2 -> return (receiver as LazyValueProvider).invoke() as ViewModelStoreOwner?
            else -> {
                val provider = receiver as VendorListProvider
                val reader = EmbeddedVendorListReader(provider)
                val source = iu.k_2(reader)
                val parser = ConfigLambda(provider, 3)
                val mapper = androidx.activity.result.a_2(parser, 16)
                val parsed = iu.m_2(source, mapper).h(tu.a_2.c)
                val errorHandler = ErrorConsumer(VendorListErrorLogger.INSTANCE, 1)
                val withErrors = iu.f(parsed, errorHandler)
                val completable = du.g(withErrors)
                return du.b(completable)
            }
        }
    }
}
