// Stand-in for Material Components' SearchView (material 1.9+ needs androidx.core 1.6 and API 31 resources); plain, it does nothing.
package com.google.android.material.search;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class SearchView {

    public static WindowInsetsCompat h(SearchView view, View child, WindowInsetsCompat insets) {
        return insets;
    }

    public void requestFocusAndShowKeyboard() {
    }
}
