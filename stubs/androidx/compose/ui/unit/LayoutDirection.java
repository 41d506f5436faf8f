// Stand-in for Compose UI's LayoutDirection (Compose UI is not in the build).
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
