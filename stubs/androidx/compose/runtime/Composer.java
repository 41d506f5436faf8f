// Stand-in for Compose runtime's Composer (Compose is not in the build); plain.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Composer {

    /** Applies block to the current node with value. */
    <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block);

    /** Keeps value for the current group. */
    void updateRememberedValue(Object value);
}
