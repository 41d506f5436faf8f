// Stand-in for Compose runtime's CompositionScopedCoroutineScopeCanceller (Compose is not in the
// build); plain, it holds the scope.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

public final class CompositionScopedCoroutineScopeCanceller {

    public final CoroutineScope coroutineScope;

    public CompositionScopedCoroutineScopeCanceller(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
