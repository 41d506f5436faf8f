// Stand-in for an internal of the Moloco ads SDK (its init cache, whose preferences
// ClearAllContinuation clears); plain.
package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;

public class InitCacheImpl {
    public SharedPreferences preferences;
}
