// Stand-in for Compose UI's TextInputServiceAndroid (Compose UI is not in the build); plain, it does nothing.
package androidx.compose.ui.text.input;

public class TextInputServiceAndroid {

    public void showSoftwareKeyboard() {
    }
}
