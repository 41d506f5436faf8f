package functions;

import kotlin.jvm.functions.Function4;

/** A function of four values: the app's name for Kotlin's Function4. */
public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
}
