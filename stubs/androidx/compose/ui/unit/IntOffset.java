// Stand-in for Compose UI's IntOffset (an inline class: x in the high and y in the low 32 bits of a long); see README.
package androidx.compose.ui.unit;

public final class IntOffset {

    public static int getY_impl(long packedValue) {
        return (int) packedValue;
    }
}
