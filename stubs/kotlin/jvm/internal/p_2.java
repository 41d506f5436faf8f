// Stand-in for the Kotlin runtime's null check under the name the app's code gives it; plain.
package kotlin.jvm.internal;

public class p_2 {

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
