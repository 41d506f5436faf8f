// Stand-in for the Kotlin runtime's reflection factory under the name the app's code gives it; plain.
package kotlin.jvm.internal;

public class o0_2 extends ReflectionFactory {
}
