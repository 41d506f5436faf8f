/*
 * Stand-in for AndroidX view binding's ViewBinding (androidx.databinding:viewbinding, served only
 * by Google's repository): a binding class's root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
