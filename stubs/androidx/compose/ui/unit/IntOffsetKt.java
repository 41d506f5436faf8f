// Stand-in for Compose UI's IntOffsetKt: IntOffset(x, y) packs x in the high and y in the low 32 bits; see README.
package androidx.compose.ui.unit;

public final class IntOffsetKt {

    public static long IntOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
