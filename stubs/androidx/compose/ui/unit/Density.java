// Stand-in for Compose UI's Density (Compose UI is not in the build); plain.
package androidx.compose.ui.unit;

public interface Density {
}
