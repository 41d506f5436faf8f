// Stand-in for Compose UI graphics' DoubleFunction (Compose UI is not in the build).
package androidx.compose.ui.graphics.colorspace;

public interface DoubleFunction {

    double invoke(double x);
}
