/*
 * A zero-argument lambda whose kind picks what invoke produces, and the result is computed again
 * on each call rather than once.
 */
package app.stability

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStoreOwner

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j2_2

import kotlin.jvm.internal.Lambda

class LazyLambda(
    val source: Any,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Reads config.details at call time, so a later config swap is seen.
            0 -> (source as StabilityTrackerImpl).config.details
            1 -> FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(source as Lazy<ViewModelStoreOwner>).viewModelStore
            2 -> {
                val renderer =
                    source as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i_2
                val context = renderer.s
                val orientation = renderer.B
                val urls = context.a
                if (urls != null) {
                    (context.c as j2_2).a(
                        urls,
                        null,
                        orientation,
                        renderer.k
                    )
                    // Clearing s.a after the call makes later invokes skip the call until s.a is
                    // set again; both paths return Unit.
                    context.a = null
                }
                Unit
            }
            else -> (source as () -> Any?).invoke()
        }
    }
}
