// Stand-in for Material Components' SearchView (material 1.9+ needs androidx.core 1.6 and API 31 resources); plain, it does nothing.
package com.google.android.material.search;

public class SearchView {

    public void requestFocusAndShowKeyboard() {
    }
}
