// Stand-in for Compose UI's MeasurePolicy (Compose UI is not in the build); plain.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
