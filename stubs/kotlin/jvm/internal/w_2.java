// Stand-in for the Kotlin runtime's mutable property reference under the name the app's code gives it; plain.
package kotlin.jvm.internal;

public class w_2 extends MutablePropertyReference1Impl {

    public w_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
