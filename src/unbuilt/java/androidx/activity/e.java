/*
 * Saved-state provider that, when the registry asks for state, delegates to one of two static
 * helpers chosen by a, each given the stored activity.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

public final class e implements SavedStateRegistry.SavedStateProvider {
    // Selects which saveState() target is used.
    public final int a;
    public final ComponentActivity b;

    public e(ComponentActivity componentActivity, int i) {
        this.a = i;
        this.b = componentActivity;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return ComponentActivity.f(this.b);
            default:
                // Any a other than 0 casts the activity to FragmentActivity, so it throws
                // ClassCastException if the activity is not one.
                return FragmentActivity.i((FragmentActivity) this.b);
        }
    }
}
