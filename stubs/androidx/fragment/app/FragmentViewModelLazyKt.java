/*
 * Stand-in for AndroidX fragment-ktx's FragmentViewModelLazyKt: only the viewModels owner accessor
 * that hub branches (app/anr/TaskLambda, app/stability/LazyLambda kind 1) call.
 */
package androidx.fragment.app;

import android.util.Log;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class FragmentViewModelLazyKt {

    private FragmentViewModelLazyKt() {
    }

    /** The owner that the lazy gives. */
    public static ViewModelStoreOwner _access$viewModels$lambda_1(Lazy<?> owner) {
        Log.i("AndroidX", "FragmentViewModelLazyKt.viewModels owner");
        return (ViewModelStoreOwner) owner.getValue();
    }
}
